/*
 * Shows and edits one rebar inspection sheet for the building whose id is held in the shared MyApp
 * object, stored in Realm as a Rebar14Attrib record. onCreate binds the widgets and copies the
 * record into them: integer codes become checked radio buttons and booleans become checkbox
 * states. The remarks field is edited through a SingleItemDialog. Edits live only in the widgets
 * until onPause calls saveData, which writes every widget back to the same record in one Realm
 * transaction. When b_mode is 0, onCreate stops before binding widgets, and saveData then skips
 * the save.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import io.realm.Realm;

/**
 * Each exclusive question is a set of RadioButtons stored as an int code (1 for the first button,
 * 2 for the second and so on, 0 when none is checked); each multi-choice question is a set of
 * CheckBoxes stored as one boolean each.
 */
public class Rebar14Activity extends AppCompatActivity {

    /**
     * Application-wide state: b_mode decides whether a record is loaded, and b_id selects the
     * record by its buildingid field in both onCreate and saveData.
     */
    private MyApp myApp;

    // 画面のオブジェクト
    private RadioButton ir14_kekka_radio_tekigou;
    private RadioButton ir14_kekka_radio_fuka;
    private RadioButton ir14_kekka_radio_fumei;

    /**
     * Two-button question, so its stored code is only 0, 1 or 2.
     */
    private RadioButton ir14_01_radio_01;
    private RadioButton ir14_01_radio_02;

    /**
     * CheckBoxes despite the radio suffix in their names; each one maps to its own boolean field.
     */
    private CheckBox ir14_02_radio_01;
    private CheckBox ir14_02_radio_02;
    private CheckBox ir14_02_radio_03;
    private CheckBox ir14_02_radio_04;
    private CheckBox ir14_02_radio_05;

    private CheckBox ir14_03_radio_01;
    private CheckBox ir14_03_radio_02;
    private CheckBox ir14_03_radio_03;
    private CheckBox ir14_03_radio_04;
    private CheckBox ir14_03_radio_05;

    private RadioButton ir14_04_radio_01;
    private RadioButton ir14_04_radio_02;
    private RadioButton ir14_04_radio_03;

    private CheckBox ir14_05_radio_01;
    private CheckBox ir14_05_radio_02;
    private CheckBox ir14_05_radio_03;
    private CheckBox ir14_05_radio_04;
    private CheckBox ir14_05_radio_05;
    private CheckBox ir14_05_radio_06;
    private CheckBox ir14_05_radio_07;
    private CheckBox ir14_05_radio_08;

    private CheckBox ir14_06_radio_01;
    private CheckBox ir14_06_radio_02;
    private CheckBox ir14_06_radio_03;
    private CheckBox ir14_06_radio_04;

    private RadioButton ir14_07_radio_01;
    private RadioButton ir14_07_radio_02;
    private RadioButton ir14_07_radio_03;


    /**
     * Remarks text; it also serves as the flag that widgets were bound, since saveData returns
     * early while it is null.
     */
    private TextView ir14_etc;



