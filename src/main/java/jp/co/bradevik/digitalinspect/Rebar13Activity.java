/*
 * Lets an inspector view and edit one building's record for this check item, held in a
 * Rebar13Attrib found by the building id in the shared MyApp. onCreate binds the radio buttons and
 * text fields. Unless MyApp.b_mode is 0, it then copies the stored integer codes into checked
 * buttons and wires the text, dialog and photo handlers. ControlCheckedState ties the ir13_kekka
 * buttons to the ir13_01 choice, and runs on every change of that group and again in onResume.
 * onPause writes the screen back through saveData with the same code mapping, so edits persist
 * whenever the activity leaves the foreground.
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

public class Rebar13Activity extends AppCompatActivity {

    private TextView ir13_01_01;
    private TextView ir13_etc;

    private RadioGroup ir13_01_radiogroup;
    private RadioButton ir13_kekka_radio_ari;
    private RadioButton ir13_kekka_radio_nasi;
    private RadioButton ir13_kekka_radio_fuka;
    private RadioButton ir13_kekka_radio_notarget;
    private RadioButton ir13_jyuko_radio_jyuko;
    private RadioButton ir13_jyuko_radio_jyutou;
    private RadioButton ir13_kofujiki_later;
    private RadioButton ir13_kofujiki_earlier;
    private RadioButton ir13_yh_radio_fuyou;
    private RadioButton ir13_yh_radio_you;
    private RadioButton ir13_01_radio_nasi;
    private RadioButton ir13_01_radio_ari;

    private MyApp myApp;
    /**
     * Primary key of the loaded record, kept so the photo screen can link its pictures to it; it
     * stays 0 when b_mode is 0, because loading is skipped.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_13);

        myApp = (MyApp)getApplication();

        // ToolBar設定
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_rebar13);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString((R.string.rebar_title_13)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ir13_kekka_radio_ari = (RadioButton)findViewById(R.id.ir13_kekka_radio_ari);
        ir13_kekka_radio_nasi = (RadioButton)findViewById(R.id.ir13_kekka_radio_nasi);
        ir13_kekka_radio_fuka = (RadioButton)findViewById(R.id.ir13_kekka_radio_fuka);
        ir13_kekka_radio_notarget = (RadioButton)findViewById(R.id.ir13_kekka_radio_notarget);
        ir13_jyuko_radio_jyuko = (RadioButton)findViewById(R.id.ir13_jyuko_radio_jyuko);
        ir13_jyuko_radio_jyutou = (RadioButton)findViewById(R.id.ir13_jyuko_radio_jyutou);
        ir13_kofujiki_later = (RadioButton)findViewById(R.id.ir13_kofujiki_later);
        ir13_kofujiki_earlier = (RadioButton)findViewById(R.id.ir13_kofujiki_earlier);
        ir13_yh_radio_fuyou = (RadioButton)findViewById(R.id.ir13_yh_radio_fuyou);
        ir13_yh_radio_you = (RadioButton)findViewById(R.id.ir13_yh_radio_you);

        ir13_01_radiogroup = (RadioGroup)findViewById(R.id.ir13_01_radiogroup);
        ir13_01_radio_nasi = (RadioButton)findViewById(R.id.ir13_01_radio_nasi);
        ir13_01_radio_ari = (RadioButton)findViewById(R.id.ir13_01_radio_ari);
        ir13_01_01 = (TextView)findViewById(R.id.ir13_01_01);
        ir13_etc = (TextView)findViewById(R.id.ir13_etc);

        // チェック状態コントロール用
        ir13_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId){
                ControlCheckedState();
            }
        });


        // With b_mode 0 nothing is read from Realm and none of the click handlers below are
        // attached, so the fields stay blank and tapping them does nothing; onPause also skips
        // saving in this mode.
        if(myApp.b_mode == 0) return;

        // Realm からの呼び出し
        Realm realm = Realm.getDefaultInstance();
        // A matching record must already exist, because getId is called on the result without a
        // check; only the first record with this buildingid is used.
        Rebar13Attrib attribObject =
                realm.where(Rebar13Attrib.class)
                        .equalTo("buildingid", myApp.b_id)
                        .findFirst();

        thisObjectID = attribObject.getId();


        // データベースからの参照処理＆画面設定
        switch (attribObject.getIr13_kekka()){
            case 1:
                ir13_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir13_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir13_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir13_kekka_radio_notarget.setChecked(true);
                break;
        }

        switch (attribObject.getIr13_jyuko_jyuto()){
            case 1:
                ir13_jyuko_radio_jyuko.setChecked(true);
                break;
            case 2:
                ir13_jyuko_radio_jyutou.setChecked(true);
                break;
        }
        // saveData と同じ対応 (1-later, 2-earlier)
        switch (attribObject.getIr13_kofujiki()){
            case 1:
                ir13_kofujiki_later.setChecked(true);
                break;
            case 2:
                ir13_kofujiki_earlier.setChecked(true);
                break;
        }
        // Code 1 selects the fuyou button and 2 the you button, matching saveData.
        switch (attribObject.getIr13_yh_youfuyou()){
            case 1:
                ir13_yh_radio_fuyou.setChecked(true);
                break;
            case 2:
                ir13_yh_radio_you.setChecked(true);
                break;
        }
        // Code 1 is nasi and 2 is ari; checking either one triggers the group listener, so
        // ir13_kekka is then forced to the same answer, nasi to nasi and ari to ari.
        switch (attribObject.getIr13_01()){
            case 1:
                ir13_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir13_01_radio_ari.setChecked(true);
                break;
        }

        // The strings are read before realm.close, since a managed Realm object cannot be used
        // after its Realm instance is closed.
        ir13_01_01.setText(attribObject.getIr13_01_01());
        ir13_etc.setText(attribObject.getIr13_etc());
        realm.close();

        // 各事項の項目入力
        ir13_01_01.setOnClickListener(new TextView.OnClickListener(){
            @Override
            public void onClick(View v){
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        ir13_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                // Hands the current text to the dialog as its starting name.
                dialog.setsName(ir13_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Remarks are entered through a single-line dialog: the title and current text go in as
        // fragment arguments before show, and OK copies the entered name back into ir13_etc.
        ir13_etc.setOnClickListener(new TextView.OnClickListener(){
            @Override
            public void onClick(View v){
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        String inputname = dialog.getName();
                        ir13_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title","備考を入力してください");
                bundle.putString("defvalue", ir13_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });


        // 写真帳
        Button ir13_01_photo = (Button)findViewById(R.id.ir13_01_photo);
        // Fills the shared MyApp photo fields that PhotoActivity reads: the owning record id, the
        // ir13 group and ir13_01 sub-item, a caption, and the current ir13_01 state.
        ir13_01_photo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir13";
                myApp.p_bui_small_id = "ir13_01";
                // resetPhotoParam is called after the ids are set and before the caption and state
                // fields, so those later values are the ones held in MyApp when PhotoActivity
                // starts.
                myApp.resetPhotoParam();
                // The caption is built from CRLF-separated lines: the item heading, the
                // sub-heading, a spacer string resource, then the entered location.
                String contents = "(1) 防水層の著しいひび割れ、劣化若しくは欠損\r\n" +
                                    "又は水切り金物等の不具合\r\n";
                contents += "a.防水層の著しいひび割れ、劣化若しくは欠損又\r\n" +
                            "は水切り金物等の不具合が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir13_01_01.getText().toString() + "\r\n";
                myApp.p_check_1 = ir13_01_01.getText().toString();
                myApp.p_contents = contents;
                // Same codes as ir13_01 in saveData, but as strings: nasi gives "1", ari "2",
                // neither "0".
                if(ir13_01_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(ir13_01_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 写真一覧
        Button ir13_photolist = (Button)findViewById(R.id.ir13_photolist);
        ir13_photolist.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Only p_bui_id is updated here; the other photo fields in MyApp keep whatever
                // values they last held.
                myApp.p_bui_id = "ir13";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });


    }   // onCreate終わり

    // -----------------------------------------------------------------------------------------
    /**
     * チェックしてある内容によって統括判定をコントロールする
     *
     */
    private void ControlCheckedState(){

        // With nasi chosen, ir13_kekka is forced to nasi and only that button stays enabled.
        if(ir13_01_radio_nasi.isChecked()){
            ir13_kekka_radio_nasi.setChecked(true);
            ir13_kekka_radio_nasi.setEnabled(true);
            ir13_kekka_radio_ari.setEnabled(false);
            ir13_kekka_radio_fuka.setEnabled(false);
            ir13_kekka_radio_notarget.setEnabled(false);
        }else if(ir13_01_radiogroup.getCheckedRadioButtonId() == -1){
            ir13_kekka_radio_fuka.setEnabled(true);
            ir13_kekka_radio_notarget.setEnabled(true);
            ir13_kekka_radio_nasi.setEnabled(false);
            ir13_kekka_radio_ari.setEnabled(false);
        }else if(ir13_01_radio_ari.isChecked()){
            ir13_kekka_radio_ari.setChecked(true);
            ir13_kekka_radio_ari.setEnabled(true);
            ir13_kekka_radio_fuka.setEnabled(false);
            ir13_kekka_radio_notarget.setEnabled(false);
            ir13_kekka_radio_nasi.setEnabled(false);
        }else{
            ir13_kekka_radio_ari.setEnabled(true);
            ir13_kekka_radio_fuka.setEnabled(true);
            ir13_kekka_radio_notarget.setEnabled(true);
            ir13_kekka_radio_nasi.setEnabled(true);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Reapplies the rules after onCreate, because a record with ir13_01 of 0 checks no button
        // in the group and so never fires the listener during loading.
        ControlCheckedState();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Saving here covers every way of leaving the screen, including the menu actions, Up, and
        // the photo screens started from the buttons.
        if (myApp.b_mode != 0) saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Top, settings and data each finish this activity after starting the next screen, so
        // onPause saves first; Top also adds FLAG_ACTIVITY_CLEAR_TOP to clear activities above an
        // existing Top instance.
        switch (item.getItemId()){
            case R.id.action_top:
                Intent intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_settings:
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                intent = new Intent(getApplication(),DataActivity.class);
                startActivity(intent);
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
     * Writes each radio group back as an integer code and the two text fields as strings, all in
     * one Realm transaction on the record found by building id. For example, the first button
     * gives 1, the second 2, ir13_kekka's fuka 3 and notarget 4, and no checked button gives 0.
     */
    private void saveData(){
        // Realm 書き込み
        Realm realm = Realm.getDefaultInstance();
        // Setters on a managed Realm object are only allowed while a transaction is open, so it is
        // begun before any field is set.
        realm.beginTransaction();
        Rebar13Attrib attribObject =
                realm.where(Rebar13Attrib.class)
                        .equalTo("buildingid", myApp.b_id)
                        .findFirst();

        // 画面からの読み取り
        if(ir13_kekka_radio_ari.isChecked()){
            attribObject.setIr13_kekka(1);
        }else if(ir13_kekka_radio_nasi.isChecked()){
            attribObject.setIr13_kekka(2);
        }else if(ir13_kekka_radio_fuka.isChecked()){
            attribObject.setIr13_kekka(3);
        }else if(ir13_kekka_radio_notarget.isChecked()){
            attribObject.setIr13_kekka(4);
        }else{
            attribObject.setIr13_kekka(0);
        }

        if(ir13_jyuko_radio_jyuko.isChecked()){
            attribObject.setIr13_jyuko_jyuto(1);
        }else if(ir13_jyuko_radio_jyutou.isChecked()){
            attribObject.setIr13_jyuko_jyuto(2);
        }else{
            attribObject.setIr13_jyuko_jyuto(0);
        }
        if(ir13_kofujiki_later.isChecked()){
            attribObject.setIr13_kofujiki(1);
        }else if(ir13_kofujiki_earlier.isChecked()){
            attribObject.setIr13_kofujiki(2);
        }else{
            attribObject.setIr13_kofujiki(0);
        }
        if(ir13_yh_radio_fuyou.isChecked()){
            attribObject.setIr13_yh_youfuyou(1);
        }else if(ir13_yh_radio_you.isChecked()){
            attribObject.setIr13_yh_youfuyou(2);
        }else{
            attribObject.setIr13_yh_youfuyou(0);
        }
        if(ir13_01_radio_nasi.isChecked()){
            attribObject.setIr13_01(1);
        }else if(ir13_01_radio_ari.isChecked()){
            attribObject.setIr13_01(2);
        }else{
            attribObject.setIr13_01(0);
        }



        attribObject.setIr13_01_01(ir13_01_01.getText().toString());
        attribObject.setIr13_etc(ir13_etc.getText().toString());

        realm.copyToRealmOrUpdate(attribObject);
        // Commit makes all the field changes visible at once; close then releases this instance.
        realm.commitTransaction();
        realm.close();
    }
}
