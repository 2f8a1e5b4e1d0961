/*
 * Records inspection item 12 for one building: a two-choice finding, the place where it was seen,
 * a free-text remark and an overall result. onCreate binds the views and, unless myApp.b_mode is
 * 0, loads the building's Rebar12Attrib from Realm into them. It then wires dialogs for the two
 * text fields and buttons that pass parameters to the photo screens through the shared MyApp
 * object. ControlCheckedState limits the result buttons to those the finding allows, and onPause
 * writes the screen back to the same Realm record through saveData, again skipped in mode 0.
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

/**
 * 12:鉄筋
 */
public class Rebar12Activity extends AppCompatActivity {
    //Realm attribute id
    private int thisObjectID;
    //アプリ共通情報
    private MyApp myApp;
    //判定結果
    private RadioButton ir12_kekka_radio_ari;
    private RadioButton ir12_kekka_radio_nasi;
    private RadioButton ir12_kekka_radio_fuka;
    private RadioButton ir12_kekka_radio_notarget;
    /*****キーアイテム*****/
    private RadioGroup ir12_01_radiogroup;
    /**
     * Finding buttons inside ir12_01_radiogroup; saveData stores nasi as 1, ari as 2 and neither
     * as 0, and the photo button sends the same digits as myApp.p_check_state.
     */
    private RadioButton ir12_01_radio_nasi;
    private RadioButton ir12_01_radio_ari;
    //天井の雨漏りの跡
    private TextView ir12_01_01;
    /*****その他*****/
    private TextView ir12_etc;


    /**
     * Builds the screen in a fixed order: views first, then the finding listener, then the stored
     * values, then the click handlers, which are reached only outside mode 0.
     */
    @Override
    /**
     * OnCreate
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_12);
        //アプリ共通 クラスをロード
        myApp = (MyApp) this.getApplication();

        //ToolBerの設定
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_rebar12);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.rebar_title_12));
        //左上戻るボタンの設定
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Every view must be looked up after setContentView and before any listener or loaded
        // value touches it, or the fields below would still be null.
        ir12_01_radiogroup = (RadioGroup) findViewById(R.id.ir12_01_radiogroup);
        ir12_kekka_radio_ari = (RadioButton) findViewById(R.id.ir12_kekka_radio_ari);
        ir12_kekka_radio_nasi= (RadioButton) findViewById(R.id.ir12_kekka_radio_nasi);
        ir12_kekka_radio_fuka= (RadioButton) findViewById(R.id.ir12_kekka_radio_fuka);
        ir12_kekka_radio_notarget= (RadioButton) findViewById(R.id.ir12_kekka_radio_notarget);
        ir12_01_radio_nasi= (RadioButton) findViewById(R.id.ir12_01_radio_nasi);
        ir12_01_radio_ari= (RadioButton) findViewById(R.id.ir12_01_radio_ari);
        ir12_01_01 = (TextView) findViewById(R.id.ir12_01_01);
        ir12_etc  = (TextView) findViewById(R.id.ir12_etc);

        //RadioGroupIR12-01用
        ir12_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        /*******************************************
         * データ読み込み
         *******************************************/
        if (myApp.b_mode == 0) {
            //モード0の場合は以降の読み込み・イベント設定を行わない
            return;
        } else {
            Realm realm = Realm.getDefaultInstance();
            //現場IDに関連づくすべてのパラメータを取得
            Rebar12Attrib rebar12Attrib = realm.where(Rebar12Attrib.class)
                    .equalTo("buildingid", myApp.b_id).findFirst();

            //一意のIDを取得
            thisObjectID = rebar12Attrib.getId();


            //realmから関連づく値を取得
            // Codes written by saveData: 1 ari, 2 nasi, 3 fuka, 4 notarget. 0 or any other value
            // leaves every result button unchecked.
            switch (rebar12Attrib.getIr12_kekka()) {
                case  1:
                    ir12_kekka_radio_ari.setChecked(true);
                    break;
                case  2:
                    ir12_kekka_radio_nasi.setChecked(true);
                    break;
                case  3:
                    ir12_kekka_radio_fuka.setChecked(true);
                    break;
                case  4:
                    ir12_kekka_radio_notarget.setChecked(true);
                    break;
            }

            // Finding code 1 checks nasi and 2 checks ari; 0 checks neither, leaving the group's
            // checked id at -1, which ControlCheckedState treats as "nothing chosen".
            switch (rebar12Attrib.getIr12_01()) {
                case  1:
                    ir12_01_radio_nasi.setChecked(true);
                    break;
                case  2:
                    ir12_01_radio_ari.setChecked(true);
                    break;
            }
            //確認された場所
            ir12_01_01.setText(rebar12Attrib.getIr12_01_01());
            //その他
            ir12_etc.setText(rebar12Attrib.getIr12_etc());
            // The values have already been copied into the views as plain values, so the instance
            // can be closed before the handlers run.
            realm.close();
        }

