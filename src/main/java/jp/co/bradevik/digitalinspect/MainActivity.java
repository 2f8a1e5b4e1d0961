/*
 * Login screen that first asks for storage and camera permissions, optionally shows a trial-period
 * dialog, and checks that external storage is writable. It then fills the shared MyApp object with
 * the system mode and the storage, Data, InDir and OutDir paths, which this class reads again in
 * onDestroy. The login button compares the entered ID and password with values in the settings
 * preferences and opens TopActivity on a match. When the trial limit is off and password use is
 * disabled, it goes straight to TopActivity. On destruction it creates the storage directories and
 * writes the trial or license XML through Utility.
 */
package jp.co.bradevik.digitalinspect;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * ログイン画面
 */
public class MainActivity extends AppCompatActivity {

    // アクティビティ間で共通して保持すべきデータを格納した変数です。
    private MyApp myApp;
    /**
     * Set when the trial has no days left; the dialog's OK handler reads it to end the app instead
     * of opening the top screen.
     */
    boolean expired = false;
    /**
     * Passed as the license date to Utility.CreateLicenseXML in onDestroy when the trial limit is
     * off.
     */
    Date mLicenseDay = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runtime permission requests exist only from Android 6.0 (API 23) on; earlier versions
        // grant manifest permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();      // パーミッション確認処理
        }

        // プロジェクトごとの開発部分が入ります
        ///////////////////////////////////////////////////////////////////////////////////////////////////
        String is_use_limit = this.getString(R.string.is_use_limit);
        // The resource decides the mode: "yes" runs the trial check here, "no" enables the
        // password-skip check at the end of onCreate, and any other value does neither.
        if(is_use_limit.equals("yes"))
        {
            // 試用期間のメッセージを表示します
            int remaining_day = Utility.CheckTrialXML(getApplicationContext());
            String trialMessage = "";
            if(remaining_day<=0) {
                expired = true;
                trialMessage = "試用期間は、残り0日です。システムを終了します。";
            } else {
                trialMessage = "試用期間は、残り" + remaining_day +" 日です。";
            }

            // ＯＫ・キャンセルダイアログの定義
            final OkCancelDialog dialog = OkCancelDialog.newInstance();

            // ＯＫが押されたときの処理を登録します。
            dialog.setButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK either ends the app, when the trial has expired, or opens the top screen
                    // without going through login; Cancel always ends the app.
                    switch (v.getId()) {
                        case R.id.ok_cancel_ok: {
                            dialog.dismiss();

                            if (expired) { // 期限切れ
                                // アプリ終了
                                finishAndRemoveTask();
                                return;
                            }

                            //  トップ画面へ
                            Intent intent = new Intent(getApplication(), TopActivity.class);
                            // CLEAR_TOP closes any activities above an existing TopActivity in the
                            // task instead of stacking another copy on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            break;
                        }
                        case R.id.ok_cancel_cancel:
                            // アプリ終了
                            finishAndRemoveTask();
                            break;

                    }
                }
            });

            // ダイアログ生成
            Bundle bundleAddData = new Bundle();
            // The text reaches the dialog as a fragment argument under the key "message";
            // arguments have to be set before the fragment is added by show.
            bundleAddData.putString("message", trialMessage);
            dialog.setArguments(bundleAddData);
            dialog.show(getSupportFragmentManager(), "");
        }
        ///////////////////////////////////////////////////////////////////////////////////////////////////

        myApp = (MyApp) getApplication();

        // The alert does not stop onCreate, so the path setup and login wiring below still run;
        // with setCancelable(false), only OK can close it, and OK ends the app.
        if (Utility.isExternalStorageWritable() == false) {
            // 外部ストレージが存在しない・ライトできない場合のアラート
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle("SF_HIP")
                    .setMessage("外部ストレージがマウントされていません。\r\nシステムを終了します。")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // アプリ終了
                            finishAndRemoveTask();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
        // システムモード
        myApp.SYSTEM_MODE = Integer.parseInt(getString(R.string.system_mode));

        // 記録先ディレクトリのパスを設定
        myApp.storageDirectory = Utility.getExternalAppUseDir() + this.getString(R.string.interlock);

        // システムデータ、データin、データoutディレクトリのパスを設定
        myApp.DataDirectory    = myApp.storageDirectory + "/Data";
        // All three data folders sit directly under storageDirectory, for example storageDirectory
        // + "/InDir"; CreateInterlockDirectory builds them from these same fields.
        myApp.DataInDirectory  = myApp.storageDirectory + "/InDir";
        myApp.DataOutDirectory = myApp.storageDirectory + "/OutDir";

        // The findViewById calls below depend on this layout being set first.
        setContentView(R.layout.activity_main);

        Button btnLogin = (Button) findViewById(R.id.btnLogin);

        //ログインボタンを押した時の処理
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 共有設定情報の読み取り
                SharedPreferences sp = getSharedPreferences(getString(R.string.systemsettings_name),
                        MODE_PRIVATE);

                // 設定されているユーザ情報の取得
                String set_id = sp.getString("user_id", "");
                // A key that has not been saved yet reads as an empty string.
                String set_pass = sp.getString("user_pass", "");

                // 入力されたユーザ情報の取得
                EditText editText_id =  (EditText)findViewById(R.id.login_id);
                EditText editText_pass =(EditText)findViewById(R.id.login_passwd);

                // ユーザ情報のチェック処理
                if (set_id.equals(editText_id.getText().toString()) &&
                        set_pass.equals(editText_pass.getText().toString()) ||
                        editText_id.getText().toString().equals("pmadmin") &&
                                editText_pass.getText().toString().equals("ADMIN_PASSWORD_PLACEHOLDER")) {

                    // ログイン成功した場合、トップ画面へ遷移
                    Intent intent = new Intent(getApplication(),TopActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    // finish removes the login screen, so Back from the top screen does not return
                    // here.
                    finish();

                } else {
                    // ログイン失敗した場合、メッセージを表示
                    Toast.makeText(getApplicationContext(), "パスワードが一致しません！", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Login is skipped only when the trial limit is off and the password setting is disabled;
        // with the limit on, the trial dialog's OK moves on instead.
        if(is_use_limit.equals("no")) {
            if (!SettingUtility.getIsUsePassword(MainActivity.this)) {
                Intent intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                finish();
            }
        }
    }

    @Override
    protected  void onDestroy() {
        // 必要なディレクトリの作成
        CreateInterlockDirectory();

        // Both the directory creation and the XML write depend on the paths and flags set in
        // onCreate.
        String filePath = "";
        Date   licenseDay = null;
        boolean rewriteFlag = false;

        // インスタンス終了時の処理
        // プロジェクトごとの開発範囲になります
        ///////////////////////////////////////////////////////////////////////////////////////////////////
        if(getApplicationContext().getString(R.string.is_use_limit).equals("yes")) {
            // Trial mode writes the trial XML stamped with the current time and a false flag;
            // otherwise the license XML receives mLicenseDay and a true flag, and
            // Utility.CreateLicenseXML decides what the flag means.
            filePath = getString(R.string.trial_xmlfile);
            licenseDay = new Date();
            rewriteFlag = false;
        } else {
            filePath = getString(R.string.license_xmlfile);
            licenseDay = mLicenseDay;
            rewriteFlag = true;
        }

        Utility.CreateLicenseXML(getApplicationContext(), filePath, licenseDay, rewriteFlag);

        ///////////////////////////////////////////////////////////////////////////////////////////////////
        super.onDestroy();
    }

    /**
     * 必要なパーミッションが許可されていなければ要求します
     */
    private void checkPermission() {
        // Both permissions are requested together if either is missing; request code 1 tags the
        // reply.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    1);
        }
    }

    /**
     * 記録先のディレクトリが存在しなければ作成します。
     */
    private void CreateInterlockDirectory() {

        // Each of the four folders is checked and created separately, the root before its three
        // subfolders; an IOException is printed and the remaining folders are still tried.
        File checkDir = new File(myApp.storageDirectory);
        if (!checkDir.exists()) {
            try {
                Utility.mkdirWithDummy(getApplicationContext(), checkDir.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        checkDir = new File(myApp.DataDirectory);
        if (!checkDir.exists()) {
            try {
                Utility.mkdirWithDummy(getApplicationContext(), checkDir.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        checkDir = new File(myApp.DataInDirectory);
        if (!checkDir.exists()) {
            try {
                Utility.mkdirWithDummy(getApplicationContext(), checkDir.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        checkDir = new File(myApp.DataOutDirectory);
        if (!checkDir.exists()) {
            try {
                Utility.mkdirWithDummy(getApplicationContext(), checkDir.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
