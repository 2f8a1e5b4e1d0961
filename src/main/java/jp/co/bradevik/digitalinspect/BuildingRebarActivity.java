/*
 * Edits one building record for rebar inspection, stored in Realm as BuildingRebarAttrib, through
 * a form of text fields and radio buttons. onCreate reads myApp.b_mode: when it is 1, the record
 * whose id is myApp.b_id fills the form. Otherwise the form starts empty, apart from inspector
 * details copied from the first MasterInspectorInfoAttrib row and today's date. Tapping a field
 * opens a SingleItemDialog or DatePick dialog whose result is written back into that view, so the
 * views themselves hold all unsaved input. The save button requires a building name and calls
 * saveData, which writes every field back, updates myApp.b_id, creates the photo folder and, for a
 * new record, switches b_mode to 1 and enables the buttons that need a saved id.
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
 * A form screen whose date fields are updated by the anonymous listeners attached to each DatePick
 * dialog in onCreate. Every other value is entered through a single-text-field dialog or chosen
 * with a radio button.
 */
public class BuildingRebarActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Application object shared with other screens. This class reads b_mode and b_id from it, and
     * writes b_id, b_mode and the p_ fields before other activities start.
     */
    private MyApp myApp;
    /**
     * Set to the loaded record's id in edit mode and to 0 for a new record. saveData takes its id
     * from myApp, not from this field.
     */
    private int thisObjectID;

    /**
     * View references looked up once in onCreate. Each TextView's text is the only copy of its
     * value until saveData reads it out.
     */
    private TextView ed_iraisya;
    private TextView ed_tatiaisya;
    private TextView ed_sakuseibi;
    /**
     * Button that opens the calendar for ed_sakuseibi. The date text itself only changes through
     * the picker's callback.
     */
    private Button ed_sakuseibi_pick;

    private TextView ed_address;
    /**
     * The two address radio buttons are stored as address_type 1 and 2. A value of 0 means neither
     * is checked, both on load and on save.
     */
    private RadioButton ed_address_type_address;
    private RadioButton ed_address_type_tiban;

    /**
     * Stored as kouzou 1, 2 and 3 in this order. 0 leaves all three unchecked.
     */
    private RadioButton ed_kouzou_1;
    private RadioButton ed_kouzou_2;
    private RadioButton ed_kouzou_3;

    private TextView ed_upperkaisu; // 地上階数
    private TextView ed_underkaisu; // 地下階数

    private TextView ed_buildingname; // 建物名称
    private TextView ed_mansionname; // マンション名称
    private TextView ed_roomnumber; // 部屋番号
    private TextView ed_totalarea; // 延床面積
    private TextView ed_inspectdate; // 検査日
    private Button ed_inspectdate_pick;

    /**
     * Stored as ins_kubun1 1 and 2. 0 means neither is checked.
     */
    private RadioButton ed_ins_kodate;
    private RadioButton ed_ins_kyoudo;

    /**
     * Stored as ins_kubun2 1 and 2, independently of ins_kubun1. Both pairs are saved even when
     * only one is relevant.
     */
    private RadioButton ed_ins_kyoudo_jyuko;
    private RadioButton ed_ins_kyoudo_jyutou;

    private TextView ed_engineer;
    private TextView ed_lectureinstitution;
    private TextView ed_certificateno;

    /**
     * Stored as engineer_type 1 to 3. New records take the initial choice from the master
     * inspector row.
     */
    private RadioButton ed_engineer_type01;
    private RadioButton ed_engineer_type02;
    private RadioButton ed_engineer_type03;

    private TextView ed_engineerregistname;
    /**
     * Stored as engineer_registtype 1 and 2. 0 means neither is checked.
     */
    private RadioButton ed_engineer_registtype01;
    private RadioButton ed_engineer_registtype02;


    private TextView ed_engineerregistno;
    private TextView ed_officename;

    private TextView ed_officeregistname;
    private TextView ed_officeregistno;

    /**
     * Stored as documentresult 1 to 3. 0 means none is checked.
     */
    private RadioButton ed_documentresult01;
    private RadioButton ed_documentresult02;
    private RadioButton ed_documentresult03;

    private TextView ed_documentname; // 書類名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById below; before this call those
        // lookups would return null.
        setContentView(R.layout.activity_building_rebar_main);

        // The cast works only while the manifest declares MyApp as the application class. The
        // instance lives for the whole process, which is why screens pass b_id and b_mode through
        // it.
        myApp =(MyApp) this.getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_building_rebar_main);
        // getSupportActionBar below returns this toolbar only after it has been installed here, so
        // these two lines must come before the title and home-button calls.
        setSupportActionBar(toolbar);

        // Placeholder title. Both branches below replace it, with the building name or with the
        // new-record suffix.
        getSupportActionBar().setTitle("鉄筋＞建物情報");

        // 戻るボタンを表示
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // ホームボタンを有効にする
        getSupportActionBar().setHomeButtonEnabled(true);

        // GUIの部品を取り出し

        ed_iraisya = (TextView) findViewById(R.id.bdgatr_rebar_iraisya);
        ed_tatiaisya = (TextView) findViewById(R.id.bdgatr_rebar_tatiaisya);
        ed_sakuseibi = (TextView) findViewById(R.id.bdgatr_rebar_sakuseibi);
        ed_sakuseibi_pick = (Button) findViewById(R.id.bdgatr_rebar_sakuseibi_pick);

        ed_address = (TextView) findViewById(R.id.bdgatr_rebar_address);
        ed_address_type_address = (RadioButton) findViewById(R.id.bdgatr_rebar_type_address);
        ed_address_type_tiban = (RadioButton) findViewById(R.id.bdgatr_rebar_type_tiban);

        ed_kouzou_1 = (RadioButton) findViewById(R.id.bdgatr_rebar_kouzou_1);
        ed_kouzou_2 = (RadioButton) findViewById(R.id.bdgatr_rebar_kouzou_2);
        ed_kouzou_3 = (RadioButton) findViewById(R.id.bdgatr_rebar_kouzou_3);

        ed_upperkaisu = (TextView) findViewById(R.id.bdgatr_rebar_upperkaisu);
        ed_underkaisu = (TextView) findViewById(R.id.bdgatr_rebar_underkaisu);

        ed_buildingname = (TextView) findViewById(R.id.bdgatr_rebar_buildingname);
        ed_mansionname = (TextView) findViewById(R.id.bdgatr_rebar_mansionname);
        ed_roomnumber = (TextView) findViewById(R.id.bdgatr_rebar_roomnumber);
        ed_totalarea = (TextView) findViewById(R.id.bdgatr_rebar_totalarea);
        ed_inspectdate = (TextView) findViewById(R.id.bdgatr_rebar_inspectdate);
        ed_inspectdate_pick = (Button) findViewById(R.id.bdgatr_rebar_inspectdate_pick);

        ed_ins_kodate = (RadioButton) findViewById(R.id.bdgatr_rebar_ins_kodate);
        ed_ins_kyoudo = (RadioButton) findViewById(R.id.bdgatr_rebar_ins_kyoudo);

        ed_ins_kyoudo_jyuko = (RadioButton) findViewById(R.id.bdgatr_rebar_ins_kyoudo_jyuko);
        ed_ins_kyoudo_jyutou = (RadioButton) findViewById(R.id.bdgatr_rebar_ins_kyoudo_jyutou);

        ed_engineer = (TextView) findViewById(R.id.bdgatr_rebar_engineer);
        ed_lectureinstitution = (TextView) findViewById(R.id.bdgatr_rebar_lectureinstitution);
        ed_certificateno = (TextView) findViewById(R.id.bdgatr_rebar_certificateno);

        ed_engineer_type01 = (RadioButton) findViewById(R.id.bdgatr_rebar_engineer_type01);
        ed_engineer_type02 = (RadioButton) findViewById(R.id.bdgatr_rebar_engineer_type02);
        ed_engineer_type03 = (RadioButton) findViewById(R.id.bdgatr_rebar_engineer_type03);

        ed_engineerregistname = (TextView) findViewById(R.id.bdgatr_rebar_engineerregistname);
        ed_engineer_registtype01 = (RadioButton) findViewById(R.id.bdgatr_rebar_engineer_registtype01);
        ed_engineer_registtype02 = (RadioButton) findViewById(R.id.bdgatr_rebar_engineer_registtype02);

        ed_engineerregistno = (TextView) findViewById(R.id.bdgatr_rebar_engineerregistno);
        ed_officename = (TextView) findViewById(R.id.bdgatr_rebar_officename);

        ed_officeregistname = (TextView) findViewById(R.id.bdgatr_rebar_officeregistname);
        ed_officeregistno = (TextView) findViewById(R.id.bdgatr_rebar_officeregistno);

        ed_documentresult01 = (RadioButton) findViewById(R.id.bdgatr_rebar_documentresult01);
        ed_documentresult02 = (RadioButton) findViewById(R.id.bdgatr_rebar_documentresult02);
        ed_documentresult03 = (RadioButton) findViewById(R.id.bdgatr_rebar_documentresult03);

        ed_documentname = (TextView) findViewById(R.id.bdgatr_rebar_documentname);

        // The screen's buttons are looked up as locals. The save button is final because the
        // photo-list listener captures it and triggers it.
        Button btnPhoto = (Button) findViewById(R.id.btnRebarPhoto);
        Button btnBui= (Button) findViewById(R.id.btnSelectRebarBui);
        Button btnPhotoList= (Button) findViewById(R.id.btnRebarPhotoList);
        final Button btnSaveRebarBui = (Button) findViewById(R.id.btnSaveRebarBui);

        // b_mode 1 means an existing record is being edited. Any other value, including the 0 that
        // saveData checks for, takes the new-record branch.
        if (myApp.b_mode == 1) {
            Realm realm = Realm.getDefaultInstance();
            // findFirst returns null when no row has this id. The form then stays blank, but
            // setButtonOnOff(true) still runs after the if.
            BuildingRebarAttrib tmp = realm.where(BuildingRebarAttrib.class).equalTo("id", myApp.b_id).findFirst();

            if (tmp != null) {

                // The id is kept here, but the save path uses myApp.b_id, which the query above
                // already matched.
                thisObjectID = tmp.getId();

                // Titleに建物名称を入れる
                getSupportActionBar().setTitle("鉄筋＞建物情報＞" + tmp.getBuildingname());

                // 各項目の値をセット
                ed_iraisya.setText(tmp.getIraisya());
                ed_tatiaisya.setText(tmp.getTatiaisya());
                ed_sakuseibi.setText(tmp.getSakuseibi());
                ed_buildingname.setText(tmp.getBuildingname());
                ed_address.setText(tmp.getAddress());

                // Only 1 and 2 check a button. A stored 0 or any other number leaves both
                // unchecked, and saveData would then write 0 back.
                switch (tmp.getAddress_type()){
                    case 1:
                        ed_address_type_address.setChecked(true);
                        break;
                    case 2:
                        ed_address_type_tiban.setChecked(true);
                        break;
                    case 0:
                    default:
                        break;
                }

                // Same mapping as the address type, extended to three buttons. Unknown values
                // leave the group empty.
                switch (tmp.getKouzou()){
                    case 1:
                        ed_kouzou_1.setChecked(true);
                        break;
                    case 2:
                        ed_kouzou_2.setChecked(true);
                        break;
                    case 3:
                        ed_kouzou_3.setChecked(true);
                        break;
                    case 0:
                    default:
                        break;
                }

                ed_underkaisu.setText(tmp.getUnderkaisu());
                ed_upperkaisu.setText(tmp.getUpperkaisu());
                ed_mansionname.setText(tmp.getMansionname());
                ed_roomnumber.setText(tmp.getRoomnumber());
                ed_totalarea.setText(tmp.getTotalarea());
                ed_inspectdate.setText(tmp.getInspectdate());

                // The two ins_kubun fields are restored independently, so both pairs can show a
                // checked button at once.
                switch (tmp.getIns_kubun1()){
                    case 1:
                        ed_ins_kodate.setChecked(true);
                        break;
                    case 2:
                        ed_ins_kyoudo.setChecked(true);
                        break;
                    case 0:
                    default:
                        break;
                }

                switch (tmp.getIns_kubun2()){
                    case 1:
                        ed_ins_kyoudo_jyuko.setChecked(true);
                        break;
                    case 2:
                        ed_ins_kyoudo_jyutou.setChecked(true);
                        break;
                    case 0:
                    default:
                        break;
                }

                ed_engineer.setText(tmp.getEngineer());

                // Mirrors the new-record branch below, which fills the same three buttons from the
                // master inspector row instead of the saved record.
                switch (tmp.getEngineer_type()){
                    case 1:
                        ed_engineer_type01.setChecked(true);
                        break;
                    case 2:
                        ed_engineer_type02.setChecked(true);
                        break;
                    case 3:
                        ed_engineer_type03.setChecked(true);
                        break;
                    case 0:
                    default:
                        break;
                }

                ed_lectureinstitution.setText(tmp.getLectureinstitution());
                ed_certificateno.setText(tmp.getCertificateno());
                ed_engineerregistname.setText(tmp.getEngineerregistname());

                switch (tmp.getEngineer_registtype()){
                    case 1:
                        ed_engineer_registtype01.setChecked(true);
                        break;
                    case 2:
                        ed_engineer_registtype02.setChecked(true);
                        break;
                    case 0:
                    default:
                        break;
                }

                ed_engineerregistno.setText(tmp.getEngineerregistno());
                ed_officename.setText(tmp.getOfficename());
                ed_officeregistname.setText(tmp.getOfficeregistname());
                ed_officeregistno.setText(tmp.getOfficeregistno());

                // documentresult values 1 to 3 select one of three buttons. Anything else leaves
                // them all unchecked.
                switch (tmp.getDocumentresult()){
                    case 1:
                        ed_documentresult01.setChecked(true);
                        break;
                    case 2:
                        ed_documentresult02.setChecked(true);
                        break;
                    case 3:
                        ed_documentresult03.setChecked(true);
                        break;
                    case 0:
                    default:
                        break;
                }

                ed_documentname.setText(tmp.getDocumentname());

                // The inspection date and building name are copied onto myApp from the views just
                // filled, so other screens opened from here see the stored values. saveData
                // refreshes the same two fields.
                myApp.p_inspect_date = ed_inspectdate.getText().toString(); // 検査日を保持
                myApp.p_tatemono_name = ed_buildingname.getText().toString();   // 建物名称を保持

            }
            // The Realm is closed only after every value has been copied into views. The managed
            // object tmp becomes unusable once its Realm is closed.
            realm.close();

            // A stored record has an id, so the photo, photo-list and part buttons can be used at
            // once.
            setButtonOnOff(true);

        } else {

            // タイトルを新規に変更
            getSupportActionBar().setTitle("鉄筋＞建物情報＞新規");

            // 0 marks that nothing is stored yet. The real id is chosen in saveData.
            thisObjectID = 0;

            Realm realm = Realm.getDefaultInstance();
            // With no filter, findFirst takes whichever master inspector row comes first. If there
            // is none, every inspector field stays blank.
            MasterInspectorInfoAttrib Inspectorinfo = realm.where(MasterInspectorInfoAttrib.class).findFirst();
            if (Inspectorinfo != null) {
                // 調査実施者の情報をマスタからセット
                ed_engineer.setText(Inspectorinfo.getEngineer());

                switch (Inspectorinfo.getEngineer_type()){
                    case 1:
                        ed_engineer_type01.setChecked(true);
                        break;
                    case 2:
                        ed_engineer_type02.setChecked(true);
                        break;
                    case 3:
                        ed_engineer_type03.setChecked(true);
                        break;
                    case 0:
                    default:
                        break;
                }

                ed_lectureinstitution.setText(Inspectorinfo.getLectureinstitution());
                ed_certificateno.setText(Inspectorinfo.getCertificateno());
                ed_engineerregistname.setText(Inspectorinfo.getEngineerregistname());

                switch (Inspectorinfo.getEngineer_registtype()){
                    case 1:
                        ed_engineer_registtype01.setChecked(true);
                        break;
                    case 2:
                        ed_engineer_registtype02.setChecked(true);
                        break;
                    case 0:
                    default:
                        break;
                }

                ed_engineerregistno.setText(Inspectorinfo.getEngineerregistno());
                ed_officename.setText(Inspectorinfo.getOfficename());
                ed_officeregistname.setText(Inspectorinfo.getOfficeregistname());
                ed_officeregistno.setText(Inspectorinfo.getOfficeregistno());

            }
            realm.close();

            // 検査日と作成日は今日の日付を表示
            Time nowdate = new Time("Asia/Tokyo"); // "Asia/Tokyo"は日本時刻
            // setToNow fills the fields in the Tokyo zone given to the constructor, whatever the
            // device's own zone is.
            nowdate.setToNow(); // 日時をUTCより取得しTokyoの時刻に変換
            Locale locale = new Locale("ja");
            // Time.month is zero-based, so 1 is added. For example, month 0 and monthDay 7 give
            // "01月07日", and %04d pads the year to four digits. The date pickers below build the
            // same pattern, so all three date strings share one format.
            String tmpdate = String.format(locale, "%04d", nowdate.year) + "年" + String.format(locale, "%02d",(nowdate.month + 1)) + "月" + String.format(locale, "%02d", nowdate.monthDay) + "日";
            ed_inspectdate.setText(tmpdate);
            // A new record starts with the inspection date and the creation date both set to
            // today.
            ed_sakuseibi.setText(tmpdate);

            // The buttons stay disabled until the first save, because they need myApp.b_id and the
            // part table that saveData creates.
            setButtonOnOff(false);

        }

        // 作成日のカレンダー表示
        ed_sakuseibi_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on every tap, so its listener always writes to
                // ed_sakuseibi.
                DatePick dialog = DatePick.newInstance();
                // Hands the dialog the field's current text, in the 年月日 pattern built in this
                // class.
                dialog.setDateStr(ed_sakuseibi.getText().toString());
                dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int date) {
                        Locale locale = new Locale("ja");
                        // DatePicker months are zero-based, hence the added 1. For example, month
                        // 11 and date 3 give "12月03日", the same shape as the string built for
                        // today's date.
                        String tmp = String.format(locale, "%04d", year) + "年" + String.format(locale, "%02d",(month + 1)) + "月" + String.format(locale, "%02d", date) + "日";
                        ed_sakuseibi.setText(tmp);
                        // The dialog is closed from inside its own callback once the text is
                        // written.
                        dialog.dismiss();
                    }
                });
                // Shown through the framework FragmentManager, unlike SingleItemDialog, which uses
                // the support manager. DatePick must therefore stay a framework dialog fragment.
                dialog.show(getFragmentManager(), "datepicker");
            }
        });

        // 依頼者
        ed_iraisya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declared final because the OK listener below reads the typed text back from this
                // same dialog.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // The OK listener is installed before show, so it is in place when the dialog's
                // button can first be pressed.
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the OK path writes to the field. The text replaces the previous
                        // value outright, an empty string included.
                        String inputname = dialog.getName();
                        ed_iraisya.setText(inputname);
                        dialog.dismiss();
                    }
                });
                // The prompt and the current field text go in as arguments under the keys "title"
                // and "defvalue", so the dialog opens showing the existing value.
                Bundle args = new Bundle();
                args.putString("title", "依頼者を入力してください");
                args.putString("defvalue", ed_iraisya.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                // Called after show, which only schedules the fragment transaction. The flag is
                // still in place when the dialog is created, and it stops the back key and outside
                // taps from closing it.
                dialog.setCancelable(false);

            }
        });

        // 立会者
        ed_tatiaisya.setOnClickListener(new View.OnClickListener() {
            // Same dialog pattern as the requester field. Only the prompt and the target view
            // differ.
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_tatiaisya.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "立会者を入力してください");
                args.putString("defvalue", ed_tatiaisya.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // マンション名
        ed_mansionname.setOnClickListener(new View.OnClickListener() {
            // ed_mansionname is saved as mansionname. Unlike ed_buildingname, it is not required
            // and not copied to myApp.
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_mansionname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "マンション名を入力してください");
                args.putString("defvalue", ed_mansionname.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // 所在地
        ed_address.setOnClickListener(new View.OnClickListener() {
            // The address text is saved separately from the address-type radio buttons, which are
            // not checked against it.
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_address.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "所在地を入力してください");
                args.putString("defvalue", ed_address.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // 地上階数
        ed_upperkaisu.setOnClickListener(new View.OnClickListener() {
            // Floor counts are free text, saved as strings, with no numeric check here.
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_upperkaisu.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "地上階数を入力してください");
                args.putString("defvalue", ed_upperkaisu.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });
        // 地下階数
        ed_underkaisu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_underkaisu.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "地下階数を入力してください");
                args.putString("defvalue", ed_underkaisu.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 建物名称
        ed_buildingname.setOnClickListener(new View.OnClickListener() {
            // The building name is the only required field. The save button refuses an empty name,
            // and saveData copies it to myApp.p_tatemono_name.
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_buildingname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "建物名称を入力してください");
                args.putString("defvalue", ed_buildingname.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 部屋名称
        ed_roomnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_roomnumber.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "部屋名称を入力してください");
                args.putString("defvalue", ed_roomnumber.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 部屋番号（上のリスナーを置き換える）
        ed_roomnumber.setOnClickListener(new View.OnClickListener() {
            // The prompt here asks for the room number, and this title is what the user sees when
            // tapping the room field.
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_roomnumber.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "部屋番号を入力してください");
                args.putString("defvalue", ed_roomnumber.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 延床面積
        ed_totalarea.setOnClickListener(new View.OnClickListener() {
            // The total area is also stored as unchecked text, so units and number format are
            // whatever the user types.
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_totalarea.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "延床面積を入力してください");
                args.putString("defvalue", ed_totalarea.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 検査日のカレンダー表示
        ed_inspectdate_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same picker flow as the creation date, targeting ed_inspectdate, which saveData
                // also copies to myApp.p_inspect_date.
                DatePick dialog = DatePick.newInstance();
                dialog.setDateStr(ed_inspectdate.getText().toString());
                dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int date) {
                        Locale locale = new Locale("ja");
                        String tmp = String.format(locale, "%04d", year) + "年" + String.format(locale, "%02d",(month + 1)) + "月" + String.format(locale, "%02d", date) + "日";
                        ed_inspectdate.setText(tmp);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "datepicker");
            }
        });

        // 調査実施者
        ed_engineer.setOnClickListener(new View.OnClickListener() {
            // The inspector fields from here on may already hold values copied from the master row
            // for new records. Edits here change only this building record.
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_engineer.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "調査実施者を入力してください");
                args.putString("defvalue", ed_engineer.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 調査実施機関名
        ed_lectureinstitution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_lectureinstitution.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "調査実施機関を入力してください");
                args.putString("defvalue", ed_lectureinstitution.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 調査実施者の証明書番号
        ed_certificateno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_certificateno.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "証明書番号を入力してください");
                args.putString("defvalue", ed_certificateno.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 調査実施者の建築士登録名称
        ed_engineerregistname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_engineerregistname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "建築士登録名を入力してください");
                args.putString("defvalue", ed_engineerregistname.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 調査実施者の建築士登録番号
        ed_engineerregistno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_engineerregistno.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "建築士登録番号を入力してください");
                args.putString("defvalue", ed_engineerregistno.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 調査実施者の所属事務所名称
        ed_officename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_officename.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "所属事務所名を入力してください");
                args.putString("defvalue", ed_officename.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 調査実施者の所属事務所の登録名称
        ed_officeregistname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_officeregistname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "所属事務所登録名を入力してください");
                args.putString("defvalue", ed_officeregistname.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 調査実施者の所属事務所の登録番号
        ed_officeregistno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_officeregistno.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "所属事務所登録番号を入力してください");
                args.putString("defvalue", ed_officeregistno.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 確認した書類の名前
        ed_documentname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ed_documentname.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "確認した書類の名称を入力してください");
                args.putString("defvalue", ed_documentname.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 【鉄筋工事部位から入力】ボタン
        btnBui.setOnClickListener(new View.OnClickListener() {
            // Opens the part-selection screen with no extras. The button is enabled only once a
            // record exists, so myApp.b_id holds a saved id.
            public void onClick(View v) {

                Intent intent = new Intent(getApplication(), BuildingRebarSelActivity.class);
                startActivity(intent);
            }
        });

        // 【全景を撮影】ボタン
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The photo context is placed on myApp before the photo screen starts. The parent
                // is the current record id, and "ir00" is the part id stored for this button.
                myApp.p_parent_id = myApp.b_id; // 建物属性IDを登録
                myApp.p_bui_id = "ir00"; // 鉄筋工事部位IDを登録
                myApp.p_contents = "全景"; // 納まり・内容を登録

                // resetPhotoParam is called after the three values above are set, and before the
                // activity starts.
                myApp.resetPhotoParam();

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 【全景の写真一覧】ボタン
        btnPhotoList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Selects the same "ir00" part as the photo button, with an empty sub-part id.
                myApp.p_bui_id = "ir00";
                myApp.p_bui_small_id ="";

                // callOnClick runs the save listener synchronously, so the form is saved, or the
                // required-name dialog is shown, before the list opens. The list activity starts
                // in both cases.
                btnSaveRebarBui.callOnClick();

                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                // The extra "panoramic" set to true is passed to PhotoListActivity along with the
                // part ids set on myApp.
                intent.putExtra("panoramic", true);
                startActivity(intent);

            }
        });

        // 【この建物を保存】ボタン
        btnSaveRebarBui.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Only a completely empty name is rejected. A name of spaces passes and is saved
                // as typed.
                if (ed_buildingname.getText().toString().equals("")){
                    SimpleMessageDialog dialog = SimpleMessageDialog.newInstance();
                    Bundle args = new Bundle();
                    args.putString("message", "建物名称は必須項目です。");
                    dialog.setArguments(args);
                    // The message dialog only informs. Nothing is saved, and the form keeps its
                    // current values.
                    dialog.show(getSupportFragmentManager(), "input_simplemessagedialog");

                } else {
                    saveData();
                }

            }
        });

    }

    /**
     * Enables or disables the photo, photo-list and part-selection buttons together. It is called
     * with false for a new record, and with true after loading or saving one. It looks the buttons
     * up again by id, so it works whenever the layout is set.
     */
    private void setButtonOnOff(boolean mode){
        Button btnRebarPhoto= (Button) findViewById(R.id.btnRebarPhoto);
        Button btnRebarPhotoList= (Button) findViewById(R.id.btnRebarPhotoList);
        Button btnSelectRebarBui= (Button) findViewById(R.id.btnSelectRebarBui);

        if (mode){
            btnRebarPhoto.setEnabled(true);
            btnRebarPhotoList.setEnabled(true);
            btnSelectRebarBui.setEnabled(true);
        } else {
            btnRebarPhoto.setEnabled(false);
            btnRebarPhotoList.setEnabled(false);
            btnSelectRebarBui.setEnabled(false);
        }

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth){

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // ActionBarのメニューを設定
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose items are handled in onOptionsItemSelected. Returning true makes
        // it show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    // ActionBarのメニューが何かを選択した際に呼び出されるイベントコールバック
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch( id ){
            case R.id.action_top:
                Intent intent = new Intent(getApplication(), TopActivity.class);

                // With CLEAR_TOP, an existing TopActivity in the back stack is brought forward and
                // the activities above it are finished. finish() then ends this one as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                finish();
                return true;
            case R.id.action_data:
                // Starts the data screen without flags and finishes this one, so earlier screens
                // stay below it in the stack. Unsaved form edits are discarded.
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);

                finish();
                return true;

            case R.id.action_settings:
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);

                finish();
                return true;

            // The up arrow just finishes the activity, returning to the previous screen. Nothing
            // is saved on the way out, so unsaved edits are lost.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Writes the whole form into one BuildingRebarAttrib and stores it. It then updates myApp,
     * creates the photo folder and, on the first save of a new record, builds its part table. Call
     * it only after the building name check in the save listener.
     */
    private void saveData(){

        Realm realm = Realm.getDefaultInstance();

        // The write transaction opens before the id is computed, so the max lookup and the insert
        // happen under Realm's single-writer lock, and two saves cannot pick the same id.
        realm.beginTransaction();

        int bldid;

        if (myApp.b_mode == 0) {
            // The empty-table case is handled first because Realm's max returns null when there
            // are no rows, and intValue would then throw.
            int totalDataCount = realm.where(BuildingRebarAttrib.class).findAll().size();
            if (totalDataCount == 0) {
                bldid = 1;
            } else {
                // The new id is one past the largest existing id. For example, stored ids 1, 2 and
                // 5 give 6, so gaps are not reused.
                bldid = realm.where(BuildingRebarAttrib.class).max("id").intValue() + 1;
            }
        } else {
            // Edit mode reuses the current id, so copyToRealmOrUpdate replaces the stored object
            // instead of adding one.
            bldid = myApp.b_id;
        }

        // A new unmanaged object is built from the form, so the stored record reflects exactly
        // what the views show.
        BuildingRebarAttrib obj = new BuildingRebarAttrib();

        obj.setId(bldid);
        // The folder path is derived from the id. For example, id 6 gives DataDirectory + "/R6",
        // so each record has its own folder.
        obj.setPhotofolder(myApp.DataDirectory + "/R" + String.valueOf(bldid));
        obj.setIraisya(ed_iraisya.getText().toString());
        obj.setTatiaisya(ed_tatiaisya.getText().toString());
        obj.setSakuseibi(ed_sakuseibi.getText().toString());
        obj.setMansionname(ed_mansionname.getText().toString());
        obj.setAddress(ed_address.getText().toString());

        // Each group is read in button order and the first checked button decides the value. 0 is
        // stored when none is checked, matching the switches in onCreate.
        if (ed_address_type_address.isChecked()){
            obj.setAddress_type(1);
        } else if (ed_address_type_tiban.isChecked()){
            obj.setAddress_type(2);
        } else {
            obj.setAddress_type(0);
        }

        if (ed_kouzou_1.isChecked()){
            obj.setKouzou(1);
        } else if (ed_kouzou_2.isChecked()){
            obj.setKouzou(2);
        } else if (ed_kouzou_3.isChecked()){
            obj.setKouzou(3);
        } else {
            obj.setKouzou(0);
        }
        obj.setUnderkaisu(ed_underkaisu.getText().toString());
        obj.setUpperkaisu(ed_upperkaisu.getText().toString());
        obj.setBuildingname(ed_buildingname.getText().toString());
        obj.setRoomnumber(ed_roomnumber.getText().toString());
        obj.setTotalarea(ed_totalarea.getText().toString());
        obj.setInspectdate(ed_inspectdate.getText().toString());

        if (ed_ins_kodate.isChecked()){
            obj.setIns_kubun1(1);
        } else if (ed_ins_kyoudo.isChecked()){
            obj.setIns_kubun1(2);
        } else {
            obj.setIns_kubun1(0);
        }

        if (ed_ins_kyoudo_jyuko.isChecked()){
            obj.setIns_kubun2(1);
        } else if (ed_ins_kyoudo_jyutou.isChecked()){
            obj.setIns_kubun2(2);
        } else {
            obj.setIns_kubun2(0);
        }
        obj.setEngineer(ed_engineer.getText().toString());
        if (ed_engineer_type01.isChecked()){
            obj.setEngineer_type(1);
        } else if (ed_engineer_type02.isChecked()){
            obj.setEngineer_type(2);
        } else if (ed_engineer_type03.isChecked()){
            obj.setEngineer_type(3);
        } else {
            obj.setEngineer_type(0);
        }
        obj.setEngineerregistname(ed_engineerregistname.getText().toString());
        obj.setEngineerregistno(ed_engineerregistno.getText().toString());
        obj.setOfficename(ed_officename.getText().toString());
        obj.setOfficeregistname(ed_officeregistname.getText().toString());

        if (ed_engineer_registtype01.isChecked()){
            obj.setEngineer_registtype(1);
        } else if (ed_engineer_registtype02.isChecked()){
            obj.setEngineer_registtype(2);
        } else {
            obj.setEngineer_registtype(0);
        }

        obj.setOfficeregistno(ed_officeregistno.getText().toString());
        obj.setLectureinstitution(ed_lectureinstitution.getText().toString());
        obj.setCertificateno(ed_certificateno.getText().toString());
        if (ed_documentresult01.isChecked()){
            obj.setDocumentresult(1);
        } else if (ed_documentresult02.isChecked()){
            obj.setDocumentresult(2);
        } else if (ed_documentresult03.isChecked()){
            obj.setDocumentresult(3);
        } else {
            obj.setDocumentresult(0);
        }

        obj.setDocumentname(ed_documentname.getText().toString());

        // Realm replaces the object that has the same primary key, or inserts it when no such
        // object exists.
        realm.copyToRealmOrUpdate(obj);
        // The commit makes the record visible to other Realm instances. Closing afterwards
        // releases this instance, and obj stays usable because it was never managed.
        realm.commitTransaction();
        realm.close();

        // From here on, the photo and part buttons use this id. For a new record it is the id just
        // chosen.
        myApp.b_id = bldid;
        myApp.p_inspect_date = ed_inspectdate.getText().toString(); // 検査日を保持
        myApp.p_tatemono_name = ed_buildingname.getText().toString();   // 建物名称を保持

        // フォルダを作成
        File photofolder = new File(obj.getPhotofolder());
        if (!photofolder.exists()) {
            try {
                // Runs only when the folder is missing. An IOException is printed and ignored,
                // because the record is already committed and the save still reports success.
                Utility.mkdirWithDummy(getApplicationContext(), photofolder.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Only the first save of a new record builds the part table for the new id. Setting b_mode
        // to 1 then makes later saves update this record instead of creating another.
        if (myApp.b_mode == 0) {
            DataUtil.CreateRebarBuiDb(myApp.b_id); // 部位テーブル作成
            myApp.b_mode = 1;
        }

        // The buttons become usable now that a stored id and part table exist.
        setButtonOnOff(true);

        // The toast appears after every successful save path, including when folder creation
        // failed above.
        Toast.makeText(getApplicationContext(), "保存しました。", Toast.LENGTH_SHORT).show();

    }

}
