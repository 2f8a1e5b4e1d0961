/*
 * Shows and edits one stored Rebar08Attrib record, chosen by the building id and naigai id held in
 * the shared MyApp object. The record appears as a form of radio groups and tappable text fields.
 * onCreate binds the views and returns early when myApp.b_mode is 0. Otherwise it copies the
 * record into the form and wires up text-entry dialogs and buttons that open the photo screens.
 * Radio choices are stored as small integers, with 0 meaning nothing selected, and text fields as
 * their shown strings; saveData writes them back on each pause when b_mode is not 0. Photo buttons
 * pass their context to PhotoActivity only through fields on MyApp, not through the Intent.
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
 * The form has four whole-record radio groups, eight numbered sections and one free-text note.
 * Each section has a location text, a two-choice radio pair, a value text and a photo button. The
 * sections differ only in their view ids, their small id and the number in their photo heading.
 */
public class Rebar08Activity extends AppCompatActivity {

    /**
     * A whole-record choice among four options. saveData stores ari, nasi, fuka and notarget as 1
     * to 4, and onCreate maps the same numbers back, so the switch in onCreate and the if chain in
     * saveData must keep this order.
     */
    private RadioButton ir08_kekka_radio_ari;
    private RadioButton ir08_kekka_radio_nasi;
    private RadioButton ir08_kekka_radio_fuka;
    private RadioButton ir08_kekka_radio_notarget;
    /**
     * In each two-option group the first button is stored as 1 and the second as 2. For example,
     * ir08_kofujiki_later is 1 and ir08_kofujiki_earlier is 2; in the yh pair, fuyou is 1 and you
     * is 2.
     */
    private RadioButton ir08_jyuko_radio_jyuko;
    private RadioButton ir08_jyuko_radio_jyutou;
    private RadioButton ir08_kofujiki_later;
    private RadioButton ir08_kofujiki_earlier;
    private RadioButton ir08_yh_radio_fuyou;
    private RadioButton ir08_yh_radio_you;

    /**
     * Section 1. Tapping the location text opens MasterSelectDialog, the radio pair stores fuka as
     * 1 and ka as 2, and ir08_01_01 opens SingleItemDialog for a value. Sections 2 to 8 below
     * repeat this shape with their own ids.
     */
    private TextView   ir08_01_ichi;
    private RadioButton ir08_01_radio_fuka;
    private RadioButton ir08_01_radio_ka;
    private TextView   ir08_01_01;

    private TextView   ir08_02_ichi;
    private RadioButton ir08_02_radio_fuka;
    private RadioButton ir08_02_radio_ka;
    private TextView   ir08_02_01;

    private TextView   ir08_03_ichi;
    private RadioButton ir08_03_radio_fuka;
    private RadioButton ir08_03_radio_ka;
    private TextView   ir08_03_01;

    private TextView   ir08_04_ichi;
    private RadioButton ir08_04_radio_fuka;
    private RadioButton ir08_04_radio_ka;
    private TextView   ir08_04_01;

    private TextView ir08_05_ichi;
    private RadioButton ir08_05_radio_fuka;
    private RadioButton ir08_05_radio_ka;
    private TextView   ir08_05_01;

    private TextView   ir08_06_ichi;
    private RadioButton ir08_06_radio_fuka;
    private RadioButton ir08_06_radio_ka;
    private TextView   ir08_06_01;

    private TextView   ir08_07_ichi;
    private RadioButton ir08_07_radio_fuka;
    private RadioButton ir08_07_radio_ka;
    private TextView   ir08_07_01;

    private TextView   ir08_08_ichi;
    private RadioButton ir08_08_radio_fuka;
    private RadioButton ir08_08_radio_ka;
    private TextView   ir08_08_01;

    /**
     * Free-text note for the whole record, stored through setIr08_etc and edited with its own
     * titled dialog.
     */
    private TextView   ir08_etc;

    /**
     * Shared application object, cast in onCreate. It supplies b_mode, b_id and b_naigaiid for
     * choosing the record, and receives the p_* photo fields before PhotoActivity or
     * PhotoListActivity is started.
     */
    private MyApp myApp;

