/*
 * Shows and edits the one Rebar15Attrib record that matches the building id and naigaiid held in
 * the shared MyApp object. onCreate loads the record from Realm into radio buttons and tappable
 * text fields. Each text field opens a SingleItemDialog prefilled with its current text, the views
 * hold all edits from then on, and onPause writes them back through saveData. Two photo buttons
 * copy the record id, section ids, field texts and a built caption into MyApp before starting
 * PhotoActivity, and a third button starts PhotoListActivity. When MyApp.b_mode is 0, nothing is
 * loaded, wired or saved.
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
 * Extends AppCompatActivity so the support Toolbar can serve as the action bar and
 * SingleItemDialog can be shown through getSupportFragmentManager.
 */
public class Rebar15Activity extends AppCompatActivity {

    /**
     * Application-wide state, read for the current building (b_id, b_naigaiid) and the mode, and
     * written with photo parameters just before PhotoActivity or PhotoListActivity is started.
     */
    private MyApp myApp;
    /**
     * Primary id of the loaded Rebar15Attrib record, set only when b_mode is non-zero; both
     * section photo buttons pass it as p_parent_id.
     */
    private int thisObjectID;

    /**
     * Result radios for the whole item, stored as kekka codes 1 to 4 in this order (ari, nasi,
     * fuka, notarget), with 0 meaning none is checked.
     */
    private RadioButton ir15_kekka_radio_ari;
    private RadioButton ir15_kekka_radio_nasi;
    private RadioButton ir15_kekka_radio_fuka;
    private RadioButton ir15_kekka_radio_notarget;
    /**
     * Tappable fields for section 01; the 01_01 pair and the 01_02 pair each feed one block of the
     * 01 photo caption.
     */
    private TextView ir15_01_01_01;
    private TextView ir15_01_01_02;
    private TextView ir15_01_02_01;
    private TextView ir15_01_02_02;
    private TextView ir15_02_01_01;
    private TextView ir15_02_01_02;
    private TextView ir15_etc;
    /**
     * Section radios: for both 01 and 02, nasi maps to code 1 and ari to code 2, the reverse of
     * the kekka order, so onCreate and saveData must keep the same mapping.
     */
    private RadioButton ir15_01_radio_nasi;
    private RadioButton ir15_01_radio_ari;
    private RadioButton ir15_02_radio_nasi;
    private RadioButton ir15_02_radio_ari;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_15);

        myApp = (MyApp) getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar15);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.rebar_title_15));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // In mode 0 the method returns before any view field is bound and before any click
        // listener is set, so the text fields and photo buttons do nothing and the view fields
        // stay null.
        if (myApp.b_mode == 0){
            return;
        } else {
            Realm realm = Realm.getDefaultInstance();
            // This is the same query saveData runs; the id is read straight from the result, so a
            // matching record is expected to exist before this screen opens.
            Rebar15Attrib modData = realm.where(Rebar15Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
            // Kept so the photo buttons can tie photos to this record after the Realm below is
            // closed.
            thisObjectID = modData.getId();

            ir15_kekka_radio_ari = (RadioButton)findViewById(R.id.ir15_kekka_radio_ari);
            ir15_kekka_radio_nasi = (RadioButton)findViewById(R.id.ir15_kekka_radio_nasi);
            ir15_kekka_radio_fuka = (RadioButton)findViewById(R.id.ir15_kekka_radio_fuka);
            ir15_kekka_radio_notarget = (RadioButton)findViewById(R.id.ir15_kekka_radio_notarget);
            ir15_01_radio_nasi = (RadioButton)findViewById(R.id.ir15_01_radio_nasi);
            ir15_01_radio_ari = (RadioButton)findViewById(R.id.ir15_01_radio_ari);
            ir15_01_01_01 = (TextView)findViewById(R.id.ir15_01_01_01);
            ir15_01_01_02 = (TextView)findViewById(R.id.ir15_01_01_02);
            ir15_01_02_01 = (TextView)findViewById(R.id.ir15_01_02_01);
            ir15_01_02_02 = (TextView)findViewById(R.id.ir15_01_02_02);
            ir15_02_radio_nasi = (RadioButton)findViewById(R.id.ir15_02_radio_nasi);
            ir15_02_radio_ari = (RadioButton)findViewById(R.id.ir15_02_radio_ari);
            ir15_02_01_01 = (TextView)findViewById(R.id.ir15_02_01_01);
            ir15_02_01_02 = (TextView)findViewById(R.id.ir15_02_01_02);
            ir15_etc = (TextView)findViewById(R.id.ir15_etc);

            // A stored value outside 0 to 4 matches no case and leaves every result radio
            // unchecked, so the next saveData writes 0; for example, a stored 7 comes back as 0.
            switch (modData.getIr15_kekka()) {
                case 0:
                    //選択無し
                    break;
                case 1:
                    ir15_kekka_radio_ari.setChecked(true);
                    break;
                case 2:
                    ir15_kekka_radio_nasi.setChecked(true);
                    break;
                case 3:
                    ir15_kekka_radio_fuka.setChecked(true);
                    break;
                case 4:
                    ir15_kekka_radio_notarget.setChecked(true);
                    break;
            }

            switch (modData.getIr15_01()){
                case 0:
                    //選択無し
                    break;
                case 1:
                    ir15_01_radio_nasi.setChecked(true);
                    break;
                case 2:
                    ir15_01_radio_ari.setChecked(true);
                    break;
            }
            // Every getter on the live Realm object is called here, before realm.close below; the
            // object is not read again after the close.
            ir15_01_01_01.setText(modData.getIr15_01_01_01());
            ir15_01_01_02.setText(modData.getIr15_01_01_02());
            ir15_01_02_01.setText(modData.getIr15_01_02_01());
            ir15_01_02_02.setText(modData.getIr15_01_02_02());

            switch (modData.getIr15_02()){
                case 0:
                    break;
                case 1:
                    ir15_02_radio_nasi.setChecked(true);
                    break;
                case 2:
                    ir15_02_radio_ari.setChecked(true);
                    break;
            }
            ir15_02_01_01.setText(modData.getIr15_02_01_01());
            ir15_02_01_02.setText(modData.getIr15_02_01_02());
            ir15_etc.setText(modData.getIr15_etc());
            // Closing after the last getter ends this instance, and saveData opens its own fresh
            // instance for writing.
            realm.close();

        }

        // Each text field follows the same pattern: every tap creates a new dialog titled by the
        // title argument and prefilled through defvalue with the field's current text. OK copies
        // dialog.getName() into the field and dismisses the dialog; nothing reaches Realm until
        // onPause.
        ir15_01_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir15_01_01_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title","部分を入力してください");
                args.putString("defvalue",ir15_01_01_01.getText().toString());
                // setArguments is called before show because a Fragment's arguments must be set
                // before it is added.
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                // setCancelable(false) stops back presses and outside touches from closing the
                // dialog.
                dialog.setCancelable(false);
            }
        });

        ir15_01_01_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir15_01_01_02.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title","部分を入力してください");
                args.putString("defvalue",ir15_01_01_02.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // The two 01_02 fields use the repair-method prompt, while the 01_01 and 02_01 fields use
        // the part prompt.
        ir15_01_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir15_01_02_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title","修繕方法を入力してください");
                args.putString("defvalue",ir15_01_02_01.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        ir15_01_02_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir15_01_02_02.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title","修繕方法を入力してください");
                args.putString("defvalue",ir15_01_02_02.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // Section 02 has a single pair, matching the single a. block in the 02 photo caption.
        ir15_02_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir15_02_01_01.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title","部分を入力してください");
                args.putString("defvalue",ir15_02_01_01.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        ir15_02_01_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir15_02_01_02.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title","部分を入力してください");
                args.putString("defvalue",ir15_02_01_02.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // The remarks field is saved to the record but never added to any photo caption.
        ir15_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir15_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title","備考を入力してください");
                args.putString("defvalue",ir15_etc.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        //写真撮影ボタンコントロール
        final Button ir15_01_photo = (Button)findViewById(R.id.ir15_01_photo);
        // Builds the caption for section 01 from the current field texts, not from Realm, so
        // unsaved edits show up in it.
        ir15_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three ids are assigned before resetPhotoParam runs, and the check and
                // caption fields are assigned after it.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir15";
                myApp.p_bui_small_id = "ir15_01";
                myApp.resetPhotoParam();
                String photo_contents = "(1) すでに実施されている修繕等の履歴\r\n";
                // A block is added only when its first field is non-empty, and the second field is
                // appended without a check; for example, 01_01_01 "A" with an empty 01_01_02 gives
                // the header, "a.部分", then spacer, "A", spacer and nothing more.
                if (!ir15_01_01_01.getText().toString().equals("")) {
                    photo_contents = photo_contents + "a.部分\r\n";
                    photo_contents = photo_contents + getString(R.string.photo_item_spacer);
                    photo_contents = photo_contents + ir15_01_01_01.getText().toString();
                    photo_contents = photo_contents + getString(R.string.photo_item_spacer);
                    photo_contents = photo_contents + ir15_01_01_02.getText().toString();
                }
                if (!ir15_01_02_01.getText().toString().equals("")) {
                    // The b block starts with a line break because the a block ends without one;
                    // if the a block is skipped, the header's trailing break plus this one leave
                    // an empty line.
                    photo_contents = photo_contents + "\r\nb.修繕方法\r\n";
                    photo_contents = photo_contents + getString(R.string.photo_item_spacer);
                    photo_contents = photo_contents + ir15_01_02_01.getText().toString();
                    photo_contents = photo_contents + getString(R.string.photo_item_spacer);
                    photo_contents = photo_contents + ir15_01_02_02.getText().toString();
                }
                // All four texts are passed as they stand, empty ones included, alongside the
                // built caption.
                myApp.p_check_1 = ir15_01_01_01.getText().toString();
                myApp.p_check_2 = ir15_01_01_02.getText().toString();
                myApp.p_check_3 = ir15_01_02_01.getText().toString();
                myApp.p_check_4 = ir15_01_02_02.getText().toString();
                myApp.p_contents = photo_contents;
                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        final Button ir15_02_photo = (Button)findViewById(R.id.ir15_02_photo);
        ir15_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the 01 button, but with the 02 small id and its own header line.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir15";
                myApp.p_bui_small_id = "ir15_02";
                myApp.resetPhotoParam();
                String photo_contents = "(2) 調査実施時にリフォーム等の工事中\r\n";
                if (!ir15_02_01_01.getText().toString().equals("")) {
                    photo_contents = photo_contents + "a.部分\r\n";
                    photo_contents = photo_contents + getString(R.string.photo_item_spacer);
                    photo_contents = photo_contents + ir15_02_01_01.getText().toString();
                    photo_contents = photo_contents + getString(R.string.photo_item_spacer);
                    photo_contents = photo_contents + ir15_02_01_02.getText().toString();
                }
                // Section 02 has only the a block, so only p_check_1 and p_check_2 are assigned
                // here; p_check_3 and p_check_4 are not touched.
                myApp.p_check_1 = ir15_02_01_01.getText().toString();
                myApp.p_check_2 = ir15_02_01_02.getText().toString();
                myApp.p_contents = photo_contents;
                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });


        final Button ir15_photolist = (Button)findViewById(R.id.ir15_photolist);
        ir15_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the section buttons, this sets only p_bui_id and does not call
                // resetPhotoParam or set p_parent_id.
                myApp.p_bui_id = "ir15";
                Intent intent = new Intent(getApplication(),PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onStop() {
        // Only delegates; saving happens in onPause, which always runs before onStop.
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause, once the views are set up, writes the screen back to Realm before
        // PhotoActivity, a menu target or the previous screen takes over. Field edits exist only
        // in the views until then.
        if (ir15_etc != null) {
            // ir15_etc is assigned only in onCreate's non-zero b_mode branch, so a null here means
            // mode 0 and nothing is written.
            saveData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings, data and top items each start a screen and finish this one; onPause runs
        // on the way out, so edits are saved first.
        switch (id){
            case R.id.action_settings:
                Intent intent = new Intent(getApplication(),SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_top:
                // intent is declared in the action_settings case, and Java scopes that declaration
                // to the whole switch block, so here it is only reassigned; moving the declaration
                // breaks these cases.
                intent = new Intent(getApplication(),TopActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing TopActivity in
                // the task instead of stacking another copy over them.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                intent = new Intent(getApplication(),DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            case android.R.id.home:
                // Up acts like back: finish returns to the previous screen, with onPause saving on
                // the way.
                finish();
                return true;
        }
        // Ids not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes every view back to the record found by the same building and naigaiid query as
     * onCreate. Setters on a live Realm object need an open write transaction, hence
     * beginTransaction before the record is changed and commitTransaction before close.
     */
    private void saveData(){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Rebar15Attrib newData = realm.where(Rebar15Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();

        // Radios are tested in code order, and the else branch writes 0, the value onCreate treats
        // as no selection.
        if (ir15_kekka_radio_ari.isChecked()){
            newData.setIr15_kekka(1);
        } else if (ir15_kekka_radio_nasi.isChecked()) {
            newData.setIr15_kekka(2);
        } else if (ir15_kekka_radio_fuka.isChecked()) {
            newData.setIr15_kekka(3);
        } else if (ir15_kekka_radio_notarget.isChecked()) {
            newData.setIr15_kekka(4);
        } else {
            newData.setIr15_kekka(0);
        }
        // Same nasi-to-1, ari-to-2 mapping that onCreate's switch reads back.
        if (ir15_01_radio_nasi.isChecked()){
            newData.setIr15_01(1);
        } else if (ir15_01_radio_ari.isChecked()){
            newData.setIr15_01(2);
        } else {
            newData.setIr15_01(0);
        }
        // Texts are saved as shown, so an empty field stores an empty string.
        newData.setIr15_01_01_01(ir15_01_01_01.getText().toString());
        newData.setIr15_01_01_02(ir15_01_01_02.getText().toString());
        newData.setIr15_01_02_01(ir15_01_02_01.getText().toString());
        newData.setIr15_01_02_02(ir15_01_02_02.getText().toString());
        if (ir15_02_radio_nasi.isChecked()){
            newData.setIr15_02(1);
        } else if (ir15_02_radio_ari.isChecked()) {
            newData.setIr15_02(2);
        } else {
            newData.setIr15_02(0);
        }
        newData.setIr15_02_01_01(ir15_02_01_01.getText().toString());
        newData.setIr15_02_01_02(ir15_02_01_02.getText().toString());
        newData.setIr15_etc(ir15_etc.getText().toString());
        realm.copyToRealmOrUpdate(newData);
        // Commit makes the changes visible to the instance onCreate opens the next time this
        // screen loads.
        realm.commitTransaction();
        realm.close();

    }
}
