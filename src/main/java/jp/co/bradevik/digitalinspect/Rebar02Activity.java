/*
 * Shows and stores one inspection sheet for a building: an overall result, two sub-items
 * ("著しいひび割れ、劣化又は欠損" and "柱における6/1,000以上の傾斜"), each with a good/bad choice and detail fields, plus
 * remarks and photo buttons. onCreate binds the views and, when myApp.b_mode is non-zero, loads
 * the Rebar02Attrib row whose buildingid equals myApp.b_id from Realm into the views.
 * ControlCheckedState derives which overall-result choices are allowed from the two sub-item
 * groups; it runs on every group change and in onResume. onPause writes the views back to the same
 * row through saveData. The photo buttons pass their context to PhotoActivity through fields on
 * the shared MyApp object, not through the Intent.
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

public class Rebar02Activity extends AppCompatActivity {

    /**
     * Shared application object; supplies the mode (b_mode) and building id (b_id) and receives
     * the p_* photo parameters that the photo screens read.
     */
    private MyApp myApp ;
    /**
     * Overall result choices, stored as codes ari=1, nasi=2, fuka=3, notarget=4.
     */
    private RadioButton ir02_kekka_radio_ari, ir02_kekka_radio_nasi , ir02_kekka_radio_fuka, ir02_kekka_radio_notarget;
    private RadioGroup   ir02_01_radiogroup , ir02_02_radiogroup ;
    /**
     * Sub-item choices, stored as nasi=1, ari=2; this is the reverse of the overall-result order.
     */
    private RadioButton ir02_01_radio_ari, ir02_01_radio_nasi, ir02_02_radio_ari, ir02_02_radio_nasi;
    private TextView ir02_01_01,ir02_01_02;
    private TextView  ir02_02_01,ir02_02_02 ;

    private TextView ir02_etc;
    /**
     * Id of the restored Rebar02Attrib row, used as the photo parent id; it stays 0 when b_mode is
     * 0 because restoring is skipped.
     */
    private int thisObjectID;


    //テンキー
    View.OnClickListener mTenKeyListener = new View.OnClickListener()
    {
        @Override
        public void onClick( View v )
        {
            // The cast requires that this listener is attached only to TextViews.
            final TextView parentView = (TextView)v;

            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance( );


            // OKボタンのクリックイベント
            dialog.setOkButtonClickListner(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // parentView is captured so that the OK callback writes to the field that
                    // opened the dialog, not to the OK button passed as v.
                    parentView.setText( dialog.getName() );
                    dialog.dismiss();
                }
            });

            Bundle args = new Bundle( );
            // The dialog works out its own title from the clicked view; defvalue pre-fills it with
            // the current text.
            args.putString("title", dialog.getTenKeyTitle( v ) );
            args.putString("defvalue", ((TextView)v).getText().toString() );
            dialog.setArguments(args);

            // ダイアログの表示
            dialog.show( getSupportFragmentManager( ), "TenKeyBoardDailogNeo");

            // Back press and outside touches do not dismiss the dialog, so it closes only through
            // its own buttons.
            dialog.setCancelable( false );
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; a missing id gives null and the
        // later calls on it throw.
        setContentView(R.layout.inslay_rebar_02);

        myApp = (MyApp)getApplication();

        // ツール・バーの設定
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar02);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.rebar_title_02));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ir02_kekka_radio_ari = (RadioButton)findViewById(R.id.ir02_kekka_radio_ari);
        ir02_kekka_radio_nasi = (RadioButton)findViewById(R.id.ir02_kekka_radio_nasi);
        ir02_kekka_radio_fuka = (RadioButton)findViewById(R.id.ir02_kekka_radio_fuka);
        ir02_kekka_radio_notarget = (RadioButton)findViewById(R.id.ir02_kekka_radio_notarget);

        ir02_01_radiogroup   = (RadioGroup)findViewById(R.id.ir02_01_radiogroup);
        ir02_01_radio_nasi   = (RadioButton)findViewById(R.id.ir02_01_radio_nasi);
        ir02_01_radio_ari   = (RadioButton)findViewById(R.id.ir02_01_radio_ari);
        ir02_01_01 = (TextView) findViewById(R.id.ir02_01_01);
        ir02_01_02 = (TextView) findViewById(R.id.ir02_01_02);

        ir02_02_radiogroup   = (RadioGroup)findViewById(R.id.ir02_02_radiogroup);
        ir02_02_radio_nasi   = (RadioButton)findViewById(R.id.ir02_02_radio_nasi);
        ir02_02_radio_ari   = (RadioButton)findViewById(R.id.ir02_02_radio_ari);
        ir02_02_01 = (TextView) findViewById(R.id.ir02_02_01);
        ir02_02_02 = (TextView) findViewById(R.id.ir02_02_02);

        ir02_etc = (TextView)findViewById(R.id.ir02_etc);

        // -----------------------------------------------------------------------
        // リスナーの指定
        // -----------------------------------------------------------------------
        ir02_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ControlCheckedState();
            }
        });

        ir02_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ControlCheckedState();
            }
        });


        // In mode 0 nothing is restored, and onPause does not save. Because this return comes
        // before the listeners further down, the location, remarks and photo controls get no click
        // handlers in this mode.
        if( myApp.b_mode == 0 ){
            return;
        }

        // 復元
        //建物のデータベース照会
        Realm realm = Realm.getDefaultInstance();
        // Requires a row for b_id to already exist; findFirst returns null otherwise and getId
        // below would throw.
        Rebar02Attrib data = realm.where(Rebar02Attrib.class)
                .equalTo("buildingid",myApp.b_id)
                .findFirst();

        thisObjectID  = data.getId();

        //復元処理
        switch (data.getIr02_kekka()){
            // Maps the stored overall code back to its radio; 0 or any other value leaves all four
            // unchecked.
            case 1:ir02_kekka_radio_ari.setChecked(true);break;
            case 2:ir02_kekka_radio_nasi.setChecked(true);break;
            case 3:ir02_kekka_radio_fuka.setChecked(true);break;
            case 4:ir02_kekka_radio_notarget.setChecked(true);break;
            default:break;
        }

        switch (data.getIr02_01()){
            case 1:ir02_01_radio_nasi.setChecked(true);break;
            case 2:ir02_01_radio_ari.setChecked(true);break;
            default:break;
        }

        ir02_01_01.setText( data.getIr02_01_01() );
        ir02_01_02.setText( data.getIr02_01_02() );

        switch (data.getIr02_02()){
            case 1:ir02_02_radio_nasi.setChecked(true);break;
            case 2:ir02_02_radio_ari.setChecked(true);break;
            default:break;
        }

        ir02_02_01.setText( data.getIr02_02_01() );
        ir02_02_02.setText( data.getIr02_02_02() );

        ir02_etc.setText( data.getIr02_etc() );
        // The values are read into the views before the Realm instance is closed.
        realm.close();



        //-------------------------------------------------------------------------------------------
        // リスナー
        //-------------------------------------------------------------------------------------------
        //著しいひび割れ、劣化又は欠損が確認された場所（1件目）
        ir02_01_01.setOnClickListener ( new View.OnClickListener()
        {
            @Override
            public void onClick( View v ) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance( );

                dialog.setModeSyubetsu( Constants.mst_syu_name );

                // OKボタンのクリックイベント
                dialog.setOkButtonClickListner ( new View.OnClickListener( ) {
                    @Override
                        public void onClick( View v ) {
                        ir02_01_01.setText( dialog.getsName() );
                        DataUtil.setInputToMaster( dialog.getsName() , Constants.mst_syu_name ) ;
                        dialog.dismiss ( );
                    }
                } );

                // This dialog uses the framework fragment manager; the current text is handed to
                // it with setsName after show is called.
                dialog.show( getFragmentManager( ) , "master_select_flagment" );
                dialog.setsName( ir02_01_01.getText().toString() );
                dialog.setCancelable( false );


            }
        }) ;

        //著しいひび割れ、劣化又は欠損が確認された場所（2件目）
        ir02_01_02.setOnClickListener ( new View.OnClickListener()
        {
            @Override
            public void onClick( View v ) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance( );

                dialog.setModeSyubetsu( Constants.mst_syu_name );

                // OKボタンのクリックイベント
                dialog.setOkButtonClickListner ( new View.OnClickListener( ) {
                    @Override
                    public void onClick( View v ) {

                        ir02_01_02.setText( dialog.getsName() );
                        DataUtil.setInputToMaster( dialog.getsName()  , Constants.mst_syu_name ) ;

                        dialog.dismiss ( );
                    }
                } );

                dialog.show( getFragmentManager( ) , "master_select_flagment" );
                dialog.setsName( ir02_01_02.getText().toString() );
                dialog.setCancelable( false );
            }
        }) ;


        //最も傾きがある箇所
        ir02_02_01.setOnClickListener ( new View.OnClickListener()
        {
            @Override
            public void onClick( View v ) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance( );

                dialog.setModeSyubetsu( Constants.mst_syu_name );


                // OKボタンのクリックイベント
                dialog.setOkButtonClickListner ( new View.OnClickListener( ) {
                    @Override
                    public void onClick( View v ) {

                        ir02_02_01.setText( dialog.getsName() );
                        DataUtil.setInputToMaster( dialog.getsName()  , Constants.mst_syu_name ) ;

                        dialog.dismiss ( );
                    }
                } );

                dialog.show( getFragmentManager( ) , "master_select_flagment" );
                dialog.setsName( ir02_02_01.getText().toString() );
                dialog.setCancelable( false );
            }
        }) ;

        //該当部分の傾斜
        ir02_02_02.setOnClickListener ( mTenKeyListener ) ;




        //備考
        ir02_etc.setOnClickListener ( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // ダイアログの生成
                final SingleItemDialog dialog = SingleItemDialog.newInstance( );


                //OKボタンのクリックイベント
                dialog.setOkButtonClickListner ( new View.OnClickListener( )
                {
                    @Override
                        public void onClick( View v )
                    {
                        String inputname = dialog.getName();
                        ir02_etc.setText( inputname );
                        dialog.dismiss ( );
                    }
                } );

                Bundle args = new Bundle( );
                args.putString("title", "備考を入力してください" );
                args.putString("defvalue", ir02_etc.getText().toString() );
                dialog.setArguments( args );

                // ダイアログの表示
                dialog.show( getSupportFragmentManager( ) ,
                        "input_singleitem");

                dialog.setCancelable( false );

            }
        }) ;

        //写真
        Button ir02_01_photo = (Button)findViewById(R.id.ir02_01_photo);
        // Photo button for sub-item 1. The parent id and the item ids are set before
        // resetPhotoParam is called; the caption and check fields are assigned after it.
        // PhotoActivity then reads these fields from MyApp.
        ir02_01_photo.setOnClickListener ( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                myApp.p_parent_id = thisObjectID; //親ID
                myApp.p_bui_id = "ir02";
                myApp.p_bui_small_id = "ir02_01";
                myApp.resetPhotoParam();

                // The caption is a heading line and a label line, then each location prefixed by
                // photo_item_spacer, with lines joined by CRLF.
                String contents = "(1) 著しいひび割れ、劣化又は欠損" + "\r\n" ;
                contents += "a.著しいひび割れ、劣化又は欠損が確認された場所" + "\r\n" ;

                contents += getString(R.string.photo_item_spacer);

                contents += ir02_01_01.getText().toString();
                myApp.p_check_1 = ir02_01_01.getText().toString();

                contents += "\r\n" ;

                contents += getString(R.string.photo_item_spacer);
                contents += ir02_01_02.getText().toString();
                myApp.p_check_2 = ir02_01_02.getText().toString();

                myApp.p_contents = contents;

                // p_check_state uses the same string codes as the saved sub-item value: "1" nasi,
                // "2" ari, "0" unset.
                if( ir02_01_radio_nasi.isChecked() ) {
                    myApp.p_check_state = "1";
                }else if( ir02_01_radio_ari.isChecked() ) {
                    myApp.p_check_state = "2";
                }else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        }) ;


        Button ir02_02_photo = (Button)findViewById(R.id.ir02_02_photo);
        ir02_02_photo.setOnClickListener ( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                myApp.p_parent_id = thisObjectID; //親ID
                myApp.p_bui_id = "ir02";
                myApp.p_bui_small_id = "ir02_02";
                myApp.resetPhotoParam();

                // Sub-item 2 caption: the worst location, then the inclination with " /1,000"
                // appended. For example, an entry of 7 gives "7 /1,000".
                String contents = "(2) 柱における6/1,000以上の傾斜" + "\r\n" ;
                contents += "a.最も傾きがある場所" + "\r\n" ;

                contents += getString(R.string.photo_item_spacer);

                contents += ir02_02_01.getText().toString();
                myApp.p_check_1 = ir02_02_01.getText().toString();

                contents += "\r\n" ;

                contents += "b.当該部分の傾斜" + "\r\n" ;
                contents += getString(R.string.photo_item_spacer);
                contents += ir02_02_02.getText().toString();
                contents += " /1,000";
                myApp.p_check_2 = ir02_02_02.getText().toString();

                myApp.p_contents = contents;

                if( ir02_02_radio_nasi.isChecked() ) {
                    myApp.p_check_state = "1";
                }else if( ir02_02_radio_ari.isChecked() ) {
                    myApp.p_check_state = "2";
                }else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        }) ;

        // The photo list covers the whole ir02 item, so only p_bui_id is set here.
        Button ir02_photolist = (Button)findViewById(R.id.ir02_photolist);
        ir02_photolist.setOnClickListener ( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                myApp.p_bui_id = "ir02";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        }) ;

    }//onCreate


    /**
     * Rules for the overall result. Both sub-items nasi: force nasi and disable the rest. Neither
     * group set: allow only fuka or notarget. Any ari: force ari and disable the rest. Otherwise
     * (one nasi, one unset): allow all four.
     */
    private void ControlCheckedState(){

        if(ir02_01_radio_nasi.isChecked() && ir02_02_radio_nasi.isChecked() ){
            //どっちも良好
            ir02_kekka_radio_nasi.setChecked(true);
            ir02_kekka_radio_nasi.setEnabled(true);
            ir02_kekka_radio_ari.setEnabled(false);
            ir02_kekka_radio_fuka.setEnabled(false);
            ir02_kekka_radio_notarget.setEnabled(false);

        }else if (ir02_01_radiogroup.getCheckedRadioButtonId() == -1 && ir02_02_radiogroup.getCheckedRadioButtonId() == -1){
            ir02_kekka_radio_fuka.setEnabled(true);
            ir02_kekka_radio_notarget.setEnabled(true);
            ir02_kekka_radio_nasi.setEnabled(false);
            ir02_kekka_radio_ari.setEnabled(false);
        }else if(ir02_01_radio_ari.isChecked() || ir02_02_radio_ari.isChecked() ){
            ir02_kekka_radio_ari.setChecked(true);
            ir02_kekka_radio_ari.setEnabled(true);
            ir02_kekka_radio_fuka.setEnabled(false);
            ir02_kekka_radio_notarget.setEnabled(false);
            ir02_kekka_radio_nasi.setEnabled(false);
        }else{
            ir02_kekka_radio_ari.setEnabled(true);
            ir02_kekka_radio_fuka.setEnabled(true);
            ir02_kekka_radio_notarget.setEnabled(true);
            ir02_kekka_radio_nasi.setEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-applied on resume so that the enabled states match the sub-items, including values
        // restored in onCreate.
        ControlCheckedState();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving uses the same b_mode condition as restoring, so mode 0 never touches Realm.
        if (myApp.b_mode != 0) saveData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;

        }else if (id == R.id.action_top) {
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // CLEAR_TOP brings back an existing TopActivity and removes the screens above it; this
            // screen also finishes itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;

        }else if (id == R.id.action_data) {
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;

        } else if (id == R.id.action_settings) {
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the views back to the row for b_id inside one transaction. As with restoring, the row
     * must already exist, or data is null and the setters throw.
     */
    private void saveData(){

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        //対象のデータベース
        Rebar02Attrib data = realm.where(Rebar02Attrib.class)
                .equalTo("buildingid",myApp.b_id)
                .findFirst();

        // Codes mirror the restore mapping; 0 is stored when no overall radio is checked, so the
        // field reads back as unset.
        if    (ir02_kekka_radio_ari.isChecked())         data.setIr02_kekka(1);
        else if (ir02_kekka_radio_nasi.isChecked())     data.setIr02_kekka(2);
        else if (ir02_kekka_radio_fuka.isChecked())     data.setIr02_kekka(3);
        else if (ir02_kekka_radio_notarget.isChecked()) data.setIr02_kekka(4);
        else data.setIr02_kekka(0);

        // Sub-item codes are stored as nasi=1 and ari=2, the same mapping the restore switch and
        // p_check_state use.
        if    (ir02_01_radio_nasi.isChecked()) data.setIr02_01(1);
        else if (ir02_01_radio_ari.isChecked()) data.setIr02_01(2);
        else data.setIr02_01(0);
        data.setIr02_01_01(ir02_01_01.getText().toString());
        data.setIr02_01_02(ir02_01_02.getText().toString());


        if    (ir02_02_radio_nasi.isChecked()) data.setIr02_02(1);
        else if (ir02_02_radio_ari.isChecked()) data.setIr02_02(2);
        else data.setIr02_02(0);
        data.setIr02_02_01(ir02_02_01.getText().toString());
        data.setIr02_02_02(ir02_02_02.getText().toString());

        data.setIr02_etc(ir02_etc.getText().toString());

        realm.copyToRealmOrUpdate(data);

        // コミット
        realm.commitTransaction();
        realm.close();

    }

}
