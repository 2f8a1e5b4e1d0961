/*
 * Shows and edits one wood-inspection record for the current building, stored in Realm as a
 * Wood11Attrib row matched by myApp.b_id and myApp.b_naigaiid. onCreate loads the row into radio
 * buttons and text views and wires each text field to a picker dialog. onPause writes every widget
 * back through saveData. Three buttons open the photo screens, passing context through fields on
 * the shared MyApp object: the record id, part codes and a text summary built from the current
 * inputs. The same MyApp object also sets the toolbar title (SYSTEM_MODE) and decides whether the
 * form is loaded at all (b_mode).
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import io.realm.Realm;

public class Wood11Activity extends AppCompatActivity {

    /**
     * Application object shared across screens; it carries the selected building keys in and the
     * photo parameters out to PhotoActivity and PhotoListActivity.
     */
    private MyApp myApp;
    /**
     * Primary key of the loaded Wood11Attrib row, captured in onCreate so the photo buttons can
     * pass it as p_parent_id without querying Realm again.
     */
    private int thisObjectID;

    /**
     * Result choice, stored as 1 to 4 in the order ari, nasi, fuka, notarget; 0 means nothing is
     * checked. onCreate and saveData both depend on this mapping.
     */
    private RadioButton iw11_kekka_radio_ari;
    private RadioButton iw11_kekka_radio_nasi;
    private RadioButton iw11_kekka_radio_fuka;
    private RadioButton iw11_kekka_radio_notarget;

    /**
     * Stored as 1 for nasi and 2 for ari, the reverse of the order used for the result group.
     */
    private RadioButton iw11_01_radio_ari;
    private RadioButton iw11_01_radio_nasi;

    private TextView iw11_02_ichi;
    private RadioButton iw11_03_radio_under300;
    private RadioButton iw11_03_radio_upper300;
    private TextView iw11_03_01;
    private TextView iw11_03_02;
    private RadioButton iw11_04_radio_under300;
    private RadioButton iw11_04_radio_upper300;
    private TextView iw11_04_01;
    private TextView iw11_04_02;
    private TextView iw11_etc;

    /**
     * Builds the toolbar, then loads the record and attaches listeners, in that order. When b_mode
     * is 0 it returns right after the toolbar is set up, so every widget field stays null and no
     * listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_11);

        // myApp
        myApp = (MyApp)getApplication();

        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood11);
        setSupportActionBar(toolbar);
        // Only SYSTEM_MODE 2 selects the kokudo title string; any other value uses the default
        // wood title.
        if(myApp.SYSTEM_MODE != 2){
            getSupportActionBar().setTitle(getString(R.string.wood_title_11));
        }else{
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_11));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // b_modeが0の場合は処理終了
        if (myApp.b_mode == 0) return;

        // DB
        Realm realm = Realm.getDefaultInstance();
        // The first row matching both keys is used; this query is repeated in saveData, so both
        // must use the same two keys to read and write the same row.
        Wood11Attrib wood11Attrib = realm.where(Wood11Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        thisObjectID = wood11Attrib.getId();

        // RadioButton
        iw11_kekka_radio_ari = (RadioButton)findViewById(R.id.iw11_kekka_radio_ari);
        iw11_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw11_kekka_radio_nasi);
        iw11_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw11_kekka_radio_fuka);
        iw11_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw11_kekka_radio_notarget);

        iw11_01_radio_nasi = (RadioButton)findViewById(R.id.iw11_01_radio_nasi);
        iw11_01_radio_ari = (RadioButton)findViewById(R.id.iw11_01_radio_ari);

        // TextView
        iw11_02_ichi = (TextView)findViewById(R.id.iw11_02_ichi);
        iw11_03_radio_under300 = (RadioButton)findViewById(R.id.iw11_03_radio_under300);
        iw11_03_radio_upper300 = (RadioButton)findViewById(R.id.iw11_03_radio_upper300);
        iw11_03_01 = (TextView)findViewById(R.id.iw11_03_01);
        iw11_03_02 = (TextView)findViewById(R.id.iw11_03_02);
        iw11_04_radio_under300 = (RadioButton)findViewById(R.id.iw11_04_radio_under300);
        iw11_04_radio_upper300 = (RadioButton)findViewById(R.id.iw11_04_radio_upper300);
        iw11_04_01 = (TextView)findViewById(R.id.iw11_04_01);
        iw11_04_02 = (TextView)findViewById(R.id.iw11_04_02);
        iw11_etc = (TextView)findViewById(R.id.iw11_etc);

        // DB内の値をセット

        // iw11_kekka
        switch (wood11Attrib.getIw11_kekka()){
            case 1:
                iw11_kekka_radio_ari.setChecked(true); break;
            case 2:
                iw11_kekka_radio_nasi.setChecked(true); break;
            case 3:
                iw11_kekka_radio_fuka.setChecked(true); break;
            case 4:
                iw11_kekka_radio_notarget.setChecked(true); break;
        }

        // iw11_01
        switch (wood11Attrib.getIw11_01()){
            case 1:
                iw11_01_radio_nasi.setChecked(true); break;
            case 2:
                iw11_01_radio_ari.setChecked(true); break;
        }

        // Text fields are copied as stored strings, so their content goes straight back into Realm
        // on save.
        iw11_02_ichi.setText(wood11Attrib.getIw11_02_ichi());

        // iw11_03
        switch (wood11Attrib.getIw11_03()){
            case 1:
                iw11_03_radio_under300.setChecked(true); break;
            case 2:
                iw11_03_radio_upper300.setChecked(true); break;
        }
        iw11_03_01.setText(wood11Attrib.getIw11_03_01());
        iw11_03_02.setText(wood11Attrib.getIw11_03_02());

        // iw11_04
        switch (wood11Attrib.getIw11_04()){
            case 1:
                iw11_04_radio_under300.setChecked(true); break;
            case 2:
                iw11_04_radio_upper300.setChecked(true); break;
        }
        iw11_04_01.setText(wood11Attrib.getIw11_04_01());
        iw11_04_02.setText(wood11Attrib.getIw11_04_02());
        iw11_etc.setText(wood11Attrib.getIw11_etc());
        // The Realm is closed only after every getter on wood11Attrib has run; the listeners below
        // read the views, not this object.
        realm.close();

        // 調査位置選択
        iw11_02_ichi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                // OKボタン
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw11_02_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);

                        dialog.dismiss();
                    }
                });

                // ダイアログ表示
                dialog.show(getFragmentManager(), "master_select_flagment");

                // Passes the view's current text as the dialog's preset name; this is called after
                // show(), on the same dialog instance.
                dialog.setsName(iw11_02_ichi.getText().toString());

                // 設定処理
                dialog.setCancelable(false);

            }
        });

        // 補強筋間隔（テンキー入力）
        iw11_03_01.setOnClickListener(mTenKeyListener);

        // 補強筋間隔が適切でない場所
        iw11_03_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                // OKボタン
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw11_03_02.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);

                        dialog.dismiss();
                    }
                });

                // ダイアログ表示
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(iw11_03_02.getText().toString());

                // 設定処理
                dialog.setCancelable(false);
            }
        });

        // 主筋間隔（テンキー入力）
        iw11_04_01.setOnClickListener(mTenKeyListener);

        // 主筋間隔が適切でない場所
        iw11_04_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                // OKボタン
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw11_04_02.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);

                        dialog.dismiss();
                    }
                });

                // ダイアログ表示
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(iw11_04_02.getText().toString());

                // 設定処理
                dialog.setCancelable(false);
            }
        });

        // 備考
        iw11_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                // OKボタン
                dialog.setOkButtonClickListner(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // 取得した値を反映
                        String inputname = dialog.getName();

                        iw11_etc.setText(inputname);

                        dialog.dismiss();
                    }
                });

                Bundle bundle = new Bundle();
                // The keys "title" and "defvalue" are the argument names the dialog reads; the
                // ten-key listener uses the same pair.
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue",iw11_etc.getText().toString());
                dialog.setArguments(bundle);

                // ダイアログ表示
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                // 設定処理
                dialog.setCancelable(false);

            }
        });

        // 基礎に於ける鉄筋の本数及び間隔(立ち上がり)
        Button iw11_01_photo = (Button)findViewById(R.id.iw11_01_photo);
        // Sets the photo context for the standing-part item, iw11 / iw11_01, then builds
        // p_contents from the location and the iw11_03 inputs before opening PhotoActivity.
        iw11_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw11";
                myApp.p_bui_small_id = "iw11_01";

                // paramのreset
                myApp.resetPhotoParam();

                // contents
                //取得可能属性値（iw11_02_ichi,iw11_03,iw11_03_01,iw11_03_02）

                String contents = "(1) 基礎における鉄筋の本数及び間隔（立ち上がり）\r\n";
                // The location is added only when non-empty. Example: location "A" with the
                // under-300 radio checked and spacing "250" gives the heading, then "調査位置",
                // spacer, "A", then the under-300 lines, spacer, "250". p_check_1 becomes "A" and
                // p_check_2 becomes "250".
                if (!iw11_02_ichi.getText().toString().equals("")){
                    contents += "調査位置\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw11_02_ichi.getText().toString();

                    myApp.p_check_1 = iw11_02_ichi.getText().toString();
                }
                // The two spacing radios are tested separately, not with else, so each branch adds
                // its own lines and check value when its radio is checked.
                if (iw11_03_radio_under300.isChecked()){
                    contents += "\r\n立ち上がり補強筋間隔が@300以内または設計図書以内\r\n";
                    contents += "補強筋間隔\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw11_03_01.getText().toString();

                    myApp.p_check_2 = iw11_03_01.getText().toString();
                }
                if (iw11_03_radio_upper300.isChecked()){
                    contents += "\r\n補強筋間隔が@300を超えるまたは設計図書を超える\r\n";
                    contents += "a.補強筋間隔が適切でない場所\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw11_03_02.getText().toString();

                    myApp.p_check_3 = iw11_03_02.getText().toString();
                }

                // myAppへセット
                myApp.p_contents = contents;

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 基礎に於ける鉄筋の本数及び間隔(底盤)
        Button iw11_02_photo = (Button)findViewById(R.id.iw11_02_photo);
        // Sets the photo context for the base-slab item, iw11_02, using the iw11_04 inputs. Here
        // p_check_1 and p_check_2 hold main-bar values, not the location and spacing used by the
        // other button.
        iw11_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw11";
                myApp.p_bui_small_id = "iw11_02";

                // paramのreset
                myApp.resetPhotoParam();

                // contents
                //取得可能属性値（iw11_04,iw11_04_01,iw11_04_02）

                String contents = "(1) 基礎における鉄筋の本数及び間隔（底盤）\r\n";
                if (iw11_04_radio_under300.isChecked()){
                    contents += "\r\n主筋間隔が@300以内または設計図書以内\r\n";
                    contents += "a.主筋間隔\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw11_04_01.getText().toString();

                    myApp.p_check_1 = iw11_04_01.getText().toString();
                }
                if (iw11_04_radio_upper300.isChecked()){
                    contents += "\r\n主筋間隔が@300を超えるまたは設計図書を超える\r\n";
                    contents += "a.主筋間隔が適切でない場所\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw11_04_02.getText().toString();

                    myApp.p_check_2 = iw11_04_02.getText().toString();
                }

                // myAppへセット
                myApp.p_contents = contents;

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 写真リスト
        Button iw11_photolist = (Button)findViewById(R.id.iw11_photolist);
        // Only p_bui_id is updated, so the photo list uses whatever p_parent_id MyApp already
        // holds.
        iw11_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                // p_parent_idは再セットしない
                myApp.p_bui_id = "iw11";

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The settings and data items finish this screen after starting the target. The top item adds
     * FLAG_ACTIVITY_CLEAR_TOP so the activities above an existing TopActivity are removed. Home
     * (up) just finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_settings:
                Intent intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                Intent intent2 = new Intent(getApplication(), DataActivity.class);
                startActivity(intent2);
                finish();
                return true;
            case R.id.action_top:
                Intent intent3 = new Intent(getApplication(), TopActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                finish();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Re-queries the row inside a write transaction and copies each widget into it, using the same
     * codes onCreate reads. A radio group with nothing checked is saved as 0.
     */
    private void saveData() {

        // onCreateで画面項目が未設定の場合は保存しない
        if (iw11_kekka_radio_ari == null) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        Wood11Attrib wood11Attrib = realm.where(Wood11Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();

        // iw11_kekka
        if(iw11_kekka_radio_ari.isChecked()){ wood11Attrib.setIw11_kekka(1); }
        else if(iw11_kekka_radio_nasi.isChecked()){ wood11Attrib.setIw11_kekka(2); }
        else if(iw11_kekka_radio_fuka.isChecked()){ wood11Attrib.setIw11_kekka(3);}
        else if(iw11_kekka_radio_notarget.isChecked()){ wood11Attrib.setIw11_kekka(4);}
        else{ wood11Attrib.setIw11_kekka(0);}
        // iw11_01
        if(iw11_01_radio_nasi.isChecked()){ wood11Attrib.setIw11_01(1); }
        else if(iw11_01_radio_ari.isChecked()){ wood11Attrib.setIw11_01(2); }
        else{ wood11Attrib.setIw11_01(0); }
        // iw11_02_ichi
        wood11Attrib.setIw11_02_ichi(iw11_02_ichi.getText().toString());
        // iw11_03
        if(iw11_03_radio_under300.isChecked()){ wood11Attrib.setIw11_03(1); }
        else if(iw11_03_radio_upper300.isChecked()){ wood11Attrib.setIw11_03(2); }
        else{ wood11Attrib.setIw11_03(0); }
        // iw11_03_01
        wood11Attrib.setIw11_03_01(iw11_03_01.getText().toString());
        // iw11_03_02
        wood11Attrib.setIw11_03_02(iw11_03_02.getText().toString());
        // iw11_04
        if(iw11_04_radio_under300.isChecked()){ wood11Attrib.setIw11_04(1); }
        else if(iw11_04_radio_upper300.isChecked()){ wood11Attrib.setIw11_04(2); }
        else{ wood11Attrib.setIw11_04(0); }
        // iw11_04_01
        wood11Attrib.setIw11_04_01(iw11_04_01.getText().toString());
        // iw11_04_02
        wood11Attrib.setIw11_04_02(iw11_04_02.getText().toString());
        // iw11_etc
        wood11Attrib.setIw11_etc(iw11_etc.getText().toString());

        // wood11Attrib came from a query on this Realm, so the setters above already change the
        // stored row inside the transaction. This call runs on that same object before commit.
        realm.copyToRealmOrUpdate(wood11Attrib);

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Shared numeric-input handler for the two spacing fields. It casts the clicked view to
     * TextView and keeps it as parentView, so the OK handler writes into the field that was
     * tapped.
     */
    View.OnClickListener mTenKeyListener = new View.OnClickListener()
    {
        @Override
        public void onClick(final View v)
        {
            final TextView parentView = (TextView) v;

            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();

            // OKボタン
            dialog.setOkButtonClickListner(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // 取得した値を反映
                    parentView.setText(dialog.getName());

                    dialog.dismiss();
                }
            });

            Bundle bundle = new Bundle();
            // The dialog builds the title from the tapped view, and the field's current text
            // becomes the default value.
            bundle.putString("title", dialog.getTenKeyTitle(v));
            bundle.putString("defvalue",((TextView)v).getText().toString());
            dialog.setArguments(bundle);

            // ダイアログ表示
            dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");

            // 設定処理
            dialog.setCancelable(false);
        }
    };
}