    /**
     * Id of the loaded Rebar08Attrib. Each photo button copies it into myApp.p_parent_id at click
     * time. saveData does not use it; it queries again by building and naigai ids.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id bound below must exist in this layout, because the listener setup later calls
        // methods on each findViewById result without a null check.
        setContentView(R.layout.inslay_rebar_08);

        // Must run before the b_mode test further down, which reads myApp.
        myApp = (MyApp) this.getApplication();


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar08);
        // Making the toolbar the action bar means getSupportActionBar below returns it. The up
        // arrow enabled here then reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.rebar_title_08));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Views are bound before the b_mode check, so every field is set in every mode. saveData,
        // which runs on pause whenever b_mode is not 0, reads all of them.
        ir08_kekka_radio_ari = (RadioButton)findViewById(R.id.ir08_kekka_radio_ari);
        ir08_kekka_radio_nasi = (RadioButton)findViewById(R.id.ir08_kekka_radio_nasi);
        ir08_kekka_radio_fuka = (RadioButton)findViewById(R.id.ir08_kekka_radio_fuka);
        ir08_kekka_radio_notarget = (RadioButton)findViewById(R.id.ir08_kekka_radio_notarget);

        ir08_jyuko_radio_jyuko = (RadioButton)findViewById(R.id.ir08_jyuko_radio_jyuko);
        ir08_jyuko_radio_jyutou = (RadioButton)findViewById(R.id.ir08_jyuko_radio_jyutou);

        ir08_kofujiki_later = (RadioButton)findViewById(R.id.ir08_kofujiki_later);
        ir08_kofujiki_earlier = (RadioButton)findViewById(R.id.ir08_kofujiki_earlier);

        ir08_yh_radio_fuyou = (RadioButton)findViewById(R.id.ir08_yh_radio_fuyou);
        ir08_yh_radio_you   = (RadioButton)findViewById(R.id.ir08_yh_radio_you);

        ir08_01_ichi = (TextView) findViewById(R.id.ir08_01_ichi);
        ir08_01_radio_fuka = (RadioButton)findViewById(R.id.ir08_01_radio_fuka);
        ir08_01_radio_ka = (RadioButton)findViewById(R.id.ir08_01_radio_ka);
        ir08_01_01 = (TextView) findViewById(R.id.ir08_01_01);

        ir08_02_ichi = (TextView) findViewById(R.id.ir08_02_ichi);
        ir08_02_radio_fuka = (RadioButton)findViewById(R.id.ir08_02_radio_fuka);
        ir08_02_radio_ka = (RadioButton)findViewById(R.id.ir08_02_radio_ka);
        ir08_02_01 = (TextView) findViewById(R.id.ir08_02_01);

        ir08_03_ichi = (TextView) findViewById(R.id.ir08_03_ichi);
        ir08_03_radio_fuka = (RadioButton)findViewById(R.id.ir08_03_radio_fuka);
        ir08_03_radio_ka = (RadioButton)findViewById(R.id.ir08_03_radio_ka);
        ir08_03_01 = (TextView) findViewById(R.id.ir08_03_01);

        ir08_04_ichi = (TextView) findViewById(R.id.ir08_04_ichi);
        ir08_04_radio_fuka = (RadioButton)findViewById(R.id.ir08_04_radio_fuka);
        ir08_04_radio_ka = (RadioButton)findViewById(R.id.ir08_04_radio_ka);
        ir08_04_01 = (TextView) findViewById(R.id.ir08_04_01);

        ir08_05_ichi = (TextView) findViewById(R.id.ir08_05_ichi);
        ir08_05_radio_fuka = (RadioButton)findViewById(R.id.ir08_05_radio_fuka);
        ir08_05_radio_ka = (RadioButton)findViewById(R.id.ir08_05_radio_ka);
        ir08_05_01 = (TextView) findViewById(R.id.ir08_05_01);

        ir08_06_ichi = (TextView) findViewById(R.id.ir08_06_ichi);
        ir08_06_radio_fuka = (RadioButton)findViewById(R.id.ir08_06_radio_fuka);
        ir08_06_radio_ka = (RadioButton)findViewById(R.id.ir08_06_radio_ka);
        ir08_06_01 = (TextView) findViewById(R.id.ir08_06_01);

        ir08_07_ichi = (TextView) findViewById(R.id.ir08_07_ichi);
        ir08_07_radio_fuka = (RadioButton)findViewById(R.id.ir08_07_radio_fuka);
        ir08_07_radio_ka = (RadioButton)findViewById(R.id.ir08_07_radio_ka);
        ir08_07_01 = (TextView) findViewById(R.id.ir08_07_01);

        ir08_08_ichi = (TextView) findViewById(R.id.ir08_08_ichi);
        ir08_08_radio_fuka = (RadioButton)findViewById(R.id.ir08_08_radio_fuka);
        ir08_08_radio_ka = (RadioButton)findViewById(R.id.ir08_08_radio_ka);
        ir08_08_01 = (TextView) findViewById(R.id.ir08_08_01);

        // The note view is bound like the section fields, and its listener is attached only when
        // b_mode is not 0.
        ir08_etc = (TextView) findViewById(R.id.ir08_etc);


        // When b_mode is 0 the method returns here, before the record is loaded and before any
        // click listener is attached. The fields, dialogs and photo buttons then do nothing, and
        // thisObjectID stays 0. onPause does not call saveData in this mode.
        if (myApp.b_mode==0)
        {
            return;
        }

        //
        //既存のインスタンスを検索
        //
        Realm realm = Realm.getDefaultInstance();

        // Finds the first record matching both myApp.b_id and myApp.b_naigaiid. saveData runs the
        // same query, so reads and writes go to the same first match for that pair. n is used
        // below without a null check, so a record must already exist for the pair.
        Rebar08Attrib n = realm.where(Rebar08Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();

        // Copied out because the photo listeners run after this Realm is closed and cannot read n
        // then.
        thisObjectID = n.getId();


        //画面にデータを転記
        switch (n.getIr08_kekka()) {
            case 1:
                ir08_kekka_radio_ari.setChecked(true);
                break;

            case 2:
                ir08_kekka_radio_nasi.setChecked(true);
                break;

            case 3:
                ir08_kekka_radio_fuka.setChecked(true);
                break;

            case 4:
                ir08_kekka_radio_notarget.setChecked(true);
                break;
        }

        // The two-option groups use the same mapping: 1 checks the first button, 2 checks the
        // second, and anything else checks neither.
        switch (n.getIr08_jyuko_jyuto()) {
            case 1:
                ir08_jyuko_radio_jyuko.setChecked(true);
                break;

            case 2:
                ir08_jyuko_radio_jyutou.setChecked(true);
                break;
        }

        switch (n.getIr08_kofujiki()) {
            case 1:
                ir08_kofujiki_later.setChecked(true);
                break;

            case 2:
                ir08_kofujiki_earlier.setChecked(true);
                break;
        }

        switch (n.getIr08_yh_youfuyou()) {
            case 1:
                ir08_yh_radio_fuyou.setChecked(true);
                break;

            case 2:
                ir08_yh_radio_you.setChecked(true);
                break;
        }

        // Text values are passed to setText straight from their getters.
        ir08_01_ichi.setText(n.getIr08_01_ichi());

        // Section 1 radio pair: 1 checks fuka and 2 checks ka, matching the 1 and 2 that saveData
        // writes.
        switch (n.getIr08_01()) {
            case 1:
                ir08_01_radio_fuka.setChecked(true);
                break;

            case 2:
                ir08_01_radio_ka.setChecked(true);
                break;
        }

        ir08_01_01.setText(n.getIr08_01_01());


        // Sections 2 to 8 copy the same three values, location text, radio code and value text,
        // each from its own getters, in the same order as section 1.
        ir08_02_ichi.setText(n.getIr08_02_ichi());

        switch (n.getIr08_02()) {
            case 1:
                ir08_02_radio_fuka.setChecked(true);
                break;

            case 2:
                ir08_02_radio_ka.setChecked(true);
                break;
        }

        ir08_02_01.setText(n.getIr08_02_01());


        ir08_03_ichi.setText(n.getIr08_03_ichi());

        switch (n.getIr08_03()) {
            case 1:
                ir08_03_radio_fuka.setChecked(true);
                break;

            case 2:
                ir08_03_radio_ka.setChecked(true);
                break;
        }

        ir08_03_01.setText(n.getIr08_03_01());


        ir08_04_ichi.setText(n.getIr08_04_ichi());

        switch (n.getIr08_04()) {
            case 1:
                ir08_04_radio_fuka.setChecked(true);
                break;

            case 2:
                ir08_04_radio_ka.setChecked(true);
                break;
        }

        ir08_04_01.setText(n.getIr08_04_01());


        ir08_05_ichi.setText(n.getIr08_05_ichi());

        switch (n.getIr08_05()) {
            case 1:
                ir08_05_radio_fuka.setChecked(true);
                break;

            case 2:
                ir08_05_radio_ka.setChecked(true);
                break;
        }

        ir08_05_01.setText(n.getIr08_05_01());


        ir08_06_ichi.setText(n.getIr08_06_ichi());

        switch (n.getIr08_06()) {
            case 1:
                ir08_06_radio_fuka.setChecked(true);
                break;

            case 2:
                ir08_06_radio_ka.setChecked(true);
                break;
        }

        ir08_06_01.setText(n.getIr08_06_01());


        ir08_07_ichi.setText(n.getIr08_07_ichi());

        switch (n.getIr08_07()) {
            case 1:
                ir08_07_radio_fuka.setChecked(true);
                break;

            case 2:
                ir08_07_radio_ka.setChecked(true);
                break;
        }

        ir08_07_01.setText(n.getIr08_07_01());

        ir08_08_ichi.setText(n.getIr08_08_ichi());

        switch (n.getIr08_08()) {
            case 1:
                ir08_08_radio_fuka.setChecked(true);
                break;

            case 2:
                ir08_08_radio_ka.setChecked(true);
                break;
        }

        ir08_08_01.setText(n.getIr08_08_01());


        ir08_etc.setText(n.getIr08_etc());
        // Every read from the managed object n happens above this close, because a Realm object
        // cannot be read once its Realm is closed. The listeners below use only the views and
        // thisObjectID.
        realm.close();


        // Tapping the location opens MasterSelectDialog in name mode. The text changes only when
        // its OK listener runs, which also passes the chosen name to DataUtil.setInputToMaster
        // with the same type constant the dialog was opened with.
        ir08_01_ichi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // A new dialog is created on each tap, and the OK listener reads the result from
                // this instance through the final local.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ir08_01_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                // This dialog is shown through getFragmentManager, while SingleItemDialog uses
                // getSupportFragmentManager, so the two dialog types live in different fragment
                // managers.
                dialog.show(getFragmentManager(), "master_select_flagment");

                // The current location text is handed to the dialog after show is called.
                // setCancelable(false) keeps a back press or an outside touch from closing it.
                dialog.setsName(ir08_01_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Tapping the value field opens SingleItemDialog. It passes a fixed title and the field's
        // current text under the keys title and defvalue, and writes the dialog's getName result
        // back only on OK.
        ir08_01_01.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        ir08_01_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                // Arguments are set before show, so they are already on the fragment when the
                // dialog is created.
                Bundle bundle = new Bundle();
                bundle.putString("title", "a.反発度の測定値を入力してください");
                bundle.putString("defvalue", ir08_01_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });




        // Section 2 repeats section 1 with only the view references changed. Each anonymous
        // listener captures its own section's fields, so a copied block must have every reference
        // renamed, or it will write into another section's view.
        ir08_02_ichi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ir08_02_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(ir08_02_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });

        ir08_02_01.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        ir08_02_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                // All eight value dialogs pass the same title string, so the prompt does not say
                // which section is being edited.
                bundle.putString("title", "a.反発度の測定値を入力してください");
                bundle.putString("defvalue", ir08_02_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });




        // Section 3 location picker, the same flow as section 1 with its own view.
        ir08_03_ichi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ir08_03_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(ir08_03_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Section 3 value entry. Its text is saved only by saveData on the next pause, not when OK
        // is pressed.
        ir08_03_01.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        ir08_03_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "a.反発度の測定値を入力してください");
                bundle.putString("defvalue", ir08_03_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });


        // Section 4 location picker. All eight location dialogs use the same tag,
        // master_select_flagment.
        ir08_04_ichi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ir08_04_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(ir08_04_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Section 4 value entry. All value dialogs and the note dialog use the same tag,
        // input_singleitem.
        ir08_04_01.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        ir08_04_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "a.反発度の測定値を入力してください");
                bundle.putString("defvalue", ir08_04_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });


        // Section 5 location picker. The OK handler sets the view first, then records the name,
        // then dismisses.
        ir08_05_ichi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ir08_05_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(ir08_05_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Section 5 value entry, the same as the other value fields.
        ir08_05_01.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        ir08_05_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "a.反発度の測定値を入力してください");
                bundle.putString("defvalue", ir08_05_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });





        // Section 6 location picker.
        ir08_06_ichi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ir08_06_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(ir08_06_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Section 6 value entry.
        ir08_06_01.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        ir08_06_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "a.反発度の測定値を入力してください");
                bundle.putString("defvalue", ir08_06_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });



        // Section 7 location picker.
        ir08_07_ichi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ir08_07_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(ir08_07_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // Section 7 value entry.
        ir08_07_01.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        ir08_07_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "a.反発度の測定値を入力してください");
                bundle.putString("defvalue", ir08_07_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });



        // Section 8 location picker, the last of the eight.
        ir08_08_ichi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ir08_08_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(ir08_08_ichi.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // Section 8 value entry.
        ir08_08_01.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        ir08_08_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "a.反発度の測定値を入力してください");
                bundle.putString("defvalue", ir08_08_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });




        // The note field reuses SingleItemDialog with its own title and the input_singleitem tag.
        // ir08_etc changes only when OK is pressed.
        ir08_etc.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        ir08_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                // This is the only single-item dialog whose title differs from the value prompt
                // used in the eight sections.
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", ir08_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        //
        //写真ボタン
        //
        Button ir08_01_photo = (Button) findViewById(R.id.ir08_01_photo);
        // Fills in the photo context on MyApp and opens PhotoActivity. Nothing is put in the
        // Intent, so all context travels through these MyApp fields.
        ir08_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                // p_parent_id, just above, together with p_bui_id and p_bui_small_id identifies
                // the record, the part and the section. These are set before resetPhotoParam, and
                // the check and contents fields are set after it, so resetPhotoParam runs before
                // any of those later writes.
                myApp.p_bui_id = "ir08";
                myApp.p_bui_small_id = "ir08_01";
                myApp.resetPhotoParam();

                // Builds a text block with CRLF line endings. Example: with location A and ka
                // checked, the block has the heading line, the location label line, the spacer
                // resource followed by A, the ka status line, the value label line, and then the
                // spacer followed by the value, each line ending in \r\n.
                String contents = "(1) コンクリートの圧縮強度\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_01_ichi.getText().toString() + "\r\n";
                // p_check_1 to p_check_3 carry the same three inputs as raw values: the location
                // text, the radio code as a string, and the value text.
                myApp.p_check_1 = ir08_01_ichi.getText().toString();

                // If neither button is checked, no status line is added and p_check_2 is not
                // assigned here, so it keeps whatever value it had after resetPhotoParam.
                if (ir08_01_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir08_01_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                // The value is read from the view at click time, not from the database, so it
                // includes edits that have not been saved yet.
                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_01_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir08_01_01.getText().toString();

                // Stored only after every part has been appended, so the finished text is in myApp
                // before the next activity starts.
                myApp.p_contents = contents;

                // Starting PhotoActivity on top of this screen pauses it, and onPause runs
                // saveData unless b_mode is 0.
                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir08_02_photo = (Button) findViewById(R.id.ir08_02_photo);
        // Section 2 photo button: the same flow, with small id ir08_02 and heading number (2).
        ir08_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir08";
                myApp.p_bui_small_id = "ir08_02";
                myApp.resetPhotoParam();

                String contents = "(2) コンクリートの圧縮強度\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_02_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir08_02_ichi.getText().toString();

                if (ir08_02_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir08_02_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_02_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir08_02_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir08_03_photo = (Button) findViewById(R.id.ir08_03_photo);
        // Section 3 photo button, with small id ir08_03. p_bui_id stays ir08 for all eight
        // buttons.
        ir08_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir08";
                myApp.p_bui_small_id = "ir08_03";
                myApp.resetPhotoParam();

                String contents = "(3) コンクリートの圧縮強度\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_03_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir08_03_ichi.getText().toString();

                if (ir08_03_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir08_03_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_03_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir08_03_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir08_04_photo = (Button) findViewById(R.id.ir08_04_photo);
        // Section 4 photo button, with small id ir08_04 and heading number (4).
        ir08_04_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir08";
                myApp.p_bui_small_id = "ir08_04";
                myApp.resetPhotoParam();

                String contents = "(4) コンクリートの圧縮強度\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_04_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir08_04_ichi.getText().toString();

                if (ir08_04_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir08_04_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_04_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir08_04_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir08_05_photo = (Button) findViewById(R.id.ir08_05_photo);
        // Section 5 photo button, with small id ir08_05 and heading number (5).
        ir08_05_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir08";
                myApp.p_bui_small_id = "ir08_05";
                myApp.resetPhotoParam();

                String contents = "(5) コンクリートの圧縮強度\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_05_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir08_05_ichi.getText().toString();

                if (ir08_05_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir08_05_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_05_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir08_05_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir08_06_photo = (Button) findViewById(R.id.ir08_06_photo);
        // Section 6 photo button, with small id ir08_06 and heading number (6).
        ir08_06_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir08";
                myApp.p_bui_small_id = "ir08_06";
                myApp.resetPhotoParam();

                String contents = "(6) コンクリートの圧縮強度\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_06_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir08_06_ichi.getText().toString();

                if (ir08_06_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir08_06_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_06_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir08_06_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir08_07_photo = (Button) findViewById(R.id.ir08_07_photo);
        // Section 7 photo button, with small id ir08_07 and heading number (7).
        ir08_07_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir08";
                myApp.p_bui_small_id = "ir08_07";
                myApp.resetPhotoParam();

                String contents = "(7) コンクリートの圧縮強度\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_07_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir08_07_ichi.getText().toString();

                if (ir08_07_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir08_07_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_07_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir08_07_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        //
        //写真ボタン
        //
        Button ir08_08_photo = (Button) findViewById(R.id.ir08_08_photo);
        // Section 8 photo button, with small id ir08_08 and heading number (8).
        ir08_08_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir08";
                myApp.p_bui_small_id = "ir08_08";
                myApp.resetPhotoParam();

                String contents = "(8) コンクリートの圧縮強度\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_08_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = ir08_08_ichi.getText().toString();

                if (ir08_08_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                }
                else if (ir08_08_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir08_08_01.getText().toString() + "\r\n";
                myApp.p_check_3 = ir08_08_01.getText().toString();

                myApp.p_contents = contents;

                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });



        //
        //写真一覧ボタン
        //
        Button ir08_photolist = (Button) findViewById(R.id.ir08_photolist);
        // Sets only p_bui_id. p_parent_id and p_bui_small_id keep whatever values they held
        // before, such as those left by the last photo button pressed.
        ir08_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent;

                //写真情報を設定
                myApp.p_bui_id = "ir08";

                intent = new Intent(getApplication(), PhotoListActivity.class);

                startActivity(intent);
            }
        });



        }


    /**
     * Only the superclass runs here; saving happens in onPause, which runs before onStop.
     */
    @Override
    protected void onStop () {
        super . onStop () ;

    }

