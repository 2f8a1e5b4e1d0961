/*
 * Runs the interior part-selection screen of a wooden-building inspection, with seventeen tappable
 * panels that each open their own WoodNNActivity. Each panel also has a result label and one or
 * more small per-part markers. onCreate picks one of two layouts from myApp.SYSTEM_MODE, binds
 * every view, wires the panel clicks and then sets myApp.b_naigaiid to 2. onResume runs after
 * onCreate and again each time the screen returns to the foreground: it opens the default Realm,
 * reads one attribute record per panel for myApp.b_id (nine of them also filtered by b_naigaiid),
 * recolors labels and markers from the stored codes, and closes Realm. The options menu either
 * finishes the screen or leaves it for the data, top or settings screens.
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

/**
 * Keeps only view references, the shared MyApp object and one reusable Intent; the inspection
 * values themselves live in Realm, so every resume rebuilds the labels from stored records rather
 * than from anything held in this class.
 */
public class BuildingWoodSelNaibuActivity extends AppCompatActivity {

    /**
     * Tappable panels, one per inspection item; the numbering skips 05, 13, 14, 19, 20, 22 and 23,
     * and each id must exist in whichever layout is inflated, because onCreate calls
     * setOnClickListener on every lookup result.
     */
    private TextView wood_01_panel, wood_02_panel, wood_03_panel, wood_04_panel, wood_06_panel, wood_07_panel, wood_08_panel, wood_09_panel, wood_10_panel;
    /**
     * With the line above there are seventeen panels, and each has a same-numbered _panel_state
     * label and a WoodNNActivity target wired in onCreate.
     */
    private TextView wood_11_panel, wood_12_panel, wood_15_panel, wood_16_panel, wood_17_panel, wood_18_panel, wood_21_panel, wood_24_panel;

    /**
     * Status views: each _panel_state label gets the result text and a done or not-yet color, and
     * each _NN_state marker is colored from one per-part code of the same record, 33 markers in
     * all; the suffix matches the getter read in onResume, so wood_11_03_state pairs with
     * getIw11_03 and wood_12_06_state with getIw12_06.
     */
    private TextView wood_01_panel_state, wood_01_01_state, wood_01_02_state, wood_01_03_state, wood_01_04_state, wood_01_05_state;
    private TextView wood_02_panel_state, wood_02_01_state;
    private TextView wood_03_panel_state, wood_03_01_state, wood_03_02_state, wood_03_03_state;
    private TextView wood_04_panel_state, wood_04_01_state, wood_04_02_state, wood_04_03_state, wood_04_04_state;
    private TextView wood_06_panel_state, wood_06_01_state;
    private TextView wood_07_panel_state, wood_07_01_state, wood_07_02_state;
    private TextView wood_08_panel_state, wood_08_01_state;
    private TextView wood_09_panel_state, wood_09_01_state;
    private TextView wood_10_panel_state, wood_10_01_state, wood_10_02_state, wood_10_03_state;
    private TextView wood_11_panel_state, wood_11_03_state, wood_11_04_state;
    private TextView wood_12_panel_state, wood_12_03_state, wood_12_06_state;
    private TextView wood_15_panel_state, wood_15_01_state;
    private TextView wood_16_panel_state, wood_16_01_state;
    private TextView wood_17_panel_state, wood_17_01_state, wood_17_02_state;
    private TextView wood_18_panel_state, wood_18_01_state;
    private TextView wood_21_panel_state, wood_21_01_state, wood_21_02_state;
    private TextView wood_24_panel_state, wood_24_01_state;

    /**
     * Application object shared with other screens: b_id selects the building whose records are
     * shown, SYSTEM_MODE selects the layout, and b_naigaiid is written in onCreate and read back
     * as a query filter in onResume.
     */
    private MyApp myApp;
    /**
     * Reused by every panel listener, each of which overwrites it just before startActivity;
     * onOptionsItemSelected declares its own local intent that hides this field.
     */
    private Intent intent = null;


