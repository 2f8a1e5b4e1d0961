/*
 * Edits one stored Wood18Attrib record, found by myApp.b_id, through two radio groups and two text
 * fields. It saves them back in onPause. When myApp.b_mode is 0, onCreate returns before any view
 * is bound, so the fields stay null; onResume and onPause test iw18_01_radiogroup for null and
 * then do nothing. Choosing an iw18_01 radio calls ControlCheckedState, which checks the matching
 * iw18_kekka radio and locks the others. The photo buttons pass their context to PhotoActivity and
 * PhotoListActivity only through fields on the shared MyApp object.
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

public class Wood18Activity extends AppCompatActivity {
    private MyApp myApp;
    /**
     * Id of the loaded record, kept so the photo button can pass it as myApp.p_parent_id.
     */
    private int thisObjectID;
    private RadioButton iw18_kekka_radio_ari, iw18_kekka_radio_nasi, iw18_kekka_radio_fuka, iw18_kekka_radio_notarget;
    private RadioGroup iw18_01_radiogroup;
    private RadioButton iw18_01_radio_nasi, iw18_01_radio_ari;
    private TextView iw18_01_01;
    private TextView iw18_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_18);
        myApp = (MyApp)getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood18);
        setSupportActionBar(toolbar);

        // SYSTEM_MODE 2 selects the kokudo title; every other value selects the default title.
        if (myApp.SYSTEM_MODE!=2) {
            getSupportActionBar().setTitle(getString(R.string.wood_title_18));
        }
        else
        {
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_18));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //b_modeが0の場合、データ表示無し
        if (myApp.b_mode==0) return;
        /**Reaml**/
        Realm realm = Realm.getDefaultInstance();
        // Requires a record whose buildingid equals b_id; when several match, only the first is
        // used.
        Wood18Attrib wood18Attrib = realm.where(Wood18Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        thisObjectID = wood18Attrib.getId();
        realm.close();

        iw18_kekka_radio_ari = (RadioButton)findViewById(R.id.iw18_kekka_radio_ari);
        iw18_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw18_kekka_radio_nasi);
        iw18_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw18_kekka_radio_fuka);
        iw18_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw18_kekka_radio_notarget);
        iw18_01_radiogroup = (RadioGroup)findViewById(R.id.iw18_01_radiogroup);
        iw18_01_radio_nasi = (RadioButton)findViewById(R.id.iw18_01_radio_nasi);
        iw18_01_radio_ari = (RadioButton)findViewById(R.id.iw18_01_radio_ari);
        iw18_01_01 = (TextView)findViewById(R.id.iw18_01_01);
        iw18_etc = (TextView)findViewById(R.id.iw18_etc);

        //チェックが変化したときの処理を追加
        iw18_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId) {
                ControlCheckedState();
            }
        });

        //画面にデータを表示
        switch (wood18Attrib.getIw18_kekka()){
            case 1:iw18_kekka_radio_ari.setChecked(true);break;
            case 2:iw18_kekka_radio_nasi.setChecked(true);break;
            case 3:iw18_kekka_radio_fuka.setChecked(true);break;
            case 4:iw18_kekka_radio_notarget.setChecked(true);break;
        }
        // Here 1 is nasi and 2 is ari, the reverse of the iw18_kekka order. A stored 2 checks ari,
        // the listener fires, and iw18_kekka is forced to ari, overriding whatever the previous
        // switch restored.
        switch (wood18Attrib.getIw18_01()){
            case 1:iw18_01_radio_nasi.setChecked(true);break;
            case 2:iw18_01_radio_ari.setChecked(true);break;
        }
        iw18_01_01.setText(wood18Attrib.getIw18_01_01());
        iw18_etc.setText(wood18Attrib.getIw18_etc());

        //iw18_01のクリックリスナー
        iw18_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog picks from the master list of kind mst_syu_name. On OK the choice
                // fills the field and is also registered back into that master list.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw18_01_01.setText(dialog.getsName());
                        //定型文入力ならマスタに登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });

                dialog.show(getFragmentManager(), "master_select_flagment");
                // The dialog is prefilled with the field's current text.
                dialog.setsName(iw18_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        //etcのクリックリスナー
        iw18_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw18_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                // The dialog reads its title and its default value, the current remark text, from
                // these two argument keys.
                Bundle bundle = new Bundle();
                bundle.putString("title","備考を入力してください");
                bundle.putString("defvalue",iw18_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        //写真ボタンの処理
        Button iw18_01_photo = (Button)findViewById(R.id.iw18_01_photo);
        iw18_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three photo fields are set before resetPhotoParam, and p_contents,
                // p_check_1 and p_check_state are set after it.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw18";
                myApp.p_bui_small_id = "iw18_01";
                myApp.resetPhotoParam();
                String contents = "";
                contents += "(1) 小屋組の雨漏りの跡\r\n";
                // The location line and p_check_1 are only written when the field is non-empty;
                // otherwise p_contents holds just the header line.
                if (!iw18_01_01.getText().toString().equals("")){
                    contents += "a.小屋組の雨漏りの跡が確認された場所\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw18_01_01.getText().toString();
                    myApp.p_check_1 = iw18_01_01.getText().toString();
                }
                myApp.p_contents = contents;
                // Uses the same codes as the stored iw18_01, but as strings: "1" for nasi, "2" for
                // ari, "0" for neither.
                if (iw18_01_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }
                else if (iw18_01_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }
                else{
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        //一覧ボタンの処理
        Button iw18_photolist = (Button)findViewById(R.id.iw18_photolist);
        iw18_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen gets only the part id, not p_parent_id.
                myApp.p_bui_id = "iw18";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }
    //排他処理
    private void ControlCheckedState(){
        //チェック状態に応じて結果ラジオの選択と有効/無効を切り替える
        if (iw18_01_radio_nasi.isChecked()){
            // iw18_01 nasi forces the result to nasi and leaves only that result radio enabled.
            iw18_kekka_radio_nasi.setChecked(true);
            iw18_kekka_radio_nasi.setEnabled(true);
            iw18_kekka_radio_ari.setEnabled(false);
            iw18_kekka_radio_fuka.setEnabled(false);
            iw18_kekka_radio_notarget.setEnabled(false);
        }
        else if (iw18_01_radiogroup.getCheckedRadioButtonId() == -1) {
            iw18_kekka_radio_fuka.setEnabled(true);
            iw18_kekka_radio_notarget.setEnabled(true);
            iw18_kekka_radio_nasi.setEnabled(false);
            iw18_kekka_radio_ari.setEnabled(false);
        }
        else if (iw18_01_radio_ari.isChecked()){
            iw18_kekka_radio_ari.setChecked(true);
            iw18_kekka_radio_ari.setEnabled(true);
            iw18_kekka_radio_fuka.setEnabled(false);
            iw18_kekka_radio_notarget.setEnabled(false);
            iw18_kekka_radio_nasi.setEnabled(false);
        }
        else{
            // Reached only when the group reports a checked id that is neither of its two buttons;
            // all four result radios are enabled.
            iw18_kekka_radio_ari.setEnabled(true);
            iw18_kekka_radio_fuka.setEnabled(true);
            iw18_kekka_radio_notarget.setEnabled(true);
            iw18_kekka_radio_nasi.setEnabled(true);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The views are bound only when b_mode is not 0, so with a null group there is nothing to
        // sync.
        if (iw18_01_radiogroup == null) return;
        ControlCheckedState();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause persists edits whenever the screen is left, including through the
        // menu items, which call finish.
        if (iw18_01_radiogroup == null) return;
        saveData();
    }
    //データ保存
    private void saveData(){
        /**Reaml**/
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The record is looked up again inside the transaction, so the setters below modify the
        // stored object.
        Wood18Attrib wood18Attrib = realm.where(Wood18Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        // The result radios are written as 1 ari, 2 nasi, 3 fuka, 4 notarget, or 0 when none is
        // checked.
        if (iw18_kekka_radio_ari.isChecked()){wood18Attrib.setIw18_kekka(1);} else
        if (iw18_kekka_radio_nasi.isChecked()){wood18Attrib.setIw18_kekka(2);} else
        if (iw18_kekka_radio_fuka.isChecked()){wood18Attrib.setIw18_kekka(3);} else
        if (iw18_kekka_radio_notarget.isChecked()){wood18Attrib.setIw18_kekka(4);} else
        {wood18Attrib.setIw18_kekka(0);}
        if (iw18_01_radio_nasi.isChecked()){wood18Attrib.setIw18_01(1);} else
        if (iw18_01_radio_ari.isChecked()){wood18Attrib.setIw18_01(2);} else
        {wood18Attrib.setIw18_01(0);}

        wood18Attrib.setIw18_01_01(iw18_01_01.getText().toString());
        wood18Attrib.setIw18_etc(iw18_etc.getText().toString());

        // Writes the record back, matched on the primary key id.
        realm.copyToRealmOrUpdate(wood18Attrib);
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
        int id = item.getItemId();
        switch(id){
            // Top clears the activities above TopActivity. Each navigation item also finishes this
            // screen.
            case R.id.action_top:
                Intent intent1 = new Intent(getApplication(), TopActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                return true;
            case R.id.action_data:
                Intent intent2 = new Intent(getApplication(), DataActivity.class);
                startActivity(intent2);
                finish();
                return true;
            case R.id.action_settings:
                Intent intent3 = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent3);
                finish();
                return true;
            // The toolbar up arrow only finishes this screen; onPause still saves.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
