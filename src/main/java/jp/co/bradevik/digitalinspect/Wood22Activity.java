/*
 * Shows and edits one building's inspection record for five items and an overall result. The
 * record is a Realm Wood22Attrib row found by the building id held in the shared MyApp object.
 * onCreate reads that row into the radio buttons and text views, wires dialogs that fill each
 * item's place text and a free-text note, and wires photo buttons that pass context to
 * PhotoActivity through MyApp fields rather than Intent extras. Every change in an item group runs
 * ControlCheckedState, which checks or locks the overall result buttons from the five item
 * answers, and onResume runs it again. onPause writes the whole screen back to the same row
 * through saveData, except when onCreate returned before binding any view.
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

/**
 * Fields hold the views bound in onCreate; they stay null when onCreate returns at the b_mode
 * test, and that null is what onResume and onPause check before touching them.
 */
public class Wood22Activity extends AppCompatActivity {
    /**
     * Overall result buttons, stored as iw22_kekka 1 for ari, 2 for nasi, 3 for fuka, 4 for
     * notarget and 0 when none is checked. ControlCheckedState sets their checked and enabled
     * state; no listener is attached to their own group here, so checking them from code does not
     * re-enter it.
     */
    private RadioButton iw22_kekka_radio_ari;
    private RadioButton iw22_kekka_radio_nasi;
    private RadioButton iw22_kekka_radio_fuka;
    private RadioButton iw22_kekka_radio_notarget;

    /**
     * Item 01 controls. Unlike the result, an item is stored as 1 for the nasi button, 2 for the
     * ari button and 0 for neither, and the text view holds the place picked in the master select
     * dialog. Items 02 to 05 below follow the same layout and codes.
     */
    private RadioButton iw22_01_radio_nasi;
    private RadioButton iw22_01_radio_ari;
    private TextView iw22_01_01;
    private RadioGroup iw22_01_radiogroup;

    private RadioButton iw22_02_radio_nasi;
    private RadioButton iw22_02_radio_ari;
    private TextView iw22_02_01;
    private RadioGroup iw22_02_radiogroup;

    private RadioButton iw22_03_radio_nasi;
    private RadioButton iw22_03_radio_ari;
    private TextView iw22_03_01;
    private RadioGroup iw22_03_radiogroup;

    private RadioButton iw22_04_radio_nasi;
    private RadioButton iw22_04_radio_ari;
    private TextView iw22_04_01;
    private RadioGroup iw22_04_radiogroup;

    private RadioButton iw22_05_radio_nasi;
    private RadioButton iw22_05_radio_ari;
    private TextView iw22_05_01;
    private RadioGroup iw22_05_radiogroup;

    private TextView iw22_etc;      // 単一アイテム入力ダイアログ

    /**
     * Application object shared across screens; read for SYSTEM_MODE, b_mode and b_id, and written
     * with the p_ fields used by the photo buttons.
     */
    private MyApp myApp;

