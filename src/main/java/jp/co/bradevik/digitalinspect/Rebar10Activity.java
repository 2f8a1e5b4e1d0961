/*
 * Edits one Rebar10Attrib record, found by myApp.b_id, through a screen of radio buttons and
 * tappable text fields, and writes it back each time the screen pauses. onCreate binds the views
 * and hooks both sub-item groups to ControlCheckedState. Unless myApp.b_mode is 0, it then copies
 * the stored codes and texts into the widgets and attaches the pickers and photo buttons.
 * ControlCheckedState works out which overall-result buttons may be chosen from the two sub-item
 * groups, and onResume runs it again so the enabled states match even when no radio changed. The
 * photo buttons pass their context to the photo screens through fields on the shared MyApp object,
 * not through Intent extras.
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

public class Rebar10Activity extends AppCompatActivity {

    private MyApp myApp;

    /**
     * Overall-result buttons, stored in the record's ir10_kekka field as 1 ari, 2 nasi, 3 fuka, 4
     * notarget, and 0 when none is checked.
     */
    private RadioButton ir10_kekka_radio_ari;
    private RadioButton ir10_kekka_radio_nasi;
    private RadioButton ir10_kekka_radio_fuka;
    private RadioButton ir10_kekka_radio_notarget;

    /**
     * First sub-item group, stored as 1 for nasi, 2 for ari and 0 for none, the reverse order of
     * the result codes.
     */
    private RadioGroup ir10_01_radiogroup;
    private RadioButton ir10_01_radio_nasi;
    private RadioButton ir10_01_radio_ari;
    /**
     * These text fields change only through the dialogs opened by tapping them.
     */
    private TextView ir10_01_01;
    private TextView ir10_01_02;

    private RadioGroup ir10_02_radiogroup;
    private RadioButton ir10_02_radio_nasi;
    private RadioButton ir10_02_radio_ari;
    private TextView ir10_02_01;
    private TextView ir10_etc;

    /**
     * Primary key of the loaded record, handed to the photo screen; it stays 0 when loading is
     * skipped.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_10);

        myApp = ((MyApp) getApplication());

        //ツールバーのセット
        Toolbar toolbar = findViewById(R.id.toolbar_rebar10);
        setSupportActionBar(toolbar);
        //ツールバーにデフォルト値セット
        getSupportActionBar().setTitle(getString(R.string.rebar_title_10));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //編集項目IDのセット
        ir10_kekka_radio_ari = findViewById(R.id.ir10_kekka_radio_ari);
        ir10_kekka_radio_nasi = findViewById(R.id.ir10_kekka_radio_nasi);
        ir10_kekka_radio_fuka = findViewById(R.id.ir10_kekka_radio_fuka);
        ir10_kekka_radio_notarget = findViewById(R.id.ir10_kekka_radio_notarget);
        ir10_01_radiogroup = findViewById(R.id.ir10_01_radiogroup);
        ir10_01_radio_nasi = findViewById(R.id.ir10_01_radio_nasi);
        ir10_01_radio_ari = findViewById(R.id.ir10_01_radio_ari);
        ir10_01_01 = findViewById(R.id.ir10_01_01);
        ir10_01_02 = findViewById(R.id.ir10_01_02);
        ir10_02_radiogroup = findViewById(R.id.ir10_02_radiogroup);
        ir10_02_radio_nasi = findViewById(R.id.ir10_02_radio_nasi);
        ir10_02_radio_ari = findViewById(R.id.ir10_02_radio_ari);
        ir10_02_01 = findViewById(R.id.ir10_02_01);
        ir10_etc = findViewById(R.id.ir10_etc);

        //ラジオボタングループのラジオチェックの変更時
        ir10_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        ir10_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        //DB内から現状を取得
        if(myApp.b_mode == 0){
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // The query takes the first record whose buildingid equals myApp.b_id; saveData repeats
        // the same lookup.
        Rebar10Attrib data = realm.where(Rebar10Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = data.getId();

        //DBの中身を反映
        switch (data.getIr10_kekka()){
            case 1:
                ir10_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir10_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir10_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir10_kekka_radio_notarget.setChecked(true);
                break;
        }
        // Checking a sub-item button here fires its group's listener, so ControlCheckedState
        // already runs during loading.
        switch (data.getIr10_01()){
            case 1:
                ir10_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir10_01_radio_ari.setChecked(true);
                break;
        }
        ir10_01_01.setText(data.getIr10_01_01());
        ir10_01_02.setText(data.getIr10_01_02());
        switch (data.getIr10_02()){
            case 1:
                ir10_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir10_02_radio_ari.setChecked(true);
                break;
        }
        ir10_02_01.setText(data.getIr10_02_01());
        ir10_etc.setText(data.getIr10_etc());
        // All reads from the managed record happen before the instance is closed; data must not be
        // used after this line.
        realm.close();

        //名称要チェック項目のタッチ時
        ir10_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts from the field's current text. OK puts the chosen name into
                // the field and also passes it to DataUtil.setInputToMaster with kind 1, the same
                // kind as setModeSyubetsu(Constants.mst_syu_name). It is not cancelable, so it closes only through its
                // own buttons.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir10_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir10_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        ir10_01_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker flow as the field above, applied to the second text field of the
                // first sub-item.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir10_01_02.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir10_01_02.getText().toString());
                dialog.setCancelable(false);
            }
        });
        ir10_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir10_02_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir10_02_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        ir10_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free-text editor for ir10_etc; unlike the name pickers, its OK button only
                // updates the field and passes nothing to DataUtil.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir10_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                // The dialog takes its heading and starting text from these argument keys, and it
                // is shown through the support fragment manager, whereas the name pickers use
                // getFragmentManager.
                Bundle args = new Bundle();
                args.putString("title", "備考を入力してください");
                args.putString("defvalue", ir10_etc.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        //写真ボタン処理
        Button ir10_01_photo = findViewById(R.id.ir10_01_photo);
        ir10_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //選択肢の記載UIDをセットする
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir10";
                myApp.p_bui_small_id = "ir10_01";

                //写真パラメーターリセット
                myApp.resetPhotoParam();

                //設定情報をセット
                String pcontents = "(1) 外壁のシーリング材の破断又は欠損\r\n";
                pcontents += "a.シーリング材の破断又は欠損が確認された場所\r\n";
                pcontents += getString(R.string.photo_item_spacer);
                pcontents += ir10_01_01.getText().toString() + "\r\n";
                pcontents += getString(R.string.photo_item_spacer);
                pcontents += ir10_01_02.getText().toString() + "\r\n";
                myApp.p_check_1 = ir10_01_01.getText().toString();
                myApp.p_check_2 = ir10_01_02.getText().toString();
                myApp.p_contents = pcontents;
                // The state string uses the same codes saveData stores for ir10_01: "1" for nasi,
                // "2" for ari, "0" when neither is checked.
                if(ir10_01_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(ir10_01_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }
                //呼び出し
                Intent myIntent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(myIntent);
            }
        });
        Button ir10_02_photo = findViewById(R.id.ir10_02_photo);
        ir10_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //選択肢の記載UIDをセットする
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir10";
                myApp.p_bui_small_id = "ir10_02";

                //写真パラメーターリセット
                myApp.resetPhotoParam();

                //設定情報をセット
                String pcontents = "(2) 建具の周囲の隙間又は建具の著しい開閉不良\r\n";
                pcontents += "a.建具の周囲の隙間又は著しい開閉不良が\r\n確認された場所\r\n";
                pcontents += getString(R.string.photo_item_spacer);
                pcontents += ir10_02_01.getText().toString() + "\r\n";
                myApp.p_check_1 = ir10_02_01.getText().toString();
                myApp.p_contents = pcontents;
                if(ir10_02_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(ir10_02_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }
                //呼び出し
                Intent myIntent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(myIntent);
            }
        });

        //写真一覧ボタン処理
        Button ir10_photolist = findViewById(R.id.ir10_photolist);
        ir10_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //選択肢の記載UIDをセットする
                myApp.p_bui_id = "ir10";

                //呼び出し
                Intent myIntent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(myIntent);
            }
        });

    }

    //項目状態の制御
    private void ControlCheckedState(){

        //両方とも「なし」にチェックされている場合、結果は「なし」で選択固定
        if(ir10_01_radio_nasi.isChecked() && ir10_02_radio_nasi.isChecked()){
            ir10_kekka_radio_nasi.setChecked(true);
            ir10_kekka_radio_nasi.setEnabled(true);
            ir10_kekka_radio_ari.setEnabled(false);
            ir10_kekka_radio_fuka.setEnabled(false);
            ir10_kekka_radio_notarget.setEnabled(false);
        //両方とも未選択の場合は「不可」「対象外」のみ選択可能にする
        }else if(ir10_01_radiogroup.getCheckedRadioButtonId() == -1 && ir10_02_radiogroup.getCheckedRadioButtonId() == -1){
            ir10_kekka_radio_fuka.setEnabled(true);
            ir10_kekka_radio_notarget.setEnabled(true);
            ir10_kekka_radio_nasi.setEnabled(false);
            ir10_kekka_radio_ari.setEnabled(false);
        //片方でも「あり」にチェックされている場合、結果は「あり」で選択固定
        }else if(ir10_01_radio_ari.isChecked() || ir10_02_radio_ari.isChecked()){
            ir10_kekka_radio_ari.setChecked(true);
            ir10_kekka_radio_ari.setEnabled(true);
            ir10_kekka_radio_fuka.setEnabled(false);
            ir10_kekka_radio_notarget.setEnabled(false);
            ir10_kekka_radio_nasi.setEnabled(false);
        //それ以外は全て選択可能
        }else{
            ir10_kekka_radio_ari.setEnabled(true);
            ir10_kekka_radio_fuka.setEnabled(true);
            ir10_kekka_radio_notarget.setEnabled(true);
            ir10_kekka_radio_nasi.setEnabled(true);
        }

    }


    //画面開始時の処理
    @Override
    protected void onResume() {
        super.onResume();

        //項目状態の制御
        ControlCheckedState();

    }
    //ストップ時
    @Override
    protected void onStop() {
        super.onStop();
    }
    //画面終了時の処理
    @Override
    protected void onPause() {
        super.onPause();
        //データを保存
        if (myApp.b_mode != 0) saveData();
    }

    //メニューのセット
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //メニューを押した際の処理
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //Arrowボタンをクリック（前画面に戻る）
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        //トップメニュー遷移
        if (id == R.id.action_top) {
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // CLEAR_TOP removes screens stacked above an existing TopActivity instead of adding
            // another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        //データ管理ボタンタッチ
        if (id == R.id.action_data) {
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        //環境設定ボタンタッチ
        if (id == R.id.action_settings) {
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //保存処理
    private void saveData(){

        //realmの初期化
        Realm realm = Realm.getDefaultInstance();
        // A Realm-managed object can only be changed inside a write transaction, so the
        // transaction opens before the record is fetched and edited.
        realm.beginTransaction();

        //読み込んだデータの移植
        Rebar10Attrib rebarsdata = realm.where(Rebar10Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        // Writes the same codes that onCreate reads, with 0 for a group that has nothing checked.
        if(ir10_kekka_radio_ari.isChecked()){
            rebarsdata.setIr10_kekka(1);
        }else if(ir10_kekka_radio_nasi.isChecked()){
            rebarsdata.setIr10_kekka(2);
        }else if(ir10_kekka_radio_fuka.isChecked()){
            rebarsdata.setIr10_kekka(3);
        }else if(ir10_kekka_radio_notarget.isChecked()){
            rebarsdata.setIr10_kekka(4);
        }else{
            rebarsdata.setIr10_kekka(0);
        }
        if(ir10_01_radio_nasi.isChecked()){
            rebarsdata.setIr10_01(1);
        }else if(ir10_01_radio_ari.isChecked()){
            rebarsdata.setIr10_01(2);
        }else{
            rebarsdata.setIr10_01(0);
        }
        rebarsdata.setIr10_01_01(ir10_01_01.getText().toString());
        rebarsdata.setIr10_01_02(ir10_01_02.getText().toString());
        if(ir10_02_radio_nasi.isChecked()){
            rebarsdata.setIr10_02(1);
        }else if(ir10_02_radio_ari.isChecked()){
            rebarsdata.setIr10_02(2);
        }else{
            rebarsdata.setIr10_02(0);
        }
        rebarsdata.setIr10_02_01(ir10_02_01.getText().toString());
        rebarsdata.setIr10_etc(ir10_etc.getText().toString());

        //情報のセーブ
        realm.copyToRealmOrUpdate(rebarsdata);
        realm.commitTransaction();
        realm.close();

    }

}
