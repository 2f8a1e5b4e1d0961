/*
 * Shows and edits a single stored record of inspector and office details. onCreate binds the views
 * and gives each of the eight text fields a click handler. Each handler opens a SingleItemDialog
 * seeded with the field's current text and writes the entered text back to that field. onResume
 * fills the form from the first MasterInspectorInfoAttrib row in the default Realm, if one exists.
 * onPause writes the whole form back through saveData, so the row is saved each time the screen
 * leaves the foreground, including after a menu item finishes the activity.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import io.realm.Realm;

public class MasterInspectorInfoActivity extends AppCompatActivity {
    /**
     * Three mutually exclusive engineer-type options, stored as engineer_type values 1, 2 and 3 in
     * that order.
     */
    private RadioButton    master_engineer_type01;
    private RadioButton    master_engineer_type02;
    private RadioButton    master_engineer_type03;
    /**
     * Two registration-type options, stored as engineer_registtype values 1 and 2.
     */
    private RadioButton    master_engineer_registtype01;
    private RadioButton    master_engineer_registtype02;
    /**
     * Text fields shown on the form, each mirrored one-to-one by a String field of
     * MasterInspectorInfoAttrib.
     */
    private TextView       master_engineer;
    private TextView       master_engineerregistname;
    private TextView       master_engineerregistno;
    private TextView       master_officename;
    private TextView       master_officeregistname;
    private TextView       master_officeregistno;
    private TextView       master_lectureinstitution;
    private TextView       master_certificateno;


    // ------------------------------------------------------------------------
    // onCreate
    // ------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspector_info);

        // setSupportActionBar must run before getSupportActionBar, which the next lines
        // dereference without a null check.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_setting_inspector_info);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("調査会社情報編集");               // タイトルを設定
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);          // 戻るボタン
        getSupportActionBar().setHomeButtonEnabled(true);

        // UI初期化
        master_engineer              = (TextView)findViewById(R.id.master_engineer);
        // Every view is looked up here once, before any listener or lifecycle callback reads these
        // fields.
        master_lectureinstitution    = (TextView)findViewById(R.id.master_lectureinstitution);
        master_certificateno         = (TextView)findViewById(R.id.master_certificateno);
        master_engineer_type01       = (RadioButton)findViewById(R.id.master_engineer_type01);
        master_engineer_type02       = (RadioButton)findViewById(R.id.master_engineer_type02);
        master_engineer_type03       = (RadioButton)findViewById(R.id.master_engineer_type03);
        master_engineerregistname    = (TextView)findViewById(R.id.master_engineerregistname);
        master_engineer_registtype01 = (RadioButton)findViewById(R.id.master_engineer_registtype01);
        master_engineer_registtype02 = (RadioButton)findViewById(R.id.master_engineer_registtype02);
        master_engineerregistno      = (TextView)findViewById(R.id.master_engineerregistno);
        master_officename            = (TextView)findViewById(R.id.master_officename);
        master_officeregistname      = (TextView)findViewById(R.id.master_officeregistname);
        master_officeregistno        = (TextView)findViewById(R.id.master_officeregistno);

        // 調査実施者フィールドクリック
        master_engineer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog;

                // ダイアログを準備
                dialog = SingleItemDialog.newInstance();
                // The OK listener is a closure over this particular dialog instance, so getName is
                // read from the dialog that was actually shown.
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 入力した文字列をフォームにセット
                        String inputname = dialog.getName();
                        // The text is only put on screen here; it reaches the database when
                        // onPause calls saveData.
                        master_engineer.setText(inputname);

                        // ダイアログを閉じる
                        dialog.dismiss();
                    }
                });                                              //　OKボタンリスナーをセット

                // 引数の準備
                Bundle bundle = new Bundle();
                bundle.putString("title", "調査実施者を入力してください");     //　タイトルをセット
                // getText is read at the moment of the tap, so the dialog always opens with the
                // value currently on screen, even if it has not been saved yet.
                bundle.putString("defvalue", master_engineer.getText().toString());       //　デフォルト値をセット
                dialog.setArguments(bundle);                     //　引数をセット

                // ダイアログを表示
                dialog.show(MasterInspectorInfoActivity.this.getSupportFragmentManager(), "input_singleitem");

                // バックボタンでは無効
                dialog.setCancelable(false);
            }
        } );

        // 講習実施機関フィールドクリック
        master_lectureinstitution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog;

                // ダイアログを準備
                dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 入力した文字列をフォームにセット
                        String inputname = dialog.getName();
                        master_lectureinstitution.setText(inputname);

                        // ダイアログを閉じる
                        dialog.dismiss();
                    }
                });                                              //　OKボタンリスナーをセット

                // 引数の準備
                Bundle bundle = new Bundle();
                bundle.putString("title", "講習実施機関を入力してください");     //　タイトルをセット
                bundle.putString("defvalue", master_lectureinstitution.getText().toString());       //　デフォルト値をセット
                dialog.setArguments(bundle);                     //　引数をセット

                // ダイアログを表示
                dialog.show(MasterInspectorInfoActivity.this.getSupportFragmentManager(), "input_singleitem");

                // バックボタンでは無効
                dialog.setCancelable(false);
            }
        } );

        // 修了証明書番号フィールドクリック
        master_certificateno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog;

                // ダイアログを準備
                dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 入力した文字列をフォームにセット
                        String inputname = dialog.getName();
                        master_certificateno.setText(inputname);

                        // ダイアログを閉じる
                        dialog.dismiss();
                    }
                });                                              //　OKボタンリスナーをセット

                // 引数の準備
                Bundle bundle = new Bundle();
                bundle.putString("title", "修了証明書番号を入力してください");     //　タイトルをセット
                bundle.putString("defvalue", master_certificateno.getText().toString());       //　デフォルト値をセット
                dialog.setArguments(bundle);                     //　引数をセット

                // ダイアログを表示
                dialog.show(MasterInspectorInfoActivity.this.getSupportFragmentManager(), "input_singleitem");

                // バックボタンでは無効
                dialog.setCancelable(false);
            }
        } );

        // 建築士登録名フィールドクリック
        master_engineerregistname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog;

                // ダイアログを準備
                dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 入力した文字列をフォームにセット
                        String inputname = dialog.getName();
                        master_engineerregistname.setText(inputname);

                        // ダイアログを閉じる
                        dialog.dismiss();
                    }
                });                                              //　OKボタンリスナーをセット

                // 引数の準備
                Bundle bundle = new Bundle();
                bundle.putString("title", "建築士登録名を入力してください");     //　タイトルをセット
                bundle.putString("defvalue", master_engineerregistname.getText().toString());       //　デフォルト値をセット
                dialog.setArguments(bundle);                     //　引数をセット

                // ダイアログを表示
                dialog.show(MasterInspectorInfoActivity.this.getSupportFragmentManager(), "input_singleitem");

                // バックボタンでは無効
                dialog.setCancelable(false);
            }
        } );

        // 所属事務所名フィールドクリック
        master_officename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog;

                // ダイアログを準備
                dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 入力した文字列をフォームにセット
                        String inputname = dialog.getName();
                        master_officename.setText(inputname);

                        // ダイアログを閉じる
                        dialog.dismiss();
                    }
                });                                              //　OKボタンリスナーをセット

                // 引数の準備
                Bundle bundle = new Bundle();
                bundle.putString("title", "所属事務所名を入力してください");     //　タイトルをセット
                bundle.putString("defvalue", master_officename.getText().toString());       //　デフォルト値をセット
                dialog.setArguments(bundle);                     //　引数をセット

                // ダイアログを表示
                dialog.show(MasterInspectorInfoActivity.this.getSupportFragmentManager(), "input_singleitem");

                // バックボタンでは無効
                dialog.setCancelable(false);
            }
        } );

        // 建築士登録番号フィールドクリック
        master_engineerregistno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog;

                // ダイアログを準備
                dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 入力した文字列をフォームにセット
                        String inputname = dialog.getName();
                        master_engineerregistno.setText(inputname);

                        // ダイアログを閉じる
                        dialog.dismiss();
                    }
                });                                              //　OKボタンリスナーをセット

                // 引数の準備
                Bundle bundle = new Bundle();
                bundle.putString("title", "建築士登録番号を入力してください");     //　タイトルをセット
                bundle.putString("defvalue", master_engineerregistno.getText().toString());       //　デフォルト値をセット
                dialog.setArguments(bundle);                     //　引数をセット

                // ダイアログを表示
                dialog.show(MasterInspectorInfoActivity.this.getSupportFragmentManager(), "input_singleitem");

                // バックボタンでは無効
                dialog.setCancelable(false);
            }
        } );

        // 事務所登録名フィールドクリック
        master_officeregistname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog;

                // ダイアログを準備
                dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 入力した文字列をフォームにセット
                        String inputname = dialog.getName();
                        master_officeregistname.setText(inputname);

                        // ダイアログを閉じる
                        dialog.dismiss();
                    }
                });                                              //　OKボタンリスナーをセット

                // 引数の準備
                Bundle bundle = new Bundle();
                bundle.putString("title", "事務所登録名を入力してください");     //　タイトルをセット
                bundle.putString("defvalue", master_officeregistname.getText().toString());       //　デフォルト値をセット
                dialog.setArguments(bundle);                     //　引数をセット

                // ダイアログを表示
                dialog.show(MasterInspectorInfoActivity.this.getSupportFragmentManager(), "input_singleitem");

                // バックボタンでは無効
                dialog.setCancelable(false);
            }
        } );

        // 事務所登録番号フィールドクリック
        master_officeregistno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog;

                // ダイアログを準備
                dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 入力した文字列をフォームにセット
                        String inputname = dialog.getName();
                        master_officeregistno.setText(inputname);

                        // ダイアログを閉じる
                        dialog.dismiss();
                    }
                });                                              //　OKボタンリスナーをセット

                // 引数の準備
                Bundle bundle = new Bundle();
                bundle.putString("title", "事務所登録番号を入力してください");     //　タイトルをセット
                bundle.putString("defvalue", master_officeregistno.getText().toString());       //　デフォルト値をセット
                dialog.setArguments(bundle);                     //　引数をセット

                // ダイアログを表示
                dialog.show(MasterInspectorInfoActivity.this.getSupportFragmentManager(), "input_singleitem");

                // バックボタンでは無効
                dialog.setCancelable(false);
            }
        } );

    }


    // ------------------------------------------------------------------------
    // onResume
    //   画面が再開状態に入った際に呼び出される
    // ------------------------------------------------------------------------
    @Override
    protected void onResume() {
        super.onResume();

        // Each call opens its own Realm instance and closes it at the end of the method, so no
        // Realm handle is kept between lifecycle calls.
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null when no row has ever been saved; the form then keeps its layout
        // defaults.
        MasterInspectorInfoAttrib results = realm.where(MasterInspectorInfoAttrib.class).findFirst();

        if (results != null) {
            master_engineer.setText(results.getEngineer());
            master_lectureinstitution.setText(results.getLectureinstitution());
            master_certificateno.setText(results.getCertificateno());
            // The stored number is mapped back to one radio button; for example, 2 checks
            // master_engineer_type02. A value of 0, or any value outside 1 to 3, checks nothing.
            switch (results.getEngineer_type()) {
                case 1: master_engineer_type01.setChecked(true); break;
                case 2: master_engineer_type02.setChecked(true); break;
                case 3: master_engineer_type03.setChecked(true); break;
            }
            master_engineerregistname.setText(results.getEngineerregistname());
            master_engineerregistno.setText(results.getEngineerregistno());
            int regtype = results.getEngineer_registtype();
            // Same mapping for the registration type: 1 or 2 checks the matching button, and any
            // other value checks neither.
            switch (regtype) {
                case 1: master_engineer_registtype01.setChecked(true); break;
                case 2: master_engineer_registtype02.setChecked(true); break;
            }
            master_officename.setText(results.getOfficename());
            master_officeregistname.setText(results.getOfficeregistname());
            master_officeregistno.setText(results.getOfficeregistno());
        }

        // Values have already been copied into the views by setText, so closing the Realm here
        // leaves the form populated.
        realm.close();
    }


    // ------------------------------------------------------------------------
    // onStop
    // ------------------------------------------------------------------------
    @Override
    protected void onStop() {
        super.onStop();
    }

    // ------------------------------------------------------------------------
    // onPause
    // ------------------------------------------------------------------------
    @Override
    protected void onPause() {
        // Saving in onPause covers both leaving through the menu and the app being backgrounded;
        // onResume then reloads what was written.
        super.onPause();

        // 調査会社情報をデータベースに保存する
        saveData();
    }


    // ------------------------------------------------------------------------
    // onCreateOptionsMenu
    // ------------------------------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu inflated here supplies the action_settings, action_top and action_data items
        // handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    /**
     * メニューアイテム処理
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        int id = item.getItemId();
        switch (id) {
            // Up arrow: finishing triggers onPause, so the form is saved before the previous
            // screen returns.
            case android.R.id.home:   // 戻るボタン
                finish();
                return true;
            case R.id.action_settings:    // 各種設定
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                // Each navigation item finishes this screen after starting the next one, so it is
                // not left in the back stack; onPause still saves the form.
                finish();
                return true;
            case R.id.action_top:         // トップ画面に戻る
                intent = new Intent(getApplication(), TopActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing TopActivity in the task and removes
                // the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:        // 調査データ
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
        }
        // Items not handled here are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }


    /**
     * データ保存
     */
    private void saveData() {
        // The transaction begins before findFirst, because Realm accepts setter calls on a managed
        // object only inside a write transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        MasterInspectorInfoAttrib minfo_attrib = realm.where(MasterInspectorInfoAttrib.class).findFirst();
        // On the first save no row exists yet, so an unmanaged object is built with primary key 1
        // and then written through copyToRealmOrUpdate.
        if (minfo_attrib == null) {
            minfo_attrib = new MasterInspectorInfoAttrib();
            minfo_attrib.setId(1);
        }

        minfo_attrib.setEngineer(master_engineer.getText().toString());
        minfo_attrib.setLectureinstitution(master_lectureinstitution.getText().toString());
        minfo_attrib.setCertificateno(master_certificateno.getText().toString());
        // The type is reset to 0 first and then replaced by the first checked option; for example,
        // with only type03 checked the stored value is 3, and with none checked it stays 0.
        minfo_attrib.setEngineer_type(0);
        if (master_engineer_type01.isChecked()) {
            minfo_attrib.setEngineer_type(1);
        } else if (master_engineer_type02.isChecked()) {
            minfo_attrib.setEngineer_type(2);
        } else if (master_engineer_type03.isChecked()) {
            minfo_attrib.setEngineer_type(3);
        }
        minfo_attrib.setEngineerregistname(master_engineerregistname.getText().toString());
        // Same reset-then-select rule for the registration type, giving 0, 1 or 2.
        minfo_attrib.setEngineer_registtype(0);
        if (master_engineer_registtype01.isChecked()) {
            minfo_attrib.setEngineer_registtype(1);
        } else if (master_engineer_registtype02.isChecked()) {
            minfo_attrib.setEngineer_registtype(2);
        }
        minfo_attrib.setEngineerregistno(master_engineerregistno.getText().toString());
        minfo_attrib.setOfficename(master_officename.getText().toString());
        minfo_attrib.setOfficeregistname(master_officeregistname.getText().toString());
        minfo_attrib.setOfficeregistno(master_officeregistno.getText().toString());

        // copyToRealmOrUpdate inserts the row, or overwrites the one with the same primary key, so
        // saving repeatedly still leaves a single record.
        realm.copyToRealmOrUpdate(minfo_attrib);
        // Commit comes before close; if it were skipped, none of the setter changes would be
        // persisted.
        realm.commitTransaction();
        realm.close();
    }

}
