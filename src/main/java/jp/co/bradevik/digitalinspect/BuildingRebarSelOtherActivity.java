/*
 * Lists two inspection items of the other-inspection group for the building currently selected in
 * MyApp, opens each item's editing screen on tap and shows its progress. onCreate looks up all
 * panel and state views once and wires the two panels to Rebar08Activity and Rebar09Activity.
 * onResume runs on first display and again whenever the user comes back from an editing screen. It
 * reads the stored Rebar08Attrib and Rebar09Attrib records for myApp.b_id from Realm and recolors
 * the state views, so edits made elsewhere appear without restarting this screen. The toolbar menu
 * behaves the same as on the other selection screens.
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

public class BuildingRebarSelOtherActivity extends AppCompatActivity {

    /**
     * Application object cast in onCreate; its b_id field selects which building's records
     * onResume reads.
     */
    private MyApp myApp;
    /**
     * Tappable panels, one per item. The _state views below them display the overall result and
     * one colored mark per sub-item.
     */
    private TextView rebar_08_panel;
    private TextView rebar_09_panel;
    private TextView rebar_08_panel_state;
    private TextView rebar_08_01_state;
    private TextView rebar_08_02_state;
    private TextView rebar_08_03_state;
    private TextView rebar_08_04_state;
    private TextView rebar_08_05_state;
    private TextView rebar_08_06_state;
    private TextView rebar_08_07_state;
    private TextView rebar_08_08_state;
    private TextView rebar_09_panel_state;
    private TextView rebar_09_01_state;
    private TextView rebar_09_02_state;
    private TextView rebar_09_03_state;
    private TextView rebar_09_04_state;
    private TextView rebar_09_05_state;
    private TextView rebar_09_06_state;

    /**
     * The click listeners store the last launched Intent here. The menu handler declares its own
     * local variable of the same name, which shadows this field.
     */
    private Intent intent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_building_rebar_sel_bui_other);
        // Assigned here because onResume, which comes after onCreate, reads myApp.b_id. The cast
        // succeeds only if MyApp is the application class.
        myApp = (MyApp) getApplication();

        //ツールバーをサポートライブラリ版で貼り付け
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_building_rebar_sel_bui_other);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("鉄筋＞その他の検査＞部位選択");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The views are fetched once and kept in fields because onResume updates them every time
        // the screen returns.
        rebar_08_panel = (TextView)findViewById(R.id.rebar_08_panel);
        rebar_09_panel = (TextView)findViewById(R.id.rebar_09_panel);

        rebar_08_panel_state = (TextView)findViewById(R.id.rebar_08_panel_state);
        rebar_08_01_state = (TextView)findViewById(R.id.rebar_08_01_state);
        rebar_08_02_state = (TextView)findViewById(R.id.rebar_08_02_state);
        rebar_08_03_state = (TextView)findViewById(R.id.rebar_08_03_state);
        rebar_08_04_state = (TextView)findViewById(R.id.rebar_08_04_state);
        rebar_08_05_state = (TextView)findViewById(R.id.rebar_08_05_state);
        rebar_08_06_state = (TextView)findViewById(R.id.rebar_08_06_state);
        rebar_08_07_state = (TextView)findViewById(R.id.rebar_08_07_state);
        rebar_08_08_state = (TextView)findViewById(R.id.rebar_08_08_state);

        rebar_09_panel_state = (TextView)findViewById(R.id.rebar_09_panel_state);
        rebar_09_01_state = (TextView)findViewById(R.id.rebar_09_01_state);
        rebar_09_02_state = (TextView)findViewById(R.id.rebar_09_02_state);
        rebar_09_03_state = (TextView)findViewById(R.id.rebar_09_03_state);
        rebar_09_04_state = (TextView)findViewById(R.id.rebar_09_04_state);
        rebar_09_05_state = (TextView)findViewById(R.id.rebar_09_05_state);
        rebar_09_06_state = (TextView)findViewById(R.id.rebar_09_06_state);

        // Starting the editing screen without finish() keeps this list under it, so coming back
        // triggers onResume and refreshes the marks.
        rebar_08_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //次の画面へ移行
                intent = new Intent(getApplication(), Rebar08Activity.class);
                startActivity(intent);
            }
        });
        rebar_09_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //次の画面へ移行
                intent = new Intent(getApplication(), Rebar09Activity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A Realm instance is opened for each call and closed at the end. The records read from it
        // are managed objects tied to that instance, so every getter below must run before
        // realm.close().
        Realm realm = Realm.getDefaultInstance();
        // findFirst picks the first Rebar08Attrib whose buildingid equals myApp.b_id.
        Rebar08Attrib rebar08 = realm.where(Rebar08Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        // Utility.getKekkaString turns the overall result code into display text; its color is
        // chosen separately just below.
        rebar_08_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar08.getIr08_kekka()));
        // A result code of 0 counts as not yet done. Every other value, whatever it is, takes the
        // done color.
        if (rebar08.getIr08_kekka() == 0) {
            //未実施色
            rebar_08_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            //実施済色
            rebar_08_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        // Each sub-item code maps 1 to the nashi color and 2 to the ari color. Any other value,
        // such as 0, matches neither branch and leaves the view with the color it had from the
        // layout or from an earlier onResume. For example, a stored 2 for item 01 paints its mark
        // with sintyoku_circle_ari.
        if (rebar08.getIr08_01() == 1) {
            rebar_08_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08.getIr08_01() == 2) {
            rebar_08_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08.getIr08_02() == 1) {
            rebar_08_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08.getIr08_02() == 2) {
            rebar_08_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08.getIr08_03() == 1) {
            rebar_08_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08.getIr08_03() == 2) {
            rebar_08_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08.getIr08_04() == 1) {
            rebar_08_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08.getIr08_04() == 2) {
            rebar_08_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08.getIr08_05() == 1) {
            rebar_08_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08.getIr08_05() == 2) {
            rebar_08_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08.getIr08_06() == 1) {
            rebar_08_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08.getIr08_06() == 2) {
            rebar_08_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08.getIr08_07() == 1) {
            rebar_08_07_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08.getIr08_07() == 2) {
            rebar_08_07_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08.getIr08_08() == 1) {
            rebar_08_08_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08.getIr08_08() == 2) {
            rebar_08_08_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // The Rebar09Attrib record is read from the same open Realm instance with the same
        // building filter, and its six sub-items follow the same 0/1/2 rules as above.
        Rebar09Attrib rebar09 = realm.where(Rebar09Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        rebar_09_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar09.getIr09_kekka()));
        if (rebar09.getIr09_kekka() == 0) {
            //未実施色
            rebar_09_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            //実施済色
            rebar_09_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if (rebar09.getIr09_01() == 1) {
            rebar_09_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09.getIr09_01() == 2) {
            rebar_09_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09.getIr09_02() == 1) {
            rebar_09_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09.getIr09_02() == 2) {
            rebar_09_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09.getIr09_03() == 1) {
            rebar_09_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09.getIr09_03() == 2) {
            rebar_09_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09.getIr09_04() == 1) {
            rebar_09_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09.getIr09_04() == 2) {
            rebar_09_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09.getIr09_05() == 1) {
            rebar_09_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09.getIr09_05() == 2) {
            rebar_09_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09.getIr09_06() == 1) {
            rebar_09_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09.getIr09_06() == 2) {
            rebar_09_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        // Closing releases the instance obtained at the top of this method; after this, the
        // rebar08 and rebar09 objects may no longer be read.
        realm.close();
    }

	/*****************************************************************
	 * オプションメニュー関連
	 *****************************************************************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

        /* actionbarを表示していれば、以下の１行で「設定」メニューを作ることができます。*/
		getMenuInflater().inflate(R.menu.menu_main, menu);

		// Returning true displays the inflated menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

        /* menu.xmlで android:id="@+id/action_settings" としてあれば、以下のXxxActivityが起動されます */
		Intent intent;
		// Menu handling matches the category screen: settings and data replace this activity, top
		// clears back to an existing TopActivity, and up just finishes.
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
				// CLEAR_TOP removes any activities stacked above an existing TopActivity in this
				// task.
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

		// Unhandled ids are left to the superclass.
		return super.onOptionsItemSelected(item);
	}
}
