/*
 * Shows and edits one roof inspection record (Wood19Attrib) for the current building. The record
 * is found in Realm by myApp.b_id when the screen is created, and every field is written back from
 * the widgets in onPause. Each of two findings has a none/present radio pair and four direction
 * checkboxes. ControlCheckedState derives the overall result radios from those pairs, running on
 * each change and on resume. The photo buttons copy the item context into fields on MyApp before
 * opening PhotoActivity. When b_mode is 0, onCreate returns before binding views, so the view
 * fields stay null and onResume and onPause skip their work.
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

public class Wood19Activity extends AppCompatActivity {

    private MyApp myApp;
    /**
     * Id of the loaded record, kept so the photo buttons can pass it as p_parent_id after the
     * Realm instance has been closed.
     */
    private int thisObjectID;
    /**
     * Overall result radios, stored as codes 1 (ari), 2 (nasi), 3 (fuka) and 4 (notarget), with 0
     * when none is checked.
     */
    private RadioButton iw19_kekka_radio_ari,iw19_kekka_radio_nasi,iw19_kekka_radio_fuka,iw19_kekka_radio_notarget;

    private RadioGroup iw19_01_radiogroup;
    private RadioButton iw19_01_radio_nasi,iw19_01_radio_ari;
    private CheckBox iw19_01_01_radio_east,iw19_01_01_radio_west,iw19_01_01_radio_south,iw19_01_01_radio_north;

    private RadioGroup iw19_02_radiogroup;
    private RadioButton iw19_02_radio_nasi,iw19_02_radio_ari;
    private CheckBox iw19_02_01_radio_east,iw19_02_01_radio_west,iw19_02_01_radio_south,iw19_02_01_radio_north;

    private TextView iw19_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_19);
        myApp = (MyApp) getApplication();

        // ツ−ルバ−
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood19);
        setSupportActionBar(toolbar);

        // 通常B or 国土B により処理を分ける
        if(myApp.SYSTEM_MODE != 2) {
            getSupportActionBar().setTitle(getString(R.string.wood_title_19));
        } else {
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_19));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Returning here leaves every view field null; onResume and onPause test
        // iw19_kekka_radio_ari for null to detect this case.
        if(myApp.b_mode == 0) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        Wood19Attrib wood19Attrib = realm.where(Wood19Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        // Only the id is kept from the record, because the Realm is closed below and the handlers
        // read the widgets instead.
        thisObjectID = wood19Attrib.getId();

        iw19_kekka_radio_ari    = (RadioButton)findViewById(R.id.iw19_kekka_radio_ari);
        iw19_kekka_radio_nasi   = (RadioButton)findViewById(R.id.iw19_kekka_radio_nasi);
        iw19_kekka_radio_fuka   = (RadioButton)findViewById(R.id.iw19_kekka_radio_fuka);
        iw19_kekka_radio_notarget   = (RadioButton)findViewById(R.id.iw19_kekka_radio_notarget);

        iw19_01_radiogroup      = (RadioGroup)findViewById(R.id.iw19_01_radiogroup);
        iw19_01_radio_nasi      = (RadioButton)findViewById(R.id.iw19_01_radio_nasi);
        iw19_01_radio_ari       = (RadioButton)findViewById(R.id.iw19_01_radio_ari);

        iw19_01_01_radio_east   = (CheckBox) findViewById(R.id.iw19_01_01_radio_east);
        iw19_01_01_radio_west   = (CheckBox) findViewById(R.id.iw19_01_01_radio_west);
        iw19_01_01_radio_south  = (CheckBox) findViewById(R.id.iw19_01_01_radio_south);
        iw19_01_01_radio_north  = (CheckBox) findViewById(R.id.iw19_01_01_radio_north);

        iw19_02_radiogroup      = (RadioGroup)findViewById(R.id.iw19_02_radiogroup);
        iw19_02_radio_nasi      = (RadioButton)findViewById(R.id.iw19_02_radio_nasi);
        iw19_02_radio_ari       = (RadioButton)findViewById(R.id.iw19_02_radio_ari);

        iw19_02_01_radio_east   = (CheckBox) findViewById(R.id.iw19_02_01_radio_east);
        iw19_02_01_radio_west   = (CheckBox) findViewById(R.id.iw19_02_01_radio_west);
        iw19_02_01_radio_south  = (CheckBox) findViewById(R.id.iw19_02_01_radio_south);
        iw19_02_01_radio_north  = (CheckBox) findViewById(R.id.iw19_02_01_radio_north);

        iw19_etc = (TextView) findViewById(R.id.iw19_etc);

        // These listeners are attached before the saved values are loaded, so the setChecked calls
        // below already run ControlCheckedState. For example, a saved result of 3 with both
        // findings stored as 1 ends up showing nasi once the second group is set.
        iw19_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        iw19_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        // 値セット
        switch(wood19Attrib.getIw19_kekka()) {
            case 1: iw19_kekka_radio_ari.setChecked(true); break;
            case 2: iw19_kekka_radio_nasi.setChecked(true); break;
            case 3: iw19_kekka_radio_fuka.setChecked(true); break;
            case 4: iw19_kekka_radio_notarget.setChecked(true); break;
        }
        // For the finding groups, 1 means nasi and 2 means ari, the reverse of the result codes;
        // saveData writes the same mapping.
        switch(wood19Attrib.getIw19_01()) {
            case 1: iw19_01_radio_nasi.setChecked(true); break;
            case 2: iw19_01_radio_ari.setChecked(true); break;
        }
        iw19_01_01_radio_east.setChecked(wood19Attrib.isIw19_01_01_e());
        iw19_01_01_radio_west.setChecked(wood19Attrib.isIw19_01_01_w());
        iw19_01_01_radio_south.setChecked(wood19Attrib.isIw19_01_01_s());
        iw19_01_01_radio_north.setChecked(wood19Attrib.isIw19_01_01_n());

        switch(wood19Attrib.getIw19_02()) {
            case 1: iw19_02_radio_nasi.setChecked(true); break;
            case 2: iw19_02_radio_ari.setChecked(true); break;
        }
        iw19_02_01_radio_east.setChecked(wood19Attrib.isIw19_02_01_e());
        iw19_02_01_radio_west.setChecked(wood19Attrib.isIw19_02_01_w());
        iw19_02_01_radio_south.setChecked(wood19Attrib.isIw19_02_01_s());
        iw19_02_01_radio_north.setChecked(wood19Attrib.isIw19_02_01_n());

        iw19_etc.setText(wood19Attrib.getIw19_etc());
        // The record object is not touched after this close; later handlers use only the views and
        // thisObjectID.
        realm.close();
        iw19_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts with the current remark text passed as "defvalue". OK only
                // updates the TextView, and the value reaches Realm in the next saveData.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw19_etc.setText(inputname);
                        dialog.dismiss(); // ダイアログを閉じる
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", iw19_etc.getText().toString());
                dialog.setArguments(bundle);

                dialog.show(Wood19Activity.this.getSupportFragmentManager(), "input_singleitem");
                // Not cancelable, so back presses and outside touches do not dismiss the dialog.
                dialog.setCancelable(false);
            }
        });

        Button iw19_01_photo = (Button) findViewById(R.id.iw19_01_photo);
        iw19_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags the photo with this record, the section "iw19" and the item "iw19_01"
                // before resetPhotoParam is called; the direction flags and contents are assigned
                // after that call.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw19";
                myApp.p_bui_small_id = "iw19_01";
                myApp.resetPhotoParam();

                String contents = "(1) 屋根葺き材の著しい破損、ずれ、ひび割れ\r\n劣化、欠損、浮きまたはがれ\r\n";
                contents += "a.屋根葺き材の著しい破損、ずれ、ひび割れ\r\n劣化、欠損、浮きが確認された場所\r\n";

                contents += getString(R.string.photo_item_spacer);
                // In this else-if chain only the first checked direction, in the order east, west,
                // south, north, is appended and flagged. For example, with west and north both
                // checked, only "西面" is added and only p_check_w is set.
                if(iw19_01_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if(iw19_01_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if(iw19_01_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if(iw19_01_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                myApp.p_contents = contents;
                // The finding state is passed as a string using the same codes as storage: "1" for
                // nasi, "2" for ari and "0" when unanswered.
                if(iw19_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if(iw19_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button iw19_02_photo = (Button) findViewById(R.id.iw19_02_photo);
        iw19_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first photo button, but it uses item "iw19_02" and that item's
                // own radios and checkboxes.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw19";
                myApp.p_bui_small_id = "iw19_02";
                myApp.resetPhotoParam();

                String contents = "(2) 防水層の著しいひび割れ、劣化もしくは欠損\r\n又は水切り金物等の不具合\r\n";
                contents += "a.防水層の著しいひび割れ、劣化もしくは欠損\r\n又は水切り金物等の不具合が確認された場所\r\n";

                contents += getString(R.string.photo_item_spacer);
                // The same first-match rule applies: only one direction is ever recorded even when
                // several boxes are checked.
                if(iw19_02_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if(iw19_02_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if(iw19_02_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if(iw19_02_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                myApp.p_contents = contents;
                if(iw19_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if(iw19_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button iw19_photolist = (Button) findViewById(R.id.iw19_photolist);
        iw19_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the section id is set; the other photo fields keep whatever a previous
                // photo button assigned.
                myApp.p_bui_id = "iw19";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Derives the overall result from the two findings. If both are nasi, the result is forced to
     * nasi and the other three are disabled. If either is ari, the result is forced to ari and the
     * rest disabled. If one is nasi and the other unanswered, all four are enabled and left as
     * they are. If neither is answered, only fuka and notarget are enabled.
     */
    private void ControlCheckedState() {
        if(iw19_01_radio_nasi.isChecked() && iw19_02_radio_nasi.isChecked()) {
            iw19_kekka_radio_nasi.setChecked(true);

            iw19_kekka_radio_nasi.setEnabled(true);
            iw19_kekka_radio_ari.setEnabled(false);
            iw19_kekka_radio_fuka.setEnabled(false);
            iw19_kekka_radio_notarget.setEnabled(false);
        } else if(iw19_01_radiogroup.getCheckedRadioButtonId() != -1 || iw19_02_radiogroup.getCheckedRadioButtonId() != -1){
            if(iw19_01_radio_ari.isChecked() || iw19_02_radio_ari.isChecked()) {
                iw19_kekka_radio_ari.setChecked(true);

                iw19_kekka_radio_ari.setEnabled(true);
                iw19_kekka_radio_fuka.setEnabled(false);
                iw19_kekka_radio_notarget.setEnabled(false);
                iw19_kekka_radio_nasi.setEnabled(false);
            } else {
                // One finding is nasi and the other is unanswered, so no result is forced and
                // every choice is offered.
                iw19_kekka_radio_ari.setEnabled(true);
                iw19_kekka_radio_fuka.setEnabled(true);
                iw19_kekka_radio_notarget.setEnabled(true);
                iw19_kekka_radio_nasi.setEnabled(true);
            }
        } else {
            // Neither finding is answered. This branch disables nasi and ari without unchecking
            // them, so a result checked earlier stays checked but greyed out.
            iw19_kekka_radio_fuka.setEnabled(true);
            iw19_kekka_radio_notarget.setEnabled(true);

            iw19_kekka_radio_nasi.setEnabled(false);
            iw19_kekka_radio_ari.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on return from other screens so the enabled states match the current answers.
        if(iw19_kekka_radio_ari != null) {
            ControlCheckedState();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause also covers leaving for PhotoActivity or the menu targets, so
        // edits are stored before another screen opens.
        if(iw19_kekka_radio_ari != null) {
            saveData();
        }
    }

    /**
     * Reads the record again inside a write transaction and overwrites every field from the
     * current widget states. The 0 codes record unanswered groups, so clearing a choice is stored
     * too.
     */
    private void saveData() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // This query runs inside the transaction, so the object is managed and the setters below
        // change it directly.
        Wood19Attrib wood19Attrib = realm.where(Wood19Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        if(iw19_kekka_radio_ari.isChecked()) {
            wood19Attrib.setIw19_kekka(1);
        } else if(iw19_kekka_radio_nasi.isChecked()) {
            wood19Attrib.setIw19_kekka(2);
        } else if(iw19_kekka_radio_fuka.isChecked()) {
            wood19Attrib.setIw19_kekka(3);
        } else if(iw19_kekka_radio_notarget.isChecked()) {
            wood19Attrib.setIw19_kekka(4);
        } else {
            wood19Attrib.setIw19_kekka(0);
        }

        if(iw19_01_radio_nasi.isChecked()) {
            wood19Attrib.setIw19_01(1);
        } else if(iw19_01_radio_ari.isChecked()) {
            wood19Attrib.setIw19_01(2);
        } else {
            wood19Attrib.setIw19_01(0);
        }
        wood19Attrib.setIw19_01_01_e(iw19_01_01_radio_east.isChecked());
        wood19Attrib.setIw19_01_01_w(iw19_01_01_radio_west.isChecked());
        wood19Attrib.setIw19_01_01_s(iw19_01_01_radio_south.isChecked());
        wood19Attrib.setIw19_01_01_n(iw19_01_01_radio_north.isChecked());

        if(iw19_02_radio_nasi.isChecked()) {
            wood19Attrib.setIw19_02(1);
        } else if(iw19_02_radio_ari.isChecked()) {
            wood19Attrib.setIw19_02(2);
        } else {
            wood19Attrib.setIw19_02(0);
        }
        wood19Attrib.setIw19_02_01_e(iw19_02_01_radio_east.isChecked());
        wood19Attrib.setIw19_02_01_w(iw19_02_01_radio_west.isChecked());
        wood19Attrib.setIw19_02_01_s(iw19_02_01_radio_south.isChecked());
        wood19Attrib.setIw19_02_01_n(iw19_02_01_radio_north.isChecked());

        wood19Attrib.setIw19_etc(iw19_etc.getText().toString());
        realm.copyToRealmOrUpdate(wood19Attrib);
        // Committing persists all the setter changes, and closing releases this thread's Realm
        // instance opened at the start.
        realm.commitTransaction();
        realm.close();
    }

    // ---------------------------------------------
    // Onptionメニュ−
    // ---------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        Intent intent;

        // Every branch that opens another screen also finishes this activity, which triggers
        // onPause and therefore saveData.
        switch (id) {
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                // CLEAR_TOP removes the activities above an existing TopActivity in the task
                // instead of stacking a new screen on top.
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
            // The toolbar up arrow only finishes this screen, returning to whichever activity
            // started it.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
