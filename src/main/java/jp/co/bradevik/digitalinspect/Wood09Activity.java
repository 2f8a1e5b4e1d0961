/*
 * This screen edits the inspection record of the current building, read from and written to the
 * default Realm. onCreate finds the Wood09Attrib whose buildingid equals myApp.b_id, fills two
 * radio groups and three text fields from it, and wires dialogs that edit the text fields.
 * ControlCheckedState ties the result radios to the detail radio group; it runs on every change in
 * that group and in onResume. onPause writes the widget state back into the same record. The photo
 * buttons pass context through shared MyApp fields before starting PhotoActivity or
 * PhotoListActivity.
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

//小屋組等　概要とチェック事項
public class Wood09Activity extends AppCompatActivity {

    /**
     * Location text, chosen through MasterSelectDialog; becomes part a of the photo text when not
     * empty.
     */
    private TextView iw09_01_01;

    /**
     * Numeric value entered through the ten-key dialog; becomes part b of the photo text with "
     * mm" appended.
     */
    private TextView iw09_01_02;
    /**
     * Free text entered through SingleItemDialog; it is saved but not added to the photo text.
     */
    private TextView iw09_etc;


    /**
     * Holds the detail radios; its listener drives ControlCheckedState, and a null value marks a
     * screen that onCreate never set up.
     */
    private RadioGroup iw09_01_radiogroup;
    /**
     * Result radios, stored as iw09_kekka codes 1 to 4 in this order, or 0 when none is checked.
     */
    private RadioButton iw09_kekka_radio_ari,iw09_kekka_radio_nasi,iw09_kekka_radio_fuka,iw09_kekka_radio_notarget;
    /**
     * Detail radios, stored as iw09_01 code 1 for nasi and 2 for ari, or 0 when neither is
     * checked.
     */
    private RadioButton iw09_01_radio_nasi,iw09_01_radio_ari;
    /**
     * Primary key of the loaded record, handed to the photo screen as p_parent_id.
     */
    private int thisObjectID;

    private MyApp  myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_09);

        myApp = (MyApp)getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood09);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.wood_title_09));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // With b_mode 0 no widgets are looked up and the fields stay null, so ControlCheckedState
        // and saveData both return without work.
        if(myApp.b_mode==0){
            return ;
        }

        // 物件情報の読込
        Realm realm = Realm.getDefaultInstance();
        // A record for myApp.b_id must already exist, because item0 is used directly.
        Wood09Attrib item0 = realm.where(Wood09Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = item0.getId();

        //ラジオボタン
        iw09_kekka_radio_ari = (RadioButton) findViewById(R.id.iw09_kekka_radio_ari);
        iw09_kekka_radio_nasi = (RadioButton) findViewById(R.id.iw09_kekka_radio_nasi);
        iw09_kekka_radio_fuka = (RadioButton) findViewById(R.id.iw09_kekka_radio_fuka);
        iw09_kekka_radio_notarget = (RadioButton) findViewById(R.id.iw09_kekka_radio_notarget);

        iw09_01_radiogroup = (RadioGroup) findViewById(R.id.iw09_01_radiogroup);
        iw09_01_radio_nasi = (RadioButton) findViewById(R.id.iw09_01_radio_nasi);
        iw09_01_radio_ari = (RadioButton) findViewById(R.id.iw09_01_radio_ari);

        //入力エリア
        iw09_01_01 = (TextView) findViewById(R.id.iw09_01_01); // マスター
        iw09_01_02 = (TextView) findViewById(R.id.iw09_01_02); // 10キー
        iw09_etc = (TextView) findViewById(R.id.iw09_etc);     // テキスト入力

        // The listener is registered before the saved values are applied. The setChecked calls on
        // the detail radios below therefore run ControlCheckedState at once, and this can override
        // the result restored just above it.
        iw09_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ControlCheckedState();
            }
        });

        /**************************************************************************************
         *
         * リストからデータを読み出す
         *
         **************************************************************************************/
        switch (item0.getIw09_kekka()){
            // Codes 1 to 4 match the ones saveData writes; 0 or any other value leaves all four
            // unchecked.
            case 1:
                iw09_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw09_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw09_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw09_kekka_radio_notarget.setChecked(true);
                break;
            default:break;
        }

        // For example, a stored 2 checks ari, and the listener then checks the result radio ari
        // and disables the other three.
        switch (item0.getIw09_01()){
            case 1:
                iw09_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw09_01_radio_ari.setChecked(true);
                break;
            default:break;
        }

        iw09_01_01.setText(item0.getIw09_01_01());
        iw09_01_02.setText(item0.getIw09_01_02());

        iw09_etc.setText(item0.getIw09_etc());
        // Closed only after every getter on item0 has run, because a Realm object read after its
        // instance is closed is no longer valid.
        realm.close();

        /**************************************************************************************
         *
         * マスターリスト/テキストBOXの設定
         *
         **************************************************************************************/
        iw09_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On OK the chosen name is copied into the field and registered in the master list
                // for that list type.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);  // ここにリストの番号を設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {   //登録名を設定
                    @Override
                    public void onClick(View v) {

                        iw09_01_01.setText(dialog.getsName());
                        // Uses list number 1, the same list as setModeSyubetsu(Constants.mst_syu_name) above.
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name); // 入力した内容をマスターに登録
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");

                // Hands the current field text to the dialog as its starting name.
                dialog.setsName(iw09_01_01.getText().toString());
                dialog.setCancelable(false);

            }
        });

        // The shared ten-key listener writes its result back into whichever TextView was clicked.
        iw09_01_02.setOnClickListener(mTenKeyListener);

        //テキスト編集リスナー
        iw09_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The title and current text go in through the "title" and "defvalue" arguments;
                // OK replaces the field text with the entered name.
                final SingleItemDialog siri = SingleItemDialog.newInstance();
                siri.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = siri.getName();
                        iw09_etc.setText(inputname);
                        siri.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title","備考を入力してください");
                args.putString("defvalue",iw09_etc.getText().toString());
                siri.setArguments(args);
                siri.show(getSupportFragmentManager(),"input_singleitem");
                siri.setCancelable(false);
            }
        });


        // 写真ボタン
        Button iw09_01_photo = (Button) findViewById(R.id.iw09_01_photo);
        iw09_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // p_parent_id and both bui ids are set before resetPhotoParam; p_contents,
                // p_check_1, p_check_2 and p_check_state are assigned after it.
                myApp.p_parent_id       = thisObjectID;

                myApp.p_bui_id       = "iw09";
                myApp.p_bui_small_id = "iw09_01";

                myApp.resetPhotoParam();  //写真クラスの値を初期化する

                // Builds the photo text from a fixed heading plus parts a and b, each added only
                // when its field is not empty. With location "X" and width "0.3" it reads heading,
                // a line, spacer, X, then a line break, the b line, spacer, "0.3 mm". With only b
                // filled, a blank line follows the heading, because both the heading and the b
                // part supply a line break.
                String contents =  "(1) 小屋組（下地部分を含む）の著しいひび割れ\r\n"
                        +          "劣化又は欠損\r\n";

                /*************************************************************************
                 * 　aの処理
                 *************************************************************************
                 */

                if(!iw09_01_01.getText().toString().equals("")) {
                    contents +=  "a.著しいひび割れ、劣化又は欠損が確認された場所\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw09_01_01.getText().toString();
                    myApp.p_check_1 = iw09_01_01.getText().toString();
                }

                /*************************************************************************
                 * 　bの処理
                 *************************************************************************
                 */
                if(!iw09_01_02.getText().toString().equals("")) {
                    contents +=  "\r\nb.最大のひび割れ幅又は最大欠損の深さ\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw09_01_02.getText().toString();
                    contents += " mm";

                    myApp.p_check_2 = iw09_01_02.getText().toString();

                }


                myApp.p_contents = contents;
                // Uses the same 1/2/0 codes that saveData stores for iw09_01.
                if(iw09_01_radio_nasi.isChecked()) {
                    myApp.p_check_state="1";
                }else if(iw09_01_radio_ari.isChecked()) {
                    myApp.p_check_state="2";
                }else{
                    myApp.p_check_state="0";
                }



                // No extras are sent; the photo screen receives its context only through the myApp
                // fields set above.
                Intent intent= new Intent(getApplication(), PhotoActivity.class);
                startActivity( intent);

            }
        });

        // 写真一覧ボタン
        Button iw09_photolist = (Button) findViewById(R.id.iw09_photolist);
        iw09_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the bui id is set, and it selects the photo set for this screen.
                myApp.p_bui_id       = "iw09";

                Intent intent= new Intent(getApplication(), PhotoListActivity.class);
                startActivity( intent);

            }
        });

    }

    /**************************************************************************************
     *
     * チェックリストの操作を制御
     *
     **************************************************************************************/
    private void ControlCheckedState(){

        // 画面が初期化されていない場合は何もしない
        if(iw09_01_radiogroup == null) {
            return;
        }

        // With nasi checked, the result is forced to nasi and the other three result radios are
        // disabled.
        if(iw09_01_radio_nasi.isChecked()) {   //無し
            iw09_kekka_radio_nasi.setChecked(true);
            iw09_kekka_radio_nasi.setEnabled(true);
            iw09_kekka_radio_ari.setEnabled(false);
            iw09_kekka_radio_fuka.setEnabled(false);
            iw09_kekka_radio_notarget.setEnabled(false);
        }else
        if(iw09_01_radiogroup.getCheckedRadioButtonId()==-1) {
            iw09_kekka_radio_fuka.setEnabled(true);
            iw09_kekka_radio_notarget.setEnabled(true);
            iw09_kekka_radio_nasi.setEnabled(false);
            iw09_kekka_radio_ari.setEnabled(false);


        }else if(iw09_01_radio_ari.isChecked()) {   //有り
            // With ari checked, the result is forced to ari and the other three result radios are
            // disabled.
            iw09_kekka_radio_ari.setChecked(true);
            iw09_kekka_radio_ari.setEnabled(true);
            iw09_kekka_radio_fuka.setEnabled(false);
            iw09_kekka_radio_notarget.setEnabled(false);
            iw09_kekka_radio_nasi.setEnabled(false);

        }else{
            // Any other checked id enables all four result radios.
            iw09_kekka_radio_ari.setEnabled(true);
            iw09_kekka_radio_fuka.setEnabled(true);
            iw09_kekka_radio_notarget.setEnabled(true);
            iw09_kekka_radio_nasi.setEnabled(true);

        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Applies the enable rules again each time the screen returns to the foreground.
        ControlCheckedState();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves whenever the screen leaves the foreground, including just before the photo screens
        // or a menu target start.
        saveData();
    }

    /**
     * Writes every widget value into the building's existing record inside one write transaction.
     */
    private void saveData(){
        // 画面が初期化されていない場合は保存しない
        if(iw09_01_radiogroup == null) {
            return;
        }
        // リアルムを使ってデータを保存
        Realm realm = Realm.getDefaultInstance();
        // The transaction is opened before the lookup because the setters change a live Realm
        // object, and that needs an open write transaction.
        realm.beginTransaction();
        Wood09Attrib newItem = realm.where(Wood09Attrib.class).equalTo("buildingid",myApp.b_id).findFirst();
        // The first checked result radio in order ari, nasi, fuka, notarget decides the code 1 to
        // 4; none gives 0.
        if( iw09_kekka_radio_ari.isChecked()){
            newItem.setIw09_kekka(1);
        }else if( iw09_kekka_radio_nasi.isChecked()){
            newItem.setIw09_kekka(2);
        }else if( iw09_kekka_radio_fuka.isChecked()){
            newItem.setIw09_kekka(3);
        }else if( iw09_kekka_radio_notarget.isChecked()){
            newItem.setIw09_kekka(4);
        }else{
            newItem.setIw09_kekka(0);
        }

        if( iw09_01_radio_nasi.isChecked()){
            newItem.setIw09_01(1);
        }else if( iw09_01_radio_ari.isChecked()){
            newItem.setIw09_01(2);
        }else{
            newItem.setIw09_01(0);
        }

        newItem.setIw09_01_01(iw09_01_01.getText().toString());
        newItem.setIw09_01_02(iw09_01_02.getText().toString());
        newItem.setIw09_etc(iw09_etc.getText().toString());
        realm.copyToRealmOrUpdate(newItem);

        realm.commitTransaction();
        realm.close();

    }



    /**
     * The clicked view is cast to TextView, so this listener may only be attached to TextViews.
     * The dialog title comes from getTenKeyTitle(v), and the default value is the view's current
     * text.
     */
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final TextView parentView = (TextView)v;
            final TenKeyBoardDailogNeo tenkey = TenKeyBoardDailogNeo.newInstance();
            tenkey.setOkButtonClickListner(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    parentView.setText(tenkey.getName());
                    tenkey.dismiss();
                }
            });
            Bundle args = new Bundle();
            args.putString("title",tenkey.getTenKeyTitle(v));
            args.putString("defvalue",((TextView)v).getText().toString());
            tenkey.setArguments(args);
            tenkey.show(getSupportFragmentManager(),"TenKeyBoardDailogNeo");
            tenkey.setCancelable(false);
        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home only finishes this screen. The other menu items start their screen and then finish
        // this one, so onPause still saves.
        int id = item.getItemId();
        switch(id){
            case android.R.id.home:
                finish();
                break;

            case R.id.action_top:
                Intent intent = new Intent(getApplication(), TopActivity.class);
                // If TopActivity is already in the task, the activities above it are removed
                // rather than a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

            case R.id.action_data:
                Intent intent2 = new Intent(getApplication(), DataActivity.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.action_settings:
                Intent intent3 = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent3);
                finish();
                break;
            default:
                // Ids not handled here go to the default handling.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
