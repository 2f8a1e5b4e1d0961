/*
 * Loads one Rebar09Attrib record into a form of radio buttons and text fields, lets the user edit
 * it through dialogs, and writes it back each time the activity pauses. onCreate binds every view
 * and then, unless MyApp.b_mode is 0, reads the record matching MyApp.b_id and b_naigaiid, copies
 * its codes and strings into the views and attaches the click listeners. Radio groups are stored
 * as small integer codes, with 0 meaning nothing checked, so saveData must write the same codes
 * that onCreate reads. The photo buttons pass this screen's state to PhotoActivity through fields
 * on MyApp, not through Intent extras. Leaving for any other screen pauses this one, and that
 * pause saves the form first.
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
import android.widget.TextView;

import io.realm.Realm;

/**
 * Input screen for item 09, covering an overall result, the yohi choice, and six measuring points.
 * Each point has a position, a fuka/ka choice, the rebar spacing and a photo number. It edits one
 * Rebar09Attrib per (buildingid, naigaiid) pair from MyApp, loading in onCreate and saving in
 * onPause.
 */
public class Rebar09Activity extends AppCompatActivity {

    /**
     * Overall result group. saveData maps ari, nasi, fuka and notarget to codes 1 to 4, and
     * onCreate maps the same codes back to these buttons.
     */
    private RadioButton ir09_kekka_radio_ari;
    private RadioButton ir09_kekka_radio_nasi;
    private RadioButton ir09_kekka_radio_fuka;
    private RadioButton ir09_kekka_radio_notarget;
    /**
     * Pair for the yohi value: fuyou is stored as 1 and you as 2.
     */
    private RadioButton ir09_yohi_radio_fuyou;
    private RadioButton ir09_yohi_radio_you;

    /**
     * Measuring point 01. ichi holds the position chosen in the master dialog, the fuka/ka pair
     * holds code 1 or 2, _01 holds the spacing typed on the ten-key dialog and _02 holds the photo
     * number. Points 02 to 06 below repeat this layout field for field.
     */
    private TextView   ir09_01_ichi;
    private RadioButton ir09_01_radio_fuka;
    private RadioButton ir09_01_radio_ka;
    private TextView   ir09_01_01;
    private TextView   ir09_01_02;

    private TextView   ir09_02_ichi;
    private RadioButton ir09_02_radio_fuka;
    private RadioButton ir09_02_radio_ka;
    private TextView   ir09_02_01;
    private TextView   ir09_02_02;

    private TextView   ir09_03_ichi;
    private RadioButton ir09_03_radio_fuka;
    private RadioButton ir09_03_radio_ka;
    private TextView   ir09_03_01;
    private TextView   ir09_03_02;

    private TextView   ir09_04_ichi;
    private RadioButton ir09_04_radio_fuka;
    private RadioButton ir09_04_radio_ka;
    private TextView   ir09_04_01;
    private TextView   ir09_04_02;

    private TextView   ir09_05_ichi;
    private RadioButton ir09_05_radio_fuka;
    private RadioButton ir09_05_radio_ka;
    private TextView   ir09_05_01;
    private TextView   ir09_05_02;

    private TextView   ir09_06_ichi;
    private RadioButton ir09_06_radio_fuka;
    private RadioButton ir09_06_radio_ka;
    private TextView   ir09_06_01;
    private TextView   ir09_06_02;

    /**
     * Free remarks text, edited through SingleItemDialog and stored as ir09_etc.
     */
    private TextView   ir09_etc;

    /**
     * Application object shared by all screens. It supplies the record key and b_mode, and carries
     * the photo parameters read by the photo screens.
     */
    private MyApp myApp;

