/*
 * Ties one inspection form to the single Realm row picked by myApp.b_id. onCreate reads that row
 * into radio buttons, checkboxes and text views, and saveData writes every widget back in one
 * transaction. ControlCheckedState recomputes which kekka buttons may be used whenever an item
 * group changes and on each resume. The number codes that onCreate reads and saveData writes must
 * stay in step, so the switch cases and the if chains change together. Photo buttons pass nothing
 * in their Intents; all per-item context goes through fields on myApp.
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
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.realm.Realm;

/**
 * Inspection screen for item group iw05. It loads one Wood05Attrib row for the current building,
 * shows it, keeps the overall result (kekka) in step with items 01 to 06, writes every field back
 * on pause, and passes per-item context to the photo screens through MyApp fields.
 */
public class Wood05Activity extends AppCompatActivity {

    /**
     * Item 01 widgets. The radio group holds nasi and ari. The four direction boxes are separate
     * CheckBoxes, so any number of them can be on at once, and each is stored as its own boolean.
     * iw05_01_02 is a tap-to-edit text view that the ten-key dialog fills.
     */
    private RadioGroup iw05_01_radiogroup;
    private RadioButton iw05_01_radio_nasi;
    private RadioButton iw05_01_radio_ari;
    private CheckBox iw05_01_01_radio_east;
    private CheckBox iw05_01_01_radio_west;
    private CheckBox iw05_01_01_radio_south;
    private CheckBox iw05_01_01_radio_north;
    private TextView iw05_01_02;
    /**
     * Item 02 widgets have the same shape as item 01, including the ten-key text view iw05_02_02.
     */
    private RadioGroup iw05_02_radiogroup;
    private RadioButton iw05_02_radio_nasi;
    private RadioButton iw05_02_radio_ari;
    private CheckBox iw05_02_01_radio_east;
    private CheckBox iw05_02_01_radio_west;
    private CheckBox iw05_02_01_radio_south;
    private CheckBox iw05_02_01_radio_north;
    private TextView iw05_02_02;
    /**
     * Item 03 has a radio group and direction boxes but no measurement text view, so its photo
     * caption never gets a part b.
     */
    private RadioGroup iw05_03_radiogroup;
    private RadioButton iw05_03_radio_nasi;
    private RadioButton iw05_03_radio_ari;
    private CheckBox iw05_03_01_radio_east;
    private CheckBox iw05_03_01_radio_west;
    private CheckBox iw05_03_01_radio_south;
    private CheckBox iw05_03_01_radio_north;
    /**
     * Item 04 widgets have the same shape as item 01, with the ten-key text view iw05_04_02.
     */
    private RadioGroup iw05_04_radiogroup;
    private RadioButton iw05_04_radio_nasi;
    private RadioButton iw05_04_radio_ari;
    private CheckBox iw05_04_01_radio_east;
    private CheckBox iw05_04_01_radio_west;
    private CheckBox iw05_04_01_radio_south;
    private CheckBox iw05_04_01_radio_north;
    private TextView iw05_04_02;
    /**
     * Items 05 and 06 have no measurement text view, like item 03.
     */
    private RadioGroup iw05_05_radiogroup;
    private RadioButton iw05_05_radio_nasi;
    private RadioButton iw05_05_radio_ari;
    private CheckBox iw05_05_01_radio_east;
    private CheckBox iw05_05_01_radio_west;
    private CheckBox iw05_05_01_radio_south;
    private CheckBox iw05_05_01_radio_north;
    private RadioGroup iw05_06_radiogroup;
    private RadioButton iw05_06_radio_nasi;
    private RadioButton iw05_06_radio_ari;
    private CheckBox iw05_06_01_radio_east;
    private CheckBox iw05_06_01_radio_west;
    private CheckBox iw05_06_01_radio_south;
    private CheckBox iw05_06_01_radio_north;
    /**
     * Free-text note. It is edited only through SingleItemDialog and is saved as plain text.
     */
    private TextView iw05_etc;

