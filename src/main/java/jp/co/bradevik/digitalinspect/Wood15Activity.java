/*
 * Edits one wooden building's item-15 record, the Wood15Attrib row that matches myApp.b_id and
 * myApp.b_naigaiid. onCreate copies the record into radio buttons, check boxes and a remark view,
 * unless myApp.b_mode is 0, in which case no view fields are bound. ControlCheckedState keeps the
 * result buttons consistent with the item (1) choice; it runs on every change to that choice and
 * in onResume. onPause writes the screen back through saveData. The photo buttons pass their
 * context to the photo screens by setting shared fields on myApp before starting them.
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

/**
 * 木造建物の調査項目15（防水層の著しいひび割れ、劣化もしくは欠損又は水切り金物等の不具合）入力画面.
 */
public class Wood15Activity extends AppCompatActivity {

    // アプリケーション共通クラス
    private MyApp myApp;

	/**
	 * The stored result codes are 1 for ari, 2 for nasi, 3 for fuka and 4 for notarget, with 0
	 * meaning none is checked.
	 */
	private RadioButton iw15_kekka_radio_ari;
	private RadioButton iw15_kekka_radio_nasi;
	private RadioButton iw15_kekka_radio_fuka;
	private RadioButton iw15_kekka_radio_notarget;
	/**
	 * Null in this field shows that onCreate returned before binding views; ControlCheckedState
	 * and saveData test it for that reason.
	 */
	private RadioGroup iw15_01_radiogroup;
	private RadioButton iw15_01_radio_nasi;
	private RadioButton iw15_01_radio_ari;
	/**
	 * These are check boxes despite their names, so several directions can be ticked at the same
	 * time.
	 */
	private CheckBox iw15_01_01_radio_east;
	private CheckBox iw15_01_01_radio_west;
	private CheckBox iw15_01_01_radio_south;
	private CheckBox iw15_01_01_radio_north;
	private TextView iw15_etc;

