/*
 * Runs the Android input screen for item 10 of one building, backed by the Wood10Attrib row that
 * matches myApp.b_id and myApp.b_naigaiid. onCreate turns the row's int codes into checked radio
 * buttons and its strings into view text, then closes Realm and wires the handlers. Two place
 * fields open MasterSelectDialog, the note field opens SingleItemDialog, and four buttons fill
 * MyApp photo fields before starting PhotoActivity or PhotoListActivity. saveData turns the
 * buttons back into the same int codes, so the mapping in onCreate and the mapping in saveData
 * must change together.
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

/**
 * Input screen for one Wood10Attrib row. It fills the views from the row in onCreate, writes them
 * back in onPause, and passes selected values to the photo screens through MyApp.
 */
public class Wood10Activity extends AppCompatActivity {

    /**
     * This is the application object shared with other screens. The activity reads b_mode, b_id,
     * b_naigaiid and SYSTEM_MODE from it and writes the p_ photo fields.
     */
    private MyApp myApp;
    /**
     * Id of the Wood10Attrib row for the current b_id and b_naigaiid. The photo buttons hand it on
     * as p_parent_id.
     */
    private int thisObjectID;

    /**
     * Each answer group maps button to stored int. For the result buttons, ari is 1, nasi is 2,
     * fuka is 3 and notarget is 4.
     */
    private RadioButton iw10_kekka_radio_ari;
    private RadioButton iw10_kekka_radio_nasi;
    private RadioButton iw10_kekka_radio_fuka;
    private RadioButton iw10_kekka_radio_notarget;

    private RadioButton iw10_01_radio_nasi;
    private RadioButton iw10_01_radio_ari;
    private RadioButton iw10_01_radio_fumei;

