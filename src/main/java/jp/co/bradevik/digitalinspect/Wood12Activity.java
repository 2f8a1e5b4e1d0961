/*
 * All state that outlives this screen lives in the shared MyApp object. b_mode, b_id and
 * b_naigaiid decide whether a row is shown and which one, and SYSTEM_MODE picks the title. The p_
 * fields carry the parent id, part ids, check values and caption text to PhotoActivity and
 * PhotoListActivity. Radio groups are stored as small int codes and text views as strings, and one
 * code table per group is shared by loading, saving and caption building. Each text edit goes
 * through a non-cancelable dialog whose OK button writes into the view, and nothing reaches the
 * database until the next pause.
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
import android.widget.TextView;

import io.realm.Realm;

/**
 * Input screen for one Wood12Attrib row. It fills the views from the row in onCreate, writes them
 * back in onPause, and passes selected values to the photo screens through MyApp.
 */
public class Wood12Activity extends AppCompatActivity {

    /**
     * Application-wide object shared with other screens. This screen reads its fields, and the
     * photo buttons write to it just before another activity starts.
     */
    private MyApp myApp;
    /**
     * Id of the Wood12Attrib row for the current b_id and b_naigaiid. The photo buttons hand it on
     * as p_parent_id.
     */
    private int thisObjectID;

    /**
     * Stored as iw12_kekka: ari is 1, nasi 2, fuka 3 and notarget 4, and 0 when none is checked.
     */
    private RadioButton iw12_kekka_radio_ari;
    private RadioButton iw12_kekka_radio_nasi;
    private RadioButton iw12_kekka_radio_fuka;
    private RadioButton iw12_kekka_radio_notarget;

    /**
     * Stored as iw12_01 with nasi as 1 and ari as 2, the reverse of the kekka order, where ari is
     * 1.
     */
    private RadioButton iw12_01_radio_nasi;
    private RadioButton iw12_01_radio_ari;

    /**
     * The location fields change only through the master select dialog that their click listeners
     * open.
     */
    private TextView iw12_02_ichi;
    private RadioButton iw12_03_radio_fuka;
    private RadioButton iw12_03_radio_ka;
    /**
     * The measured values iw12_04 and iw12_07 are edited through mInputListener and saved as plain
     * text, with no numeric check.
     */
    private TextView iw12_04;
    private TextView iw12_05_ichi;
    private RadioButton iw12_06_radio_fuka;
    private RadioButton iw12_06_radio_ka;
    private TextView iw12_07;
    /**
     * Remarks text, edited through a SingleItemDialog and saved unchanged.
     */
    private TextView iw12_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; those calls would otherwise
        // return null.
        setContentView(R.layout.inslay_wood_12);