    /**
     * Builds the screen once per activity instance: choose a layout, set up the toolbar, bind all
     * views, attach the click listeners and finally set the interior flag that the queries in
     * onResume depend on; no status text is filled here because onResume always follows and does
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast holds only when the manifest names MyApp as the application class; the
        // reference is kept for the query filters and the flag written at the end of this method.
        myApp = (MyApp)getApplication();

        // A SYSTEM_MODE of 2 inflates the alternate layout and any other value the standard one;
        // every view below is looked up by id either way, so both layouts must define the same
        // ids.
        if (myApp.SYSTEM_MODE != 2) {
            setContentView(R.layout.activity_building_wood_sel_bui_naibu);
        }else{
            setContentView(R.layout.activity_building_wood_sel_bui_naibu_kokudokoutuu);
        }

        // The toolbar is taken from the inflated layout, so both layout variants need this id;
        // setSupportActionBar has to come before the getSupportActionBar calls so they configure
        // this toolbar.
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_building_wood_sel_bui_naibu);
        setSupportActionBar(toolbar);
        // The title names the wooden, interior and part-selection levels of the inspection that
        // this screen sits under.
        getSupportActionBar().setTitle("木造＞内部＞部位選択");
        // The up arrow reaches onOptionsItemSelected as android.R.id.home, where it finishes this
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//アイコン表示
        getSupportActionBar().setHomeButtonEnabled(true);  //アイコンをタップ可能にする



        // Bind the seventeen tappable panels; an id missing from the chosen layout gives null here
        // and the later setOnClickListener call would then throw a NullPointerException.
        wood_01_panel = (TextView)findViewById(R.id.wood_01_panel);
        wood_02_panel = (TextView)findViewById(R.id.wood_02_panel);
        wood_03_panel = (TextView)findViewById(R.id.wood_03_panel);
        wood_04_panel = (TextView)findViewById(R.id.wood_04_panel);
        wood_06_panel = (TextView)findViewById(R.id.wood_06_panel);
        wood_07_panel = (TextView)findViewById(R.id.wood_07_panel);
        wood_08_panel = (TextView)findViewById(R.id.wood_08_panel);
        wood_09_panel = (TextView)findViewById(R.id.wood_09_panel);
        wood_10_panel = (TextView)findViewById(R.id.wood_10_panel);
        wood_11_panel = (TextView)findViewById(R.id.wood_11_panel);
        wood_12_panel = (TextView)findViewById(R.id.wood_12_panel);
        wood_15_panel = (TextView)findViewById(R.id.wood_15_panel);
        wood_16_panel = (TextView)findViewById(R.id.wood_16_panel);
        wood_17_panel = (TextView)findViewById(R.id.wood_17_panel);
        wood_18_panel = (TextView)findViewById(R.id.wood_18_panel);
        wood_21_panel = (TextView)findViewById(R.id.wood_21_panel);
        wood_24_panel = (TextView)findViewById(R.id.wood_24_panel);

        // Bind the result labels and per-part markers; they are filled and colored only in
        // onResume, so until the first resume they show whatever the layout defines.
        wood_01_panel_state = (TextView)findViewById(R.id.wood_01_panel_state);
        wood_01_01_state = (TextView)findViewById(R.id.wood_01_01_state);
        wood_01_02_state = (TextView)findViewById(R.id.wood_01_02_state);
        wood_01_03_state = (TextView)findViewById(R.id.wood_01_03_state);
        wood_01_04_state = (TextView)findViewById(R.id.wood_01_04_state);
        wood_01_05_state = (TextView)findViewById(R.id.wood_01_05_state);

        wood_02_panel_state = (TextView)findViewById(R.id.wood_02_panel_state);
        wood_02_01_state = (TextView)findViewById(R.id.wood_02_01_state);

        wood_03_panel_state = (TextView)findViewById(R.id.wood_03_panel_state);
        wood_03_01_state = (TextView)findViewById(R.id.wood_03_01_state);
        wood_03_02_state = (TextView)findViewById(R.id.wood_03_02_state);
        wood_03_03_state = (TextView)findViewById(R.id.wood_03_03_state);

        wood_04_panel_state = (TextView)findViewById(R.id.wood_04_panel_state);
        wood_04_01_state = (TextView)findViewById(R.id.wood_04_01_state);
        wood_04_02_state = (TextView)findViewById(R.id.wood_04_02_state);
        wood_04_03_state = (TextView)findViewById(R.id.wood_04_03_state);
        wood_04_04_state = (TextView)findViewById(R.id.wood_04_04_state);

        wood_06_panel_state = (TextView)findViewById(R.id.wood_06_panel_state);
        wood_06_01_state = (TextView)findViewById(R.id.wood_06_01_state);

        wood_07_panel_state = (TextView)findViewById(R.id.wood_07_panel_state);
        wood_07_01_state = (TextView)findViewById(R.id.wood_07_01_state);
        wood_07_02_state = (TextView)findViewById(R.id.wood_07_02_state);

        wood_08_panel_state = (TextView)findViewById(R.id.wood_08_panel_state);
        wood_08_01_state = (TextView)findViewById(R.id.wood_08_01_state);

        wood_09_panel_state = (TextView)findViewById(R.id.wood_09_panel_state);
        wood_09_01_state = (TextView)findViewById(R.id.wood_09_01_state);

        wood_10_panel_state = (TextView)findViewById(R.id.wood_10_panel_state);
        wood_10_01_state = (TextView)findViewById(R.id.wood_10_01_state);
        wood_10_02_state = (TextView)findViewById(R.id.wood_10_02_state);
        wood_10_03_state = (TextView)findViewById(R.id.wood_10_03_state);

        wood_11_panel_state = (TextView)findViewById(R.id.wood_11_panel_state);
        wood_11_03_state = (TextView)findViewById(R.id.wood_11_03_state);
        wood_11_04_state = (TextView)findViewById(R.id.wood_11_04_state);

        wood_12_panel_state = (TextView)findViewById(R.id.wood_12_panel_state);
        wood_12_03_state = (TextView)findViewById(R.id.wood_12_03_state);
        wood_12_06_state = (TextView)findViewById(R.id.wood_12_06_state);

        wood_15_panel_state = (TextView)findViewById(R.id.wood_15_panel_state);
        wood_15_01_state = (TextView)findViewById(R.id.wood_15_01_state);

        wood_16_panel_state = (TextView)findViewById(R.id.wood_16_panel_state);
        wood_16_01_state = (TextView)findViewById(R.id.wood_16_01_state);

        wood_17_panel_state = (TextView)findViewById(R.id.wood_17_panel_state);
        wood_17_01_state = (TextView)findViewById(R.id.wood_17_01_state);
        wood_17_02_state = (TextView)findViewById(R.id.wood_17_02_state);

        wood_18_panel_state = (TextView)findViewById(R.id.wood_18_panel_state);
        wood_18_01_state = (TextView)findViewById(R.id.wood_18_01_state);

        wood_21_panel_state = (TextView)findViewById(R.id.wood_21_panel_state);
        wood_21_01_state = (TextView)findViewById(R.id.wood_21_01_state);
        wood_21_02_state = (TextView)findViewById(R.id.wood_21_02_state);

        wood_24_panel_state = (TextView)findViewById(R.id.wood_24_panel_state);
        wood_24_01_state = (TextView)findViewById(R.id.wood_24_01_state);




        //①押下時の動作定義
        wood_01_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each listener follows one pattern: build an explicit Intent for the matching
                // WoodNNActivity and start it, leaving this activity on the back stack so that
                // coming back runs onResume and shows what the item screen saved.
                intent = new Intent(getApplication(), Wood01Activity.class);
                startActivity(intent);
            }
        });

        // Same pattern as panel 01; adding an item needs a field, a findViewById, a listener like
        // this one and a status block in onResume, all four using the same number.
        wood_02_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood02Activity.class);
                startActivity(intent);
            }
        });

        // Item 03 opens Wood03Activity; its status block in onResume drives three markers.
        wood_03_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood03Activity.class);
                startActivity(intent);
            }
        });

        // Item 04 opens Wood04Activity; its record is later read with the naigaiid filter, so what
        // that screen saves must carry naigaiid 2 to show up here.
        wood_04_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood04Activity.class);
                startActivity(intent);
            }
        });

        // Item 06 follows directly after 04; there is no panel 05 on this screen.
        wood_06_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood06Activity.class);
                startActivity(intent);
            }
        });

        wood_07_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood07Activity.class);
                startActivity(intent);
            }
        });

        wood_08_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood08Activity.class);
                startActivity(intent);
            }
        });

        wood_09_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood09Activity.class);
                startActivity(intent);
            }
        });

        // Item 10 opens Wood10Activity; its status block is the only one that also maps a per-part
        // code of 3.
        wood_10_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood10Activity.class);
                startActivity(intent);
            }
        });

        // Items 11 and 12 open their own activities; on this screen only parts 03 and 04 of item
        // 11 and parts 03 and 06 of item 12 have markers.
        wood_11_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood11Activity.class);
                startActivity(intent);
            }
        });

        wood_12_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood12Activity.class);
                startActivity(intent);
            }
        });

        // Item 15 follows 12 directly; no panels exist for 13 or 14.
        wood_15_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood15Activity.class);
                startActivity(intent);
            }
        });

        wood_16_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood16Activity.class);
                startActivity(intent);
            }
        });

        wood_17_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood17Activity.class);
                startActivity(intent);
            }
        });

        wood_18_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood18Activity.class);
                startActivity(intent);
            }
        });

        // Item 21 opens Wood21Activity; its record is read with the naigaiid filter like item 24
        // below.
        wood_21_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood21Activity.class);
                startActivity(intent);
            }
        });

        // Last panel; item 24 opens Wood24Activity.
        wood_24_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplication(), Wood24Activity.class);
                startActivity(intent);
            }
        });


        // Set after the views are wired and before onResume runs, so every naigaiid-filtered query
        // there sees 2; as a field of the shared application object, the value also stays visible
        // to the WoodNNActivity screens opened from here until some code changes it.
        myApp.b_naigaiid = 2;



    }

    /**
     * Runs after onCreate and whenever the user returns from an item screen, so labels reflect
     * what those screens stored; all seventeen reads share the one Realm instance opened here and
     * closed at the end.
     */
    @Override
    protected void onResume(){
        super.onResume();
        // getDefaultInstance is counted per thread and must be balanced by the close below; the
        // records it returns are live objects that stay readable only while the instance is open,
        // which is why all getters run before close.
        Realm realm = Realm.getDefaultInstance();
        // Each query takes the first record for the building id and, for this item, the naigaiid
        // of 2; the getters are called on the result directly, so a matching record is expected
        // for every item shown here.
        Wood01Attrib wood_01_attrib = realm.where(Wood01Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();

        //結果テキスト変更
        wood_01_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_01_attrib.getIw01_kekka()));
        // A result code of 0 gives the not-yet color and any other code the done color, e.g. 0
        // shows as not yet while 1 or 3 both show as done; the label text comes from
        // Utility.getKekkaString for the same code.
        if(wood_01_attrib.getIw01_kekka() == 0) {
            wood_01_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_01_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_01_attrib.getIw01_01()== 1){wood_01_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_01_attrib.getIw01_01()== 2){wood_01_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        // Each marker maps its code the same way: 1 gives the nashi color, 2 the ari color, and
        // any other value leaves the marker's current color, which on a new screen is the layout's
        // and on a later resume is whatever an earlier pass set.
        if(wood_01_attrib.getIw01_02()== 1){wood_01_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_01_attrib.getIw01_02()== 2){wood_01_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_01_attrib.getIw01_03()== 1){wood_01_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_01_attrib.getIw01_03()== 2){wood_01_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_01_attrib.getIw01_04()== 1){wood_01_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_01_attrib.getIw01_04()== 2){wood_01_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_01_attrib.getIw01_05()== 1){wood_01_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_01_attrib.getIw01_05()== 2){wood_01_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}


        // Items 02, 03, 07, 08, 09, 16, 17 and 18 are queried by building id alone, so findFirst
        // returns the first record Realm finds for the building with no naigaiid condition.
        Wood02Attrib wood_02_attrib = realm.where(Wood02Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果テキスト変更
        wood_02_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_02_attrib.getIw02_kekka()));
        // Same result-code rule as item 01: only 0 counts as not yet.
        if(wood_02_attrib.getIw02_kekka() == 0) {
            wood_02_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_02_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_02_attrib.getIw02_01()== 1){wood_02_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_02_attrib.getIw02_01()== 2){wood_02_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}


