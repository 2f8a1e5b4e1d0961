/*
 * Edits one wooden-building record stored in Realm as BuildingWoodAttrib. When myApp.b_mode is 1,
 * onCreate loads the record whose id is myApp.b_id; otherwise it starts a blank form, prefilled
 * from the first MasterInspectorInfoAttrib and today's date. Text fields are changed only through
 * modal single-item dialogs and date pickers. The save button checks that the building name is
 * set, then saveData inserts or updates the record, creates its photo folder and, on the first
 * save, switches b_mode to 1. The MyApp instance is the shared state: b_mode and b_id pick the
 * record, and its p_* fields tell the photo and part-selection screens which building they work
 * on.
 */
package jp.co.bradevik.digitalinspect;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.Time;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * The activity registers itself as a date listener, but each picker below installs its own
 * anonymous listener, and those listeners are what write the chosen date.
 */
public class BuildingWoodActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Application-wide state shared with the other screens; read and written here through b_mode,
     * b_id and the p_* fields.
     */
    private MyApp myApp;
    /**
     * Id of the record loaded in onCreate, or 0 when the form starts as a new record.
     */
    private int thisObjectID;

    /**
     * Text-valued fields. Each is a TextView that opens an input dialog when tapped, so its text
     * changes only through those dialogs, the pickers or the load in onCreate.
     */
    private TextView ed_iraisya,ed_tatiaisya,ed_address,ed_mansionname,ed_upperkaisu,ed_underkaisu,ed_buildingname,ed_roomnumber,ed_totalarea,ed_engineer,ed_certificateno,ed_engineerregistname,ed_engineerregistno,ed_officename,ed_officeregistname,ed_officeregistno,ed_lectureinstitution,ed_documentname,ed_sakuseibi;
    private TextView ed_inspectdate;
    /**
     * Each radio group is stored as an integer code: 1, 2 or 3 in the order the buttons are
     * declared, and 0 when none is checked. The load switches in onCreate and the if/else chains
     * in saveData must keep this same mapping.
     */
    private RadioButton ed_kouzou_wood,ed_kouzou_tekkotsu,ed_kouzou_etc;
    private RadioButton ed_ins_kodate,ed_ins_kyoudo;
    private RadioButton ed_ins_kyoudo_jyuko,ed_ins_kyoudo_jyutou;
    private RadioButton ed_engineer_type01,ed_engineer_type02,ed_engineer_type03;
    private RadioButton ed_engineer_registtype01,ed_engineer_registtype02;
    private RadioButton ed_documentresult01,ed_documentresult02,ed_documentresult03;
    private RadioButton ed_address_type_address,ed_address_type_tiban;
    private Button ed_inspectdate_pick,ed_sakuseibi_pick;
    /**
     * Buttons that open the part-selection, camera and photo-list screens; setButtonOnOff enables
     * them only once a saved record exists.
     */
    private Button btnBui,btnPhoto,btnPhotoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_wood_main);
        // MyApp is the app's Application subclass, so this cast gives the one shared instance that
        // the other screens also read.
        myApp = ((MyApp)this.getApplication());

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_building_wood_main);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle("木造＞建物情報");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        ed_iraisya = (TextView) findViewById(R.id.bdgatr_iraisya);
        ed_tatiaisya = (TextView) findViewById(R.id.bdgatr_tatiaisya);
        ed_sakuseibi = (TextView) findViewById(R.id.bdgatr_sakuseibi);
        ed_sakuseibi_pick = (Button) findViewById(R.id.bdgatr_sakuseibi_pick);
        ed_address = (TextView) findViewById(R.id.bdgatr_address);
        ed_address_type_address = (RadioButton) findViewById(R.id.bdgatr_type_address);
        ed_address_type_tiban = (RadioButton) findViewById(R.id.bdgatr_type_tiban);
        ed_kouzou_wood = (RadioButton) findViewById(R.id.bdgatr_kouzou_wood);
        ed_kouzou_tekkotsu = (RadioButton) findViewById(R.id.bdgatr_kouzou_tekkotsu);
        ed_kouzou_etc = (RadioButton) findViewById(R.id.bdgatr_kouzou_etc);
        ed_upperkaisu = (TextView) findViewById(R.id.bdgatr_upperkaisu);
        ed_underkaisu = (TextView) findViewById(R.id.bdgatr_underkaisu);
        ed_buildingname = (TextView) findViewById(R.id.bdgatr_buildingname);
        ed_mansionname = (TextView) findViewById(R.id.bdgatr_mansionname);
        ed_roomnumber= (TextView) findViewById(R.id.bdgatr_roomnumber);
        ed_totalarea = (TextView) findViewById(R.id.bdgatr_totalarea);
        ed_inspectdate = (TextView) findViewById(R.id.bdgatr_inspectdate);
        ed_inspectdate_pick = (Button)findViewById(R.id.bdgatr_inspectdate_pick);
        ed_ins_kodate = ( RadioButton)findViewById(R.id.bdgatr_ins_kodate);
        ed_ins_kyoudo = ( RadioButton)findViewById(R.id.bdgatr_ins_kyoudo);
        ed_ins_kyoudo_jyuko = ( RadioButton)findViewById(R.id.bdgatr_ins_kyoudo_jyuko);
        ed_ins_kyoudo_jyutou = ( RadioButton)findViewById(R.id.bdgatr_ins_kyoudo_jyutou);
        ed_engineer = (TextView) findViewById(R.id.bdgatr_engineer);
        ed_lectureinstitution = (TextView) findViewById(R.id.bdgatr_lectureinstitution);
        ed_certificateno = (TextView) findViewById(R.id.bdgatr_certificateno);
        ed_engineer_type01 = (RadioButton) findViewById(R.id.bdgatr_engineer_type01);
        ed_engineer_type02 = (RadioButton) findViewById(R.id.bdgatr_engineer_type02);
        ed_engineer_type03 = (RadioButton) findViewById(R.id.bdgatr_engineer_type03);
        ed_engineerregistname = (TextView) findViewById(R.id.bdgatr_engineerregistname);
        ed_engineer_registtype01 = (RadioButton) findViewById(R.id.bdgatr_engineer_registtype01);
        ed_engineer_registtype02 = (RadioButton) findViewById(R.id.bdgatr_engineer_registtype02);
        ed_engineerregistno = (TextView) findViewById(R.id.bdgatr_engineerregistno);
        ed_officename = (TextView) findViewById(R.id.bdgatr_officename);
        ed_officeregistname = (TextView) findViewById(R.id.bdgatr_officeregistname);
        ed_officeregistno = (TextView) findViewById(R.id.bdgatr_officeregistno);
        ed_documentresult01 = (RadioButton) findViewById(R.id.bdgatr_documentresult01);
        ed_documentresult02 = (RadioButton) findViewById(R.id.bdgatr_documentresult02);
        ed_documentresult03 = (RadioButton) findViewById(R.id.bdgatr_documentresult03);
        ed_documentname = (TextView) findViewById(R.id.bdgatr_documentname);

        btnPhoto = (Button)findViewById(R.id.btnWoodPhoto);
        btnBui = (Button)findViewById(R.id.btnSelectWoodBui);
        btnPhotoList = (Button)findViewById(R.id.btnWoodPhotoList);
        // Kept as a final local so the photo button's listener can trigger a save through
        // callOnClick.
        final Button btnSaveWoodBui = (Button)findViewById(R.id.btnSaveWoodBui);

        Realm realm;
        // Only b_mode 1 loads an existing record. Any other value takes the new-record branch,
        // while saveData allocates a fresh id only when b_mode is 0.
        if(myApp.b_mode==1) {
            realm = Realm.getDefaultInstance();
            // Looks up the record by myApp.b_id. If it is not found, the form stays empty, but the
            // three buttons are still enabled below.
            BuildingWoodAttrib bwd = realm.where(BuildingWoodAttrib.class).equalTo("id", myApp.b_id).findFirst();
            if (bwd != null) {
                thisObjectID = bwd.getId();
                // The toolbar title gets the building name appended so the record being edited is
                // visible.
                getSupportActionBar().setTitle("木造＞建物情報＞" + bwd.getBuildingname());

                ed_iraisya.setText(bwd.getIraisya());
                ed_tatiaisya.setText(bwd.getTatiaisya());
                ed_sakuseibi.setText(bwd.getSakuseibi());
                ed_buildingname.setText(bwd.getBuildingname());
                ed_address.setText(bwd.getAddress());
                // Stored codes map back to radio buttons. A stored 0, meaning none was checked at
                // save time, matches no case and leaves the group unchecked. For example,
                // address_type 2 checks the second address button.
                switch (bwd.getAddress_type()) {
                case 1:
                    ed_address_type_address.setChecked(true);
                    break;
                case 2:
                    ed_address_type_tiban.setChecked(true);
                    break;
                }
                // A kouzou code of 1, 2 or 3 checks the matching one of the three buttons. Any
                // other value leaves all three unchecked.
                switch (bwd.getKouzou()) {
                    case 1:
                        ed_kouzou_wood.setChecked(true);
                        break;
                    case 2:
                        ed_kouzou_tekkotsu.setChecked(true);
                        break;
                    case 3:
                        ed_kouzou_etc.setChecked(true);
                        break;
                }
                // Floor counts and area are stored as strings, so they round-trip exactly as
                // typed, with no number parsing.
                ed_underkaisu.setText(bwd.getUnderkaisu());
                ed_upperkaisu.setText(bwd.getUpperkaisu());
                ed_mansionname.setText(bwd.getMansionname());
                ed_roomnumber.setText(bwd.getRoomnumber());
                ed_totalarea.setText(bwd.getTotalarea());
                ed_inspectdate.setText(bwd.getInspectdate());
                // The two ins_kubun codes are restored independently. Each uses 1 or 2 for its two
                // buttons and matches nothing for 0.
                switch (bwd.getIns_kubun1()) {
                    case 1:
                        ed_ins_kodate.setChecked(true);
                        break;
                    case 2:
                        ed_ins_kyoudo.setChecked(true);
                        break;
                }
                switch (bwd.getIns_kubun2()) {
                    case 1:
                        ed_ins_kyoudo_jyuko.setChecked(true);
                        break;
                    case 2:
                        ed_ins_kyoudo_jyutou.setChecked(true);
                        break;
                }
                ed_engineer.setText(bwd.getEngineer());
                // Engineer type codes 1 to 3 map to the three buttons in declared order, the same
                // order saveData uses to write them.
                switch( bwd.getEngineer_type()){
                    case 1:
                        ed_engineer_type01.setChecked(true);
                        break;
                    case 2:
                        ed_engineer_type02.setChecked(true);
                        break;
                    case 3:
                        ed_engineer_type03.setChecked(true);
                        break;
                }
                ed_lectureinstitution.setText(bwd.getLectureinstitution());
                ed_certificateno.setText(bwd.getCertificateno());
                ed_engineerregistname.setText(bwd.getEngineerregistname());
                switch( bwd.getEngineer_registtype()){
                    case 1:
                        ed_engineer_registtype01.setChecked(true);
                        break;
                    case 2:
                        ed_engineer_registtype02.setChecked(true);
                        break;
                }
                ed_engineerregistno.setText(bwd.getEngineerregistno());
                ed_officename.setText(bwd.getOfficename());
                ed_officeregistname.setText(bwd.getOfficeregistname());
                ed_officeregistno.setText(bwd.getOfficeregistno());
                switch( bwd.getDocumentresult()){
                    case 1:
                        ed_documentresult01.setChecked(true);
                        break;
                    case 2:
                        ed_documentresult02.setChecked(true);
                        break;
                    case 3:
                        ed_documentresult03.setChecked(true);
                        break;
                }
                ed_documentname.setText(bwd.getDocumentname());
                // These copies are taken from the views, not from the record. The Realm object is
                // managed and must not be read after realm.close() below.
                myApp.p_inspect_date = ed_inspectdate.getText().toString();
                myApp.p_tatemono_name = ed_buildingname.getText().toString();
            }
            // Closing here invalidates bwd. Every value has already been copied into a view, so
            // nothing reads the managed object after this point.
            realm.close();
            // An existing record has an id, so the part, photo and photo-list screens can be
            // opened at once.
            setButtonOnOff(true);
        }else {
            getSupportActionBar().setTitle("木造＞建物情報＞新規");

            // No record exists yet; saveData will allocate the id on the first save.
            thisObjectID=0;
            realm = Realm.getDefaultInstance();
            // Takes the first MasterInspectorInfoAttrib, if any, as default inspector and office
            // details. With none stored, those fields start empty and unchecked.
            MasterInspectorInfoAttrib mas = realm.where(MasterInspectorInfoAttrib.class).findFirst();
            if(mas!=null){
                ed_engineer.setText(mas.getEngineer());
                switch( mas.getEngineer_type()){
                    case 1:
                        ed_engineer_type01.setChecked(true);
                        break;
                    case 2:
                        ed_engineer_type02.setChecked(true);
                        break;
                    case 3:
                        ed_engineer_type03.setChecked(true);
                        break;
                }
                ed_lectureinstitution.setText(mas.getLectureinstitution());
                ed_certificateno.setText(mas.getCertificateno());
                ed_engineerregistname.setText(mas.getEngineerregistname());
                switch( mas.getEngineer_registtype()){
                    case 1:
                        ed_engineer_registtype01.setChecked(true);
                        break;
                    case 2:
                        ed_engineer_registtype02.setChecked(true);
                        break;
                }
                ed_engineerregistno.setText(mas.getEngineerregistno());
                ed_officename.setText(mas.getOfficename());
                ed_officeregistname.setText(mas.getOfficeregistname());
                ed_officeregistno.setText(mas.getOfficeregistno());
            }
            realm.close();

            //TODAY
            Time time = new Time("Asia/Tokyo");
            // Today's date is computed in the Asia/Tokyo zone, so the default does not depend on
            // the device time zone.
            time.setToNow();
            Locale l = new Locale("ja");
            // Time.month is zero-based, so one is added. A month index of 0 becomes "01" and a
            // monthDay of 5 becomes "05", giving a zero-padded year-month-day string with the 年, 月
            // and 日 markers. The picker handlers build the same format.
            String tmpdate = String.format(l,"%04d", time.year)+ "年"
                    + String.format(l, "%02d", time.month+1) + "月"
                    + String.format(l, "%02d",time.monthDay) + "日";
            // Both date fields start as today; the pickers below can change each one separately.
            ed_inspectdate.setText(tmpdate);
            ed_sakuseibi.setText(tmpdate);

            // The buttons stay disabled until the first save creates a record and sets b_id.
            setButtonOnOff(false);
        }

        // Opens a date picker seeded with the field's current text. The chosen date replaces the
        // text in the same zero-padded format used for today's date.
        ed_sakuseibi_pick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final DatePick dialog = DatePick.newInstance();
                // The existing string is handed to DatePick so the picker opens on that date
                // rather than on a default.
                dialog.setDateStr(ed_sakuseibi.getText().toString());
                dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Locale l = new Locale("ja");
                        // DatePicker months are zero-based, hence month+1: a month of 11 is
                        // written as "12".
                        String tmp = String.format(l,"%04d", year)+ "年"
                                + String.format(l, "%02d", month+1) + "月"
                                + String.format(l, "%02d", day) + "日";
                        ed_sakuseibi.setText(tmp);
                        dialog.dismiss();
                    }
                });
                // DatePick is shown through the platform fragment manager, while the text dialogs
                // below use the support fragment manager.
                dialog.show(getFragmentManager(), "datepicker");
            }
        });
        // Each text field follows the same pattern: create a SingleItemDialog, register the OK
        // listener, pass a title and the current text as "defvalue", then show it. OK copies
        // dialog.getName() into the field and dismisses the dialog.
        ed_iraisya.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // The OK listener is attached before show so it is in place when the dialog's
                // button is pressed. It captures both the dialog and the target field.
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_iraisya.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "依頼者を入力してください");
                // Prefills the dialog with the current value, so OK without any edit leaves the
                // field unchanged.
                b.putString("defvalue", ed_iraisya.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                // Non-cancelable, so back presses and outside touches do not close the dialog. It
                // closes through its own buttons, such as OK above.
                dialog.setCancelable(false);
            }
        });
        ed_tatiaisya.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_tatiaisya.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "立会者を入力してください");
                b.putString("defvalue", ed_tatiaisya.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_mansionname.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_mansionname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "マンション名を入力してください");
                b.putString("defvalue", ed_mansionname.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_address.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_address.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "所在地を入力してください");
                b.putString("defvalue", ed_address.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        // Floor counts go through the same free-text dialog. Nothing here checks that the entry is
        // numeric, and the value is saved as text.
        ed_upperkaisu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_upperkaisu.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "地上階数を入力してください");
                b.putString("defvalue", ed_upperkaisu.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_underkaisu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_underkaisu.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "地下階数を入力してください");
                b.putString("defvalue", ed_underkaisu.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_buildingname.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_buildingname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "建物名称を入力してください");
                b.putString("defvalue", ed_buildingname.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_roomnumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_roomnumber.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "部屋名称を入力してください");
                b.putString("defvalue", ed_roomnumber.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_roomnumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_roomnumber.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "部屋番号を入力してください");
                b.putString("defvalue", ed_roomnumber.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_totalarea.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_totalarea.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "延床面積を入力してください");
                b.putString("defvalue", ed_totalarea.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        // Same picker flow as the other date field, but it writes the inspection date. saveData
        // also copies that date into myApp.p_inspect_date.
        ed_inspectdate_pick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final DatePick dialog = DatePick.newInstance();
                dialog.setDateStr(ed_inspectdate.getText().toString());
                dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Locale l = new Locale("ja");
                        String tmp = String.format(l,"%04d", year)+ "年"
                                + String.format(l, "%02d", month+1) + "月"
                                + String.format(l, "%02d", day) + "日";
                        ed_inspectdate.setText(tmp);
                        dialog.dismiss();
                    }

                });
                dialog.show(getFragmentManager(), "datepicker");
            }
        });
        // These inspector and office fields may already hold values from
        // MasterInspectorInfoAttrib. The dialog opens with that value as its default.
        ed_engineer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_engineer.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "調査実施者を入力してください");
                b.putString("defvalue", ed_engineer.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_lectureinstitution.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_lectureinstitution.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "調査実施機関を入力してください");
                b.putString("defvalue", ed_lectureinstitution.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_certificateno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_certificateno.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "証明書番号を入力してください");
                b.putString("defvalue", ed_certificateno.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_engineerregistname.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_engineerregistname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "建築士登録名を入力してください");
                b.putString("defvalue", ed_engineerregistname.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_engineerregistno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_engineerregistno.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "建築士登録番号を入力してください");
                b.putString("defvalue", ed_engineerregistno.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_officename.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_officename.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "所属事務所名を入力してください");
                b.putString("defvalue", ed_officename.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_officeregistname.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_officeregistname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "所属事務所登録名を入力してください");
                b.putString("defvalue", ed_officeregistname.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_officeregistno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_officeregistno.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "所属事務所登録番号を入力してください");
                b.putString("defvalue", ed_officeregistno.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        ed_documentname.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_documentname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle b = new Bundle();
                b.putString("title", "確認した書類の名称を入力してください");
                b.putString("defvalue", ed_documentname.getText().toString());
                dialog.setArguments(b);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        // Sets the part id used by BuildingWoodSelActivity and opens it. It is enabled only after
        // a record exists, so myApp.b_id refers to a saved building.
        btnBui.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                myApp.p_bui_id = "iw00";
                Intent intent = new Intent(getApplication(), BuildingWoodSelActivity.class);
                startActivity(intent);
            }
        });
        // Sets up the photo parameters for the whole-building view, saves the form, and opens the
        // camera screen only if the save could go ahead.
        btnPhoto.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // Photos are tied to the current building through p_parent_id. The button is
                // enabled only when b_id holds a saved record's id.
                myApp.p_parent_id = myApp.b_id;
                myApp.p_bui_id = "iw00";
                String contents = "全景";
                myApp.p_contents=contents;
                // Runs after p_parent_id, p_bui_id and p_contents are assigned and before
                // PhotoActivity starts.
                myApp.resetPhotoParam();
                // Goes through the save button's handler, not saveData directly, so the
                // required-name check and its message dialog apply here too.
                btnSaveWoodBui.callOnClick();
                // An empty building name means the save handler showed the message and saved
                // nothing, so the camera screen is not opened.
                if(ed_buildingname.getText().toString().equals("")){
                    return;
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        // Opens the photo list for the whole-building part. p_bui_small_id is cleared so no
        // sub-part filter carries over from an earlier screen.
        btnPhotoList.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                myApp.p_bui_id = "iw00";
                myApp.p_bui_small_id = "";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                // The "panoramic" extra is passed as true; PhotoListActivity reads it from the
                // intent.
                intent.putExtra("panoramic", true);
                startActivity(intent);
            }
        });

        // The building name is the only required field. When it is empty, a message dialog is
        // shown and nothing is written to Realm.
        btnSaveWoodBui.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // Only an exactly empty string fails. A name of only spaces passes and is saved.
                if(ed_buildingname.getText().toString().equals("")){
                    SimpleMessageDialog dialog = SimpleMessageDialog.newInstance();
                    Bundle b = new Bundle();
                    b.putString("message", "建物名称は必須項目です。");
                    dialog.setArguments(b);
                    dialog.show(getSupportFragmentManager(), "input_simplemessagedialog");
                }else {
                    saveData();
                }

            }
        });

    }

    /**
     * Enables or disables the three navigation buttons together. It looks them up again by id;
     * they are the same views held in btnPhoto, btnPhotoList and btnBui.
     */
    private void setButtonOnOff(boolean mode){
        Button btnWoodPhoto = (Button) findViewById(R.id.btnWoodPhoto);
        Button btnWoodPhotoList = (Button) findViewById(R.id.btnWoodPhotoList);
        Button btnSelectWoodBui = (Button) findViewById(R.id.btnSelectWoodBui);

        if(mode) {
            btnWoodPhoto.setEnabled(true);
            btnWoodPhotoList.setEnabled(true);
            btnSelectWoodBui.setEnabled(true);
        }else{
            btnWoodPhoto.setEnabled(false);
            btnWoodPhotoList.setEnabled(false);
            btnSelectWoodBui.setEnabled(false);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int DayOfYear) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();
        switch(id){
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing TopActivity to the front and removes
                // the activities above it from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_settings:
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the whole form to Realm in one transaction, then updates the shared MyApp state,
     * creates the photo folder if needed and enables the buttons. It is called only after the
     * building-name check has passed.
     */
    private void saveData(){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        int bldid;
        // b_mode 0 means a new record. The id is allocated inside the open transaction, so the
        // count and max read the same data the insert then writes into.
        if(myApp.b_mode==0) {
            // With no records the new id is 1, because max on an empty result gives no value.
            int s = realm.where(BuildingWoodAttrib.class).findAll().size();
            if(s==0) {
                bldid=1;
            }else{
                // The new id is one above the current highest. With ids 1, 2 and 5 stored, the
                // next record gets 6; gaps are not reused.
                bldid = realm.where(BuildingWoodAttrib.class).max("id").intValue()+1;
            }
        }else{
            // Any other mode keeps myApp.b_id, so the save overwrites the record that was loaded.
            bldid = myApp.b_id;
        }

        // A new unmanaged object with every field set from the form. The save therefore replaces
        // all stored fields, not just the ones edited.
        BuildingWoodAttrib bwd = new BuildingWoodAttrib();
        bwd.setId(bldid);
        // The folder is derived from the id: DataDirectory plus "/W" plus the id. For id 6 that is
        // DataDirectory + "/W6".
        bwd.setPhotofolder(myApp.DataDirectory + "/" + "W" + String.valueOf(bldid));
        bwd.setIraisya(ed_iraisya.getText().toString());
        bwd.setTatiaisya(ed_tatiaisya.getText().toString());
        bwd.setSakuseibi(ed_sakuseibi.getText().toString());
        bwd.setMansionname(ed_mansionname.getText().toString());
        bwd.setAddress(ed_address.getText().toString());
        // Radio states become codes with 0 for no selection, which is the reverse of the switches
        // in onCreate. When one group has several checked buttons, the first match in order wins.
        if(ed_address_type_address.isChecked()) {
            bwd.setAddress_type(1);
        }else if(ed_address_type_tiban.isChecked()) {
            bwd.setAddress_type(2);
        }else{ bwd.setAddress_type(0); }
        if(ed_kouzou_wood.isChecked()) {
            bwd.setKouzou(1);
        }else if(ed_kouzou_tekkotsu.isChecked()) {
            bwd.setKouzou(2);
        }else if(ed_kouzou_etc.isChecked()) {
            bwd.setKouzou(3);
        }else{ bwd.setKouzou(0); }
        bwd.setUnderkaisu(ed_underkaisu.getText().toString());
        bwd.setUpperkaisu(ed_upperkaisu.getText().toString());
        bwd.setBuildingname(ed_buildingname.getText().toString());
        bwd.setRoomnumber(ed_roomnumber.getText().toString());
        bwd.setTotalarea(ed_totalarea.getText().toString());
        bwd.setInspectdate(ed_inspectdate.getText().toString());
        // The two ins_kubun groups are saved independently. The second code is written whatever
        // the first group's choice is.
        if(ed_ins_kodate.isChecked()) {
            bwd.setIns_kubun1(1);
        }else if(ed_ins_kyoudo.isChecked()) {
            bwd.setIns_kubun1(2);
        }else{ bwd.setIns_kubun1(0); }
        if(ed_ins_kyoudo_jyuko.isChecked()) {
            bwd.setIns_kubun2(1);
        }else if(ed_ins_kyoudo_jyutou.isChecked()) {
            bwd.setIns_kubun2(2);
        }else{ bwd.setIns_kubun2(0); }
        bwd.setEngineer(ed_engineer.getText().toString());
        if(ed_engineer_type01.isChecked()) {
            bwd.setEngineer_type(1);
        }else if(ed_engineer_type02.isChecked()) {
            bwd.setEngineer_type(2);
        }else if(ed_engineer_type03.isChecked()) {
            bwd.setEngineer_type(3);
        }else{ bwd.setEngineer_type(0); }
        bwd.setEngineerregistname(ed_engineerregistname.getText().toString());
        bwd.setEngineerregistno(ed_engineerregistno.getText().toString());
        bwd.setOfficename(ed_officename.getText().toString());
        bwd.setOfficeregistname(ed_officeregistname.getText().toString());
        if(ed_engineer_registtype01.isChecked()) {
            bwd.setEngineer_registtype(1);
        }else if(ed_engineer_registtype02.isChecked()) {
            bwd.setEngineer_registtype(2);
        }else{ bwd.setEngineer_registtype(0); }
        bwd.setOfficeregistno(ed_officeregistno.getText().toString());
        bwd.setLectureinstitution(ed_lectureinstitution.getText().toString());
        bwd.setCertificateno(ed_certificateno.getText().toString());
        if(ed_documentresult01.isChecked()) {
            bwd.setDocumentresult(1);
        }else if(ed_documentresult02.isChecked()) {
            bwd.setDocumentresult(2);
        }else if(ed_documentresult03.isChecked()) {
            bwd.setDocumentresult(3);
        }else{ bwd.setDocumentresult(0); }
        bwd.setDocumentname(ed_documentname.getText().toString());

        // Inserts or replaces by primary key: a new id creates a row, while the b_id of a loaded
        // record overwrites that row.
        realm.copyToRealmOrUpdate(bwd);
        realm.commitTransaction();
        // The unmanaged bwd stays readable after close, which lets the folder path below be read
        // from it.
        realm.close();
        // On a first save this makes b_id the new id, so later saves and the photo screens refer
        // to the same record.
        myApp.b_id = bldid;
        myApp.p_inspect_date = ed_inspectdate.getText().toString();
        myApp.p_tatemono_name = ed_buildingname.getText().toString();

        //ディレクトリの作成
        File targetdir = new File(bwd.getPhotofolder());
        // The folder is created only when it is missing. An IOException is printed, and the save
        // still reports success because the Realm write has already been committed.
        if(!targetdir.exists()) {
            try {
                Utility.mkdirWithDummy(getApplicationContext(),
                        targetdir.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //データベースのチェック
        if(myApp.b_mode==0) {
            // Runs only on the first save of a new record, with the id just assigned. Setting
            // b_mode to 1 afterwards makes later saves update this record instead of allocating
            // another id.
            DataUtil.CreateWoodBuiDb(myApp.b_id);
            myApp.b_mode=1;
        }
        // Once a record exists, the photo, photo-list and part buttons become usable.
        setButtonOnOff(true);
        Toast.makeText(getApplicationContext(), "保存しました。", Toast.LENGTH_SHORT).show();
    }
}
