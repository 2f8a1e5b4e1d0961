/*
 * Shows and edits one building's Wood13Attrib record. onCreate loads the record whose buildingid
 * matches myApp.b_id, copies its codes and side flags into radio buttons, check boxes and a text
 * view, and attaches listeners. ControlCheckedState keeps the four overall radio buttons in line
 * with the two question groups; it runs on every group change and on each resume. onPause writes
 * the widgets back through saveData, so leaving the screen in any way is what saves. The photo
 * buttons pass their context to PhotoActivity through shared fields on MyApp rather than intent
 * extras.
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

public class Wood13Activity extends AppCompatActivity {
    /**
     * 共通関数クラスインスタンス
     */
    private MyApp myApp;

    /**
     * Each of the two questions has a nasi/ari pair inside a RadioGroup plus four side check
     * boxes. nasi is stored as 1 and ari as 2.
     */
    private RadioGroup iw13_01_radiogroup;
    private RadioButton iw13_01_radio_ari;
    private RadioButton iw13_01_radio_nasi;
    private CheckBox iw13_01_01_radio_east;
    private CheckBox iw13_01_01_radio_west;
    private CheckBox iw13_01_01_radio_south;
    private CheckBox iw13_01_01_radio_north;

    private RadioGroup iw13_02_radiogroup;
    private RadioButton iw13_02_radio_ari;
    private RadioButton iw13_02_radio_nasi;
    private CheckBox iw13_02_01_radio_east;
    private CheckBox iw13_02_01_radio_west;
    private CheckBox iw13_02_01_radio_south;
    private CheckBox iw13_02_01_radio_north;

    private TextView iw13_etc;

    /**
     * Overall buttons stored as codes ari 1, nasi 2, fuka 3 and notarget 4, with 0 when none is
     * checked.
     */
    private RadioButton iw13_kekka_radio_ari;
    private RadioButton iw13_kekka_radio_nasi;
    private RadioButton iw13_kekka_radio_fuka;
    private RadioButton iw13_kekka_radio_notarget;

    /**
     * Primary key of the loaded record. It is copied out because the Realm is closed at the end of
     * onCreate, and the photo buttons later pass it as myApp.p_parent_id.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.inslay_wood_13);

        myApp = (MyApp) this.getApplication();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood13);
        setSupportActionBar(toolbar);
        // SYSTEM_MODE 2 selects the kokudo title string; any other value uses the default one.
        if (myApp.SYSTEM_MODE != 2 ) {
            getSupportActionBar().setTitle(getString(R.string.wood_title_13));
        } else {
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_13));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // With b_mode 0 the method returns before any widget field is assigned, so iw13_etc stays
        // null. onResume and onPause test that field to skip their work, and no listeners or
        // buttons are wired.
        if (myApp.b_mode == 0) {
            return;
        }

        // DB
        Realm realm = Realm.getDefaultInstance();
        // Takes the first record for this building. getId is called on it with no null check, so a
        // record must already exist for myApp.b_id.
        Wood13Attrib wood13Attrib = realm.where(Wood13Attrib.class)
                .equalTo("buildingid", myApp.b_id).findFirst();

        thisObjectID = wood13Attrib.getId();

        iw13_kekka_radio_ari = (RadioButton) findViewById(R.id.iw13_kekka_radio_ari);
        iw13_kekka_radio_nasi = (RadioButton) findViewById(R.id.iw13_kekka_radio_nasi);
        iw13_kekka_radio_fuka = (RadioButton) findViewById(R.id.iw13_kekka_radio_fuka);
        iw13_kekka_radio_notarget = (RadioButton) findViewById(R.id.iw13_kekka_radio_notarget);

        iw13_01_radiogroup = (RadioGroup) findViewById(R.id.iw13_01_radiogroup);
        iw13_01_radio_nasi = (RadioButton) findViewById(R.id.iw13_01_radio_nasi);
        iw13_01_radio_ari = (RadioButton) findViewById(R.id.iw13_01_radio_ari);

        iw13_01_01_radio_east = (CheckBox) findViewById(R.id.iw13_01_01_radio_east);
        iw13_01_01_radio_west = (CheckBox) findViewById(R.id.iw13_01_01_radio_west);
        iw13_01_01_radio_south = (CheckBox) findViewById(R.id.iw13_01_01_radio_south);
        iw13_01_01_radio_north = (CheckBox) findViewById(R.id.iw13_01_01_radio_north);

        iw13_02_radiogroup = (RadioGroup) findViewById(R.id.iw13_02_radiogroup);
        iw13_02_radio_nasi = (RadioButton) findViewById(R.id.iw13_02_radio_nasi);
        iw13_02_radio_ari = (RadioButton) findViewById(R.id.iw13_02_radio_ari);

        iw13_02_01_radio_east = (CheckBox) findViewById(R.id.iw13_02_01_radio_east);
        iw13_02_01_radio_west = (CheckBox) findViewById(R.id.iw13_02_01_radio_west);
        iw13_02_01_radio_south = (CheckBox) findViewById(R.id.iw13_02_01_radio_south);
        iw13_02_01_radio_north = (CheckBox) findViewById(R.id.iw13_02_01_radio_north);

        iw13_etc = (TextView) findViewById(R.id.iw13_etc);

        // The listeners are attached before the stored values are restored, so the setChecked
        // calls below already run ControlCheckedState. Example: a stored kekka of 3 with both
        // questions at 1 first checks fuka; restoring the second nasi then forces kekka to nasi,
        // and onPause saves 2.
        iw13_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        iw13_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ControlCheckedState();
            }
        });

        // Any code outside 1 to 4, including the default 0, leaves all four overall buttons
        // unchecked.
        switch (wood13Attrib.getIw13_kekka()) {
            case 1: // あり
                iw13_kekka_radio_ari.setChecked(true);
                break;
            case 2: // なし
                iw13_kekka_radio_nasi.setChecked(true);
                break;
            case 3: // 不可
                iw13_kekka_radio_fuka.setChecked(true);
                break;
            case 4: // 対象外
                iw13_kekka_radio_notarget.setChecked(true);
                break;
        }

        // Code 0 leaves the group empty, so getCheckedRadioButtonId returns -1, which
        // ControlCheckedState reads as unanswered.
        switch (wood13Attrib.getIw13_01()) {
            case 1: // なし
                iw13_01_radio_nasi.setChecked(true);
                break;
            case 2: // あり
                iw13_01_radio_ari.setChecked(true);
                break;
        }
        // Side flags are restored whatever the question answer is, so sides stay ticked even when
        // the answer is nasi.
        iw13_01_01_radio_east.setChecked(wood13Attrib.isIw13_01_01_e());
        iw13_01_01_radio_west.setChecked(wood13Attrib.isIw13_01_01_w());
        iw13_01_01_radio_south.setChecked(wood13Attrib.isIw13_01_01_s());
        iw13_01_01_radio_north.setChecked(wood13Attrib.isIw13_01_01_n());

        switch (wood13Attrib.getIw13_02()) {
            case 1: // なし
                iw13_02_radio_nasi.setChecked(true);
                break;
            case 2: // あり
                iw13_02_radio_ari.setChecked(true);
                break;
        }
        iw13_02_01_radio_east.setChecked(wood13Attrib.isIw13_02_01_e());
        iw13_02_01_radio_west.setChecked(wood13Attrib.isIw13_02_01_w());
        iw13_02_01_radio_south.setChecked(wood13Attrib.isIw13_02_01_s());
        iw13_02_01_radio_north.setChecked(wood13Attrib.isIw13_02_01_n());

        iw13_etc.setText(wood13Attrib.getIw13_etc());

        // After close the record object can no longer be read, so every value needed later has to
        // be copied into widgets or thisObjectID before this line.
        realm.close();

        // The remark text is only changed through this dialog. OK copies the typed value into the
        // view, and the database sees it only when saveData runs on pause.
        iw13_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw13_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // The current text goes in as defvalue, so the dialog opens prefilled with what is
                // already shown.
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", iw13_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // 写真(1)
        Button iw13_01_photo = (Button)findViewById(R.id.iw13_01_photo);
        iw13_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Photo context lives in MyApp fields that each click overwrites. The identifiers
                // are set before resetPhotoParam, and the caption, side flags and state are set
                // after it.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw13";
                myApp.p_bui_small_id = "iw13_01";

                myApp.resetPhotoParam();

                String contents = "(1) 外壁のシーリング材の破断又は欠損\r\n";
                contents += "a.シーリング材の破断又は欠損が確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);

                // The else-if chain takes only the first ticked side in the order east, west,
                // south, north. Example: with east and south both ticked, the caption ends with
                // the east text and only p_check_e is set.
                if (iw13_01_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                }
                else if (iw13_01_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                }
                else if (iw13_01_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                }
                else if (iw13_01_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                myApp.p_contents = contents;

                // The state string uses the same 1, 2 and 0 codes that saveData stores for the
                // question.
                if (iw13_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                }
                else if (iw13_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                }
                else {
                    myApp.p_check_state = "0";
                }

                Intent intent;
                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        // 写真(2)
        Button iw13_02_photo = (Button)findViewById(R.id.iw13_02_photo);
        // Same flow as the first photo button, but it reads question 2's widgets and sets
        // p_bui_small_id to iw13_02.
        iw13_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw13";
                myApp.p_bui_small_id = "iw13_02";

                myApp.resetPhotoParam();

                String contents = "(2) 建具の周囲の隙間又は建具の著しい開閉不良\r\n";
                contents += "a.建具の周囲の隙間又は建具の著しい開閉不良が\r\n確認された場所\r\n";
                contents += getString(R.string.photo_item_spacer);

                if (iw13_02_01_radio_east.isChecked()) {
                    contents += "東面";
                    myApp.p_check_e = true;
                }
                else if (iw13_02_01_radio_west.isChecked()) {
                    contents += "西面";
                    myApp.p_check_w = true;
                }
                else if (iw13_02_01_radio_south.isChecked()) {
                    contents += "南面";
                    myApp.p_check_s = true;
                }
                else if (iw13_02_01_radio_north.isChecked()) {
                    contents += "北面";
                    myApp.p_check_n = true;
                }

                myApp.p_contents = contents;

                if (iw13_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                }
                else if (iw13_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                }
                else {
                    myApp.p_check_state = "0";
                }

                Intent intent;
                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        // 写真リスト
        Button iw13_photolist = (Button)findViewById(R.id.iw13_photolist);
        iw13_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only p_bui_id is set here; the other photo fields on MyApp keep whatever a
                // previous click left.
                myApp.p_bui_id = "iw13";

                Intent intent;
                intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Derives which overall buttons are enabled from the two question groups, testing the branches
     * in order so that the first match wins.
     */
    private void ControlCheckedState() {

        // Both questions nasi forces the overall answer to nasi and locks out the other three.
        if (iw13_01_radio_nasi.isChecked() && iw13_02_radio_nasi.isChecked()) {
            iw13_kekka_radio_nasi.setChecked(true);
            iw13_kekka_radio_nasi.setEnabled(true);
            iw13_kekka_radio_ari.setEnabled(false);
            iw13_kekka_radio_fuka.setEnabled(false);
            iw13_kekka_radio_notarget.setEnabled(false);
        }
        else if (iw13_01_radiogroup.getCheckedRadioButtonId() == -1 && iw13_02_radiogroup.getCheckedRadioButtonId() == -1) {
            iw13_kekka_radio_fuka.setEnabled(true);
            iw13_kekka_radio_notarget.setEnabled(true);
            iw13_kekka_radio_nasi.setEnabled(false);
            iw13_kekka_radio_ari.setEnabled(false);

        } else if (iw13_01_radio_ari.isChecked() || iw13_02_radio_ari.isChecked()) {
            iw13_kekka_radio_ari.setChecked(true);
            iw13_kekka_radio_ari.setEnabled(true);
            iw13_kekka_radio_fuka.setEnabled(false);
            iw13_kekka_radio_notarget.setEnabled(false);
            iw13_kekka_radio_nasi.setEnabled(false);
        } else {
            iw13_kekka_radio_ari.setEnabled(true);
            iw13_kekka_radio_fuka.setEnabled(true);
            iw13_kekka_radio_notarget.setEnabled(true);
            iw13_kekka_radio_nasi.setEnabled(true);

        }
    }

    /**
     * Restoring in onCreate fires no listener when both questions are unanswered, so this call is
     * what disables ari and nasi in that case.
     */
    @Override
    protected void onResume(){
        super.onResume();

        if (iw13_etc == null) {
            return;
        }

        ControlCheckedState();

    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    /**
     * The pause runs before any activity started from this screen takes over and before a finish
     * completes. Saving here therefore covers photo launches, back navigation and menu exits.
     */
    @Override
    protected void onPause() {

        super.onPause();

        if (iw13_etc == null) {
            return;
        }

        // 保存
        saveData();
    }

    /**
     * Opens its own Realm instance because the one from onCreate was closed. The record is looked
     * up again by buildingid, with the same non-null requirement.
     */
    private void saveData() {

        // DB保存
        Realm realm = Realm.getDefaultInstance();
        // Realm rejects changes to a managed object outside a transaction, so every setter below
        // must stay between begin and commit.
        realm.beginTransaction();

        Wood13Attrib wood13Attrib = realm.where(Wood13Attrib.class)
                .equalTo("buildingid", myApp.b_id).findFirst();

        // The codes mirror the restore switch in onCreate so values round-trip, with 0 written
        // when nothing is checked.
        if (iw13_kekka_radio_ari.isChecked()) {
            wood13Attrib.setIw13_kekka(1);
        }
        else if (iw13_kekka_radio_nasi.isChecked()) {
            wood13Attrib.setIw13_kekka(2);
        }
        else if (iw13_kekka_radio_fuka.isChecked()) {
            wood13Attrib.setIw13_kekka(3);
        }
        else if (iw13_kekka_radio_notarget.isChecked()) {
            wood13Attrib.setIw13_kekka(4);
        }
        else {
            wood13Attrib.setIw13_kekka(0);
        }

        if (iw13_01_radio_nasi.isChecked()) {
            wood13Attrib.setIw13_01(1);
        }
        else if (iw13_01_radio_ari.isChecked()) {
            wood13Attrib.setIw13_01(2);
        }
        else {
            wood13Attrib.setIw13_01(0);
        }

        // Each side is saved as its own boolean, independent of the question answer and of the
        // single side the photo caption uses.
        wood13Attrib.setIw13_01_01_e(iw13_01_01_radio_east.isChecked());
        wood13Attrib.setIw13_01_01_w(iw13_01_01_radio_west.isChecked());
        wood13Attrib.setIw13_01_01_s(iw13_01_01_radio_south.isChecked());
        wood13Attrib.setIw13_01_01_n(iw13_01_01_radio_north.isChecked());

        if (iw13_02_radio_nasi.isChecked()) {
            wood13Attrib.setIw13_02(1);
        }
        else if (iw13_02_radio_ari.isChecked()) {
            wood13Attrib.setIw13_02(2);
        }
        else {
            wood13Attrib.setIw13_02(0);
        }

        wood13Attrib.setIw13_02_01_e(iw13_02_01_radio_east.isChecked());
        wood13Attrib.setIw13_02_01_w(iw13_02_01_radio_west.isChecked());
        wood13Attrib.setIw13_02_01_s(iw13_02_01_radio_south.isChecked());
        wood13Attrib.setIw13_02_01_n(iw13_02_01_radio_north.isChecked());

        // The remark is saved from the view text, which the dialog's OK button updates.
        wood13Attrib.setIw13_etc(iw13_etc.getText().toString());

        realm.copyToRealmOrUpdate(wood13Attrib);
        realm.commitTransaction();

        realm.close();
    }

    /**
     * Menu作成
     *
     * @param menu メニュー
     * @return trueメニューを表示
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menuインフレータからメニュー取得
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // trueメニューを表示
        return true;
    }

    /**
     * MenuItemが選択された時呼び出される
     *
     * @param item 選択されたメニュー項目
     * @return 処理した場合true
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item except the default calls finish, which pauses this activity and so
        // triggers saveData before the screen closes.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                finish();
                return true;
            }
            case R.id.action_settings: {
                Intent intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            }
            case R.id.action_data: {
                Intent intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            }
            // CLEAR_TOP makes an existing TopActivity in the task come forward, with the
            // activities above it removed, instead of stacking a new copy.
            case R.id.action_top: {
                Intent intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }
}
