/*
 * Shows and edits the item 24 inspection screen for the building and naigaiid held in MyApp.
 * onCreate loads the matching Wood24Attrib record, copies its codes and strings into radio buttons
 * and text views, then closes the Realm. onPause reads the widgets back and writes them into the
 * same record in a transaction. ControlCheckedState ties the result radios to the item (1) choice
 * and runs on each item (1) change and on every resume. Tapping a text view opens an input dialog,
 * and the photo buttons hand context to the photo screens through MyApp fields.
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

public class Wood24Activity extends AppCompatActivity {
    /**
     * Stays 0 when b_mode is 0, since onCreate returns before the record is loaded.
     */
    private int thisObjectID;
    private MyApp myApp;

    private RadioButton iw24_kekka_radio_ari;
    private RadioButton iw24_kekka_radio_nasi;
    private RadioButton iw24_kekka_radio_fuka;
    private RadioButton iw24_kekka_radio_notarget;

    private RadioGroup iw24_01_radiogroup;
    private RadioButton iw24_01_radio_nasi;
    private RadioButton iw24_01_radio_ari;
    private TextView iw24_01_01;

    private TextView iw24_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.inslay_wood_24);

        // アプリケーションクラスを取得
        myApp = (MyApp)getApplication();

        //トップバー表示
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_wood24);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.wood_title_24));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // With b_mode 0 nothing below runs, so every widget field stays null; onResume and onPause
        // test iw24_01_radiogroup for null and skip their work in that case.
        if(myApp.b_mode==0){
            return;
        }

        //IDから登録情報取得
        Realm realm = Realm.getDefaultInstance();
        // saveData repeats this same two-key query, so the read here and the later write go to the
        // same record, the first match for the building and naigaiid pair.
        Wood24Attrib wood24Attrib = realm.where(Wood24Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        // The int id is copied out, because the Realm is closed once the values are restored. The
        // photo button later uses it as p_parent_id.
        thisObjectID = wood24Attrib.getId();

        // 総合判定
        iw24_kekka_radio_ari = (RadioButton)findViewById(R.id.iw24_kekka_radio_ari);
        iw24_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw24_kekka_radio_nasi);
        iw24_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw24_kekka_radio_fuka);
        iw24_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw24_kekka_radio_notarget);
        // (1) 著しい腐朽・腐食等
        iw24_01_radiogroup = (RadioGroup)findViewById(R.id.iw24_01_radiogroup);
        iw24_01_radio_nasi = (RadioButton)findViewById(R.id.iw24_01_radio_nasi);
        iw24_01_radio_ari = (RadioButton)findViewById(R.id.iw24_01_radio_ari);
        iw24_01_01 = (TextView)findViewById(R.id.iw24_01_01);
        // 備考
        iw24_etc = (TextView)findViewById(R.id.iw24_etc);

        // 選択変更時に総合判定の状態を制御
        iw24_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ControlCheckedState();
            }
        });

        // ラベルに登録情報をセット
        // 総合判定
        switch (wood24Attrib.getIw24_kekka()) {
            case 1:
                iw24_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw24_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw24_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw24_kekka_radio_notarget.setChecked(true);
                break;
        }
        // (1) 著しい腐朽・腐食等
        switch (wood24Attrib.getIw24_01()) {
            case 1:
                iw24_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw24_01_radio_ari.setChecked(true);
                break;
        }
        iw24_01_01.setText(wood24Attrib.getIw24_01_01());
        // 備考
        iw24_etc.setText(wood24Attrib.getIw24_etc());
        // The Realm is closed only after every value has been copied into a widget, because a
        // managed record cannot be read once its Realm is closed.
        realm.close();

        //マスターからの入力
        iw24_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);// プルダウン内容設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iw24_01_01.setText(dialog.getsName());
                        // The chosen name is also added to pull-down master kind 1, the same kind
                        // the dialog lists via setModeSyubetsu(Constants.mst_syu_name).
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);// プルダウンマスタへ追加
                        dialog.dismiss();
                    }
                });
                // The current text is given to the dialog as its starting value, and this call
                // comes after show().
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(iw24_01_01.getText().toString());// 現在の入力値をダイアログに設定
                dialog.setCancelable(false);
            }
        });
        //備考の個別登録ダイアログ表示
        iw24_etc.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw24_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                // The title and the current remark reach the dialog as arguments under the keys
                // title and defvalue, set before show().
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", iw24_etc.getText().toString());
                dialog.setArguments(bundle);

                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        //写真　該当項目
        Button iw24_01_photo = (Button)findViewById(R.id.iw24_01_photo);
        iw24_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parent id and item ids are assigned before resetPhotoParam() runs; the
                // contents, check value and check state are assigned after it.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw24";
                myApp.p_bui_small_id = "iw24_01";
                myApp.resetPhotoParam();
                String contents = "";
                contents += "(1) 著しい腐朽・腐食等\r\n";
                //a.腐朽・腐食等が確認された場所
                if(!iw24_01_01.getText().toString().equals("")){
                    contents += "a.腐朽・腐食等が確認された場所\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw24_01_01.getText().toString();
                    myApp.p_check_1 = iw24_01_01.getText().toString();
                }

                myApp.p_contents = contents;
                // p_check_state uses the same codes as the saved iw24_01, but as a string: "1" for
                // nasi, "2" for ari and "0" for none.
                if(iw24_01_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(iw24_01_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

//写真アルバム　該当項目
        Button iw24_photolist = (Button)findViewById(R.id.iw24_photolist);
        iw24_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only p_bui_id is set here; p_parent_id and the other photo fields are left as
                // they are.
                myApp.p_bui_id = "iw24";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Keeps the result consistent with item (1). nasi forces the nasi result and allows only it,
     * and ari forces the ari result and allows only it. With nothing checked, only fuka and
     * notarget can be chosen. The last branch enables all four.
     */
    private void ControlCheckedState(){
        if(iw24_01_radio_nasi.isChecked()){
            iw24_kekka_radio_nasi.setChecked(true);
            iw24_kekka_radio_nasi.setEnabled(true);
            iw24_kekka_radio_ari.setEnabled(false);
            iw24_kekka_radio_fuka.setEnabled(false);
            iw24_kekka_radio_notarget.setEnabled(false);
        }else if(iw24_01_radiogroup.getCheckedRadioButtonId() == -1){
            iw24_kekka_radio_fuka.setEnabled(true);
            iw24_kekka_radio_notarget.setEnabled(true);
            iw24_kekka_radio_nasi.setEnabled(false);
            iw24_kekka_radio_ari.setEnabled(false);
        }else if(iw24_01_radio_ari.isChecked()){
            iw24_kekka_radio_ari.setChecked(true);
            iw24_kekka_radio_ari.setEnabled(true);
            iw24_kekka_radio_fuka.setEnabled(false);
            iw24_kekka_radio_notarget.setEnabled(false);
            iw24_kekka_radio_nasi.setEnabled(false);
        }else{
            iw24_kekka_radio_ari.setEnabled(true);
            iw24_kekka_radio_fuka.setEnabled(true);
            iw24_kekka_radio_notarget.setEnabled(true);
            iw24_kekka_radio_nasi.setEnabled(true);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Running the control on each resume keeps the enabled states right even when item (1) was
        // restored as 0 and so no change event fired during onCreate.
        if(iw24_01_radiogroup != null){
            ControlCheckedState();
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected void onPause(){
        super.onPause();

        //データ処理
        if(iw24_01_radiogroup != null){
            saveData();
        }
    }

    private void saveData(){
        //データを保存
        Realm realm = Realm.getDefaultInstance();
        // The record is looked up inside the transaction, so the setters below write straight to
        // the managed object; copyToRealmOrUpdate then stores it by its primary key.
        realm.beginTransaction();
        Wood24Attrib wood24Attrib = realm.where(Wood24Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();

        // 総合判定
        if(iw24_kekka_radio_ari.isChecked()){
            wood24Attrib.setIw24_kekka(1);
        }else if(iw24_kekka_radio_nasi.isChecked()){
            wood24Attrib.setIw24_kekka(2);
        }else if(iw24_kekka_radio_fuka.isChecked()) {
            wood24Attrib.setIw24_kekka(3);
        }else if(iw24_kekka_radio_notarget.isChecked()) {
            wood24Attrib.setIw24_kekka(4);
        }else{
            wood24Attrib.setIw24_kekka(0);
        }
        // (1) 著しい腐朽・腐食等
        if(iw24_01_radio_nasi.isChecked()){
            wood24Attrib.setIw24_01(1);
        }else if(iw24_01_radio_ari.isChecked()) {
            wood24Attrib.setIw24_01(2);
        }else{
            wood24Attrib.setIw24_01(0);
        }
        wood24Attrib.setIw24_01_01(iw24_01_01.getText().toString());
        // 備考
        wood24Attrib.setIw24_etc(iw24_etc.getText().toString());

        realm.copyToRealmOrUpdate(wood24Attrib);
        realm.commitTransaction();
        realm.close();
        //データ保存完了
    }

    //メニュー表示
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //メニュータップ時処理
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();

        switch (id){
            case R.id.action_top:
                Intent intent = new Intent(getApplication(), TopActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing TopActivity forward and closes the
                // screens above it in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Each menu branch finishes this screen, and the onPause that follows saves the
                // current inputs first.
                finish();
                return true;
            case R.id.action_settings:
                Intent intent_setting = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent_setting);
                finish();
                return true;
            case R.id.action_data:
                Intent intent_data = new Intent(getApplication(), DataActivity.class);
                startActivity(intent_data);
                finish();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
