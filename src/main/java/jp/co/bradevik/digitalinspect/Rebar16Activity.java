/*
 * Shows and edits one inspection record, the Rebar16Attrib row matched by myApp.b_id, as five
 * sub-items plus a four-way kekka group and a free-text etc field; each sub-item is a nasi/ari
 * radio pair with a location text. onCreate loads the row, binds the views and restores the stored
 * codes into them. It also wires picker dialogs to the text fields, and buttons that hand photo
 * context to PhotoActivity through fields on MyApp. Each onPause after a full onCreate writes the
 * controls back to the same row through saveData, so leaving the screen by any route saves it.
 * When myApp.b_mode is 0, onCreate stops after the toolbar, and nothing is loaded, wired or saved.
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
 * The form's state lives in the views between onCreate and onPause. The Realm row is queried again
 * in each place rather than held in a field.
 */
public class Rebar16Activity extends AppCompatActivity {

    /**
     * Primary id of the row loaded in onCreate. Each photo button publishes it as
     * myApp.p_parent_id so photos attach to this row. It stays 0 when b_mode is 0.
     */
    private int thisObjectID;

    /**
     * Application object used as shared state: b_mode and b_id select the record, and the p_*
     * fields carry photo context to PhotoActivity and PhotoListActivity.
     */
    private MyApp myApp;

    /**
     * The four buttons of the kekka group save as codes 1 to 4 in this order, and as 0 when none
     * is checked. ir16_kekka_radio_ari also serves as the bound flag tested in onPause, because it
     * stays null when onCreate returns early.
     */
    private RadioButton ir16_kekka_radio_ari;
    private RadioButton ir16_kekka_radio_nasi;
    private RadioButton ir16_kekka_radio_fuka;
    private RadioButton ir16_kekka_radio_notarget;

    /**
     * In sub-item 01, nasi saves as 1, ari as 2 and neither as 0. ir16_01_01 holds a location
     * picked from the master list. Items 02 to 05 below use the same layout and codes.
     */
    private RadioButton ir16_01_radio_nasi;
    private RadioButton ir16_01_radio_ari;
    private TextView ir16_01_01;

    private RadioButton ir16_02_radio_nasi;
    private RadioButton ir16_02_radio_ari;
    private TextView ir16_02_01;

    private RadioButton ir16_03_radio_nasi;
    private RadioButton ir16_03_radio_ari;
    private TextView ir16_03_01;

    private RadioButton ir16_04_radio_nasi;
    private RadioButton ir16_04_radio_ari;
    private TextView ir16_04_01;

    private RadioButton ir16_05_radio_nasi;
    private RadioButton ir16_05_radio_ari;
    private TextView ir16_05_01;