        // myApp
        myApp = (MyApp)getApplication();

        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood12);
        // getSupportActionBar returns this toolbar only after this call, and calling it earlier
        // gives null.
        setSupportActionBar(toolbar);
        // SYSTEM_MODE 2 picks the kokudo title. Every other mode uses the standard title.
        if(myApp.SYSTEM_MODE != 2){
            getSupportActionBar().setTitle(getString(R.string.wood_title_12));
        }else{
            getSupportActionBar().setTitle(getString(R.string.kokudo_wood_title_12));
        }
        // Shows the up arrow. Its click arrives as android.R.id.home in onOptionsItemSelected,
        // which only finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // b_modeが0の場合は処理終了
        if (myApp.b_mode == 0) return;

        // DB
        Realm realm = Realm.getDefaultInstance();
        // The row is picked by building id and naigaiid. saveData repeats this query to find the
        // same row.
        Wood12Attrib wood12Attrib = realm.where(Wood12Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        // A matching row must already exist, because findFirst returns null when none matches and
        // getId would then throw. The id is copied into a field because the row object can no
        // longer be read once realm.close runs below.
        thisObjectID = wood12Attrib.getId();

        // RadioButton
        iw12_kekka_radio_ari = (RadioButton)findViewById(R.id.iw12_kekka_radio_ari);
        iw12_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw12_kekka_radio_nasi);
        iw12_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw12_kekka_radio_fuka);
        iw12_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw12_kekka_radio_notarget);

        iw12_01_radio_nasi = (RadioButton)findViewById(R.id.iw12_01_radio_nasi);
        iw12_01_radio_ari = (RadioButton)findViewById(R.id.iw12_01_radio_ari);

        // TextView
        iw12_02_ichi = (TextView)findViewById(R.id.iw12_02_ichi);
        iw12_03_radio_fuka = (RadioButton)findViewById(R.id.iw12_03_radio_fuka);
        iw12_03_radio_ka = (RadioButton)findViewById(R.id.iw12_03_radio_ka);
        iw12_04 = (TextView)findViewById(R.id.iw12_04);
        iw12_05_ichi = (TextView)findViewById(R.id.iw12_05_ichi);
        iw12_06_radio_fuka = (RadioButton)findViewById(R.id.iw12_06_radio_fuka);
        iw12_06_radio_ka = (RadioButton)findViewById(R.id.iw12_06_radio_ka);
        iw12_07 = (TextView)findViewById(R.id.iw12_07);
        iw12_etc = (TextView)findViewById(R.id.iw12_etc);

        // DB内の値をセット

        // iw12_kekka
        switch (wood12Attrib.getIw12_kekka()){
            // A stored value outside 1 to 4, such as 0, leaves every radio unchecked, and saveData
            // then writes 0 back.
            case 1:
                iw12_kekka_radio_ari.setChecked(true); break;
            case 2:
                iw12_kekka_radio_nasi.setChecked(true); break;
            case 3:
                iw12_kekka_radio_fuka.setChecked(true); break;
            case 4:
                iw12_kekka_radio_notarget.setChecked(true); break;
        }

        // iw12_01
        switch (wood12Attrib.getIw12_01()){
            // These are the same codes that saveData writes for iw12_01.
            case 1:
                iw12_01_radio_nasi.setChecked(true); break;
            case 2:
                iw12_01_radio_ari.setChecked(true); break;
        }

        // The text fields are filled straight from the stored strings.
        iw12_02_ichi.setText(wood12Attrib.getIw12_02_ichi());

        // iw12_03
        // 1 is fuka and 2 is ka. saveData and the photo button's p_check_2 use the same codes.
        switch (wood12Attrib.getIw12_03()){
            case 1:
                iw12_03_radio_fuka.setChecked(true); break;
            case 2:
                iw12_03_radio_ka.setChecked(true); break;
        }
        iw12_04.setText(wood12Attrib.getIw12_04());

        iw12_05_ichi.setText(wood12Attrib.getIw12_05_ichi());

        // iw12_06
        switch (wood12Attrib.getIw12_06()){
            case 1:
                iw12_06_radio_fuka.setChecked(true); break;
            case 2:
                iw12_06_radio_ka.setChecked(true); break;
        }
        iw12_07.setText(wood12Attrib.getIw12_07());
        iw12_etc.setText(wood12Attrib.getIw12_etc());
        // After close the row object is no longer valid, so the listeners below read only view
        // text and thisObjectID, never wood12Attrib.
        realm.close();

        // 調査位置選択（測定箇所1）
        iw12_02_ichi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh dialog is made on each click, and the final local lets the OK listener
                // read the chosen name from it.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                // OKボタン
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view shows the chosen name, and the same name and list type are also
                        // passed to DataUtil.setInputToMaster.
                        iw12_02_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);

                        dialog.dismiss();
                    }
                });

                // ダイアログ表示
                dialog.show(getFragmentManager(), "master_select_flagment");

                // The dialog is given the field's current text as its starting name, set just
                // after show is called.
                dialog.setsName(iw12_02_ichi.getText().toString());

                // 設定処理
                dialog.setCancelable(false);

            }
        });

        // 測定値（測定箇所1）
        iw12_04.setOnClickListener(mInputListener);

        // 調査位置選択（測定箇所2）
        iw12_05_ichi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();

                dialog.setModeSyubetsu(Constants.mst_syu_name);

                // OKボタン
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as the first location field, but it writes into iw12_05_ichi,
                        // which feeds the second photo button.
                        iw12_05_ichi.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);

                        dialog.dismiss();
                    }
                });

                // ダイアログ表示
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(iw12_05_ichi.getText().toString());

                // 設定処理
                dialog.setCancelable(false);

            }
        });

        // 測定値（測定箇所2）
        iw12_07.setOnClickListener(mInputListener);

        // 備考
        iw12_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The remark dialog receives its title and starting text as fragment arguments
                // rather than through setters.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                // OKボタン
                dialog.setOkButtonClickListner(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // 取得した値を反映
                        String inputname = dialog.getName();

                        iw12_etc.setText(inputname);

                        dialog.dismiss();
                    }
                });

                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue",iw12_etc.getText().toString());
                // Arguments are attached before show because a fragment's arguments can only be
                // set before it is added.
                dialog.setArguments(bundle);

                // ダイアログ表示
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                // 設定処理
                dialog.setCancelable(false);

            }
        });

        // 測定箇所1
        Button iw12_01_photo = (Button)findViewById(R.id.iw12_01_photo);
        // Photo button for the first measuring point. It hands this row's id, the part ids and the
        // current iw12_02_ichi, iw12_03 and iw12_04 values to PhotoActivity through myApp.
        iw12_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw12";
                // The ids are assigned before resetPhotoParam, and the check values and contents
                // only after it. That order decides which of these values the reset call can
                // touch.
                myApp.p_bui_small_id = "iw12_01";

                // paramのreset
                myApp.resetPhotoParam();

                // contents
                //取得可能属性値（iw12_02_ichi,iw12_03,iw12_04）
                String contents = "(1) コンクリートの圧縮強度\r\n";
                // Each caption line ends with \r\n, and each value line is prefixed with the
                // photo_item_spacer string.
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += iw12_02_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = iw12_02_ichi.getText().toString();

                // With neither radio checked, p_check_2 is not assigned here and the caption gets
                // no strength line. For example, with fuka checked, p_check_2 becomes "1" and its
                // line is added.
                if (iw12_03_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                } else if (iw12_03_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += iw12_04.getText().toString() + "\r\n";
                myApp.p_check_3 = iw12_04.getText().toString();

                // myAppへセット
                myApp.p_contents = contents;

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 測定箇所2
        Button iw12_02_photo = (Button)findViewById(R.id.iw12_02_photo);
        // Second measuring point. It runs the same steps as the first button, but with
        // p_bui_small_id iw12_02 and the values of iw12_05_ichi, iw12_06 and iw12_07.
        iw12_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw12";
                myApp.p_bui_small_id = "iw12_02";

                // paramのreset
                myApp.resetPhotoParam();

                // contents
                //取得可能属性値（iw12_05_ichi,iw12_06,iw12_07）
                String contents = "(2) コンクリートの圧縮強度\r\n";
                contents += "調査位置\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += iw12_05_ichi.getText().toString() + "\r\n";
                myApp.p_check_1 = iw12_05_ichi.getText().toString();

                // Uses the same 1 and 2 codes that saveData writes for iw12_06.
                if (iw12_06_radio_fuka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できない\r\n";
                    myApp.p_check_2 = "1";
                } else if (iw12_06_radio_ka.isChecked()) {
                    contents += "コンクリートの圧縮強度が確認できる\r\n";
                    myApp.p_check_2 = "2";
                }

                contents += "a.反発度の測定値\r\n";
                contents += getString(R.string.photo_item_spacer);
                contents += iw12_07.getText().toString() + "\r\n";
                myApp.p_check_3 = iw12_07.getText().toString();

                // myAppへセット
                myApp.p_contents = contents;

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 写真リスト
        Button iw12_photolist = (Button)findViewById(R.id.iw12_photolist);
        // Opens the photo list for part iw12. p_parent_id keeps whatever was last assigned, which
        // is this row's id only if a photo button on this screen was pressed earlier.
        iw12_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myAppへセット
                // p_parent_idは再セットしない
                myApp.p_bui_id = "iw12";

                // 画面遷移
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onStop() {
        // Only calls through to the framework, since saving happens in onPause, which runs before
        // onStop.
        super.onStop();
    }

    @Override
    protected void onPause() {
        // super.onPause runs first, and the save that follows still sees every view field intact.
        super.onPause();

        // Saving here also stores the current input whenever PhotoActivity, PhotoListActivity or a
        // menu target is opened, because this activity pauses before the next one shows.
        saveData();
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

        // Settings, data and top each start their screen and then finish this one. Finishing
        // pauses the activity first, so saveData runs on each of these paths.
        switch (item.getItemId()) {
            case R.id.action_settings:
                Intent intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                Intent intent2 = new Intent(getApplication(), DataActivity.class);
                startActivity(intent2);
                finish();
                return true;
            case R.id.action_top:
                Intent intent3 = new Intent(getApplication(), TopActivity.class);
                // CLEAR_TOP closes the activities above an existing TopActivity in the task, so
                // going to the top does not stack more screens.
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                finish();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                // Any other menu id falls through to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs from onPause. When b_mode is 0, onCreate returns before the views are looked up, so the
     * fields stay null and nothing is written.
     */
    private void saveData() {

        // onCreateで画面項目が未設定の場合は保存しない
        if (iw12_kekka_radio_ari == null) {
            // Covers b_mode 0 and any pause that comes before the views were looked up.
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        // Setters on a stored Realm object only work inside an open write transaction, so the
        // transaction begins before the query.
        realm.beginTransaction();

        // The row is queried again because the object read in onCreate belongs to a closed Realm
        // instance. The same buildingid and naigaiid filter finds the same row, which must exist.
        Wood12Attrib wood12Attrib = realm.where(Wood12Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();

        // iw12_kekka
        if(iw12_kekka_radio_ari.isChecked()){ wood12Attrib.setIw12_kekka(1); }
        else if(iw12_kekka_radio_nasi.isChecked()){ wood12Attrib.setIw12_kekka(2); }
        else if(iw12_kekka_radio_fuka.isChecked()){ wood12Attrib.setIw12_kekka(3);}
        else if(iw12_kekka_radio_notarget.isChecked()){ wood12Attrib.setIw12_kekka(4);}
        else{ wood12Attrib.setIw12_kekka(0);}
        // iw12_01
        if(iw12_01_radio_nasi.isChecked()){ wood12Attrib.setIw12_01(1); }
        else if(iw12_01_radio_ari.isChecked()){ wood12Attrib.setIw12_01(2); }
        else{ wood12Attrib.setIw12_01(0); }
        // iw12_02_ichi
        wood12Attrib.setIw12_02_ichi(iw12_02_ichi.getText().toString());
        // iw12_03
        if(iw12_03_radio_fuka.isChecked()){ wood12Attrib.setIw12_03(1); }
        else if(iw12_03_radio_ka.isChecked()){ wood12Attrib.setIw12_03(2); }
        else{ wood12Attrib.setIw12_03(0); }
        // iw12_04
        wood12Attrib.setIw12_04(iw12_04.getText().toString());
        // iw12_05_ichi
        wood12Attrib.setIw12_05_ichi(iw12_05_ichi.getText().toString());
        // iw12_06
        if(iw12_06_radio_fuka.isChecked()){ wood12Attrib.setIw12_06(1); }
        else if(iw12_06_radio_ka.isChecked()){ wood12Attrib.setIw12_06(2); }
        else{ wood12Attrib.setIw12_06(0); }
        // iw12_07
        wood12Attrib.setIw12_07(iw12_07.getText().toString());
        // iw12_etc
        wood12Attrib.setIw12_etc(iw12_etc.getText().toString());

        // Matches the row by its primary key id. The field values were already written by the
        // setters above within this transaction.
        realm.copyToRealmOrUpdate(wood12Attrib);

        // Commits all field changes together, so other readers of the row see none of them before
        // this point.
        realm.commitTransaction();
        // Each call opens and closes its own Realm instance, so no instance stays open between
        // pauses.
        realm.close();
    }

    /**
     * Shared by iw12_04 and iw12_07. The dialog starts from the clicked field's text, and OK
     * writes the result back into that same field only.
     */
    View.OnClickListener mInputListener = new View.OnClickListener()
    {
        @Override
        public void onClick(final View v)
        {
            // The cast holds because this listener is attached only to the TextViews iw12_04 and
            // iw12_07. The final local lets the OK listener write back to the view that was
            // clicked.
            final TextView parentView = (TextView) v;

            final SingleItemDialog dialog = SingleItemDialog.newInstance();

            // OKボタン
            dialog.setOkButtonClickListner(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // 取得した値を反映
                    parentView.setText(dialog.getName());

                    dialog.dismiss();
                }
            });

            Bundle bundle = new Bundle();
            // Both measuring points share this prompt, so the title does not say which point is
            // being edited.
            bundle.putString("title", "a.反発度の測定値を入力してください");
            bundle.putString("defvalue",parentView.getText().toString());
            dialog.setArguments(bundle);

            // ダイアログ表示
            dialog.show(getSupportFragmentManager(), "input_singleitem");

            // 設定処理
            dialog.setCancelable(false);
        }
    };
}
