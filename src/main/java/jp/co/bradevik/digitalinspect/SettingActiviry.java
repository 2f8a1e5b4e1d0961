/*
 * Settings screen that reads and writes the SharedPreferences file named by
 * R.string.systemsettings_name. On creation it fills two text fields with the stored user_id and
 * user_pass, and tapping either opens a SingleItemDialog whose OK handler writes the typed text
 * back under the same key and refreshes the field. Two switches mirror the IsUsePassword and
 * IsUseBoard flags, reading their start state through SettingUtility and writing each change
 * straight back to the file. Two rows open master screens, and the options menu moves to the top,
 * data or settings screens.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/*------------------------------------------------------------------
   設定画面
------------------------------------------------------------------*/

public class SettingActiviry extends AppCompatActivity {

    /**
     * Builds the whole screen in one pass; every listener below captures the views and the outer
     * preferences object found here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        /*------------------------------------------------------------------
          ツールバーの設定
        ------------------------------------------------------------------*/
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_setting);
        // The toolbar must be installed as the support action bar before getSupportActionBar() is
        // used, or the following calls would hit a null bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("各種設定");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Together with the up flag this shows the home arrow, whose android.R.id.home selection
        // is handled in onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        /*------------------------------------------------------------------
          SharedPreferenceの設定
        ------------------------------------------------------------------*/
        final SharedPreferences preferences = getSharedPreferences(getString(R.string.systemsettings_name), Context.MODE_PRIVATE);

        /* ユーザ設定 */
        String user_id = preferences.getString("user_id", "");
        // Missing keys give "", so on first launch both fields start empty.
        String user_pass = preferences.getString("user_pass", "");
        final TextView setting_name = (TextView) findViewById(R.id.settig_name);
        final TextView settig_password = (TextView) findViewById(R.id.settig_password);
        setting_name.setText(user_id);
        // The password is shown as plain text in the view.
        settig_password.setText(user_pass);

        /*------------------------------------------------------------------
          ユーザIDクリック時
        ------------------------------------------------------------------*/
        setting_name.setOnClickListener(new View.OnClickListener() {
            // Opens a one-line input dialog prefilled with the current user ID and saves whatever
            // is confirmed.
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // The OK listener must be attached before show(), because SingleItemDialog wires
                // its OK button only once, while building its dialog.
                dialog.setOkButtonClickListner(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        // Reads the dialog's EditText at the moment OK is pressed.
                        String inputname = dialog.getName();
                        // Opens the same preference file as the outer preferences object, so both
                        // see the same values.
                        SharedPreferences preferences = SettingActiviry.this.getSharedPreferences(
                                SettingActiviry.this.getString(R.string.systemsettings_name),
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor e = preferences.edit();
                        e.putString("user_id", inputname);
                        // apply() updates the in-memory values at once and writes to disk in the
                        // background, so later reads in this process already see the new ID.
                        e.apply();
                        // The field is updated by hand, since nothing else refreshes it from the
                        // preferences.
                        setting_name.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                // "alnum" makes the dialog limit input to its character filter and a
                // visible-password keyboard.
                bundle.putString("ime_mode","alnum");
                bundle.putString("title","ユーザIDを入力してください");
                // The prefill comes from what the field shows, which matches the stored value
                // after a save.
                bundle.putString("defvalue",setting_name.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                // Set after show(), which only schedules the fragment, so the flag is still in
                // place when the dialog is set up; the dialog then closes only through its
                // buttons.
                dialog.setCancelable(false);
            }
        });
        /*------------------------------------------------------------------
           パスワードクリック時
        ------------------------------------------------------------------*/
        settig_password.setOnClickListener(new View.OnClickListener() {
            // Same flow as the user ID field, but reading and writing the user_pass key.
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        SharedPreferences preferences = SettingActiviry.this.getSharedPreferences(
                                SettingActiviry.this.getString(R.string.systemsettings_name),
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor e = preferences.edit();
                        // The key must match the one read when this screen opens, or the saved
                        // password would not show on the next visit.
                        e.putString("user_pass", inputname);
                        e.apply();
                        settig_password.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("ime_mode","alnum");
                bundle.putString("title","パスワードを入力してください");
                bundle.putString("defvalue",settig_password.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });
        /*------------------------------------------------------------------
           パスワード使用スイッチ切替時
        ------------------------------------------------------------------*/
        Boolean IsUsePassword = SettingUtility.getIsUsePassword(this);
        // The start state comes from SettingUtility, which defaults to false when the key is
        // absent.
        final Switch sIsUsePassword = (Switch) findViewById(R.id.sw_is_use_password);
        sIsUsePassword.setChecked(IsUsePassword);
        // The listener is attached after setChecked, so restoring the saved state does not trigger
        // a write.
        sIsUsePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = preferences.edit();
                // isChecked() equals the callback's isChecked argument; the key must match the one
                // SettingUtility.getIsUsePassword reads.
                editor.putBoolean("IsUsePassword", sIsUsePassword.isChecked());
                editor.apply();
            }
        });

        /*------------------------------------------------------------------
           ボード使用スイッチ切替時
        ------------------------------------------------------------------*/
        Boolean IsUseBoard = SettingUtility.getIsUseBoard(this);
        final Switch sIsUseBoard = (Switch) findViewById(R.id.sw_is_use_board);
        // Same pattern as the password switch: restore first, then attach the listener.
        sIsUseBoard.setChecked(IsUseBoard);
        sIsUseBoard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = preferences.edit();
                // Must use the same "IsUseBoard" key that SettingUtility.getIsUseBoard reads.
                editor.putBoolean("IsUseBoard", sIsUseBoard.isChecked());
                editor.apply();
            }
        });

        /*------------------------------------------------------------------
           名前マスタ
        ------------------------------------------------------------------*/
        LinearLayout name_master = (LinearLayout) findViewById(R.id.setting_name_master);
        // Tapping the row opens MasterActivity, passing Constants.mst_syu_name as the "syubetu"
        // extra.
        name_master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActiviry.this, MasterActivity.class);
                intent.putExtra("syubetu", Constants.mst_syu_name);
                startActivity(intent);
            }
        });
        /*------------------------------------------------------------------
           検査者情報
        ------------------------------------------------------------------*/
        LinearLayout inspector_info = (LinearLayout) findViewById(R.id.setting_inspector_info);
        inspector_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the inspector info screen with no extras; this screen stays on the back
                // stack.
                Intent intent = new Intent(SettingActiviry.this, MasterInspectorInfoActivity.class);
                startActivity(intent);
            }
        });


        /* ライセンス画面は非表示 */
        findViewById(R.id.llLicense).setVisibility( View.GONE );
    }

    /* メニュー関連の設定 */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the shared menu_main menu, so this screen also lists an entry that leads to itself.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /* メニュー選択時の画面遷移 */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true; anything else falls through to the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow simply closes this screen and returns to whatever launched it.
            finish();
            return true;
        } else if (id == R.id.action_top) {
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // CLEAR_TOP brings back an existing TopActivity in this task and removes the screens
            // above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        } else if (id == R.id.action_data) {
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else if (id == R.id.action_settings) {
            // Choosing settings here starts a fresh copy of this screen and finishes the current
            // one, so the back stack keeps a single settings screen.
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        }

        // Unhandled items go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
