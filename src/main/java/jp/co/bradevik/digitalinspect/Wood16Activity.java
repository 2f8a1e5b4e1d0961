/*
 * Edits the Wood16Attrib row of the current building (myApp.b_id). onCreate reads the row once and
 * shows its codes as radio buttons and its strings as text views, and onPause writes the screen
 * back through saveData. ControlCheckedState ties the iw16_01 choice to which kekka buttons are
 * checked and enabled, and runs on each iw16_01 change and on resume. The photo buttons pass their
 * context to other screens through fields on the shared MyApp object. When b_mode is 0, onCreate
 * stops after the toolbar and the widget fields stay null.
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

public class Wood16Activity extends AppCompatActivity {

    private MyApp myApp;

    private RadioButton iw16_kekka_radio_ari;
    private RadioButton iw16_kekka_radio_nasi;
    private RadioButton iw16_kekka_radio_fuka;
    private RadioButton iw16_kekka_radio_notarget;

    private RadioGroup iw16_01_radiogroup;
    private RadioButton iw16_01_radio_nasi;
    private RadioButton iw16_01_radio_ari;

    private TextView iw16_01_01;
    private TextView iw16_etc;

    private int thisObjectID;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_16);

        //Global変数利用
        this.myApp = (MyApp)this.getApplication();

        //ToolBar関連設定
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood16);
        setSupportActionBar(toolbar);
        // Taskタイトル
        if (myApp.SYSTEM_MODE != 2) {
            getSupportActionBar().setTitle(getString(R.string.wood_title_16));
        } else {
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_16));
        }
        // 戻るボタン付与
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Nothing below runs when b_mode is 0, so no widgets are bound and no listeners are set.
        // onResume and onPause test iw16_01_radiogroup for null to skip their work in that case.
        if (this.myApp.b_mode==0) {
            return;
        }
        // Realmからデータ取得
        Realm realm = Realm.getDefaultInstance();
        // Takes the first row whose buildingid matches. A row must already exist for b_id, because
        // a null result would throw at getId.
        Wood16Attrib attrib = realm.where(Wood16Attrib.class).equalTo("buildingid", this.myApp.b_id).findFirst();
        // The id is kept in a field because the photo handler needs it after realm, and attrib
        // with it, has been closed below.
        this.thisObjectID = attrib.getId();

        //画面パーツを操る関数定義
        iw16_kekka_radio_ari = (RadioButton)findViewById(R.id.iw16_kekka_radio_ari);
        iw16_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw16_kekka_radio_nasi);
        iw16_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw16_kekka_radio_fuka);
        iw16_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw16_kekka_radio_notarget);
        iw16_01_radiogroup = (RadioGroup)findViewById(R.id.iw16_01_radiogroup);
        iw16_01_radio_nasi = (RadioButton)findViewById(R.id.iw16_01_radio_nasi);
        iw16_01_radio_ari = (RadioButton)findViewById(R.id.iw16_01_radio_ari);

        iw16_01_01 = (TextView)findViewById(R.id.iw16_01_01);
        iw16_etc = (TextView)findViewById(R.id.iw16_etc);

        // それぞれの住宅全体項目で「該当なし」が選ばれたらその他の項目を選択不可にする処理。
        iw16_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ControlCheckedState();
            }
        });

        // サブデータセット
        switch (attrib.getIw16_kekka()) {
            case 1:
                iw16_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw16_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw16_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw16_kekka_radio_notarget.setChecked(true);
        }
        // The order differs from kekka: 1 is nasi and 2 is ari, matching saveData and the
        // p_check_state strings.
        switch (attrib.getIw16_01()) {
            case 1:
                iw16_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw16_01_radio_ari.setChecked(true);
        }
        iw16_01_01.setText(attrib.getIw16_01_01());
        iw16_etc.setText(attrib.getIw16_etc());
        // Closed once the values are copied into the views; attrib is not touched after this line.
        realm.close();

        // iw16_01_01 Click
        iw16_01_01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw16_01_01.setText(dialog.getsName());
                        // master登録
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);    // データ保存
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                // Preloads the dialog with the current text; setCancelable(false) stops back
                // presses and outside touches from closing it.
                dialog.setsName(iw16_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // iw16_etc Click
        iw16_etc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw16_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle args = new Bundle();
                args.putString("title", "備考を入力してください");
                args.putString("defvalue", iw16_etc.getText().toString());
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // 写真撮影画面へ
        Button iw16_01_photo= (Button)findViewById(R.id.iw16_01_photo);
        iw16_01_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // 写真共通設定
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw16";
                myApp.p_bui_small_id = "iw16_01";

                myApp.resetPhotoParam();    // パラメータリセット
            // 写真データ
                String workstr = "";
                workstr = workstr + "(1) 内壁の雨漏りの跡" + "\r\n";
                if (!iw16_01_01.getText().toString().equals("")) {
                    workstr = workstr + "a.内壁の雨漏りの跡が確認された場所" + "\r\n";
                    workstr = workstr + getString(R.string.photo_item_spacer);
                    workstr = workstr + iw16_01_01.getText().toString();
                    myApp.p_check_1 = iw16_01_01.getText().toString();
                }
                // 写真説明
                myApp.p_contents = workstr;

                // 判定値読み込み
                if (iw16_01_radio_nasi.isChecked()) { // なし選択時
                    myApp.p_check_state = "1";
                } else if (iw16_01_radio_ari.isChecked()) { // あり選択時
                    myApp.p_check_state = "2";
                } else {    // 未選択時
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 写真一覧画面へ
        Button iw16_photolist= (Button)findViewById(R.id.iw16_photolist);
        iw16_photolist.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only p_bui_id is set for the list screen; the other MyApp photo fields keep
                // whatever values they last had.
                myApp.p_bui_id = "iw16";
                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The iw16_01 answer decides kekka: nasi forces kekka nasi and ari forces kekka ari, each
     * leaving only that button enabled. With no answer, only fuka and notarget stay enabled and
     * the current kekka check is left as it was. The last branch runs only if the group reports a
     * checked id that is neither button, and it enables all four.
     */
    private void ControlCheckedState() {
        // 選択アイテムに応じて選択をコントロールする。
        if (iw16_01_radio_nasi.isChecked()) {
            iw16_kekka_radio_nasi.setChecked(true);
            iw16_kekka_radio_nasi.setEnabled(true);
            iw16_kekka_radio_ari.setEnabled(false);
            iw16_kekka_radio_fuka.setEnabled(false);
            iw16_kekka_radio_notarget.setEnabled(false);
        } else if (iw16_01_radiogroup.getCheckedRadioButtonId() == -1) {     // この場合はラジオボタンで選択がない状態を示す
            iw16_kekka_radio_fuka.setEnabled(true);
            iw16_kekka_radio_notarget.setEnabled(true);
            iw16_kekka_radio_nasi.setEnabled(false);
            iw16_kekka_radio_ari.setEnabled(false);
        } else if (iw16_01_radio_ari.isChecked()) {
            iw16_kekka_radio_ari.setChecked(true);
            iw16_kekka_radio_ari.setEnabled(true);
            iw16_kekka_radio_fuka.setEnabled(false);
            iw16_kekka_radio_notarget.setEnabled(false);
            iw16_kekka_radio_nasi.setEnabled(false);
        } else {
            iw16_kekka_radio_ari.setEnabled(true);
            iw16_kekka_radio_fuka.setEnabled(true);
            iw16_kekka_radio_notarget.setEnabled(true);
            iw16_kekka_radio_nasi.setEnabled(true);
        }
    }
    /**
     * Reapplies the enabled states when the screen comes back to the front, for example from the
     * photo screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (iw16_01_radiogroup != null) {
            ControlCheckedState();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause() {
        // Edits are saved whenever the screen leaves the foreground, including when a photo screen
        // opens and on every finish() in the menu handler.
        super.onPause();
        if (iw16_01_radiogroup != null) {
            this.saveData();
        }
    }

    /**
     * Re-reads the building's row inside a write transaction and sets each column from the
     * widgets, using the reverse of onCreate's mappings.
     */
    private void saveData() {
        // データ保存
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Wood16Attrib attrib = realm.where(Wood16Attrib.class).equalTo("buildingid", this.myApp.b_id).findFirst();
        // サブデータセット
        if (iw16_kekka_radio_ari.isChecked()) {
            attrib.setIw16_kekka(1);
        } else if (iw16_kekka_radio_nasi.isChecked()) {
            attrib.setIw16_kekka(2);
        } else if (iw16_kekka_radio_fuka.isChecked()) {
            attrib.setIw16_kekka(3);
        } else if (iw16_kekka_radio_notarget.isChecked()) {
            attrib.setIw16_kekka(4);
        } else {
            // Stored when no kekka button is checked, and onCreate then shows it as no selection.
            attrib.setIw16_kekka(0);    // 未選択時
        }

        if (iw16_01_radio_nasi.isChecked()) {
            attrib.setIw16_01(1);
        } else if (iw16_01_radio_ari.isChecked()) {
            attrib.setIw16_01(2);
        } else {
            attrib.setIw16_01(0);    // 未選択時
        }
        attrib.setIw16_01_01(iw16_01_01.getText().toString());
        attrib.setIw16_etc(iw16_etc.getText().toString());

        realm.copyToRealmOrUpdate(attrib);
        realm.commitTransaction();
        realm.close();
    }

    // ToolBar設定
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Settings and data screens replace this one. Top uses FLAG_ACTIVITY_CLEAR_TOP to return to an
     * existing TopActivity and clear the activities above it, and home just closes this screen.
     * Each path calls finish(), which pauses the activity and so saves.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        } else if (id == R.id.action_data) {
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else if (id == R.id.action_top) {
            Intent intent = new Intent(getApplication(), TopActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        } else if (id == android.R.id.home) {   // 戻るボタン
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