    /**
     * Id of the Wood22Attrib row, copied in onCreate so the photo buttons can still use it after
     * the Realm instance there is closed.
     */
    private int thisObjectID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_22);

        myApp = (MyApp) getApplication();


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood22);
        setSupportActionBar(toolbar);
        // SYSTEM_MODE 2 picks the alternate title string; any other value uses the default one.
        if( myApp.SYSTEM_MODE != 2 ) {
            getSupportActionBar().setTitle(getString(R.string.wood_title_22));
        }else{
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_22));
        }
        // The Up button enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // just finishes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // ＤＢからデータを読み込む
        if( myApp.b_mode == 0 ){
            // With b_mode 0 nothing below runs: no views are bound, no listeners are set and no
            // data is shown, so the fields stay null and onResume and onPause skip their work.
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // findFirst takes the first row whose buildingid equals myApp.b_id; its result is used
        // without a null check, so such a row must already exist before this screen opens.
        Wood22Attrib wood22Attrib = realm.where(Wood22Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = wood22Attrib.getId();

        // 画面の部品の取得
        iw22_kekka_radio_ari     = (RadioButton) findViewById(R.id.iw22_kekka_radio_ari);
        iw22_kekka_radio_nasi    = (RadioButton) findViewById(R.id.iw22_kekka_radio_nasi);
        iw22_kekka_radio_fuka    = (RadioButton) findViewById(R.id.iw22_kekka_radio_fuka);
        iw22_kekka_radio_notarget = (RadioButton) findViewById(R.id.iw22_kekka_radio_notarget);

        // The group fields are needed by ControlCheckedState, which tests getCheckedRadioButtonId
        // on them to detect groups with nothing checked.
        iw22_01_radiogroup       = (RadioGroup) findViewById(R.id.iw22_01_radiogroup);
        iw22_01_radio_nasi       = (RadioButton) findViewById(R.id.iw22_01_radio_nasi);
        iw22_01_radio_ari        = (RadioButton) findViewById(R.id.iw22_01_radio_ari);
        iw22_01_01               = (TextView) findViewById(R.id.iw22_01_01);

        iw22_02_radiogroup       = (RadioGroup) findViewById(R.id.iw22_02_radiogroup);
        iw22_02_radio_nasi       = (RadioButton) findViewById(R.id.iw22_02_radio_nasi);
        iw22_02_radio_ari        = (RadioButton) findViewById(R.id.iw22_02_radio_ari);
        iw22_02_01               = (TextView) findViewById(R.id.iw22_02_01);

        iw22_03_radiogroup       = (RadioGroup) findViewById(R.id.iw22_03_radiogroup);
        iw22_03_radio_nasi       = (RadioButton) findViewById(R.id.iw22_03_radio_nasi);
        iw22_03_radio_ari        = (RadioButton) findViewById(R.id.iw22_03_radio_ari);
        iw22_03_01               = (TextView) findViewById(R.id.iw22_03_01);

        iw22_04_radiogroup       = (RadioGroup) findViewById(R.id.iw22_04_radiogroup);
        iw22_04_radio_nasi       = (RadioButton) findViewById(R.id.iw22_04_radio_nasi);
        iw22_04_radio_ari        = (RadioButton) findViewById(R.id.iw22_04_radio_ari);
        iw22_04_01               = (TextView) findViewById(R.id.iw22_04_01);

        iw22_05_radiogroup       = (RadioGroup) findViewById(R.id.iw22_05_radiogroup);
        iw22_05_radio_nasi       = (RadioButton) findViewById(R.id.iw22_05_radio_nasi);
        iw22_05_radio_ari        = (RadioButton) findViewById(R.id.iw22_05_radio_ari);
        iw22_05_01               = (TextView) findViewById(R.id.iw22_05_01);
        iw22_etc               = (TextView) findViewById(R.id.iw22_etc);


        // 現象用ラジオボタンにイベントリスナを指定
        RadioGroup iw22_01_radiogroup = (RadioGroup) findViewById(R.id.iw22_01_radiogroup);
        // The local variables declared here shadow the group fields but are found by the same ids,
        // so they refer to the same views. Listeners are attached before the stored values are
        // applied below, so the setChecked calls during loading already run ControlCheckedState.
        iw22_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                ControlCheckedState();
            }
        });

        RadioGroup iw22_02_radiogroup = (RadioGroup) findViewById(R.id.iw22_02_radiogroup);
        iw22_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                ControlCheckedState();
            }
        });
        RadioGroup iw22_03_radiogroup = (RadioGroup) findViewById(R.id.iw22_03_radiogroup);
        iw22_03_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                ControlCheckedState();
            }
        });
        RadioGroup iw22_04_radiogroup = (RadioGroup) findViewById(R.id.iw22_04_radiogroup);
        iw22_04_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                ControlCheckedState();
            }
        });
        RadioGroup iw22_05_radiogroup = (RadioGroup) findViewById(R.id.iw22_05_radiogroup);
        iw22_05_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                ControlCheckedState();
            }
        });


        // データを画面に反映する

        switch (wood22Attrib.getIw22_kekka()) {
            // Any iw22_kekka value outside 1 to 4, including 0, leaves all four result buttons
            // unchecked.
            case 1:
                iw22_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw22_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw22_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw22_kekka_radio_notarget.setChecked(true);
                break;

        }


        // Items are applied after the result, so ControlCheckedState can override the stored
        // result: if all five items load as 1, the nasi result ends up checked whatever iw22_kekka
        // held, and any item stored as 2 leaves the ari result checked.
        switch (wood22Attrib.getIw22_01()) {
            case 1:
                iw22_01_radio_nasi.setChecked(true);
                break;

            case 2:
                iw22_01_radio_ari.setChecked(true);
                break;
        }
        iw22_01_01.setText(wood22Attrib.getIw22_01_01());

        switch (wood22Attrib.getIw22_02()) {
            case 1:
                iw22_02_radio_nasi.setChecked(true);
                break;

            case 2:
                iw22_02_radio_ari.setChecked(true);
                break;
        }

        iw22_02_01.setText(wood22Attrib.getIw22_02_01());

        switch (wood22Attrib.getIw22_03()) {
            case 1:
                iw22_03_radio_nasi.setChecked(true);
                break;

            case 2:
                iw22_03_radio_ari.setChecked(true);
                break;
        }

        iw22_03_01.setText(wood22Attrib.getIw22_03_01());


        switch (wood22Attrib.getIw22_04()) {
            case 1:
                iw22_04_radio_nasi.setChecked(true);
                break;

            case 2:
                iw22_04_radio_ari.setChecked(true);
                break;
        }

        iw22_04_01.setText(wood22Attrib.getIw22_04_01());


        switch (wood22Attrib.getIw22_05()) {
            case 1:
                iw22_05_radio_nasi.setChecked(true);
                break;

            case 2:
                iw22_05_radio_ari.setChecked(true);
                break;
        }

        iw22_05_01.setText(wood22Attrib.getIw22_05_01());

        iw22_etc.setText(wood22Attrib.getIw22_etc());
        // The row object is not read after this point; later code uses thisObjectID and the views,
        // and saveData opens its own Realm instance.
        realm.close();



        // マスタ選択肢ダイアログをリスナーにセット
        iw22_01_01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each tap builds a new dialog. Its OK handler writes the chosen name into the
                // place field, records it with DataUtil.setInputToMaster under
                // Constants.mst_syu_name, then dismisses the dialog.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                dialog.setOkButtonClickListner(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        iw22_01_01.setText(dialog.getsName());  // 入力された文字列の表示
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                // Added through getFragmentManager, the framework manager, while the note dialog
                // below uses the support manager. The current place text is handed over with
                // setsName after show, and setCancelable(false) keeps back presses and outside
                // taps from dismissing it.
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(iw22_01_01.getText().toString());
                dialog.setCancelable(false);

            }
        });

        // Same dialog flow as item 01, reading and writing iw22_02_01.
        iw22_02_01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                dialog.setOkButtonClickListner(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        iw22_02_01.setText(dialog.getsName());  // 入力された文字列の表示
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(iw22_02_01.getText().toString());
                dialog.setCancelable(false);

            }
        });


        // Same dialog flow as item 01, reading and writing iw22_03_01.
        iw22_03_01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                dialog.setOkButtonClickListner(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        iw22_03_01.setText(dialog.getsName());  // 入力された文字列の表示
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(iw22_03_01.getText().toString());
                dialog.setCancelable(false);

            }
        });


        // Same dialog flow as item 01, reading and writing iw22_04_01.
        iw22_04_01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                dialog.setOkButtonClickListner(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        iw22_04_01.setText(dialog.getsName());  // 入力された文字列の表示
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(iw22_04_01.getText().toString());
                dialog.setCancelable(false);

            }
        });


        // Same dialog flow as item 01, reading and writing iw22_05_01.
        iw22_05_01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                dialog.setOkButtonClickListner(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        iw22_05_01.setText(dialog.getsName());  // 入力された文字列の表示
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(iw22_05_01.getText().toString());
                dialog.setCancelable(false);

            }

        });

        // シングルアイテム入力ダイアログをリスナーにセット
        iw22_etc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The OK handler copies getName into the note field; unlike the place fields,
                // nothing is written to the master list.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw22_etc.setText(inputname);  // 入力された文字列の表示
                        dialog.dismiss();
                    }
                });

                // Input reaches this dialog through its arguments: "title" carries the prompt and
                // "defvalue" the note text currently shown.
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue",iw22_etc.getText().toString());
                dialog.setArguments(bundle);
                // Shown through the support fragment manager under the tag input_singleitem and,
                // like the place dialogs, not cancelable.
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });


        // 写真登録ボタン
        Button iw22_01_photo = (Button) findViewById(R.id.iw22_01_photo);
        // Photo context travels through MyApp fields, not Intent extras: the row id, the part id
        // iw22 and the sub-item id iw22_01 are set first, and resetPhotoParam runs after them but
        // before the contents, check text and state are written.
        iw22_01_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw22";
                myApp.p_bui_small_id = "iw22_01";
                myApp.resetPhotoParam();
                String contents = "(1) 【設備配管】給水管、給湯管の発錆による赤水\r\n" ;
                // Contents always start with the item heading and CRLF; the place section, and
                // p_check_1, are set only when the place text is non-empty. Example: place X gives
                // heading CRLF, label line CRLF, the photo_item_spacer string, then X.
                if( ! iw22_01_01.getText().toString().equals("") ) {
                    contents += "a.発錆による赤水が確認された場所\r\n" ;
                    contents += getString(R.string.photo_item_spacer) ;
                    contents += iw22_01_01.getText().toString() ;
                    myApp.p_check_1 = iw22_01_01.getText().toString();

                }
                myApp.p_contents = contents;


                // The check state mirrors the stored item code as a string: "1" for nasi, "2" for
                // ari, "0" when neither button is checked.
                if( iw22_01_radio_nasi.isChecked() ) {
                    myApp.p_check_state = "1";
                }else if( iw22_01_radio_ari.isChecked() ) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                // The intent carries no extras; the next screen gets everything through the MyApp
                // fields set above.
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });


        // 写真登録ボタン
        Button iw22_02_photo = (Button) findViewById(R.id.iw22_02_photo);
        // Same as the item 01 photo button, with sub-item id iw22_02 and its own heading and place
        // label.
        iw22_02_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw22";
                myApp.p_bui_small_id = "iw22_02";
                myApp.resetPhotoParam();
                String contents = "(2) 【設備配管】給水管、給湯管からの漏水\r\n" ;
                if( ! iw22_02_01.getText().toString().equals("") ) {
                    contents += "a.漏水が確認された場所\r\n" ;
                    contents += getString(R.string.photo_item_spacer) ;
                    contents += iw22_02_01.getText().toString() ;
                    myApp.p_check_1 = iw22_02_01.getText().toString();

                }
                myApp.p_contents = contents;


                if( iw22_02_radio_nasi.isChecked() ) {
                    myApp.p_check_state = "1";
                }else if( iw22_02_radio_ari.isChecked() ) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });


        // 写真登録ボタン
        Button iw22_03_photo = (Button) findViewById(R.id.iw22_03_photo);
        // Same as the item 01 photo button, with sub-item id iw22_03 and its own heading and place
        // label.
        iw22_03_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw22";
                myApp.p_bui_small_id = "iw22_03";
                myApp.resetPhotoParam();
                String contents = "(1) 【設備配管】排水の滞留\r\n" ;
                if( ! iw22_03_01.getText().toString().equals("") ) {
                    contents += "a.排水の滞留が確認された場所\r\n" ;
                    contents += getString(R.string.photo_item_spacer) ;
                    contents += iw22_03_01.getText().toString() ;
                    myApp.p_check_1 = iw22_03_01.getText().toString();

                }
                myApp.p_contents = contents;


                if( iw22_03_radio_nasi.isChecked() ) {
                    myApp.p_check_state = "1";
                }else if( iw22_03_radio_ari.isChecked() ) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });


        // 写真登録ボタン
        Button iw22_04_photo = (Button) findViewById(R.id.iw22_04_photo);
        // Same as the item 01 photo button, with sub-item id iw22_04 and its own heading and place
        // label.
        iw22_04_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw22";
                myApp.p_bui_small_id = "iw22_04";
                myApp.resetPhotoParam();
                String contents = "(1) 【設備配管】排水の滞留\r\n" ;
                if( ! iw22_04_01.getText().toString().equals("") ) {
                    contents += "a.排水の滞留が確認された場所\r\n" ;
                    contents += getString(R.string.photo_item_spacer) ;
                    contents += iw22_04_01.getText().toString() ;
                    myApp.p_check_1 = iw22_04_01.getText().toString();

                }
                myApp.p_contents = contents;


                if( iw22_04_radio_nasi.isChecked() ) {
                    myApp.p_check_state = "1";
                }else if( iw22_04_radio_ari.isChecked() ) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });


        // 写真登録ボタン
        Button iw22_05_photo = (Button) findViewById(R.id.iw22_05_photo);
        // Same as the item 01 photo button, with sub-item id iw22_05 and its own heading and place
        // label.
        iw22_05_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw22";
                myApp.p_bui_small_id = "iw22_05";
                myApp.resetPhotoParam();
                String contents = "(1) 【設備配管】排気ダクトの脱落\r\n" ;
                if( ! iw22_05_01.getText().toString().equals("") ) {
                    contents += "a.排気ダクトの脱落が確認された場所\r\n" ;
                    contents += getString(R.string.photo_item_spacer) ;
                    contents += iw22_05_01.getText().toString() ;
                    myApp.p_check_1 = iw22_05_01.getText().toString();

                }
                myApp.p_contents = contents;


                if( iw22_05_radio_nasi.isChecked() ) {
                    myApp.p_check_state = "1";
                }else if( iw22_05_radio_ari.isChecked() ) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        // 写真一覧ボタン
        Button iw22_photolist = (Button) findViewById(R.id.iw22_photolist);
        // Only p_bui_id is set before opening the list; p_parent_id and the other photo fields
        // keep whatever values they last had.
        iw22_photolist.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myApp.p_bui_id = "iw22";

                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });


    }



    // 現象欄のチェックステータスによって親項目のラジオボタンを連動させる．
    private void ControlCheckedState(){

        // The four branches are tested in order and only the first match runs. First: all five
        // items nasi checks the nasi result and leaves only that button enabled, so the result
        // cannot be changed by hand.
        if( iw22_01_radio_nasi.isChecked() && iw22_02_radio_nasi.isChecked() && iw22_03_radio_nasi.isChecked() && iw22_04_radio_nasi.isChecked() && iw22_05_radio_nasi.isChecked() ){
            iw22_kekka_radio_nasi.setChecked(true);
            iw22_kekka_radio_nasi.setEnabled(true);
            iw22_kekka_radio_ari.setEnabled(false);
            iw22_kekka_radio_fuka.setEnabled(false);
            iw22_kekka_radio_notarget.setEnabled(false);
            return;
        }else if (iw22_01_radiogroup.getCheckedRadioButtonId() == -1 && iw22_02_radiogroup.getCheckedRadioButtonId() == -1 && iw22_03_radiogroup.getCheckedRadioButtonId() == -1 && iw22_04_radiogroup.getCheckedRadioButtonId() == -1 && iw22_05_radiogroup.getCheckedRadioButtonId() == -1 ){
            // No item answered in any group, each id being -1: only fuka and notarget are enabled,
            // and whichever result button is checked is left unchanged.
            iw22_kekka_radio_fuka.setEnabled(true);
            iw22_kekka_radio_notarget.setEnabled(true);
            iw22_kekka_radio_nasi.setEnabled(false);
            iw22_kekka_radio_ari.setEnabled(false);
            return;
        }else if ( iw22_01_radio_ari.isChecked() || iw22_02_radio_ari.isChecked() || iw22_03_radio_ari.isChecked() || iw22_04_radio_ari.isChecked() || iw22_05_radio_ari.isChecked() ){
            // Any item ari checks the ari result and leaves only it enabled. Example: 01 nasi, 02
            // ari and 03 to 05 unanswered fails the first two tests and lands here.
            iw22_kekka_radio_ari.setChecked(true);
            iw22_kekka_radio_ari.setEnabled(true);
            iw22_kekka_radio_fuka.setEnabled(false);
            iw22_kekka_radio_notarget.setEnabled(false);
            iw22_kekka_radio_nasi.setEnabled(false);
            return;
        }else{
            // Remaining case, some items nasi, the rest unanswered and none ari, such as 01 nasi
            // alone: all four result buttons are enabled and none is checked from here.
            iw22_kekka_radio_ari.setEnabled(true);
            iw22_kekka_radio_fuka.setEnabled(true);
            iw22_kekka_radio_notarget.setEnabled(true);
            iw22_kekka_radio_nasi.setEnabled(true);
        }


    }

    @Override
    protected void onResume(){
        super.onResume();

        // 紐づく親項目のラジオボタンの状態を更新する
        if( iw22_kekka_radio_ari != null ) {
            // Runs on each return to this screen, for example back from PhotoActivity;
            // iw22_kekka_radio_ari is null only when onCreate returned early, so the check stands
            // for all views having been bound.
            ControlCheckedState();
        }

    }


    @Override
    protected void onStop(){
        // Nothing beyond the framework call; saving is done in onPause.
        super.onStop();

    }


    @Override
    protected void onPause() {
        super.onPause();

        // Saves each time the activity pauses, including when a photo or menu screen is started or
        // finish is called; the null check skips it when onCreate returned at the b_mode test,
        // since saveData reads every view.
        if( iw22_kekka_radio_ari != null ) {
            saveData();
        }

    }

    /**
     * Writes every control back to the row for myApp.b_id inside one transaction, using the same
     * codes onCreate reads. The row is looked up again because the instance from onCreate was
     * closed, and like onCreate this needs that row to exist.
     */
    private void saveData(){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Wood22Attrib wood22Attrib  = realm.where(Wood22Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();


        // Result code: 1 ari, 2 nasi, 3 fuka, 4 notarget, else 0; a disabled button still counts
        // when it is checked.
        if (iw22_kekka_radio_ari.isChecked()) {
            wood22Attrib.setIw22_kekka(1);
        } else if ((iw22_kekka_radio_nasi.isChecked())) {
            wood22Attrib.setIw22_kekka(2);
        } else if ((iw22_kekka_radio_fuka.isChecked())) {
            wood22Attrib.setIw22_kekka(3);
        } else if ((iw22_kekka_radio_notarget.isChecked())) {
            wood22Attrib.setIw22_kekka(4);
        } else {
            wood22Attrib.setIw22_kekka(0);
        }

        // Item code 1 for nasi, 2 for ari, 0 unanswered; the place text is stored exactly as
        // shown, empty string included.
        if (iw22_01_radio_nasi.isChecked()) {
            wood22Attrib.setIw22_01(1);
        } else if ((iw22_01_radio_ari.isChecked())) {
            wood22Attrib.setIw22_01(2);
        } else {
            wood22Attrib.setIw22_01(0);
        }
        wood22Attrib.setIw22_01_01(iw22_01_01.getText().toString());



        if (iw22_02_radio_nasi.isChecked()) {
            wood22Attrib.setIw22_02(1);
        } else if ((iw22_02_radio_ari.isChecked())) {
            wood22Attrib.setIw22_02(2);
        } else {
            wood22Attrib.setIw22_02(0);
        }
        wood22Attrib.setIw22_02_01(iw22_02_01.getText().toString());



        if (iw22_03_radio_nasi.isChecked()) {
            wood22Attrib.setIw22_03(1);
        } else if ((iw22_03_radio_ari.isChecked())) {
            wood22Attrib.setIw22_03(2);
        } else {
            wood22Attrib.setIw22_03(0);
        }
        wood22Attrib.setIw22_03_01(iw22_03_01.getText().toString());



        if (iw22_04_radio_nasi.isChecked()) {
            wood22Attrib.setIw22_04(1);
        } else if ((iw22_04_radio_ari.isChecked())) {
            wood22Attrib.setIw22_04(2);
        } else {
            wood22Attrib.setIw22_04(0);
        }
        wood22Attrib.setIw22_04_01(iw22_04_01.getText().toString());



        if (iw22_05_radio_nasi.isChecked()) {
            wood22Attrib.setIw22_05(1);
        } else if ((iw22_05_radio_ari.isChecked())) {
            wood22Attrib.setIw22_05(2);
        } else {
            wood22Attrib.setIw22_05(0);
        }
        wood22Attrib.setIw22_05_01(iw22_05_01.getText().toString());

        // The note text is saved as displayed, whether or not it was ever edited in the dialog.
        wood22Attrib.setIw22_etc(iw22_etc.getText().toString());


        realm.copyToRealmOrUpdate(wood22Attrib);
        // Committing makes the setter writes durable; close releases the instance opened at the
        // top of this method, so each pause opens and closes its own.
        realm.commitTransaction();
        realm.close();


    }

    // ------- ActionBar関係
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Settings, data and top each start their screen and finish this one; finishing leads to
     * onPause, so the screen is saved on the way out. Top adds FLAG_ACTIVITY_CLEAR_TOP, so if a
     * TopActivity is already in the task, the activities above it are removed. Home only finishes,
     * and other ids get the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_settings:
                Intent intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                break;
            case R.id.action_data:
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }


}
