/*
 * Shows the data management screen: four buttons open the screens that export or import building
 * data for wooden and rebar buildings, each started on top of this one so Back returns here. The
 * shared options menu either jumps to the top screen, opens settings in place of this screen,
 * ignores the entry for this same screen, or closes it from the up arrow.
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

/**
 * データ管理画面
 * PC連携データの出力（木造・鉄筋）と取込（木造・鉄筋）の各画面へ遷移する
 */
public class DataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);

        // ツールバーの設定
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_data);
        setSupportActionBar(toolbar);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home and
        // simply finishes this screen.
        getSupportActionBar().setTitle("データ管理");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // PC連携データ出力（木造）
        Button btnOutWood = (Button)findViewById(R.id.btn_data_out_wood);
        btnOutWood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // None of the four buttons calls finish, unlike the menu entries, so this screen
                // stays on the stack under the export and import screens.
                Intent intent = new Intent(getApplication(), BuildingOutDataSelectWoodActivity.class);
                startActivity(intent);
            }
        });

        // PC連携データ出力（鉄筋）
        Button btnOutRebar = (Button)findViewById(R.id.btn_data_out_rebar);
        btnOutRebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplication(), BuildingOutDataSelectRebarActivity.class);
                startActivity(intent);
            }
        });

        // PC連携データ取込（木造）
        Button btnGetWood = (Button)findViewById(R.id.btn_data_get_wood);
        btnGetWood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplication(), BuildingGetDataSelectWoodActivity.class);
                startActivity(intent);
            }
        });

        // PC連携データ取込（鉄筋）
        Button btnGetRebar = (Button)findViewById(R.id.btn_data_get_rebar);
        btnGetRebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplication(), BuildingGetDataSelectRebarActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * メニュー表示処理
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Same menu resource as the building list screen, so the top, data and settings entries
        // handled below come from it.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * メニュー選択処理
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_top) {
            Intent intentTop = new Intent(getApplication(), TopActivity.class);
            // CLEAR_TOP removes the screens above an existing top screen instead of adding a new
            // one, and finish also drops this one.
            intentTop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentTop);
            finish();
            return true;
        } else if (id == R.id.action_data) {
            // 既にデータ管理画面なので何もしない
            return true;
        } else if (id == R.id.action_settings) {
            // Settings replaces this screen: finish runs after startActivity, so Back from
            // settings does not come here.
            Intent intentTop = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intentTop);
            finish();
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Other ids fall through to the framework's handling.
        return super.onOptionsItemSelected(item);
    }
}
