/*
 * Shows and edits one inspection record. onCreate loads the Wood06Attrib row that matches the
 * building id and naigaiid held in MyApp into radio buttons, checkboxes and text fields. onPause
 * writes the widget state back to the same row. The item-1 none/present choice decides which
 * result options can be chosen, through ControlCheckedState, which runs on each change of that
 * group and again on resume. The photo button puts the current answers into MyApp fields and a
 * caption string before opening PhotoActivity, so those globals carry the data to that screen.
 * When MyApp.b_mode is 0 no widgets are bound and nothing is loaded or saved.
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

public class Wood06Activity extends AppCompatActivity {
    /**
     * Primary key of the loaded row, set in onCreate and handed to the photo screen as the parent
     * id; stays 0 in mode 0.
     */
    private int thisObjectID;

    // 結果
    private RadioButton iw06_kekka_radio_ari;
    private RadioButton iw06_kekka_radio_nasi;
    private RadioButton iw06_kekka_radio_fuka;
    private RadioButton iw06_kekka_radio_notarget;

    // 項目１
    private RadioGroup iw06_01_radiogroup;
    private RadioButton iw06_01_radio_nasi;
    private RadioButton iw06_01_radio_ari;
    // ありの場合の箇所
    private CheckBox iw06_01_01_radio_east;
    private CheckBox iw06_01_01_radio_west;
    private CheckBox iw06_01_01_radio_south;
    private CheckBox iw06_01_01_radio_north;
    /**
     * Crack-width field, edited through the ten-key dialog and copied into the photo caption when
     * it is not empty.
     */
    private TextView iw06_01_02;
    /**
     * Free-text remarks, edited through SingleItemDialog.
     */
    private TextView iw06_etc;

    private MyApp myApp;

    /**
     * OnCreate処理
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_06);

        // グローバル変数の呼び出し
        myApp = (MyApp) getApplication();

        // ---- ツールバーを作成する。（タイトルとアップボタン）
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood06);
        setSupportActionBar(toolbar);
        // タイトルを変更する
        getSupportActionBar().setTitle(getString(R.string.wood_title_06));
        // アップボタンを常に表示する
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // モードが0のときはデータを読み込まない
        if (myApp.b_mode == 0) {
            return;
        }

        // This instance is closed once the fields are filled, and wood06Attrib is not read after
        // that close.
        Realm realm = Realm.getDefaultInstance();

        // 自分のレコードの主キーを取得する。
        Wood06Attrib wood06Attrib = realm.where(Wood06Attrib.class)
                .equalTo("buildingid",myApp.b_id)
                .equalTo("naigaiid",myApp.b_naigaiid)
                .findFirst();
        thisObjectID = wood06Attrib.getId();


        // ---- 画面部品のID取得
        iw06_kekka_radio_ari = (RadioButton)findViewById(R.id.iw06_kekka_radio_ari);
        iw06_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw06_kekka_radio_nasi);
        iw06_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw06_kekka_radio_fuka);
        iw06_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw06_kekka_radio_notarget);
        iw06_01_radiogroup = (RadioGroup)findViewById(R.id.iw06_01_radiogroup);
        iw06_01_radio_nasi = (RadioButton)findViewById(R.id.iw06_01_radio_nasi);
        iw06_01_radio_ari = (RadioButton)findViewById(R.id.iw06_01_radio_ari);
        iw06_01_01_radio_east = (CheckBox)findViewById(R.id.iw06_01_01_radio_east);
        iw06_01_01_radio_west = (CheckBox)findViewById(R.id.iw06_01_01_radio_west);
        iw06_01_01_radio_south = (CheckBox)findViewById(R.id.iw06_01_01_radio_south);
        iw06_01_01_radio_north = (CheckBox)findViewById(R.id.iw06_01_01_radio_north);
        iw06_01_02 = (TextView)findViewById(R.id.iw06_01_02);
        iw06_etc = (TextView)findViewById(R.id.iw06_etc);

        // The listener is attached before the saved values are restored, so restoring iw06_01
        // below already runs ControlCheckedState and can override the restored result; for
        // example, a stored iw06_01 of 1 forces the result back to nasi.
        iw06_01_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                        ControlCheckedState();
                    }
                });

        // データの取り扱い
        // チェック状態の復元
        switch (wood06Attrib.getIw06_kekka()) {
            case 1: iw06_kekka_radio_ari.setChecked(true);break;
            case 2: iw06_kekka_radio_nasi.setChecked(true);break;
            case 3: iw06_kekka_radio_fuka.setChecked(true);break;
            case 4: iw06_kekka_radio_notarget.setChecked(true);break;
        }

        // Here 1 selects nasi and 2 ari, the reverse of the result codes; any other value leaves
        // the group empty, with checked id -1.
        switch (wood06Attrib.getIw06_01()) {
            case 1: iw06_01_radio_nasi.setChecked(true);break;
            case 2: iw06_01_radio_ari.setChecked(true);break;
        }

        iw06_01_01_radio_east.setChecked(wood06Attrib.isIw06_01_01_e());
        iw06_01_01_radio_west.setChecked(wood06Attrib.isIw06_01_01_w());
        iw06_01_01_radio_south.setChecked(wood06Attrib.isIw06_01_01_s());
        iw06_01_01_radio_north.setChecked(wood06Attrib.isIw06_01_01_n());

        iw06_01_02.setText(wood06Attrib.getIw06_01_02());
        iw06_etc.setText(wood06Attrib.getIw06_etc());
        realm.close();

        // テンキーリスナー設定
        iw06_01_02.setOnClickListener(mTenKeyListener);

        // 自由項目リスナー設定
        iw06_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; its OK handler writes the entered text into
                // iw06_etc and closes it, and the current text is passed as defvalue to prefill
                // it.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw06_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // タイトルと初期値を設定する
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", iw06_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                // Called after show; with cancelable off, back-press and outside taps do not
                // dismiss the dialog.
                dialog.setCancelable(false);
            }
        });

        // [Photo]ボタンがクリックされたときの動作
        Button iw06_01_photo = (Button) findViewById(R.id.iw06_01_photo);
        iw06_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These MyApp fields tell PhotoActivity which record and section the photo belongs
                // to; they are set before resetPhotoParam, while the p_check values and p_contents
                // are set after it.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw06";
                myApp.p_bui_small_id ="iw06_01";

                // 写真情報テーブルのパラメータを初期化する。
                myApp.resetPhotoParam();

                // ここでデフォルトのコメントを編集します。
                String contents = "(1) 支持部材又は床の著しいぐらつき、ひび割れ\r\n又は劣化\r\n";
               contents += "a.支持部材又は床の著しいぐらつき、ひび割れ\n又は劣化が確認された場所\r\n";
                // スペーサー文字列の引き継ぎ
                contents += getString(R.string.photo_item_spacer);
                // Only the first checked side, in east, west, south, north order, is written; with
                // east and south both checked the caption gets 東面 and only p_check_e is set.
                if(iw06_01_01_radio_east.isChecked()){
                    contents +="東面";
                    myApp.p_check_e = true;
                }else if(iw06_01_01_radio_west.isChecked()){
                    contents +="西面";
                    myApp.p_check_w = true;
                }else if(iw06_01_01_radio_south.isChecked()){
                    contents +="南面";
                    myApp.p_check_s = true;
                }else if(iw06_01_01_radio_north.isChecked()){
                    contents +="北面";
                    myApp.p_check_n = true;
                }

                // 最大のひび割れ幅が空白の場合はこの２項目は出力しない
                if(!iw06_01_02.getText().toString().equals("")) {
                    contents += "\r\nb.最大のひび割れ幅\r\n";
                    contents += getString(R.string.photo_item_spacer);
                    contents += iw06_01_02.getText().toString();
                    contents +=" mm";
                    myApp.p_check_1 = iw06_01_02.getText().toString();
                }

                myApp.p_contents = contents;

                // Uses the same coding as the stored iw06_01 value, as a string: "1" nasi, "2"
                // ari, "0" none.
                if (iw06_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw06_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                }else{
                    myApp.p_check_state = "0";
                }

                //別画面へ遷移
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // [登録Photo]ボタンがクリックされたときの動作
        Button iw06_photolist = (Button) findViewById(R.id.iw06_photolist);
        iw06_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only p_bui_id is updated here; the other photo fields in MyApp keep whatever
                // values they last had.
                myApp.p_bui_id = "iw06";

                //別画面へ遷移
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * テンキーダイアログ表示用オブジェクト
     */
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // ビューオブジェクト
            final TextView parentView = (TextView)v;

            // ダイアログを作成する
            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();

            // キーボードダイアログのリスナー設定
            dialog.setOkButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parentView.setText(dialog.getName());
                    dialog.dismiss();
                }
            });

            // タイトルと初期値を設定する
            Bundle bundle = new Bundle();
            // The dialog derives the title from the tapped view, and the field's current text is
            // the default value.
            bundle.putString("title", dialog.getTenKeyTitle(v));
            bundle.putString("defvalue", ((TextView)v).getText().toString());
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");

            // キャンセル不可にする。
            dialog.setCancelable(false);


        }
    };

    // 画面コントロール
    // 項目１の選択に応じて結果の選択肢を切り替える
    private void ControlCheckedState() {

        // Item 1 nasi forces the result to nasi and locks it; nothing selected allows only fuka or
        // notarget; ari forces and locks ari. Each branch sets the enabled flag of all four result
        // buttons, so the outcome does not depend on earlier calls.
        if(iw06_01_radio_nasi.isChecked()){
            iw06_kekka_radio_nasi.setChecked(true);
            iw06_kekka_radio_nasi.setEnabled(true);
            iw06_kekka_radio_ari.setEnabled(false);
            iw06_kekka_radio_fuka.setEnabled(false);
            iw06_kekka_radio_notarget.setEnabled(false);
        }else if(iw06_01_radiogroup.getCheckedRadioButtonId() == -1) {
            // This branch changes only the enabled flags, so a result that was already checked
            // stays checked.
            iw06_kekka_radio_fuka.setEnabled(true);
            iw06_kekka_radio_notarget.setEnabled(true);
            iw06_kekka_radio_nasi.setEnabled(false);
            iw06_kekka_radio_ari.setEnabled(false);
        }else if(iw06_01_radio_ari.isChecked()) {
            iw06_kekka_radio_ari.setChecked(true);
            iw06_kekka_radio_ari.setEnabled(true);
            iw06_kekka_radio_fuka.setEnabled(false);
            iw06_kekka_radio_notarget.setEnabled(false);
            iw06_kekka_radio_nasi.setEnabled(false);
        }else {
            // For any other checked id, every result option is enabled again.
            iw06_kekka_radio_ari.setEnabled(true);
            iw06_kekka_radio_fuka.setEnabled(true);
            iw06_kekka_radio_notarget.setEnabled(true);
            iw06_kekka_radio_nasi.setEnabled(true);
        }
    }

    /**
     * OnResume処理
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the enable rules each time the screen returns, for example back from the
        // photo screens.
        if (iw06_01_radiogroup != null) {
            ControlCheckedState();
        }

    }

    /**
     * OnStop処理
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * OnPause処理
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Saves whenever the screen leaves the foreground, including when the photo screens start
        // and when the menu handlers call finish().
        if (iw06_01_radiogroup != null) {
            saveData();
        }

    }

    /**
     * データベースに保存する処理
     */
    private void saveData() {

        // Reads the same row inside a write transaction and overwrites each field from the
        // widgets; it assumes the row exists, as onCreate did.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        Wood06Attrib wood06Attrib = realm.where(Wood06Attrib.class)
                .equalTo("buildingid",myApp.b_id)
                .equalTo("naigaiid",myApp.b_naigaiid)
                .findFirst();

        // 変更内容を更新するためのコード（更新と追加を自動判断）
        if (iw06_kekka_radio_ari.isChecked()) {
            wood06Attrib.setIw06_kekka(1);
        }else if (iw06_kekka_radio_nasi.isChecked()) {
            wood06Attrib.setIw06_kekka(2);
        }else if (iw06_kekka_radio_fuka.isChecked()) {
            wood06Attrib.setIw06_kekka(3);
        }else if (iw06_kekka_radio_notarget.isChecked()) {
            wood06Attrib.setIw06_kekka(4);
        }else{
            wood06Attrib.setIw06_kekka(0);
        }

        if (iw06_01_radio_nasi.isChecked()) {
            wood06Attrib.setIw06_01(1);
        }else if (iw06_01_radio_ari.isChecked()) {
            wood06Attrib.setIw06_01(2);
        }else{
            wood06Attrib.setIw06_01(0);
        }

        wood06Attrib.setIw06_01_01_e(iw06_01_01_radio_east.isChecked());
        wood06Attrib.setIw06_01_01_w(iw06_01_01_radio_west.isChecked());
        wood06Attrib.setIw06_01_01_s(iw06_01_01_radio_south.isChecked());
        wood06Attrib.setIw06_01_01_n(iw06_01_01_radio_north.isChecked());

        // Both texts are stored exactly as shown, as an empty string when blank.
        wood06Attrib.setIw06_01_02(iw06_01_02.getText().toString());
        wood06Attrib.setIw06_etc(iw06_etc.getText().toString());

        // wood06Attrib came from this Realm's query, so the setters above already changed the
        // stored row inside the transaction, and commit makes the changes durable.
        realm.copyToRealmOrUpdate(wood06Attrib);
        realm.commitTransaction();
        realm.close();

    }

    /**
     * メニュー初期化処理
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * メニュー選択処理
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // 選択されたメニュー項目ごとに処理する。
        if (id == R.id.action_top) {

            //別画面へ遷移
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // CLEAR_TOP removes the activities above an existing TopActivity; each menu branch
            // then calls finish(), which triggers onPause and therefore a save.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            // 画面を閉じる
            finish();
            return true;

        } else if (id == R.id.action_data) {

            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);

            // 画面を閉じる
            finish();
            return true;

        } else if (id == R.id.action_settings) {

            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);

            // 画面を閉じる
            finish();
            return true;

        } else if (id == android.R.id.home) {
            // アップボタンイベントをトラップして、現画面を終了する
            finish();
            return  true;

        }

        return super.onOptionsItemSelected(item);
    }

}
