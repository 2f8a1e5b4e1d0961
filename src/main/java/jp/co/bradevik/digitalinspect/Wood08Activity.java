/*
 * Loads the Wood08Attrib record for the current building (myApp.b_id) into a result radio group, a
 * photo-item radio group, a location field and a remarks field, and writes them back in onPause
 * through saveData. ControlCheckedState ties the result group to the photo-item answer and runs on
 * each photo-item change and on every resume. The location and remarks fields open dialogs, and
 * the photo buttons hand their context to PhotoActivity and PhotoListActivity through fields on
 * MyApp. When myApp.b_mode is 0, onCreate returns before any widget field is assigned, so onResume
 * and onPause find them null and do nothing.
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

/***********************************************************************************************
 * 【解説】木造　画面8
 * 【機能】・チェック結果の入力と対象箇所をマスターから選択
 *        ・写真の撮影と一覧
 ***********************************************************************************************/
public class Wood08Activity extends AppCompatActivity {

    /**
     * iw08_01_01 holds the location picked from the master list and iw08_etc the remarks; both are
     * saved as plain text.
     */
    private TextView iw08_01_01,iw08_etc;
    /**
     * Result buttons stored as codes 1 (ari), 2 (nasi), 3 (fuka) and 4 (notarget); 0 means none is
     * checked.
     */
    private RadioButton iw08_kekka_radio_ari,iw08_kekka_radio_nasi,iw08_kekka_radio_fuka,iw08_kekka_radio_notarget;
    private RadioGroup iw08_01_radiogroup;
    /**
     * Photo-item answer stored as 1 for nasi and 2 for ari, 0 when neither is checked.
     */
    private RadioButton iw08_01_radio_nasi,iw08_01_radio_ari;

