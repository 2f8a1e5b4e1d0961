/*
 * Shows and edits one Rebar05Attrib record, found by the building id and naigaiid held in the
 * shared MyApp object, through radio buttons and text views that open picker dialogs. When
 * myApp.b_mode is 0, no record is loaded, the text and photo listeners are not attached, and
 * onPause does not save. Otherwise onCreate copies the record into the widgets, and saveData
 * writes the widgets back in a Realm transaction each time the activity pauses.
 * ControlCheckedState runs whenever the ir05_01 group changes and on every resume, enabling or
 * forcing the ir05_kekka buttons to match that group.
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

public class Rebar05Activity extends AppCompatActivity{
    /**
     * These views are filled by dialogs opened on click, and their shown text is what saveData
     * stores.
     */
    private TextView ir05_01_01;
    private TextView ir05_01_02;
    private TextView ir05_01_03;
    private TextView ir05_etc;

    /**
     * Its selection drives which ir05_kekka buttons are enabled, through ControlCheckedState.
     */
    private RadioGroup ir05_01_radiogroup;
    private RadioButton ir05_kekka_radio_ari;
    private RadioButton ir05_kekka_radio_nasi;
    private RadioButton ir05_kekka_radio_fuka;
    private RadioButton ir05_kekka_radio_notarget;
    private RadioButton ir05_01_radio_nasi;
    private RadioButton ir05_01_radio_ari;

    /**
     * Primary key of the loaded record, handed to the photo screen as myApp.p_parent_id; it stays
     * 0 in mode 0, where the photo button is never wired.
     */
    private int thisObjectID;

    /**
     * Shared application object that carries the record keys in and the photo context out to other
     * activities.
     */
    private MyApp myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_05);

        myApp = (MyApp)this.getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar05);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.rebar_title_05));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ir05_kekka_radio_ari  = (RadioButton)findViewById(R.id.ir05_kekka_radio_ari);
        ir05_kekka_radio_nasi = (RadioButton)findViewById(R.id.ir05_kekka_radio_nasi);
        ir05_kekka_radio_fuka = (RadioButton)findViewById(R.id.ir05_kekka_radio_fuka);
        ir05_kekka_radio_notarget = (RadioButton)findViewById(R.id.ir05_kekka_radio_notarget);
        ir05_01_radiogroup = (RadioGroup)findViewById(R.id.ir05_01_radiogroup);
        ir05_01_radio_nasi = (RadioButton)findViewById(R.id.ir05_01_radio_nasi);
        ir05_01_radio_ari  = (RadioButton)findViewById(R.id.ir05_01_radio_ari);

        ir05_01_01 = (TextView) findViewById(R.id.ir05_01_01);
        ir05_01_02 = (TextView) findViewById(R.id.ir05_01_02);
        ir05_01_03 = (TextView) findViewById(R.id.ir05_01_03);
        ir05_etc = (TextView)findViewById(R.id.ir05_etc);

        // Attached before the mode check, so the enabling rules also apply in mode 0; it also
        // fires while the stored values are loaded below.
        ir05_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        // Mode 0 leaves the screen unbound: no record, no dialogs, no photo buttons.
        if ( myApp.b_mode == 0) {
            return;
        }

        // The instance is closed once the values are copied into widgets; the listeners below read
        // only the widgets and never dbLogs.
        Realm realm = Realm.getDefaultInstance();
        // A matching record must already exist for this building id and naigaiid pair, because its
        // getters are called directly; if several match, the first is used.
        Rebar05Attrib dbLogs = realm.where(Rebar05Attrib.class)
                .equalTo("buildingid",myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        thisObjectID = dbLogs.getId();


        // Codes 1 to 4 select ari, nasi, fuka and notarget, matching what saveData writes; any
        // other value, such as 0, leaves all four unchecked.
        switch (dbLogs.getIr05_kekka()){
            case 1:
                ir05_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir05_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir05_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir05_kekka_radio_notarget.setChecked(true);
                break;
        }

        // Checking a button here fires the group listener, so ControlCheckedState can override the
        // result just shown: a stored kekka of 3 with ir05_01 of 1 ends with nasi checked.
        switch (dbLogs.getIr05_01()){
            case 1:
                ir05_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir05_01_radio_ari.setChecked(true);
                break;
        }

        ir05_01_01.setText(dbLogs.getIr05_01_01());
        ir05_01_02.setText(dbLogs.getIr05_01_02());
        ir05_01_03.setText(dbLogs.getIr05_01_03());
        ir05_etc.setText(dbLogs.getIr05_etc());
        realm.close();

        // The three text views share one pattern: a MasterSelectDialog in mst_syu_name mode is
        // opened with the current text as its name, and OK writes the choice back and passes it to
        // DataUtil.setInputToMaster.
        ir05_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir05_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(),"master_select_flagment");
                dialog.setsName(ir05_01_01.getText().toString());
                // Non-cancelable, so back presses and outside touches do not dismiss it; only its
                // own buttons do.
                dialog.setCancelable(false);
            }
        });

        // Same flow as the first text view, writing only to ir05_01_02.
        ir05_01_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir05_01_02.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(),"master_select_flagment");
                dialog.setsName(ir05_01_02.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Same flow again, writing only to ir05_01_03.
        ir05_01_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir05_01_03.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(),"master_select_flagment");
                dialog.setsName(ir05_01_03.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // SingleItemDialog gets its title and current text through the "title" and "defvalue"
        // argument keys, and it is shown on the support fragment manager, not the framework one
        // used by the master dialogs.
        ir05_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir05_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                Bundle bundle = new Bundle();
                bundle.putString("title",String.format("備考を入力してください"));
                bundle.putString("defvalue", String.valueOf(ir05_etc.getText().toString()));
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // Sets the photo context in MyApp before PhotoActivity starts. p_check_*, p_contents and
        // p_check_state are assigned after resetPhotoParam, so they hold this screen's values
        // whatever that call does.
        Button ir05_01_photo =(Button)findViewById(R.id.ir05_01_photo);
        ir05_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir05";
                myApp.p_bui_small_id = "ir05_01";
                myApp.resetPhotoParam();

                // The text is two fixed heading lines, then each of the three values with a spacer
                // before it and CRLF after it. For values "A", "B" and "", it ends with
                // spacer+"A\r\n"+spacer+"B\r\n"+spacer+"\r\n".
                String contents = "(1) 支持部材又は床の著しいぐらつき、ひび割れ又は劣化\r\n";
                contents += "a.支持部材又は床の著しいぐらつき、ひび割れ又は劣化が確認された場所\r\n";

                contents += getString(R.string.photo_item_spacer);
                contents += ir05_01_01.getText().toString() + "\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir05_01_02.getText().toString() + "\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir05_01_03.getText().toString() + "\r\n";

                myApp.p_check_1 = ir05_01_01.getText().toString();
                myApp.p_check_2 = ir05_01_02.getText().toString();
                myApp.p_check_3 = ir05_01_03.getText().toString();

                myApp.p_contents = contents;

                // Passed as a string, using the same 1 = nasi, 2 = ari, 0 = none codes that
                // saveData stores for ir05_01.
                if (ir05_01_radio_nasi.isChecked()){
                    myApp.p_check_state = "1";
                }else if (ir05_01_radio_ari.isChecked()){
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Only the part id is set here; the other photo fields keep whatever values they held
        // before.
        Button ir05_photolist =(Button)findViewById(R.id.ir05_photolist);
        ir05_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_bui_id = "ir05";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * With nasi, kekka is forced to nasi and only nasi stays enabled. With nothing checked (-1),
     * only fuka and notarget are enabled, and an already checked ari or nasi stays checked while
     * disabled. With ari, kekka is forced to ari and only ari stays enabled. The last branch
     * enables all four and is reached only if the group reports a checked id that is neither
     * button.
     */
    private void ControlCheckedState() {

        if (ir05_01_radio_nasi.isChecked()){
            ir05_kekka_radio_nasi.setChecked(true);
            ir05_kekka_radio_nasi.setEnabled(true);

            ir05_kekka_radio_ari.setEnabled(false);
            ir05_kekka_radio_fuka.setEnabled(false);
            ir05_kekka_radio_notarget.setEnabled(false);

        }else if(ir05_01_radiogroup.getCheckedRadioButtonId() == -1){
            ir05_kekka_radio_fuka.setEnabled(true);
            ir05_kekka_radio_notarget.setEnabled(true);
            ir05_kekka_radio_nasi.setEnabled(false);
            ir05_kekka_radio_ari.setEnabled(false);

        }else if(ir05_01_radio_ari.isChecked()) {
            ir05_kekka_radio_ari.setChecked(true);
            ir05_kekka_radio_ari.setEnabled(true);
            ir05_kekka_radio_fuka.setEnabled(false);
            ir05_kekka_radio_notarget.setEnabled(false);

            ir05_kekka_radio_nasi.setEnabled(false);
        }else{
            ir05_kekka_radio_ari.setEnabled(true);
            ir05_kekka_radio_fuka.setEnabled(true);
            ir05_kekka_radio_notarget.setEnabled(true);
            ir05_kekka_radio_nasi.setEnabled(true);

        }
    }

    /**
     * Reapplies the rules after returning from other screens, and also in mode 0, where the empty
     * group leaves only fuka and notarget enabled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ControlCheckedState();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Saving on pause covers starting the photo screens and every menu exit, since finish() also
     * passes through onPause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (myApp.b_mode != 0) saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * Each navigation item finishes this screen after starting the next one, which triggers the
     * save in onPause.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_top:
                Intent topIntent = new Intent(this.getApplication(), TopActivity.class);
                topIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(topIntent);
                finish();
                break;

            case R.id.action_data:
                Intent caluIntent = new Intent(this.getApplication(), DataActivity.class);
                startActivity(caluIntent);
                finish();
                break;

            case R.id.action_settings:
                Intent newActIntent = new Intent(this.getApplication(), SettingActiviry.class);
                startActivity(newActIntent);
                finish();
                break;

            case android.R.id.home:
                //homeボタンを押した際の処理
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Looks up the same record as onCreate, inside a transaction, because setters on the managed
     * object need an open write transaction.
     */
    private void saveData()
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        Rebar05Attrib attrib = realm.where(Rebar05Attrib.class)
                .equalTo("buildingid",myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();

        // Maps ari/nasi/fuka/notarget to codes 1 to 4, and to 0 when none is checked, mirroring
        // the load switch.
        if (ir05_kekka_radio_ari.isChecked()){
            attrib.setIr05_kekka(1);
        }else if(ir05_kekka_radio_nasi.isChecked()) {
            attrib.setIr05_kekka(2);
        }else if(ir05_kekka_radio_fuka.isChecked()) {
            attrib.setIr05_kekka(3);
        }else if(ir05_kekka_radio_notarget.isChecked()) {
            attrib.setIr05_kekka(4);
        }else{
            attrib.setIr05_kekka(0);
        }

        // 1 for nasi, 2 for ari, and 0 for none, so an empty group saves 0.
        if (ir05_01_radio_nasi.isChecked()){
            attrib.setIr05_01(1);
        }else if(ir05_01_radio_ari.isChecked()){
            attrib.setIr05_01(2);
        }else{
            attrib.setIr05_01(0);
        }

        // Stores the shown text as is, so a view that was never filled saves "".
        attrib.setIr05_01_01(ir05_01_01.getText().toString());
        attrib.setIr05_01_02(ir05_01_02.getText().toString());
        attrib.setIr05_01_03(ir05_01_03.getText().toString());
        attrib.setIr05_etc(ir05_etc.getText().toString());

        realm.copyToRealmOrUpdate(attrib);
        realm.commitTransaction();
        realm.close();
    }
}
