/*
 * Shows the two equipment-inspection items for the building chosen in MyApp, opens Rebar16Activity
 * or Rebar17Activity when a panel is tapped, and displays each item's saved progress. The views
 * are found once in onCreate. Every time the screen becomes visible, onResume rereads the
 * Rebar16Attrib and Rebar17Attrib records for myApp.b_id from Realm. It then recolors the overall
 * results and the five and two sub-item marks. The options menu navigates the same way as the
 * sibling selection screens.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import io.realm.Realm;

public class BuildingRebarSelSetsubiActivity extends AppCompatActivity {

    /**
     * Application object; its b_id selects the building whose records are displayed.
     */
    private MyApp myApp;
    /**
     * Holds the Intent most recently started by a panel click; the menu handler uses its own local
     * variable instead.
     */
    private Intent intent = null;
    private TextView rebar_16_panel;
    private TextView rebar_17_panel;
    /**
     * The _panel_state views show the overall result text, and the numbered _state views show one
     * colored mark per sub-item.
     */
    private TextView rebar_16_panel_state;
    private TextView rebar_16_01_state;
    private TextView rebar_16_02_state;
    private TextView rebar_16_03_state;
    private TextView rebar_16_04_state;
    private TextView rebar_16_05_state;
    private TextView rebar_17_panel_state;
    private TextView rebar_17_01_state;
    private TextView rebar_17_02_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_rebar_sel_bui_setsubi);
        // Assigned before onResume runs, because onResume needs myApp.b_id to filter the Realm
        // queries.
        myApp = (MyApp) getApplication();

        //ツールバーをサポートライブラリ版で貼り付け
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_building_rebar_sel_bui_setsubi);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("鉄筋＞設備の検査＞部位選択");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        rebar_16_panel = (TextView)findViewById(R.id.rebar_16_panel);
        rebar_17_panel = (TextView)findViewById(R.id.rebar_17_panel);
        rebar_16_panel_state = (TextView)findViewById(R.id.rebar_16_panel_state);
        rebar_16_01_state = (TextView)findViewById(R.id.rebar_16_01_state);
        rebar_16_02_state = (TextView)findViewById(R.id.rebar_16_02_state);
        rebar_16_03_state = (TextView)findViewById(R.id.rebar_16_03_state);
        rebar_16_04_state = (TextView)findViewById(R.id.rebar_16_04_state);
        rebar_16_05_state = (TextView)findViewById(R.id.rebar_16_05_state);
        rebar_17_panel_state = (TextView)findViewById(R.id.rebar_17_panel_state);
        rebar_17_01_state = (TextView)findViewById(R.id.rebar_17_01_state);
        rebar_17_02_state = (TextView)findViewById(R.id.rebar_17_02_state);

        // Opening the editing screen without finishing this one means that coming back runs
        // onResume again and shows the updated marks.
        rebar_16_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //次の画面へ移行
                intent = new Intent(getApplication(), Rebar16Activity.class);
                startActivity(intent);
            }
        });
        rebar_17_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //次の画面へ移行
                intent = new Intent(getApplication(), Rebar17Activity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The Realm instance lives only for this method. All reads from rebar16 and rebar17 happen
        // before the close at the end, since managed objects cannot be read after their Realm is
        // closed.
        Realm realm = Realm.getDefaultInstance();
        // Filters Rebar16Attrib by buildingid and takes the first match.
        Rebar16Attrib rebar16 = realm.where(Rebar16Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        rebar_16_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar16.getIr16_kekka()));
        // A result of 0 means not yet carried out. Any nonzero result code gets the done color,
        // regardless of the text getKekkaString produced.
        if (rebar16.getIr16_kekka() == 0) {
            //未実施色
            rebar_16_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            //実施済色
            rebar_16_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        // Sub-item code 1 selects the nashi color and 2 the ari color. Other values change
        // nothing, so the mark keeps its previous color. For instance, codes 1, 2 and 0 for items
        // 01 to 03 give nashi, ari and an untouched mark.
        if (rebar16.getIr16_01() == 1) {
            rebar_16_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar16.getIr16_01() == 2) {
            rebar_16_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar16.getIr16_02() == 1) {
            rebar_16_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar16.getIr16_02() == 2) {
            rebar_16_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar16.getIr16_03() == 1) {
            rebar_16_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar16.getIr16_03() == 2) {
            rebar_16_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar16.getIr16_04() == 1) {
            rebar_16_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar16.getIr16_04() == 2) {
            rebar_16_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar16.getIr16_05() == 1) {
            rebar_16_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar16.getIr16_05() == 2) {
            rebar_16_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // The second record comes from the same Realm instance and building id, and follows the
        // same color rules for its two sub-items.
        Rebar17Attrib rebar17 = realm.where(Rebar17Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        rebar_17_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar17.getIr17_kekka()));
        if (rebar17.getIr17_kekka() == 0) {
            //未実施色
            rebar_17_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            //実施済色
            rebar_17_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if (rebar17.getIr17_01() == 1) {
            rebar_17_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar17.getIr17_01() == 2) {
            rebar_17_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar17.getIr17_02() == 1) {
            rebar_17_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar17.getIr17_02() == 2) {
            rebar_17_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        // Releases the instance opened at the top of onResume.
        realm.close();
    }

    /*****************************************************************
     * オプションメニュー関連
     *****************************************************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        /* actionbarを表示していれば、以下の１行で「設定」メニューを作ることができます。*/
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Returning true shows the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        /* menu.xmlで android:id="@+id/action_settings" としてあれば、以下のXxxActivityが起動されます */
        Intent intent;
        // Settings and data start their screen and finish this one. Top also clears any activities
        // above an existing TopActivity, and up only finishes. Each case returns true as consumed.
        switch (id) {
            case R.id.action_settings:
                //設定
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_top:
                //TOP
                intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                //データ管理
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            case android.R.id.home:
                //戻る
                finish();
                return true;
        }

        // Other ids go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
