/*
 * Shows and edits one building's Rebar11Attrib record as two radio groups and two text fields.
 * onCreate binds the views and, unless myApp.b_mode is 0, reads the record whose buildingid equals
 * myApp.b_id, checks the radios that match its integer codes and wires the dialog and photo
 * buttons. onPause writes the views back through saveData under the same b_mode check.
 * ControlCheckedState ties the groups together, so the ir11_01 answer forces or limits the kekka
 * choice. Photo screens get their context from fields set on the shared MyApp object before
 * startActivity.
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

public class Rebar11Activity extends AppCompatActivity {

    private RadioButton ir11_kekka_radio_ari;
    private RadioButton ir11_kekka_radio_nasi;
    private RadioButton ir11_kekka_radio_fuka;
    private RadioButton ir11_kekka_radio_notarget;

    private RadioGroup ir11_01_radiogroup;
    private RadioButton ir11_01_radio_nasi;
    private RadioButton ir11_01_radio_ari;

    private TextView ir11_01_01;

    private TextView ir11_etc;

    private MyApp myApp;

    /**
     * Primary key of the loaded record, handed to the photo screen as p_parent_id; stays 0 when
     * b_mode is 0 because loading is skipped.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_11);

        myApp = (MyApp)this.getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar11);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.rebar_title_11));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ir11_kekka_radio_ari = (RadioButton) findViewById(R.id.ir11_kekka_radio_ari);
        ir11_kekka_radio_nasi = (RadioButton) findViewById(R.id.ir11_kekka_radio_nasi);
        ir11_kekka_radio_fuka = (RadioButton) findViewById(R.id.ir11_kekka_radio_fuka);
        ir11_kekka_radio_notarget = (RadioButton) findViewById(R.id.ir11_kekka_radio_notarget);

        ir11_01_radiogroup = (RadioGroup) findViewById(R.id.ir11_01_radiogroup);
        ir11_01_radio_nasi = (RadioButton) findViewById(R.id.ir11_01_radio_nasi);
        ir11_01_radio_ari = (RadioButton) findViewById(R.id.ir11_01_radio_ari);

        ir11_01_01 = (TextView) findViewById(R.id.ir11_01_01);

        ir11_etc = (TextView) findViewById(R.id.ir11_etc);

        // Attached before the stored values are loaded, so the setChecked calls below also run
        // ControlCheckedState: a stored kekka of 3 with ir11_01 of 1 ends up showing kekka nasi
        // checked, not fuka.
        ir11_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup g, int checkedId){
                ControlCheckedState();
            }
        });


        // With b_mode 0 nothing is read and none of the listeners below are attached, so the text
        // fields and photo buttons do nothing.
        if(myApp.b_mode == 0){
            return;
        }

        Realm realm = Realm.getDefaultInstance();

        // saveData runs the same query, so loading and saving both work on whichever record this
        // returns first.
        Rebar11Attrib rsAttrib = realm.where(Rebar11Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = rsAttrib.getId();

        // Codes 1 to 4 map to ari, nasi, fuka and notarget; 0 or any other value leaves the group
        // unchecked, which saveData stores back as 0.
        switch(rsAttrib.getIr11_kekka()){
            case 1:
                ir11_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir11_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir11_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir11_kekka_radio_notarget.setChecked(true);
                break;
        }

        // Here 1 means nasi and 2 means ari, the reverse of the kekka order; saveData and the
        // photo button use the same mapping.
        switch(rsAttrib.getIr11_01()){
            case 1:
                ir11_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir11_01_radio_ari.setChecked(true);
                break;
        }

        ir11_01_01.setText(rsAttrib.getIr11_01_01());

        ir11_etc.setText(rsAttrib.getIr11_etc());
        // Closed once the values are copied into the views; the listeners below read only the
        // views.
        realm.close();

        ir11_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On OK the chosen name is shown and also passed to DataUtil.setInputToMaster with
                // the same Constants.mst_syu_name kind given to the dialog.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);

                dialog.setOkButtonClickListner(new View.OnClickListener(){
                    @Override
                    public void onClick( View v ) {
                        // ダイアログのデータを取得して画面のデータに反映
                        ir11_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });

                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir11_01_01.getText().toString());
                dialog.setCancelable(false);   //ダイアログ以外の背景領域をクリックしても消えないようにする
            }
        });

        ir11_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener()
                {
                    @Override
                    public void onClick( View v )
                    {
                        // ダイアログのデータを取得して画面のデータに反映する
                        String inputname = dialog.getName();
                        ir11_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                Bundle args = new Bundle();
                args.putString("title", "備考を入力してください");

                args.putString("defvalue", ir11_etc.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);   //ダイアログ以外の背景領域をクリックしても消えないようにする

            }
        });

        Button ir11_01_photo = (Button)findViewById(R.id.ir11_01_photo);
        ir11_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record id and the ir11 and ir11_01 ids are set before resetPhotoParam is
                // called.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir11";
                myApp.p_bui_small_id = "ir11_01";

                myApp.resetPhotoParam();
                // A CRLF-separated caption: two fixed heading lines, the photo_item_spacer string,
                // then the current ir11_01_01 text.
                String contents = "(1) 内壁の雨漏りの跡\r\n";
                contents += "a.内壁の雨漏りの跡が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir11_01_01.getText().toString() + "\r\n";
                myApp.p_check_1 = ir11_01_01.getText().toString();
                myApp.p_contents = contents;

                // Same codes as the stored ir11_01 value, as strings: nasi "1", ari "2", nothing
                // checked "0".
                if(ir11_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if(ir11_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir11_photolist = (Button)findViewById(R.id.ir11_photolist);
        ir11_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only p_bui_id is set, so the other photo fields keep whatever MyApp already
                // holds.
                myApp.p_bui_id = "ir11";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * nasi checked: kekka nasi is checked and is the only enabled choice. Nothing checked (id -1):
     * only fuka and notarget are enabled, and the current kekka selection is left as it is. ari
     * checked: kekka ari is checked and alone enabled. The last branch enables all four.
     */
    private void ControlCheckedState(){
        if(ir11_01_radio_nasi.isChecked()){
            ir11_kekka_radio_nasi.setChecked(true);

            ir11_kekka_radio_nasi.setEnabled(true);
            ir11_kekka_radio_ari.setEnabled(false);
            ir11_kekka_radio_fuka.setEnabled(false);
            ir11_kekka_radio_notarget.setEnabled(false);
        }else if(ir11_01_radiogroup.getCheckedRadioButtonId() == -1){
            ir11_kekka_radio_fuka.setEnabled(true);
            ir11_kekka_radio_notarget.setEnabled(true);
            ir11_kekka_radio_nasi.setEnabled(false);
            ir11_kekka_radio_ari.setEnabled(false);

        }else if(ir11_01_radio_ari.isChecked()){
            ir11_kekka_radio_ari.setChecked(true);

            ir11_kekka_radio_ari.setEnabled(true);
            ir11_kekka_radio_fuka.setEnabled(false);
            ir11_kekka_radio_notarget.setEnabled(false);
            ir11_kekka_radio_nasi.setEnabled(false);

        }else{
            ir11_kekka_radio_ari.setEnabled(true);
            ir11_kekka_radio_fuka.setEnabled(true);
            ir11_kekka_radio_notarget.setEnabled(true);
            ir11_kekka_radio_nasi.setEnabled(true);
        }

    }

    @Override
    protected void onResume(){
        super.onResume();

        // Also covers a record whose ir11_01 is 0, where no change event fired during loading.
        ControlCheckedState();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saves on each pause, including before the photo or menu screens take over; with b_mode 0
        // no record was loaded.
        if (myApp.b_mode != 0) saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home only closes this screen; the other three items start their screen and then finish
        // this one, which passes through onPause and so saves first.
        if (id == android.R.id.home) {
            this.finish();

            return true;
        } else if ( id == R.id.action_top) {
            Intent intent = new Intent(this.getApplication(), TopActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();

            return true;
        } else if ( id == R.id.action_settings){
            Intent intent = new Intent(this.getApplication(), SettingActiviry.class);
            startActivity(intent);
            this.finish();

            return true;
        } else if ( id == R.id.action_data){
            Intent intent = new Intent(this.getApplication(), DataActivity.class);
            startActivity(intent);
            this.finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the views back in one transaction using the inverse of the onCreate mappings.
     */
    private void saveData(){
        Realm realm =Realm.getDefaultInstance();
        realm.beginTransaction();

        Rebar11Attrib rsAttrib = realm.where(Rebar11Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        if(ir11_kekka_radio_ari.isChecked()){
            rsAttrib.setIr11_kekka(1);
        }else if(ir11_kekka_radio_nasi.isChecked()){
            rsAttrib.setIr11_kekka(2);
        }else if(ir11_kekka_radio_fuka.isChecked()){
            rsAttrib.setIr11_kekka(3);
        }else if(ir11_kekka_radio_notarget.isChecked()){
            rsAttrib.setIr11_kekka(4);
        }else{
            rsAttrib.setIr11_kekka(0);
        }

        if(ir11_01_radio_nasi.isChecked()){
            rsAttrib.setIr11_01(1);
        }else if(ir11_01_radio_ari.isChecked()){
            rsAttrib.setIr11_01(2);
        }else{
            rsAttrib.setIr11_01(0);
        }
        rsAttrib.setIr11_01_01(ir11_01_01.getText().toString());

        rsAttrib.setIr11_etc(ir11_etc.getText().toString());

        // The object came from this realm, so the setters above already write inside the open
        // transaction; copyToRealmOrUpdate matches the same row by its primary key id.
        realm.copyToRealmOrUpdate(rsAttrib);
        realm.commitTransaction();
        realm.close();

    }

}
