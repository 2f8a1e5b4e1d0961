/*
 * Shows and edits one Realm-stored Rebar03Attrib record, chosen by myApp.b_id and
 * myApp.b_naigaiid. The screen has an overall result radio set, two detail radio groups that each
 * have four location fields, and a remarks field. onCreate binds the views and listeners; when
 * myApp.b_mode is nonzero it also loads the record into the views and keeps its id.
 * ControlCheckedState derives which overall result choices are enabled, and may force one checked,
 * from the two detail groups. onPause writes the views back to the same record through saveData,
 * and the photo buttons hand context to PhotoActivity through shared fields on MyApp.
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

public class Rebar03Activity extends AppCompatActivity {

    /**
     * The four kekka buttons map to stored codes 1 (ari), 2 (nasi), 3 (fuka) and 4 (notarget); in
     * each detail group nasi is 1 and ari is 2, so the order differs from the overall set.
     */
    private RadioButton ir03_kekka_radio_ari,ir03_kekka_radio_nasi,ir03_kekka_radio_fuka,
            ir03_kekka_radio_notarget,ir03_01_radio_nasi,ir03_01_radio_ari,ir03_02_radio_nasi,ir03_02_radio_ari;
    private RadioGroup ir03_01_radiogroup,ir03_02_radiogroup;
    private TextView ir03_01_01,ir03_01_02,ir03_01_03,ir03_01_04,ir03_02_01,ir03_02_02,
            ir03_02_03,ir03_02_04,ir03_etc;

    /**
     * Application object shared with other activities; this screen reads b_mode, b_id and
     * b_naigaiid from it and writes the p_* photo fields into it.
     */
    private MyApp myApp;
    /**
     * Id of the loaded record, assigned only when b_mode is nonzero; the two photo buttons copy it
     * into myApp.p_parent_id.
     */
    private int thisObjectID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_03);

        myApp = (MyApp)getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar03);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.rebar_title_03));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ir03_kekka_radio_ari = (RadioButton)findViewById(R.id.ir03_kekka_radio_ari);
        ir03_kekka_radio_nasi = (RadioButton)findViewById(R.id.ir03_kekka_radio_nasi);
        ir03_kekka_radio_fuka = (RadioButton)findViewById(R.id.ir03_kekka_radio_fuka);
        ir03_kekka_radio_notarget = (RadioButton)findViewById(R.id.ir03_kekka_radio_notarget);

        ir03_01_radiogroup = (RadioGroup)findViewById(R.id.ir03_01_radiogroup);
        ir03_01_radio_nasi = (RadioButton)findViewById(R.id.ir03_01_radio_nasi);
        ir03_01_radio_ari = (RadioButton)findViewById(R.id.ir03_01_radio_ari);

        ir03_01_01 = (TextView)findViewById(R.id.ir03_01_01);
        ir03_01_02 = (TextView)findViewById(R.id.ir03_01_02);
        ir03_01_03 = (TextView)findViewById(R.id.ir03_01_03);
        ir03_01_04 = (TextView)findViewById(R.id.ir03_01_04);

        ir03_02_radiogroup = (RadioGroup)findViewById(R.id.ir03_02_radiogroup);
        ir03_02_radio_nasi = (RadioButton)findViewById(R.id.ir03_02_radio_nasi);
        ir03_02_radio_ari = (RadioButton)findViewById(R.id.ir03_02_radio_ari);

        ir03_02_01 = (TextView)findViewById(R.id.ir03_02_01);
        ir03_02_02 = (TextView)findViewById(R.id.ir03_02_02);
        ir03_02_03 = (TextView)findViewById(R.id.ir03_02_03);
        ir03_02_04 = (TextView)findViewById(R.id.ir03_02_04);

        ir03_etc = (TextView)findViewById(R.id.ir03_etc);
        
        // Both detail groups re-run ControlCheckedState on any change; they are registered before
        // loading, so the setChecked calls made while loading below also update the overall result
        // buttons.
        ir03_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        ir03_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        // With b_mode 0 nothing is loaded and every click listener below is skipped, so the
        // location fields, remarks and photo buttons get no handlers; onPause also skips saving in
        // this mode.
        if(myApp.b_mode == 0){
            return;
        }

        //データ読み込み
        Realm realm = Realm.getDefaultInstance();

        // Takes the first record matching both keys; saveData runs the same query, so reading and
        // writing always target the same record.
        Rebar03Attrib attrib = realm.where(Rebar03Attrib.class)
                .equalTo("buildingid",myApp.b_id)
                .equalTo("naigaiid",myApp.b_naigaiid)
                .findFirst();
        thisObjectID = attrib.getId();

        //データをそれぞれセット
        //総合結果
        switch(attrib.getIr03_kekka()){
            case 1:
                ir03_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir03_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir03_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir03_kekka_radio_notarget.setChecked(true);
                break;
        }

        // Detail codes are 1 for nasi and 2 for ari; 0 or any other value leaves the group
        // unchecked, so ControlCheckedState sees no selection.
        switch(attrib.getIr03_01()){
            case 1:
                ir03_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir03_01_radio_ari.setChecked(true);
                break;
        }
        ir03_01_01.setText(attrib.getIr03_01_01());
        ir03_01_02.setText(attrib.getIr03_01_02());
        ir03_01_03.setText(attrib.getIr03_01_03());
        ir03_01_04.setText(attrib.getIr03_01_04());

        switch(attrib.getIr03_02()){
            case 1:
                ir03_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir03_02_radio_ari.setChecked(true);
                break;
        }
        ir03_02_01.setText(attrib.getIr03_02_01());
        ir03_02_02.setText(attrib.getIr03_02_02());
        ir03_02_03.setText(attrib.getIr03_02_03());
        ir03_02_04.setText(attrib.getIr03_02_04());

        //備考
        ir03_etc.setText(attrib.getIr03_etc());

        // The record's values have already been copied into the views, and no listener below uses
        // attrib, so the instance can be closed here.
        realm.close();

        //リスナー系

    //マスター選択
        ir03_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the eight location fields opens a new MasterSelectDialog in
                // Constants.mst_syu_name mode; OK copies the dialog's name into this field, passes
                // it to DataUtil.setInputToMaster, and then dismisses.
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //選択内容を取得
                        //結果表示欄にセット
                        ir03_01_01.setText(dialog.getsName());
                        //マスター登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                // The field's current text is handed to the dialog after show has been called on
                // it.
                dialog.setsName(ir03_01_01.getText().toString());

                // A non-cancelable dialog ignores back and outside taps, so it closes only through
                // its own buttons, such as the OK listener's dismiss.
                dialog.setCancelable(false);
            }
        });
        ir03_01_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first field, bound to ir03_01_02.
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //選択内容を取得
                        //結果表示欄にセット
                        ir03_01_02.setText(dialog.getsName());
                        //マスター登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir03_01_02.getText().toString());

                dialog.setCancelable(false);
            }
        });
        ir03_01_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow, bound to ir03_01_03.
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //選択内容を取得
                        //結果表示欄にセット
                        ir03_01_03.setText(dialog.getsName());
                        //マスター登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir03_01_03.getText().toString());

                dialog.setCancelable(false);
            }
        });

        ir03_01_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow, bound to ir03_01_04.
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //選択内容を取得
                        //結果表示欄にセット
                        ir03_01_04.setText(dialog.getsName());
                        //マスター登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir03_01_04.getText().toString());

                dialog.setCancelable(false);
            }
        });
        ir03_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second group's four fields use the same master mode and registration as the
                // first group.
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //選択内容を取得
                        //結果表示欄にセット
                        ir03_02_01.setText(dialog.getsName());
                        //マスター登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir03_02_01.getText().toString());

                dialog.setCancelable(false);
            }
        });
        ir03_02_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //選択内容を取得
                        //結果表示欄にセット
                        ir03_02_02.setText(dialog.getsName());
                        //マスター登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir03_02_02.getText().toString());

                dialog.setCancelable(false);
            }
        });
        ir03_02_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //選択内容を取得
                        //結果表示欄にセット
                        ir03_02_03.setText(dialog.getsName());
                        //マスター登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir03_02_03.getText().toString());

                dialog.setCancelable(false);
            }
        });
        ir03_02_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //選択内容を取得
                        //結果表示欄にセット
                        ir03_02_04.setText(dialog.getsName());
                        //マスター登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(ir03_02_04.getText().toString());

                dialog.setCancelable(false);
            }
        });

    //備考は入力
        ir03_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remarks use a free-text SingleItemDialog instead of the master list, and nothing
                // is registered with DataUtil; OK only copies getName into ir03_etc.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir03_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                // The dialog receives its title and its starting text (the current remarks)
                // through the "title" and "defvalue" argument keys.
                args.putString("title","備考を入力してください");
                args.putString("defvalue",ir03_etc.getText().toString());

                dialog.setArguments(args);
                // This dialog is shown on the support fragment manager, while the master dialogs
                // above use getFragmentManager.
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });


    //写真を撮る
        Button ir03_01_photo = (Button)findViewById(R.id.ir03_01_photo);
        ir03_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent id and the two bui ids are set before resetPhotoParam, and the check
                // and contents fields after it, so the values assigned after the reset keep their
                // new values whatever the reset clears.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir03";
                myApp.p_bui_small_id = "ir03_01";

                myApp.resetPhotoParam();

                //必要なパラメータのセット
                String contents = "";
                // Builds the photo caption from two fixed header lines, then each location field
                // prefixed by the photo_item_spacer string and ended with CRLF; an empty field
                // still adds one line holding only the spacer.
                contents = "(1) 著しいひび割れ、劣化又は欠損"+"\r\n";
                contents = contents + "a.著しいひび割れ、劣化又は欠損が確認された場所"+"\r\n";

                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir03_01_01.getText().toString() + "\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir03_01_02.getText().toString() + "\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir03_01_03.getText().toString() + "\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir03_01_04.getText().toString() + "\r\n";

                // The four raw field texts are also passed separately, in the same order as they
                // appear in the caption.
                myApp.p_check_1 = ir03_01_01.getText().toString();
                myApp.p_check_2 = ir03_01_02.getText().toString();
                myApp.p_check_3 = ir03_01_03.getText().toString();
                myApp.p_check_4 = ir03_01_04.getText().toString();
                myApp.p_contents = contents;
                // The string codes match the integers saveData stores for ir03_01: "1" for nasi,
                // "2" for ari, and "0" when neither is checked.
                if(ir03_01_radio_nasi.isChecked()){
                    myApp.p_check_state="1";
                }else if(ir03_01_radio_ari.isChecked()){
                    myApp.p_check_state="2";
                }else{
                    myApp.p_check_state="0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                // Starting PhotoActivity pauses this activity, so onPause saves the current inputs
                // first when b_mode is nonzero.
                startActivity(intent);
            }
        });


        Button ir03_02_photo = (Button)findViewById(R.id.ir03_02_photo);
        ir03_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the first photo button but reads the ir03_02 fields and radios and tags
                // the photo with sub-id "ir03_02"; the caption header text is the same.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir03";
                myApp.p_bui_small_id = "ir03_02";

                myApp.resetPhotoParam();

                //必要なパラメータのセット
                String contents = "";
                contents = "(1) 著しいひび割れ、劣化又は欠損"+"\r\n";
                contents = contents + "a.著しいひび割れ、劣化又は欠損が確認された場所"+"\r\n";

                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir03_02_01.getText().toString() + "\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir03_02_02.getText().toString() + "\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir03_02_03.getText().toString() + "\r\n";
                contents = contents + getString(R.string.photo_item_spacer);
                contents = contents + ir03_02_04.getText().toString() + "\r\n";

                myApp.p_check_1 = ir03_02_01.getText().toString();
                myApp.p_check_2 = ir03_02_02.getText().toString();
                myApp.p_check_3 = ir03_02_03.getText().toString();
                myApp.p_check_4 = ir03_02_04.getText().toString();
                myApp.p_contents = contents;
                if(ir03_02_radio_nasi.isChecked()){
                    myApp.p_check_state="1";
                }else if(ir03_02_radio_ari.isChecked()){
                    myApp.p_check_state="2";
                }else{
                    myApp.p_check_state="0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button ir03_photolist = (Button)findViewById(R.id.ir03_photolist);
        ir03_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the part id is set here; the other p_* fields keep whatever a photo button
                // last stored.
                myApp.p_bui_id = "ir03";

                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Branch order decides the result. If both groups are nasi, the overall result is forced to
     * nasi and locked. If neither group has a choice, only fuka and notarget stay enabled and
     * nothing is forced. If either group is ari, ari is forced and locked. Otherwise, that is one
     * group nasi and the other empty, all four are enabled. Example: 01 = ari and 02 = nasi fails
     * the first two tests and lands on ari. setEnabled does not change checked state, so an
     * overall choice made earlier can stay checked while disabled.
     */
    private void ControlCheckedState() {
        if(ir03_01_radio_nasi.isChecked() && ir03_02_radio_nasi.isChecked()){
            //「なし」の場合
            ir03_kekka_radio_nasi.setChecked(true);
            ir03_kekka_radio_nasi.setEnabled(true);
            ir03_kekka_radio_ari.setEnabled(false);
            ir03_kekka_radio_fuka.setEnabled(false);
            ir03_kekka_radio_notarget.setEnabled(false);
        }else if(ir03_01_radiogroup.getCheckedRadioButtonId() == -1 && ir03_02_radiogroup.getCheckedRadioButtonId() == -1){
            //「不可」の場合
            ir03_kekka_radio_fuka.setEnabled(true);
            ir03_kekka_radio_notarget.setEnabled(true);
            ir03_kekka_radio_nasi.setEnabled(false);
            ir03_kekka_radio_ari.setEnabled(false);
        }else if(ir03_01_radio_ari.isChecked() || ir03_02_radio_ari.isChecked()){
            //「あり」の場合
            ir03_kekka_radio_ari.setChecked(true);
            ir03_kekka_radio_ari.setEnabled(true);
            ir03_kekka_radio_fuka.setEnabled(false);
            ir03_kekka_radio_notarget.setEnabled(false);
            ir03_kekka_radio_nasi.setEnabled(false);
        }else{
            //一つも該当しない場合は総て選択可能にする
            ir03_kekka_radio_ari.setEnabled(true);
            ir03_kekka_radio_fuka.setEnabled(true);
            ir03_kekka_radio_notarget.setEnabled(true);
            ir03_kekka_radio_nasi.setEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the enable state whenever the screen returns; in b_mode 0 no data is loaded,
        // so both groups are empty and only fuka and notarget are enabled.
        ControlCheckedState();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saving happens whenever the activity leaves the foreground, including before a menu
        // choice's finish and before PhotoActivity opens; b_mode 0 never writes.
        if (myApp.b_mode != 0) saveData();

    }

    //メニューボタン生成・動作登録

    // Toolbar(actionbar)メニュー
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu_main items appear in the toolbar.
        return true;
    }

    // Action Bar をタップした際のアクション追加
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case android.R.id.home:
                // Up/home only closes this screen; the preceding onPause has already saved.
                finish();
                return true;
            case R.id.action_settings:
                final Intent intent2 = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent2);

                finish();
                return true;
            case R.id.action_top:
                final Intent intent3 = new Intent(getApplication(), TopActivity.class);
                // CLEAR_TOP finishes any activities above an existing TopActivity in the task
                // instead of stacking a new one on top.
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);

                finish();
                return true;
            case R.id.action_data:
                final Intent intent4 = new Intent(getApplication(), DataActivity.class);
                startActivity(intent4);

                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a write transaction, re-reads the record by the same two keys used in onCreate, and
     * writes every view's state into it using the inverse of the loading maps; a radio set with
     * nothing checked is stored as 0.
     */
    private void saveData(){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        //データ読み込み
        Rebar03Attrib attrib = realm.where(Rebar03Attrib.class)
                .equalTo("buildingid",myApp.b_id)
                .equalTo("naigaiid",myApp.b_naigaiid)
                .findFirst();

        //総合結果のセット
        if(ir03_kekka_radio_ari.isChecked()){
            attrib.setIr03_kekka(1);
        }else if(ir03_kekka_radio_nasi.isChecked()){
            attrib.setIr03_kekka(2);
        }else if(ir03_kekka_radio_fuka.isChecked()){
            attrib.setIr03_kekka(3);
        }else if(ir03_kekka_radio_notarget.isChecked()){
            attrib.setIr03_kekka(4);
        }else{
            // 0 means no overall choice; onCreate's switch maps it back to all buttons unchecked.
            attrib.setIr03_kekka(0);
        }

        //内容詳細
        if(ir03_01_radio_nasi.isChecked()){
            attrib.setIr03_01(1);
        }else if(ir03_01_radio_ari.isChecked()){
            attrib.setIr03_01(2);
        }else{
            attrib.setIr03_01(0);
        }
        // Field texts are stored as shown, empty strings included.
        attrib.setIr03_01_01(ir03_01_01.getText().toString());
        attrib.setIr03_01_02(ir03_01_02.getText().toString());
        attrib.setIr03_01_03(ir03_01_03.getText().toString());
        attrib.setIr03_01_04(ir03_01_04.getText().toString());

        if(ir03_02_radio_nasi.isChecked()){
            attrib.setIr03_02(1);
        }else if(ir03_02_radio_ari.isChecked()){
            attrib.setIr03_02(2);
        }else{
            attrib.setIr03_02(0);
        }
        attrib.setIr03_02_01(ir03_02_01.getText().toString());
        attrib.setIr03_02_02(ir03_02_02.getText().toString());
        attrib.setIr03_02_03(ir03_02_03.getText().toString());
        attrib.setIr03_02_04(ir03_02_04.getText().toString());

        //備考のセット
        attrib.setIr03_etc(ir03_etc.getText().toString());

        // attrib came from this same realm, so the setters above already changed it inside the
        // transaction before this call.
        realm.copyToRealmOrUpdate(attrib);
        // Changes to a managed Realm object must happen inside a transaction; committing persists
        // them, and closing afterwards releases this instance.
        realm.commitTransaction();
        realm.close();
    }
}
