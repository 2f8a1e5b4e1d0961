/*
 * Runs the form for one Wood01Attrib record, the one whose buildingid and naigaiid match b_id and
 * b_naigaiid on the shared MyApp object. onCreate binds every view, loads the stored integer
 * codes, flags and strings into the widgets, and wires the input dialogs and photo buttons.
 * onPause writes the whole form back in one Realm transaction. ControlCheckedState derives which
 * result radio buttons are enabled, and sometimes which one is checked, from the answers of five
 * item groups. Photo buttons hand a caption, face flags and state codes to PhotoActivity through
 * MyApp fields rather than Intent extras. When b_mode is 0, nothing is loaded or saved and none of
 * the dialog or photo listeners are attached.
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

public class Wood01Activity extends AppCompatActivity {

    /**
     * Application object shared by all screens; it carries the record keys (b_id, b_naigaiid,
     * b_mode) in and the p_* photo parameters out to PhotoActivity and PhotoListActivity.
     */
    private MyApp myApp;

    /**
     * Id of the loaded Wood01Attrib record, passed as p_parent_id by the photo buttons. It is
     * assigned only when b_mode is not 0, and the photo buttons are wired only in that same case,
     * so it is set before any of them can read it.
     */
    private int thisObjectID;

    /**
     * The result group (kekka) and finish group (shiage) are single-choice radios. Their position
     * in the if chains in saveData and the switches in onCreate decides the stored code, so
     * reordering those branches changes the meaning of saved data.
     */
    private RadioButton 	iw01_kekka_radio_ari;
    private RadioButton 	iw01_kekka_radio_nasi;
    private RadioButton 	iw01_kekka_radio_fuka;
    private RadioButton 	iw01_kekka_radio_notarget;
    private RadioButton 	iw01_shiage_radio_conc;
    private RadioButton 	iw01_shiage_radio_morutaru;
    private RadioButton 	iw01_shiage_radio_etc;
    /**
     * Items 01 to 05 each have a group with nasi and ari radios, plus four face check boxes. Items
     * 01 and 02 add a numeric text field, and item 03 adds two more nasi/ari pairs (03_02 and
     * 03_03) that do not feed ControlCheckedState.
     */
    private RadioGroup 		iw01_01_radiogroup;
    private RadioButton 	iw01_01_radio_nasi;
    private RadioButton 	iw01_01_radio_ari;
    private CheckBox 		iw01_01_01_radio_east;
    private CheckBox 		iw01_01_01_radio_west;
    private CheckBox 	 	iw01_01_01_radio_south;
    private CheckBox 		iw01_01_01_radio_north;
    private TextView 		iw01_01_02;
    private RadioGroup 		iw01_02_radiogroup;
    private RadioButton 	iw01_02_radio_nasi;
    private RadioButton 	iw01_02_radio_ari;
    private CheckBox 		iw01_02_01_radio_east;
    private CheckBox 		iw01_02_01_radio_west;
    private CheckBox			iw01_02_01_radio_south;
    private CheckBox 		iw01_02_01_radio_north;
    private TextView 		iw01_02_02;
    private RadioGroup 		iw01_03_radiogroup;
    private RadioButton 	iw01_03_radio_nasi;
    private RadioButton 	iw01_03_radio_ari;
    private CheckBox 		iw01_03_01_radio_east;
    private CheckBox 		iw01_03_01_radio_west;
    private CheckBox 		iw01_03_01_radio_south;
    private CheckBox 		iw01_03_01_radio_north;
    private RadioButton 	iw01_03_02_radio_nasi;
    private RadioButton 	iw01_03_02_radio_ari;
    private RadioButton 	iw01_03_03_radio_nasi;
    private RadioButton 	iw01_03_03_radio_ari;
    private RadioGroup 		iw01_04_radiogroup;
    private RadioButton 	iw01_04_radio_nasi;
    private RadioButton 	iw01_04_radio_ari;
    private CheckBox 		iw01_04_01_radio_east;
    private CheckBox 		iw01_04_01_radio_west;
    private CheckBox 		iw01_04_01_radio_south;
    private CheckBox 		iw01_04_01_radio_north;
    private RadioGroup 		iw01_05_radiogroup;
    private RadioButton 	iw01_05_radio_nasi;
    private RadioButton 	iw01_05_radio_ari;
    private CheckBox 		iw01_05_01_radio_east;
    private CheckBox 		iw01_05_01_radio_west;
    private CheckBox 		iw01_05_01_radio_south;
    private CheckBox 		iw01_05_01_radio_north;
    /**
     * Free-text note, edited through SingleItemDialog and saved as is by saveData.
     */
    private TextView iw01_etc;

    /**
     * Shared by the two numeric fields iw01_01_02 and iw01_02_02. The tapped view itself becomes
     * the write-back target, so one listener instance serves both without knowing which one was
     * tapped.
     */
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Captured as final so the OK handler, which runs later, writes back into the same
            // TextView that opened the dialog.
            final TextView parentView = (TextView) v;
            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();
            // The OK handler copies the dialog's getName result into the field and closes the
            // dialog. There is no cancel path here, so the field changes only on OK.
            dialog.setOkButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parentView.setText(dialog.getName());
                    dialog.dismiss();
                }
            });
            Bundle bundle = new Bundle();
            // The title comes from the dialog's own getTenKeyTitle for the tapped view, and the
            // current text is passed as defvalue so editing starts from the existing value.
            bundle.putString("title",dialog.getTenKeyTitle(v));
            bundle.putString("defvalue",((TextView) v).getText().toString());
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");
            // Made non-cancelable so back presses or outside taps cannot dismiss the dialog; it
            // closes only through the OK handler above.
            dialog.setCancelable(false);
        }
    };

    /**
     * Builds the screen in a fixed order: bind views, attach the item-group listeners, return
     * early when b_mode is 0, load the record, and then attach the remaining listeners. Anything
     * added after the early return is skipped in mode 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout. A widget missing from it yields null
        // and fails at its first use.
        setContentView(R.layout.inslay_wood_01);

        // The cast assumes the manifest registers MyApp as the application class.
        myApp = (MyApp)getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood01);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.wood_title_01));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Plain field binding; each field keeps its view for the activity's lifetime and is read
        // again in ControlCheckedState, the photo handlers and saveData.
        iw01_kekka_radio_ari = (RadioButton)findViewById(R.id.iw01_kekka_radio_ari);
        iw01_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw01_kekka_radio_nasi);
        iw01_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw01_kekka_radio_fuka);
        iw01_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw01_kekka_radio_notarget);
        iw01_shiage_radio_conc = (RadioButton)findViewById(R.id.iw01_shiage_radio_conc);
        iw01_shiage_radio_morutaru = (RadioButton)findViewById(R.id.iw01_shiage_radio_morutaru);
        iw01_shiage_radio_etc = (RadioButton)findViewById(R.id.iw01_shiage_radio_etc);
        iw01_01_radiogroup = (RadioGroup)findViewById(R.id.iw01_01_radiogroup);
        iw01_01_radio_nasi = (RadioButton)findViewById(R.id.iw01_01_radio_nasi);
        iw01_01_radio_ari = (RadioButton)findViewById(R.id.iw01_01_radio_ari);
        iw01_01_01_radio_east = (CheckBox)findViewById(R.id.iw01_01_01_radio_east);
        iw01_01_01_radio_west = (CheckBox)findViewById(R.id.iw01_01_01_radio_west);
        iw01_01_01_radio_south = (CheckBox)findViewById(R.id.iw01_01_01_radio_south);
        iw01_01_01_radio_north = (CheckBox)findViewById(R.id.iw01_01_01_radio_north);
        iw01_01_02 = (TextView)findViewById(R.id.iw01_01_02);
        iw01_02_radiogroup = (RadioGroup)findViewById(R.id.iw01_02_radiogroup);
        iw01_02_radio_nasi = (RadioButton)findViewById(R.id.iw01_02_radio_nasi);
        iw01_02_radio_ari = (RadioButton)findViewById(R.id.iw01_02_radio_ari);
        iw01_02_01_radio_east = (CheckBox)findViewById(R.id.iw01_02_01_radio_east);
        iw01_02_01_radio_west = (CheckBox)findViewById(R.id.iw01_02_01_radio_west);
        iw01_02_01_radio_south = (CheckBox)findViewById(R.id.iw01_02_01_radio_south);
        iw01_02_01_radio_north = (CheckBox)findViewById(R.id.iw01_02_01_radio_north);
        iw01_02_02 = (TextView)findViewById(R.id.iw01_02_02);
        iw01_03_radiogroup = (RadioGroup)findViewById(R.id.iw01_03_radiogroup);
        iw01_03_radio_nasi = (RadioButton)findViewById(R.id.iw01_03_radio_nasi);
        iw01_03_radio_ari = (RadioButton)findViewById(R.id.iw01_03_radio_ari);
        iw01_03_01_radio_east = (CheckBox)findViewById(R.id.iw01_03_01_radio_east);
        iw01_03_01_radio_west = (CheckBox)findViewById(R.id.iw01_03_01_radio_west);
        iw01_03_01_radio_south = (CheckBox)findViewById(R.id.iw01_03_01_radio_south);
        iw01_03_01_radio_north = (CheckBox)findViewById(R.id.iw01_03_01_radio_north);
        iw01_03_02_radio_nasi = (RadioButton)findViewById(R.id.iw01_03_02_radio_nasi);
        iw01_03_02_radio_ari = (RadioButton)findViewById(R.id.iw01_03_02_radio_ari);
        iw01_03_03_radio_nasi = (RadioButton)findViewById(R.id.iw01_03_03_radio_nasi);
        iw01_03_03_radio_ari = (RadioButton)findViewById(R.id.iw01_03_03_radio_ari);
        iw01_04_radiogroup = (RadioGroup)findViewById(R.id.iw01_04_radiogroup);
        iw01_04_radio_nasi = (RadioButton)findViewById(R.id.iw01_04_radio_nasi);
        iw01_04_radio_ari = (RadioButton)findViewById(R.id.iw01_04_radio_ari);
        iw01_04_01_radio_east = (CheckBox)findViewById(R.id.iw01_04_01_radio_east);
        iw01_04_01_radio_west = (CheckBox)findViewById(R.id.iw01_04_01_radio_west);
        iw01_04_01_radio_south = (CheckBox)findViewById(R.id.iw01_04_01_radio_south);
        iw01_04_01_radio_north = (CheckBox)findViewById(R.id.iw01_04_01_radio_north);
        iw01_05_radiogroup = (RadioGroup)findViewById(R.id.iw01_05_radiogroup);
        iw01_05_radio_nasi = (RadioButton)findViewById(R.id.iw01_05_radio_nasi);
        iw01_05_radio_ari = (RadioButton)findViewById(R.id.iw01_05_radio_ari);
        iw01_05_01_radio_east = (CheckBox)findViewById(R.id.iw01_05_01_radio_east);
        iw01_05_01_radio_west = (CheckBox)findViewById(R.id.iw01_05_01_radio_west);
        iw01_05_01_radio_south = (CheckBox)findViewById(R.id.iw01_05_01_radio_south);
        iw01_05_01_radio_north = (CheckBox)findViewById(R.id.iw01_05_01_radio_north);
        iw01_etc = (TextView)findViewById(R.id.iw01_etc);

        // All five group listeners do the same thing: any change in an item answer recomputes the
        // result radios. They are attached before loading, so checking the stored answers below
        // also fires them.
        iw01_01_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                }
        );

        iw01_02_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                }
        );

        iw01_03_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                }
        );

        iw01_04_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                }
        );

        iw01_05_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                }
        );

        // Mode 0 stops here. The form shows whatever the layout defaults are, and saveData uses
        // the same test, so nothing is written back either.
        if(myApp.b_mode==0){
            return;
        }

        // Looks up the single record for the current building and naigaiid; findFirst returns the
        // first match only. The code that follows dereferences it without a null test, so the
        // record must already exist.
        Realm realm = Realm.getDefaultInstance();
        Wood01Attrib obj = realm.where(Wood01Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        // Keeps the record id for the photo buttons, which run long after this method returns.
        thisObjectID = obj.getId();
        realm.close();
        // Result codes map 1 to ari, 2 to nasi, 3 to fuka and 4 to notarget; 0 or any other value
        // leaves the whole group unchecked. This is the inverse of the if chain in saveData.
        switch(obj.getIw01_kekka()){
            case 1:
                iw01_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw01_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw01_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw01_kekka_radio_notarget.setChecked(true);
                break;
            default:
                break;
        }
        switch(obj.getIw01_shiage()){
            case 1:
                iw01_shiage_radio_conc.setChecked(true);
                break;
            case 2:
                iw01_shiage_radio_morutaru.setChecked(true);
                break;
            case 3:
                iw01_shiage_radio_etc.setChecked(true);
                break;
            default:
                break;
        }
        // Item answers use 1 for nasi and 2 for ari, the reverse of the result group, where 1 is
        // ari. Each setChecked here fires the group listener, so ControlCheckedState runs during
        // loading and can re-check a result radio that was restored above. For example, a stored
        // item 01 value of 2 checks iw01_01_radio_ari, and the listener then checks
        // iw01_kekka_radio_ari.
        switch(obj.getIw01_01()){
            case 1:
                iw01_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw01_01_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        // Face flags are independent booleans, so any combination of the four check boxes can be
        // restored, unlike the photo caption, which reports only one face.
        iw01_01_01_radio_east.setChecked(obj.isIw01_01_01_e());
        iw01_01_01_radio_west.setChecked(obj.isIw01_01_01_w());
        iw01_01_01_radio_south.setChecked(obj.isIw01_01_01_s());
        iw01_01_01_radio_north.setChecked(obj.isIw01_01_01_n());
        // The stored string is shown as is; it is the same text the ten-key dialog later uses as
        // its default value.
        iw01_01_02.setText(obj.getIw01_01_02());
        switch(obj.getIw01_02()){
            case 1:
                iw01_02_radio_nasi.setChecked(true);
                break;
            case 2:
                iw01_02_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw01_02_01_radio_east.setChecked(obj.isIw01_02_01_e());
        iw01_02_01_radio_west.setChecked(obj.isIw01_02_01_w());
        iw01_02_01_radio_south.setChecked(obj.isIw01_02_01_s());
        iw01_02_01_radio_north.setChecked(obj.isIw01_02_01_n());
        iw01_02_02.setText(obj.getIw01_02_02());
        switch(obj.getIw01_03()){
            case 1:
                iw01_03_radio_nasi.setChecked(true);
                break;
            case 2:
                iw01_03_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw01_03_01_radio_east.setChecked(obj.isIw01_03_01_e());
        iw01_03_01_radio_west.setChecked(obj.isIw01_03_01_w());
        iw01_03_01_radio_south.setChecked(obj.isIw01_03_01_s());
        iw01_03_01_radio_north.setChecked(obj.isIw01_03_01_n());
        switch(obj.getIw01_03_02()){
            case 1:
                iw01_03_02_radio_nasi.setChecked(true);
                break;
            case 2:
                iw01_03_02_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        switch(obj.getIw01_03_03()){
            case 1:
                iw01_03_03_radio_nasi.setChecked(true);
                break;
            case 2:
                iw01_03_03_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        switch(obj.getIw01_04()){
            case 1:
                iw01_04_radio_nasi.setChecked(true);
                break;
            case 2:
                iw01_04_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw01_04_01_radio_east.setChecked(obj.isIw01_04_01_e());
        iw01_04_01_radio_west.setChecked(obj.isIw01_04_01_w());
        iw01_04_01_radio_south.setChecked(obj.isIw01_04_01_s());
        iw01_04_01_radio_north.setChecked(obj.isIw01_04_01_n());
        switch(obj.getIw01_05()){
            case 1:
                iw01_05_radio_nasi.setChecked(true);
                break;
            case 2:
                iw01_05_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw01_05_01_radio_east.setChecked(obj.isIw01_05_01_e());
        iw01_05_01_radio_west.setChecked(obj.isIw01_05_01_w());
        iw01_05_01_radio_south.setChecked(obj.isIw01_05_01_s());
        iw01_05_01_radio_north.setChecked(obj.isIw01_05_01_n());
        iw01_etc.setText(obj.getIw01_etc());

        // Both numeric fields open the shared ten-key dialog instead of direct keyboard input.
        iw01_01_02.setOnClickListener(mTenKeyListener);

        iw01_02_02.setOnClickListener(mTenKeyListener);

        // Opens a single-line input dialog for the note, prefilled with the current note and
        // writing the result back only on OK.
        iw01_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw01_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                // Fixed dialog title; it is not a string resource.
                bundle.putString("title","備考を入力してください");
                bundle.putString("defvalue",iw01_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // Photo button for item 01. Like the other four item buttons, it fills MyApp's p_* fields
        // and then opens PhotoActivity, which reads them from the shared application object.
        Button iw01_01_photo = (Button) findViewById(R.id.iw01_01_photo);
        iw01_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identifies the record and the item the photos belong to: p_bui_id is the same
                // for all five buttons, and p_bui_small_id tells the items apart.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw01";
                myApp.p_bui_small_id = "iw01_01";
                // Called after the three identifiers and before any p_check_* or p_contents
                // assignment. Values set below are this button's contribution; a face flag or
                // measurement is assigned only when its condition holds.
                myApp.resetPhotoParam();
                String contents = "(1) 幅0.5mm以上のひび割れ\r\n";
                contents += "a.ひび割れが確認された場所\r\n";
                contents +=getString(R.string.photo_item_spacer);
                // The else-if chain records at most one face, tested in east, west, south, north
                // order. With both west and north checked, the caption gets only the west label
                // and only p_check_w is set true.
                if(iw01_01_01_radio_east.isChecked()){
                    contents +="東面";
                    myApp.p_check_e = true;
                }else if(iw01_01_01_radio_west.isChecked()){
                    contents +="西面";
                    myApp.p_check_w = true;
                }else if(iw01_01_01_radio_south.isChecked()){
                    contents +="南面";
                    myApp.p_check_s = true;
                }else if(iw01_01_01_radio_north.isChecked()){
                    contents +="北面";
                    myApp.p_check_n = true;
                }

                // The width line and p_check_1 are added only for a non-empty field. With the
                // field at 0.6, the caption gains the heading, the spacer, "0.6 mm", and p_check_1
                // becomes "0.6".
                if(!iw01_01_02.getText().toString().equals("")){
                    contents +="\r\nb.最大のひび割れ幅\r\n";
                    contents +=getString(R.string.photo_item_spacer);
                    contents +=(iw01_01_02.getText().toString());
                    contents +=" mm";
                    myApp.p_check_1 = iw01_01_02.getText().toString();
                }
                myApp.p_contents = contents;
                // State codes match the stored item codes as strings: "1" for nasi, "2" for ari
                // and "0" when the group is unanswered.
                if(iw01_01_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(iw01_01_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                // The photo screen is started with a bare Intent; everything it needs was placed
                // on myApp above. Leaving this screen calls onPause, so the form is saved before
                // PhotoActivity appears.
                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Item 02 follows the same steps as item 01, with a depth field in place of a width field;
        // its value also goes into p_check_1.
        Button iw01_02_photo = (Button) findViewById(R.id.iw01_02_photo);
        iw01_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw01";
                myApp.p_bui_small_id = "iw01_02";
                myApp.resetPhotoParam();
                String contents = "(2) 深さ20mm以上の欠損\r\n";
                contents += "a.欠損が確認された場所\r\n";
                contents +=getString(R.string.photo_item_spacer);
                if(iw01_02_01_radio_east.isChecked()){
                    contents +="東面";
                    myApp.p_check_e = true;
                }else if(iw01_02_01_radio_west.isChecked()){
                    contents +="西面";
                    myApp.p_check_w = true;
                }else if(iw01_02_01_radio_south.isChecked()){
                    contents +="南面";
                    myApp.p_check_s = true;
                }else if(iw01_02_01_radio_north.isChecked()){
                    contents +="北面";
                    myApp.p_check_n = true;
                }

                if(!iw01_02_02.getText().toString().equals("")){
                    contents +="\r\nb.最大欠損の深さ\r\n";
                    contents +=getString(R.string.photo_item_spacer);
                    contents +=(iw01_02_02.getText().toString());
                    contents +=" mm";
                    myApp.p_check_1 = iw01_02_02.getText().toString();
                }
                myApp.p_contents = contents;
                if(iw01_02_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(iw01_02_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }


                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Item 03 has no measurement field. Its caption adds two more nasi/ari answers, which go
        // into p_check_1 and p_check_2.
        Button iw01_03_photo = (Button) findViewById(R.id.iw01_03_photo);
        iw01_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw01";
                myApp.p_bui_small_id = "iw01_03";
                myApp.resetPhotoParam();
                String contents = "(3) コンクリートの著しい劣化\r\n";
                contents += "a.著しい劣化が確認された場所\r\n";
                contents +=getString(R.string.photo_item_spacer);
                if(iw01_03_01_radio_east.isChecked()){
                    contents +="東面";
                    myApp.p_check_e = true;
                }else if(iw01_03_01_radio_west.isChecked()){
                    contents +="西面";
                    myApp.p_check_w = true;
                }else if(iw01_03_01_radio_south.isChecked()){
                    contents +="南面";
                    myApp.p_check_s = true;
                }else if(iw01_03_01_radio_north.isChecked()){
                    contents +="北面";
                    myApp.p_check_n = true;
                }

                // Line b is always written, even when neither 03_02 radio is checked, so the
                // caption keeps a fixed layout.
                contents +="\r\nb.広範囲に及ぶひび割れの有無\r\n";
                contents +=getString(R.string.photo_item_spacer);

                // Preset to "0" so an unanswered pair is still reported explicitly; the branches
                // overwrite it with "2" for ari or "1" for nasi. That is the same numbering as the
                // stored codes.
                myApp.p_check_1 = "0";
                if(iw01_03_02_radio_ari.isChecked()){
                    contents +="有り\r\n";
                    myApp.p_check_1 = "2";
                }else if(iw01_03_02_radio_nasi.isChecked()){
                    contents +="無し\r\n";
                    myApp.p_check_1 = "1";
                }else{
                    contents +="\r\n";
                }
                // Unlike line b, the c section adds no line break when unanswered, so the caption
                // simply ends after the spacer.
                contents +="c.広範囲に及ぶ欠損の有無\r\n";
                contents +=getString(R.string.photo_item_spacer);

                // Same preset-then-overwrite pattern as p_check_1, applied to the 03_03 pair.
                myApp.p_check_2 = "0";
                if(iw01_03_03_radio_ari.isChecked()){
                    contents +="有り\r\n";
                    myApp.p_check_2 = "2";
                }else if(iw01_03_03_radio_nasi.isChecked()){
                    contents +="無し\r\n";
                    myApp.p_check_2 = "1";
                }

                myApp.p_contents = contents;

                if(iw01_03_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(iw01_03_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Item 04 reports only the face and the state. Its face labels end with a line break,
        // unlike items 01 to 03, where a following section supplies one.
        Button iw01_04_photo = (Button) findViewById(R.id.iw01_04_photo);
        iw01_04_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw01";
                myApp.p_bui_small_id = "iw01_04";
                myApp.resetPhotoParam();
                String contents = "(4) さび汁を伴うひび割れ又は欠損\r\n";
                contents += "a.さび汁を伴うひび割れ又は欠損が確認された場所\r\n";
                contents +=getString(R.string.photo_item_spacer);
                // Same first-match face rule as item 01: east wins over west, then south, then
                // north.
                if(iw01_04_01_radio_east.isChecked()){
                    contents +="東面\r\n";
                    myApp.p_check_e = true;
                }else if(iw01_04_01_radio_west.isChecked()){
                    contents +="西面\r\n";
                    myApp.p_check_w = true;
                }else if(iw01_04_01_radio_south.isChecked()){
                    contents +="南面\r\n";
                    myApp.p_check_s = true;
                }else if(iw01_04_01_radio_north.isChecked()){
                    contents +="北面\r\n";
                    myApp.p_check_n = true;
                }
                myApp.p_contents = contents;
                if(iw01_04_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(iw01_04_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Item 05 is built exactly like item 04, with its own heading, face check boxes and answer
        // group.
        Button iw01_05_photo = (Button) findViewById(R.id.iw01_05_photo);
        iw01_05_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw01";
                myApp.p_bui_small_id = "iw01_05";
                myApp.resetPhotoParam();
                String contents = "(5) 鉄筋の露出\r\n";
                contents += "a.鉄筋の露出が確認された場所\r\n";
                contents +=getString(R.string.photo_item_spacer);
                if(iw01_05_01_radio_east.isChecked()){
                    contents +="東面\r\n";
                    myApp.p_check_e = true;
                }else if(iw01_05_01_radio_west.isChecked()){
                    contents +="西面\r\n";
                    myApp.p_check_w = true;
                }else if(iw01_05_01_radio_south.isChecked()){
                    contents +="南面\r\n";
                    myApp.p_check_s = true;
                }else if(iw01_05_01_radio_north.isChecked()){
                    contents +="北面\r\n";
                    myApp.p_check_n = true;
                }
                myApp.p_contents = contents;
                if(iw01_05_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(iw01_05_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Opens the photo list for this screen's p_bui_id. It sets no parent id or item id, so
        // PhotoListActivity sees whatever other p_* values the last photo button left on myApp.
        Button iw01_photolist = (Button) findViewById(R.id.iw01_photolist);
        iw01_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the item-family id is set here, which scopes the list to all five items of
                // this screen.
                myApp.p_bui_id = "iw01";
                Intent intent = new Intent(getApplication(),PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Derives the allowed result from the five item answers; it runs on every item-group change
     * and in onResume. setEnabled does not clear a check, so a result radio that becomes disabled
     * keeps its checked state unless a branch below checks another one.
     */
    private void ControlCheckedState() {
        // First case: all five items answered nasi. The result is forced to nasi, and the other
        // three result options are locked.
        if (iw01_01_radio_nasi.isChecked() &&
                iw01_02_radio_nasi.isChecked() &&
                iw01_03_radio_nasi.isChecked() &&
                iw01_04_radio_nasi.isChecked() &&
                iw01_05_radio_nasi.isChecked() ){
            iw01_kekka_radio_nasi.setChecked(true);
            iw01_kekka_radio_nasi.setEnabled(true);
            iw01_kekka_radio_ari.setEnabled(false);
            iw01_kekka_radio_fuka.setEnabled(false);
            iw01_kekka_radio_notarget.setEnabled(false);
        }else if(iw01_01_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw01_02_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw01_03_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw01_04_radiogroup.getCheckedRadioButtonId() == -1&&
                iw01_05_radiogroup.getCheckedRadioButtonId() == -1) {
            // Second case: no item answered at all, since -1 is RadioGroup's value for no
            // selection. Only fuka and notarget can be picked, and the current check is left
            // alone.
            iw01_kekka_radio_fuka.setEnabled(true);
            iw01_kekka_radio_notarget.setEnabled(true);
            iw01_kekka_radio_nasi.setEnabled(false);
            iw01_kekka_radio_ari.setEnabled(false);

        }else if(iw01_01_radio_ari.isChecked() ||
                iw01_02_radio_ari.isChecked() ||
                iw01_03_radio_ari.isChecked() ||
                iw01_04_radio_ari.isChecked()||
                iw01_05_radio_ari.isChecked() ){
            // Third case: at least one item answered ari. The result is forced to ari and the rest
            // are locked. This branch sits after the all-nasi test, but the two cannot both hold,
            // because each group checks one radio at most.
            iw01_kekka_radio_ari.setChecked(true);
            iw01_kekka_radio_ari.setEnabled(true);
            iw01_kekka_radio_fuka.setEnabled(false);
            iw01_kekka_radio_notarget.setEnabled(false);
            iw01_kekka_radio_nasi.setEnabled(false);

        }else{
            // Remaining case: some items are nasi and the rest unanswered, with no ari, for
            // example 01 nasi and 02 to 05 empty. Every result option is re-enabled so the user
            // can choose.
            iw01_kekka_radio_ari.setEnabled(true);
            iw01_kekka_radio_fuka.setEnabled(true);
            iw01_kekka_radio_notarget.setEnabled(true);
            iw01_kekka_radio_nasi.setEnabled(true);
        }

    }

    /**
     * Recomputes the result radios whenever the screen becomes visible. This also applies the
     * enable rules when no stored item answer fired a group listener during loading, for instance
     * when all five groups are empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ControlCheckedState();
    }

    /**
     * Adds nothing beyond the superclass call; saving happens in onPause.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Saving on pause covers every way of leaving: back, the menu items that call finish, and
     * launching PhotoActivity or PhotoListActivity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveData();
    }

    /**
     * Writes every widget back into the matching record inside one transaction, so the whole form
     * is written together at the commit.
     */
    private void saveData() {
        // Mirrors the early return in onCreate: in mode 0 no record was loaded and none is
        // written.
        if(myApp.b_mode==0){
            return;
        }
        // Opens its own Realm instance, separate from the one used for loading, and closes it at
        // the end of the method.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Re-queries with the same keys as onCreate instead of using thisObjectID, so it targets
        // whatever b_id and b_naigaiid hold at pause time.
        Wood01Attrib obj = realm.where(Wood01Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        // Result encoding: ari is 1, nasi 2, fuka 3, notarget 4, and 0 when none is checked. These
        // must stay in step with the switch in onCreate.
        if(iw01_kekka_radio_ari.isChecked()){
            obj.setIw01_kekka(1);
        }else if(iw01_kekka_radio_nasi.isChecked()){
            obj.setIw01_kekka(2);
        }else if(iw01_kekka_radio_fuka.isChecked()){
            obj.setIw01_kekka(3);
        }else if(iw01_kekka_radio_notarget.isChecked()){
            obj.setIw01_kekka(4);
        }else{
            obj.setIw01_kekka(0);
        }
        if(iw01_shiage_radio_conc.isChecked()){
            obj.setIw01_shiage(1);
        }else if(iw01_shiage_radio_morutaru.isChecked()){
            obj.setIw01_shiage(2);
        }else if(iw01_shiage_radio_etc.isChecked()){
            obj.setIw01_shiage(3);
        }else{
            obj.setIw01_shiage(0);
        }
        // Item answers are saved as nasi 1, ari 2, none 0. The same scheme is used for items 02 to
        // 05 and for the 03_02 and 03_03 pairs below.
        if(iw01_01_radio_nasi.isChecked()){
            obj.setIw01_01(1);
        }else if(iw01_01_radio_ari.isChecked()){
            obj.setIw01_01(2);
        }else{
            obj.setIw01_01(0);
        }
        // Each face is stored as its own boolean, so several faces can be saved even though the
        // photo caption reports only the first.
        obj.setIw01_01_01_e(iw01_01_01_radio_east.isChecked());
        obj.setIw01_01_01_w(iw01_01_01_radio_west.isChecked());
        obj.setIw01_01_01_s(iw01_01_01_radio_south.isChecked());
        obj.setIw01_01_01_n(iw01_01_01_radio_north.isChecked());
        // The numeric fields are saved as raw text; no number parsing happens here, so an empty
        // field is stored as an empty string.
        obj.setIw01_01_02(iw01_01_02.getText().toString());
        if(iw01_02_radio_nasi.isChecked()){
            obj.setIw01_02(1);
        }else if(iw01_02_radio_ari.isChecked()){
            obj.setIw01_02(2);
        }else{
            obj.setIw01_02(0);
        }
        obj.setIw01_02_01_e(iw01_02_01_radio_east.isChecked());
        obj.setIw01_02_01_w(iw01_02_01_radio_west.isChecked());
        obj.setIw01_02_01_s(iw01_02_01_radio_south.isChecked());
        obj.setIw01_02_01_n(iw01_02_01_radio_north.isChecked());
        obj.setIw01_02_02(iw01_02_02.getText().toString());
        if(iw01_03_radio_nasi.isChecked()){
            obj.setIw01_03(1);
        }else if(iw01_03_radio_ari.isChecked()){
            obj.setIw01_03(2);
        }else{
            obj.setIw01_03(0);
        }
        obj.setIw01_03_01_e(iw01_03_01_radio_east.isChecked());
        obj.setIw01_03_01_w(iw01_03_01_radio_west.isChecked());
        obj.setIw01_03_01_s(iw01_03_01_radio_south.isChecked());
        obj.setIw01_03_01_n(iw01_03_01_radio_north.isChecked());

        if(iw01_03_02_radio_nasi.isChecked()){
            obj.setIw01_03_02(1);
        }else if(iw01_03_02_radio_ari.isChecked()){
            obj.setIw01_03_02(2);
        }else{
            obj.setIw01_03_02(0);
        }
        if(iw01_03_03_radio_nasi.isChecked()){
            obj.setIw01_03_03(1);
        }else if(iw01_03_03_radio_ari.isChecked()){
            obj.setIw01_03_03(2);
        }else{
            obj.setIw01_03_03(0);
        }
        if(iw01_04_radio_nasi.isChecked()){
            obj.setIw01_04(1);
        }else if(iw01_04_radio_ari.isChecked()){
            obj.setIw01_04(2);
        }else{
            obj.setIw01_04(0);
        }
        obj.setIw01_04_01_e(iw01_04_01_radio_east.isChecked());
        obj.setIw01_04_01_w(iw01_04_01_radio_west.isChecked());
        obj.setIw01_04_01_s(iw01_04_01_radio_south.isChecked());
        obj.setIw01_04_01_n(iw01_04_01_radio_north.isChecked());
        if(iw01_05_radio_nasi.isChecked()){
            obj.setIw01_05(1);
        }else if(iw01_05_radio_ari.isChecked()){
            obj.setIw01_05(2);
        }else{
            obj.setIw01_05(0);
        }
        obj.setIw01_05_01_e(iw01_05_01_radio_east.isChecked());
        obj.setIw01_05_01_w(iw01_05_01_radio_west.isChecked());
        obj.setIw01_05_01_s(iw01_05_01_radio_south.isChecked());
        obj.setIw01_05_01_n(iw01_05_01_radio_north.isChecked());
        obj.setIw01_etc(iw01_etc.getText().toString());
        // The record is saved by this call and the commit that follows; the Realm instance is
        // closed afterwards.
        realm.copyToRealmOrUpdate(obj);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Uses the shared main menu resource, so this screen offers the same settings, data and top
     * entries as other screens.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each handled entry calls finish, so onPause runs and the form is saved before the next
     * screen takes over.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id){
            // Settings and data open their screens and close this form, so returning from them
            // does not come back here.
            case R.id.action_settings:
                Intent intent = new Intent(getApplication(),SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                intent = new Intent(getApplication(),DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_top:
                intent = new Intent(getApplication(),TopActivity.class);
                // CLEAR_TOP removes any activities above an existing TopActivity in the task,
                // which returns the user straight to the top screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            // The toolbar's up arrow, enabled in onCreate, just closes this screen; the save
            // happens through onPause.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }

        // Unhandled items fall through to the default handling of the superclass.
        return super.onOptionsItemSelected(item);
    }
}