    /**
     * Free-text note field, edited through SingleItemDialog and stored exactly as shown.
     */
    private TextView ir16_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.inslay_rebar_16);

        myApp = (MyApp) getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar16);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.rebar_title_16));
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // just finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // With b_mode 0 no row is read and no view field is bound, so every listener and photo
        // button stays unwired. onPause then finds ir16_kekka_radio_ari null and skips saving.
        if (myApp.b_mode == 0) {
            return;
        }

        // A row for myApp.b_id must already exist: findFirst returns null when none matches, and
        // getId below would then throw. This Realm instance stays open only until the stored
        // values are copied into the views.
        Realm realm = Realm.getDefaultInstance();
        Rebar16Attrib rebar16Attrib = realm.where(Rebar16Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .findFirst();
        thisObjectID = rebar16Attrib.getId();

        ir16_kekka_radio_ari = (RadioButton) findViewById(R.id.ir16_kekka_radio_ari);
        ir16_kekka_radio_nasi = (RadioButton) findViewById(R.id.ir16_kekka_radio_nasi);
        ir16_kekka_radio_fuka = (RadioButton) findViewById(R.id.ir16_kekka_radio_fuka);
        ir16_kekka_radio_notarget = (RadioButton) findViewById(R.id.ir16_kekka_radio_notarget);


        ir16_01_radio_nasi = (RadioButton) findViewById(R.id.ir16_01_radio_nasi);
        ir16_01_radio_ari = (RadioButton) findViewById(R.id.ir16_01_radio_ari);
        ir16_01_01 = (TextView) findViewById(R.id.ir16_01_01);

        ir16_02_radio_nasi = (RadioButton) findViewById(R.id.ir16_02_radio_nasi);
        ir16_02_radio_ari = (RadioButton) findViewById(R.id.ir16_02_radio_ari);
        ir16_02_01 = (TextView) findViewById(R.id.ir16_02_01);

        ir16_03_radio_nasi = (RadioButton) findViewById(R.id.ir16_03_radio_nasi);
        ir16_03_radio_ari = (RadioButton) findViewById(R.id.ir16_03_radio_ari);
        ir16_03_01 = (TextView) findViewById(R.id.ir16_03_01);

        ir16_04_radio_nasi = (RadioButton) findViewById(R.id.ir16_04_radio_nasi);
        ir16_04_radio_ari = (RadioButton) findViewById(R.id.ir16_04_radio_ari);
        ir16_04_01 = (TextView) findViewById(R.id.ir16_04_01);

        ir16_05_radio_nasi = (RadioButton) findViewById(R.id.ir16_05_radio_nasi);
        ir16_05_radio_ari = (RadioButton) findViewById(R.id.ir16_05_radio_ari);
        ir16_05_01 = (TextView) findViewById(R.id.ir16_05_01);

        ir16_etc = (TextView) findViewById(R.id.ir16_etc);

        RadioGroup ir16_01_radiogroup = (RadioGroup) findViewById(R.id.ir16_01_radiogroup);
        // Checking ari on sub-item 01 forces the kekka group to ari. Checking nasi leaves the
        // kekka group alone, so the overall result is never moved back automatically.
        ir16_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The handler acts only when the event names the ari button and that button is
                // checked at that moment.
                if (checkedId == R.id.ir16_01_radio_ari) {
                    if (ir16_01_radio_ari.isChecked()) {
                        ir16_kekka_radio_ari.setChecked(true);
                    }
                }
            }
        });

        // Sub-items 02 to 05 repeat the same rule, so an ari on any one of the five is enough to
        // check the kekka ari button.
        RadioGroup ir16_02_radiogroup = (RadioGroup) findViewById(R.id.ir16_02_radiogroup);
        ir16_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ir16_02_radio_ari) {
                    if (ir16_02_radio_ari.isChecked()) {
                        ir16_kekka_radio_ari.setChecked(true);
                    }
                }
            }
        });

        RadioGroup ir16_03_radiogroup = (RadioGroup) findViewById(R.id.ir16_03_radiogroup);
        ir16_03_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ir16_03_radio_ari) {
                    if (ir16_03_radio_ari.isChecked()) {
                        ir16_kekka_radio_ari.setChecked(true);
                    }
                }
            }
        });

        RadioGroup ir16_04_radiogroup = (RadioGroup) findViewById(R.id.ir16_04_radiogroup);
        ir16_04_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ir16_04_radio_ari) {
                    if (ir16_04_radio_ari.isChecked()) {
                        ir16_kekka_radio_ari.setChecked(true);
                    }
                }
            }
        });

        RadioGroup ir16_05_radiogroup = (RadioGroup) findViewById(R.id.ir16_05_radiogroup);
        ir16_05_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ir16_05_radio_ari) {
                    if (ir16_05_radio_ari.isChecked()) {
                        ir16_kekka_radio_ari.setChecked(true);
                    }
                }
            }
        });

        // The sub-item listeners are already attached at this point. Restoring a stored 2 here
        // therefore also checks the overall ari button, so the overall result is restored after
        // the sub-items.
        switch (rebar16Attrib.getIr16_01()) {
            // Code 1 checks nasi and code 2 checks ari. Any other stored value, including 0 for
            // never answered, leaves both buttons unchecked. The same mapping is used for items 02
            // to 05.
            case 1:
                ir16_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir16_01_radio_ari.setChecked(true);
                break;
        }
        // The restored location text is what the picker later receives as its starting name.
        ir16_01_01.setText(rebar16Attrib.getIr16_01_01());

        switch (rebar16Attrib.getIr16_02()) {
            case 1:
                ir16_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir16_02_radio_ari.setChecked(true);
                break;
        }
        ir16_02_01.setText(rebar16Attrib.getIr16_02_01());

        switch (rebar16Attrib.getIr16_03()) {
            case 1:
                ir16_03_radio_nasi.setChecked(true);
                break;
            case 2:
                ir16_03_radio_ari.setChecked(true);
                break;
        }
        ir16_03_01.setText(rebar16Attrib.getIr16_03_01());

        switch (rebar16Attrib.getIr16_04()) {
            case 1:
                ir16_04_radio_nasi.setChecked(true);
                break;
            case 2:
                ir16_04_radio_ari.setChecked(true);
                break;
        }
        ir16_04_01.setText(rebar16Attrib.getIr16_04_01());

        switch (rebar16Attrib.getIr16_05()) {
            case 1:
                ir16_05_radio_nasi.setChecked(true);
                break;
            case 2:
                ir16_05_radio_ari.setChecked(true);
                break;
        }
        ir16_05_01.setText(rebar16Attrib.getIr16_05_01());

        // Example: with stored ir16_01 = 2 and ir16_kekka = 2, the listener first checks kekka
        // ari, then case 2 here checks nasi, so the stored kekka wins. With ir16_kekka = 0 no case
        // runs and the listener's ari stays, so the next save writes 1.
        switch (rebar16Attrib.getIr16_kekka()) {
            case 1:
                ir16_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir16_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir16_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir16_kekka_radio_notarget.setChecked(true);
                break;
        }

        ir16_etc.setText(rebar16Attrib.getIr16_etc());
        // After this close, later code uses only thisObjectID and the views. saveData opens its
        // own instance.
        realm.close();

        // Tapping a location text opens the master picker in mode Constants.mst_syu_name. On OK
        // the chosen name replaces the text and is also passed to DataUtil.setInputToMaster under
        // the same mode, so the master list receives what was entered. Items 02 to 05 below are
        // wired the same way to their own text views.
        ir16_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir16_01_01.setText(dialog.getsName());
                        // マスタへフィードバック
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });

                // MasterSelectDialog is shown through the platform fragment manager in all five
                // handlers, unlike the note dialog further down.
                dialog.show(getFragmentManager(), "master_select_flagment");
                // The current text is handed to the dialog after show, as its starting name.
                // setCancelable(false) stops back presses and outside taps from dismissing the
                // dialog.
                dialog.setsName(ir16_01_01.getText().toString());
                dialog.setCancelable(false);

            }
        });

        ir16_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir16_02_01.setText(dialog.getsName());
                        // マスタへフィードバック
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });

                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir16_02_01.getText().toString());
                dialog.setCancelable(false);

            }
        });

        ir16_03_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir16_03_01.setText(dialog.getsName());
                        // マスタへフィードバック
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });

                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir16_03_01.getText().toString());
                dialog.setCancelable(false);

            }
        });

        ir16_04_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir16_04_01.setText(dialog.getsName());
                        // マスタへフィードバック
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });

                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir16_04_01.getText().toString());
                dialog.setCancelable(false);

            }
        });

        ir16_05_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir16_05_01.setText(dialog.getsName());
                        // マスタへフィードバック
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });

                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir16_05_01.getText().toString());
                dialog.setCancelable(false);

            }
        });

        // 備考欄
        ir16_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the location fields, the note is not fed back to any master list. The OK
                // listener only copies getName into the view.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir16_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // The title and starting text travel as fragment arguments under the keys title
                // and defvalue. setArguments has to run before show, because a fragment's
                // arguments cannot be replaced once it has been added and its state saved.
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", ir16_etc.getText().toString());
                dialog.setArguments(bundle);
                // This dialog goes through the support fragment manager, unlike the master picker
                // above.
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // Each photo button fills the shared photo fields on myApp, then starts PhotoActivity. The
        // intent carries no extras, so this context travels only through myApp. The onPause that
        // follows saves the form.
        Button ir16_01_photo = (Button) findViewById(R.id.ir16_01_photo);
        ir16_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir16";
                myApp.p_bui_small_id = "ir16_01";
                // The three id fields are set before resetPhotoParam, and the remaining p_* fields
                // after it. p_check_1 is assigned only when the location is non-empty; otherwise
                // it keeps whatever the reset leaves.
                myApp.resetPhotoParam();

                // The caption is a heading line ending in CRLF. With a location it also gets a
                // label line, the photo_item_spacer string and the location text. Example:
                // location X gives heading, CRLF, label, CRLF, spacer, X. An empty location gives
                // the heading and its CRLF alone.
                String contents = "(1) 【設備配管】給水管、給湯管の発錆による赤水" + "\r\n";
                if (!ir16_01_01.getText().toString().equals("")) {
                    contents += "a.発錆による赤水が確認された場所" + "\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += ir16_01_01.getText().toString();
                    myApp.p_check_1 = ir16_01_01.getText().toString();
                }
                myApp.p_contents = contents;
                // p_check_state repeats the saved codes as strings: nasi is "1", ari is "2" and
                // unanswered is "0".
                if (ir16_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir16_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        // Items 02 to 05 repeat this photo flow with their own small id, heading, label, location
        // text and radio pair.
        Button ir16_02_photo = (Button) findViewById(R.id.ir16_02_photo);
        ir16_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir16";
                myApp.p_bui_small_id = "ir16_02";
                myApp.resetPhotoParam();

                String contents = "(2) 【設備配管】給水管、給湯管からの漏水" + "\r\n";
                if (!ir16_02_01.getText().toString().equals("")) {
                    contents += "a.漏水が確認された場所" + "\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += ir16_02_01.getText().toString();
                    myApp.p_check_1 = ir16_02_01.getText().toString();
                }
                myApp.p_contents = contents;
                if (ir16_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir16_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        Button ir16_03_photo = (Button) findViewById(R.id.ir16_03_photo);
        ir16_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir16";
                myApp.p_bui_small_id = "ir16_03";
                myApp.resetPhotoParam();

                String contents = "(1) 【設備配管】排水の滞留" + "\r\n";
                if (!ir16_03_01.getText().toString().equals("")) {
                    contents += "a.排水の滞留が確認された場所" + "\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += ir16_03_01.getText().toString();
                    myApp.p_check_1 = ir16_03_01.getText().toString();
                }
                myApp.p_contents = contents;
                if (ir16_03_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir16_03_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        Button ir16_04_photo = (Button) findViewById(R.id.ir16_04_photo);
        ir16_04_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir16";
                myApp.p_bui_small_id = "ir16_04";
                myApp.resetPhotoParam();

                String contents = "(1) 【設備配管】排水の滞留" + "\r\n";
                if (!ir16_04_01.getText().toString().equals("")) {
                    contents += "a.排水の滞留が確認された場所" + "\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += ir16_04_01.getText().toString();
                    myApp.p_check_1 = ir16_04_01.getText().toString();
                }
                myApp.p_contents = contents;
                if (ir16_04_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir16_04_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        Button ir16_05_photo = (Button) findViewById(R.id.ir16_05_photo);
        ir16_05_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir16";
                myApp.p_bui_small_id = "ir16_05";
                myApp.resetPhotoParam();

                String contents = "(1) 【設備配管】排気ダクトの脱落" + "\r\n";
                if (!ir16_05_01.getText().toString().equals("")) {
                    contents += "a.排気ダクトの脱落が確認された場所" + "\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += ir16_05_01.getText().toString();
                    myApp.p_check_1 = ir16_05_01.getText().toString();
                }
                myApp.p_contents = contents;
                if (ir16_05_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir16_05_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        Button ir16_photolist = (Button) findViewById(R.id.ir16_photolist);
        ir16_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo list receives only p_bui_id "ir16", so it covers the part as a whole.
                // p_parent_id and the other p_* fields are not touched here.
                myApp.p_bui_id = "ir16";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Adds nothing to the superclass; saving happens in onPause instead.
     */
    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        // Saving runs on every pause once the controls are bound. This includes opening
        // PhotoActivity, PhotoListActivity or any menu target, so the row is written before the
        // next screen starts.
        super.onPause();
        // The null test stands for b_mode having been non-zero in onCreate, since only then are
        // the views bound and a row loaded.
        if (ir16_kekka_radio_ari != null) {
            saveData();
        }
    }

    /**
     * Writes every control back to the row for myApp.b_id in one transaction, with codes that
     * mirror the restore in onCreate. An unedited form therefore saves back what it loaded, with
     * two differences: an unknown stored code becomes 0, and a kekka of 0 next to any ari sub-item
     * becomes 1.
     */
    private void saveData() {

        // A new instance is opened because the one from onCreate was closed. The row is queried
        // again inside the transaction, since Realm requires changes to a managed object to happen
        // within a write transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        Rebar16Attrib rebar16Attrib = realm.where(Rebar16Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .findFirst();

        // Within a radio group at most one button is checked, so the first match decides the code,
        // and an empty group saves 0.
        if(ir16_kekka_radio_ari.isChecked()) {
            rebar16Attrib.setIr16_kekka(1);
        } else if(ir16_kekka_radio_nasi.isChecked()) {
            rebar16Attrib.setIr16_kekka(2);
        } else if(ir16_kekka_radio_fuka.isChecked()) {
            rebar16Attrib.setIr16_kekka(3);
        } else if(ir16_kekka_radio_notarget.isChecked()) {
            rebar16Attrib.setIr16_kekka(4);
        } else {
            rebar16Attrib.setIr16_kekka(0);
        }

        if(ir16_01_radio_nasi.isChecked()) {
            rebar16Attrib.setIr16_01(1);
        } else if(ir16_01_radio_ari.isChecked()) {
            rebar16Attrib.setIr16_01(2);
        } else {
            rebar16Attrib.setIr16_01(0);
        }
        // The location is stored exactly as displayed, as an empty string when nothing was picked.
        rebar16Attrib.setIr16_01_01(ir16_01_01.getText().toString());

        if(ir16_02_radio_nasi.isChecked()) {
            rebar16Attrib.setIr16_02(1);
        } else if(ir16_02_radio_ari.isChecked()) {
            rebar16Attrib.setIr16_02(2);
        } else {
            rebar16Attrib.setIr16_02(0);
        }
        rebar16Attrib.setIr16_02_01(ir16_02_01.getText().toString());

        if(ir16_03_radio_nasi.isChecked()) {
            rebar16Attrib.setIr16_03(1);
        } else if(ir16_03_radio_ari.isChecked()) {
            rebar16Attrib.setIr16_03(2);
        } else {
            rebar16Attrib.setIr16_03(0);
        }
        rebar16Attrib.setIr16_03_01(ir16_03_01.getText().toString());

        if(ir16_04_radio_nasi.isChecked()) {
            rebar16Attrib.setIr16_04(1);
        } else if(ir16_04_radio_ari.isChecked()) {
            rebar16Attrib.setIr16_04(2);
        } else {
            rebar16Attrib.setIr16_04(0);
        }
        rebar16Attrib.setIr16_04_01(ir16_04_01.getText().toString());

        if(ir16_05_radio_nasi.isChecked()) {
            rebar16Attrib.setIr16_05(1);
        } else if(ir16_05_radio_ari.isChecked()) {
            rebar16Attrib.setIr16_05(2);
        } else {
            rebar16Attrib.setIr16_05(0);
        }
        rebar16Attrib.setIr16_05_01(ir16_05_01.getText().toString());

        rebar16Attrib.setIr16_etc(ir16_etc.getText().toString());

        realm.copyToRealmOrUpdate(rebar16Attrib);
        // The commit persists all the setters above as a single write before this instance is
        // closed.
        realm.commitTransaction();
        realm.close();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu_main; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        int id = item.getItemId();

        // Top uses FLAG_ACTIVITY_CLEAR_TOP to return to an existing TopActivity and drop the
        // screens above it. Each handled item finishes this screen, and the onPause that comes
        // first saves the form.
        if (id == R.id.action_top) {
            intent = new Intent(getApplication(), TopActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        } else if (id == R.id.action_data) {
            // The data and settings screens start as new activities, and this one is finished, so
            // going back from them does not return here.
            intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else if (id == R.id.action_settings) {
            intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        } else if (id == android.R.id.home) {
            // The up arrow just finishes, which returns to whatever started this screen.
            finish();
            return true;
        }

        // Items not matched above fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
