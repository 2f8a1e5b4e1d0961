/*
 * Shows the photo records for the current building and bui, taken from shared MyApp fields, in a
 * RecyclerView backed by PhotoAdapter. The query result is live and stays tied to the activity's
 * Realm instance, which is closed only in onDestroy. One click listener serves every row and
 * dispatches on the clicked view's id. Save writes the row's edited comments to the record, delete
 * removes the photo and thumbnail files and then the record, tapping the photo opens
 * PhotoViewDialog, and tapping a comment opens SingleItemDialog. That dialog changes only the
 * on-screen text until Save is pressed. Each handler opens and closes its own Realm instance.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

public class PhotoListActivity extends AppCompatActivity {
	
	private MyApp myApp;
	private Context mContext;

    /**
     * Kept open for the activity's lifetime because the adapter's RealmResults stop being readable
     * once their Realm is closed.
     */
    private Realm realm;
	
	private RecyclerView recyclerView;
	private PhotoAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_photo_list);

		//コンテキスト取得
    	mContext = this;
		
		//アプリケーション共通変数
    	myApp = (MyApp) getApplication();

		//ツールバーの作成
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_photo_list);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(Utility.getBuiName(getApplicationContext(),
                myApp.p_bui_id, myApp.SYSTEM_MODE) + "＞写真一覧");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		//パノラマ写真の時
        boolean panoramic = getIntent().getBooleanExtra("panoramic", false);

		//データ取得
        realm = Realm.getDefaultInstance();
		RealmResults<PhotoAttrib> result;
		// Panoramic mode drops the naigaiid filter, so every record of this bui in the building is
		// listed whatever its naigaiid.
		if(panoramic == true){
			result = realm.where(PhotoAttrib.class).equalTo("buildingid", myApp.b_id)
					.equalTo("bui_id", myApp.p_bui_id).findAll().sort("bui_small_id");
		}else{
			result = realm.where(PhotoAttrib.class).equalTo("buildingid", myApp.b_id)
					.equalTo("bui_id", myApp.p_bui_id)
					.equalTo("naigaiid", myApp.b_naigaiid).findAll().sort("bui_small_id");
		}
		
		//アダプターのセット
		adapter = new PhotoAdapter(result);
		
		//リスト表示
		recyclerView = (RecyclerView) findViewById(R.id.photo_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setHasFixedSize(true);
		recyclerView.addItemDecoration(new DividerItemDecoration(this,
	            DividerItemDecoration.VERTICAL));
		recyclerView.setAdapter(adapter);

		
		// One listener for all rows; the row's record id is recovered from its photo_row_id text
		// view, and Integer.parseInt throws if that text is not a number.
		adapter.setOnItemClickListner(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        switch (v.getId()){
		        case R.id.photolist_save_button:	//データ保存ボタンのアクション
		        	// The buttons sit two levels below the view holding photo_row_id, so the
		        	// layout nesting must stay as it is for this lookup to work.
		        	View parentView = (View)v.getParent().getParent();
		        	String tmp = ((TextView)parentView.findViewById(R.id.photo_row_id)).getText().toString();
		        	int id = Integer.parseInt(tmp);

		        	//保存するIDをセット
		        	myApp.p_id = id;

		        	//データベースを開く
                    Realm realm1 = Realm.getDefaultInstance();
                    // The transaction opens before findFirst so the managed object's setters below
                    // are allowed to write.
                    realm1.beginTransaction();

                    //アイテムを取得
                    PhotoAttrib photoAttrib = realm1.where(PhotoAttrib.class).equalTo("id", id).findFirst();

		        	// The comment views are one level above the view that holds the id.
		        	View commentsView = (View) parentView.getParent();
		        	String dataComment = ((TextView)commentsView.findViewById(R.id.photolist_data)).getText().toString();
		        	String inputComment = ((TextView)commentsView.findViewById(R.id.photolist_comment)).getText().toString();
	
		        	photoAttrib.setDatacomment(dataComment);
		        	photoAttrib.setInputcomment(inputComment);

                    // Matches the existing record by its primary key id and writes the edited
                    // comments.
                    realm1.copyToRealmOrUpdate(photoAttrib);
                    realm1.commitTransaction();
                    realm1.close();
		        	
		        	//リストの更新
		        	adapter.notifyDataSetChanged();

                    Toast.makeText(getApplicationContext(), "編集内容を保存しました。", Toast.LENGTH_SHORT).show();
		        	break;
		        	
		        case R.id.photolist_delete_button:	//データ削除ボタンのアクション
		        	View parentView2 = (View)v.getParent().getParent();
		        	String tmp2 = ((TextView)parentView2.findViewById(R.id.photo_row_id)).getText().toString();
		        	int id2 = Integer.parseInt(tmp2);
		        	
		        	//保存するIDをセット
		        	myApp.p_id = id2;

                    //データベースを開く
                    Realm realm2 = Realm.getDefaultInstance();
                    realm2.beginTransaction();
                    //アイテムを取得
                    PhotoAttrib photoAttrib2 = realm2.where(PhotoAttrib.class).equalTo("id", id2).findFirst();

		        	//写真ファイルを消す
		        	String PhotoPath = photoAttrib2.getPhotopicturepath();
		        	// Both paths are read before deleteFromRealm, because a deleted Realm object
		        	// can no longer be read.
		        	String ThumPath = photoAttrib2.getThumbpicturepath();
		        	// If removing a file throws, a toast is shown, but the record is still deleted
		        	// below.
		        	try{
		        		if(!PhotoPath.equals("")){
		        			File photo = new File(PhotoPath);
		        			if (photo.exists()){
		        				photo.delete();
		        				String[] mp = { PhotoPath };
		        				String[] mt = { null,null };
		        				
		        				// Rescanning the removed path lets the media store drop its entry;
		        				// the MIME types are null and no callback is given.
		        				MediaScannerConnection.scanFile(myApp, mp, mt, null);
		        			}
		        		}
		        			
		        		if(!ThumPath.equals("")){
		        			File thum = new File(ThumPath);
		        			if (thum.exists()){
		        				thum.delete();
		        				String[] mp = { ThumPath };
		        				String[] mt = { null,null };
		        				
		        				MediaScannerConnection.scanFile(myApp, mp, mt, null);
		        			}
		        		}
		        	}catch (Exception e){
		        		e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "写真ファイルの削除に失敗しました！", Toast.LENGTH_SHORT).show();
		        	}
		        	
		        	//データベースを削除
                    photoAttrib2.deleteFromRealm();
                    realm2.commitTransaction();
                    realm2.close();
		        	
		        	//リストの更新
		        	adapter.notifyDataSetChanged();
		        	break;
		        	
		        case R.id.photolist_file:	//写真のアクション
		        	// The photo view sits only one level below the id holder, unlike the buttons.
		        	View parentView3 = (View)v.getParent();
		        	String tmp3 = ((TextView)parentView3.findViewById(R.id.photo_row_id)).getText().toString();
		        	int id3 = Integer.parseInt(tmp3);

                    //データベースを開く
                    Realm realm = Realm.getDefaultInstance();

                    //アイテムを取得
                    PhotoAttrib photoAttrib3 = realm.where(PhotoAttrib.class).equalTo("id", id3).findFirst();
		        	String PhotoPath3 = photoAttrib3.getPhotopicturepath();
                    // The path was already copied into a String, so it stays usable after the
                    // Realm is closed.
                    realm.close();

                    //写真を表示
		        	if(!PhotoPath3.equals("")){
		        		PhotoViewDialog dialog = PhotoViewDialog.newInstance();
		        		
		        		Bundle bundle = new Bundle();
		        		bundle.putString("resource", PhotoPath3);
		        		dialog.setArguments(bundle);
		        		dialog.show(getSupportFragmentManager(), "photoview_dialog");
		        	}		        	
		        	break;
		        	
		        case R.id.photolist_data: //テキスト修正ダイアログ
		        case R.id.photolist_comment:
		        	final SingleItemDialog singleItemDialog = SingleItemDialog.newInstance();

		        	final View commentView = (View)v.getParent();
		        	// Saved so the OK handler writes the result back into whichever of the two
		        	// comment views was tapped.
		        	final int tapId = v.getId();
		        	singleItemDialog.setOkButtonClickListner(new View.OnClickListener() {
		        		@Override
		        		public void onClick(View v) {
		        			// Only the OK button copies the text; any click closes the dialog. The
		        			// database is untouched until Save.
		        			if(v.getId() == R.id.input_singleitem_ok){
		        				((TextView)commentView.findViewById(tapId)).setText(singleItemDialog.getName());
		        			}
		        			singleItemDialog.dismiss();
		        		}
		        	});
		        			
		        	//Bundleを使って引数を渡す
		        	Bundle itemBundle = new Bundle();
		        	itemBundle.putString("title", "編集"); 
		        	// The dialog opens with the view's current text as its default value.
		        	itemBundle.putString("defvalue", ((TextView)v).getText().toString());
		        	singleItemDialog.setArguments(itemBundle);
		        	singleItemDialog.show(getSupportFragmentManager(), "singleItemDialog");
		        	break;
		        }
		    }
		});
	}
	@Override
	protected void onDestroy() {
		// Closes the instance whose results the adapter has been showing.
		if (realm != null) {
			realm.close();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
	    
		case R.id.action_top:
			Intent top_inntent = new Intent(getApplication(),TopActivity.class); 
			// CLEAR_TOP brings back an existing TopActivity and clears the activities above it;
			// finish() also ends this one.
			top_inntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(top_inntent); 
			finish();
			return true;
		case R.id.action_settings:
			Intent setting_intent = new Intent(getApplication(),SettingActiviry.class); 
			startActivity(setting_intent);
			finish();
			return true;
		case R.id.action_data:
			Intent data_intent = new Intent(getApplication(),DataActivity.class); 
			startActivity(data_intent); 
			finish();
			return true;
		// Up in the toolbar just closes this screen and returns to the previous one.
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);

		}
	  }
}