        // Item 03 colors three markers, 03_01 to 03_03, from three separate codes of one record.
        Wood03Attrib wood_03_attrib = realm.where(Wood03Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果テキスト変更
        wood_03_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_03_attrib.getIw03_kekka()));
        if(wood_03_attrib.getIw03_kekka() == 0) {
            wood_03_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_03_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_03_attrib.getIw03_01()== 1){wood_03_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_03_attrib.getIw03_01()== 2){wood_03_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_03_attrib.getIw03_02()== 1){wood_03_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_03_attrib.getIw03_02()== 2){wood_03_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_03_attrib.getIw03_03()== 1){wood_03_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_03_attrib.getIw03_03()== 2){wood_03_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}


        // Items 01, 04, 06, 10, 11, 12, 15, 21 and 24 add the naigaiid filter; with b_naigaiid
        // fixed at 2 in onCreate, a building whose only record for such an item has another
        // naigaiid yields no result.
        Wood04Attrib wood_04_attrib = realm.where(Wood04Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        //結果テキスト変更
        wood_04_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_04_attrib.getIw04_kekka()));
        if(wood_04_attrib.getIw04_kekka() == 0) {
            wood_04_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_04_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_04_attrib.getIw04_01()== 1){wood_04_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_04_attrib.getIw04_01()== 2){wood_04_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        // Item 04 has four markers, 04_01 to 04_04, each mapped independently.
        if(wood_04_attrib.getIw04_02()== 1){wood_04_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_04_attrib.getIw04_02()== 2){wood_04_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_04_attrib.getIw04_03()== 1){wood_04_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_04_attrib.getIw04_03()== 2){wood_04_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_04_attrib.getIw04_04()== 1){wood_04_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_04_attrib.getIw04_04()== 2){wood_04_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}


        // Item 06 uses the naigaiid filter and has a single marker.
        Wood06Attrib wood_06_attrib = realm.where(Wood06Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        //結果テキスト変更
        wood_06_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_06_attrib.getIw06_kekka()));
        if(wood_06_attrib.getIw06_kekka() == 0) {
            wood_06_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_06_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_06_attrib.getIw06_01()== 1){wood_06_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_06_attrib.getIw06_01()== 2){wood_06_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}


        // Item 07 is read by building id only and has two markers.
        Wood07Attrib wood_07_attrib = realm.where(Wood07Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果テキスト変更
        wood_07_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_07_attrib.getIw07_kekka()));
        if(wood_07_attrib.getIw07_kekka() == 0) {
            wood_07_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_07_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_07_attrib.getIw07_01()== 1){wood_07_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_07_attrib.getIw07_01()== 2){wood_07_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_07_attrib.getIw07_02()== 1){wood_07_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_07_attrib.getIw07_02()== 2){wood_07_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}


        // Item 08 is read by building id only and has one marker.
        Wood08Attrib wood_08_attrib = realm.where(Wood08Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果テキスト変更
        wood_08_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_08_attrib.getIw08_kekka()));
        if(wood_08_attrib.getIw08_kekka() == 0) {
            wood_08_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_08_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_08_attrib.getIw08_01()== 1){wood_08_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_08_attrib.getIw08_01()== 2){wood_08_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}


        // Item 09 is read by building id only and has one marker.
        Wood09Attrib wood_09_attrib = realm.where(Wood09Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果テキスト変更
        wood_09_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_09_attrib.getIw09_kekka()));
        if(wood_09_attrib.getIw09_kekka() == 0) {
            wood_09_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_09_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_09_attrib.getIw09_01()== 1){wood_09_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_09_attrib.getIw09_01()== 2){wood_09_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}


        // Item 10 has three markers, and only the first, 10_01, has a third branch for code 3.
        Wood10Attrib wood_10_attrib = realm.where(Wood10Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        //結果テキスト変更
        wood_10_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_10_attrib.getIw10_kekka()));
        if(wood_10_attrib.getIw10_kekka() == 0) {
            wood_10_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_10_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_10_attrib.getIw10_01()== 1){wood_10_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_10_attrib.getIw10_01()== 2){wood_10_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        else if(wood_10_attrib.getIw10_01()== 3){wood_10_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}//3も「無」の色
        // Parts 10_02 and 10_03 map only 1 and 2, so a code of 3 on them leaves the marker color
        // unchanged, whereas the same code on 10_01 gives the nashi color.
        if(wood_10_attrib.getIw10_02()== 1){wood_10_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_10_attrib.getIw10_02()== 2){wood_10_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_10_attrib.getIw10_03()== 1){wood_10_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_10_attrib.getIw10_03()== 2){wood_10_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}


        // Item 11 reads only parts 03 and 04, so no other part of this record appears on this
        // screen.
        Wood11Attrib wood_11_attrib = realm.where(Wood11Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        //結果テキスト変更
        wood_11_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_11_attrib.getIw11_kekka()));
        if(wood_11_attrib.getIw11_kekka() == 0) {
            wood_11_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_11_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_11_attrib.getIw11_03()== 1){wood_11_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_11_attrib.getIw11_03()== 2){wood_11_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_11_attrib.getIw11_04()== 1){wood_11_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_11_attrib.getIw11_04()== 2){wood_11_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}



        // Item 12 reads only parts 03 and 06, both filtered by the naigaiid of 2.
        Wood12Attrib wood_12_attrib = realm.where(Wood12Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        //結果テキスト変更
        wood_12_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_12_attrib.getIw12_kekka()));
        if(wood_12_attrib.getIw12_kekka() == 0) {
            wood_12_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_12_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_12_attrib.getIw12_03()== 1){wood_12_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_12_attrib.getIw12_03()== 2){wood_12_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_12_attrib.getIw12_06()== 1){wood_12_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_12_attrib.getIw12_06()== 2){wood_12_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}



        // Item 15 uses the naigaiid filter and has one marker.
        Wood15Attrib wood_15_attrib = realm.where(Wood15Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        //結果テキスト変更
        wood_15_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_15_attrib.getIw15_kekka()));
        if(wood_15_attrib.getIw15_kekka() == 0) {
            wood_15_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_15_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_15_attrib.getIw15_01()== 1){wood_15_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_15_attrib.getIw15_01()== 2){wood_15_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}



        // Item 16 is read by building id only and has one marker.
        Wood16Attrib wood_16_attrib = realm.where(Wood16Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果テキスト変更
        wood_16_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_16_attrib.getIw16_kekka()));
        if(wood_16_attrib.getIw16_kekka() == 0) {
            wood_16_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_16_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_16_attrib.getIw16_01()== 1){wood_16_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_16_attrib.getIw16_01()== 2){wood_16_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}




        // Item 17 is read by building id only and has two markers.
        Wood17Attrib wood_17_attrib = realm.where(Wood17Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果テキスト変更
        wood_17_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_17_attrib.getIw17_kekka()));
        if(wood_17_attrib.getIw17_kekka() == 0) {
            wood_17_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_17_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_17_attrib.getIw17_01()== 1){wood_17_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_17_attrib.getIw17_01()== 2){wood_17_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_17_attrib.getIw17_02()== 1){wood_17_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_17_attrib.getIw17_02()== 2){wood_17_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}




        // Item 18 is read by building id only and has one marker.
        Wood18Attrib wood_18_attrib = realm.where(Wood18Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果テキスト変更
        wood_18_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_18_attrib.getIw18_kekka()));
        if(wood_18_attrib.getIw18_kekka() == 0) {
            wood_18_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_18_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_18_attrib.getIw18_01()== 1){wood_18_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_18_attrib.getIw18_01()== 2){wood_18_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}



        // Item 21 uses the naigaiid filter and has two markers.
        Wood21Attrib wood_21_attrib = realm.where(Wood21Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        //結果テキスト変更
        wood_21_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_21_attrib.getIw21_kekka()));
        if(wood_21_attrib.getIw21_kekka() == 0) {
            wood_21_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_21_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_21_attrib.getIw21_01()== 1){wood_21_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_21_attrib.getIw21_01()== 2){wood_21_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}
        if(wood_21_attrib.getIw21_02()== 1){wood_21_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_21_attrib.getIw21_02()== 2){wood_21_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}



        // Last item block; any block added for a new item has to sit before realm.close below,
        // since the records cannot be read after it.
        Wood24Attrib wood_24_attrib = realm.where(Wood24Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        //結果テキスト変更
        wood_24_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood_24_attrib.getIw24_kekka()));
        if(wood_24_attrib.getIw24_kekka() == 0) {
            wood_24_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            wood_24_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //部位毎
        if(wood_24_attrib.getIw24_01()== 1){wood_24_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));}
        else if(wood_24_attrib.getIw24_01()== 2){wood_24_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));}

        // Releases this thread's reference taken by getDefaultInstance; nothing after this point
        // may touch the records fetched above.
        realm.close();
    }

    //メニューボタンの表示
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu; the action_data, action_top and action_settings items it
        // defines are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu show.
        return true;
    }

    //メニューボタンのアイテム選択時のイベント
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {

        // Each handled id returns true to mark the event consumed; ids not listed in the switch
        // fall through to the superclass.
        int id = item.getItemId();
        // This local intent hides the field of the same name, so menu navigation never touches the
        // Intent used by the panel listeners.
        Intent intent;

        switch (id) {

            // The toolbar up arrow finishes this activity and returns to whichever screen started
            // it, passing nothing back.
            case android.R.id.home:
                finish();
                return true;


            // Opens the data screen and finishes this one, so Back from there does not land here;
            // a later visit rebuilds this screen through onCreate.
            case R.id.action_data:
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;

            // finish() is also called below, so this screen is removed even when
            // FLAG_ACTIVITY_CLEAR_TOP finds no existing TopActivity to clear up to.
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                // 既存のTopActivityより上のActivityをクリアして起動する
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;

            // Like the data entry, this starts the settings screen and finishes this activity, so
            // leaving settings does not return here.
            case R.id.action_settings:
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
        }
        // Ids not matched above get the superclass's default handling.
        return super.onOptionsItemSelected(item);
    }

}