        /*******************************************
         * アイテムイベント
         *******************************************/
        //アイテムIR-12-01
        ir12_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                //登録項目大分類（要Enum）
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                //選択時の処理
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen name goes both into the field and, under the same category,
                        // to DataUtil.setInputToMaster.
                        ir12_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        //ダイアログを消す
                        dialog.dismiss();
                    }
                });


                // The dialog is shown first and only then given the field's current text through
                // setsName and made non-cancelable.
                dialog.show(getFragmentManager(), "master_select_flagment");
                //持って来る値はTextviewの値を取得
                dialog.setsName(ir12_01_01.getText().toString());
                //アウトサイドに操作を行った場合ダイアログが閉じられないようにする
                dialog.setCancelable(false);
            }
        });

        //フリー入力欄
        ir12_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark dialog receives its title and the current remark through the argument
                // keys "title" and "defvalue"; OK copies getName() back into the field.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        ir12_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue",ir12_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                //アウトサイドに操作を行った場合ダイアログが閉じられないようにする
                dialog.setCancelable(false);
            }
        });

        //写真一括登録
        Button ir12_01_photo = (Button) findViewById(R.id.ir12_01_photo);
        // Fills the shared photo parameters in MyApp from this screen before opening
        // PhotoActivity, which has no other link to this screen.
        ir12_01_photo.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
             //画像登録に必ず必要なパラメータ
             myApp.p_parent_id = thisObjectID;
             myApp.p_bui_id = "ir12";
             myApp.p_bui_small_id = "ir12_01";
             // resetPhotoParam runs after the three id fields are assigned and before p_check_1,
             // p_contents and p_check_state are set.
             myApp.resetPhotoParam();
             // The caption joins the item heading, the question, the photo_item_spacer string and
             // the place text, each line ended with CRLF.
             String contents = "(1) 天井の雨漏りの跡\r\n";
             contents += "a.天井の雨漏りの跡が確認された場所\r\n";
             contents += getString(R.string.photo_item_spacer);
             contents += ir12_01_01.getText().toString() + "\r\n";
             myApp.p_check_1 = ir12_01_01.getText().toString();
             myApp.p_contents = contents;
             //コンテンツに応じてステートを変更
             if (ir12_01_radio_nasi.isChecked()) {
                 myApp.p_check_state = "1";
             } else if (ir12_01_radio_ari.isChecked()) {
                 myApp.p_check_state = "2";
             } else {
                 myApp.p_check_state = "0";
             }
             //Instanceを開く
            Intent intent = new Intent(getApplication(), PhotoActivity.class);
            startActivity(intent);
         }
        });

        //写真一覧
        Button ir12_photolist = (Button) findViewById(R.id.ir12_photolist);
        // Only p_bui_id is set for the list, so it receives the item id "ir12" and nothing else
        // from this screen.
        ir12_photolist.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myApp.p_bui_id = "ir12";
                //Instanceを開く
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    //アイテムごとの判定
    private void ControlCheckedState() {
        // Nasi checks and enables only the nasi result; no finding enables only fuka and notarget;
        // ari checks and enables only the ari result; any other state enables all four. Buttons
        // are only disabled here, never unchecked.
        if (ir12_01_radio_nasi.isChecked()) {
            ir12_kekka_radio_nasi.setChecked(true);
            ir12_kekka_radio_nasi.setEnabled(true);
            ir12_kekka_radio_ari.setEnabled(false);
            ir12_kekka_radio_fuka.setEnabled(false);
            ir12_kekka_radio_notarget.setEnabled(false);
        } else if (ir12_01_radiogroup.getCheckedRadioButtonId() == -1 ) {
            ir12_kekka_radio_fuka.setEnabled(true);
            ir12_kekka_radio_notarget.setEnabled(true);
            ir12_kekka_radio_nasi.setEnabled(false);
            ir12_kekka_radio_ari.setEnabled(false);
        } else if (ir12_01_radio_ari.isChecked()) {
            ir12_kekka_radio_ari.setChecked(true);
            ir12_kekka_radio_ari.setEnabled(true);
            ir12_kekka_radio_fuka.setEnabled(false);
            ir12_kekka_radio_notarget.setEnabled(false);
            ir12_kekka_radio_nasi.setEnabled(false);
        } else {
            ir12_kekka_radio_ari.setEnabled(true);
            ir12_kekka_radio_fuka.setEnabled(true);
            ir12_kekka_radio_notarget.setEnabled(true);
            ir12_kekka_radio_nasi.setEnabled(true);
        }
    }

    /**
     * Re-applies the button rules on every resume, including mode 0, where with no finding loaded
     * only fuka and notarget stay usable.
     */
    @Override
    /**
     * Resume時
     */
    protected void onResume() {
        super.onResume();
        ControlCheckedState();
    }

    @Override
    /**
     * Stop時
     */
    protected void onStop() {
        super.onStop();
    }

    /**
     * Pausing happens whenever the screen is left, including through finish() in the menu handler,
     * so each exit saves the current entries first.
     */
    @Override
    /**
     * Pause時(＝保存処理）
     */
    protected void onPause() {
        super.onPause();
        if (myApp.b_mode != 0) saveData();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Home closes this screen; the other three items open another screen and then close this one.
     */
    @Override
    /*
     * メニュー処理
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_top:
                //TopActivityを開く
                Intent intent = new Intent(getApplication(), TopActivity.class);
                // CLEAR_TOP removes the screens above an existing TopActivity instead of stacking
                // a new one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                //dataTopActivityを開く
                Intent intent_data = new Intent(getApplication(), DataActivity.class);
                startActivity(intent_data);
                finish();
                return true;
            case R.id.action_settings:
                //SettingActiviryを開く
                Intent intent_setting = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent_setting);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the lookup inside a write transaction, sets the fields on the record found for
     * myApp.b_id, stores it with copyToRealmOrUpdate keyed by its primary key, then commits and
     * closes.
     */
    private void saveData() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Rebar12Attrib rebar12Attrib= realm.where(Rebar12Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .findFirst();
        //判定結果
        if (ir12_kekka_radio_ari.isChecked()) {
            rebar12Attrib.setIr12_kekka(1);
        } else if (ir12_kekka_radio_nasi.isChecked()) {
            rebar12Attrib.setIr12_kekka(2);
        } else if (ir12_kekka_radio_fuka.isChecked()) {
            rebar12Attrib.setIr12_kekka(3);
        } else if (ir12_kekka_radio_notarget.isChecked()) {
            rebar12Attrib.setIr12_kekka(4);
        } else {
            rebar12Attrib.setIr12_kekka(0);
        }

        //ir12_01_radio_nasi ir12_01_radio_ari
        if (ir12_01_radio_nasi.isChecked()) {
            rebar12Attrib.setIr12_01(1);
        } else if (ir12_01_radio_ari.isChecked()) {
            rebar12Attrib.setIr12_01(2);
        } else {
            rebar12Attrib.setIr12_01(0);
        }

        //ir12_01_01テキストボックスのデータセット
        rebar12Attrib.setIr12_01_01(ir12_01_01.getText().toString());
        //フリーテキスト
        rebar12Attrib.setIr12_etc(ir12_etc.getText().toString());

        realm.copyToRealmOrUpdate(rebar12Attrib);
        realm.commitTransaction();
        realm.close();
    }
}
