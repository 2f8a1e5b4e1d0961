/*
 * Edits one building's wood-inspection item 14 record, which is held in Realm as a Wood14Attrib
 * row keyed by myApp.b_id. onCreate loads the row into radio buttons, checkboxes and a remarks
 * text, and onPause writes the current view state back through saveData. ControlCheckedState works
 * out which overall-result options are checked and enabled from the two item radio groups; it runs
 * on every group change and on resume. The photo buttons pass their context to PhotoActivity
 * through shared fields on MyApp rather than Intent extras. When b_mode is 0 no views are bound,
 * so the lifecycle methods test iw14_kekka_radio_ari for null and skip their work.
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

public class Wood14Activity extends AppCompatActivity {

    private MyApp myApp;
    /**
     * Id of the loaded Wood14Attrib row, copied into myApp.p_parent_id by both photo buttons; it
     * stays 0 when onCreate returns early.
     */
    private int thisObjectID;

    /**
     * The overall result is stored as 1 for ari, 2 for nasi, 3 for fuka, 4 for notarget, and 0
     * when none is checked.
     */
    private RadioButton iw14_kekka_radio_ari;
    private RadioButton iw14_kekka_radio_nasi;
    private RadioButton iw14_kekka_radio_fuka;
    private RadioButton iw14_kekka_radio_notarget;

    private RadioGroup iw14_01_radiogroup;
    /**
     * The item choices use the reverse order of the result, with 1 for nasi and 2 for ari, so the
     * load switches and saveData must keep both mappings in step.
     */
    private RadioButton iw14_01_radio_nasi;
    private RadioButton iw14_01_radio_ari;
    /**
     * Each direction checkbox is saved as its own boolean, and several can be checked at once;
     * ControlCheckedState never touches them.
     */
    private CheckBox iw14_01_01_radio_east;
    private CheckBox iw14_01_01_radio_west;
    private CheckBox iw14_01_01_radio_south;
    private CheckBox iw14_01_01_radio_north;

    private RadioGroup iw14_02_radiogroup;
    private RadioButton iw14_02_radio_nasi;
    private RadioButton iw14_02_radio_ari;
    private CheckBox iw14_02_01_radio_east;
    private CheckBox iw14_02_01_radio_west;
    private CheckBox iw14_02_01_radio_south;
    private CheckBox iw14_02_01_radio_north;

    private TextView iw14_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_14);

        myApp = (MyApp)getApplication();

        // toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood14);
        setSupportActionBar(toolbar);

        // SYSTEM_MODE 2 selects a different title string, and every other mode uses the standard
        // wood title.
        if(myApp.SYSTEM_MODE != 2) {
            getSupportActionBar().setTitle(getString(R.string.wood_title_14));
        } else {
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_14));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Returning here skips the Realm load and all findViewById calls, so every control field
        // stays null; onResume and onPause check for that and do nothing.
        if(myApp.b_mode == 0) return;

        // realm
        Realm realm = Realm.getDefaultInstance();
        // A row for the current building must already exist, because getId is called on the result
        // straight away.
        Wood14Attrib wood14Attrib = realm.where(Wood14Attrib.class)
                .equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = wood14Attrib.getId();

        //コントロール取得
        iw14_kekka_radio_ari = (RadioButton)findViewById(R.id.iw14_kekka_radio_ari);
        iw14_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw14_kekka_radio_nasi);
        iw14_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw14_kekka_radio_fuka);
        iw14_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw14_kekka_radio_notarget);

        iw14_01_radiogroup = (RadioGroup) findViewById(R.id.iw14_01_radiogroup);
        iw14_01_radio_nasi = (RadioButton)findViewById(R.id.iw14_01_radio_nasi);
        iw14_01_radio_ari = (RadioButton)findViewById(R.id.iw14_01_radio_ari);
        iw14_01_01_radio_east = (CheckBox)findViewById(R.id.iw14_01_01_radio_east);
        iw14_01_01_radio_west = (CheckBox)findViewById(R.id.iw14_01_01_radio_west);
        iw14_01_01_radio_south = (CheckBox)findViewById(R.id.iw14_01_01_radio_south);
        iw14_01_01_radio_north = (CheckBox)findViewById(R.id.iw14_01_01_radio_north);

        iw14_02_radiogroup = (RadioGroup) findViewById(R.id.iw14_02_radiogroup);
        iw14_02_radio_nasi = (RadioButton)findViewById(R.id.iw14_02_radio_nasi);
        iw14_02_radio_ari = (RadioButton)findViewById(R.id.iw14_02_radio_ari);
        iw14_02_01_radio_east = (CheckBox)findViewById(R.id.iw14_02_01_radio_east);
        iw14_02_01_radio_west = (CheckBox)findViewById(R.id.iw14_02_01_radio_west);
        iw14_02_01_radio_south = (CheckBox)findViewById(R.id.iw14_02_01_radio_south);
        iw14_02_01_radio_north = (CheckBox)findViewById(R.id.iw14_02_01_radio_north);

        iw14_etc = (TextView)findViewById(R.id.iw14_etc);


        ///////////////////////////////////////////////
        //イベント設定

        // radiogroup1
        RadioGroup iw14_01_radiogroup = (RadioGroup) findViewById(R.id.iw14_01_radiogroup);
        // The group listeners are attached before the data is loaded, so the setChecked calls
        // below also run ControlCheckedState. For example, a stored result of 3 with both items
        // stored as 1 loads fuka first, and then setting the second nasi forces the result to
        // nasi.
        iw14_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });
        // radiogroup2
        RadioGroup iw14_02_radiogroup = (RadioGroup) findViewById(R.id.iw14_02_radiogroup);
        iw14_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        ///////////////////////////////////////////////
        // データをセット

        // 特定有無結果
        switch(wood14Attrib.getIw14_kekka()) {
            case 1:
                iw14_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw14_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw14_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw14_kekka_radio_notarget.setChecked(true);
                break;
        }
        // 中項目ｘ１
        switch(wood14Attrib.getIw14_01()) {
            case 1:
                iw14_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw14_01_radio_ari.setChecked(true);
                break;
        }
        // 中項目ｘ２（チェック）
        iw14_01_01_radio_east.setChecked(wood14Attrib.isIw14_01_01_e());
        iw14_01_01_radio_west.setChecked(wood14Attrib.isIw14_01_01_w());
        iw14_01_01_radio_south.setChecked(wood14Attrib.isIw14_01_01_s());
        iw14_01_01_radio_north.setChecked(wood14Attrib.isIw14_01_01_n());

        // 中項目ｙ１
        switch(wood14Attrib.getIw14_02()) {
            case 1:
                iw14_02_radio_nasi.setChecked(true);
                break;
            case 2:
                iw14_02_radio_ari.setChecked(true);
                break;
        }
        // 中項目ｙ２（チェック）
        iw14_02_01_radio_east.setChecked(wood14Attrib.isIw14_02_01_e());
        iw14_02_01_radio_west.setChecked(wood14Attrib.isIw14_02_01_w());
        iw14_02_01_radio_south.setChecked(wood14Attrib.isIw14_02_01_s());
        iw14_02_01_radio_north.setChecked(wood14Attrib.isIw14_02_01_n());

        //備考
        iw14_etc.setText(wood14Attrib.getIw14_etc());
        // The Realm instance is closed once the values are copied into the views; after this point
        // the listeners read only the views, and saveData opens its own instance.
        realm.close();

        // 備考
        iw14_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //テンプレートダイアログを開く
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw14_etc.setText(inputname);
                        dialog.dismiss();   //ダイアログを閉じる
                    }
                });

                //ダイアログに値をセットして表示する
                Bundle bundle = new Bundle();   //引数格納用
                bundle.putString("title", "備考を入力してください");
                // The current remarks are passed as the default, so an unchanged OK keeps the
                // existing text.
                bundle.putString("defvalue", iw14_etc.getText().toString());
                dialog.setArguments(bundle);//ダイアログに引数をセット
                dialog.show(getSupportFragmentManager(), "input_singleitem");//ダイアログの表示（引数にFragmentManagerが必要）
                // Cancelable is set after show, so from then on BACK cannot dismiss the dialog and
                // only OK closes it.
                dialog.setCancelable(false);                 //以降BACKキーで消せなくする

            }
        });

        // 写真ボタン１
        Button iw14_01_photo = (Button)findViewById(R.id.iw14_01_photo);
        iw14_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 拡張項目ＩＤセット
                myApp.p_parent_id = thisObjectID;
                // 小項目が複数あるので、大項目も必要
                myApp.p_bui_id = "iw14";
                myApp.p_bui_small_id = "iw14_01";
                // 中項目エリア
                myApp.resetPhotoParam();

                String contents = "(1) 軒裏天井等のシーリング材の破断又は欠損\r\n";
                contents += "a.軒裏天井等のシーリング材の破断又は欠損が\r\n";
                contents += "確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);

                // 方角
                if(iw14_01_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if(iw14_01_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if(iw14_01_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if(iw14_01_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                // 拡張項目内容
                myApp.p_contents = contents;

                // The state string uses the same codes that saveData stores for this item, with
                // "0" when the group has no selection.
                if(iw14_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if(iw14_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                //画面表示
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        // 写真ボタン２
        Button iw14_02_photo = (Button)findViewById(R.id.iw14_02_photo);
        iw14_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 拡張項目ＩＤセット
                myApp.p_parent_id = thisObjectID;
                // 小項目が複数あるので、大項目も必要
                myApp.p_bui_id = "iw14";
                myApp.p_bui_small_id = "iw14_02";
                // 中項目エリア
                myApp.resetPhotoParam();

                // Works the same way as the first photo button, but reads the second item's group
                // and direction checkboxes and uses the small id iw14_02.
                String contents = "(2) 軒裏天井等の雨漏りの跡" + "\r\n";
                contents += "a.軒裏天井等の雨漏りの跡が確認された場所";
                contents += "\r\n";
                contents += getString(R.string.photo_item_spacer);
                // 方角
                if (iw14_02_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else if (iw14_02_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else if (iw14_02_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else if (iw14_02_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                // 拡張項目内容
                myApp.p_contents = contents;

                if (iw14_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw14_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                //画面表示
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);

            }
        });

        // 写真一覧
        Button iw14_photolist = (Button)findViewById(R.id.iw14_photolist);
        iw14_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 小項目が複数あるので、大項目も必要
                myApp.p_bui_id = "iw14";

                //画面表示
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);

            }
        });

    }

    // 選択制御
    private void ControlCheckedState() {
        // すべてなし
        if(iw14_01_radio_nasi.isChecked() && iw14_02_radio_nasi.isChecked()) {
            // 「なし」が選択
            iw14_kekka_radio_nasi.setChecked(true);
            // If both items are nasi, the result is forced to nasi and all other result choices
            // are locked out.
            iw14_kekka_radio_nasi.setEnabled(true);

            iw14_kekka_radio_ari.setEnabled(false);
            iw14_kekka_radio_fuka.setEnabled(false);
            iw14_kekka_radio_notarget.setEnabled(false);
        } else
        // すべてクリアはグレー表示
        if(iw14_01_radiogroup.getCheckedRadioButtonId() == -1
                && iw14_02_radiogroup.getCheckedRadioButtonId() == -1) {

            // If neither item group has a selection, only fuka and notarget can be chosen.
            // Disabling does not uncheck anything, so a result that was already nasi or ari stays
            // checked but greyed out.
            iw14_kekka_radio_fuka.setEnabled(true);
            iw14_kekka_radio_notarget.setEnabled(true);

            iw14_kekka_radio_nasi.setEnabled(false);
            iw14_kekka_radio_ari.setEnabled(false);
        } else {
            // どれか１つが「あり」ある場合は、自動的に有りにチェック
            if(iw14_01_radio_ari.isChecked() || iw14_02_radio_ari.isChecked()) {
                // Any item marked ari forces the result to ari and disables the other three
                // choices.
                iw14_kekka_radio_ari.setChecked(true);

                iw14_kekka_radio_ari.setEnabled(true);

                iw14_kekka_radio_fuka.setEnabled(false);
                iw14_kekka_radio_notarget.setEnabled(false);
                iw14_kekka_radio_nasi.setEnabled(false);

            } else {
                // This branch is reached when one item is nasi and the other is unanswered, for
                // example group one nasi and group two empty; every result choice is enabled and
                // the current check is left as it is.
                iw14_kekka_radio_ari.setEnabled(true);
                iw14_kekka_radio_fuka.setEnabled(true);
                iw14_kekka_radio_notarget.setEnabled(true);
                iw14_kekka_radio_nasi.setEnabled(true);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(iw14_kekka_radio_ari == null) return;

        // Running the rules again on resume restores the enabled states, which are not saved with
        // the record.
        ControlCheckedState();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because saving happens on every pause, leaving the screen by any route, including the
        // menu items and the photo screens, persists the current selections.
        if(iw14_kekka_radio_ari == null) return;

        //データの保存
        saveData();
    }

    // WOOD14のチェック状態をDBへ保存
    private void saveData(){
        // realm
        Realm realm = Realm.getDefaultInstance();
        // The row is looked up again inside a new transaction on a fresh instance, because the
        // object read in onCreate belonged to the instance that was closed there.
        realm.beginTransaction();

        Wood14Attrib wood14Attrib = realm.where(Wood14Attrib.class)
                .equalTo("buildingid", myApp.b_id).findFirst();

        // 特定有無結果
        if(iw14_kekka_radio_ari.isChecked()) {
            wood14Attrib.setIw14_kekka(1);
        } else
        if(iw14_kekka_radio_nasi.isChecked()) {
            wood14Attrib.setIw14_kekka(2);
        } else
        if(iw14_kekka_radio_fuka.isChecked()) {
            wood14Attrib.setIw14_kekka(3);
        } else
        if(iw14_kekka_radio_notarget.isChecked()) {
            wood14Attrib.setIw14_kekka(4);
        } else {
            wood14Attrib.setIw14_kekka(0);
        }

        // 中項目ｘ１
        if(iw14_01_radio_nasi.isChecked()) {
            wood14Attrib.setIw14_01(1);
        } else if(iw14_01_radio_ari.isChecked()) {
            wood14Attrib.setIw14_01(2);
        } else {
            wood14Attrib.setIw14_01(0);
        }
        // 中項目ｘ２（チェック）
        wood14Attrib.setIw14_01_01_e(iw14_01_01_radio_east.isChecked());
        wood14Attrib.setIw14_01_01_w(iw14_01_01_radio_west.isChecked());
        wood14Attrib.setIw14_01_01_s(iw14_01_01_radio_south.isChecked());
        wood14Attrib.setIw14_01_01_n(iw14_01_01_radio_north.isChecked());

        // 中項目ｙ１
        if(iw14_02_radio_nasi.isChecked()) {
            wood14Attrib.setIw14_02(1);
        } else if(iw14_02_radio_ari.isChecked()) {
            wood14Attrib.setIw14_02(2);
        } else {
            wood14Attrib.setIw14_02(0);
        }
        // 中項目ｙ２（チェック）
        wood14Attrib.setIw14_02_01_e(iw14_02_01_radio_east.isChecked());
        wood14Attrib.setIw14_02_01_w(iw14_02_01_radio_west.isChecked());
        wood14Attrib.setIw14_02_01_s(iw14_02_01_radio_south.isChecked());
        wood14Attrib.setIw14_02_01_n(iw14_02_01_radio_north.isChecked());

        //備考
        wood14Attrib.setIw14_etc(iw14_etc.getText().toString());

        // データ保存
        realm.copyToRealmOrUpdate(wood14Attrib);
        realm.commitTransaction();
        realm.close();
    }


    // アクションバー
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item handled below comes from the shared main menu resource.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up navigation only finishes this screen; onPause still saves before it goes away.
            finish();
            return true;
        }

        if (id == R.id.action_data) {
            //画面表示
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            // Finishing after starting DataActivity removes this screen from the back stack, so
            // BACK from the data screen does not return here.
            finish();
            return true;
        }

        if (id == R.id.action_top) {
            //画面表示
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // CLEAR_TOP removes any activities above an existing TopActivity in the task before it
            // is shown.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }

        //設定画面
        if(id == R.id.action_settings) {
            //画面表示
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            // Like the other menu targets, the settings screen replaces this one rather than
            // stacking on top of it.
            startActivity(intent);
            finish();
            return true;
        }

        // Unhandled items fall through to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }
}
