/*
 * Shows and edits one inspection record, a Wood20Attrib, for the building whose id is held in the
 * application object MyApp as b_id. onCreate finds the record by buildingid, binds the radio
 * buttons, checkboxes and remark text, and copies the stored values into them. Single-choice
 * groups are stored as ints, where 1 to 3 pick a button and 0 means none is picked, while
 * checkboxes map one-to-one onto boolean fields. Edits stay in the widgets until onPause calls
 * saveData, which writes them all back in one Realm transaction. When b_mode is 0, no widgets are
 * bound and nothing is saved.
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

public class Wood20Activity extends AppCompatActivity {

    /**
     * Shared application object; b_mode decides whether the screen loads data, and b_id selects
     * which building's record is read and written.
     */
    private MyApp myApp;
    private int thisObjectID;

    /**
     * Besides being the first result button, this field shows whether onCreate bound the widgets:
     * it stays null when onCreate returns early, and saveData checks it for that reason.
     */
    private RadioButton iw20_kekka_radio_tekigou;
    private RadioButton iw20_kekka_radio_fuka;
    private RadioButton iw20_kekka_radio_fumei;

    private RadioButton iw20_01_radio_01;
    private RadioButton iw20_01_radio_02;

    private CheckBox iw20_02_radio_01;
    private CheckBox iw20_02_radio_02;
    private CheckBox iw20_02_radio_03;
    private CheckBox iw20_02_radio_04;
    private CheckBox iw20_02_radio_05;

    private CheckBox iw20_03_radio_01;
    private CheckBox iw20_03_radio_02;
    private CheckBox iw20_03_radio_03;
    private CheckBox iw20_03_radio_04;
    private CheckBox iw20_03_radio_05;

    private RadioButton iw20_04_radio_01;
    private RadioButton iw20_04_radio_02;
    private RadioButton iw20_04_radio_03;

    private CheckBox iw20_05_radio_01;
    private CheckBox iw20_05_radio_02;
    private CheckBox iw20_05_radio_03;
    private CheckBox iw20_05_radio_04;
    private CheckBox iw20_05_radio_05;
    private CheckBox iw20_05_radio_06;
    private CheckBox iw20_05_radio_07;
    private CheckBox iw20_05_radio_08;

    private CheckBox iw20_06_radio_01;
    private CheckBox iw20_06_radio_02;
    private CheckBox iw20_06_radio_03;
    private CheckBox iw20_06_radio_04;

    private RadioButton iw20_07_radio_01;
    private RadioButton iw20_07_radio_02;
    private RadioButton iw20_07_radio_03;

    private TextView iw20_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_20);

        myApp = (MyApp) this.getApplication();

        Toolbar toolbar  = (Toolbar) this.findViewById(R.id.toolbar_wood20);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(getString(R.string.wood_title_20));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);


        // モードが0の場合は処理しない
        if(myApp.b_mode == 0){
            // Returning here leaves every widget field null, so the later onPause call to saveData
            // writes nothing for this mode.
            return;
        }

        // データを取得して表示
        Realm realm = Realm.getDefaultInstance();
        // Takes the first record whose buildingid equals myApp.b_id; saveData repeats the same
        // query to write to the same record.
        Wood20Attrib wood20Attrib = realm.where(Wood20Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = wood20Attrib.getId();

        //ラジオボタン
        iw20_kekka_radio_tekigou = (RadioButton) this.findViewById(R.id.iw20_kekka_radio_tekigou);
        iw20_kekka_radio_fuka = (RadioButton) this.findViewById(R.id.iw20_kekka_radio_fuka);
        iw20_kekka_radio_fumei = (RadioButton) this.findViewById(R.id.iw20_kekka_radio_fumei);

        iw20_01_radio_01 = (RadioButton) this.findViewById(R.id.iw20_01_radio_01);
        iw20_01_radio_02 = (RadioButton) this.findViewById(R.id.iw20_01_radio_02);

        iw20_02_radio_01 = (CheckBox) this.findViewById(R.id.iw20_02_radio_01);
        iw20_02_radio_02 = (CheckBox) this.findViewById(R.id.iw20_02_radio_02);
        iw20_02_radio_03 = (CheckBox) this.findViewById(R.id.iw20_02_radio_03);
        iw20_02_radio_04 = (CheckBox) this.findViewById(R.id.iw20_02_radio_04);
        iw20_02_radio_05 = (CheckBox) this.findViewById(R.id.iw20_02_radio_05);

        iw20_03_radio_01 = (CheckBox) this.findViewById(R.id.iw20_03_radio_01);
        iw20_03_radio_02 = (CheckBox) this.findViewById(R.id.iw20_03_radio_02);
        iw20_03_radio_03 = (CheckBox) this.findViewById(R.id.iw20_03_radio_03);
        iw20_03_radio_04 = (CheckBox) this.findViewById(R.id.iw20_03_radio_04);
        iw20_03_radio_05 = (CheckBox) this.findViewById(R.id.iw20_03_radio_05);

        iw20_04_radio_01 = (RadioButton) this.findViewById(R.id.iw20_04_radio_01);
        iw20_04_radio_02 = (RadioButton) this.findViewById(R.id.iw20_04_radio_02);
        iw20_04_radio_03 = (RadioButton) this.findViewById(R.id.iw20_04_radio_03);

        iw20_05_radio_01 = (CheckBox) this.findViewById(R.id.iw20_05_radio_01);
        iw20_05_radio_02 = (CheckBox) this.findViewById(R.id.iw20_05_radio_02);
        iw20_05_radio_03 = (CheckBox) this.findViewById(R.id.iw20_05_radio_03);
        iw20_05_radio_04 = (CheckBox) this.findViewById(R.id.iw20_05_radio_04);
        iw20_05_radio_05 = (CheckBox) this.findViewById(R.id.iw20_05_radio_05);
        iw20_05_radio_06 = (CheckBox) this.findViewById(R.id.iw20_05_radio_06);
        iw20_05_radio_07 = (CheckBox) this.findViewById(R.id.iw20_05_radio_07);
        iw20_05_radio_08 = (CheckBox) this.findViewById(R.id.iw20_05_radio_08);

        iw20_06_radio_01 = (CheckBox) this.findViewById(R.id.iw20_06_radio_01);
        iw20_06_radio_02 = (CheckBox) this.findViewById(R.id.iw20_06_radio_02);
        iw20_06_radio_03 = (CheckBox) this.findViewById(R.id.iw20_06_radio_03);
        iw20_06_radio_04 = (CheckBox) this.findViewById(R.id.iw20_06_radio_04);

        iw20_07_radio_01 = (RadioButton) this.findViewById(R.id.iw20_07_radio_01);
        iw20_07_radio_02 = (RadioButton) this.findViewById(R.id.iw20_07_radio_02);
        iw20_07_radio_03 = (RadioButton) this.findViewById(R.id.iw20_07_radio_03);

        //テキスト
        iw20_etc = (TextView) this.findViewById(R.id.iw20_etc);

        //内容の表示
        //結果
        switch (wood20Attrib.getIw20_kekka()) {
            case 1:
                iw20_kekka_radio_tekigou.setChecked(true);
                break;
            case 2:
                iw20_kekka_radio_fuka.setChecked(true);
                break;
            case 3:
                iw20_kekka_radio_fumei.setChecked(true);
                break;
        }
        //チェック
        switch (wood20Attrib.getIw20_01()) {
            case 1:
                iw20_01_radio_01.setChecked(true);
                break;
            case 2:
                iw20_01_radio_02.setChecked(true);
                break;
        }
        // Each checkbox takes its boolean field unchanged, and saveData copies it back the same
        // way.
        iw20_02_radio_01.setChecked(wood20Attrib.isIw20_02_01());
        iw20_02_radio_02.setChecked(wood20Attrib.isIw20_02_02());
        iw20_02_radio_03.setChecked(wood20Attrib.isIw20_02_03());
        iw20_02_radio_04.setChecked(wood20Attrib.isIw20_02_04());
        iw20_02_radio_05.setChecked(wood20Attrib.isIw20_02_05());
        iw20_03_radio_01.setChecked(wood20Attrib.isIw20_03_01());
        iw20_03_radio_02.setChecked(wood20Attrib.isIw20_03_02());
        iw20_03_radio_03.setChecked(wood20Attrib.isIw20_03_03());
        iw20_03_radio_04.setChecked(wood20Attrib.isIw20_03_04());
        iw20_03_radio_05.setChecked(wood20Attrib.isIw20_03_05());
        // Three-button group decoded like the result group, with codes 1 to 3.
        switch (wood20Attrib.getIw20_04()) {
            case 1:
                iw20_04_radio_01.setChecked(true);
                break;
            case 2:
                iw20_04_radio_02.setChecked(true);
                break;
            case 3:
                iw20_04_radio_03.setChecked(true);
                break;
        }
        iw20_05_radio_01.setChecked(wood20Attrib.isIw20_05_01());
        iw20_05_radio_02.setChecked(wood20Attrib.isIw20_05_02());
        iw20_05_radio_03.setChecked(wood20Attrib.isIw20_05_03());
        iw20_05_radio_04.setChecked(wood20Attrib.isIw20_05_04());
        iw20_05_radio_05.setChecked(wood20Attrib.isIw20_05_05());
        iw20_05_radio_06.setChecked(wood20Attrib.isIw20_05_06());
        iw20_05_radio_07.setChecked(wood20Attrib.isIw20_05_07());
        iw20_05_radio_08.setChecked(wood20Attrib.isIw20_05_08());
        iw20_06_radio_01.setChecked(wood20Attrib.isIw20_06_01());
        iw20_06_radio_02.setChecked(wood20Attrib.isIw20_06_02());
        iw20_06_radio_03.setChecked(wood20Attrib.isIw20_06_03());
        iw20_06_radio_04.setChecked(wood20Attrib.isIw20_06_04());
        switch (wood20Attrib.getIw20_07()) {
            case 1:
                iw20_07_radio_01.setChecked(true);
                break;
            case 2:
                iw20_07_radio_02.setChecked(true);
                break;
            case 3:
                iw20_07_radio_03.setChecked(true);
                break;
        }

        //備考
        iw20_etc.setText(wood20Attrib.getIw20_etc());
        // The widgets now hold copies of every value, so the record is no longer needed and the
        // instance can be released.
        realm.close();
        // The remark is not typed into the view directly; a tap opens an input dialog and the view
        // receives the text when OK is pressed.
        iw20_etc.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // もろもろの設定
                        final SingleItemDialog dialog = SingleItemDialog.newInstance();
                        dialog.setOkButtonClickListner(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the TextView is updated here; the text reaches the database
                                // later, when saveData runs on pause.
                                String inputname = dialog.getName();
                                iw20_etc.setText(inputname);
                                dialog.dismiss();
                            }
                        });
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "備考を入力してください");
                        // The dialog receives the current remark under the key defvalue, along
                        // with a title string under the key title.
                        bundle.putString("defvalue", iw20_etc.getText().toString());
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "input_singleitem");
                        // Because the dialog is not cancelable, the back key and taps outside it
                        // do not close it, so it is left through its own buttons.
                        dialog.setCancelable(false);
                    }
                }
        );
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        // onPause runs whenever this screen leaves the foreground, including each finish() in the
        // menu handler, so every way of leaving saves the current widget state.
        super.onPause();
        //DBに保管
        saveData();
    }

    //OptionsMenu
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the shared menu_main menu, whose items are handled in onOptionsItemSelected.
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //Muneuの動作
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home arrow just finishes the screen. The other three items open another screen and
        // then finish this one, so it is not kept in the back stack. Any other item goes to the
        // superclass, and true is returned only for the handled ones.
        Intent intent = null;
        switch (item.getItemId()){
            case android.R.id.home:
                this.finish();
                break;
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing TopActivity in the task is brought
                // forward and the activities above it are removed, rather than a second copy being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                this.finish();
                break;
            case R.id.action_data:
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                this.finish();
                break;
            case R.id.action_settings:
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                this.finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }




    /**
     * Writes every widget value back into the building's Wood20Attrib record. It re-queries the
     * record by myApp.b_id inside a write transaction, encodes each radio group as an int and each
     * checkbox as a boolean, and then commits. It runs only from onPause.
     */
    private void saveData(){

        // 画面の初期化をしていない場合は保存しない
        if(iw20_kekka_radio_tekigou == null){
            return;
        }

        // DB更新
        Realm realm = Realm.getDefaultInstance();
        // The transaction is opened before the query because Realm only allows changes to a
        // managed object inside a write transaction.
        realm.beginTransaction();
        Wood20Attrib wood20Attrib = realm.where(Wood20Attrib.class)
                        .equalTo("buildingid", myApp.b_id)
                        .findFirst();

        // Reverse of the mapping in onCreate: the first checked button in order gives 1, 2 or 3,
        // for example fumei checked gives 3, and no checked button gives 0.
        if(iw20_kekka_radio_tekigou.isChecked()) wood20Attrib.setIw20_kekka(1);
        else if(iw20_kekka_radio_fuka.isChecked()) wood20Attrib.setIw20_kekka(2);
        else if(iw20_kekka_radio_fumei.isChecked()) wood20Attrib.setIw20_kekka(3);
        else wood20Attrib.setIw20_kekka(0);

        // Two-button group: 1 or 2 when a button is checked, 0 when neither is.
        if(iw20_01_radio_01.isChecked()) wood20Attrib.setIw20_01(1);
        else if(iw20_01_radio_02.isChecked()) wood20Attrib.setIw20_01(2);
        else wood20Attrib.setIw20_01(0);

        // Checkbox states are stored one-to-one, with no check that any box in a group is set.
        wood20Attrib.setIw20_02_01(iw20_02_radio_01.isChecked());
        wood20Attrib.setIw20_02_02(iw20_02_radio_02.isChecked());
        wood20Attrib.setIw20_02_03(iw20_02_radio_03.isChecked());
        wood20Attrib.setIw20_02_04(iw20_02_radio_04.isChecked());
        wood20Attrib.setIw20_02_05(iw20_02_radio_05.isChecked());

        wood20Attrib.setIw20_03_01(iw20_03_radio_01.isChecked());
        wood20Attrib.setIw20_03_02(iw20_03_radio_02.isChecked());
        wood20Attrib.setIw20_03_03(iw20_03_radio_03.isChecked());
        wood20Attrib.setIw20_03_04(iw20_03_radio_04.isChecked());
        wood20Attrib.setIw20_03_05(iw20_03_radio_05.isChecked());

        // Same encoding as the result group: 1 to 3, or 0 when nothing is checked.
        if(iw20_04_radio_01.isChecked()) wood20Attrib.setIw20_04(1);
        else if(iw20_04_radio_02.isChecked()) wood20Attrib.setIw20_04(2);
        else if(iw20_04_radio_03.isChecked()) wood20Attrib.setIw20_04(3);
        else wood20Attrib.setIw20_04(0);

        wood20Attrib.setIw20_05_01(iw20_05_radio_01.isChecked());
        wood20Attrib.setIw20_05_02(iw20_05_radio_02.isChecked());
        wood20Attrib.setIw20_05_03(iw20_05_radio_03.isChecked());
        wood20Attrib.setIw20_05_04(iw20_05_radio_04.isChecked());
        wood20Attrib.setIw20_05_05(iw20_05_radio_05.isChecked());
        wood20Attrib.setIw20_05_06(iw20_05_radio_06.isChecked());
        wood20Attrib.setIw20_05_07(iw20_05_radio_07.isChecked());
        wood20Attrib.setIw20_05_08(iw20_05_radio_08.isChecked());

        wood20Attrib.setIw20_06_01(iw20_06_radio_01.isChecked());
        wood20Attrib.setIw20_06_02(iw20_06_radio_02.isChecked());
        wood20Attrib.setIw20_06_03(iw20_06_radio_03.isChecked());
        wood20Attrib.setIw20_06_04(iw20_06_radio_04.isChecked());

        // Same encoding again, for the last single-choice group.
        if(iw20_07_radio_01.isChecked()) wood20Attrib.setIw20_07(1);
        else if(iw20_07_radio_02.isChecked()) wood20Attrib.setIw20_07(2);
        else if(iw20_07_radio_03.isChecked()) wood20Attrib.setIw20_07(3);
        else wood20Attrib.setIw20_07(0);

        // Stores whatever the TextView shows, including text set by the dialog's OK button.
        wood20Attrib.setIw20_etc(iw20_etc.getText().toString());

        realm.copyToRealmOrUpdate(wood20Attrib);
        // Committing makes all the field changes above persistent together, and closing afterwards
        // releases this Realm instance.
        realm.commitTransaction();
        realm.close();
    }



}
