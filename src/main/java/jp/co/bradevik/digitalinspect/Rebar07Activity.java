/*
 * Shows one inspection section (keyed "ir07") with three items, each a none/present radio pair
 * plus a location text, two extra sub-items under the first item, a free-text note and an overall
 * result group. onCreate binds the views and wires listeners. When myApp.b_mode is non-zero, it
 * loads the Rebar07Attrib row whose buildingid equals myApp.b_id into the widgets, and onPause
 * writes the widgets back to that same row. ControlCheckedState derives and locks the result group
 * from the three item groups. Photo buttons hand their context to PhotoActivity through fields on
 * the shared MyApp instance rather than Intent extras.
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

public class Rebar07Activity extends AppCompatActivity {

    private MyApp myApp;
    /**
     * Id of the loaded Rebar07Attrib row, passed to photo screens as p_parent_id; it is set only
     * on the loading path, so it keeps the int default 0 when b_mode is 0.
     */
    private int thisObjectID;

    /**
     * Overall result buttons, stored as ari=1, nasi=2, fuka=3, notarget=4 and 0 for none; note
     * this order differs from the item groups, where nasi is 1 and ari is 2.
     */
    private RadioButton ir07_kekka_radio_ari;
    private RadioButton ir07_kekka_radio_nasi;
    private RadioButton ir07_kekka_radio_fuka;
    private RadioButton ir07_kekka_radio_notarget;

    /**
     * Item (1) group; its nasi/ari buttons are read by ControlCheckedState, saveData and the item
     * (1) photo button.
     */
    private RadioGroup ir07_01_radiogroup;
    private RadioButton ir07_01_radio_nasi;
    private RadioButton ir07_01_radio_ari;
    /**
     * Location text for item (1); it is filled only through the selection dialog wired below, and
     * its text is both saved and copied into the photo contents.
     */
    private TextView ir07_01_01;
    /**
     * Sub-items b and c of item (1); they are saved and included in item (1)'s photo contents but
     * play no part in deriving the overall result.
     */
    private RadioButton ir07_01_02_radio_nasi;
    private RadioButton ir07_01_02_radio_ari;
    private RadioButton ir07_01_03_radio_nasi;
    private RadioButton ir07_01_03_radio_ari;

    private RadioGroup ir07_02_radiogroup;
    private RadioButton ir07_02_radio_nasi;
    private RadioButton ir07_02_radio_ari;
    private TextView ir07_02_01;

    private RadioGroup ir07_03_radiogroup;
    private RadioButton ir07_03_radio_nasi;
    private RadioButton ir07_03_radio_ari;
    private TextView ir07_03_01;

    /**
     * Free-text note, edited through SingleItemDialog and saved as ir07_etc.
     */
    private TextView ir07_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every findViewById below depends on this layout holding these ids, so the content view
        // must be set first.
        setContentView(R.layout.inslay_rebar_07);

        myApp = (MyApp)getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar07);
        this.setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        this.getSupportActionBar().setTitle(getString(R.string.rebar_title_07));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);

        ir07_kekka_radio_ari = (RadioButton) findViewById(R.id.ir07_kekka_radio_ari);
        ir07_kekka_radio_nasi = (RadioButton) findViewById(R.id.ir07_kekka_radio_nasi);
        ir07_kekka_radio_fuka = (RadioButton) findViewById(R.id.ir07_kekka_radio_fuka);
        ir07_kekka_radio_notarget = (RadioButton) findViewById(R.id.ir07_kekka_radio_notarget);

        ir07_01_radiogroup = (RadioGroup) findViewById(R.id.ir07_01_radiogroup);
        ir07_01_radio_nasi = (RadioButton) findViewById(R.id.ir07_01_radio_nasi);
        ir07_01_radio_ari = (RadioButton) findViewById(R.id.ir07_01_radio_ari);
        ir07_01_01 = (TextView) findViewById(R.id.ir07_01_01);
        ir07_01_02_radio_nasi = (RadioButton) findViewById(R.id.ir07_01_02_radio_nasi);
        ir07_01_02_radio_ari = (RadioButton) findViewById(R.id.ir07_01_02_radio_ari);
        ir07_01_03_radio_nasi = (RadioButton) findViewById(R.id.ir07_01_03_radio_nasi);
        ir07_01_03_radio_ari = (RadioButton) findViewById(R.id.ir07_01_03_radio_ari);

        ir07_02_radiogroup = (RadioGroup) findViewById(R.id.ir07_02_radiogroup);
        ir07_02_radio_nasi = (RadioButton) findViewById(R.id.ir07_02_radio_nasi);
        ir07_02_radio_ari = (RadioButton) findViewById(R.id.ir07_02_radio_ari);
        ir07_02_01 = (TextView) findViewById(R.id.ir07_02_01);

        ir07_03_radiogroup = (RadioGroup) findViewById(R.id.ir07_03_radiogroup);
        ir07_03_radio_nasi = (RadioButton) findViewById(R.id.ir07_03_radio_nasi);
        ir07_03_radio_ari = (RadioButton) findViewById(R.id.ir07_03_radio_ari);
        ir07_03_01 = (TextView) findViewById(R.id.ir07_03_01);

        ir07_etc = (TextView) findViewById(R.id.ir07_etc);

        // Each of the three item groups recomputes the overall result on any change, including the
        // setChecked calls made while loading below.
        ir07_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        ir07_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        ir07_03_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });


        // With b_mode 0 the method returns before loading, so the text fields, note and photo
        // buttons get no click listeners and onPause skips saving.
        if (myApp.b_mode == 0) {
            return;
        }

        // 以下データ呼び出し

        Realm realm = Realm.getDefaultInstance();
        // Precondition: a row for myApp.b_id exists, since findFirst returns null when nothing
        // matches and getId is called on the result directly.
        Rebar07Attrib rebar07Attrib = realm.where(Rebar07Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        thisObjectID  = rebar07Attrib.getId();

        // Result codes map 1 ari, 2 nasi, 3 fuka, 4 notarget; 0 or any other value leaves all four
        // unchecked. Because the item groups are loaded after this and their listeners run
        // ControlCheckedState, a derived result can replace the stored one, e.g. stored 3 with
        // item (1) ari ends up as ari.
        switch (rebar07Attrib.getIr07_kekka()) {
            case 0:
                break;
            case 1:
                ir07_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir07_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir07_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir07_kekka_radio_notarget.setChecked(true);
                break;
        }

        // Item codes map 1 to nasi and 2 to ari; 0 leaves the pair unchecked, matching what
        // saveData writes back.
        switch (rebar07Attrib.getIr07_01()) {
            case 0:
                break;
            case 1:
                ir07_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir07_01_radio_ari.setChecked(true);
                break;
        }
        ir07_01_01.setText(rebar07Attrib.getIr07_01_01());

        // Sub-items use the same 1 nasi, 2 ari, 0 none coding as the items.
        switch (rebar07Attrib.getIr07_01_02()) {
            case 0:
                break;
            case 1:
                ir07_01_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir07_01_02_radio_ari.setChecked(true);
                break;
        }

        switch (rebar07Attrib.getIr07_01_03()) {
            case 0:
                break;
            case 1:
                ir07_01_03_radio_nasi.setChecked(true);
                break;
            case 2:
                ir07_01_03_radio_ari.setChecked(true);
                break;
        }

        switch (rebar07Attrib.getIr07_02()) {
            case 0:
                break;
            case 1:
                ir07_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir07_02_radio_ari.setChecked(true);
                break;
        }
        ir07_02_01.setText(rebar07Attrib.getIr07_02_01());

        switch (rebar07Attrib.getIr07_03()) {
            case 0:
                break;
            case 1:
                ir07_03_radio_nasi.setChecked(true);
                break;
            case 2:
                ir07_03_radio_ari.setChecked(true);
                break;
        }
        ir07_03_01.setText(rebar07Attrib.getIr07_03_01());

        ir07_etc.setText(rebar07Attrib.getIr07_etc());

        // All values have been copied into the widgets by now, so the Realm instance is closed and
        // the managed object is not used again.
        realm.close();

        // Opens MasterSelectDialog in mst_syu_name mode. On OK the chosen name is written to the
        // field and also passed to DataUtil.setInputToMaster with the same mode. The current field
        // text is handed over through setsName after show, and the dialog is made non-cancelable
        // so it closes only through its own buttons.
        ir07_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir07_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir07_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Same selection flow as item (1), writing into item (2)'s location field.
        ir07_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir07_02_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir07_02_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Same selection flow again, writing into item (3)'s location field.
        ir07_03_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir07_03_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir07_03_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // The note dialog receives its title and the current note as defvalue through a Bundle,
        // and is shown with the support fragment manager, unlike the three master dialogs above.
        ir07_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname;
                        inputname = dialog.getName();
                        ir07_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", ir07_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        Button ir07_01_photo = (Button) findViewById(R.id.ir07_01_photo);
        ir07_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The owner id and the section and item keys are set first, then resetPhotoParam
                // runs, and only after that are the p_check fields and p_contents filled in for
                // PhotoActivity to read.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir07";
                myApp.p_bui_small_id = "ir07_01";
                myApp.resetPhotoParam();

                // Contents are CRLF-separated lines: a heading, then each labelled field followed
                // by the spacer string and its value. For example, location X with b present and c
                // unchecked gives the heading, the a line, spacer+X, the b line, spacer+有り, the c
                // line and a trailing spacer with no value. In that case p_check_3 is not assigned
                // here.
                String contents = "(1) コンクリートの著しい劣化\r\n";
                contents += "a.著しい劣化が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir07_01_01.getText().toString() + "\r\n";

                // p_check_2 and p_check_3 below use the stored codes "1" for nasi and "2" for ari.
                myApp.p_check_1 = ir07_01_01.getText().toString();

                contents += "b.広範囲に及ぶひび割れの有無\r\n";
                contents += getString(R.string.photo_item_spacer);
                if (ir07_01_02_radio_ari.isChecked()) {
                    contents += "有り\r\n";
                    myApp.p_check_2 = "2";
                } else if (ir07_01_02_radio_nasi.isChecked()) {
                    contents += "無し\r\n";
                    myApp.p_check_2 = "1";
                }

                contents += "c.広範囲に及ぶ欠損の有無\r\n";
                contents += getString(R.string.photo_item_spacer);
                if (ir07_01_03_radio_ari.isChecked()) {
                    contents += "有り\r\n";
                    myApp.p_check_3 = "2";
                } else if (ir07_01_03_radio_nasi.isChecked()) {
                    contents += "無し\r\n";
                    myApp.p_check_3 = "1";
                }

                myApp.p_contents = contents;

                // p_check_state uses the same coding as the stored item value: "1" nasi, "2" ari,
                // "0" when neither is checked.
                if (ir07_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir07_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        Button ir07_02_photo = (Button) findViewById(R.id.ir07_02_photo);
        ir07_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Item (2) repeats the flow with a single location field and no sub-items, so only
                // p_check_1, p_contents and p_check_state are filled after the reset.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir07";
                myApp.p_bui_small_id = "ir07_02";
                myApp.resetPhotoParam();

                String contents = "(2) さび汁を伴うひび割れ又は欠損\r\n";
                contents += "a.さび汁を伴うひび割れ又は欠損が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir07_02_01.getText().toString() + "\r\n";

                myApp.p_check_1 = ir07_02_01.getText().toString();
                myApp.p_contents = contents;

                if (ir07_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir07_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });


        Button ir07_03_photo = (Button) findViewById(R.id.ir07_03_photo);
        ir07_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Item (3) follows the same pattern as item (2), keyed ir07_03.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir07";
                myApp.p_bui_small_id = "ir07_03";
                myApp.resetPhotoParam();

                String contents = "(3) 鉄筋の露出\r\n";
                contents += "a.鉄筋の露出が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += ir07_03_01.getText().toString() + "\r\n";

                myApp.p_check_1 = ir07_03_01.getText().toString();
                myApp.p_contents = contents;

                if (ir07_03_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir07_03_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        // Only p_bui_id is set before opening the list, so other photo fields on myApp keep
        // whatever a previous photo button left in them.
        Button ir07_photolist = (Button) findViewById(R.id.ir07_photolist);
        ir07_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_bui_id = "ir07";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Checks run in order: all three nasi forces nasi and disables the rest; all three unchecked
     * enables only fuka and notarget without changing the selection; any ari forces ari and
     * disables the rest; otherwise all four are enabled. For example, nasi, nasi and unchecked
     * matches none of the first three, so the user may choose freely.
     */
    private void ControlCheckedState() {

        if (ir07_01_radio_nasi.isChecked() && ir07_02_radio_nasi.isChecked() && ir07_03_radio_nasi.isChecked()) {
            // 大項目すべてに無しがついてたら無し
            ir07_kekka_radio_nasi.setChecked(true);
            ir07_kekka_radio_nasi.setEnabled(true);
            ir07_kekka_radio_ari.setEnabled(false);
            ir07_kekka_radio_fuka.setEnabled(false);
            ir07_kekka_radio_notarget.setEnabled(false);
        } else if (ir07_01_radiogroup.getCheckedRadioButtonId() == -1 && ir07_02_radiogroup.getCheckedRadioButtonId() == -1 && ir07_03_radiogroup.getCheckedRadioButtonId() == -1) {
            ir07_kekka_radio_fuka.setEnabled(true);
            ir07_kekka_radio_notarget.setEnabled(true);
            ir07_kekka_radio_nasi.setEnabled(false);
            ir07_kekka_radio_ari.setEnabled(false);
        }
        else if (ir07_01_radio_ari.isChecked() || ir07_02_radio_ari.isChecked() || ir07_03_radio_ari.isChecked()) {
            // 大項目のどれかに有りがついているので有りにチェック
            ir07_kekka_radio_ari.setChecked(true);
            ir07_kekka_radio_ari.setEnabled(true);
            ir07_kekka_radio_fuka.setEnabled(false);
            ir07_kekka_radio_notarget.setEnabled(false);
            ir07_kekka_radio_nasi.setEnabled(false);
        }
        else {
            ir07_kekka_radio_ari.setEnabled(true);
            ir07_kekka_radio_fuka.setEnabled(true);
            ir07_kekka_radio_notarget.setEnabled(true);
            ir07_kekka_radio_nasi.setEnabled(true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the enable rules whenever the screen returns to the foreground, including the
        // b_mode 0 path where no loading setChecked calls fired the group listeners.
        ControlCheckedState();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving uses the same b_mode condition as loading, so opening a photo screen or leaving
        // through the menu persists the current input first.
        if (myApp.b_mode != 0) saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item finishes this activity, which triggers onPause and therefore a save.
        // action_top also clears the stack above TopActivity.
        int id = item.getItemId();

        switch (id) {
            case R.id.action_top:
                Intent intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_data:
                Intent intentd = new Intent(getApplication(), DataActivity.class);
                startActivity(intentd);
                finish();
                return true;
            case R.id.action_settings:
                Intent inteta = new Intent(getApplication(), SettingActiviry.class);
                startActivity(inteta);
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);


    }

    /**
     * Runs the same buildingid query as onCreate inside a write transaction and maps each widget
     * back to the codes onCreate reads. It has the same precondition that the row exists.
     */
    private void saveData() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Rebar07Attrib rebar07Attrib = realm.where(Rebar07Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        // Only one button in a group can be checked, so this chain just picks that button's code
        // and falls back to 0 when none is checked.
        if (ir07_kekka_radio_ari.isChecked()) {
            rebar07Attrib.setIr07_kekka(1);
        } else if (ir07_kekka_radio_nasi.isChecked()) {
            rebar07Attrib.setIr07_kekka(2);
        } else if (ir07_kekka_radio_fuka.isChecked()) {
            rebar07Attrib.setIr07_kekka(3);
        } else if (ir07_kekka_radio_notarget.isChecked()) {
            rebar07Attrib.setIr07_kekka(4);
        } else {
            rebar07Attrib.setIr07_kekka(0);
        }

        if (ir07_01_radio_nasi.isChecked()) {
            rebar07Attrib.setIr07_01(1);
        } else if (ir07_01_radio_ari.isChecked()) {
            rebar07Attrib.setIr07_01(2);
        } else {
            rebar07Attrib.setIr07_01(0);
        }
        // Location texts and the note are stored exactly as displayed, including an empty string
        // when nothing was chosen.
        rebar07Attrib.setIr07_01_01(ir07_01_01.getText().toString());
        if (ir07_01_02_radio_nasi.isChecked()) {
            rebar07Attrib.setIr07_01_02(1);
        } else if (ir07_01_02_radio_ari.isChecked()) {
            rebar07Attrib.setIr07_01_02(2);
        } else {
            rebar07Attrib.setIr07_01_02(0);
        }
        if (ir07_01_03_radio_nasi.isChecked()) {
            rebar07Attrib.setIr07_01_03(1);
        } else if (ir07_01_03_radio_ari.isChecked()) {
            rebar07Attrib.setIr07_01_03(2);
        } else {
            rebar07Attrib.setIr07_01_03(0);
        }

        if (ir07_02_radio_nasi.isChecked()) {
            rebar07Attrib.setIr07_02(1);
        } else if (ir07_02_radio_ari.isChecked()) {
            rebar07Attrib.setIr07_02(2);
        } else {
            rebar07Attrib.setIr07_02(0);
        }
        rebar07Attrib.setIr07_02_01(ir07_02_01.getText().toString());

        if (ir07_03_radio_nasi.isChecked()) {
            rebar07Attrib.setIr07_03(1);
        } else if (ir07_03_radio_ari.isChecked()) {
            rebar07Attrib.setIr07_03(2);
        } else {
            rebar07Attrib.setIr07_03(0);
        }
        rebar07Attrib.setIr07_03_01(ir07_03_01.getText().toString());

        rebar07Attrib.setIr07_etc(ir07_etc.getText().toString());

        // The setters have already changed the managed row inside the transaction;
        // commitTransaction persists them, and the instance is then closed.
        realm.copyToRealmOrUpdate(rebar07Attrib);
        realm.commitTransaction();
        realm.close();

    }

}
