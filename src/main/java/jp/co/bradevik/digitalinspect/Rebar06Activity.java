/*
 * Shows and edits one rebar inspection record for the building in myApp.b_id. The record has five
 * check items, each answered with a nasi or ari button; item 3 also has two sub-questions of its
 * own. There are also location and size texts, a remarks text and an overall result chosen from
 * four options. onCreate binds the views and wires the five item groups to ControlCheckedState;
 * unless myApp.b_mode is 0, it also restores the Rebar06Attrib record from Realm and attaches the
 * input dialogs and photo buttons. ControlCheckedState works out which result options are allowed
 * and runs on every item change and in onResume; onPause writes the screen back through saveData.
 * Photo buttons pass the current item's context to PhotoActivity through fields on MyApp rather
 * than through the Intent.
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

public class Rebar06Activity extends AppCompatActivity {

    /**
     * Application object shared between screens; this class reads b_mode and b_id from it and
     * writes the p_* fields that PhotoActivity and PhotoListActivity are started with.
     */
    private MyApp myApp;

    /**
     * One group per main check item; ControlCheckedState reads these with getCheckedRadioButtonId,
     * where -1 marks an item still unanswered.
     */
    private RadioGroup ir06_01_radiogroup,ir06_02_radiogroup,ir06_03_radiogroup,ir06_04_radiogroup,ir06_05_radiogroup;
    private RadioButton ir06_01_radio_nasi,ir06_01_radio_ari;
    private RadioButton ir06_02_radio_nasi,ir06_02_radio_ari;
    private RadioButton ir06_03_radio_nasi,ir06_03_radio_ari;
    private RadioButton ir06_04_radio_nasi,ir06_04_radio_ari;
    private RadioButton ir06_05_radio_nasi,ir06_05_radio_ari;
    /**
     * Overall result options, stored as 1 for ari, 2 for nasi, 3 for fuka, 4 for notarget and 0
     * when none is checked. The item fields use the opposite order, 1 for nasi and 2 for ari, so
     * the two mappings must not be mixed up when editing.
     */
    private RadioButton ir06_kekka_radio_ari,ir06_kekka_radio_nasi,ir06_kekka_radio_fuka,ir06_kekka_radio_notarget;

    /**
     * Sub-questions of item 3; no listener is attached to them here, so changing them never calls
     * ControlCheckedState and never affects the result options.
     */
    private RadioButton ir06_03_02_radio_nasi,ir06_03_02_radio_ari;
    private RadioButton ir06_03_03_radio_nasi,ir06_03_03_radio_ari;

    /**
     * Location fields open MasterSelectDialog when tapped; the size fields ir06_01_02 and
     * ir06_02_02 open the ten-key dialog instead.
     */
    private TextView ir06_01_01,ir06_01_02;
    private TextView ir06_02_01,ir06_02_02;
    private TextView ir06_03_01;
    private TextView ir06_04_01;
    private TextView ir06_05_01;
    private TextView ir06_etc;

    /**
     * Id of the loaded Rebar06Attrib, assigned only when b_mode is not 0; each photo button passes
     * it on as myApp.p_parent_id.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_06);

        myApp = (MyApp) this.getApplication();

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_rebar06);
        setSupportActionBar(myToolbar);
        // Title and up arrow are set only after setSupportActionBar, because getSupportActionBar
        // returns the toolbar installed by that call.
        getSupportActionBar().setTitle(getString(R.string.rebar_title_06));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ir06_kekka_radio_ari = (RadioButton)findViewById(R.id.ir06_kekka_radio_ari);
        ir06_kekka_radio_nasi= (RadioButton)findViewById(R.id.ir06_kekka_radio_nasi);
        ir06_kekka_radio_fuka= (RadioButton)findViewById(R.id.ir06_kekka_radio_fuka);
        ir06_kekka_radio_notarget= (RadioButton)findViewById(R.id.ir06_kekka_radio_notarget);

        //----------------------------------checkParam
        ir06_01_radiogroup = (RadioGroup)findViewById(R.id.ir06_01_radiogroup);
        ir06_01_radio_nasi = (RadioButton)findViewById(R.id.ir06_01_radio_nasi);
        ir06_01_radio_ari = (RadioButton)findViewById(R.id.ir06_01_radio_ari);
        ir06_01_01 = (TextView) findViewById(R.id.ir06_01_01);
        ir06_01_02 = (TextView) findViewById(R.id.ir06_01_02);

        ir06_02_radiogroup = (RadioGroup)findViewById(R.id.ir06_02_radiogroup);
        ir06_02_radio_nasi = (RadioButton)findViewById(R.id.ir06_02_radio_nasi);
        ir06_02_radio_ari = (RadioButton)findViewById(R.id.ir06_02_radio_ari);
        ir06_02_01 = (TextView) findViewById(R.id.ir06_02_01);
        ir06_02_02 = (TextView) findViewById(R.id.ir06_02_02);

        ir06_03_radiogroup = (RadioGroup)findViewById(R.id.ir06_03_radiogroup);
        ir06_03_radio_nasi = (RadioButton)findViewById(R.id.ir06_03_radio_nasi);
        ir06_03_radio_ari = (RadioButton)findViewById(R.id.ir06_03_radio_ari);
        ir06_03_01 = (TextView) findViewById(R.id.ir06_03_01);
        ir06_03_02_radio_nasi = (RadioButton)findViewById(R.id.ir06_03_02_radio_nasi);
        ir06_03_02_radio_ari = (RadioButton)findViewById(R.id.ir06_03_02_radio_ari);
        ir06_03_03_radio_nasi = (RadioButton)findViewById(R.id.ir06_03_03_radio_nasi);
        ir06_03_03_radio_ari = (RadioButton)findViewById(R.id.ir06_03_03_radio_ari);

        ir06_04_radiogroup = (RadioGroup)findViewById(R.id.ir06_04_radiogroup);
        ir06_04_radio_nasi = (RadioButton)findViewById(R.id.ir06_04_radio_nasi);
        ir06_04_radio_ari = (RadioButton)findViewById(R.id.ir06_04_radio_ari);
        ir06_04_01 = (TextView) findViewById(R.id.ir06_04_01);

        ir06_05_radiogroup = (RadioGroup)findViewById(R.id.ir06_05_radiogroup);
        ir06_05_radio_nasi = (RadioButton)findViewById(R.id.ir06_05_radio_nasi);
        ir06_05_radio_ari = (RadioButton)findViewById(R.id.ir06_05_radio_ari);
        ir06_05_01 = (TextView) findViewById(R.id.ir06_05_01);

        ir06_etc = (TextView) findViewById(R.id.ir06_etc);
        // All five groups share the same handler, so any answer change recomputes the result
        // options; the checkedId argument is ignored because ControlCheckedState rereads every
        // group itself.
        ir06_01_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener()
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId)
                    {
                        ControlCheckedState();
                    }
                }
        );
        ir06_02_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener()
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId)
                    {
                        ControlCheckedState();
                    }
                }
        );
        ir06_03_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener()
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId)
                    {
                        ControlCheckedState();
                    }
                }
        );
        ir06_04_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener()
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId)
                    {
                        ControlCheckedState();
                    }
                }
        );
        ir06_05_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener()
                {
                    public void onCheckedChanged(RadioGroup group, int checkedId)
                    {
                        ControlCheckedState();
                    }
                }
        );

        // Mode 0 returns here, so no record is read, thisObjectID stays 0, and none of the dialog,
        // photo or photo-list listeners below are attached, which leaves those views without a tap
        // action.
        if(myApp.b_mode == 0)return;

        Realm realm = Realm.getDefaultInstance();
        // findFirst gives the first record whose buildingid matches, and its id is read right
        // away, so a record for myApp.b_id has to exist before this screen opens in a non-zero
        // mode.
        Rebar06Attrib rebar06Attrib = realm.where(Rebar06Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = rebar06Attrib.getId();

        // A stored value outside 1 to 4, such as 0, leaves every result option unchecked. onResume
        // later runs ControlCheckedState, which can override this restored choice; for example a
        // saved 3 with item 1 saved as 2 is shown as ari.
        switch (rebar06Attrib.getIr06_kekka()){
            case 1:
                ir06_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir06_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir06_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir06_kekka_radio_notarget.setChecked(true);
                break;
        }

        //----------------------------------checkParam
        switch (rebar06Attrib.getIr06_01()){
            case 1:
                ir06_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir06_01_radio_ari.setChecked(true);
                break;
        }
        // Texts go straight into the views; the same strings are read back unchanged by saveData
        // and the photo buttons.
        ir06_01_01.setText(rebar06Attrib.getIr06_01_01());
        ir06_01_02.setText(rebar06Attrib.getIr06_01_02());

        switch (rebar06Attrib.getIr06_02()){
            case 1:
                ir06_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir06_02_radio_ari.setChecked(true);
                break;
        }
        ir06_02_01.setText(rebar06Attrib.getIr06_02_01());
        ir06_02_02.setText(rebar06Attrib.getIr06_02_02());

        switch (rebar06Attrib.getIr06_03()){
            case 1:
                ir06_03_radio_nasi.setChecked(true);
                break;
            case 2:
                ir06_03_radio_ari.setChecked(true);
                break;
        }
        ir06_03_01.setText(rebar06Attrib.getIr06_03_01());

        switch (rebar06Attrib.getIr06_03_02()){
            case 1:
                ir06_03_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir06_03_02_radio_ari.setChecked(true);
                break;
        }
        switch (rebar06Attrib.getIr06_03_03()){
            case 1:
                ir06_03_03_radio_nasi.setChecked(true);
                break;
            case 2:
                ir06_03_03_radio_ari.setChecked(true);
                break;
        }

        switch (rebar06Attrib.getIr06_04()){
            case 1:
                ir06_04_radio_nasi.setChecked(true);
                break;
            case 2:
                ir06_04_radio_ari.setChecked(true);
                break;
        }
        ir06_04_01.setText(rebar06Attrib.getIr06_04_01());

        switch (rebar06Attrib.getIr06_05()){
            case 1:
                ir06_05_radio_nasi.setChecked(true);
                break;
            case 2:
                ir06_05_radio_ari.setChecked(true);
                break;
        }
        ir06_05_01.setText(rebar06Attrib.getIr06_05_01());


        ir06_etc.setText(rebar06Attrib.getIr06_etc());
        // The realm is closed only after every value has been copied into the views, because
        // getters on a managed Realm object cannot be used once its instance is closed.
        realm.close();

        ir06_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each location field opens its own dialog for the master list chosen by
                // Constants.mst_syu_name, seeded with the field's current text. On OK, the chosen
                // name goes back into that same field and is passed to DataUtil.setInputToMaster.
                // The handlers for items 2 to 5 differ only in which field they target.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir06_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir06_01_01.getText().toString());
                // Not cancelable, so back or an outside touch does not close it and the dialog's
                // own buttons are the only way out.
                dialog.setCancelable(false);
            }
        });
        // Size fields share mTenKeyListener, which finds the field to update from the view that
        // was tapped.
        ir06_01_02.setOnClickListener(mTenKeyListener);

        ir06_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir06_02_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir06_02_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        ir06_02_02.setOnClickListener(mTenKeyListener);

        ir06_03_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir06_03_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir06_03_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        ir06_04_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir06_04_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir06_04_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        ir06_05_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir06_05_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir06_05_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        ir06_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remarks are edited in SingleItemDialog, which gets its title and the current
                // text through the argument keys title and defvalue. Unlike the master dialogs,
                // which use the framework fragment manager, it is shown through the support
                // fragment manager, as is the ten-key dialog.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        // OK replaces the remarks text with whatever was typed, including an empty
                        // string.
                        ir06_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", ir06_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });


        Button ir06_01_photo = (Button)findViewById(R.id.ir06_01_photo);
        ir06_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Order matters: the ids are set before resetPhotoParam, while the check fields
                // and contents are set after it, so whatever resetPhotoParam does cannot overwrite
                // the values built here for PhotoActivity.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir06";
                myApp.p_bui_small_id = "ir06_01";
                myApp.resetPhotoParam();
                // Contents example: place X and width 0.6 give the heading line, the a line, the
                // spacer plus X, the b line, and the spacer plus 0.6 mm, joined with CRLF and with
                // no break after the last value.
                String contents = "(1) 幅0.5mm以上のひび割れ\r\n";
                contents += "a.ひび割れが確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir06_01_01.getText().toString() + "\r\n";
                contents += "b.最大のひび割れ幅\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir06_01_02.getText().toString();
                contents += " mm";
                // The raw field texts also go separately into p_check_1 and p_check_2, so
                // PhotoActivity gets them apart from the assembled contents.
                myApp.p_check_1 = ir06_01_01.getText().toString();
                myApp.p_check_2 = ir06_01_02.getText().toString();
                myApp.p_contents = contents;

                // p_check_state is the stored item code as a string: 1 for nasi, 2 for ari, 0 when
                // unanswered.
                if(ir06_01_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(ir06_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir06_02_photo = (Button)findViewById(R.id.ir06_02_photo);
        ir06_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as item 1, using the depth fields of item 2 and the small id ir06_02.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir06";
                myApp.p_bui_small_id = "ir06_02";
                myApp.resetPhotoParam();
                String contents = "(2) 深さ20mm以上の欠損\r\n";
                contents += "a.欠損が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir06_02_01.getText().toString() + "\r\n";
                contents += "b.最大欠損の深さ\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir06_02_02.getText().toString();
                contents += " mm";
                myApp.p_check_1 = ir06_02_01.getText().toString();
                myApp.p_check_2 = ir06_02_02.getText().toString();
                myApp.p_contents = contents;

                if(ir06_02_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(ir06_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir06_03_photo = (Button)findViewById(R.id.ir06_03_photo);
        ir06_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Item 3 puts its location in p_check_1 and its two sub-answers in p_check_2 and
                // p_check_3, each as 2 for ari and 1 for nasi.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir06";
                myApp.p_bui_small_id = "ir06_03";
                myApp.resetPhotoParam();
                String contents = "(3) コンクリートの著しい劣化\r\n";
                contents += "a.著しい劣化が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir06_03_01.getText().toString() + "\r\n";
                myApp.p_check_1 = ir06_03_01.getText().toString();
                contents += "b.広範囲に及ぶひび割れの有無\r\n";
                contents += getString(R.string.photo_item_spacer);
                // If neither sub-button is checked, no answer line is added and p_check_2 is not
                // assigned here. The c heading then follows the spacer directly, and p_check_2
                // keeps whatever resetPhotoParam left in it; the c block below behaves the same
                // way for p_check_3.
                if(ir06_03_02_radio_ari.isChecked()){
                    contents += "有り\r\n";
                    myApp.p_check_2 = "2";
                }else if(ir06_03_02_radio_nasi.isChecked()){
                    contents += "無し\r\n";
                    myApp.p_check_2 = "1";
                }
                contents += "c.広範囲に及ぶ欠損の有無\r\n";
                contents += getString(R.string.photo_item_spacer);
                if(ir06_03_03_radio_ari.isChecked()){
                    contents += "有り\r\n";
                    myApp.p_check_3 = "2";
                }else if(ir06_03_03_radio_nasi.isChecked()){
                    contents += "無し\r\n";
                    myApp.p_check_3 = "1";
                }
                myApp.p_contents = contents;

                // The item's own answer decides p_check_state; the two sub-answers do not change
                // it.
                if(ir06_03_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(ir06_03_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir06_04_photo = (Button)findViewById(R.id.ir06_04_photo);
        ir06_04_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Items 4 and 5 have one location field only, so just p_check_1 is filled and the
                // contents end with the location line.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir06";
                myApp.p_bui_small_id = "ir06_04";
                myApp.resetPhotoParam();
                String contents = "(4) さび汁を伴うひび割れ又は欠損\r\n";
                contents += "a.さび汁を伴うひび割れ又は欠損が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir06_04_01.getText().toString() + "\r\n";
                myApp.p_check_1 = ir06_04_01.getText().toString();
                myApp.p_contents = contents;
                if(ir06_04_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(ir06_04_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir06_05_photo = (Button)findViewById(R.id.ir06_05_photo);
        ir06_05_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir06";
                myApp.p_bui_small_id = "ir06_05";
                myApp.resetPhotoParam();
                String contents = "(5) 鉄筋の露出\r\n";
                contents += "a.鉄筋の露出が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir06_05_01.getText().toString() + "\r\n";
                myApp.p_check_1 = ir06_05_01.getText().toString();
                myApp.p_contents = contents;
                if(ir06_05_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if(ir06_05_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir06_photolist = (Button)findViewById(R.id.ir06_photolist);
        ir06_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only p_bui_id is set before the list opens, so every other p_* field keeps
                // whatever the last photo button wrote.
                myApp.p_bui_id = "ir06";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Created as a field initializer, so it already exists when onCreate attaches it. It casts the
     * tapped view to TextView, takes the title from getTenKeyTitle for that view and passes the
     * view's current text as defvalue. On OK it writes the result into that same view, which is
     * how one listener serves both size fields.
     */
    View.OnClickListener mTenKeyListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            final TextView parent = (TextView)view;
            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();
            dialog.setOkButtonClickListner(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parent.setText(dialog.getName());
                            dialog.dismiss();
                        }
                    }
            );
                Bundle bundle = new Bundle();
                bundle.putString("title", dialog.getTenKeyTitle(view));
                bundle.putString("defvalue", ((TextView) view).getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");
                dialog.setCancelable(false);
        }
    };

    /**
     * Works out the allowed result options from the five main items, tested in this order. If all
     * are nasi, the result is forced to nasi and only nasi stays enabled. If all are unanswered,
     * fuka and notarget are enabled and nasi and ari are disabled, with the checked option left as
     * it is. If any is ari, the result is forced to ari and only ari stays enabled. Otherwise all
     * four options are enabled. For example, item 1 nasi with items 2 to 5 unanswered reaches the
     * last branch.
     */
    private void ControlCheckedState(){
        if(
                ir06_01_radio_nasi.isChecked()&&
                ir06_02_radio_nasi.isChecked()&&
                ir06_03_radio_nasi.isChecked()&&
                ir06_04_radio_nasi.isChecked()&&
                ir06_05_radio_nasi.isChecked()
                ){
            ir06_kekka_radio_nasi.setChecked(true);
            ir06_kekka_radio_nasi.setEnabled(true);
            ir06_kekka_radio_ari.setEnabled(false);
            ir06_kekka_radio_fuka.setEnabled(false);
            ir06_kekka_radio_notarget.setEnabled(false);

        }else if(
                ir06_01_radiogroup.getCheckedRadioButtonId()==-1&&
                ir06_02_radiogroup.getCheckedRadioButtonId()==-1&&
                ir06_03_radiogroup.getCheckedRadioButtonId()==-1&&
                ir06_04_radiogroup.getCheckedRadioButtonId()==-1&&
                ir06_05_radiogroup.getCheckedRadioButtonId()==-1
                ){
            // Only enabling changes here, so a nasi or ari that was checked earlier stays checked
            // even though it is now disabled.
            ir06_kekka_radio_fuka.setEnabled(true);
            ir06_kekka_radio_notarget.setEnabled(true);
            ir06_kekka_radio_nasi.setEnabled(false);
            ir06_kekka_radio_ari.setEnabled(false);

        }else if(
                ir06_01_radio_ari.isChecked()||
                ir06_02_radio_ari.isChecked()||
                ir06_03_radio_ari.isChecked()||
                ir06_04_radio_ari.isChecked()||
                ir06_05_radio_ari.isChecked()
                ){
            ir06_kekka_radio_ari.setChecked(true);
            ir06_kekka_radio_ari.setEnabled(true);
            ir06_kekka_radio_fuka.setEnabled(false);
            ir06_kekka_radio_notarget.setEnabled(false);
            ir06_kekka_radio_nasi.setEnabled(false);
        }else {
            ir06_kekka_radio_ari.setEnabled(true);
            ir06_kekka_radio_fuka.setEnabled(true);
            ir06_kekka_radio_notarget.setEnabled(true);
            ir06_kekka_radio_nasi.setEnabled(true);
        }
     }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate's restore and again on each return from the photo screens, so the
        // enabled options match the item answers whenever the screen is shown.
        ControlCheckedState();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Every pause persists the screen: leaving via the menu, opening a photo screen or going
        // to the background. Mode 0 restores nothing, so nothing is saved then.
        if (myApp.b_mode != 0) saveData();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret_val = true;
        // それぞれのメニューアイテムが選択された時の処理
        switch (item.getItemId()) {
            case R.id.action_top:
                Intent top_intent = new Intent(getApplication(), TopActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP goes back to an existing TopActivity in the task and
                // removes the screens above it, instead of stacking a new instance.
                top_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(top_intent);
                finish();
                break;
            case R.id.action_data:
                Intent data_intent = new Intent(getApplication(), DataActivity.class);
                startActivity(data_intent);
                finish();
                break;
            case R.id.action_settings:
                Intent setting_intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(setting_intent);
                finish();
                break;
            // The toolbar up arrow enabled in onCreate just finishes, returning to whatever screen
            // started this one.
            case android.R.id.home:
                finish();
                break;
            default:
                // Items not handled here go to the superclass, and its result is returned as the
                // handled flag.
                ret_val = super.onOptionsItemSelected(item);
                break;
        }
        return ret_val;
    }

    /**
     * Writes every view value into the building's Rebar06Attrib within one transaction. The record
     * is fetched as a managed object, so its setters may only run between beginTransaction and
     * commitTransaction, and the commit is what makes the changes stored. As in onCreate, a record
     * for myApp.b_id has to exist.
     */
    private void saveData()
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        Rebar06Attrib rebar06Attrib = realm.where(Rebar06Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        // Result code: ari 1, nasi 2, fuka 3, notarget 4, none 0, the same mapping onCreate uses
        // when restoring.
        if(ir06_kekka_radio_ari.isChecked()){
            rebar06Attrib.setIr06_kekka(1);
        }else if(ir06_kekka_radio_nasi.isChecked()){
            rebar06Attrib.setIr06_kekka(2);
        }else if(ir06_kekka_radio_fuka.isChecked()){
            rebar06Attrib.setIr06_kekka(3);
        }else if(ir06_kekka_radio_notarget.isChecked()){
            rebar06Attrib.setIr06_kekka(4);
        }else{
            rebar06Attrib.setIr06_kekka(0);
        }

        // Items and sub-questions use nasi 1, ari 2, none 0, the reverse of the result mapping for
        // the first two codes.
        if(ir06_01_radio_nasi.isChecked()){
            rebar06Attrib.setIr06_01(1);
        }else if(ir06_01_radio_ari.isChecked()){
            rebar06Attrib.setIr06_01(2);
        }else{
            rebar06Attrib.setIr06_01(0);
        }
        // Texts are saved exactly as displayed, so a field never filled in is stored as an empty
        // string.
        rebar06Attrib.setIr06_01_01(ir06_01_01.getText().toString());
        rebar06Attrib.setIr06_01_02(ir06_01_02.getText().toString());


        if(ir06_02_radio_nasi.isChecked()){
            rebar06Attrib.setIr06_02(1);
        }else if(ir06_02_radio_ari.isChecked()){
            rebar06Attrib.setIr06_02(2);
        }else{
            rebar06Attrib.setIr06_02(0);
        }
        rebar06Attrib.setIr06_02_01(ir06_02_01.getText().toString());
        rebar06Attrib.setIr06_02_02(ir06_02_02.getText().toString());


        if(ir06_03_radio_nasi.isChecked()){
            rebar06Attrib.setIr06_03(1);
        }else if(ir06_03_radio_ari.isChecked()){
            rebar06Attrib.setIr06_03(2);
        }else{
            rebar06Attrib.setIr06_03(0);
        }
        rebar06Attrib.setIr06_03_01(ir06_03_01.getText().toString());

        if(ir06_03_02_radio_nasi.isChecked()){
            rebar06Attrib.setIr06_03_02(1);
        }else if(ir06_03_02_radio_ari.isChecked()){
            rebar06Attrib.setIr06_03_02(2);
        }else{
            rebar06Attrib.setIr06_03_02(0);
        }

        if(ir06_03_03_radio_nasi.isChecked()){
            rebar06Attrib.setIr06_03_03(1);
        }else if(ir06_03_03_radio_ari.isChecked()){
            rebar06Attrib.setIr06_03_03(2);
        }else{
            rebar06Attrib.setIr06_03_03(0);
        }

        if(ir06_04_radio_nasi.isChecked()){
            rebar06Attrib.setIr06_04(1);
        }else if(ir06_04_radio_ari.isChecked()){
            rebar06Attrib.setIr06_04(2);
        }else{
            rebar06Attrib.setIr06_04(0);
        }
        rebar06Attrib.setIr06_04_01(ir06_04_01.getText().toString());

        if(ir06_05_radio_nasi.isChecked()){
            rebar06Attrib.setIr06_05(1);
        }else if(ir06_05_radio_ari.isChecked()){
            rebar06Attrib.setIr06_05(2);
        }else{
            rebar06Attrib.setIr06_05(0);
        }
        rebar06Attrib.setIr06_05_01(ir06_05_01.getText().toString());

        rebar06Attrib.setIr06_etc(ir06_etc.getText().toString());
        realm.copyToRealmOrUpdate(rebar06Attrib);

        realm.commitTransaction();
        // Closing after the commit releases the instance obtained at the start of this method.
        realm.close();
    }
}