    /**
     * The four result buttons are looked up one by one. ControlCheckedState checks and enables
     * them directly, not through a group field.
     */
    private RadioButton iw05_kekka_radio_ari;
    private RadioButton iw05_kekka_radio_nasi;
    private RadioButton iw05_kekka_radio_fuka;
    private RadioButton iw05_kekka_radio_notarget;
    /**
     * Four shiage choices, saved as 1 to 4 in the order 01 to 04, or 0 when none is checked. No
     * listener reads them.
     */
    private RadioButton iw05_shiage_radio_01;
    private RadioButton iw05_shiage_radio_02;
    private RadioButton iw05_shiage_radio_03;
    private RadioButton iw05_shiage_radio_04;

    /**
     * Application object. The building selection (b_id, b_mode) is read from it here, and the
     * photo screens receive their context through it.
     */
    private MyApp myApp;

    /**
     * Id of the loaded row. It is kept so the photo buttons can set p_parent_id long after the
     * Realm instance that read it was closed.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_05);

        myApp = (MyApp)this.getApplication();

        // ツールバーの設定
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood05);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.wood_title_05));

        // 戻るボタン
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // When b_mode is 0 the method returns with only the toolbar set up. Every widget field
        // then stays null, and onResume and saveData detect this through iw05_01_radiogroup.
        if (myApp.b_mode == 0) {return;}
        // DBアクセス
        Realm realm = Realm.getDefaultInstance();
        // The row is chosen by buildingid alone and findFirst takes the first match. If several
        // rows matched, only that first one would be shown here and written by saveData, which
        // runs the same query.
        Wood05Attrib wood05Attrib = realm.where(Wood05Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .findFirst();
        thisObjectID = wood05Attrib.getId();
        realm.close();

        iw05_kekka_radio_ari = (RadioButton) findViewById(R.id.iw05_kekka_radio_ari);
        iw05_kekka_radio_nasi = (RadioButton) findViewById(R.id.iw05_kekka_radio_nasi);
        iw05_kekka_radio_fuka = (RadioButton) findViewById(R.id.iw05_kekka_radio_fuka);
        iw05_kekka_radio_notarget = (RadioButton) findViewById(R.id.iw05_kekka_radio_notarget);
        iw05_shiage_radio_01 = (RadioButton) findViewById(R.id.iw05_shiage_radio_01);
        iw05_shiage_radio_02 = (RadioButton) findViewById(R.id.iw05_shiage_radio_02);
        iw05_shiage_radio_03 = (RadioButton) findViewById(R.id.iw05_shiage_radio_03);
        iw05_shiage_radio_04 = (RadioButton) findViewById(R.id.iw05_shiage_radio_04);

        // Every view must be bound before the radio group listeners are attached.
        // ControlCheckedState reads the group 01 to 06 buttons and all four kekka buttons.
        iw05_01_radiogroup = (RadioGroup) findViewById(R.id.iw05_01_radiogroup);
        iw05_01_radio_nasi = (RadioButton)findViewById(R.id.iw05_01_radio_nasi);
        iw05_01_radio_ari = (RadioButton)findViewById(R.id.iw05_01_radio_ari);
        iw05_01_01_radio_east = (CheckBox)findViewById(R.id.iw05_01_01_radio_east);
        iw05_01_01_radio_west = (CheckBox) findViewById(R.id.iw05_01_01_radio_west);
        iw05_01_01_radio_south = (CheckBox) findViewById(R.id.iw05_01_01_radio_south);
        iw05_01_01_radio_north = (CheckBox) findViewById(R.id.iw05_01_01_radio_north);
        iw05_01_02 = (TextView)findViewById(R.id.iw05_01_02);
        iw05_02_radiogroup = (RadioGroup) findViewById(R.id.iw05_02_radiogroup);
        iw05_02_radio_nasi = (RadioButton)findViewById(R.id.iw05_02_radio_nasi);
        iw05_02_radio_ari = (RadioButton)findViewById(R.id.iw05_02_radio_ari);
        iw05_02_01_radio_east = (CheckBox)findViewById(R.id.iw05_02_01_radio_east);
        iw05_02_01_radio_west = (CheckBox)findViewById(R.id.iw05_02_01_radio_west);
        iw05_02_01_radio_south = (CheckBox)findViewById(R.id.iw05_02_01_radio_south);
        iw05_02_01_radio_north = (CheckBox)findViewById(R.id.iw05_02_01_radio_north);
        iw05_02_02 = (TextView)findViewById(R.id.iw05_02_02);
        iw05_03_radiogroup = (RadioGroup) findViewById(R.id.iw05_03_radiogroup);
        iw05_03_radio_nasi = (RadioButton)findViewById(R.id.iw05_03_radio_nasi);
        iw05_03_radio_ari = (RadioButton)findViewById(R.id.iw05_03_radio_ari);
        iw05_03_01_radio_east = (CheckBox)findViewById(R.id.iw05_03_01_radio_east);
        iw05_03_01_radio_west = (CheckBox)findViewById(R.id.iw05_03_01_radio_west);
        iw05_03_01_radio_south = (CheckBox)findViewById(R.id.iw05_03_01_radio_south);
        iw05_03_01_radio_north = (CheckBox)findViewById(R.id.iw05_03_01_radio_north);
        iw05_04_radiogroup = (RadioGroup) findViewById(R.id.iw05_04_radiogroup);
        iw05_04_radio_nasi = (RadioButton)findViewById(R.id.iw05_04_radio_nasi);
        iw05_04_radio_ari = (RadioButton)findViewById(R.id.iw05_04_radio_ari);
        iw05_04_01_radio_east = (CheckBox)findViewById(R.id.iw05_04_01_radio_east);
        iw05_04_01_radio_west = (CheckBox)findViewById(R.id.iw05_04_01_radio_west);
        iw05_04_01_radio_south = (CheckBox)findViewById(R.id.iw05_04_01_radio_south);
        iw05_04_01_radio_north = (CheckBox)findViewById(R.id.iw05_04_01_radio_north);
        iw05_04_02 = (TextView)findViewById(R.id.iw05_04_02);
        iw05_05_radiogroup = (RadioGroup) findViewById(R.id.iw05_05_radiogroup);
        iw05_05_radio_nasi = (RadioButton)findViewById(R.id.iw05_05_radio_nasi);
        iw05_05_radio_ari = (RadioButton)findViewById(R.id.iw05_05_radio_ari);
        iw05_05_01_radio_east = (CheckBox)findViewById(R.id.iw05_05_01_radio_east);
        iw05_05_01_radio_west = (CheckBox)findViewById(R.id.iw05_05_01_radio_west);
        iw05_05_01_radio_south = (CheckBox)findViewById(R.id.iw05_05_01_radio_south);
        iw05_05_01_radio_north = (CheckBox)findViewById(R.id.iw05_05_01_radio_north);
        iw05_06_radiogroup = (RadioGroup) findViewById(R.id.iw05_06_radiogroup);
        iw05_06_radio_nasi = (RadioButton)findViewById(R.id.iw05_06_radio_nasi);
        iw05_06_radio_ari = (RadioButton)findViewById(R.id.iw05_06_radio_ari);
        iw05_06_01_radio_east = (CheckBox)findViewById(R.id.iw05_06_01_radio_east);
        iw05_06_01_radio_west = (CheckBox)findViewById(R.id.iw05_06_01_radio_west);
        iw05_06_01_radio_south = (CheckBox)findViewById(R.id.iw05_06_01_radio_south);
        iw05_06_01_radio_north = (CheckBox)findViewById(R.id.iw05_06_01_radio_north);
        iw05_etc = (TextView)findViewById(R.id.iw05_etc);

        // The listeners are attached before the stored values are restored below. Each setChecked
        // on an item button during the restore therefore fires ControlCheckedState while later
        // groups are still empty.
        iw05_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        iw05_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        iw05_03_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        iw05_04_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        iw05_05_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        iw05_06_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        // Stored kekka codes are 1 ari, 2 nasi, 3 fuka and 4 notarget; any other value, including
        // 0, leaves every result button unchecked. Because this runs before the item groups are
        // restored, the item listeners can override it. Example: kekka stored as 3 and iw05_01
        // stored as 2. Restoring iw05_01 to ari reaches the last branch of ControlCheckedState,
        // which checks ari. saveData tests ari first, so it then writes 1.
        switch (wood05Attrib.getIw05_kekka()) {
            case 1:
                iw05_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw05_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw05_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw05_kekka_radio_notarget.setChecked(true);
                break;
            default:
                break;
        }

        // Shiage codes 1 to 4 map to buttons 01 to 04; any other value checks nothing.
        switch (wood05Attrib.getIw05_shiage()) {
            case 1:
                iw05_shiage_radio_01.setChecked(true);
                break;
            case 2:
                iw05_shiage_radio_02.setChecked(true);
                break;
            case 3:
                iw05_shiage_radio_03.setChecked(true);
                break;
            case 4:
                iw05_shiage_radio_04.setChecked(true);
                break;
            default:
                break;
        }
        // Item codes are 1 for nasi and 2 for ari; anything else leaves the group unanswered.
        // saveData writes the same codes back, with 0 for unanswered. A stored value such as 5
        // therefore shows as unanswered and becomes 0 on the next pause.
        switch (wood05Attrib.getIw05_01()) {
            case 1:
                iw05_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw05_01_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        // The direction flags are restored with no listener on the boxes, so they never change the
        // result state.
        iw05_01_01_radio_east.setChecked(wood05Attrib.isIw05_01_01_e());
        iw05_01_01_radio_west.setChecked(wood05Attrib.isIw05_01_01_w());
        iw05_01_01_radio_south.setChecked(wood05Attrib.isIw05_01_01_s());
        iw05_01_01_radio_north.setChecked(wood05Attrib.isIw05_01_01_n());
        // An empty stored string leaves the field empty, which the photo button then treats as no
        // measurement.
        iw05_01_02.setText(wood05Attrib.getIw05_01_02());
        switch (wood05Attrib.getIw05_02()) {
            case 1:
                iw05_02_radio_nasi.setChecked(true);
                break;
            case 2:
                iw05_02_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw05_02_01_radio_east.setChecked(wood05Attrib.isIw05_02_01_e());
        iw05_02_01_radio_west.setChecked(wood05Attrib.isIw05_02_01_w());
        iw05_02_01_radio_south.setChecked(wood05Attrib.isIw05_02_01_s());
        iw05_02_01_radio_north.setChecked(wood05Attrib.isIw05_02_01_n());
        iw05_02_02.setText(wood05Attrib.getIw05_02_02());
        switch (wood05Attrib.getIw05_03()) {
            case 1:
                iw05_03_radio_nasi.setChecked(true);
                break;
            case 2:
                iw05_03_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw05_03_01_radio_east.setChecked(wood05Attrib.isIw05_03_01_e());
        iw05_03_01_radio_west.setChecked(wood05Attrib.isIw05_03_01_w());
        iw05_03_01_radio_south.setChecked(wood05Attrib.isIw05_03_01_s());
        iw05_03_01_radio_north.setChecked(wood05Attrib.isIw05_03_01_n());
        switch (wood05Attrib.getIw05_04()) {
            case 1:
                iw05_04_radio_nasi.setChecked(true);
                break;
            case 2:
                iw05_04_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw05_04_01_radio_east.setChecked(wood05Attrib.isIw05_04_01_e());
        iw05_04_01_radio_west.setChecked(wood05Attrib.isIw05_04_01_w());
        iw05_04_01_radio_south.setChecked(wood05Attrib.isIw05_04_01_s());
        iw05_04_01_radio_north.setChecked(wood05Attrib.isIw05_04_01_n());
        iw05_04_02.setText(wood05Attrib.getIw05_04_02());
        switch (wood05Attrib.getIw05_05()) {
            case 1:
                iw05_05_radio_nasi.setChecked(true);
                break;
            case 2:
                iw05_05_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw05_05_01_radio_east.setChecked(wood05Attrib.isIw05_05_01_e());
        iw05_05_01_radio_west.setChecked(wood05Attrib.isIw05_05_01_w());
        iw05_05_01_radio_south.setChecked(wood05Attrib.isIw05_05_01_s());
        iw05_05_01_radio_north.setChecked(wood05Attrib.isIw05_05_01_n());
        switch (wood05Attrib.getIw05_06()) {
            case 1:
                iw05_06_radio_nasi.setChecked(true);
                break;
            case 2:
                iw05_06_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw05_06_01_radio_east.setChecked(wood05Attrib.isIw05_06_01_e());
        iw05_06_01_radio_west.setChecked(wood05Attrib.isIw05_06_01_w());
        iw05_06_01_radio_south.setChecked(wood05Attrib.isIw05_06_01_s());
        iw05_06_01_radio_north.setChecked(wood05Attrib.isIw05_06_01_n());
        // The note is restored last. Nothing reacts to it until it is tapped.
        iw05_etc.setText(wood05Attrib.getIw05_etc());

        // One shared listener serves all three measurement fields, and it writes back into
        // whichever view was tapped.
        iw05_01_02.setOnClickListener(mTenKeyListener);
        iw05_02_02.setOnClickListener(mTenKeyListener);
        iw05_04_02.setOnClickListener(mTenKeyListener);

        // SingleItemDialog opens with the current note as defvalue. The note is replaced only when
        // OK is pressed; OK also dismisses the dialog.
        iw05_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw05_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                // タイトルを渡す
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue",iw05_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                // With setCancelable(false), a back press or a tap outside does not close the
                // dialog.
                dialog.setCancelable(false);
            }
        });

        Button iw05_01_photo = (Button)findViewById(R.id.iw05_01_photo);
        // Each photo button sets p_parent_id and the two location ids, then calls resetPhotoParam.
        // Only after that does it assign the caption, direction flag, measurement and check state,
        // and then it starts PhotoActivity with an empty Intent.
        iw05_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw05";
                myApp.p_bui_small_id = "iw05_01";

                myApp.resetPhotoParam();

                // The caption uses CRLF line breaks. It holds a heading, the direction label after
                // the spacer string, and an optional part b.
                String contents  = "(1) 外壁当下地材まで到達するひび割れ、欠損\r\n";
                       contents += "浮き、はらみ又は剥落\r\n";
                       contents += "a.ひび割れ等が確認された場所\r\n";
                       contents += getString(R.string.photo_item_spacer);
                // Only the first checked direction, in the order east, west, south, north, is
                // used, and only that one p_check flag is set. Example: with west and north both
                // checked, the caption gets the west label and only p_check_w becomes true, even
                // though saveData stores both boxes.
                if (iw05_01_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if (iw05_01_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if (iw05_01_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if (iw05_01_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }
                // An empty measurement skips part b and leaves p_check_1 as resetPhotoParam left
                // it. Otherwise the raw text is appended with " mm" and copied to p_check_1.
                // Example: text 0.5 adds the part b heading, the spacer and "0.5 mm".
                if (iw05_01_02.getText().toString().equals("")) {}
                else {
                    contents += "\r\nb.最大のひび割れ幅又は最大欠損の深さ\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw05_01_02.getText().toString();
                    contents += " mm";
                    myApp.p_check_1 = iw05_01_02.getText().toString();
                }

                myApp.p_contents = contents;

                // p_check_state uses the same codes as the stored item value, but as a string: "1"
                // for nasi, "2" for ari, "0" for unanswered.
                if (iw05_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw05_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                // Starting PhotoActivity pauses this screen, so onPause saves the form to Realm
                // before the photo screen runs.
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });


        Button iw05_02_photo = (Button)findViewById(R.id.iw05_02_photo);
        // Same steps as the item 01 button, using item 02 widgets and iw05_02 as the small id.
        iw05_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw05";
                myApp.p_bui_small_id = "iw05_02";

                myApp.resetPhotoParam();

                String contents  = "(2) 複数の仕上げ材にまたがるひび割れ又は欠損\r\n";
                       contents += "a.ひび割れ等が確認された場所\r\n";
                       contents += getString(R.string.photo_item_spacer);
                if (iw05_02_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if (iw05_02_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if (iw05_02_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if (iw05_02_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                if (iw05_02_02.getText().toString().equals("")) {}
                else {
                    contents += "\r\nb.最大のひび割れ幅又は最大欠損の深さ\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw05_02_02.getText().toString();
                    contents += " mm";
                    myApp.p_check_1 = iw05_02_02.getText().toString();
                }

                myApp.p_contents = contents;

                if (iw05_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw05_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });


        // Item 03 has no measurement field, so its caption ends after the direction label and
        // p_check_1 is not assigned here.
        Button iw05_03_photo = (Button)findViewById(R.id.iw05_03_photo);
        iw05_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw05";
                myApp.p_bui_small_id = "iw05_03";

                myApp.resetPhotoParam();

                String contents  = "(3) 金属の著しい錆び又は化学的浸食\r\n";
                       contents += "a.著しい劣化が確認された場所\r\n";
                       contents += getString(R.string.photo_item_spacer);
                if (iw05_03_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if (iw05_03_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if (iw05_03_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if (iw05_03_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                myApp.p_contents = contents;

                if (iw05_03_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw05_03_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });


        Button iw05_04_photo = (Button)findViewById(R.id.iw05_04_photo);
        // Same steps as the item 01 button, using item 04 widgets and iw05_04_02 for part b.
        iw05_04_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw05";
                myApp.p_bui_small_id = "iw05_04";

                myApp.resetPhotoParam();

                String contents  = "(2) 複数の仕上げ材にまたがるひび割れ又は欠損\r\n";
                       contents += "a.ひび割れ等が確認された場所\r\n";
                       contents += getString(R.string.photo_item_spacer);
                if (iw05_04_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if (iw05_04_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if (iw05_04_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if (iw05_04_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                if (iw05_04_02.getText().toString().equals("")) {}
                else {
                    contents += "\r\nb.最大のひび割れ幅又は最大欠損の深さ\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw05_04_02.getText().toString();
                    contents += " mm";
                    myApp.p_check_1 = iw05_04_02.getText().toString();
                }

                myApp.p_contents = contents;

                if (iw05_04_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw05_04_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });


        Button iw05_05_photo = (Button)findViewById(R.id.iw05_05_photo);
        // Like item 03, with no measurement part and no p_check_1.
        iw05_05_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw05";
                myApp.p_bui_small_id = "iw05_05";

                myApp.resetPhotoParam();

                String contents  = "(3) 仕上げ材の著しい浮き\r\n";
                       contents += "a.著しい劣化が確認された場所\r\n";
                       contents += getString(R.string.photo_item_spacer);
                if (iw05_05_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if (iw05_05_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if (iw05_05_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if (iw05_05_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                myApp.p_contents = contents;

                if (iw05_05_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw05_05_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });


        Button iw05_06_photo = (Button)findViewById(R.id.iw05_06_photo);
        // Like item 03, using item 06 widgets and iw05_06 as the small id.
        iw05_06_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw05";
                myApp.p_bui_small_id = "iw05_06";

                myApp.resetPhotoParam();

                String contents  = "(2) 仕上げ材の著しい浮き\r\n";
                       contents += "a.著しい劣化が確認された場所\r\n";
                       contents += getString(R.string.photo_item_spacer);
                if (iw05_06_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if (iw05_06_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if (iw05_06_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if (iw05_06_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                myApp.p_contents = contents;

                if (iw05_06_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw05_06_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button iw05_photolist = (Button)findViewById(R.id.iw05_photolist);
        // Only p_bui_id is written before the list opens. p_parent_id and the other photo fields
        // keep whatever values they last held.
        iw05_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_bui_id = "iw05";

                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Derives the allowed overall result from items 01 to 06. The branches are checked in order,
     * and the all-nasi case must come before the "no ari" case because all-nasi also has no ari.
     */
    private void ControlCheckedState() {

        // All six answered nasi forces the result to nasi and locks out the other three choices.
        if (iw05_01_radio_nasi.isChecked() && iw05_02_radio_nasi.isChecked() && iw05_03_radio_nasi.isChecked() && iw05_04_radio_nasi.isChecked() && iw05_05_radio_nasi.isChecked() && iw05_06_radio_nasi.isChecked()) {
            iw05_kekka_radio_nasi.setChecked(true);
            iw05_kekka_radio_nasi.setEnabled(true);
            iw05_kekka_radio_ari.setEnabled(false);
            iw05_kekka_radio_fuka.setEnabled(false);
            iw05_kekka_radio_notarget.setEnabled(false);
        } else if (iw05_01_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw05_02_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw05_03_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw05_04_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw05_05_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw05_06_radiogroup.getCheckedRadioButtonId() == -1

                ) {
            // All six unanswered enables only fuka and notarget. Nothing is checked here, so a
            // result already checked stays checked even if its button is now disabled.
            iw05_kekka_radio_fuka.setEnabled(true);
            iw05_kekka_radio_notarget.setEnabled(true);
            iw05_kekka_radio_nasi.setEnabled(false);
            iw05_kekka_radio_ari.setEnabled(false);
        } else if (!iw05_01_radio_ari.isChecked() && !iw05_02_radio_ari.isChecked() && !iw05_03_radio_ari.isChecked() && !iw05_04_radio_ari.isChecked() && !iw05_05_radio_ari.isChecked() && !iw05_06_radio_ari.isChecked()) {
            iw05_kekka_radio_ari.setEnabled(true);
            iw05_kekka_radio_fuka.setEnabled(true);
            iw05_kekka_radio_notarget.setEnabled(true);
            iw05_kekka_radio_nasi.setEnabled(true);
        } else {
            // Any ari forces the result to ari and disables the other three. Example: five groups
            // nasi and 06 ari fails the first three tests and lands here.
            iw05_kekka_radio_ari.setChecked(true);
            iw05_kekka_radio_ari.setEnabled(true);
            iw05_kekka_radio_fuka.setEnabled(false);
            iw05_kekka_radio_notarget.setEnabled(false);
            iw05_kekka_radio_nasi.setEnabled(false);
        }
    }

