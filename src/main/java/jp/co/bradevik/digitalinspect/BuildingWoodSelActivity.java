/*
 * Shows the wooden-building survey item menu and opens a screen for each item group when its label
 * is tapped. onCreate inflates the layout, makes the toolbar the action bar with an Up button, and
 * attaches four click listeners, each starting one fixed activity without extras. The options menu
 * from menu_main, which the sibling selection screens also inflate, lets the user jump to
 * settings, data or the top screen, and each of these finishes this activity.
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

public class BuildingWoodSelActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, because every lookup below reads
        // views from it.
        setContentView(R.layout.activity_building_wood_sel);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_building_wood_sel);
        // The toolbar has to become the support action bar before getSupportActionBar is used on
        // the following lines, since those calls configure the bar set here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("木造＞調査項目選択");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//戻るボタン表示可能(AppCompatActivityに付与)
        getSupportActionBar().setHomeButtonEnabled(true);//戻るボタン押下可能(AppCompatActivityに付与)
        /**
         * 調査項目２０
         **/
        TextView wood_sel_20 = (TextView) findViewById(R.id.wood_sel_20);
        wood_sel_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a fresh intent and pushes the target on top of this screen, so
                // Back from it returns to this menu.
                Intent intent = new Intent(getApplication(), Wood20Activity.class);
                startActivity(intent);
            }
        });
        /**
         * 外部
         **/
        TextView wood_sel_gaibu = (TextView) findViewById(R.id.wood_sel_gaibu);
        wood_sel_gaibu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplication(), BuildingWoodSelGaibuActivity.class);
                startActivity(intent);
            }
        });
        /**
         * 内部
         **/
        TextView wood_sel_naibu = (TextView) findViewById(R.id.wood_sel_naibu);
        wood_sel_naibu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplication(), BuildingWoodSelNaibuActivity.class);
                startActivity(intent);
            }
        });
        /**
         * 設備
         **/
        TextView wood_sel_setsubi = (TextView) findViewById(R.id.wood_sel_setsubi);
        wood_sel_setsubi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), BuildingWoodSelSetsubiActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause() {
        super.onPause();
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
            // does not come back to this menu.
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
            // FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing TopActivity in the
            // task instead of stacking another copy on top, and finish also closes this screen.
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            // The Up arrow enabled in onCreate only finishes, returning to whatever screen opened
            // this one.
            case android.R.id.home:
                finish();
                return true;
        }
        // Ids not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
