/*
 * Shows and edits one building's item-17 inspection record, stored as a Wood17Attrib in the
 * default Realm. onCreate loads the record for myApp.b_id. It maps the record's integer codes onto
 * radio buttons and its strings onto two text views, and wires dialogs for text entry. It also
 * wires buttons that pass photo context to photo screens through fields on the shared MyApp
 * object. onResume enables or locks the result buttons from item 2's state, and onPause writes
 * every widget back to the same record. When b_mode is 0 no record is loaded and the widgets are
 * never bound.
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

/*
 wood17アクティビティ
 */
public class Wood17Activity extends AppCompatActivity {
    private RadioButton iw17_kekka_radio_ari;
    private RadioButton iw17_kekka_radio_nasi;
    private RadioButton iw17_kekka_radio_fuka;
    private RadioButton iw17_kekka_radio_notarget;
    private RadioButton iw17_01_radio_nasi;
    private RadioButton iw17_01_radio_ari;
    private TextView iw17_02_01;
    private TextView iw17_etc;
    private RadioGroup iw17_02_radiogroup;
    private RadioButton iw17_02_radio_nasi;
    private RadioButton iw17_02_radio_ari;
    private MyApp myApp;
    /**
     * Primary key of the loaded record; the photo button passes it on as the parent ID for photos.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_17);

        myApp = (MyApp)this.getApplication();

        // ActionBarの設定
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood17);
        setSupportActionBar(toolbar);
        // SYSTEM_MODE 2 selects a different title string; every other mode uses the standard one.
        if (myApp.SYSTEM_MODE != 2) {
            getSupportActionBar().setTitle(getString(R.string.wood_title_17));
        } else {
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_17));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // 建物データを取得しない場合は処理を終える
        if (myApp.b_mode == 0) {
            // Returning here leaves every widget field null; onResume and onPause test
            // iw17_02_radio_nasi for null, so they skip state control and saving in this mode.
            return;
        }

        // wood17データの取得
        Realm realm = Realm.getDefaultInstance();
        // The record is found by building ID rather than primary key; saveData repeats the same
        // query, so both reading and writing use the first match for myApp.b_id.
        Wood17Attrib wood17Attrib = realm.where(Wood17Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        // このレイアウトで使用するID設定
        thisObjectID = wood17Attrib.getId();

        // 結果radio設定
        iw17_kekka_radio_ari = (RadioButton)findViewById(R.id.iw17_kekka_radio_ari);
        iw17_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw17_kekka_radio_nasi);
        iw17_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw17_kekka_radio_fuka);
        iw17_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw17_kekka_radio_notarget);

        // 項目1
        iw17_01_radio_nasi = (RadioButton)findViewById(R.id.iw17_01_radio_nasi);
        iw17_01_radio_ari = (RadioButton)findViewById(R.id.iw17_01_radio_ari);

        // 項目2 天井の雨漏りの跡
        iw17_02_radiogroup = (RadioGroup)findViewById(R.id.iw17_02_radiogroup);
        iw17_02_radio_nasi = (RadioButton)findViewById(R.id.iw17_02_radio_nasi);
        iw17_02_radio_ari = (RadioButton)findViewById(R.id.iw17_02_radio_ari);
        iw17_02_01 = (TextView)findViewById(R.id.iw17_02_01);

        iw17_etc = (TextView)findViewById(R.id.iw17_etc);

        // 項目2のラジオがありの場合は結果chkをありにする
        iw17_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Choosing ari on item 2 forces the result to ari (code 1) at once; choosing nasi
                // does nothing here until ControlCheckedState runs in onResume.
                if (i == R.id.iw17_02_radio_ari && iw17_02_radio_ari.isChecked()) {
                    iw17_kekka_radio_ari.setChecked(true);
                }
            }
        });

        // 以降はデータ設定
        switch (wood17Attrib.getIw17_kekka()) {
            // Result codes: 1 ari, 2 nasi, 3 fuka, 4 notarget; 0 or any other value leaves all
            // four unchecked, and saveData writes the same codes back.
            case 1:
                iw17_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw17_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw17_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw17_kekka_radio_notarget.setChecked(true);
                break;
        }
        // Item codes run in the opposite order from the result: 1 is nasi and 2 is ari, so a
        // stored iw17_01 of 2 checks iw17_01_radio_ari.
        switch (wood17Attrib.getIw17_01()) {
            case 1:
                iw17_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw17_01_radio_ari.setChecked(true);
                break;
        }
        // This switch runs after the result switch and its setChecked fires the listener above, so
        // a stored result of 2 with item 2 stored as 2 ends with result ari checked.
        switch (wood17Attrib.getIw17_02()) {
            case 1:
                iw17_02_radio_nasi.setChecked(true);
                break;
            case 2:
                iw17_02_radio_ari.setChecked(true);
                break;
        }

        iw17_02_01.setText(wood17Attrib.getIw17_02_01());
        iw17_etc.setText(wood17Attrib.getIw17_etc());

        // The Realm closes once values are copied into widgets; the handlers below read only the
        // widgets and thisObjectID, never wood17Attrib.
        realm.close();

        // モーダルダイアログの選択で入力する
        iw17_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                // The dialog runs in master-selection mode for mst_syu_name; on OK the picked name
                // fills the location field and goes to DataUtil.setInputToMaster under the same
                // kind.
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iw17_02_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                // The current location text is handed to the dialog as its starting name, after
                // show() has been called.
                dialog.setsName(iw17_02_01.getText().toString());
                // Not cancelable, so the back key and outside touches do not close the dialog.
                dialog.setCancelable(false);
            }
        });

        // 備考はモーダルダイアログで入力する
        iw17_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String inputname = dialog.getName();
                        iw17_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // Arguments carry the prompt title and the current note as the default value, so
                // editing starts from the existing text.
                Bundle bundle = new Bundle();
                bundle.putString("title","備考を入力してください");
                bundle.putString("defvalue",iw17_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });


        // 写真ボタン
        Button iw17_02_photo = (Button)findViewById(R.id.iw17_02_photo);
        iw17_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Photo context travels through shared MyApp fields rather than Intent extras: the
                // parent record ID, section iw17 and sub-item iw17_02.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw17";
                myApp.p_bui_small_id = "iw17_02";
                // The reset call comes before p_contents, p_check_1 and p_check_state are assigned
                // below.
                myApp.resetPhotoParam();

                // ヘッダー
                String contents = "(1) 天井の雨漏りの跡\r\n";
                // The location heading and text are appended only when a location was entered;
                // with an empty field contents holds just the item header and p_check_1 is not
                // assigned.
                if (!iw17_02_01.getText().toString().equals("")) {
                    contents = contents + "a.天井の雨漏りの跡が確認された場所\r\n";

                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw17_02_01.getText().toString();

                    myApp.p_check_1 = iw17_02_01.getText().toString();
                }
                myApp.p_contents = contents;
                // 点検結果
                if (iw17_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw17_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                // 写真Activity起動
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 写真リストボタン
        Button iw17_photolist = (Button)findViewById(R.id.iw17_photolist);
        iw17_photolist.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // Only the section ID is set for the list screen, not the parent or sub-item
                // fields.
                myApp.p_bui_id = "iw17";
                // 写真リストACTIVITY起動
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    // 項目2のON・OFFで結果chkを制御
    private void ControlCheckedState() {

        // Item 2 nasi forces result nasi and locks the other three; no selection enables fuka and
        // notarget but locks nasi and ari; item 2 ari forces result ari and locks the rest.
        if (iw17_02_radio_nasi.isChecked()) {
            iw17_kekka_radio_nasi.setChecked(true);
            iw17_kekka_radio_nasi.setEnabled(true);
            iw17_kekka_radio_ari.setEnabled(false);
            iw17_kekka_radio_fuka.setEnabled(false);
            iw17_kekka_radio_notarget.setEnabled(false);
        } else {
            // -1 is the RadioGroup value for no checked button.
            if (iw17_02_radiogroup.getCheckedRadioButtonId() == -1) {
                // 未選択
                // 結果ボタンを操作可能にする
                // 指摘なしはロックしておく
                iw17_kekka_radio_fuka.setEnabled(true);
                iw17_kekka_radio_notarget.setEnabled(true);
                iw17_kekka_radio_nasi.setEnabled(false);
                iw17_kekka_radio_ari.setEnabled(false);
            } else {

                if (iw17_02_radio_ari.isChecked()) {
                    iw17_kekka_radio_ari.setChecked(true);
                    iw17_kekka_radio_ari.setEnabled(true);
                    iw17_kekka_radio_fuka.setEnabled(false);
                    iw17_kekka_radio_notarget.setEnabled(false);
                    iw17_kekka_radio_nasi.setEnabled(false);
                } else {
                    // Reached when the group reports a checked button that is neither nasi nor
                    // ari; all four result buttons are then enabled.
                    iw17_kekka_radio_ari.setEnabled(true);
                    iw17_kekka_radio_fuka.setEnabled(true);
                    iw17_kekka_radio_notarget.setEnabled(true);
                    iw17_kekka_radio_nasi.setEnabled(true);
                }
          }
   }
  }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when onCreate returned early without binding widgets.
        if (iw17_02_radio_nasi != null) {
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
        // データ保存
        if (iw17_02_radio_nasi != null) {
            saveData();
        }
    }

    // データ保存
    private void saveData() {
        // データ保存処理
        Realm realm = Realm.getDefaultInstance();
        // All field writes happen inside one transaction, because managed Realm objects can only
        // be changed within one.
        realm.beginTransaction();
        // データの検索と修正
        Wood17Attrib wood17Attrib = realm.where(Wood17Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        // A group with no checked button is stored as 0, using the same codes the onCreate
        // switches read.
        if (iw17_kekka_radio_ari.isChecked()) {
            wood17Attrib.setIw17_kekka(1);
        } else if (iw17_kekka_radio_nasi.isChecked()) {
            wood17Attrib.setIw17_kekka(2);
        } else if (iw17_kekka_radio_fuka.isChecked()) {
            wood17Attrib.setIw17_kekka(3);
        } else if (iw17_kekka_radio_notarget.isChecked()) {
            wood17Attrib.setIw17_kekka(4);
        } else {
            wood17Attrib.setIw17_kekka(0);
        }
        if (iw17_01_radio_nasi.isChecked()) {
            wood17Attrib.setIw17_01(1);
        } else if (iw17_01_radio_ari.isChecked()) {
            wood17Attrib.setIw17_01(2);
        } else {
            wood17Attrib.setIw17_01(0);
        }
        if (iw17_02_radio_nasi.isChecked()) {
            wood17Attrib.setIw17_02(1);
        } else if (iw17_02_radio_ari.isChecked()) {
            wood17Attrib.setIw17_02(2);
        } else {
            wood17Attrib.setIw17_02(0);
        }

        // Text is stored exactly as shown, so an empty field saves an empty string.
        wood17Attrib.setIw17_02_01(iw17_02_01.getText().toString());
        wood17Attrib.setIw17_etc(iw17_etc.getText().toString());

        // データ保存処理
        realm.copyToRealmOrUpdate(wood17Attrib);
        realm.commitTransaction();
        realm.close();
    }

    // オプションMENU設定
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation only finishes, returning to whatever screen is below in the back stack.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_settings) {
            // 設定画面へ
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            // Each menu destination finishes this activity after starting the new one, and the
            // resulting onPause saves the record.
            finish();
            return true;
        } else if (id == R.id.action_data) {
            // データ管理画面へ
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else if (id == R.id.action_top) {
            // TOPメニュー画面へ
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // CLEAR_TOP brings an existing TopActivity forward and removes the activities above it
            // in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