    /**
     * Shared ten-key handler for the measurement fields. The tapped view is cast to TextView, so
     * the handler must only be attached to TextViews. The dialog title comes from getTenKeyTitle
     * for that view, and defvalue is its current text. OK copies dialog.getName() into the same
     * view and dismisses the dialog.
     */
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final TextView parentView = (TextView) v;
            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();
            dialog.setOkButtonClickListner(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    parentView.setText(dialog.getName());
                    dialog.dismiss();
                }
            });
            // タイトルを渡す
            Bundle bundle = new Bundle();
            bundle.putString("title", dialog.getTenKeyTitle(v));
            bundle.putString("defvalue", ((TextView) v).getText().toString());

            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");
            dialog.setCancelable(false);
        }
    };


    /**
     * Applies the result rule again on every resume once the views are bound. When all item answers are stored as 0, no
     * setChecked call happens during restore and no listener fires, so this call is the only one
     * that sets the enabled state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (iw05_01_radiogroup == null) {return;}
        ControlCheckedState();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause () {
        // saveData runs on every pause. This includes starting a photo or menu screen and calling
        // finish, so leaving the screen by any route writes the form.
        super.onPause();

        saveData();
    }

    private void saveData() {
        // Returns before opening Realm when onCreate skipped binding. Otherwise every field below
        // is written from the widgets inside one transaction.
        if (iw05_01_radiogroup == null) {return;}
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Same buildingid query as in onCreate. Because it runs inside the transaction, it returns
        // a managed object, so each setter below changes the stored row directly.
        Wood05Attrib wood05Attrib = realm.where(Wood05Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .findFirst();
        // 調査結果
        if (iw05_kekka_radio_ari.isChecked()) {
            wood05Attrib.setIw05_kekka(1);
        } else if (iw05_kekka_radio_nasi.isChecked()) {
            wood05Attrib.setIw05_kekka(2);
        } else if (iw05_kekka_radio_fuka.isChecked()) {
            wood05Attrib.setIw05_kekka(3);
        } else if (iw05_kekka_radio_notarget.isChecked()) {
            wood05Attrib.setIw05_kekka(4);
        } else {
            wood05Attrib.setIw05_kekka(0);
        }
        // 仕上げ材
        if (iw05_shiage_radio_01.isChecked()) {
            wood05Attrib.setIw05_shiage(1);
        } else if (iw05_shiage_radio_02.isChecked()) {
            wood05Attrib.setIw05_shiage(2);
        } else if (iw05_shiage_radio_03.isChecked()) {
            wood05Attrib.setIw05_shiage(3);
        } else if (iw05_shiage_radio_04.isChecked()) {
            wood05Attrib.setIw05_shiage(4);
        } else {
            wood05Attrib.setIw05_shiage(0);
        }

        if (iw05_01_radio_nasi.isChecked()) {
            wood05Attrib.setIw05_01(1);
        } else if (iw05_01_radio_ari.isChecked()) {
            wood05Attrib.setIw05_01(2);
        } else {
            wood05Attrib.setIw05_01(0);
        }
        // Each direction box is stored on its own, so all four can be true even though the photo
        // caption uses only one of them.
        wood05Attrib.setIw05_01_01_e(iw05_01_01_radio_east.isChecked());
        wood05Attrib.setIw05_01_01_w(iw05_01_01_radio_west.isChecked());
        wood05Attrib.setIw05_01_01_s(iw05_01_01_radio_south.isChecked());
        wood05Attrib.setIw05_01_01_n(iw05_01_01_radio_north.isChecked());
        // The text is stored exactly as shown, with no number parsing, so whatever the ten-key
        // dialog put into the view is kept.
        wood05Attrib.setIw05_01_02(iw05_01_02.getText().toString());

        if (iw05_02_radio_nasi.isChecked()) {
            wood05Attrib.setIw05_02(1);
        } else if (iw05_02_radio_ari.isChecked()) {
            wood05Attrib.setIw05_02(2);
        } else {
            wood05Attrib.setIw05_02(0);
        }
        wood05Attrib.setIw05_02_01_e(iw05_02_01_radio_east.isChecked());
        wood05Attrib.setIw05_02_01_w(iw05_02_01_radio_west.isChecked());
        wood05Attrib.setIw05_02_01_s(iw05_02_01_radio_south.isChecked());
        wood05Attrib.setIw05_02_01_n(iw05_02_01_radio_north.isChecked());
        wood05Attrib.setIw05_02_02(iw05_02_02.getText().toString());

        if (iw05_03_radio_nasi.isChecked()) {
            wood05Attrib.setIw05_03(1);
        } else if (iw05_03_radio_ari.isChecked()) {
            wood05Attrib.setIw05_03(2);
        } else {
            wood05Attrib.setIw05_03(0);
        }
        wood05Attrib.setIw05_03_01_e(iw05_03_01_radio_east.isChecked());
        wood05Attrib.setIw05_03_01_w(iw05_03_01_radio_west.isChecked());
        wood05Attrib.setIw05_03_01_s(iw05_03_01_radio_south.isChecked());
        wood05Attrib.setIw05_03_01_n(iw05_03_01_radio_north.isChecked());

        if (iw05_04_radio_nasi.isChecked()) {
            wood05Attrib.setIw05_04(1);
        } else if (iw05_04_radio_ari.isChecked()) {
            wood05Attrib.setIw05_04(2);
        } else {
            wood05Attrib.setIw05_04(0);
        }
        wood05Attrib.setIw05_04_01_e(iw05_04_01_radio_east.isChecked());
        wood05Attrib.setIw05_04_01_w(iw05_04_01_radio_west.isChecked());
        wood05Attrib.setIw05_04_01_s(iw05_04_01_radio_south.isChecked());
        wood05Attrib.setIw05_04_01_n(iw05_04_01_radio_north.isChecked());
        wood05Attrib.setIw05_04_02(iw05_04_02.getText().toString());

        if (iw05_05_radio_nasi.isChecked()) {
            wood05Attrib.setIw05_05(1);
        } else if (iw05_05_radio_ari.isChecked()) {
            wood05Attrib.setIw05_05(2);
        } else {
            wood05Attrib.setIw05_05(0);
        }
        wood05Attrib.setIw05_05_01_e(iw05_05_01_radio_east.isChecked());
        wood05Attrib.setIw05_05_01_w(iw05_05_01_radio_west.isChecked());
        wood05Attrib.setIw05_05_01_s(iw05_05_01_radio_south.isChecked());
        wood05Attrib.setIw05_05_01_n(iw05_05_01_radio_north.isChecked());

        if (iw05_06_radio_nasi.isChecked()) {
            wood05Attrib.setIw05_06(1);
        } else if (iw05_06_radio_ari.isChecked()) {
            wood05Attrib.setIw05_06(2);
        } else {
            wood05Attrib.setIw05_06(0);
        }
        wood05Attrib.setIw05_06_01_e(iw05_06_01_radio_east.isChecked());
        wood05Attrib.setIw05_06_01_w(iw05_06_01_radio_west.isChecked());
        wood05Attrib.setIw05_06_01_s(iw05_06_01_radio_south.isChecked());
        wood05Attrib.setIw05_06_01_n(iw05_06_01_radio_north.isChecked());

        wood05Attrib.setIw05_etc(iw05_etc.getText().toString());

        realm.copyToRealmOrUpdate(wood05Attrib);
        // The commit ends the transaction, and close releases the instance opened at the top of
        // saveData.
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
        // The Up button only finishes the activity; the pause that follows still saves the form.
        if(id == android.R.id.home){
            finish();
            return true;
        }

        // The data and settings screens replace this one, because finish after startActivity
        // removes it from the back stack.
        if (id == R.id.action_data) {
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        if (id == R.id.action_settings) {
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        }
        if (id == R.id.action_top) {
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing TopActivity in this task and
            // finishes the activities stacked above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }

        // Any other menu id falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
