/*
 * Shows and edits one wood inspection record (Wood23Attrib) for the building whose id is in
 * MyApp.b_id. onCreate reads the record from Realm into two sub-item radio groups, their text
 * fields, a remarks field and a set of overall-result buttons. ControlCheckedState then decides
 * which result buttons may be chosen from the two sub-item answers, and onPause writes every view
 * back to the same record through saveData. Tapping a text field opens an input dialog, and the
 * photo buttons copy the current item's text and state into shared MyApp fields before starting
 * the photo screens. When b_mode is 0 no views are bound, and onResume and onPause detect this
 * through a null iw23_01_radiogroup.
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

public class Wood23Activity extends AppCompatActivity {
    /**
     * Sub-item (1) answer group: the nasi button maps to stored value 1 and the ari button to 2,
     * and 0 is saved when neither is checked.
     */
    private RadioGroup iw23_01_radiogroup;
    private RadioButton iw23_01_radio_nasi;
    private RadioButton iw23_01_radio_ari;
    private TextView iw23_01_02;
    private TextView iw23_01_01;
    private TextView iw23_01_naiyou;

    /**
     * Sub-item (2) answer group, with the same 1/2/0 mapping as sub-item (1).
     */
    private RadioGroup iw23_02_radiogroup;
    private RadioButton iw23_02_radio_nasi;
    private RadioButton iw23_02_radio_ari;
    private TextView iw23_02_01;
    private TextView iw23_02_02;

    /**
     * Overall result buttons; both loading and saving use ari=1, nasi=2, fuka=3, notarget=4, and 0
     * is saved when none is checked.
     */
    private RadioButton iw23_kekka_radio_nasi;
    private RadioButton iw23_kekka_radio_ari;
    private RadioButton iw23_kekka_radio_fuka;
    private RadioButton iw23_kekka_radio_notarget;

    private TextView iw23_etc;

    /**
     * Application object shared with the other screens; it supplies b_id, b_mode and SYSTEM_MODE
     * and receives the photo parameters.
     */
    private MyApp myApp;
    /**
     * Id of the loaded record, handed to the photo screen as p_parent_id; it is only assigned when
     * b_mode is not 0.
     */
    private int thisObjectID;

    //---------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_23);
        myApp = (MyApp)getApplication();

        //--- ツールバー ---
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood23);
        setSupportActionBar(toolbar);

        // SYSTEM_MODE 2 selects the alternate title string, and any other value uses the default
        // one.
        if (myApp.SYSTEM_MODE != 2) {
            getSupportActionBar().setTitle( getString(R.string.wood_title_23) );
        } else {
            getSupportActionBar().setTitle( getString(R.string.kokudo_wood_title_23) );
        }

        //--- ActionBarにホームボタンを表示 ---
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // With b_mode 0 the method returns before any view field is looked up, so all of them stay
        // null; the toolbar and menu still work.
        if (myApp.b_mode == 0) return;

        //--- データ展開 ---
        Realm realm = Realm.getDefaultInstance();
        // The first record whose buildingid equals b_id is used, and saveData runs the same query
        // so both touch the same record.
        Wood23Attrib wood23Attrib = realm.where(Wood23Attrib.class)
                .equalTo( "buildingid", myApp.b_id )
                .findFirst();

        thisObjectID = wood23Attrib.getId();

        iw23_kekka_radio_ari = (RadioButton)findViewById(R.id.iw23_kekka_radio_ari);
        iw23_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw23_kekka_radio_nasi);
        iw23_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw23_kekka_radio_fuka);
        iw23_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw23_kekka_radio_notarget);

        iw23_01_naiyou = (TextView)findViewById(R.id.iw23_01_naiyou);
        iw23_01_radiogroup = (RadioGroup)findViewById(R.id.iw23_01_radiogroup);
        iw23_01_radio_nasi = (RadioButton)findViewById(R.id.iw23_01_radio_nasi);
        iw23_01_radio_ari = (RadioButton)findViewById(R.id.iw23_01_radio_ari);
        iw23_01_01 = (TextView)findViewById(R.id.iw23_01_01);
        iw23_01_02 = (TextView)findViewById(R.id.iw23_01_02);

        iw23_02_radiogroup = (RadioGroup)findViewById(R.id.iw23_02_radiogroup);
        iw23_02_radio_nasi = (RadioButton)findViewById(R.id.iw23_02_radio_nasi);
        iw23_02_radio_ari = (RadioButton)findViewById(R.id.iw23_02_radio_ari);
        iw23_02_01 = (TextView)findViewById(R.id.iw23_02_01);
        iw23_02_02 = (TextView)findViewById(R.id.iw23_02_02);

        iw23_etc = (TextView)findViewById(R.id.iw23_etc);

        // ▼▼▼ RadioGroupへリスナー登録 ▼▼▼
        iw23_01_radiogroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId){
                ControlCheckedState();
            }
        } );

        // ▼▼▼ RadioGroupへリスナー登録 ▼▼▼
        iw23_02_radiogroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId){
                ControlCheckedState();
            }
        } );


        // Any value other than 1 to 4, including 0, leaves every result button unchecked.
        switch( wood23Attrib.getIw23_kekka() ){
            case 1: iw23_kekka_radio_ari.setChecked(true); break;
            case 2: iw23_kekka_radio_nasi.setChecked(true); break;
            case 3: iw23_kekka_radio_fuka.setChecked(true); break;
            case 4: iw23_kekka_radio_notarget.setChecked(true); break;
        }

        iw23_01_naiyou.setText( wood23Attrib.getIw23_01_naiyou() );
        switch( wood23Attrib.getIw23_01() ){
            case 1: iw23_01_radio_nasi.setChecked(true); break;
            case 2: iw23_01_radio_ari.setChecked(true); break;
        }
        iw23_01_01.setText( wood23Attrib.getIw23_01_01() );
        iw23_01_02.setText( wood23Attrib.getIw23_01_02() );

        switch( wood23Attrib.getIw23_02() ){
            case 1: iw23_02_radio_nasi.setChecked(true); break;
            case 2: iw23_02_radio_ari.setChecked(true); break;
        }
        iw23_02_01.setText( wood23Attrib.getIw23_02_01() );
        iw23_02_02.setText( wood23Attrib.getIw23_02_02() );

        iw23_etc.setText( wood23Attrib.getIw23_etc() );
        // The realm is closed only after every value has been copied into the views, and the
        // record object is not used after this point.
        realm.close();

        // Tapping the text opens a SingleItemDialog seeded with the current text through the
        // "defvalue" argument; OK copies the typed text back into the view only, and it reaches
        // Realm on the next pause.
        iw23_01_naiyou.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // [OK]ボタンのリスナー
                dialog.setOkButtonClickListner( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw23_01_naiyou.setText(inputname);
                        dialog.dismiss();
                    }
                } );
                Bundle bundle = new Bundle();
                bundle.putString( "title", "調査内容を入力してください" );
                bundle.putString( "defvalue", iw23_01_naiyou.getText().toString() );
                dialog.setArguments( bundle );
                dialog.show(getSupportFragmentManager() , "input_singleitem");
                // Cancelable is set to false, so the dialog closes only through its own OK
                // handling.
                dialog.setCancelable(false);
            }
        } );
        // Opens the master selection dialog in the mst_syu_name mode. On OK the chosen name fills
        // the view and is also passed to DataUtil.setInputToMaster under the same master type. The
        // current text is handed to the dialog with setsName after show.
        iw23_01_01.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                // [OK]ボタンのリスナー
                dialog.setOkButtonClickListner( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iw23_01_01.setText( dialog.getsName() );
                        //マスタ更新
                        DataUtil.setInputToMaster( dialog.getsName(), Constants.mst_syu_name );
                        dialog.dismiss();
                    }
                } );
                dialog.show( getFragmentManager() , "master_select_flagment");
                dialog.setsName( iw23_01_01.getText().toString() );
                dialog.setCancelable(false);
            }
        } );
        // Same single-item input pattern as the survey-content field, used for the malfunction
        // description of sub-item (1).
        iw23_01_02.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // [OK]ボタンのリスナー
                dialog.setOkButtonClickListner( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw23_01_02.setText(inputname);
                        dialog.dismiss();
                    }
                } );
                Bundle bundle = new Bundle();
                bundle.putString( "title", "作動不良の状況を入力してください" );
                bundle.putString( "defvalue", iw23_01_02.getText().toString() );
                dialog.setArguments( bundle );
                dialog.show(getSupportFragmentManager() , "input_singleitem");
                dialog.setCancelable(false);
            }
        } );
        // Same master-backed picker as the location field of sub-item (1), writing into sub-item
        // (2)'s location view.
        iw23_02_01.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                // [OK]ボタンのリスナー
                dialog.setOkButtonClickListner( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iw23_02_01.setText( dialog.getsName() );
                        //マスタ更新
                        DataUtil.setInputToMaster( dialog.getsName(), Constants.mst_syu_name );
                        dialog.dismiss();
                    }
                } );
                dialog.show( getFragmentManager() , "master_select_flagment");
                dialog.setsName( iw23_02_01.getText().toString() );
                dialog.setCancelable(false);
            }
        } );
        // Free-text malfunction description for sub-item (2); it uses the same dialog title as
        // sub-item (1)'s description.
        iw23_02_02.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // [OK]ボタンのリスナー
                dialog.setOkButtonClickListner( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw23_02_02.setText(inputname);
                        dialog.dismiss();
                    }
                } );
                Bundle bundle = new Bundle();
                bundle.putString( "title", "作動不良の状況を入力してください" );
                bundle.putString( "defvalue", iw23_02_02.getText().toString() );
                dialog.setArguments( bundle );
                dialog.show(getSupportFragmentManager() , "input_singleitem");
                dialog.setCancelable(false);
            }
        } );
        // Remarks field, edited with the same single-item dialog and saved as iw23_etc.
        iw23_etc.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // [OK]ボタンのリスナー
                dialog.setOkButtonClickListner( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw23_etc.setText(inputname);
                        dialog.dismiss();
                    }
                } );
                Bundle bundle = new Bundle();
                bundle.putString( "title", "備考を入力してください" );
                bundle.putString( "defvalue", iw23_etc.getText().toString() );
                dialog.setArguments( bundle );
                dialog.show( getSupportFragmentManager() , "input_singleitem");
                dialog.setCancelable(false);
            }
        } );

        // Sets the parent id and the part and sub-part ids first, then calls resetPhotoParam, and
        // only after that fills the check texts, contents and state that PhotoActivity reads from
        // MyApp.
        Button iw23_01_photo = (Button)findViewById(R.id.iw23_01_photo);
        iw23_01_photo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent;
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw23";
                myApp.p_bui_small_id = "iw23_01";
                myApp.resetPhotoParam();
                // contents is the fixed heading plus, for each non-empty field, a label, the
                // spacer string and the text. Later labels start with CRLF to end the previous
                // value. Example: only the location holds "台所", so contents becomes the heading,
                // then "\r\na.作動不良が確認された場所\r\n", then the spacer, then "台所". p_check_2 becomes
                // "台所" and p_check_1 and p_check_3 are not assigned here.
                String contents = "(1) キッチンコンロ、換気扇やパッケージ\r\nエアコン等の設備機器の作動不良等\r\n";
                if ( !iw23_01_naiyou.getText().toString().equals("") ) {
                    contents += "調査内容\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw23_01_naiyou.getText().toString();
                    myApp.p_check_1 = iw23_01_naiyou.getText().toString();
                }
                if ( !iw23_01_01.getText().toString().equals("") ) {
                    contents += "\r\na.作動不良が確認された場所\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw23_01_01.getText().toString();
                    myApp.p_check_2 = iw23_01_01.getText().toString();
                }
                if ( !iw23_01_02.getText().toString().equals("") ) {
                    contents += "\r\nb.作動不良の状況\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw23_01_02.getText().toString();
                    myApp.p_check_3 = iw23_01_02.getText().toString();
                }
                myApp.p_contents = contents;

                // The state is sent as a string using the same mapping as the stored value: "1"
                // for nasi, "2" for ari and "0" for unanswered.
                if (iw23_01_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                } else if (iw23_01_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        Button iw23_02_photo = (Button)findViewById(R.id.iw23_02_photo);
        iw23_02_photo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent;
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw23";
                myApp.p_bui_small_id = "iw23_02";
                myApp.resetPhotoParam();
                // Sub-item (2) has no survey-content field, so its location and description go
                // into p_check_1 and p_check_2, one slot earlier than the matching fields of
                // sub-item (1).
                String contents = "(2) 給排水設備、電気設備、ガス設備\r\n";
                if ( !iw23_02_01.getText().toString().equals("") ) {
                    contents += "\r\na.作動不良が確認された場所\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw23_02_01.getText().toString();
                    myApp.p_check_1 = iw23_02_01.getText().toString();
                }
                if ( !iw23_02_02.getText().toString().equals("") ) {
                    contents += "\r\nb.作動不良の状況\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw23_02_02.getText().toString();
                    myApp.p_check_2 = iw23_02_02.getText().toString();
                }
                myApp.p_contents = contents;

                if (iw23_02_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                } else if (iw23_02_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        // Only p_bui_id is set before opening the photo list; no parent id or sub-part id is
        // assigned here.
        Button iw23_photolist = (Button)findViewById(R.id.iw23_photolist);
        iw23_photolist.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent;
                myApp.p_bui_id = "iw23";
                intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    //---------------------------------------------------------------------------------------------

    private void ControlCheckedState() {
        // Derives the allowed results from the two sub-items. Both nasi: the result is forced to
        // nasi and only nasi stays enabled. Both unanswered (-1 means no button checked): only
        // fuka and notarget are enabled, and the current result is not changed, even if its button
        // is now disabled. Any ari: the result is forced to ari and only ari stays enabled.
        // Otherwise, with one nasi and the other unanswered, all four are enabled. Example:
        // (1)=ari and (2) unanswered fails the first two tests and hits the ari branch.
        if ( iw23_01_radio_nasi.isChecked() && iw23_02_radio_nasi.isChecked() ) {
            iw23_kekka_radio_nasi.setChecked(true);
            iw23_kekka_radio_nasi.setEnabled(true);
            iw23_kekka_radio_ari.setEnabled(false);
            iw23_kekka_radio_fuka.setEnabled(false);
            iw23_kekka_radio_notarget.setEnabled(false);
        } else if ( iw23_01_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw23_02_radiogroup.getCheckedRadioButtonId() == -1 ) {
            iw23_kekka_radio_fuka.setEnabled(true);
            iw23_kekka_radio_notarget.setEnabled(true);
            iw23_kekka_radio_nasi.setEnabled(false);
            iw23_kekka_radio_ari.setEnabled(false);
        } else if ( iw23_01_radio_ari.isChecked() || iw23_02_radio_ari.isChecked() ) {
            iw23_kekka_radio_ari.setChecked(true);
            iw23_kekka_radio_ari.setEnabled(true);
            iw23_kekka_radio_fuka.setEnabled(false);
            iw23_kekka_radio_notarget.setEnabled(false);
            iw23_kekka_radio_nasi.setEnabled(false);
        } else {
            iw23_kekka_radio_ari.setEnabled(true);
            iw23_kekka_radio_fuka.setEnabled(true);
            iw23_kekka_radio_notarget.setEnabled(true);
            iw23_kekka_radio_nasi.setEnabled(true);
        }
    }

    //---------------------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        // Re-applies the result rules each time the screen returns, for example from the photo
        // screens; the null test skips this when onCreate returned early for b_mode 0.
        super.onResume();
        if (iw23_01_radiogroup == null) return;
        ControlCheckedState();
    }

    //---------------------------------------------------------------------------------------------
    // ActivityがStop状態になった直後に呼ばれる
    //---------------------------------------------------------------------------------------------

    @Override
    protected void onStop() {
        super.onStop();
    }

    //---------------------------------------------------------------------------------------------
    // ActivityがPause状態になった直後に呼ばれる(必ず呼ばれる)
    //---------------------------------------------------------------------------------------------

    @Override
    protected void onPause() {
        // Saves on every pause, so edits are written before the photo screens or menu targets take
        // over and before finish completes; the null test again skips the unbound b_mode 0 case.
        super.onPause();

        if (iw23_01_radiogroup == null) return;
        saveData();
    }

    /**
     * Runs one transaction: it re-queries the record by b_id, writes every field from the views,
     * then commits and closes the realm. A result button that is checked but disabled is still
     * saved as checked.
     */
    private void saveData() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        Wood23Attrib wood23Attrib = realm.where(Wood23Attrib.class)
                .equalTo( "buildingid", myApp.b_id )
                .findFirst();

        // Checked in the order ari, nasi, fuka, notarget, so the first checked button sets the
        // stored value.
        if (iw23_kekka_radio_ari.isChecked()){
            wood23Attrib.setIw23_kekka(1);
        } else if (iw23_kekka_radio_nasi.isChecked()){
            wood23Attrib.setIw23_kekka(2);
        } else if (iw23_kekka_radio_fuka.isChecked()){
            wood23Attrib.setIw23_kekka(3);
        } else if (iw23_kekka_radio_notarget.isChecked()) {
            wood23Attrib.setIw23_kekka(4);
        } else {
            wood23Attrib.setIw23_kekka(0);
        }

        wood23Attrib.setIw23_01_naiyou( iw23_01_naiyou.getText().toString() );

        if (iw23_01_radio_nasi.isChecked()){
            wood23Attrib.setIw23_01(1);
        } else if (iw23_01_radio_ari.isChecked()){
            wood23Attrib.setIw23_01(2);
        } else {
            wood23Attrib.setIw23_01(0);
        }
        wood23Attrib.setIw23_01_01( iw23_01_01.getText().toString() );
        wood23Attrib.setIw23_01_02( iw23_01_02.getText().toString() );

        if (iw23_02_radio_nasi.isChecked()){
            wood23Attrib.setIw23_02(1);
        } else if (iw23_02_radio_ari.isChecked()){
            wood23Attrib.setIw23_02(2);
        } else {
            wood23Attrib.setIw23_02(0);
        }
        wood23Attrib.setIw23_02_01( iw23_02_01.getText().toString() );
        wood23Attrib.setIw23_02_02( iw23_02_02.getText().toString() );

        wood23Attrib.setIw23_etc( iw23_etc.getText().toString() );

        realm.copyToRealmOrUpdate(wood23Attrib);
        realm.commitTransaction();
        realm.close();

    }

    //---------------------------------------------------------------------------------------------
    // Toolbar設定
    //---------------------------------------------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu_main items appear in the toolbar.
        return true;
    }

    // ▼▼▼ ActionBarのメニューを押したらイベント ▼▼▼
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // The settings, top and data items each start their screen and then finish this one, so
        // the saved state from onPause is all that remains. The top item also adds
        // FLAG_ACTIVITY_CLEAR_TOP, so an existing TopActivity in the task is reused and the
        // activities above it are removed. The home/up item only finishes, which returns to the
        // previous screen.
        switch (id){
            case R.id.action_settings:
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);

                finish();
                return true;
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                finish();
                return true;
            case R.id.action_data:
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);

                finish();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }

        // Ids not handled above are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
