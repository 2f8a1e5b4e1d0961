/*
 * Lets the user pick survey item 11 or 12 in the wooden-building other-inspection group and shows
 * the stored progress of each. onCreate binds two tappable panels and six status labels to fields,
 * and tapping a panel opens that item's screen. onResume reads the Wood11Attrib and Wood12Attrib
 * rows for the building id held in MyApp from the default Realm, sets each panel's result text and
 * the label colours, then closes Realm. Because this refresh sits in onResume, the labels are
 * reloaded every time the screen comes back to the foreground, including after an item screen
 * opened from here finishes.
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

public class BuildingWoodSelOtherActivity extends AppCompatActivity{

    /**
     * Application object cast once in onCreate; onResume reads its b_id to choose which building's
     * rows to show.
     */
    private MyApp myApp;
    /**
     * Shared by both panel listeners and overwritten on each tap; the menu handler declares its
     * own local variable of the same name.
     */
    private Intent intent=null;
    private TextView wood_11_panel;
    private TextView wood_12_panel;
    /**
     * Status views filled in onResume: the two panel_state labels get text and colour, the
     * numbered ones only a colour.
     */
    private TextView wood_11_panel_state;
    private TextView wood_11_03_state;
    private TextView wood_11_04_state;
    private TextView wood_12_panel_state;
    private TextView wood_12_03_state;
    private TextView wood_12_06_state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_wood_sel_bui_other);
        // The cast requires MyApp to be the application class registered for this app, otherwise
        // it throws ClassCastException.
        myApp = (MyApp)getApplication();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_building_wood_sel_bui_other);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("木造＞その他の検査＞部位選択");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//戻るボタン表示可能(AppCompatActivityに付与)
        getSupportActionBar().setHomeButtonEnabled(true);//戻るボタン押下可能(AppCompatActivityに付与)

        /**
         * 部位選択
         **/
        wood_11_panel = (TextView) findViewById(R.id.wood_11_panel);
        wood_12_panel = (TextView) findViewById(R.id.wood_12_panel);
        wood_11_panel_state = (TextView) findViewById(R.id.wood_11_panel_state);
        wood_11_03_state = (TextView) findViewById(R.id.wood_11_03_state);
        wood_11_04_state = (TextView) findViewById(R.id.wood_11_04_state);
        wood_12_panel_state = (TextView) findViewById(R.id.wood_12_panel_state);
        wood_12_03_state = (TextView) findViewById(R.id.wood_12_03_state);
        wood_12_06_state = (TextView) findViewById(R.id.wood_12_06_state);

        /**
         * 調査項目１１ のクリックリスナー 属性取得画面へ
         **/
        wood_11_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //次の画面へ
                intent = new Intent(getApplication(), Wood11Activity.class);
                startActivity(intent);
            }
        });
        /**
         * 調査項目１２ のクリックリスナー 属性取得画面へ
         **/
        wood_12_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //次の画面へ
                intent = new Intent(getApplication(), Wood12Activity.class);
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
         * 調査項目　１１　を読み込み
         */
        Wood11Attrib wood11Attrib = realm.where(Wood11Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        // Utility.getKekkaString turns the stored result code into display text; the same code
        // picks the colour just below.
        wood_11_panel_state.setText(Utility.getKekkaString(getApplicationContext(),wood11Attrib.getIw11_kekka()));
        // Only code 0 gets the not-started colour; every other value, for example 1 or 3, gets the
        // done colour.
        if(wood11Attrib.getIw11_kekka()==0){
            //未着手
            wood_11_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            //着手中および完了
            wood_11_panel_state.setTextColor(getResources().getColor((R.color.sintyoku_name_color_done)));
        }
        // Sub-item codes: 1 gives the nashi colour and 2 the ari colour; any other value, such as
        // 0, leaves the label's current colour, which is the layout's own or the one set on an
        // earlier resume.
        if(wood11Attrib.getIw11_03()==1){
            //無し
            wood_11_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(wood11Attrib.getIw11_03()==2){
            //有り
            wood_11_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood11Attrib.getIw11_04()==1){
            //無し
            wood_11_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(wood11Attrib.getIw11_04()==2){
            //有り
            wood_11_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        /**
         * 調査項目　１２　を読み込み
         */
        Wood12Attrib wood12Attrib = realm.where(Wood12Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        wood_12_panel_state.setText(Utility.getKekkaString(getApplicationContext(),wood12Attrib.getIw12_kekka()));
        if(wood12Attrib.getIw12_kekka()==0){
            //未着手
            wood_12_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            //着手中および完了
            wood_12_panel_state.setTextColor(getResources().getColor((R.color.sintyoku_name_color_done)));
        }
        if(wood12Attrib.getIw12_03()==1){
            //無し
            wood_12_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(wood12Attrib.getIw12_03()==2){
            //有り
            wood_12_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood12Attrib.getIw12_06()==1){
            //無し
            wood_12_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(wood12Attrib.getIw12_06()==2){
            //有り
            wood_12_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Pairs with the getDefaultInstance call above; wood11Attrib and wood12Attrib must not be
        // read after this point.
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
            // screen is finished as well.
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