    /**
     * This saves on every pause unless b_mode is 0. That covers leaving for the photo screen, the photo list, the
     * menu targets, and finishing with the up button, so edits made before any of these are
     * written first.
     */
    @Override
    protected void onPause () {
        super . onPause () ;

        if (myApp.b_mode != 0) saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items appear. Their selections are handled in
        // onOptionsItemSelected.
        return true;
    }

    /**
     * Every handled item ends this screen with finish. The pause that follows runs saveData unless
     * b_mode is 0.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        switch(item.getItemId()) {
            // The up arrow enabled in onCreate just finishes this screen, returning to the
            // activity below it in the back stack.
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, the activities above an existing TopActivity in
                // the task are removed, so TopActivity comes to the front instead of being stacked
                // above this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;

            case R.id.action_settings:
                // The settings and data screens are started without flags, and this screen then
                // finishes, so pressing back from them does not return here.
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
                // Items not handled here are passed to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Writes every form value back to the record matching b_id and b_naigaiid, all inside one
     * write transaction. The query runs after beginTransaction, so the setters are called on a
     * managed object while a write is open.
     */
    private void saveData() {
        //
        //データベースに保存
        //
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        Rebar08Attrib n = realm.where(Rebar08Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();


        // Each radio group collapses to one integer: the first checked button in the chain decides
        // the value, and no checked button gives 0, which onCreate shows as nothing selected. For
        // example, with nasi checked this writes 2.
        if (ir08_kekka_radio_ari.isChecked()) n.setIr08_kekka(1);
        else if (ir08_kekka_radio_nasi.isChecked()) n.setIr08_kekka(2);
        else if (ir08_kekka_radio_fuka.isChecked()) n.setIr08_kekka(3);
        else if (ir08_kekka_radio_notarget.isChecked()) n.setIr08_kekka(4);
        else n.setIr08_kekka(0);

        // The two-option groups write 1 for the first button, 2 for the second and 0 for neither,
        // matching the switches in onCreate.
        if (ir08_jyuko_radio_jyuko.isChecked()) n.setIr08_jyuko_jyuto(1);
        else if (ir08_jyuko_radio_jyutou.isChecked()) n.setIr08_jyuko_jyuto(2);
        else n.setIr08_jyuko_jyuto(0);

        if (ir08_kofujiki_later.isChecked()) n.setIr08_kofujiki(1);
        else if (ir08_kofujiki_earlier.isChecked()) n.setIr08_kofujiki(2);
        else n.setIr08_kofujiki(0);

        if (ir08_yh_radio_fuyou.isChecked()) n.setIr08_yh_youfuyou(1);
        else if (ir08_yh_radio_you.isChecked()) n.setIr08_yh_youfuyou(2);
        else n.setIr08_yh_youfuyou(0);

        // Texts are saved exactly as currently shown, including an empty string if the field was
        // left empty.
        n.setIr08_01_ichi(ir08_01_ichi.getText().toString());

        if (ir08_01_radio_fuka.isChecked()) n.setIr08_01(1);
        else if (ir08_01_radio_ka.isChecked()) n.setIr08_01(2);
        else n.setIr08_01(0);

        n.setIr08_01_01(ir08_01_01.getText().toString());

        // Sections 2 to 8 follow section 1's order: location text, radio code, value text.
        n.setIr08_02_ichi(ir08_02_ichi.getText().toString());

        if (ir08_02_radio_fuka.isChecked()) n.setIr08_02(1);
        else if (ir08_02_radio_ka.isChecked()) n.setIr08_02(2);
        else n.setIr08_02(0);

        n.setIr08_02_01(ir08_02_01.getText().toString());

        n.setIr08_03_ichi(ir08_03_ichi.getText().toString());

        if (ir08_03_radio_fuka.isChecked()) n.setIr08_03(1);
        else if (ir08_03_radio_ka.isChecked()) n.setIr08_03(2);
        else n.setIr08_03(0);

        n.setIr08_03_01(ir08_03_01.getText().toString());

        n.setIr08_04_ichi(ir08_04_ichi.getText().toString());

        if (ir08_04_radio_fuka.isChecked()) n.setIr08_04(1);
        else if (ir08_04_radio_ka.isChecked()) n.setIr08_04(2);
        else n.setIr08_04(0);

        n.setIr08_04_01(ir08_04_01.getText().toString());

        n.setIr08_05_ichi(ir08_05_ichi.getText().toString());

        if (ir08_05_radio_fuka.isChecked()) n.setIr08_05(1);
        else if (ir08_05_radio_ka.isChecked()) n.setIr08_05(2);
        else n.setIr08_05(0);

        n.setIr08_05_01(ir08_05_01.getText().toString());

        n.setIr08_06_ichi(ir08_06_ichi.getText().toString());

        if (ir08_06_radio_fuka.isChecked()) n.setIr08_06(1);
        else if (ir08_06_radio_ka.isChecked()) n.setIr08_06(2);
        else n.setIr08_06(0);

        n.setIr08_06_01(ir08_06_01.getText().toString());

        n.setIr08_07_ichi(ir08_07_ichi.getText().toString());

        if (ir08_07_radio_fuka.isChecked()) n.setIr08_07(1);
        else if (ir08_07_radio_ka.isChecked()) n.setIr08_07(2);
        else n.setIr08_07(0);

        n.setIr08_07_01(ir08_07_01.getText().toString());

        n.setIr08_08_ichi(ir08_08_ichi.getText().toString());

        if (ir08_08_radio_fuka.isChecked()) n.setIr08_08(1);
        else if (ir08_08_radio_ka.isChecked()) n.setIr08_08(2);
        else n.setIr08_08(0);

        n.setIr08_08_01(ir08_08_01.getText().toString());

        // The note is saved last among the fields.
        n.setIr08_etc(ir08_etc.getText().toString());

        // n is the managed record from the query above, so the setters have already changed it
        // within this transaction.
        realm.copyToRealmOrUpdate(n);

        // The commit applies every write above at once, and then the Realm instance opened in this
        // method is closed.
        realm.commitTransaction();
        realm.close();
    }

}