    /**
     * Id of the record loaded in onCreate, later handed on as p_parent_id. It stays 0 when b_mode
     * is 0, but in that case no photo button gets a listener, so the 0 is never passed on.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, because those lookups search
        // this content view.
        setContentView(R.layout.inslay_rebar_09);

        // Casting works because this app's Application class is MyApp; every later read of b_mode,
        // b_id and the photo fields goes through this reference.
        myApp = (MyApp) this.getApplication();


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar09);
        // Once the toolbar becomes the action bar, the up arrow enabled below reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.rebar_title_09));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ir09_kekka_radio_ari = (RadioButton)findViewById(R.id.ir09_kekka_radio_ari);
        ir09_kekka_radio_nasi = (RadioButton)findViewById(R.id.ir09_kekka_radio_nasi);
        ir09_kekka_radio_fuka = (RadioButton)findViewById(R.id.ir09_kekka_radio_fuka);
        ir09_kekka_radio_notarget = (RadioButton)findViewById(R.id.ir09_kekka_radio_notarget);

        ir09_yohi_radio_fuyou = (RadioButton)findViewById(R.id.ir09_yohi_radio_fuyou);
        ir09_yohi_radio_you   = (RadioButton)findViewById(R.id.ir09_yohi_radio_you);

        ir09_01_ichi = (TextView) findViewById(R.id.ir09_01_ichi);
        ir09_01_radio_fuka = (RadioButton)findViewById(R.id.ir09_01_radio_fuka);
        ir09_01_radio_ka = (RadioButton)findViewById(R.id.ir09_01_radio_ka);
        ir09_01_01 = (TextView) findViewById(R.id.ir09_01_01);
        ir09_01_02 = (TextView) findViewById(R.id.ir09_01_02);

        ir09_02_ichi = (TextView) findViewById(R.id.ir09_02_ichi);
        ir09_02_radio_fuka = (RadioButton)findViewById(R.id.ir09_02_radio_fuka);
        ir09_02_radio_ka = (RadioButton)findViewById(R.id.ir09_02_radio_ka);
        ir09_02_01 = (TextView) findViewById(R.id.ir09_02_01);
        ir09_02_02 = (TextView) findViewById(R.id.ir09_02_02);

        ir09_03_ichi = (TextView) findViewById(R.id.ir09_03_ichi);
        ir09_03_radio_fuka = (RadioButton)findViewById(R.id.ir09_03_radio_fuka);
        ir09_03_radio_ka = (RadioButton)findViewById(R.id.ir09_03_radio_ka);
        ir09_03_01 = (TextView) findViewById(R.id.ir09_03_01);
        ir09_03_02 = (TextView) findViewById(R.id.ir09_03_02);

        ir09_04_ichi = (TextView) findViewById(R.id.ir09_04_ichi);
        ir09_04_radio_fuka = (RadioButton)findViewById(R.id.ir09_04_radio_fuka);
        ir09_04_radio_ka = (RadioButton)findViewById(R.id.ir09_04_radio_ka);
        ir09_04_01 = (TextView) findViewById(R.id.ir09_04_01);
        ir09_04_02 = (TextView) findViewById(R.id.ir09_04_02);

        ir09_05_ichi = (TextView) findViewById(R.id.ir09_05_ichi);
        ir09_05_radio_fuka = (RadioButton)findViewById(R.id.ir09_05_radio_fuka);
        ir09_05_radio_ka = (RadioButton)findViewById(R.id.ir09_05_radio_ka);
        ir09_05_01 = (TextView) findViewById(R.id.ir09_05_01);
        ir09_05_02 = (TextView) findViewById(R.id.ir09_05_02);

        ir09_06_ichi = (TextView) findViewById(R.id.ir09_06_ichi);
        ir09_06_radio_fuka = (RadioButton)findViewById(R.id.ir09_06_radio_fuka);
        ir09_06_radio_ka = (RadioButton)findViewById(R.id.ir09_06_radio_ka);
        ir09_06_01 = (TextView) findViewById(R.id.ir09_06_01);
        ir09_06_02 = (TextView) findViewById(R.id.ir09_06_02);

        ir09_etc = (TextView) findViewById(R.id.ir09_etc);


        // When b_mode is 0 the method returns here, before the record is loaded and before any
        // click listener is attached.
        if (myApp.b_mode==0)
        {
            // onPause tests b_mode the same way, so a screen opened with b_mode 0 shows only the
            // layout defaults and never writes to the database.
            return;
        }

        //
        //既存のインスタンスを検索
        //
        Realm realm = Realm.getDefaultInstance();

        // The record is keyed by the pair (buildingid, naigaiid) from MyApp, and only the first
        // match is used. A matching Rebar09Attrib must already exist before this screen opens.
        Rebar09Attrib n = realm.where(Rebar09Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();

        // The id is copied out now because the realm is closed further down, and the photo
        // listeners still need it afterwards without touching the record.
        thisObjectID = n.getId();


        //画面にデータを転記
        switch (n.getIr09_kekka()) {
            // Codes 1 to 4 each check one result button. A 0 or any other value leaves the whole
            // group unchecked, and saveData then writes it back as 0.
            case 1:
                ir09_kekka_radio_ari.setChecked(true);
                break;

            case 2:
                ir09_kekka_radio_nasi.setChecked(true);
                break;

            case 3:
                ir09_kekka_radio_fuka.setChecked(true);
                break;

            case 4:
                ir09_kekka_radio_notarget.setChecked(true);
                break;
        }

        // Code 1 checks fuyou and 2 checks you. Any other value leaves both unchecked.
        switch (n.getIr09_yohi()) {
            case 1:
                ir09_yohi_radio_fuyou.setChecked(true);
                break;
            case 2:
                ir09_yohi_radio_you.setChecked(true);
                break;
        }

        // Each of items 01 to 06 follows the same pattern: position text, a fuka/ka pair where 1
        // is fuka and 2 is ka, the spacing text and the photo number text.
        ir09_01_ichi.setText(n.getIr09_01_ichi());
        // Example: a stored ir09_01 of 2 checks ka, and on save a checked ka yields 2 again, so
        // the code survives a load and save unchanged.
        switch (n.getIr09_01()) {
            case 1:
                ir09_01_radio_fuka.setChecked(true);
                break;
            case 2:
                ir09_01_radio_ka.setChecked(true);
                break;
        }
        // The spacing and the photo number are kept as text and shown without being parsed as
        // numbers.
        ir09_01_01.setText(n.getIr09_01_01());
        ir09_01_02.setText(n.getIr09_01_02());

        ir09_02_ichi.setText(n.getIr09_02_ichi());
        // Point 02 is loaded with the same codes as point 01: 1 checks fuka, 2 checks ka, and
        // anything else leaves both unchecked.
        switch (n.getIr09_02()) {
            case 1:
                ir09_02_radio_fuka.setChecked(true);
                break;
            case 2:
                ir09_02_radio_ka.setChecked(true);
                break;
        }
        ir09_02_01.setText(n.getIr09_02_01());
        ir09_02_02.setText(n.getIr09_02_02());

        ir09_03_ichi.setText(n.getIr09_03_ichi());
        switch (n.getIr09_03()) {
            case 1:
                ir09_03_radio_fuka.setChecked(true);
                break;
            case 2:
                ir09_03_radio_ka.setChecked(true);
                break;
        }
        ir09_03_01.setText(n.getIr09_03_01());
        ir09_03_02.setText(n.getIr09_03_02());

        ir09_04_ichi.setText(n.getIr09_04_ichi());
        switch (n.getIr09_04()) {
            case 1:
                ir09_04_radio_fuka.setChecked(true);
                break;
            case 2:
                ir09_04_radio_ka.setChecked(true);
                break;
        }
        ir09_04_01.setText(n.getIr09_04_01());
        ir09_04_02.setText(n.getIr09_04_02());

        ir09_05_ichi.setText(n.getIr09_05_ichi());
        switch (n.getIr09_05()) {
            case 1:
                ir09_05_radio_fuka.setChecked(true);
                break;
            case 2:
                ir09_05_radio_ka.setChecked(true);
                break;
        }
        ir09_05_01.setText(n.getIr09_05_01());
        ir09_05_02.setText(n.getIr09_05_02());

        ir09_06_ichi.setText(n.getIr09_06_ichi());
        switch (n.getIr09_06()) {
            case 1:
                ir09_06_radio_fuka.setChecked(true);
                break;
            case 2:
                ir09_06_radio_ka.setChecked(true);
                break;
        }
        ir09_06_01.setText(n.getIr09_06_01());
        ir09_06_02.setText(n.getIr09_06_02());

        // The remarks text is loaded last, after all six points.
        ir09_etc.setText(n.getIr09_etc());
        // The realm is closed only after the last getter on n, since a Realm object can't be read
        // once its realm is closed. From here on the listeners rely only on the views and
        // thisObjectID.
        realm.close();

        // 調査位置（01）
        ir09_01_ichi.setOnClickListener(new View.OnClickListener() {
            // Opens the master picker in name mode for the point 01 position. OK copies the chosen
            // name into the field and dismisses the dialog.
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ir09_01_ichi.setText(dialog.getsName());
                        // The chosen name goes to DataUtil.setInputToMaster with the same type
                        // constant that the dialog was opened with, so both calls refer to the
                        // same master category.
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                // setsName runs after show and pre-fills the picker with the current position
                // text. setCancelable(false) stops a back press or outside tap from closing the
                // dialog.
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir09_01_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // 鉄筋の間隔（テンキー入力）
        ir09_01_01.setOnClickListener(mTenKeyListener);
        // 写真番号
        ir09_01_02.setOnClickListener(mPhotoNoListener);

        // 調査位置（02）
        ir09_02_ichi.setOnClickListener(new View.OnClickListener() {
            // Same picker flow as point 01, writing into the point 02 position field.
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ir09_02_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir09_02_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // 鉄筋の間隔（テンキー入力）
        ir09_02_01.setOnClickListener(mTenKeyListener);
        // 写真番号
        ir09_02_02.setOnClickListener(mPhotoNoListener);

        // 調査位置（03）
        ir09_03_ichi.setOnClickListener(new View.OnClickListener() {
            // Same picker flow as point 01, writing into the point 03 position field.
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ir09_03_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir09_03_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // 鉄筋の間隔（テンキー入力）
        ir09_03_01.setOnClickListener(mTenKeyListener);
        // 写真番号
        ir09_03_02.setOnClickListener(mPhotoNoListener);

        // 調査位置（04）
        ir09_04_ichi.setOnClickListener(new View.OnClickListener() {
            // Same picker flow as point 01, writing into the point 04 position field.
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ir09_04_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir09_04_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // 鉄筋の間隔（テンキー入力）
        ir09_04_01.setOnClickListener(mTenKeyListener);
        // 写真番号
        ir09_04_02.setOnClickListener(mPhotoNoListener);

        // 調査位置（05）
        ir09_05_ichi.setOnClickListener(new View.OnClickListener() {
            // Same picker flow as point 01, writing into the point 05 position field.
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ir09_05_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir09_05_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // 鉄筋の間隔（テンキー入力）
        ir09_05_01.setOnClickListener(mTenKeyListener);
        // 写真番号
        ir09_05_02.setOnClickListener(mPhotoNoListener);

        // 調査位置（06）
        ir09_06_ichi.setOnClickListener(new View.OnClickListener() {
            // Same picker flow as point 01, writing into the point 06 position field.
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ir09_06_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir09_06_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // 鉄筋の間隔（テンキー入力）
        ir09_06_01.setOnClickListener(mTenKeyListener);
        // 写真番号
        ir09_06_02.setOnClickListener(mPhotoNoListener);

        // 備考
        ir09_etc.setOnClickListener(new View.OnClickListener() {
            // The dialog gets its prompt title and the current remarks text through its arguments
            // Bundle under the keys title and defvalue. OK replaces the field with the value from
            // getName.
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        ir09_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", ir09_etc.getText().toString());
                dialog.setArguments(bundle);
                // Shown through the support fragment manager with the tag input_singleitem, the
                // same tag the photo number dialog uses. MasterSelectDialog is shown through
                // getFragmentManager instead.
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        //
        //写真ボタン
        //
        Button ir09_01_photo = (Button) findViewById(R.id.ir09_01_photo);
        // Sends point 01 to PhotoActivity. The record id and two ids say what the photo belongs
        // to, and the check values and a text summary of the point are stored on MyApp before the
        // activity starts.
        ir09_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                // All six photo buttons share the p_bui_id ir09 and differ only in p_bui_small_id,
                // ir09_01 to ir09_06.
                myApp.p_bui_id = "ir09";
                myApp.p_bui_small_id = "ir09_01";
                // resetPhotoParam runs after the three ids and before the p_check and p_contents
                // assignments, so whatever it resets can't undo the values set below it.
                myApp.resetPhotoParam();

                // Each line ends in \r\n. Example: with position text P, ka checked and spacing
                // text S, contents holds the header, the position heading, the spacer with P, the
                // "can be confirmed" line, the spacing heading, and the spacer with S.
                String contents = "(1) 鉄筋の本数及び間隔\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_01_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir09_01_ichi.getText().toString();

                // With neither radio checked, the status line is left out of contents and
                // p_check_2 isn't assigned here, so it keeps whatever value resetPhotoParam left.
                if (ir09_01_radio_fuka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir09_01_radio_ka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.鉄筋の間隔\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_01_01.getText().toString() + "\r\n";
                // p_check_1 to p_check_3 carry the position, the fuka/ka code and the spacing. The
                // photo number field ir09_01_02 is not part of the summary.
                myApp.p_check_3 = ir09_01_01.getText().toString();

                myApp.p_contents = contents;

                // Starting PhotoActivity pauses this screen, so onPause saves the current form as
                // the photo screen opens.
                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir09_02_photo = (Button) findViewById(R.id.ir09_02_photo);
        // Same steps as point 01, using the ir09_02 fields, the small id ir09_02 and the (2)
        // header.
        ir09_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir09";
                myApp.p_bui_small_id = "ir09_02";
                myApp.resetPhotoParam();

                String contents = "(2) 鉄筋の本数及び間隔\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_02_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir09_02_ichi.getText().toString();

                if (ir09_02_radio_fuka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir09_02_radio_ka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.鉄筋の間隔\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_02_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir09_02_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir09_03_photo = (Button) findViewById(R.id.ir09_03_photo);
        // Same steps as point 01, using the ir09_03 fields, the small id ir09_03 and the (3)
        // header.
        ir09_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir09";
                myApp.p_bui_small_id = "ir09_03";
                myApp.resetPhotoParam();

                String contents = "(3) 鉄筋の本数及び間隔\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_03_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir09_03_ichi.getText().toString();

                if (ir09_03_radio_fuka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir09_03_radio_ka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.鉄筋の間隔\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_03_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir09_03_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir09_04_photo = (Button) findViewById(R.id.ir09_04_photo);
        // Same steps as point 01, using the ir09_04 fields, the small id ir09_04 and the (4)
        // header.
        ir09_04_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir09";
                myApp.p_bui_small_id = "ir09_04";
                myApp.resetPhotoParam();

                String contents = "(4) 鉄筋の本数及び間隔\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_04_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir09_04_ichi.getText().toString();

                if (ir09_04_radio_fuka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir09_04_radio_ka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.鉄筋の間隔\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_04_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir09_04_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir09_05_photo = (Button) findViewById(R.id.ir09_05_photo);
        // Same steps as point 01, using the ir09_05 fields, the small id ir09_05 and the (5)
        // header.
        ir09_05_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir09";
                myApp.p_bui_small_id = "ir09_05";
                myApp.resetPhotoParam();

                String contents = "(5) 鉄筋の本数及び間隔\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_05_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir09_05_ichi.getText().toString();

                if (ir09_05_radio_fuka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir09_05_radio_ka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.鉄筋の間隔\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_05_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir09_05_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir09_06_photo = (Button) findViewById(R.id.ir09_06_photo);
        // Same steps as point 01, using the ir09_06 fields, the small id ir09_06 and the (6)
        // header.
        ir09_06_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir09";
                myApp.p_bui_small_id = "ir09_06";
                myApp.resetPhotoParam();

                String contents = "(6) 鉄筋の本数及び間隔\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_06_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir09_06_ichi.getText().toString();

                if (ir09_06_radio_fuka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir09_06_radio_ka.isChecked()) {
                    contents += "鉄筋の本数及び間隔が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.鉄筋の間隔\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir09_06_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir09_06_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir09_photolist = (Button) findViewById(R.id.ir09_photolist);
        // Only p_bui_id is set here. p_parent_id and the other photo fields keep whatever an
        // earlier screen or photo button last stored.
        ir09_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_bui_id = "ir09";

                // As with the photo buttons, starting this activity pauses the screen and saves
                // the form first.
                intent = new Intent(getApplication(), PhotoListActivity.class);

                startActivity(intent);
            }
        });
    }

    /**
     * Shared by the six spacing fields ir09_01_01 to ir09_06_01. The dialog title comes from
     * TenKeyBoardDailogNeo.getTenKeyTitle for the clicked view, and OK writes the value back into
     * that field only.
     */
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The cast holds because this listener is attached only to the six spacing TextViews.
            // Keeping the view as a final local lets the OK handler write back to the field that
            // was clicked.
            final TextView parentView = (TextView) v;

            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();
            dialog.setOkButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the clicked field changes. The other five spacing fields keep their
                    // text even though they share this listener.
                    parentView.setText(dialog.getName());
                    dialog.dismiss();
                }
            });
            Bundle bundle = new Bundle();
            // The title depends on which view was clicked, and defvalue pre-fills the keypad with
            // that field's current text.
            bundle.putString("title", dialog.getTenKeyTitle(v));
            bundle.putString("defvalue", ((TextView) v).getText().toString());
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");
            // Like the other dialogs, it can be closed only through its own buttons, not by a back
            // press or an outside tap.
            dialog.setCancelable(false);
        }
    };

    /**
     * Shared by the six photo number fields ir09_01_02 to ir09_06_02.
     */
    View.OnClickListener mPhotoNoListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Attached only to the six photo number TextViews, so the cast holds. The final local
            // ties the OK result to the clicked field.
            final TextView parentView = (TextView) v;

            final SingleItemDialog dialog = SingleItemDialog.newInstance();
            dialog.setOkButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    parentView.setText(dialog.getName());
                    dialog.dismiss();
                }
            });
            Bundle bundle = new Bundle();
            // All photo number fields share this fixed prompt. Only the default value, taken from
            // the clicked field, differs.
            bundle.putString("title", "写真番号を入力してください");
            bundle.putString("defvalue", parentView.getText().toString());
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "input_singleitem");
            dialog.setCancelable(false);
        }
    };


    @Override
    protected void onStop () {
        // Only the base class runs here. Saving is done in onPause, which the system calls before
        // onStop.
        super . onStop () ;

    }

    /**
     * This saves on every pause unless b_mode is 0. That covers leaving for the photo screen, the
     * photo list, the menu targets, and finishing with the up button.
     */
    @Override
    protected void onPause () {
        super . onPause () ;

        // The b_mode check mirrors the early return in onCreate: with b_mode 0 no record was
        // loaded and no listeners exist, so nothing is saved.
        if (myApp.b_mode != 0) saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu show in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        switch(item.getItemId()) {
            // The up arrow only finishes this screen. The pause that comes before destruction
            // saves the form.
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing TopActivity in this task to the front
                // and removes the activities above it. The finish call also ends this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;

            case R.id.action_settings:
                // The settings and data screens are started on top and this screen is finished, so
                // going back from them doesn't return here.
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;


            case R.id.action_data:
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;

            default:
                // Any other id, including items the base menu handles, goes to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Writes the screen state back into the record that onCreate found, using the same
     * (buildingid, naigaiid) key. The integer codes here must stay in step with the switches in
     * onCreate.
     */
    private void saveData() {
        //
        //データベースに保存
        //
        Realm realm = Realm.getDefaultInstance();

        // Realm allows setters on a stored object only inside a write transaction, so the
        // transaction opens before the query and before every setter below.
        realm.beginTransaction();

        // The record is queried again with the same key because the object read in onCreate
        // belonged to a realm that was closed there.
        Rebar09Attrib n = realm.where(Rebar09Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();


        // The first checked button wins. With none checked the code is 0, which onCreate's switch
        // ignores, so the group is unchecked again on the next load. Example: notarget checked
        // stores 4, and on reload case 4 checks notarget.
        if (ir09_kekka_radio_ari.isChecked()) n.setIr09_kekka(1);
        else if (ir09_kekka_radio_nasi.isChecked()) n.setIr09_kekka(2);
        else if (ir09_kekka_radio_fuka.isChecked()) n.setIr09_kekka(3);
        else if (ir09_kekka_radio_notarget.isChecked()) n.setIr09_kekka(4);
        else n.setIr09_kekka(0);

        // With neither yohi button checked the code is 0, matching no case in onCreate.
        if (ir09_yohi_radio_fuyou.isChecked()) n.setIr09_yohi(1);
        else if (ir09_yohi_radio_you.isChecked()) n.setIr09_yohi(2);
        else n.setIr09_yohi(0);

        // Text is saved exactly as shown, so an empty field is stored as an empty string.
        n.setIr09_01_ichi(ir09_01_ichi.getText().toString());

        // Same 1/2/0 codes as the load switch for point 01: fuka gives 1, ka gives 2, neither
        // gives 0.
        if (ir09_01_radio_fuka.isChecked()) n.setIr09_01(1);
        else if (ir09_01_radio_ka.isChecked()) n.setIr09_01(2);
        else n.setIr09_01(0);

        n.setIr09_01_01(ir09_01_01.getText().toString());
        n.setIr09_01_02(ir09_01_02.getText().toString());

        n.setIr09_02_ichi(ir09_02_ichi.getText().toString());

        // Points 02 to 06 repeat the point 01 save: position text, the fuka/ka code, spacing text
        // and photo number text.
        if (ir09_02_radio_fuka.isChecked()) n.setIr09_02(1);
        else if (ir09_02_radio_ka.isChecked()) n.setIr09_02(2);
        else n.setIr09_02(0);

        n.setIr09_02_01(ir09_02_01.getText().toString());
        n.setIr09_02_02(ir09_02_02.getText().toString());

        n.setIr09_03_ichi(ir09_03_ichi.getText().toString());

        if (ir09_03_radio_fuka.isChecked()) n.setIr09_03(1);
        else if (ir09_03_radio_ka.isChecked()) n.setIr09_03(2);
        else n.setIr09_03(0);

        n.setIr09_03_01(ir09_03_01.getText().toString());
        n.setIr09_03_02(ir09_03_02.getText().toString());

        n.setIr09_04_ichi(ir09_04_ichi.getText().toString());

        if (ir09_04_radio_fuka.isChecked()) n.setIr09_04(1);
        else if (ir09_04_radio_ka.isChecked()) n.setIr09_04(2);
        else n.setIr09_04(0);

        n.setIr09_04_01(ir09_04_01.getText().toString());
        n.setIr09_04_02(ir09_04_02.getText().toString());

        n.setIr09_05_ichi(ir09_05_ichi.getText().toString());

        if (ir09_05_radio_fuka.isChecked()) n.setIr09_05(1);
        else if (ir09_05_radio_ka.isChecked()) n.setIr09_05(2);
        else n.setIr09_05(0);

        n.setIr09_05_01(ir09_05_01.getText().toString());
        n.setIr09_05_02(ir09_05_02.getText().toString());

        n.setIr09_06_ichi(ir09_06_ichi.getText().toString());

        if (ir09_06_radio_fuka.isChecked()) n.setIr09_06(1);
        else if (ir09_06_radio_ka.isChecked()) n.setIr09_06(2);
        else n.setIr09_06(0);

        n.setIr09_06_01(ir09_06_01.getText().toString());
        n.setIr09_06_02(ir09_06_02.getText().toString());

        // The remarks are saved from the view text, so a value left unedited is written back
        // unchanged.
        n.setIr09_etc(ir09_etc.getText().toString());

        realm.copyToRealmOrUpdate(n);

        // The commit writes all the setters at once. The close after it pairs with
        // getDefaultInstance at the top of this method.
        realm.commitTransaction();
        realm.close();
    }
}