    private RadioButton iw10_02_radio_nasi;
    private RadioButton iw10_02_radio_ari;
    /**
     * The code changes the place text only in onCreate and in the OK handler of
     * MasterSelectDialog.
     */
    private TextView iw10_02_01;
    private RadioButton iw10_03_radio_nasi;
    private RadioButton iw10_03_radio_ari;
    private TextView iw10_03_01;
    private TextView iw10_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_10);

        // myApp
        myApp = (MyApp)getApplication();

        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood10);
        setSupportActionBar(toolbar);
        // SYSTEM_MODE 2 picks the kokudo title. Every other mode uses the standard title.
        if(myApp.SYSTEM_MODE != 2){
            getSupportActionBar().setTitle(getString(R.string.wood_title_10));
        }else{
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_10));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // b_modeが0の場合は処理終了
        if (myApp.b_mode == 0) return;

        // DB
        Realm realm = Realm.getDefaultInstance();
        // The row is picked by building id and naigaiid, as the selection screens read it.
        // saveData repeats this query to find the same row.
        Wood10Attrib wood10Attrib = realm.where(Wood10Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        // A matching row must already exist, because findFirst returns null when nothing matches.
        thisObjectID = wood10Attrib.getId();

        // RadioButton
        iw10_kekka_radio_ari = (RadioButton)findViewById(R.id.iw10_kekka_radio_ari);
        iw10_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw10_kekka_radio_nasi);
        iw10_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw10_kekka_radio_fuka);
        iw10_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw10_kekka_radio_notarget);

        iw10_01_radio_nasi = (RadioButton)findViewById(R.id.iw10_01_radio_nasi);
        iw10_01_radio_ari = (RadioButton)findViewById(R.id.iw10_01_radio_ari);
        iw10_01_radio_fumei = (RadioButton)findViewById(R.id.iw10_01_radio_fumei);

        iw10_02_radio_nasi = (RadioButton)findViewById(R.id.iw10_02_radio_nasi);
        iw10_02_radio_ari = (RadioButton)findViewById(R.id.iw10_02_radio_ari);
        iw10_03_radio_nasi = (RadioButton)findViewById(R.id.iw10_03_radio_nasi);
        iw10_03_radio_ari = (RadioButton)findViewById(R.id.iw10_03_radio_ari);

        // TextView
        iw10_02_01 = (TextView)findViewById(R.id.iw10_02_01);
        iw10_03_01 = (TextView)findViewById(R.id.iw10_03_01);
        iw10_etc = (TextView)findViewById(R.id.iw10_etc);

        // DB内の値をセット

        // iw10_kekka
        switch (wood10Attrib.getIw10_kekka()){
            // Any code outside 1 to 4, such as the default 0, leaves all four result buttons
            // unchecked. saveData then writes 0 back, so an unanswered row keeps 0.
            case 1:
                iw10_kekka_radio_ari.setChecked(true); break;
            case 2:
                iw10_kekka_radio_nasi.setChecked(true); break;
            case 3:
                iw10_kekka_radio_fuka.setChecked(true); break;
            case 4:
                iw10_kekka_radio_notarget.setChecked(true); break;
        }

        // iw10_01
        // 1 is nasi and 2 is ari, as for the other sub-items. 3 is the extra answer of item 01,
        // which the selection screens colour like nasi.
        switch (wood10Attrib.getIw10_01()){
            case 1:
                iw10_01_radio_nasi.setChecked(true); break;
            case 2:
                iw10_01_radio_ari.setChecked(true); break;
            case 3:
                iw10_01_radio_fumei.setChecked(true); break;
        }

        // iw10_02
        switch (wood10Attrib.getIw10_02()){
            case 1:
                iw10_02_radio_nasi.setChecked(true); break;
            case 2:
                iw10_02_radio_ari.setChecked(true); break;
        }
        // setText shows the stored place string. The constructor default is "", so a new row shows
        // a blank field.
        iw10_02_01.setText(wood10Attrib.getIw10_02_01());

        // iw10_03
        switch (wood10Attrib.getIw10_03()){
            case 1:
                iw10_03_radio_nasi.setChecked(true); break;
            case 2:
                iw10_03_radio_ari.setChecked(true); break;
        }
        iw10_03_01.setText(wood10Attrib.getIw10_03_01());
        iw10_etc.setText(wood10Attrib.getIw10_etc());
        // Realm is closed only after every getter call, because a managed Wood10Attrib cannot be
        // read once its Realm instance is closed.
        realm.close();

        // 確認された場所（項目2）
        iw10_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so nothing carries over between taps except
                // the text copied in below.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                // The same kind constant, Constants.mst_syu_name, goes to the dialog and to
                // DataUtil.setInputToMaster, so both calls work on the same kind.
                dialog.setModeSyubetsu(Constants.mst_syu_name);

                // OKボタン
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the OK handler changes the place text. It writes the dialog's
                        // current name into the view and passes it to DataUtil before dismissing.
                        iw10_02_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);

                        dialog.dismiss();
                    }
                });

                // ダイアログ表示
                dialog.show(getFragmentManager(), "master_select_flagment");

                // setsName runs after show and hands the current place text to the dialog as its
                // starting name.
                dialog.setsName(iw10_02_01.getText().toString());

                // 設定処理
                dialog.setCancelable(false);
            }
        });

        // 確認された場所（項目3）
        iw10_03_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                // OKボタン
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw10_03_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);

                        dialog.dismiss();
                    }
                });

                // ダイアログ表示
                dialog.show(getFragmentManager(), "master_select_flagment");

                // This is the same flow as item 2, bound to iw10_03_01.
                dialog.setsName(iw10_03_01.getText().toString());

                // 設定処理
                dialog.setCancelable(false);
            }
        });

        // 備考
        iw10_etc.setOnClickListener(new View.OnClickListener() {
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

                        // Whatever getName returns is shown as it is. The note reaches the
                        // database only when saveData runs in onPause.
                        iw10_etc.setText(inputname);

                        dialog.dismiss();
                    }
                });

                // The arguments carry the title and the current note under the keys title and
                // defvalue. They are attached before show is called.
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue",iw10_etc.getText().toString());
                dialog.setArguments(bundle);

                // ダイアログ表示
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                // 設定処理
                dialog.setCancelable(false);

            }
        });

        // 項目1
        Button iw10_01_photo = (Button)findViewById(R.id.iw10_01_photo);
        // p_parent_id ties the photos to this row's id, and p_bui_id and p_bui_small_id name the
        // item. Those three are set before resetPhotoParam, while the contents and the state are
        // set after it, so the reset cannot clear the later values.
        iw10_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw10";
                myApp.p_bui_small_id = "iw10_01";

                // paramのreset
                myApp.resetPhotoParam();

                // contents
                String contents = "(1) しろありの蟻道又は被害\r\n";

                // myAppへセット
                myApp.p_contents = contents;
                // 点検結果
                if (iw10_01_radio_nasi.isChecked()) {
                    // p_check_state uses the codes saveData stores, as strings: nasi is "1", ari
                    // is "2", fumei is "3", and "0" means no button is checked. It reflects the
                    // buttons at the moment of the tap, not the stored row.
                    myApp.p_check_state = "1";
                } else if (iw10_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else if (iw10_01_radio_fumei.isChecked()) {
                    myApp.p_check_state = "3";
                } else {
                    myApp.p_check_state = "0";
                }

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 項目2
        // In SYSTEM_MODE 2 the export also lists the iw10_02 photos under B24 (腐朽・腐食).
        Button iw10_02_photo = (Button)findViewById(R.id.iw10_02_photo);
        iw10_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw10";
                myApp.p_bui_small_id = "iw10_02";

                // paramのreset
                myApp.resetPhotoParam();

                // contents
                String contents = "(2) 著しい腐朽・腐食等\r\n";
                // The place section is added only when the text is non-empty. With the place 台所,
                // the contents are the header line, then "a.腐朽・腐食等が確認された場所" and a line break, then
                // the photo_item_spacer string and 台所. With an empty place, only the header line
                // remains.
                if (!iw10_02_01.getText().toString().equals("")){
                    contents += "a.腐朽・腐食等が確認された場所\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw10_02_01.getText().toString();

                    // p_check_1 is set only on this branch, so with an empty place it keeps
                    // whatever resetPhotoParam left in it.
                    myApp.p_check_1 = iw10_02_01.getText().toString();
                }

                // myAppへセット
                myApp.p_contents = contents;
                // 点検結果
                if (iw10_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw10_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    // Item 2 has no third answer, so any state other than nasi or ari gives "0".
                    myApp.p_check_state = "0";
                }

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 項目3
        Button iw10_03_photo = (Button)findViewById(R.id.iw10_03_photo);
        iw10_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw10";
                myApp.p_bui_small_id = "iw10_03";

                // paramのreset
                myApp.resetPhotoParam();

                // contents
                String contents = "(3) その他の劣化事象\r\n";
                // This uses the same contents rule as item 2, with the item 3 header and place
                // label.
                if (!iw10_03_01.getText().toString().equals("")){
                    contents += "a.劣化事象が確認された場所\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw10_03_01.getText().toString();

                    myApp.p_check_1 = iw10_03_01.getText().toString();
                }

                // myAppへセット
                myApp.p_contents = contents;
                // 点検結果
                if (iw10_03_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw10_03_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 写真リスト
        Button iw10_photolist = (Button)findViewById(R.id.iw10_photolist);
        // Only p_bui_id is updated here. PhotoListActivity therefore gets "iw10" together with
        // whatever p_parent_id and p_bui_small_id MyApp already holds.
        iw10_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                // p_parent_idは再セットしない
                myApp.p_bui_id = "iw10";

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onStop() {
        // onStop adds nothing of its own. Saving happens in onPause, which Android calls before
        // onStop.
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saving here also stores the current input whenever PhotoActivity, PhotoListActivity or a
        // menu target is opened, because this activity pauses before the next one shows.
        saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_settings:
                // Settings, data and top each finish this screen after starting the next one. The
                // screen still passes through onPause, so the input is saved before it goes.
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
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing TopActivity in
                // the task, so they are not left stacked beneath it.
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                finish();
                return true;
            case android.R.id.home:
                // Up behaves like back here: the screen finishes and returns to whichever activity
                // started it.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs from onPause. When b_mode is 0, onCreate returns before the views are looked up, so the
     * fields stay null and nothing is written.
     */
    private void saveData() {

        // onCreateで画面項目が未設定の場合は保存しない
        if (iw10_kekka_radio_ari == null) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        // Realm allows changes to a managed object only inside a write transaction, so the query
        // and every setter run between begin and commit.
        realm.beginTransaction();

        // The row is fetched again instead of reusing the one from onCreate, because that instance
        // came from a Realm that has since been closed.
        Wood10Attrib wood10Attrib = realm.where(Wood10Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();

        // iw10_kekka
        if(iw10_kekka_radio_ari.isChecked()){ wood10Attrib.setIw10_kekka(1); }
        else if(iw10_kekka_radio_nasi.isChecked()){ wood10Attrib.setIw10_kekka(2); }
        else if(iw10_kekka_radio_fuka.isChecked()){ wood10Attrib.setIw10_kekka(3);}
        else if(iw10_kekka_radio_notarget.isChecked()){ wood10Attrib.setIw10_kekka(4);}
        else{ wood10Attrib.setIw10_kekka(0);}
        // iw10_01
        if(iw10_01_radio_nasi.isChecked()){ wood10Attrib.setIw10_01(1); }
        else if(iw10_01_radio_ari.isChecked()){ wood10Attrib.setIw10_01(2); }
        else if(iw10_01_radio_fumei.isChecked()){ wood10Attrib.setIw10_01(3); }
        else{ wood10Attrib.setIw10_01(0); }
        // iw10_02
        if(iw10_02_radio_nasi.isChecked()){ wood10Attrib.setIw10_02(1); }
        else if(iw10_02_radio_ari.isChecked()){ wood10Attrib.setIw10_02(2); }
        else{ wood10Attrib.setIw10_02(0); }
        // iw10_02_01
        wood10Attrib.setIw10_02_01(iw10_02_01.getText().toString());
        // iw10_03
        if(iw10_03_radio_nasi.isChecked()){ wood10Attrib.setIw10_03(1); }
        else if(iw10_03_radio_ari.isChecked()){ wood10Attrib.setIw10_03(2); }
        else{ wood10Attrib.setIw10_03(0); }
        // iw10_03_01
        wood10Attrib.setIw10_03_01(iw10_03_01.getText().toString());
        // iw10_etc
        wood10Attrib.setIw10_etc(iw10_etc.getText().toString());

        realm.copyToRealmOrUpdate(wood10Attrib);

        // The commit stores all the changed fields together, and close then releases this method's
        // Realm instance.
        realm.commitTransaction();
        realm.close();
    }
}
