/*
 * Screen for editing the master items of one type. The type ID comes from the "syubetu" intent
 * extra, and the matching MasterItemAttrib rows are loaded from Realm, sorted by DispOrder and
 * shown in a RecyclerView through MasterItemAdapter. Each row's edit and delete buttons and the
 * add button below the list either open MasterDialog or run asynchronous Realm transactions that
 * write or remove rows, and a toast reports success or failure. The Realm instance opened in
 * onCreate is shared by all handlers and closed in onDestroy. The options menu leads to the top,
 * settings and data screens.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * マスター編集画面
 */
public class MasterActivity extends AppCompatActivity {

    /**
     * Opened in onCreate on the UI thread, used to start every asynchronous transaction, and
     * closed in onDestroy.
     */
    private Realm realm;
    private MasterItemAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * ID of the row whose edit or delete button was pressed last, parsed from that row's ID text
     * view.
     */
    private int sId;
    /**
     * Type ID that the list is filtered on; it is also written onto items saved from the edit
     * dialog and prefilled into the add dialog.
     */
    private int iSyubetu;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_master);

        // ツールバーの設定
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_master);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("マスター編集");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // 種別IDを取得
        iSyubetu = getIntent().getIntExtra("syubetu",Constants.mst_syu_name);

        // Stays null if opening Realm or running the query throws, and the adapter is then built
        // with null.
        RealmResults<MasterItemAttrib> realmResults = null;
        try {
            // データベース初期化
            realm = Realm.getDefaultInstance();
            // Only rows whose SyubetsuId equals the requested type are listed; sort returns a new
            // result set ordered by DispOrder, smallest first.
            realmResults = realm.where(MasterItemAttrib.class)
                    .equalTo("SyubetsuId", iSyubetu)
                    .findAll();

            // 表示順で並び替え
            realmResults = realmResults.sort("DispOrder", Sort.ASCENDING);

        }catch(Exception e){
            e.printStackTrace();
        }

        // Realm Adapterの作成
        adapter = new MasterItemAdapter(realmResults);

        // RecyclerView生成（マスターリストの表示エリア）
        this.recyclerView = (RecyclerView) findViewById(R.id.mst_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that changes to its items don't change its own size, so it can
        // skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

         // それぞれのボタンがクリックされたときの処理
        adapter.setOnItemClickListner(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // リスト全体をクリックされた場合は何もせず終了
                if (v.getId() == R.id.mst_item_layout) {
                    return;
                }

                // 編集・削除ボタンがクリックされた場合はその行のデータを取得
                final View parent = ((View) v.getParent().getParent());

                // テキストボックスの文字列を取得
                final String sUniqeuID     = ((TextView) parent.findViewById(R.id.mst_item_id)).getText().toString();
                // A non-numeric ID text makes parseInt throw here on the UI thread.
                sId = Integer.parseInt(sUniqeuID);

                final String sLinkID       = ((TextView) parent.findViewById(R.id.mst_DispOrder)).getText().toString();
                final String sSyubetsuID   = ((TextView) parent.findViewById(R.id.mst_syubetsu_id)).getText().toString();
                final String sName         = ((TextView) parent.findViewById(R.id.mst_item_name)).getText().toString();

                switch (v.getId()) {
                    case R.id.mst_edit_button: {
                        final MasterDialog dialog = MasterDialog.newInstance();

                        // 登録ボタンが押されたときの処理を登録
                        dialog.setOkButtonClickListner(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The values are read from the dialog's boxes when Register is
                                // pressed and kept in finals so the background transaction can use
                                // them.
                                final String inputUniqeuId = dialog.getsId();
                                final String inputLinkId = dialog.getsLinkId();
                                final String inputName = dialog.getsName();

                                // データベースを更新
                                realm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm bgRealm) {
                                        // インスタンスを生成
                                        MasterItemAttrib masterItem = new MasterItemAttrib();

                                        // A fresh unmanaged object with the dialog's ID replaces
                                        // the stored object that has the same primary key, or is
                                        // inserted if there is none; the type always comes from
                                        // iSyubetu, not from the dialog's type box.
                                        masterItem.setId(Integer.parseInt(inputUniqeuId));
                                        masterItem.setSyubetsuId(iSyubetu);
                                        // A non-numeric ID or display order throws inside the
                                        // transaction, which Realm rolls back before calling
                                        // onError.
                                        masterItem.setDispOrder(Integer.parseInt(inputLinkId));
                                        masterItem.setName(inputName);

                                        bgRealm.copyToRealmOrUpdate(masterItem);
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // Realm delivers these callbacks on the thread that
                                        // started the transaction, here the UI thread, so the
                                        // toasts can be shown directly.
                                        Toast.makeText(getApplicationContext(), "登録しました！", Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        Toast.makeText(getApplicationContext(), "登録に失敗しました！", Toast.LENGTH_LONG)
                                                .show();
                                    }
                                });

                                // The dialog closes as soon as the transaction is queued, before
                                // its result is known.
                                dialog.dismiss();
                            }
                        });

                            // リスト編集ダイアログの表示
                            // TextBoxに編集対象のデータを表示
                            dialog.setsId(sUniqeuID);
                            dialog.setsLinkId(sLinkID);
                            dialog.setsSyubetsuId(sSyubetsuID);
                            dialog.setsName(sName);

                            // ダイアログ表示とタッチ以外のダイアログキャンセル無効
                            dialog.show(getFragmentManager(), "master_flagment");
                            // The fragment keeps this flag and applies it to its dialog, so Back
                            // and taps outside don't close it and only its buttons do.
                            dialog.setCancelable(false);

                            break;
                        }
                        case R.id.mst_delete_button: {
                            // 削除実行依頼
                            final int targetId = sId;
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The row is looked up again by its "id" field inside the
                                    // background Realm, since objects from the UI thread's Realm
                                    // can't be used on another thread.
                                    MasterItemAttrib resultItem = realm.where(MasterItemAttrib.class)
                                            .equalTo("id", targetId)
                                            .findFirst();

                                    resultItem.deleteFromRealm();
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    Toast.makeText(getApplicationContext(),"削除に成功しました！", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(Throwable error) {
                                    Toast.makeText(getApplicationContext(),"削除に失敗しました！", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            });
                            break;
                        }
                    }
                }
            });

            // 追加ボタンがクリックされたときの処理
            Button btNewMaster = (Button) findViewById(R.id.btnNewMaster);
            // Opens an empty dialog with only the type prefilled; the new item's ID is assigned in
            // the transaction and not taken from the dialog.
            btNewMaster.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // 追加ダイアログの表示
                    final MasterDialog dialog = MasterDialog.newInstance();

                    // 登録ボタンが押されたときの処理を登録
                    dialog.setOkButtonClickListner(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 各項目の入力結果の取得
                            dialog.getsId();
                            // Unlike the edit path, the type is read back from the dialog's type
                            // box, so an item can be saved under a type other than the one listed.
                            final String inputSyubetsuId = dialog.getsSyubetsuId();
                            final String inputLinkId = dialog.getsLinkId();
                            final String inputName = dialog.getsName();

                            // add data to specific table
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm bgRealm) {
                                    Integer mstid;

                                    // 新しいIDを採番（既存の最大値 + 1）
                                    if(bgRealm.where(MasterItemAttrib.class).findAll().size() == 0)
                                    {
                                        mstid = 1;
                                    } else {
                                        mstid = bgRealm.where(MasterItemAttrib.class).max("id").intValue()+ 1;
                                    }

                                    MasterItemAttrib masterItem = new MasterItemAttrib();

                                    masterItem.setId(mstid);
                                    masterItem.setSyubetsuId(Integer.parseInt(inputSyubetsuId));
                                    masterItem.setDispOrder(Integer.parseInt(inputLinkId));
                                    masterItem.setName(inputName);

                                    bgRealm.copyToRealmOrUpdate(masterItem);
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    Toast.makeText(getApplicationContext(), "登録しました！", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(Throwable error) {
                                    Toast.makeText(getApplicationContext(), "登録に失敗しました！", Toast.LENGTH_LONG)
                                            .show();
                                }
                            });

                            dialog.dismiss();
                        }
                    });

                    // Only the type is prefilled; the display order box falls back to 1 inside the
                    // dialog because no value is passed.
                    dialog.setsSyubetsuId(String.valueOf(iSyubetu));

                    // ダイアログ表示とタッチ以外のダイアログキャンセル無効
                    dialog.show(getFragmentManager(), "master_flagment");
                    dialog.setCancelable(false);
                }
            });
        }

        @Override
        protected void onDestroy() {
            // Closes the instance opened in onCreate; the null check covers the case where
            // Realm.getDefaultInstance threw.
            super.onDestroy();
            if (realm != null) {
                realm.close();
            }
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu){

            //メニューの生成
            getMenuInflater().inflate(R.menu.menu_main, menu);

            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item){
            Intent intent;

            // Home only finishes this screen, while each menu choice opens its own screen and also
            // finishes this one, so Back does not return here.
            switch (item.getItemId()) {
                // 前のアクティビティに戻る
                case android.R.id.home:
                    finish();
                    return true;
                // メニューのトップが押下された場合
                case R.id.action_top:
                    //  トップ画面へ
                    intent = new Intent(getApplication(), TopActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    return true;
                // メニューの設定が押下された場合
                case R.id.action_settings:
                    //  設定画面へ
                    intent = new Intent(getApplication(), SettingActiviry.class);
                    startActivity(intent);
                    finish();
                    return true;
                // メニューの測定データが押下された場合
                case R.id.action_data:
                    //  Data画面へ
                    intent = new Intent(getApplication(), DataActivity.class);
                    startActivity(intent);
                    finish();
                    return true;
            }
            return super.onOptionsItemSelected(item);
        }
}