    private int thisObjectID;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_14);

        myApp = (MyApp) getApplication();

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_rebar14);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle(getString(R.string.rebar_title_14));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);



        // Returning here leaves every widget field null, which makes the later saveData call from
        // onPause do nothing.
        if (myApp.b_mode == 0) {
            // モードが0の場合は画面を空のままにして終了
            return ;
        }

        // データの読み込み処理
        Realm realm = Realm.getDefaultInstance();
        // The code expects a record to exist for the current b_id; it reads only the first match.
        Rebar14Attrib thisObject = realm.where(Rebar14Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = thisObject.getId();


        // Widgets are bound only in the loaded mode, after the mode check above.
        ir14_kekka_radio_tekigou = (RadioButton)findViewById(R.id.ir14_kekka_radio_tekigou);
        ir14_kekka_radio_fuka = (RadioButton)findViewById(R.id.ir14_kekka_radio_fuka);
        ir14_kekka_radio_fumei = (RadioButton)findViewById(R.id.ir14_kekka_radio_fumei);

        ir14_01_radio_01 = (RadioButton)findViewById(R.id.ir14_01_radio_01);
        ir14_01_radio_02 = (RadioButton)findViewById(R.id.ir14_01_radio_02);

        ir14_02_radio_01 = (CheckBox) findViewById(R.id.ir14_02_radio_01);
        ir14_02_radio_02 = (CheckBox) findViewById(R.id.ir14_02_radio_02);
        ir14_02_radio_03 = (CheckBox) findViewById(R.id.ir14_02_radio_03);
        ir14_02_radio_04 = (CheckBox) findViewById(R.id.ir14_02_radio_04);
        ir14_02_radio_05 = (CheckBox) findViewById(R.id.ir14_02_radio_05);

        ir14_03_radio_01 = (CheckBox) findViewById(R.id.ir14_03_radio_01);
        ir14_03_radio_02 = (CheckBox) findViewById(R.id.ir14_03_radio_02);
        ir14_03_radio_03 = (CheckBox) findViewById(R.id.ir14_03_radio_03);
        ir14_03_radio_04 = (CheckBox) findViewById(R.id.ir14_03_radio_04);
        ir14_03_radio_05 = (CheckBox) findViewById(R.id.ir14_03_radio_05);

        ir14_04_radio_01 = (RadioButton) findViewById(R.id.ir14_04_radio_01);
        ir14_04_radio_02 = (RadioButton) findViewById(R.id.ir14_04_radio_02);
        ir14_04_radio_03 = (RadioButton) findViewById(R.id.ir14_04_radio_03);

        ir14_05_radio_01 = (CheckBox) findViewById(R.id.ir14_05_radio_01);
        ir14_05_radio_02 = (CheckBox) findViewById(R.id.ir14_05_radio_02);
        ir14_05_radio_03 = (CheckBox) findViewById(R.id.ir14_05_radio_03);
        ir14_05_radio_04 = (CheckBox) findViewById(R.id.ir14_05_radio_04);
        ir14_05_radio_05 = (CheckBox) findViewById(R.id.ir14_05_radio_05);
        ir14_05_radio_06 = (CheckBox) findViewById(R.id.ir14_05_radio_06);
        ir14_05_radio_07 = (CheckBox) findViewById(R.id.ir14_05_radio_07);
        ir14_05_radio_08 = (CheckBox) findViewById(R.id.ir14_05_radio_08);

        ir14_06_radio_01 = (CheckBox) findViewById(R.id.ir14_06_radio_01);
        ir14_06_radio_02 = (CheckBox) findViewById(R.id.ir14_06_radio_02);
        ir14_06_radio_03 = (CheckBox) findViewById(R.id.ir14_06_radio_03);
        ir14_06_radio_04 = (CheckBox) findViewById(R.id.ir14_06_radio_04);

        ir14_07_radio_01 = (RadioButton) findViewById(R.id.ir14_07_radio_01);
        ir14_07_radio_02 = (RadioButton) findViewById(R.id.ir14_07_radio_02);
        ir14_07_radio_03 = (RadioButton) findViewById(R.id.ir14_07_radio_03);

        ir14_etc = (TextView)findViewById(R.id.ir14_etc);

        // A code outside 1 to 3 hits the default branch and leaves the group unchecked; saveData
        // then stores it back as 0.
        switch (thisObject.getIr14_kekka()){
            case 1:
                ir14_kekka_radio_tekigou.setChecked(true);
                break;
            case 2:
                ir14_kekka_radio_fuka.setChecked(true);
                break;
            case 3:
                ir14_kekka_radio_fumei.setChecked(true);
                break;
            default:
                break;
        }
        switch (thisObject.getIr14_01()){
            case 1:
                ir14_01_radio_01.setChecked(true);
                break;
            case 2:
                ir14_01_radio_02.setChecked(true);
                break;
            default:
                break;
        }
        // Checkbox states copy the stored booleans one to one, in the same order saveData writes
        // them.
        ir14_02_radio_01.setChecked(thisObject.isIr14_02_01());
        ir14_02_radio_02.setChecked(thisObject.isIr14_02_02());
        ir14_02_radio_03.setChecked(thisObject.isIr14_02_03());
        ir14_02_radio_04.setChecked(thisObject.isIr14_02_04());
        ir14_02_radio_05.setChecked(thisObject.isIr14_02_05());
        ir14_03_radio_01.setChecked(thisObject.isIr14_03_01());
        ir14_03_radio_02.setChecked(thisObject.isIr14_03_02());
        ir14_03_radio_03.setChecked(thisObject.isIr14_03_03());
        ir14_03_radio_04.setChecked(thisObject.isIr14_03_04());
        ir14_03_radio_05.setChecked(thisObject.isIr14_03_05());
        // Example: a stored code of 2 checks ir14_04_radio_02, and on the next pause saveData
        // finds that button checked and writes 2 again, so an unedited sheet round-trips
        // unchanged.
        switch (thisObject.getIr14_04()){
            case 1:
                ir14_04_radio_01.setChecked(true);
                break;
            case 2:
                ir14_04_radio_02.setChecked(true);
                break;
            case 3:
                ir14_04_radio_03.setChecked(true);
                break;
            default:
                break;
        }
        ir14_05_radio_01.setChecked(thisObject.isIr14_05_01());
        ir14_05_radio_02.setChecked(thisObject.isIr14_05_02());
        ir14_05_radio_03.setChecked(thisObject.isIr14_05_03());
        ir14_05_radio_04.setChecked(thisObject.isIr14_05_04());
        ir14_05_radio_05.setChecked(thisObject.isIr14_05_05());
        ir14_05_radio_06.setChecked(thisObject.isIr14_05_06());
        ir14_05_radio_07.setChecked(thisObject.isIr14_05_07());
        ir14_05_radio_08.setChecked(thisObject.isIr14_05_08());
        ir14_06_radio_01.setChecked(thisObject.isIr14_06_01());
        ir14_06_radio_02.setChecked(thisObject.isIr14_06_02());
        ir14_06_radio_03.setChecked(thisObject.isIr14_06_03());
        ir14_06_radio_04.setChecked(thisObject.isIr14_06_04());
        switch (thisObject.getIr14_07()){
            case 1:
                ir14_07_radio_01.setChecked(true);
                break;
            case 2:
                ir14_07_radio_02.setChecked(true);
                break;
            case 3:
                ir14_07_radio_03.setChecked(true);
                break;
            default:
                break;
        }
        // The remarks text is shown as stored and can only be changed through the dialog below.
        ir14_etc.setText(thisObject.getIr14_etc());
        // The record is a Realm-managed object, so it must not be read after this close; every
        // value it holds has already been copied into the widgets.
        realm.close();
        // 備考はダイアログを出すようにする
        ir14_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on each tap.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The OK text only updates the TextView; it reaches the database when
                        // saveData runs on the next pause.
                        String inputname = dialog.getName();
                        ir14_etc.setText(inputname);
                        // ダイアログ閉じる
                        dialog.dismiss();
                    }
                });
                // The dialog receives a fixed prompt as its title and the current remarks as its
                // starting value, so reopening it shows the last entered text.
                Bundle bundle = new Bundle();
                bundle.putString("title","備考を入力してください");
                bundle.putString("defvalue",ir14_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                // As a DialogFragment setting, this stops the back key and outside touches from
                // cancelling the dialog, leaving its own buttons to close it.
                dialog.setCancelable(false);
            }
        });

    }



    // アクティビティ停止処理。本クラスでは特に処理なし
    @Override
    protected void onStop() {
        // Nothing is saved here; saving is done in onPause, which runs first.
        super.onStop();
    }

    // アプリが非アクティブに推移する時の処理
    // バックグラウンドに遷移する際も処理に入る事に注意すること。
    @Override
    protected void onPause() {
        // onPause also runs when another activity is started from the menu below, so the sheet is
        // saved before any screen change.
        super.onPause();

        // このアクティビティで変更させた値をDBに保存する。
        saveData();

    }

    // ActionBarオプションメニューの表示処理
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the shared main menu in the toolbar.
        return true;
    }


    // ActionBarオプションメニューのクリック処理
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true so that the superclass does not handle it again.
        int id = item.getItemId();

        switch (id) {
            case R.id.action_top:
                Intent intent = new Intent(getApplication(), TopActivity.class);
                // CLEAR_TOP takes the user back to an existing TopActivity, clearing the
                // activities stacked above it, instead of adding a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                // The data and settings screens are started normally, and this screen finishes so
                // that it is not left on the back stack.
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_settings:
                // Setting画面のアクティビティへ変更して終了
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case android.R.id.home:
                // The toolbar up arrow just finishes this screen; the save still happens through
                // onPause.
                finish();
                return true;
        }

        // Items not matched above are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }



    // DBへ現在画面の状況を反映させる処理
    private void saveData() {

        // 画面が読み込まれていない場合は保存しない
        if (ir14_etc == null) {
            // Reached when onCreate returned early in mode 0, where no record was read and no
            // widgets were bound.
            return;
        }

        // データの読み込み処理
        Realm realm = Realm.getDefaultInstance();
        // The transaction is opened before the query so that the setters below act on a managed
        // object inside a write transaction.
        realm.beginTransaction();
        // The record is looked up again by b_id, because the instance from onCreate belonged to a
        // Realm that is now closed.
        Rebar14Attrib thisObject = realm.where(Rebar14Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

        // The checks run in button order, so the first checked button decides the code; 0 is
        // written when none is checked, which keeps an unanswered group stored as unanswered.
        if (ir14_kekka_radio_tekigou.isChecked()){
            thisObject.setIr14_kekka(1);
        } else if (ir14_kekka_radio_fuka.isChecked()){
            thisObject.setIr14_kekka(2);
        } else if (ir14_kekka_radio_fumei.isChecked()){
            thisObject.setIr14_kekka(3);
        } else {
            thisObject.setIr14_kekka(0);
        }
        // The two-button question is encoded with the same rule: 1, 2, or 0 when neither is
        // checked.
        if (ir14_01_radio_01.isChecked()){
            thisObject.setIr14_01(1);
        } else if (ir14_01_radio_02.isChecked()){
            thisObject.setIr14_01(2);
        } else {
            thisObject.setIr14_01(0);
        }
        // Every checkbox is written each time, so a box the user unticks is stored as false and
        // not left at its old value.
        thisObject.setIr14_02_01(ir14_02_radio_01.isChecked());
        thisObject.setIr14_02_02(ir14_02_radio_02.isChecked());
        thisObject.setIr14_02_03(ir14_02_radio_03.isChecked());
        thisObject.setIr14_02_04(ir14_02_radio_04.isChecked());
        thisObject.setIr14_02_05(ir14_02_radio_05.isChecked());
        thisObject.setIr14_03_01(ir14_03_radio_01.isChecked());
        thisObject.setIr14_03_02(ir14_03_radio_02.isChecked());
        thisObject.setIr14_03_03(ir14_03_radio_03.isChecked());
        thisObject.setIr14_03_04(ir14_03_radio_04.isChecked());
        thisObject.setIr14_03_05(ir14_03_radio_05.isChecked());
        if (ir14_04_radio_01.isChecked()){
            thisObject.setIr14_04(1);
        } else if (ir14_04_radio_02.isChecked()){
            thisObject.setIr14_04(2);
        } else if (ir14_04_radio_03.isChecked()){
            thisObject.setIr14_04(3);
        } else {
            thisObject.setIr14_04(0);
        }
        thisObject.setIr14_05_01(ir14_05_radio_01.isChecked());
        thisObject.setIr14_05_02(ir14_05_radio_02.isChecked());
        thisObject.setIr14_05_03(ir14_05_radio_03.isChecked());
        thisObject.setIr14_05_04(ir14_05_radio_04.isChecked());
        thisObject.setIr14_05_05(ir14_05_radio_05.isChecked());
        thisObject.setIr14_05_06(ir14_05_radio_06.isChecked());
        thisObject.setIr14_05_07(ir14_05_radio_07.isChecked());
        thisObject.setIr14_05_08(ir14_05_radio_08.isChecked());
        thisObject.setIr14_06_01(ir14_06_radio_01.isChecked());
        thisObject.setIr14_06_02(ir14_06_radio_02.isChecked());
        thisObject.setIr14_06_03(ir14_06_radio_03.isChecked());
        thisObject.setIr14_06_04(ir14_06_radio_04.isChecked());
        if (ir14_07_radio_01.isChecked()){
            thisObject.setIr14_07(1);
        } else if (ir14_07_radio_02.isChecked()){
            thisObject.setIr14_07(2);
        } else if (ir14_07_radio_03.isChecked()){
            thisObject.setIr14_07(3);
        } else {
            thisObject.setIr14_07(0);
        }
        // The remarks are saved as the current TextView text, including any value set by the
        // dialog since the screen opened.
        thisObject.setIr14_etc(ir14_etc.getText().toString());

        // The record already belongs to this Realm, so the setters above have changed it before
        // this call.
        realm.copyToRealmOrUpdate(thisObject);
        // Commit stores every field together; closing afterwards releases this Realm instance,
        // which is opened again on each save.
        realm.commitTransaction();
        realm.close();

    }
}
