/*
 * Runs one inspection screen that shows five nasi/ari checks, their location and width fields, a
 * remarks field and an overall result. The screen loads one Realm record for the current building
 * and saves it back each time the screen pauses. Every change to a check calls
 * ControlCheckedState, which picks the result buttons that can be chosen and sometimes checks one.
 * Text fields open pick-from-master, ten-key or free-text dialogs that write back into the tapped
 * field. Photo buttons copy the current check into shared MyApp fields and then open
 * PhotoActivity. In b_mode 0 no record is loaded or saved, and only the check groups get
 * listeners.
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

public class Rebar0402Activity extends AppCompatActivity {

    /**
     * Shared application object. Its b_mode and b_id decide whether and which record is loaded,
     * and the photo buttons fill its p_ fields before PhotoActivity starts.
     */
    private MyApp myApp;
    /**
     * Id of the loaded record, used as p_parent_id by every photo button. It is set only after the
     * b_mode check in onCreate, and those buttons are wired only after that point, so a handler
     * never sees the unset 0.
     */
    private int thisObjectID;

    //チェック項目
    private RadioButton ir0402_kekka_radio_ari;
    /**
     * With the ari button above, these four buttons hold the overall result. saveData stores it as
     * 1 for ari, 2 for nasi, 3 for fuka, 4 for notarget and 0 when none is checked, and onCreate
     * reads the same codes back.
     */
    private RadioButton ir0402_kekka_radio_nasi;
    private RadioButton ir0402_kekka_radio_fuka;
    private RadioButton ir0402_kekka_radio_notarget;
    /**
     * Each of the five checks below has a group with a nasi and an ari button, stored as 1 for
     * nasi, 2 for ari and 0 for unanswered. This is the reverse of the result codes, where 1 means
     * ari. Every _01 view takes a location from the master dialog, each _02 view a width from the
     * ten-key dialog, and ir0402_etc free remarks.
     */
    private RadioGroup ir0402_01_radiogroup;
    private RadioButton ir0402_01_radio_nasi;
    private RadioButton ir0402_01_radio_ari;
    private TextView ir0402_01_01;
    private TextView ir0402_01_02;
    private RadioGroup ir0402_02_radiogroup;
    private RadioButton ir0402_02_radio_nasi;
    private RadioButton ir0402_02_radio_ari;
    private TextView ir0402_02_01;
    private TextView ir0402_02_02;
    private RadioGroup ir0402_03_radiogroup;
    private RadioButton ir0402_03_radio_nasi;
    private RadioButton ir0402_03_radio_ari;
    private TextView ir0402_03_01;
    private RadioGroup ir0402_04_radiogroup;
    private RadioButton ir0402_04_radio_nasi;
    private RadioButton ir0402_04_radio_ari;
    private TextView ir0402_04_01;
    private TextView ir0402_04_02;
    private RadioGroup ir0402_05_radiogroup;
    private RadioButton ir0402_05_radio_nasi;
    private RadioButton ir0402_05_radio_ari;
    private TextView ir0402_05_01;
    private TextView ir0402_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below, since all of them are used without null
        // checks.
        setContentView(R.layout.inslay_rebar_0402);

        myApp = (MyApp)this.getApplication();

        //toolbarの設定
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar0402);
        //setSupportActionBar()メソッドに設定するだけでtoolbarをアクションバーとして導入できる
        setSupportActionBar(toolbar);
        //getSupportActionBar()メソッドによりツールバーを中身を操作することができるようになる
        getSupportActionBar().setTitle(getString(R.string.rebar_title_0402));
        //左側にナビゲーションアイコンを置きたい場合
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //ホームボタンを有効にする
        getSupportActionBar().setHomeButtonEnabled(true);


        ir0402_kekka_radio_ari = (RadioButton) findViewById(R.id.ir0402_kekka_radio_ari);
        ir0402_kekka_radio_nasi = (RadioButton) findViewById(R.id.ir0402_kekka_radio_nasi);
        ir0402_kekka_radio_fuka = (RadioButton) findViewById(R.id.ir0402_kekka_radio_fuka);
        ir0402_kekka_radio_notarget = (RadioButton) findViewById(R.id.ir0402_kekka_radio_notarget);

        ir0402_01_radiogroup = (RadioGroup) findViewById(R.id.ir0402_01_radiogroup);
        ir0402_01_radio_nasi = (RadioButton) findViewById(R.id.ir0402_01_radio_nasi);
        ir0402_01_radio_ari = (RadioButton) findViewById(R.id.ir0402_01_radio_ari);
        ir0402_01_01 = (TextView) findViewById(R.id.ir0402_01_01);
        ir0402_01_02 = (TextView) findViewById(R.id.ir0402_01_02);

        ir0402_02_radiogroup = (RadioGroup) findViewById(R.id.ir0402_02_radiogroup);
        ir0402_02_radio_nasi = (RadioButton) findViewById(R.id.ir0402_02_radio_nasi);
        ir0402_02_radio_ari = (RadioButton) findViewById(R.id.ir0402_02_radio_ari);
        ir0402_02_01 = (TextView) findViewById(R.id.ir0402_02_01);
        ir0402_02_02 = (TextView) findViewById(R.id.ir0402_02_02);

        ir0402_03_radiogroup = (RadioGroup) findViewById(R.id.ir0402_03_radiogroup);
        ir0402_03_radio_nasi = (RadioButton) findViewById(R.id.ir0402_03_radio_nasi);
        ir0402_03_radio_ari = (RadioButton) findViewById(R.id.ir0402_03_radio_ari);
        ir0402_03_01 = (TextView) findViewById(R.id.ir0402_03_01);

        ir0402_04_radiogroup = (RadioGroup) findViewById(R.id.ir0402_04_radiogroup);
        ir0402_04_radio_nasi = (RadioButton) findViewById(R.id.ir0402_04_radio_nasi);
        ir0402_04_radio_ari = (RadioButton) findViewById(R.id.ir0402_04_radio_ari);
        ir0402_04_01 = (TextView) findViewById(R.id.ir0402_04_01);
        ir0402_04_02 = (TextView) findViewById(R.id.ir0402_04_02);

        ir0402_05_radiogroup = (RadioGroup) findViewById(R.id.ir0402_05_radiogroup);
        ir0402_05_radio_nasi = (RadioButton) findViewById(R.id.ir0402_05_radio_nasi);
        ir0402_05_radio_ari = (RadioButton) findViewById(R.id.ir0402_05_radio_ari);
        ir0402_05_01 = (TextView) findViewById(R.id.ir0402_05_01);
        ir0402_etc = (TextView) findViewById(R.id.ir0402_etc);


        //項目の選択に変化があったときの処理
        ir0402_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the five groups calls this same method, so any change re-runs the whole
                // rule. These listeners are attached before the stored values are loaded, so the
                // setChecked calls during loading also fire them.
                ControlCheckedState();
            }
        });
        ir0402_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        ir0402_03_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        ir0402_04_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        ir0402_05_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });



        //データをプルダウンして、各項目に表示する
        if (myApp.b_mode == 0) return;

        // Reached only when b_mode is not 0. The early return above also skips every click
        // listener attached later in this method, so in mode 0 the text fields and photo buttons
        // get no handler and nothing is loaded.
        Realm realm = Realm.getDefaultInstance();
        // Reads the record for the current building. saveData repeats this exact buildingid query
        // to write the values back, and getId is called on the result directly.
        Rebar0402Attrib rebar0402Attrib = realm.where(Rebar0402Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = rebar0402Attrib.getId();

        //チェック項目
        switch (rebar0402Attrib.getIr0402_kekka()) {
            // Codes 1 to 4 each pick one result button. 0 or any other value leaves none checked,
            // and saveData would then write it back as 0.
            case 1:
                ir0402_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir0402_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir0402_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir0402_kekka_radio_notarget.setChecked(true);
                break;
            default:
                break;
        }

        // Setting a check button here fires its group listener, which may override the result
        // restored above. If all five checks load as 1, ControlCheckedState checks nasi and
        // disables the other three, whatever result code was stored.
        switch (rebar0402Attrib.getIr0402_01()) {
            case 1:
                ir0402_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir0402_01_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        // Stored strings go into the views as they are. saveData and the photo captions later read
        // these views, not the record.
        ir0402_01_01.setText(rebar0402Attrib.getIr0402_01_01());
        ir0402_01_02.setText(rebar0402Attrib.getIr0402_01_02());

        switch (rebar0402Attrib.getIr0402_02()) {
            case 1:
                ir0402_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir0402_02_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        ir0402_02_01.setText(rebar0402Attrib.getIr0402_02_01());
        ir0402_02_02.setText(rebar0402Attrib.getIr0402_02_02());

        switch (rebar0402Attrib.getIr0402_03()) {
            case 1:
                ir0402_03_radio_nasi.setChecked(true);
                break;
            case 2:
                ir0402_03_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        ir0402_03_01.setText(rebar0402Attrib.getIr0402_03_01());

        switch (rebar0402Attrib.getIr0402_04()) {
            case 1:
                ir0402_04_radio_nasi.setChecked(true);
                break;
            case 2:
                ir0402_04_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        ir0402_04_01.setText(rebar0402Attrib.getIr0402_04_01());
        ir0402_04_02.setText(rebar0402Attrib.getIr0402_04_02());

        switch (rebar0402Attrib.getIr0402_05()) {
            case 1:
                ir0402_05_radio_nasi.setChecked(true);
                break;
            case 2:
                ir0402_05_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        ir0402_05_01.setText(rebar0402Attrib.getIr0402_05_01());
        ir0402_etc.setText(rebar0402Attrib.getIr0402_etc());
        // Closed only after every value has been copied into the views, since the record is not
        // read again in this method.
        realm.close();


        ir0402_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new master-select dialog per tap. On OK the chosen name fills this field and
                // is also passed, with the same master kind, to DataUtil.setInputToMaster.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir0402_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                // This dialog is shown through getFragmentManager(), the framework manager, while
                // the other dialogs here use getSupportFragmentManager(). The current field text
                // goes to setsName after show. setCancelable(false) stops a back press or an
                // outside tap from closing it.
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir0402_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Every width field shares mTenKeyListener, which writes the typed value back into
        // whichever view was tapped.
        ir0402_01_02.setOnClickListener(mTenKeyListener);
        // Same master-pick flow as the first location field, bound to check 02's location view.
        ir0402_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir0402_02_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir0402_02_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        ir0402_02_02.setOnClickListener(mTenKeyListener);
        // Same master-pick flow, bound to check 03's location view. Check 03 has no width field.
        ir0402_03_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir0402_03_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir0402_03_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Same master-pick flow, bound to check 04's location view.
        ir0402_04_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir0402_04_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir0402_04_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        ir0402_04_02.setOnClickListener(mTenKeyListener);

        // Same master-pick flow, bound to check 05's location view, the last field that uses the
        // master list.
        ir0402_05_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ir0402_05_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir0402_05_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        ir0402_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remarks use a plain single-field input dialog and, unlike the location fields,
                // are not passed to DataUtil.setInputToMaster.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir0402_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // "title" and "defvalue" are the argument keys both input dialogs here read. The
                // current text is passed so that editing starts from the saved value.
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", ir0402_etc.getText().toString());
                dialog.setArguments(bundle);

                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });


        //画像
        Button ir0402_01_photo = (Button) findViewById(R.id.ir0402_01_photo);
        ir0402_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Photo context travels through shared MyApp fields rather than Intent extras.
                // Starting PhotoActivity pauses this screen, so onPause saves the current inputs
                // as well.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir0402";
                myApp.p_bui_small_id = "ir0402_01";
                // resetPhotoParam runs after the three ids are set and before the check texts,
                // caption and state are filled.
                myApp.resetPhotoParam();

                // The caption is CRLF-separated: heading, label a, spacer, location, label b,
                // spacer, then the width with " mm". With location "X" and width "0.3", the last
                // line is the spacer followed by "0.3 mm". An empty width still gives the spacer
                // and " mm".
                String contents = "(1) 下地材に至るひび割れ、欠損、浮き、はらみ、又は剥落\r\n";
                contents = contents + "a.ひび割れ等が確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir0402_01_01.getText().toString() + "\r\n";
                contents = contents + "b.最大のひび割れ幅\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir0402_01_02.getText().toString();
                contents = contents + " mm";

                myApp.p_check_1 = ir0402_01_01.getText().toString();
                myApp.p_check_2 = ir0402_01_02.getText().toString();
                myApp.p_contents = contents;
                // The state string uses the same codes saveData writes for a check: "1" for nasi,
                // "2" for ari, "0" for unanswered.
                if (ir0402_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir0402_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir0402_02_photo = (Button) findViewById(R.id.ir0402_02_photo);
        ir0402_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same photo flow as check 01, with sub id ir0402_02 and check 02's location and
                // width.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir0402";
                myApp.p_bui_small_id = "ir0402_02";
                myApp.resetPhotoParam();

                String contents = "(2) 複数の仕上材にまたがったひび割れ又は欠損\r\n";
                contents = contents + "a.ひび割れ等が確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir0402_02_01.getText().toString() + "\r\n";
                contents = contents + "b.最大のひび割れ幅\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir0402_02_02.getText().toString();
                contents = contents + " mm";

                myApp.p_check_1 = ir0402_02_01.getText().toString();
                myApp.p_check_2 = ir0402_02_02.getText().toString();
                myApp.p_contents = contents;
                if (ir0402_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir0402_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir0402_03_photo = (Button) findViewById(R.id.ir0402_03_photo);
        ir0402_03_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir0402";
                myApp.p_bui_small_id = "ir0402_03";
                myApp.resetPhotoParam();

                // This check has no width, so the caption ends with the location line and its
                // trailing CRLF. p_check_2 is not written here and keeps whatever resetPhotoParam
                // leaves in it.
                String contents = "(3) 仕上げ材の著しい浮き\r\n";
                contents = contents + "a.著しい浮きが確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir0402_03_01.getText().toString() + "\r\n";

                myApp.p_check_1 = ir0402_03_01.getText().toString();
                myApp.p_contents = contents;
                if (ir0402_03_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir0402_03_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir0402_04_photo = (Button) findViewById(R.id.ir0402_04_photo);
        ir0402_04_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same photo flow as check 01, with sub id ir0402_04 and check 04's location and
                // width.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir0402";
                myApp.p_bui_small_id = "ir0402_04";
                myApp.resetPhotoParam();

                String contents = "(1) 下地材に至るひび割れ、欠損、浮き、はらみ、又は剥落\r\n";
                contents = contents + "a.ひび割れ等が確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir0402_04_01.getText().toString() + "\r\n";
                contents = contents + "b.最大のひび割れ幅\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir0402_04_02.getText().toString();
                contents = contents + " mm";

                myApp.p_check_1 = ir0402_04_01.getText().toString();
                myApp.p_check_2 = ir0402_04_02.getText().toString();
                myApp.p_contents = contents;
                if (ir0402_04_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir0402_04_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir0402_05_photo = (Button) findViewById(R.id.ir0402_05_photo);
        ir0402_05_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir0402";
                myApp.p_bui_small_id = "ir0402_05";
                myApp.resetPhotoParam();

                // Like check 03, only a location is captioned and p_check_2 is left to
                // resetPhotoParam.
                String contents = "(2) 仕上げ材の著しい浮き\r\n";
                contents = contents + "a.著しい浮きが確認された場所\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir0402_05_01.getText().toString() + "\r\n";

                myApp.p_check_1 = ir0402_05_01.getText().toString();
                myApp.p_contents = contents;
                if (ir0402_05_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir0402_05_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir0402_photolist = (Button) findViewById(R.id.ir0402_photolist);
        ir0402_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets only p_bui_id. p_parent_id and the other p_ fields keep whatever a photo
                // button last wrote, if any.
                myApp.p_bui_id = "ir0402";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets which result buttons can be chosen from the five check groups, checking a result in two
     * cases. The branch order matters: all-nasi is tested before any-ari, and all-unanswered
     * before any-ari. A mix of nasi and unanswered with no ari reaches only the final else.
     */
    private void ControlCheckedState(){

        //選択項目の組み合わせで判断結果をコントロールする
        //①すべてがない → 健全性「なし」として、選択できなくする。
        //②なにも選択されていない → 「不可」と「除外」のみを選択できる。
        //③1つでもある → 「あり」として選択できるが、それ以外は選択できなくする。

        if (ir0402_01_radio_nasi.isChecked() && ir0402_02_radio_nasi.isChecked() &&
                ir0402_03_radio_nasi.isChecked() && ir0402_04_radio_nasi.isChecked() &&
                ir0402_05_radio_nasi.isChecked()) {
            // setChecked comes before the disabling, since a disabled RadioButton can still be
            // checked from code and only stops user taps. Five nasi therefore always forces the
            // result to nasi.
            ir0402_kekka_radio_nasi.setChecked(true);
            ir0402_kekka_radio_nasi.setEnabled(true);
            ir0402_kekka_radio_ari.setEnabled(false);
            ir0402_kekka_radio_fuka.setEnabled(false);
            ir0402_kekka_radio_notarget.setEnabled(false);

        } else if (ir0402_01_radiogroup.getCheckedRadioButtonId() == -1 &&
                ir0402_02_radiogroup.getCheckedRadioButtonId() == -1 &&
                ir0402_03_radiogroup.getCheckedRadioButtonId() == -1 &&
                ir0402_04_radiogroup.getCheckedRadioButtonId() == -1 &&
                ir0402_05_radiogroup.getCheckedRadioButtonId() == -1) {
            // No check is answered, as at first entry or in mode 0 when onResume runs. Only fuka
            // and notarget can be chosen, and whichever result is already checked is left as it
            // is.
            ir0402_kekka_radio_fuka.setEnabled(true);
            ir0402_kekka_radio_notarget.setEnabled(true);
            ir0402_kekka_radio_nasi.setEnabled(false);
            ir0402_kekka_radio_ari.setEnabled(false);

        } else if (ir0402_01_radio_ari.isChecked() || ir0402_02_radio_ari.isChecked() ||
                ir0402_03_radio_ari.isChecked() || ir0402_04_radio_ari.isChecked() ||
                ir0402_05_radio_ari.isChecked()) {

            // A single ari is enough. For example, one ari and four nasi forces the result to ari
            // and locks the other three.
            ir0402_kekka_radio_ari.setChecked(true);
            ir0402_kekka_radio_ari.setEnabled(true);
            ir0402_kekka_radio_fuka.setEnabled(false);
            ir0402_kekka_radio_notarget.setEnabled(false);
            ir0402_kekka_radio_nasi.setEnabled(false);

        } else {
            // Some checks are nasi and the rest unanswered. For example, with 01 nasi and the rest
            // unset, all four results are enabled and the checked result is left unchanged.
            ir0402_kekka_radio_ari.setEnabled(true);
            ir0402_kekka_radio_fuka.setEnabled(true);
            ir0402_kekka_radio_notarget.setEnabled(true);
            ir0402_kekka_radio_nasi.setEnabled(true);
        }
    }

    //10キーボタンをクリックした時
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {

            // The cast requires this listener to be attached only to TextViews. parentView is
            // final so the OK handler below can write the result back into the tapped view.
            final TextView parentView = (TextView) view;

            final TenKeyBoardDailogNeo mytenkey = TenKeyBoardDailogNeo.newInstance();
            mytenkey.setOkButtonClickListner(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parentView.setText(mytenkey.getName());
                            mytenkey.dismiss();
                        }
                    });

            Bundle bundle = new Bundle();
            // The dialog builds its own title from the tapped view through getTenKeyTitle. The
            // current text becomes the starting value under the shared "defvalue" key.
            bundle.putString("title", mytenkey.getTenKeyTitle(view));
            bundle.putString("defvalue", ((TextView) view).getText().toString());
            mytenkey.setArguments(bundle);

            mytenkey.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");

            //ダイアログをキャンセルで閉じられないようにする
            mytenkey.setCancelable(false);
        }
    };

    @Override
    protected void onResume(){
        super.onResume();

        // Runs after onCreate and on every return from another screen, so button enablement always
        // matches the current check states, including after loading.
        ControlCheckedState();

    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Saves on every pause, including when a photo screen, a menu target or finish() takes
        // over. Mode 0 has no record loaded, so nothing is written.
        if (myApp.b_mode != 0) saveData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){

            case R.id.action_top:
                Intent intent_top = new Intent(getApplication(), TopActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing TopActivity in
                // the task. This screen finishes as well, and its onPause saves first.
                intent_top.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_top);
                finish();
                return true;

            case R.id.action_data:
                // The data and settings screens are started on top, and this screen is finished
                // rather than kept behind them.
                Intent intent = new Intent(getApplication(),DataActivity.class);
                startActivity(intent);
                finish();
                return true;

            case R.id.action_settings:
                Intent intent_setting = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent_setting);
                finish();
                return true;

            case android.R.id.home:
                // The up arrow only finishes this screen, returning to whichever screen opened it
                // after onPause has saved.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Writes every view value back to the record for b_id inside one Realm transaction. It uses
     * the same codes onCreate reads: results 1 to 4, checks 1 for nasi and 2 for ari, and 0 for
     * anything unchecked.
     */
    private void saveData(){

        Realm realm = Realm.getDefaultInstance();
        // The transaction must begin before the query, because the setters below change the
        // managed record directly.
        realm.beginTransaction();

        Rebar0402Attrib rebar0402Attrib = realm.where(Rebar0402Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        //チェック項目
        if (ir0402_kekka_radio_ari.isChecked()) {
            rebar0402Attrib.setIr0402_kekka(1);
        } else if (ir0402_kekka_radio_nasi.isChecked()) {
            rebar0402Attrib.setIr0402_kekka(2);
        } else if (ir0402_kekka_radio_fuka.isChecked()) {
            rebar0402Attrib.setIr0402_kekka(3);
        } else if (ir0402_kekka_radio_notarget.isChecked()) {
            rebar0402Attrib.setIr0402_kekka(4);
        } else {
            // No result checked is stored as 0, which onCreate's switch maps back to no button
            // checked.
            rebar0402Attrib.setIr0402_kekka(0);
        }

        if (ir0402_01_radio_nasi.isChecked()) {
            rebar0402Attrib.setIr0402_01(1);
        } else if (ir0402_01_radio_ari.isChecked()) {
            rebar0402Attrib.setIr0402_01(2);
        } else {
            rebar0402Attrib.setIr0402_01(0);
        }
        // Text is stored exactly as shown, so an empty field saves as an empty string.
        rebar0402Attrib.setIr0402_01_01(ir0402_01_01.getText().toString());
        rebar0402Attrib.setIr0402_01_02(ir0402_01_02.getText().toString());

        if (ir0402_02_radio_nasi.isChecked()) {
            rebar0402Attrib.setIr0402_02(1);
        } else if (ir0402_02_radio_ari.isChecked()) {
            rebar0402Attrib.setIr0402_02(2);
        } else {
            rebar0402Attrib.setIr0402_02(0);
        }
        rebar0402Attrib.setIr0402_02_01(ir0402_02_01.getText().toString());
        rebar0402Attrib.setIr0402_02_02(ir0402_02_02.getText().toString());

        if (ir0402_03_radio_nasi.isChecked()) {
            rebar0402Attrib.setIr0402_03(1);
        } else if (ir0402_03_radio_ari.isChecked()) {
            rebar0402Attrib.setIr0402_03(2);
        } else {
            rebar0402Attrib.setIr0402_03(0);
        }
        rebar0402Attrib.setIr0402_03_01(ir0402_03_01.getText().toString());

        if (ir0402_04_radio_nasi.isChecked()) {
            rebar0402Attrib.setIr0402_04(1);
        } else if (ir0402_04_radio_ari.isChecked()) {
            rebar0402Attrib.setIr0402_04(2);
        } else {
            rebar0402Attrib.setIr0402_04(0);
        }
        rebar0402Attrib.setIr0402_04_01(ir0402_04_01.getText().toString());
        rebar0402Attrib.setIr0402_04_02(ir0402_04_02.getText().toString());

        if (ir0402_05_radio_nasi.isChecked()) {
            rebar0402Attrib.setIr0402_05(1);
        } else if (ir0402_05_radio_ari.isChecked()) {
            rebar0402Attrib.setIr0402_05(2);
        } else {
            rebar0402Attrib.setIr0402_05(0);
        }
        rebar0402Attrib.setIr0402_05_01(ir0402_05_01.getText().toString());
        rebar0402Attrib.setIr0402_etc(ir0402_etc.getText().toString());

        realm.copyToRealmOrUpdate(rebar0402Attrib);
        // The commit makes all the field changes visible together, and the instance is closed
        // after it.
        realm.commitTransaction();
        realm.close();
    }

}
