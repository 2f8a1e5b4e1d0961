/*
 * Edits one inspection record per building, stored in Realm as a Wood02Attrib row found by
 * buildingid. onCreate binds the views and ties the result radio buttons to the "01" radio group
 * through ControlCheckedState. Only when the shared MyApp.b_mode is not 0 does it load the record,
 * fill the views and attach the input dialogs and photo buttons. onPause writes the view state
 * back to the same row under the same integer codes, again only when b_mode is not 0. Values pass
 * to other screens through fields on the shared MyApp object rather than through intent extras.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import io.realm.Realm;

public class Wood02Activity extends AppCompatActivity {

    /**
     * Primary key of the loaded record, set only in edit mode, and handed to the photo screen as
     * the parent id.
     */
    private int thisObjectID;
    /**
     * Application-wide object that carries the mode, building id and photo parameters between
     * screens.
     */
    private MyApp myApp;


    /**
     * Result choices, stored as codes 1 (ari), 2 (nasi), 3 (fuka) and 4 (notarget), or 0 when none
     * is checked.
     */
    private RadioButton iw02_kekka_radio_ari;
    private RadioButton iw02_kekka_radio_nasi;
    private RadioButton iw02_kekka_radio_fuka;
    private RadioButton iw02_kekka_radio_notarget;

    /**
     * Finding group whose selection limits which result buttons can be pressed; stored as 1
     * (nasi), 2 (ari) or 0.
     */
    private RadioGroup  iw02_01_radiogroup;
    private RadioButton iw02_01_radio_nasi;
    private RadioButton iw02_01_radio_ari;
    /**
     * Display fields opened through dialogs instead of typed into; their text is saved as-is.
     */
    private TextView    iw02_01_01;
    private TextView    iw02_01_02;

    private TextView    iw02_etc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.inslay_wood_02);
        myApp = (MyApp) getApplication();

        //ツールバーの設定
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood02);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.wood_title_02));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //戻るボタン
        getSupportActionBar().setHomeButtonEnabled(true);

        //オブジェクトの取得
        iw02_kekka_radio_ari = (RadioButton)findViewById(R.id.iw02_kekka_radio_ari);
        iw02_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw02_kekka_radio_nasi);
        iw02_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw02_kekka_radio_fuka);
        iw02_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw02_kekka_radio_notarget);

        iw02_01_radiogroup = (RadioGroup)findViewById(R.id.iw02_01_radiogroup);
        iw02_01_radio_nasi = (RadioButton)findViewById(R.id.iw02_01_radio_nasi);
        iw02_01_radio_ari = (RadioButton)findViewById(R.id.iw02_01_radio_ari);
        iw02_01_01= (TextView)findViewById(R.id.iw02_01_01);
        iw02_01_02= (TextView)findViewById(R.id.iw02_01_02);

        iw02_etc = (TextView)findViewById(R.id.iw02_etc);


        // Registered before the data load, so checking a group button during the load also fires
        // ControlCheckedState and can override the loaded result; for example, a stored result of
        // 3 with a finding of 1 ends up showing nasi.
        iw02_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });





        //モード判定
        if( myApp.b_mode == 0 ){
            //新規の場合は何もしない
            return;
        }

        //編集の場合はデータの読み込み
        Realm realm = Realm.getDefaultInstance();
        // A row for myApp.b_id must already exist, since the result is used directly.
        Wood02Attrib tmpAttrib = realm.where(Wood02Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = tmpAttrib.getId();

        //ラジオボタン設定
        switch( tmpAttrib.getIw02_kekka() ) {
            case 1:
                iw02_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw02_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw02_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw02_kekka_radio_notarget.setChecked(true);
                break;
        }

        // Here 1 means nasi and 2 means ari, the reverse of the result codes above.
        switch( tmpAttrib.getIw02_01() ) {
            case 1:
                iw02_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw02_01_radio_ari.setChecked(true);
                break;
        }

        //イベント発生用TextView
        iw02_01_01.setText(tmpAttrib.getIw02_01_01());
        iw02_01_02.setText(tmpAttrib.getIw02_01_02());
        iw02_etc.setText(tmpAttrib.getIw02_etc());
        // The Realm instance is closed once the values have been copied into the views; the record
        // is not used afterwards.
        realm.close();

        //クリックリスナの設定
        iw02_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On OK, the chosen name is shown in the field and also added to the name master
                // list.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw02_01_01.setText(dialog.getsName());
                        //自動追加
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(),"master_select_flagment");
                // The current text is passed to the dialog after show, as its starting value.
                dialog.setsName(iw02_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Numeric input goes through the shared ten-key listener, which writes the result back
        // into this field.
        iw02_01_02.setOnClickListener(mTenKeyListener);

        iw02_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw02_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", iw02_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        //写真撮影ボタン
        Button  iw02_01_photo = (Button) findViewById(R.id.iw02_01_photo);
        iw02_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 親のID
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw02";
                myApp.p_bui_small_id = "iw02_01";

                myApp.resetPhotoParam();

                //コンテンツ生成
                String contents = "(1) 著しいひび割れ、劣化又は欠損\r\n";
                if(!iw02_01_01.getText().toString().equals("")) {
                    contents = contents + "a.著しいひび割れ、劣化又は欠損が確認された場所\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw02_01_01.getText().toString();
                    myApp.p_check_1 = iw02_01_01.getText().toString();
                }
                if(!iw02_01_02.getText().toString().equals("")) {
                    contents = contents + "\r\nb.最大のひび割れ幅\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw02_01_02.getText().toString();
                    contents = contents + " mm";
                    myApp.p_check_2 = iw02_01_02.getText().toString();
                }

                myApp.p_contents = contents;

                //チェック状態の設定
                if (iw02_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                }else if (iw02_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                //インテントの生成
                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        //写真リストボタン
        Button  iw02_photolist = (Button) findViewById(R.id.iw02_photolist);
        iw02_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 部位ID
                myApp.p_bui_id = "iw02";
                //インテントの生成
                Intent intent = new Intent(getApplication(),PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

    ///////////////////////////////////////////////
    ///  ラジオボタンのイベント処理
    ///////////////////////////////////////////////
    private void ControlCheckedState(){
        //制御
        //Aでなし選択ならなし以外を押させない
        //Aで空白のときは不可・対象外のみ押せる
        if( iw02_01_radio_nasi.isChecked() ){
            //なしの場合の制御
            iw02_kekka_radio_nasi.setChecked(true);

            iw02_kekka_radio_nasi.setEnabled(true);
            iw02_kekka_radio_ari.setEnabled(false);
            iw02_kekka_radio_fuka.setEnabled(false);
            iw02_kekka_radio_notarget.setEnabled(false);

        }else if( iw02_01_radiogroup.getCheckedRadioButtonId() == -1 ){
            //A空の場合の制御

            iw02_kekka_radio_fuka.setEnabled(true);
            iw02_kekka_radio_notarget.setEnabled(true);

            iw02_kekka_radio_nasi.setEnabled(false);
            iw02_kekka_radio_ari.setEnabled(false);

        }else if( iw02_01_radio_ari.isChecked() ) {
            //ありの場合の制御
            iw02_kekka_radio_ari.setChecked(true);

            iw02_kekka_radio_ari.setEnabled(true);
            iw02_kekka_radio_fuka.setEnabled(false);
            iw02_kekka_radio_notarget.setEnabled(false);
            iw02_kekka_radio_nasi.setEnabled(false);

        }else{
            //なんもなし
            iw02_kekka_radio_ari.setEnabled(true);
            iw02_kekka_radio_fuka.setEnabled(true);
            iw02_kekka_radio_notarget.setEnabled(true);
            iw02_kekka_radio_nasi.setEnabled(true);

        }
    }

    //10キーリスナー
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final TextView parentView = (TextView) v;
            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();
            dialog.setOkButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parentView.setText(dialog.getName());
                    dialog.dismiss();
                }
            });
            Bundle bundle = new Bundle();
            bundle.putString("title", dialog.getTenKeyTitle(v));
            bundle.putString("defvalue",  ((TextView)v).getText().toString());
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");
            dialog.setCancelable(false);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        ControlCheckedState();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //セーブする
        if( myApp.b_mode != 0 ) saveData();
    }


    /**
     * Fetches the row again inside a write transaction and maps each checked button back to its
     * code. This is the reverse of the load in onCreate, with 0 when nothing is checked.
     */
    private void saveData(){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        Wood02Attrib tmpAttrib = realm.where(Wood02Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        if( iw02_kekka_radio_ari.isChecked() ){
            tmpAttrib.setIw02_kekka(1);
        }else if( iw02_kekka_radio_nasi.isChecked() ){
            tmpAttrib.setIw02_kekka(2);
        }else if( iw02_kekka_radio_fuka.isChecked() ){
            tmpAttrib.setIw02_kekka(3);
        }else if( iw02_kekka_radio_notarget.isChecked() ){
            tmpAttrib.setIw02_kekka(4);
        }else{
            tmpAttrib.setIw02_kekka(0);
        }

        if (iw02_01_radio_nasi.isChecked()) {
            tmpAttrib.setIw02_01(1);
        }else if (iw02_01_radio_ari.isChecked()) {
            tmpAttrib.setIw02_01(2);
        }else{
            tmpAttrib.setIw02_01(0);
        }

        tmpAttrib.setIw02_01_01(iw02_01_01.getText().toString());
        tmpAttrib.setIw02_01_02(iw02_01_02.getText().toString());

        tmpAttrib.setIw02_etc(iw02_etc.getText().toString());

        // The setters above changed the row fetched inside this transaction; the commit below
        // stores the changes.
        realm.copyToRealmOrUpdate(tmpAttrib);
        realm.commitTransaction();
        realm.close();
    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home only finishes this screen. Top clears the back stack down to TopActivity. Data and
        // settings open their screen and finish this one. Each of these paths passes through
        // onPause, which saves in edit mode.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            //戻るボタンの処理
            finish();
            return true;
        }
        if (id == R.id.action_top) {
            Intent intent = new Intent(getApplication(),TopActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        if (id == R.id.action_data) {
            Intent intent = new Intent(getApplication(),DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        if (id == R.id.action_settings) {
            Intent intent = new Intent(getApplication(),SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
