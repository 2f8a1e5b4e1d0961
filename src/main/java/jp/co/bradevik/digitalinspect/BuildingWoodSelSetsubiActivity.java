/*
 * Lets the user pick survey item 22 or 23 in the wooden-building equipment group and shows the
 * stored progress of each. onCreate chooses between two layouts by MyApp.SYSTEM_MODE, then binds
 * two tappable panels and nine status labels, and tapping a panel opens that item's screen.
 * onResume loads the Wood22Attrib and Wood23Attrib rows for myApp.b_id from the default Realm,
 * writes the result text, colours each panel label by whether work has started and colours each
 * sub-item label by its stored code, then closes Realm. Since this runs on every resume, returning
 * from an item screen reloads the labels.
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

public class BuildingWoodSelSetsubiActivity extends AppCompatActivity{

    /**
     * Set once in onCreate before the layout choice, because both SYSTEM_MODE and the building id
     * b_id are read from it.
     */
    private MyApp myApp;
    private TextView wood_22_panel;
    private TextView wood_23_panel;
    /**
     * Filled in onResume: the two panel_state labels get text and colour, the seven numbered
     * labels only colour.
     */
    private TextView wood_22_panel_state;
    private TextView wood_22_01_state;
    private TextView wood_22_02_state;
    private TextView wood_22_03_state;
    private TextView wood_22_04_state;
    private TextView wood_22_05_state;
    private TextView wood_23_panel_state;
    private TextView wood_23_01_state;
    private TextView wood_23_02_state;
    /**
     * Shared by both panel listeners and overwritten on each tap; onOptionsItemSelected uses its
     * own local variable of the same name.
     */
    private Intent intent=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since the layout choice below reads SYSTEM_MODE from
        // this object.
        myApp = (MyApp)getApplication();

        // モード 2 では国土交通版のレイアウトを使う
        if(myApp.SYSTEM_MODE != 2) {
            setContentView(R.layout.activity_building_wood_sel_bui_setsubi);
        }else{
            setContentView(R.layout.activity_building_wood_sel_bui_setsubi_kokudokoutuu);
        }
        // Looked up after setContentView, so it comes from whichever layout was chosen above.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_building_wood_sel_bui_setsubi);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("木造＞設備の検査＞部位選択");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//戻るボタン表示可能(AppCompatActivityに付与)
        getSupportActionBar().setHomeButtonEnabled(true);//戻るボタン押下可能(AppCompatActivityに付与)

        /**
         * 部位選択
         **/
        wood_22_panel = (TextView) findViewById(R.id.wood_22_panel);
        wood_23_panel = (TextView) findViewById(R.id.wood_23_panel);
        wood_22_panel_state = (TextView) findViewById(R.id.wood_22_panel_state);
        wood_22_01_state = (TextView) findViewById(R.id.wood_22_01_state);
        wood_22_02_state = (TextView) findViewById(R.id.wood_22_02_state);
        wood_22_03_state = (TextView) findViewById(R.id.wood_22_03_state);
        wood_22_04_state = (TextView) findViewById(R.id.wood_22_04_state);
        wood_22_05_state = (TextView) findViewById(R.id.wood_22_05_state);
        wood_23_panel_state = (TextView) findViewById(R.id.wood_23_panel_state);
        wood_23_01_state = (TextView) findViewById(R.id.wood_23_01_state);
        wood_23_02_state = (TextView) findViewById(R.id.wood_23_02_state);
        /**
         * 調査項目２２　のクリックリスナー 属性取得画面へ
         **/
        wood_22_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //次の画面へ
                intent = new Intent(getApplication(), Wood22Activity.class);
                startActivity(intent);
            }
        });
        /**
         * 調査項目２３　のクリックリスナー 属性取得画面へ
         **/
        wood_23_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //次の画面へ
                intent = new Intent(getApplication(), Wood23Activity.class);
                startActivity(intent);
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Get a Realm instance for this thread
        Realm realm = Realm.getDefaultInstance();

        /**
         * 調査項目　２２　を読み込み
         */
        Wood22Attrib wood22Attrib = realm.where(Wood22Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        wood_22_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood22Attrib.getIw22_kekka()));
        // Result code 0 means not started and gets the yet colour; any other code, for example 2,
        // gets the done colour.
        if (wood22Attrib.getIw22_kekka() == 0) {
            //未着手
            wood_22_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            //着手中および完了
            wood_22_panel_state.setTextColor(getResources().getColor((R.color.sintyoku_name_color_done)));
        }
        // Every sub-item follows the same rule: code 1 sets the nashi colour, 2 sets the ari
        // colour, and any other code leaves the colour unchanged. A label whose code went from 1
        // to 0 therefore keeps the nashi colour from an earlier resume.
        if (wood22Attrib.getIw22_01() == 1) {
            //無し
            wood_22_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (wood22Attrib.getIw22_01() == 2) {
            //有り
            wood_22_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (wood22Attrib.getIw22_02() == 1) {
            //無し
            wood_22_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (wood22Attrib.getIw22_02() == 2) {
            //有り
            wood_22_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
            if (wood22Attrib.getIw22_03() == 1) {
                //無し
                wood_22_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
            } else if (wood22Attrib.getIw22_03() == 2) {
                //有り
                wood_22_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
            }
        if (wood22Attrib.getIw22_04() == 1) {
            //無し
            wood_22_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (wood22Attrib.getIw22_04() == 2) {
            //有り
            wood_22_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (wood22Attrib.getIw22_05() == 1) {
            //無し
            wood_22_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (wood22Attrib.getIw22_05() == 2) {
            //有り
            wood_22_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        /**
         * 調査項目　２３　を読み込み
         */
        Wood23Attrib wood23Attrib = realm.where(Wood23Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        wood_23_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood23Attrib.getIw23_kekka()));
        if (wood23Attrib.getIw23_kekka() == 0) {
            //未着手
            wood_23_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            //着手中および完了
            wood_23_panel_state.setTextColor(getResources().getColor((R.color.sintyoku_name_color_done)));
        }
        if (wood23Attrib.getIw23_01() == 1) {
            //無し
            wood_23_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (wood23Attrib.getIw23_01() == 2) {
            //有り
            wood_23_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (wood23Attrib.getIw23_02() == 1) {
            //無し
            wood_23_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (wood23Attrib.getIw23_02() == 2) {
            //有り
            wood_23_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Pairs with the getDefaultInstance call above; nothing read from Realm may be used after
        // this line.
        realm.close();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        Intent intent;
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        switch (id){
            // Settings and data start their screen and then finish this one, so Back from there
            // does not return here.
            case R.id.action_settings:
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            // CLEAR_TOP closes the activities above an existing TopActivity in the task, and this
            // screen is finished too.
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            // The Up arrow only finishes, returning to the screen that opened this one.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
