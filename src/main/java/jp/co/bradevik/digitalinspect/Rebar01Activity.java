/*
 * Edits one inspection sheet of five concrete defect items (cracks, spalling, deterioration,
 * rust-stained cracks, exposed reinforcement), stored as a Realm Rebar01Attrib record found by the
 * building and side ids held in the shared MyApp object. onCreate binds the widgets, loads the
 * record into them unless b_mode is 0, and wires input dialogs and photo buttons that pass context
 * to PhotoActivity through MyApp fields. ControlCheckedState works out which overall result
 * buttons may be chosen from the five item groups, and runs on every item change and on resume.
 * onPause calls saveData to write the widget values back to the same record whenever b_mode is not
 * 0.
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

public class Rebar01Activity extends AppCompatActivity {
    /**
     * Each of the five items has a RadioGroup holding a nasi and an ari button; saveData stores
     * nasi as 1, ari as 2 and neither as 0.
     */
    private RadioGroup ir01_01_radiogroup;
    private RadioButton ir01_01_radio_nasi;
    private RadioButton ir01_01_radio_ari;
    private RadioGroup ir01_02_radiogroup;
    private RadioButton ir01_02_radio_nasi;
    private RadioButton ir01_02_radio_ari;
    private RadioGroup ir01_03_radiogroup;
    private RadioButton ir01_03_radio_nasi;
    private RadioButton ir01_03_radio_ari;
    private RadioGroup ir01_04_radiogroup;
    private RadioButton ir01_04_radio_nasi;
    private RadioButton ir01_04_radio_ari;
    private RadioGroup ir01_05_radiogroup;
    private RadioButton ir01_05_radio_nasi;
    private RadioButton ir01_05_radio_ari;
    /**
     * Overall result buttons, checked and enabled by ControlCheckedState; stored as ari 1, nasi 2,
     * fuka 3, notarget 4, none 0, which is the reverse of the per-item nasi/ari order.
     */
    private RadioButton ir01_kekka_radio_ari;
    private RadioButton ir01_kekka_radio_nasi;
    private RadioButton ir01_kekka_radio_fuka;
    private RadioButton ir01_kekka_radio_notarget;
    /**
     * Finish selection, stored as 1 to 4 in the order conc, tile, toso, etc, and 0 when none is
     * checked.
     */
    private RadioButton ir01_shiage_radio_conc;
    private RadioButton ir01_shiage_radio_tile;
    private RadioButton ir01_shiage_radio_toso;
    private RadioButton ir01_shiage_radio_etc;
    /**
     * The _01 views hold a location picked from the master list, the _02 views hold a number typed
     * on the ten-key dialog, and ir01_etc holds free text; all are saved to the record as plain
     * strings.
     */
    private TextView ir01_01_01;
    private TextView ir01_02_01;
    private TextView ir01_03_01;
    private TextView ir01_04_01;
    private TextView ir01_05_01;
    private TextView ir01_01_02;
    private TextView ir01_02_02;
    private TextView ir01_etc;
    /**
     * Two extra yes/no questions for item 3, using the same nasi 1 / ari 2 / none 0 codes; they
     * take no part in the result logic.
     */
    private RadioButton ir01_03_02_radio_nasi;
    private RadioButton ir01_03_02_radio_ari;
    private RadioButton ir01_03_03_radio_nasi;
    private RadioButton ir01_03_03_radio_ari;

    /**
     * Id of the loaded record, passed to PhotoActivity as p_parent_id so photos are tied to it;
     * stays 0 when b_mode is 0 because no record is read then.
     */
    private int thisObjectID;

    /**
     * Application-wide object shared between screens; it carries the selected building (b_id,
     * b_naigaiid), the mode and the photo parameters.
     */
    private MyApp myApp;

    /**
     * Shared by the two numeric fields; the clicked view itself is the target, so one listener
     * serves both without knowing which field was tapped.
     */
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Captured for the OK callback below, whose own v is the dialog's button, not this
            // field.
            TextView parentView=(TextView)v;

            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();
            dialog.setOkButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parentView.setText(dialog.getName());
                    dialog.dismiss();
                }
            });
            Bundle bundle = new Bundle();
            // The title is taken from the clicked view, and the current text goes in as defvalue
            // so the keypad opens with the existing value.
            bundle.putString("title",dialog.getTenKeyTitle(v));
            bundle.putString("defvalue",((TextView) v).getText().toString());
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");
            // With cancelable off, back and outside touches do not close the dialog; it ends
            // through its OK handler, which dismisses it.
            dialog.setCancelable(false);
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; findViewById returns null for a
        // missing one, and the first use would then throw.
        setContentView(R.layout.inslay_rebar_01);

        myApp = (MyApp) getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar01);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.rebar_title_01));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ir01_kekka_radio_ari=(RadioButton) findViewById(R.id.ir01_kekka_radio_ari);
        ir01_kekka_radio_nasi=(RadioButton) findViewById(R.id.ir01_kekka_radio_nasi);
        ir01_kekka_radio_fuka=(RadioButton) findViewById(R.id.ir01_kekka_radio_fuka);
        ir01_kekka_radio_notarget=(RadioButton) findViewById(R.id.ir01_kekka_radio_notarget);
        ir01_shiage_radio_conc=(RadioButton) findViewById(R.id.ir01_shiage_radio_conc);
        ir01_shiage_radio_tile=(RadioButton) findViewById(R.id.ir01_shiage_radio_tile);
        ir01_shiage_radio_toso=(RadioButton) findViewById(R.id.ir01_shiage_radio_toso);
        ir01_shiage_radio_etc=(RadioButton) findViewById(R.id.ir01_shiage_radio_etc);


        ir01_01_radiogroup=(RadioGroup) findViewById(R.id.ir01_01_radiogroup);
        ir01_01_radio_nasi=(RadioButton) findViewById(R.id.ir01_01_radio_nasi);
        ir01_01_radio_ari=(RadioButton) findViewById(R.id.ir01_01_radio_ari);
        ir01_01_01=(TextView) findViewById(R.id.ir01_01_01);
        ir01_01_02=(TextView) findViewById(R.id.ir01_01_02);

        ir01_02_radiogroup=(RadioGroup) findViewById(R.id.ir01_02_radiogroup);
        ir01_02_radio_nasi=(RadioButton) findViewById(R.id.ir01_02_radio_nasi);
        ir01_02_radio_ari=(RadioButton) findViewById(R.id.ir01_02_radio_ari);
        ir01_02_01=(TextView) findViewById(R.id.ir01_02_01);
        ir01_02_02=(TextView) findViewById(R.id.ir01_02_02);

        ir01_03_radiogroup=(RadioGroup) findViewById(R.id.ir01_03_radiogroup);
        ir01_03_radio_nasi=(RadioButton) findViewById(R.id.ir01_03_radio_nasi);
        ir01_03_radio_ari=(RadioButton) findViewById(R.id.ir01_03_radio_ari);
        ir01_03_01=(TextView) findViewById(R.id.ir01_03_01);
        ir01_03_02_radio_nasi=(RadioButton) findViewById(R.id.ir01_03_02_radio_nasi);
        ir01_03_02_radio_ari=(RadioButton) findViewById(R.id.ir01_03_02_radio_ari);
        ir01_03_03_radio_nasi=(RadioButton) findViewById(R.id.ir01_03_03_radio_nasi);
        ir01_03_03_radio_ari=(RadioButton) findViewById(R.id.ir01_03_03_radio_ari);

        ir01_04_radiogroup=(RadioGroup) findViewById(R.id.ir01_04_radiogroup);
        ir01_04_radio_nasi=(RadioButton) findViewById(R.id.ir01_04_radio_nasi);
        ir01_04_radio_ari=(RadioButton) findViewById(R.id.ir01_04_radio_ari);
        ir01_04_01=(TextView) findViewById(R.id.ir01_04_01);

        ir01_05_radiogroup=(RadioGroup) findViewById(R.id.ir01_05_radiogroup);
        ir01_05_radio_nasi=(RadioButton) findViewById(R.id.ir01_05_radio_nasi);
        ir01_05_radio_ari=(RadioButton) findViewById(R.id.ir01_05_radio_ari);
        ir01_05_01=(TextView) findViewById(R.id.ir01_05_01);
        ir01_etc=(TextView) findViewById(R.id.ir01_etc);


        // Every item group triggers a recalculation, including during the data load below, because
        // setChecked there fires these listeners.
        ir01_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        ir01_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        ir01_03_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        ir01_04_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        ir01_05_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });



        // Mode 0 stops here: no record is read, and none of the dialog, photo or photo-list
        // listeners below are attached, so those views do nothing when tapped; onPause also skips
        // saving in this mode.
        if( myApp.b_mode == 0) return;
        // データ読み込み
        Realm realm = Realm.getDefaultInstance();
        // A record for the current b_id and b_naigaiid must already exist; findFirst returns null
        // otherwise, and getId below would throw.
        Rebar01Attrib rebar01Attrib = realm.where(Rebar01Attrib.class)
                .equalTo("buildingid",myApp.b_id)
                .equalTo("naigaiid",myApp.b_naigaiid)
                .findFirst();

        // IDを保持
        thisObjectID = rebar01Attrib.getId();


        // 結果
        switch(rebar01Attrib.getIr01_kekka()){
            // Codes match saveData: 1 ari, 2 nasi, 3 fuka, 4 notarget; 0 or any other value checks
            // nothing.
            case 1:
                ir01_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir01_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir01_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir01_kekka_radio_notarget.setChecked(true);
                break;
            case 0: break;
        }

        // 仕上げ
        switch(rebar01Attrib.getIr01_shiage()){
            // Same code order as saveData: 1 conc, 2 tile, 3 toso, 4 etc.
            case 1:
                ir01_shiage_radio_conc.setChecked(true);
                break;
            case 2:
                ir01_shiage_radio_tile.setChecked(true);
                break;
            case 3:
                ir01_shiage_radio_toso.setChecked(true);
                break;
            case 4:
                ir01_shiage_radio_etc.setChecked(true);
                break;
            case 0: break;
        }

        // (1) 幅0.5mm以上のひび割れ
        switch(rebar01Attrib.getIr01_01()){
            // Items use 1 for nasi and 2 for ari; checking one here fires the group listener and
            // so runs ControlCheckedState mid-load.
            case 1:
                ir01_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir01_01_radio_ari.setChecked(true);
                break;
            case 0: break;
        }
        ir01_01_01.setText(rebar01Attrib.getIr01_01_01());
        ir01_01_02.setText(rebar01Attrib.getIr01_01_02());

        // (2) 深さ２０ｍｍ以上の欠損
        switch(rebar01Attrib.getIr01_02()){
            case 1:
                ir01_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir01_02_radio_ari.setChecked(true);
                break;
            case 0: break;
        }
        ir01_02_01.setText(rebar01Attrib.getIr01_02_01());
        ir01_02_02.setText(rebar01Attrib.getIr01_02_02());

        // (3) コンクリートの著しい劣化
        switch(rebar01Attrib.getIr01_03()){
            case 1:
                ir01_03_radio_nasi.setChecked(true);
                break;
            case 2:
                ir01_03_radio_ari.setChecked(true);
                break;
            case 0: break;
        }
        ir01_03_01.setText(rebar01Attrib.getIr01_03_01());

        // The item 3 sub-questions have no listener, so loading them does not affect the result
        // buttons.
        switch(rebar01Attrib.getIr01_03_02()){
            case 1:
                ir01_03_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir01_03_02_radio_ari.setChecked(true);
                break;
            case 0: break;
        }

        switch(rebar01Attrib.getIr01_03_03()){
            case 1:
                ir01_03_03_radio_nasi.setChecked(true);
                break;
            case 2:
                ir01_03_03_radio_ari.setChecked(true);
                break;
            case 0: break;
        }

        // (4) さび汁を伴うひび割れ又は欠損
        switch(rebar01Attrib.getIr01_04()){
            case 1:
                ir01_04_radio_nasi.setChecked(true);
                break;
            case 2:
                ir01_04_radio_ari.setChecked(true);
                break;
            case 0: break;
        }
        ir01_04_01.setText(rebar01Attrib.getIr01_04_01());

        // (5) 鉄筋の露出
        switch(rebar01Attrib.getIr01_05()){
            case 1:
                ir01_05_radio_nasi.setChecked(true);
                break;
            case 2:
                ir01_05_radio_ari.setChecked(true);
                break;
            case 0: break;
        }
        ir01_05_01.setText(rebar01Attrib.getIr01_05_01());
        ir01_etc.setText(rebar01Attrib.getIr01_etc());
        // Closed only after every value is copied into widgets; the managed record cannot be read
        // after its Realm instance is closed.
        realm.close();


        // Location picker backed by the master list of kind mst_syu_name; on OK the chosen name
        // goes into the field and is also passed to DataUtil.setInputToMaster with the same kind.
        ir01_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir01_01_01.setText(dialog.getsName());
                        // マスタデータ保存
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                // Shown through the framework fragment manager, unlike the other dialogs here;
                // show only queues the transaction, so setsName and setCancelable called
                // afterwards still reach the dialog before it appears.
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir01_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // The width value is entered with the shared ten-key listener.
        ir01_01_02.setOnClickListener(mTenKeyListener);

        // Same picker pattern as item 1, writing into item 2's location field.
        ir01_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir01_02_01.setText(dialog.getsName());
                        // マスタデータ保存
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir01_02_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // The depth value uses the same shared keypad listener.
        ir01_02_02.setOnClickListener(mTenKeyListener);

        // Same picker pattern, for item 3's location field.
        ir01_03_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir01_03_01.setText(dialog.getsName());
                        // マスタデータ保存
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir01_03_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Same picker pattern, for item 4's location field.
        ir01_04_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir01_04_01.setText(dialog.getsName());
                        // マスタデータ保存
                        DataUtil.setInputToMaster( dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir01_04_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Same picker pattern, for item 5's location field.
        ir01_05_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir01_05_01.setText(dialog.getsName());
                        // マスタデータ保存
                        DataUtil.setInputToMaster( dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir01_05_01.getText().toString());
                dialog.setCancelable(false);
            }
        });


        // Free-text remark; the dialog opens with the current text and an "enter remarks" title,
        // and the result goes into ir01_etc without touching any master list.
        ir01_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir01_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title","備考を入力してください");
                bundle.putString("defvalue",ir01_etc.getText().toString());

                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });


        // Each photo button fills MyApp with what PhotoActivity reads: the owner record id, the
        // section id "ir01", the item id, a printable description in p_contents, item values in
        // p_check_*, and the item state in p_check_state.
        Button ir01_01_photo = (Button)findViewById(R.id.ir01_01_photo);
        ir01_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir01";
                myApp.p_bui_small_id = "ir01_01";
                // The ids are assigned before resetPhotoParam, and the description and check
                // values after it.
                myApp.resetPhotoParam();
                // Example with location "East wall" and width "0.3": heading line, "a." label
                // line, spacer plus "East wall", then "\r\nb." label line, spacer plus "0.3 mm";
                // lines are joined with CRLF.
                String contents = "(1) 幅0.5mm以上のひび割れ\r\n";
                contents = contents + "a.ひび割れが確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir01_01_01.getText().toString();
                myApp.p_check_1 = ir01_01_01.getText().toString();
                // Only a non-empty width adds the b part and sets p_check_2; with an empty width,
                // p_check_2 is not assigned here.
                if( ! ir01_01_02.getText().toString().equals("") ){
                    contents = contents + "\r\nb.最大のひび割れ幅\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + ir01_01_02.getText().toString();
                    contents = contents + " mm";
                    myApp.p_check_2 = ir01_01_02.getText().toString();
                }

                myApp.p_contents = contents;
                // The state uses the stored item codes: "1" for nasi, "2" for ari, "0" when
                // neither is checked.
                if( ir01_01_radio_nasi.isChecked() ){
                    myApp.p_check_state = "1";
                } else if( ir01_01_radio_ari.isChecked() ){
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Same as item 1, with the depth field as the optional b part.
        Button ir01_02_photo = (Button)findViewById(R.id.ir01_02_photo);
        ir01_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir01";
                myApp.p_bui_small_id = "ir01_02";
                myApp.resetPhotoParam();
                String contents = "(2) 深さ20mm以上の欠損\r\n";
                contents = contents + "a.欠損が確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir01_02_01.getText().toString();
                myApp.p_check_1 = ir01_02_01.getText().toString();
                if( ! ir01_02_02.getText().toString().equals("") ){
                    contents = contents + "\r\nb.最大欠損の深さ\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + ir01_02_02.getText().toString();
                    contents = contents + " mm";
                    myApp.p_check_2 = ir01_02_02.getText().toString();
                }
                myApp.p_contents = contents;
                if( ir01_02_radio_nasi.isChecked() ){
                    myApp.p_check_state = "1";
                } else if( ir01_02_radio_ari.isChecked() ){
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Item 3 has no numeric field; its b and c parts come from the two sub-question pairs,
        // written as text into the description and as "2" for ari or "1" for nasi into p_check_2
        // and p_check_3.
        Button ir01_03_photo = (Button)findViewById(R.id.ir01_03_photo);
        ir01_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir01";
                myApp.p_bui_small_id = "ir01_03";
                myApp.resetPhotoParam();
                String contents = "(3) コンクリートの著しい劣化\r\n";
                contents = contents + "a.著しい劣化が確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir01_03_01.getText().toString();
                myApp.p_check_1 = ir01_03_01.getText().toString();
                contents = contents + "\r\nb.広範囲に及ぶひび割れの有無\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                // If neither button is checked, no answer text is added and p_check_2 is left
                // unassigned; the same holds for c and p_check_3 below.
                if( ir01_03_02_radio_ari.isChecked() ){
                    contents = contents + "有り\r\n";
                    myApp.p_check_2 = "2";
                } else if( ir01_03_02_radio_nasi.isChecked() ){
                    contents = contents + "無し\r\n";
                    myApp.p_check_2 = "1";
                }
                contents = contents + "c.広範囲に及ぶ欠損の有無\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                if( ir01_03_03_radio_ari.isChecked() ){
                    contents = contents + "有り\r\n";
                    myApp.p_check_3 = "2";
                } else if( ir01_03_03_radio_nasi.isChecked() ){
                    contents = contents + "無し\r\n";
                    myApp.p_check_3 = "1";
                }

                myApp.p_contents = contents;
                if( ir01_03_radio_nasi.isChecked() ){
                    myApp.p_check_state = "1";
                } else if( ir01_03_radio_ari.isChecked() ){
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Items 4 and 5 describe only the location, so apart from the state only p_check_1 is set.
        Button ir01_04_photo = (Button)findViewById(R.id.ir01_04_photo);
        ir01_04_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir01";
                myApp.p_bui_small_id = "ir01_04";
                myApp.resetPhotoParam();
                String contents = "(4) さび汁を伴うひび割れ又は欠損\r\n";
                contents = contents + "a.さび汁を伴うひび割れ又は欠損が確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir01_04_01.getText().toString();
                myApp.p_check_1 = ir01_04_01.getText().toString();

                myApp.p_contents = contents;
                if( ir01_04_radio_nasi.isChecked() ){
                    myApp.p_check_state = "1";
                } else if( ir01_04_radio_ari.isChecked() ){
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Same pattern as item 4, for the exposed-reinforcement location.
        Button ir01_05_photo = (Button)findViewById(R.id.ir01_05_photo);
        ir01_05_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir01";
                myApp.p_bui_small_id = "ir01_05";
                myApp.resetPhotoParam();
                String contents = "(5) 鉄筋の露出\r\n";
                contents = contents + "a.鉄筋の露出が確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir01_05_01.getText().toString();
                myApp.p_check_1 = ir01_05_01.getText().toString();
                myApp.p_contents = contents;
                if( ir01_05_radio_nasi.isChecked() ){
                    myApp.p_check_state = "1";
                } else if( ir01_05_radio_ari.isChecked() ){
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // Only p_bui_id is set before the list opens; the other photo fields keep whatever values
        // MyApp already holds.
        Button ir01_photolist = (Button)findViewById(R.id.ir01_photolist);
        ir01_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_bui_id = "ir01";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Branches, where -1 means a group has nothing checked: all five nasi forces the result to
     * nasi and disables the rest; all five unanswered allows only fuka and notarget; any ari
     * forces the result to ari and locks it; otherwise every option is allowed. Example: item 1
     * nasi with items 2 to 5 unanswered matches none of the first three branches, so all four
     * buttons are enabled.
     */
    private void ControlCheckedState(){
        if( ir01_01_radio_nasi.isChecked() &&
                ir01_02_radio_nasi.isChecked() &&
                ir01_03_radio_nasi.isChecked() &&
                ir01_04_radio_nasi.isChecked() &&
                ir01_05_radio_nasi.isChecked() ){
            // 全て無しの場合は結果を無しにする
            ir01_kekka_radio_nasi.setChecked(true);
            ir01_kekka_radio_nasi.setEnabled(true);
            ir01_kekka_radio_ari.setEnabled(false);
            ir01_kekka_radio_fuka.setEnabled(false);
            ir01_kekka_radio_notarget.setEnabled(false);
        } else if ( ir01_01_radiogroup.getCheckedRadioButtonId() == -1 &&
                ir01_02_radiogroup.getCheckedRadioButtonId() == -1 &&
                ir01_03_radiogroup.getCheckedRadioButtonId() == -1 &&
                ir01_04_radiogroup.getCheckedRadioButtonId() == -1 &&
                ir01_05_radiogroup.getCheckedRadioButtonId() == -1 ){
            // 全て未選択の場合は、不可か対象外から選択するようにする
            ir01_kekka_radio_fuka.setEnabled(true);
            ir01_kekka_radio_notarget.setEnabled(true);
            ir01_kekka_radio_nasi.setEnabled(false);
            ir01_kekka_radio_ari.setEnabled(false);
        } else if( ir01_01_radio_ari.isChecked() ||
                ir01_02_radio_ari.isChecked() ||
                ir01_03_radio_ari.isChecked() ||
                ir01_04_radio_ari.isChecked() ||
                ir01_05_radio_ari.isChecked() ){
            ir01_kekka_radio_ari.setChecked(true);
            ir01_kekka_radio_ari.setEnabled(true);
            ir01_kekka_radio_fuka.setEnabled(false);
            ir01_kekka_radio_notarget.setEnabled(false);
            ir01_kekka_radio_nasi.setEnabled(false);
        } else {
            // Reached only when some items are nasi, the rest are unanswered and none is ari; the
            // user's current result choice is left untouched.
            ir01_kekka_radio_ari.setEnabled(true);
            ir01_kekka_radio_fuka.setEnabled(true);
            ir01_kekka_radio_notarget.setEnabled(true);
            ir01_kekka_radio_nasi.setEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate, so the enabled states also fit a sheet whose groups were all
        // unanswered and so never fired a listener during the load.
        ControlCheckedState();
    }

    @Override
    protected void onStop(){
        // Nothing beyond the default; saving happens in onPause.
        super.onStop();
    }
    @Override
    protected void onPause(){
        // Saving on pause covers every exit: back, the home arrow, the menu items that finish, and
        // opening PhotoActivity or PhotoListActivity, so the record is written before those
        // screens load.
        super.onPause();
        // データの保存
        if (myApp.b_mode != 0) saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            // The home arrow closes this screen; onPause saves first.
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_settings:
                {
                    // The settings, top and data items open their screen and finish this one, so
                    // it does not stay on the back stack.
                    Intent intent = new Intent(getApplication(), SettingActiviry.class);
                    startActivity(intent);
                    finish();
                    return true;
                }

            case R.id.action_top:
            {
                Intent intent = new Intent(getApplication(), TopActivity.class);
                // CLEAR_TOP removes the activities above an existing TopActivity in the task
                // instead of stacking a new copy on top of them.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            }

            case R.id.action_data:
            {
                Intent intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            }

            default:
                // Any other item gets the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Looks the record up again inside a write transaction and sets each field that onCreate loads
     * from the current widget state; the queried object is managed, so each setter writes into the
     * open transaction. Like onCreate, it needs the record to exist.
     */
    private void saveData(){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        Rebar01Attrib rebar01Attrib = realm.where(Rebar01Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();

        // Same codes as the load in onCreate; changing one side without the other would swap
        // answers the next time the sheet opens.
        if(ir01_kekka_radio_ari.isChecked()){
            rebar01Attrib.setIr01_kekka(1);
        } else if(ir01_kekka_radio_nasi.isChecked()) {
            rebar01Attrib.setIr01_kekka(2);
        } else if(ir01_kekka_radio_fuka.isChecked()){
            rebar01Attrib.setIr01_kekka(3);
        } else if(ir01_kekka_radio_notarget.isChecked()){
            rebar01Attrib.setIr01_kekka(4);
        } else {
            rebar01Attrib.setIr01_kekka(0);
        }

        if(ir01_shiage_radio_conc.isChecked()){
            rebar01Attrib.setIr01_shiage(1);
        } else if(ir01_shiage_radio_tile.isChecked()) {
            rebar01Attrib.setIr01_shiage(2);
        } else if(ir01_shiage_radio_toso.isChecked()){
            rebar01Attrib.setIr01_shiage(3);
        } else if(ir01_shiage_radio_etc.isChecked()){
            rebar01Attrib.setIr01_shiage(4);
        } else {
            rebar01Attrib.setIr01_shiage(0);
        }

        // Items use nasi 1, ari 2, neither 0.
        if(ir01_01_radio_nasi.isChecked()){
            rebar01Attrib.setIr01_01(1);
        } else if(ir01_01_radio_ari.isChecked()) {
            rebar01Attrib.setIr01_01(2);
        }else{
            rebar01Attrib.setIr01_01(0);
        }
        // Text fields are saved exactly as shown, empty strings included.
        rebar01Attrib.setIr01_01_01(ir01_01_01.getText().toString());
        rebar01Attrib.setIr01_01_02(ir01_01_02.getText().toString());

        if(ir01_02_radio_nasi.isChecked()){
            rebar01Attrib.setIr01_02(1);
        } else if(ir01_02_radio_ari.isChecked()) {
            rebar01Attrib.setIr01_02(2);
        } else{
            rebar01Attrib.setIr01_02(0);
        }
        rebar01Attrib.setIr01_02_01(ir01_02_01.getText().toString());
        rebar01Attrib.setIr01_02_02(ir01_02_02.getText().toString());

        if(ir01_03_radio_nasi.isChecked()){
            rebar01Attrib.setIr01_03(1);
        } else if(ir01_03_radio_ari.isChecked()) {
            rebar01Attrib.setIr01_03(2);
        } else{
            rebar01Attrib.setIr01_03(0);
        }
        rebar01Attrib.setIr01_03_01(ir01_03_01.getText().toString());

        if(ir01_03_02_radio_nasi.isChecked()){
            rebar01Attrib.setIr01_03_02(1);
        } else if(ir01_03_02_radio_ari.isChecked()) {
            rebar01Attrib.setIr01_03_02(2);
        } else{
            rebar01Attrib.setIr01_03_02(0);
        }
        if(ir01_03_03_radio_nasi.isChecked()){
            rebar01Attrib.setIr01_03_03(1);
        } else if(ir01_03_03_radio_ari.isChecked()) {
            rebar01Attrib.setIr01_03_03(2);
        } else{
            rebar01Attrib.setIr01_03_03(0);
        }

        if(ir01_04_radio_nasi.isChecked()){
            rebar01Attrib.setIr01_04(1);
        } else if(ir01_04_radio_ari.isChecked()) {
            rebar01Attrib.setIr01_04(2);
        } else{
            rebar01Attrib.setIr01_04(0);
        }
        rebar01Attrib.setIr01_04_01(ir01_04_01.getText().toString());

        if(ir01_05_radio_nasi.isChecked()){
            rebar01Attrib.setIr01_05(1);
        } else if(ir01_05_radio_ari.isChecked()) {
            rebar01Attrib.setIr01_05(2);
        } else{
            rebar01Attrib.setIr01_05(0);
        }
        rebar01Attrib.setIr01_05_01(ir01_05_01.getText().toString());
        rebar01Attrib.setIr01_etc(ir01_etc.getText().toString());

        // Passes the managed record back to Realm; commitTransaction then makes the writes
        // durable, and close releases this instance.
        realm.copyToRealmOrUpdate(rebar01Attrib);

        realm.commitTransaction();

        realm.close();
    }

}