    /**
     * Id of the loaded record, used as the photo parent id; it stays 0 when b_mode is 0.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_15);

        // アプリケーションクラスを読み込み　※アプリ共通で使う変数群を保持している
        myApp = (MyApp)getApplication();

        // ツールバーをセット
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood15);
        setSupportActionBar(toolbar);

        // Only SYSTEM_MODE 2 uses the kokudo title; every other value uses the standard title.
        if ( myApp.SYSTEM_MODE != 2 ) {
            getSupportActionBar().setTitle( getString(R.string.wood_title_15) );
        } else {
            getSupportActionBar().setTitle( getString(R.string.kokudo_wood_title_15) );
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // ホームボタンを有効に。（Toolbarに左アイコンを表示）
        getSupportActionBar().setHomeButtonEnabled(true);       // [←]ホームボタンをボタンとして有効に。（アイコンクリック時にonOptionsItemSelected(MenuItem item)に飛ぶ）

        // b_mode が 0 のときはデータを読み込まない
        if ( myApp.b_mode == 0) {
            // Returning here leaves every view field null, which later calls detect through
            // iw15_01_radiogroup.
            return;
        }

        // 属性クラスをデータベースから読み込み
        Realm realm = Realm.getDefaultInstance();
        // findFirst yields null when no row matches, and the next line calls getId on it without a
        // check, so a matching record must already exist before this screen opens.
        Wood15Attrib wood15Attrib = realm.where(Wood15Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();

        thisObjectID = wood15Attrib.getId();

        // 入力要素をセット
        iw15_kekka_radio_ari = (RadioButton)findViewById(R.id.iw15_kekka_radio_ari);
        iw15_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw15_kekka_radio_nasi);
        iw15_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw15_kekka_radio_fuka);
        iw15_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw15_kekka_radio_notarget);
        iw15_01_radiogroup = (RadioGroup)findViewById(R.id.iw15_01_radiogroup);
        iw15_01_radio_nasi = (RadioButton)findViewById(R.id.iw15_01_radio_nasi);
        iw15_01_radio_ari = (RadioButton)findViewById(R.id.iw15_01_radio_ari);
        iw15_01_01_radio_east = (CheckBox)findViewById(R.id.iw15_01_01_radio_east);
        iw15_01_01_radio_west = (CheckBox)findViewById(R.id.iw15_01_01_radio_west);
        iw15_01_01_radio_south = (CheckBox)findViewById(R.id.iw15_01_01_radio_south);
        iw15_01_01_radio_north = (CheckBox)findViewById(R.id.iw15_01_01_radio_north);
        iw15_etc = (TextView)findViewById(R.id.iw15_etc);

        // (1)の選択に合わせて結果の状態を制御するため、リスナーを登録
        iw15_01_radiogroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        // データベースの情報を画面にセット
        switch ( wood15Attrib.getIw15_kekka()) {
            case 1:
                iw15_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw15_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw15_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw15_kekka_radio_notarget.setChecked(true);
                break;
        }
        // The order here is the reverse of the result codes: 1 means nasi and 2 means ari. Any
        // other value leaves both buttons unchecked.
        switch ( wood15Attrib.getIw15_01()) {
            case 1:
                iw15_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw15_01_radio_ari.setChecked(true);
                break;
        }
        iw15_01_01_radio_east.setChecked(wood15Attrib.isIw15_01_01_e());
        iw15_01_01_radio_west.setChecked(wood15Attrib.isIw15_01_01_w());
        iw15_01_01_radio_south.setChecked(wood15Attrib.isIw15_01_01_s());
        iw15_01_01_radio_north.setChecked(wood15Attrib.isIw15_01_01_n());
        iw15_etc.setText(wood15Attrib.getIw15_etc());
        // The Realm is closed once the values are on screen. The listeners below use only
        // thisObjectID and the views, not the record.
        realm.close();

        // 備考欄がクリックされたとき、単一項目編集ダイアログ（入力テキストが１項目）を呼び出す
        iw15_etc.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single-item-ダイアログフラグメントを作成
                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                // OKボタンが押された時のハンドラを登録
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 単一項目編集画面から、入力値（名前）を取得
                        String inputname = dialog.getName();
                        // The text reaches the database only when saveData runs in the next
                        // onPause.
                        iw15_etc.setText(inputname);

                        dialog.dismiss();
                    }
                });

                // タイトルや初期値などを渡す
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                // The current remark is passed in as the default, so the dialog opens with the
                // existing text.
                bundle.putString("defvalue", iw15_etc.getText().toString());
                dialog.setArguments(bundle);

                // single-item-ダイアログを表示する
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                // Non-cancelable means only the dialog's own buttons close it.
                dialog.setCancelable(false);        // ダイアログ外のクリックで消えなく
            }
        });

        // (1) 防水層の劣化等が確認された場所　→　の写真を追加ボタン
        Button iw15_01_photo = (Button)findViewById(R.id.iw15_01_photo);
        iw15_01_photo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // アプリ共通クラスに、写真ボタンが押されたことによる共通の内容
                myApp.p_parent_id = thisObjectID;      // 親のIDを指定
                myApp.p_bui_id = "iw15";               // カテゴリ1を指定
                myApp.p_bui_small_id = "iw15_01";      // カテゴリ2を指定
                myApp.resetPhotoParam();     // 写真フォーマットの初期化

                // 写真画面の表題の作成
                String contents  = "(1) 防水層の著しいひび割れ、劣化もしくは欠損\r\n";
                       contents += "又は水切り金物等の不具合\r\n";
                       contents += "a.防水層の著しいひび割れ、劣化もしくは欠損\n又は水切り金物等の不具合が確認された場所\r\n";
                       contents += getString(R.string.photo_item_spacer);
                // Because this is an else-if chain, only the first ticked direction in the order
                // east, west, south, north is used. With west and north ticked, only "西面" is added
                // and only p_check_w is set.
                if ( iw15_01_01_radio_east.isChecked() ) {
                    contents += "東面";
                    myApp.p_check_e = true;
                } else
                if ( iw15_01_01_radio_west.isChecked() ) {
                    contents += "西面";
                    myApp.p_check_w = true;
                } else
                if ( iw15_01_01_radio_south.isChecked() ) {
                    contents += "南面";
                    myApp.p_check_s = true;
                } else
                if ( iw15_01_01_radio_north.isChecked() ) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                myApp.p_contents = contents;

                // 判定結果のセット
                if ( iw15_01_radio_nasi.isChecked() ) {
                    myApp.p_check_state = "1";
                } else if ( iw15_01_radio_ari.isChecked() ) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                // 写真画面を表示
                Intent intent = new Intent( getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 写真一覧のボタン
        Button iw15_photolist = (Button)findViewById(R.id.iw15_photolist);
        iw15_photolist.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // アプリ共通クラスに、写真一覧ボタンが押されたことによる共通の内容
                myApp.p_bui_id = "iw15";               // カテゴリ1を指定

                // 写真一覧表示
                Intent intent = new Intent( getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

	// --- 固有メソッド ---

    // 状態の制御
    private void ControlCheckedState() {
        if ( iw15_01_radiogroup == null ) {
            return;
        }
        if ( iw15_01_radio_nasi.isChecked()) {
            // 防水層等の劣化、欠損、又は水切り金物等の不具合が確認された場所が「なし」→　結果は「なし」のみ選択可能で、自動で選択される
            iw15_kekka_radio_nasi.setChecked(true);     // 選択自動
            iw15_kekka_radio_nasi.setEnabled(true);     // 選択可
            iw15_kekka_radio_ari.setEnabled(false);
            iw15_kekka_radio_fuka.setEnabled(false);
            iw15_kekka_radio_notarget.setEnabled(false);
        } else
        if ( iw15_01_radiogroup.getCheckedRadioButtonId() == -1 ) {
            // 防水層等の劣化、欠損、又は水切り金物等の不具合が確認された場所が無選択の場合　→　結果は「不可」か「対象外」が選択可能
            iw15_kekka_radio_fuka.setEnabled(true);
            iw15_kekka_radio_notarget.setEnabled(true);
            iw15_kekka_radio_nasi.setEnabled(false);
            iw15_kekka_radio_ari.setEnabled(false);
        } else
        if ( iw15_01_radio_ari.isChecked() ) {
            // 防水層等の劣化、欠損、又は水切り金物等の不具合が確認された場所が「あり」選択の場合 → 結果は「あり」のみ選択可能で、自動選択される
            iw15_kekka_radio_ari.setChecked(true);
            iw15_kekka_radio_ari.setEnabled(true);
            iw15_kekka_radio_fuka.setEnabled(false);
            iw15_kekka_radio_notarget.setEnabled(false);
            iw15_kekka_radio_nasi.setEnabled(false);
        } else {
            // それ以外の場合
            iw15_kekka_radio_ari.setEnabled(true);      // どれも選択可能
            iw15_kekka_radio_fuka.setEnabled(true);
            iw15_kekka_radio_notarget.setEnabled(true);
            iw15_kekka_radio_nasi.setEnabled(true);
        }
    }

    // --- 親クラスから継承 --

    @Override
    protected void onResume() {
        super.onResume();

        // ラジオ・ボタンの選択状態を制御する
        ControlCheckedState();
    }

    @Override
    protected void onStop() {
        // アクティビティが表示されなくなった時
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Wait状態移行の時や、他のアクティビティを呼び出しする時は onPause が呼び出されるので、入力値を保存しておく
        super.onPause();
        // The save runs whenever the screen leaves the foreground, including when a photo screen
        // or menu target is started, so input is stored before the next screen reads the database.
        saveData();
    }

    // 入力値の保存
    private void saveData() {
        // Skips saving when onCreate returned early and no views are bound.
        if ( iw15_01_radiogroup == null ) {
            return;
        }
        // データベース更新
        Realm realm = Realm.getDefaultInstance();
        // The transaction is opened before the query because setters on a managed Realm object
        // must run inside a write transaction.
        realm.beginTransaction();

        // Uses the same building and naigaiid lookup as onCreate, so it updates the row that was
        // loaded.
        Wood15Attrib wood15Attrib = realm.where(Wood15Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();

        // Radio states are turned back into the same codes onCreate reads, with 0 when nothing is
        // checked.
        if ( iw15_kekka_radio_ari.isChecked() ) {
            wood15Attrib.setIw15_kekka(1);
        } else if ( iw15_kekka_radio_nasi.isChecked() ) {
            wood15Attrib.setIw15_kekka(2);
        } else if ( iw15_kekka_radio_fuka.isChecked() ) {
            wood15Attrib.setIw15_kekka(3);
        } else if ( iw15_kekka_radio_notarget.isChecked() ) {
            wood15Attrib.setIw15_kekka(4);
        } else {
            // 未選択の場合は０
            wood15Attrib.setIw15_kekka(0);
        }

        if ( iw15_01_radio_nasi.isChecked() ) {
            wood15Attrib.setIw15_01(1);
        } else
        if ( iw15_01_radio_ari.isChecked() ) {
            wood15Attrib.setIw15_01(2);
        } else {
            wood15Attrib.setIw15_01(0);
        }
        wood15Attrib.setIw15_01_01_e(iw15_01_01_radio_east.isChecked());
        wood15Attrib.setIw15_01_01_w(iw15_01_01_radio_west.isChecked());
        wood15Attrib.setIw15_01_01_s(iw15_01_01_radio_south.isChecked());
        wood15Attrib.setIw15_01_01_n(iw15_01_01_radio_north.isChecked());

        // その他はテキストのまま.
        wood15Attrib.setIw15_etc( iw15_etc.getText().toString() );

        // Realmオブジェクトを指定して更新
        realm.copyToRealmOrUpdate(wood15Attrib);
        // Committing makes the changes durable; closing then releases this instance opened in
        // saveData.
        realm.commitTransaction();
        realm.close();
    }

    // オプションメニューの生成 （タイトルバーの右上の︙　ボタンで出る縦三点リーダーメニュー）
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    // メニューアイテムが選択された時に呼ばれる
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_top) {
            // 先頭画面に戻る
            Intent intent = new Intent( getApplication(), TopActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing TopActivity instead
            // of stacking a new one on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }

        if (id == R.id.action_data) {
            // データ画面を開く
            Intent intent = new Intent( getApplication(), DataActivity.class);
            startActivity(intent);
            // finish drops this screen from the back stack; onPause has already saved the input.
            finish();
            return true;
        }

        if (id == R.id.action_settings) {
            // 設定画面を開く
            Intent intent = new Intent( getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        }

        // タイトルバーの左のアイコンボタン
        if (id == android.R.id.home) {
            // Returning through the toolbar arrow also passes through onPause, so edits are saved.
            finish();       // 終了する
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