    private MyApp myApp;
    /**
     * Primary key of the loaded record, passed to the photo screen as p_parent_id so photos attach
     * to this record.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_08);

        myApp = (MyApp)this.getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood08);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.wood_title_08));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);   //戻るボタン
        getSupportActionBar().setHomeButtonEnabled(true);

        // Returning here leaves every widget field null; onResume and onPause test
        // iw08_01_radio_nasi for null for that reason.
        if (myApp.b_mode==0) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();

        // A record for myApp.b_id must already exist, since the result is used without a null
        // check.
        Wood08Attrib Wood08Attrib = realm.where(Wood08Attrib.class).equalTo("buildingid", myApp.b_id) .findFirst();
        thisObjectID = Wood08Attrib.getId();


        //ラジオボタン

        iw08_kekka_radio_ari     = (RadioButton) findViewById(R.id.iw08_kekka_radio_ari);
        iw08_kekka_radio_nasi    = (RadioButton) findViewById(R.id.iw08_kekka_radio_nasi);
        iw08_kekka_radio_fuka    = (RadioButton) findViewById(R.id.iw08_kekka_radio_fuka);
        iw08_kekka_radio_notarget= (RadioButton) findViewById(R.id.iw08_kekka_radio_notarget);
        iw08_01_radiogroup       = (RadioGroup)  findViewById(R.id.iw08_01_radiogroup);
        iw08_01_radio_nasi       = (RadioButton) findViewById(R.id.iw08_01_radio_nasi);
        iw08_01_radio_ari        = (RadioButton) findViewById(R.id.iw08_01_radio_ari);

        iw08_01_01         = (TextView) findViewById(R.id.iw08_01_01);
        iw08_etc           = (TextView) findViewById(R.id.iw08_etc);

        //ラジオボタン設定時に、選択状態コントロール
        iw08_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                ControlCheckedState();

           }
        });

        //結果ラジオグループ
        switch (Wood08Attrib.getIw08_kekka()) {
            case 1:
                iw08_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw08_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw08_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw08_kekka_radio_notarget.setChecked(true);
                break;
        }

        //写真番号１つ目のラジオボタン
        switch (Wood08Attrib.getIw08_01()){
            case 1:
                iw08_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw08_01_radio_ari.setChecked(true);
                break;
        }

        iw08_01_01.setText(Wood08Attrib.getIw08_01_01());
        iw08_etc.setText(Wood08Attrib.getIw08_etc());

        // Values have been copied into the views, so the managed object is not touched after
        // closing.
        realm.close();

        //対象箇所（ひび割れ等が確認された場所）
        iw08_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // On OK the picked name goes into the field and is also registered in the master of
            // the same type through DataUtil.setInputToMaster.
            MasterSelectDialog dialog = MasterSelectDialog.newInstance();
            dialog.setModeSyubetsu(Constants.mst_syu_name);    //マスタの種別を指定

            dialog.setOkButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    iw08_01_01.setText(dialog.getsName());
                    DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                    dialog.dismiss();
                }
            });

            dialog.show(getFragmentManager(), "master_select_flagment");
            // The current field text is passed to the dialog after show, and cancel is disabled so
            // the dialog is left only through its own buttons.
            dialog.setsName(iw08_01_01.getText().toString());
            dialog.setCancelable(false);
            }
        });

        //備考
        iw08_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleItemDialog dialog = SingleItemDialog.newInstance();
                //OKボタンを押したときの処理
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw08_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                // The dialog reads its heading from "title" and is prefilled from "defvalue" with
                // the current remarks.
                Bundle args = new Bundle();
                args.putString("title", "備考を入力してください");
                args.putString("defvalue", iw08_etc.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        //写真ボタン
        Button iw08_01_photo = findViewById(R.id.iw08_01_photo);
        iw08_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page and item IDs identify where the photo belongs; the photo screen reads these
                // MyApp fields rather than intent extras.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id="iw08";
                myApp.p_bui_small_id="iw08_01";
                myApp.resetPhotoParam();

                //コンテンツを加える
                String contents = "(1) 天井下地まで到達するひび割れ、欠損、浮き\r\nはらみ又は剥落\r\n";

                if (!iw08_01_01.getText().toString().equals("")) {

                    contents = contents + "a.ひび割れ等が確認された場所\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw08_01_01.getText().toString();

                    myApp.p_check_1 = iw08_01_01.getText().toString();
                }


                myApp.p_contents = contents;

                // The string codes match the stored iw08_01 codes: "1" nasi, "2" ari, "0"
                // unanswered.
                if (iw08_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw08_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(Wood08Activity.this.getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });


        //写真一覧ボタン
        Button iw08_photolist = findViewById(R.id.iw08_photolist);
        iw08_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the page ID is set; the list screen searches by it.
                myApp.p_bui_id="iw08";   //検索用PAGEID

                Intent intent = new Intent(Wood08Activity.this.getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Forces and locks the result from the photo-item answer: nasi checks and leaves only result
     * nasi enabled, ari does the same for result ari, no answer enables only fuka and notarget. An
     * already checked result is not cleared when it is disabled.
     */
    private void ControlCheckedState(){
        if (iw08_01_radio_nasi.isChecked()){
            iw08_kekka_radio_nasi.setChecked(true);

            iw08_kekka_radio_nasi.setEnabled(true);
            iw08_kekka_radio_ari.setEnabled(false);
            iw08_kekka_radio_fuka.setEnabled(false);
            iw08_kekka_radio_notarget.setEnabled(false);
        }
        else if (iw08_01_radiogroup.getCheckedRadioButtonId()==-1){
            //写真項目の回答がどれもチェックされていない場合（初期状態）
            iw08_kekka_radio_fuka.setEnabled(true);
            iw08_kekka_radio_notarget.setEnabled(true);

            iw08_kekka_radio_nasi.setEnabled(false);
            iw08_kekka_radio_ari.setEnabled(false);
        }
        else if (iw08_01_radio_ari.isChecked()) {
            iw08_kekka_radio_ari.setChecked(true);

            iw08_kekka_radio_ari.setEnabled(true);
            iw08_kekka_radio_fuka.setEnabled(false);
            iw08_kekka_radio_notarget.setEnabled(false);
            iw08_kekka_radio_nasi.setEnabled(false);
        }
        else {
            iw08_kekka_radio_ari.setEnabled(true);
            iw08_kekka_radio_fuka.setEnabled(true);
            iw08_kekka_radio_notarget.setEnabled(true);
            iw08_kekka_radio_nasi.setEnabled(true);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();

        if (iw08_01_radio_nasi == null) {
            return;
        }
        // Re-applied on resume so the enabled states match the answer after returning from another
        // screen.
        ControlCheckedState();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    //入力値の保存
    @Override
    protected void onPause(){
        super.onPause();

        if (iw08_01_radio_nasi == null) {
            return;
        }
        saveData();
    }

    /**
     * Queries the record again inside a new transaction, because the instance used in onCreate is
     * closed, and maps the widgets to the same codes that onCreate reads.
     */
    private void saveData(){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        Wood08Attrib Wood08Attrib = realm.where(Wood08Attrib.class).equalTo("buildingid", myApp.b_id) .findFirst();
        if (iw08_kekka_radio_ari.isChecked()) {
            Wood08Attrib.setIw08_kekka(1);
        }
        else if (iw08_kekka_radio_nasi.isChecked()){
            Wood08Attrib.setIw08_kekka(2);
        }
        else if (iw08_kekka_radio_fuka.isChecked()) {
            Wood08Attrib.setIw08_kekka(3);
        }
        else if (iw08_kekka_radio_notarget.isChecked()){
            Wood08Attrib.setIw08_kekka(4);
        }
        else{
            // No checked result saves 0, the same as a new record.
            Wood08Attrib.setIw08_kekka(0);
        }

        if (iw08_01_radio_nasi.isChecked()){
            Wood08Attrib.setIw08_01(1);
        }
        else if (iw08_01_radio_ari.isChecked()){
            Wood08Attrib.setIw08_01(2);
        }
        else{
            Wood08Attrib.setIw08_01(0);
        }

        Wood08Attrib.setIw08_01_01(iw08_01_01.getText().toString());

        Wood08Attrib.setIw08_etc(iw08_etc.getText().toString());

        // The object is already managed, so this writes it back under its primary key id.
        realm.copyToRealmOrUpdate(Wood08Attrib);
        realm.commitTransaction();
        realm.close();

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
        int id = item.getItemId();
        switch (id){
            // CLEAR_TOP reuses TopActivity from the back stack; every branch finishes this
            // activity, which runs onPause and so saves the inputs.
            case R.id.action_top:
                Intent intent = new Intent(this.getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                this.finish();
                return true;

            case R.id.action_data:
                intent = new Intent(this.getApplication(), DataActivity.class);
                startActivity(intent);
                this.finish();
                return true;

            case R.id.action_settings:
                intent = new Intent(this.getApplication(), SettingActiviry.class);
                startActivity(intent);
                this.finish();
                return true;

            // The up arrow finishes this screen, which likewise saves through onPause.
            case android.R.id.home:
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
