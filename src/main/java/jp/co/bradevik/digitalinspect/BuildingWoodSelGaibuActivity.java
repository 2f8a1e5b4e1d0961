/*
 * Shows one inspection screen that lists the exterior parts of a wooden building and how far each
 * part has been inspected. Each part has a clickable panel that opens its own detail activity,
 * plus a result label and a row of item markers. onCreate picks a layout from the application's
 * mode, binds every view, wires the panel clicks and sets the shared inside/outside selector on
 * MyApp to 1. On each resume, onResume reads one attribute record per part from the default Realm,
 * keyed by the building id and, for most parts, that selector, and recolors the labels and
 * markers. The options menu leads to the settings, top or data screens, or back.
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
 * A selection screen only: it writes nothing to Realm, and per-part results come from the detail
 * activities it launches. They are re-read in onResume when the user returns.
 */
public class BuildingWoodSelGaibuActivity extends AppCompatActivity {

    /**
     * Application object cast in onCreate. It carries the mode flag, the current building id and
     * the inside/outside selector that the queries in onResume depend on.
     */
    private MyApp myApp;

    /**
     * Clickable panels, one per exterior part. Each opens the matching WoodNNActivity. The
     * two-digit numbers are not contiguous because only these parts appear on this screen.
     */
    private TextView wood_01_panel;
    private TextView wood_04_panel;
    private TextView wood_05_panel;
    private TextView wood_06_panel;
    private TextView wood_10_panel;
    private TextView wood_11_panel;
    private TextView wood_12_panel;
    private TextView wood_13_panel;
    private TextView wood_14_panel;
    private TextView wood_15_panel;
    private TextView wood_19_panel;
    private TextView wood_21_panel;
    private TextView wood_24_panel;

    /**
     * For each part, the panel_state view shows the result text and gets a pending or done color.
     * The numbered state views only change text color, by the value of the matching item in the
     * attribute record. The item numbers follow the getters used in onResume, for example 11_03
     * and 11_04 with no 11_01.
     */
    private TextView wood_01_panel_state;
    private TextView wood_01_01_state;
    private TextView wood_01_02_state;
    private TextView wood_01_03_state;
    private TextView wood_01_04_state;
    private TextView wood_01_05_state;

    private TextView wood_04_panel_state;
    private TextView wood_04_01_state;
    private TextView wood_04_02_state;
    private TextView wood_04_03_state;
    private TextView wood_04_04_state;

    private TextView wood_05_panel_state;
    private TextView wood_05_01_state;
    private TextView wood_05_02_state;
    private TextView wood_05_03_state;
    private TextView wood_05_04_state;
    private TextView wood_05_05_state;
    private TextView wood_05_06_state;

    private TextView wood_06_panel_state;
    private TextView wood_06_01_state;

    private TextView wood_10_panel_state;
    private TextView wood_10_01_state;
    private TextView wood_10_02_state;
    private TextView wood_10_03_state;

    private TextView wood_11_panel_state;
    private TextView wood_11_03_state;
    private TextView wood_11_04_state;

    private TextView wood_12_panel_state;
    private TextView wood_12_03_state;
    private TextView wood_12_06_state;

    private TextView wood_13_panel_state;
    private TextView wood_13_01_state;
    private TextView wood_13_02_state;

    private TextView wood_14_panel_state;
    private TextView wood_14_01_state;
    private TextView wood_14_02_state;

    private TextView wood_15_panel_state;
    private TextView wood_15_01_state;

    private TextView wood_19_panel_state;
    private TextView wood_19_01_state;
    private TextView wood_19_02_state;

    private TextView wood_21_panel_state;
    private TextView wood_21_01_state;
    private TextView wood_21_02_state;

    private TextView wood_24_panel_state;
    private TextView wood_24_01_state;

    /**
     * Shared by all panel listeners and overwritten on every click. Only the most recently
     * launched Intent stays referenced. The menu handler declares its own local Intent instead.
     */
    private Intent intent=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity is set up before a content view is
        // attached.
        super.onCreate(savedInstanceState);
        // SYSTEM_MODE is read once here, so changing it later does not swap the layout of an
        // activity that already exists.
        myApp = (MyApp)this.getApplication();
        // Mode 2 selects the alternate layout, and every other value uses the default one. Both
        // layouts must define every view id looked up below, because each lookup result is used
        // directly.
        if (myApp.SYSTEM_MODE != 2) {
            setContentView(R.layout.activity_building_wood_sel_bui_gaibu);
        } else {
            setContentView(R.layout.activity_building_wood_sel_bui_gaibu_kokudokoutuu);
        }

        // setSupportActionBar must run before getSupportActionBar, which stays null until a
        // toolbar or action bar is installed.
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_building_wood_sel_bui_gaibu);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("木造＞外部＞部位選択");
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which simply
        // finishes this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        // All panel views are bound before listeners are attached to them further down, so these
        // lookups must stay above the setOnClickListener calls.
        wood_01_panel =(TextView)findViewById(R.id.wood_01_panel);
        wood_04_panel =(TextView)findViewById(R.id.wood_04_panel);
        wood_05_panel =(TextView)findViewById(R.id.wood_05_panel);
        wood_06_panel =(TextView)findViewById(R.id.wood_06_panel);
        wood_10_panel =(TextView)findViewById(R.id.wood_10_panel);
        wood_11_panel =(TextView)findViewById(R.id.wood_11_panel);
        wood_12_panel =(TextView)findViewById(R.id.wood_12_panel);
        wood_13_panel =(TextView)findViewById(R.id.wood_13_panel);
        wood_14_panel =(TextView)findViewById(R.id.wood_14_panel);
        wood_15_panel =(TextView)findViewById(R.id.wood_15_panel);
        wood_19_panel =(TextView)findViewById(R.id.wood_19_panel);
        wood_21_panel =(TextView)findViewById(R.id.wood_21_panel);
        wood_24_panel =(TextView)findViewById(R.id.wood_24_panel);

        // State views are bound here but filled only in onResume, so they keep their layout
        // defaults until the first resume runs.
        wood_01_panel_state =(TextView)findViewById(R.id.wood_01_panel_state);
        wood_01_01_state =(TextView)findViewById(R.id.wood_01_01_state);
        wood_01_02_state =(TextView)findViewById(R.id.wood_01_02_state);
        wood_01_03_state =(TextView)findViewById(R.id.wood_01_03_state);
        wood_01_04_state =(TextView)findViewById(R.id.wood_01_04_state);
        wood_01_05_state =(TextView)findViewById(R.id.wood_01_05_state);

        wood_04_panel_state =(TextView)findViewById(R.id.wood_04_panel_state);
        wood_04_01_state =(TextView)findViewById(R.id.wood_04_01_state);
        wood_04_02_state =(TextView)findViewById(R.id.wood_04_02_state);
        wood_04_03_state =(TextView)findViewById(R.id.wood_04_03_state);
        wood_04_04_state =(TextView)findViewById(R.id.wood_04_04_state);

        wood_05_panel_state =(TextView)findViewById(R.id.wood_05_panel_state);
        wood_05_01_state =(TextView)findViewById(R.id.wood_05_01_state);
        wood_05_02_state =(TextView)findViewById(R.id.wood_05_02_state);
        wood_05_03_state =(TextView)findViewById(R.id.wood_05_03_state);
        wood_05_04_state =(TextView)findViewById(R.id.wood_05_04_state);
        wood_05_05_state =(TextView)findViewById(R.id.wood_05_05_state);
        wood_05_06_state =(TextView)findViewById(R.id.wood_05_06_state);

        wood_06_panel_state =(TextView)findViewById(R.id.wood_06_panel_state);
        wood_06_01_state =(TextView)findViewById(R.id.wood_06_01_state);

        wood_10_panel_state =(TextView)findViewById(R.id.wood_10_panel_state);
        wood_10_01_state =(TextView)findViewById(R.id.wood_10_01_state);
        wood_10_02_state =(TextView)findViewById(R.id.wood_10_02_state);
        wood_10_03_state =(TextView)findViewById(R.id.wood_10_03_state);

        wood_11_panel_state =(TextView)findViewById(R.id.wood_11_panel_state);
        wood_11_03_state =(TextView)findViewById(R.id.wood_11_03_state);
        wood_11_04_state =(TextView)findViewById(R.id.wood_11_04_state);

        wood_12_panel_state =(TextView)findViewById(R.id.wood_12_panel_state);
        wood_12_03_state =(TextView)findViewById(R.id.wood_12_03_state);
        wood_12_06_state =(TextView)findViewById(R.id.wood_12_06_state);

        wood_13_panel_state =(TextView)findViewById(R.id.wood_13_panel_state);
        wood_13_01_state =(TextView)findViewById(R.id.wood_13_01_state);
        wood_13_02_state =(TextView)findViewById(R.id.wood_13_02_state);

        wood_14_panel_state =(TextView)findViewById(R.id.wood_14_panel_state);
        wood_14_01_state =(TextView)findViewById(R.id.wood_14_01_state);
        wood_14_02_state =(TextView)findViewById(R.id.wood_14_02_state);

        wood_15_panel_state =(TextView)findViewById(R.id.wood_15_panel_state);
        wood_15_01_state =(TextView)findViewById(R.id.wood_15_01_state);

        wood_19_panel_state =(TextView)findViewById(R.id.wood_19_panel_state);
        wood_19_01_state =(TextView)findViewById(R.id.wood_19_01_state);
        wood_19_02_state =(TextView)findViewById(R.id.wood_19_02_state);

        wood_21_panel_state =(TextView)findViewById(R.id.wood_21_panel_state);
        wood_21_01_state =(TextView)findViewById(R.id.wood_21_01_state);
        wood_21_02_state =(TextView)findViewById(R.id.wood_21_02_state);

        wood_24_panel_state =(TextView)findViewById(R.id.wood_24_panel_state);
        wood_24_01_state =(TextView)findViewById(R.id.wood_24_01_state);

        // Each listener builds an explicit Intent for one detail activity and starts it on top of
        // this one without finishing, so Back returns here and onResume refreshes the states. The
        // application context is used only to name the package for the Intent. startActivity is
        // still called on this activity.
        wood_01_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood01Activity.class);
                startActivity(intent);
            }
        });

        // Same pattern as the first panel. The target class is the only difference between
        // listeners, so adding a part means a new field, lookup, listener and query block.
        wood_04_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood04Activity.class);
                startActivity(intent);

            }
        });

        wood_05_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood05Activity.class);
                startActivity(intent);

            }
        });

        wood_06_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood06Activity.class);
                startActivity(intent);

            }
        });

        wood_10_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood10Activity.class);
                startActivity(intent);

            }
        });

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

        wood_13_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood13Activity.class);
                startActivity(intent);

            }
        });

        wood_14_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood14Activity.class);
                startActivity(intent);
            }
        });

        wood_15_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood15Activity.class);
                startActivity(intent);
            }
        });

        wood_19_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood19Activity.class);
                startActivity(intent);
            }
        });

        wood_21_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood21Activity.class);
                startActivity(intent);

            }
        });

        wood_24_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Wood24Activity.class);
                startActivity(intent);

            }
        });

        // Set after the views are wired and before the first onResume, which runs after onCreate,
        // so the first queries already use selector 1. The value lives on the shared application
        // object, so it stays 1 for other screens until something else changes it.
        myApp.b_naigaiid=1;


    }

    @Override
    protected void onResume(){
        // Runs on first display and again each time a detail activity returns, so the labels
        // always reflect what is stored now, not what was loaded in onCreate.
        super.onResume();

        // One Realm instance is opened for the whole refresh and closed at the end. Every read of
        // a managed attribute object must happen before that close, so new reads belong above it.
        Realm test_realm = Realm.getDefaultInstance();
        // Matches on both building id and selector. findFirst gives a single record, and a
        // matching record is expected to exist for the current building when this screen resumes,
        // because its getters are called without a check.
        final Wood01Attrib wood01Attrib = test_realm.where(Wood01Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        // The result code is turned into display text by Utility.getKekkaString, using the
        // application context for resources.
        wood_01_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood01Attrib.getIw01_kekka()));
        // Result 0 gets the pending name color. Any other value, including negative ones, counts
        // as done. For example, kekka 0 shows the pending color and kekka 1 or 2 shows the done
        // color.
        if(wood01Attrib.getIw01_kekka()==0) {
            wood_01_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_01_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        // Item markers use two colors: 1 maps to the nashi color and 2 to the ari color. Any other
        // value, such as 0, leaves the marker's current color, which is the layout default on
        // first resume or whatever an earlier resume set.
        if(wood01Attrib.getIw01_01()==1) {
            wood_01_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood01Attrib.getIw01_01()==2) {
            wood_01_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood01Attrib.getIw01_02()==1) {
            wood_01_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood01Attrib.getIw01_02()==2) {
            wood_01_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood01Attrib.getIw01_03()==1) {
            wood_01_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood01Attrib.getIw01_03()==2) {
            wood_01_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood01Attrib.getIw01_04()==1) {
            wood_01_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood01Attrib.getIw01_04()==2) {
            wood_01_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood01Attrib.getIw01_05()==1) {
            wood_01_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood01Attrib.getIw01_05()==2) {
            wood_01_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Same query shape as the first part: building id plus selector, with one kekka result and
        // four item codes mapped to marker colors.
        final Wood04Attrib wood04Attrib = test_realm.where(Wood04Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        wood_04_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood04Attrib.getIw04_kekka()));
        if(wood04Attrib.getIw04_kekka()==0) {
            wood_04_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_04_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood04Attrib.getIw04_01()==1) {
            wood_04_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood04Attrib.getIw04_01()==2) {
            wood_04_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood04Attrib.getIw04_02()==1) {
            wood_04_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood04Attrib.getIw04_02()==2) {
            wood_04_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood04Attrib.getIw04_03()==1) {
            wood_04_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood04Attrib.getIw04_03()==2) {
            wood_04_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood04Attrib.getIw04_04()==1) {
            wood_04_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood04Attrib.getIw04_04()==2) {
            wood_04_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // This query filters on building id alone and has no naigaiid condition. It returns the
        // first Wood05Attrib record for the building whatever its selector value.
        final Wood05Attrib wood05Attrib = test_realm.where(Wood05Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .findFirst();
        // Part 05 has six item markers, the most on this screen. Each follows the same 1 to nashi,
        // 2 to ari mapping.
        wood_05_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood05Attrib.getIw05_kekka()));
        if(wood05Attrib.getIw05_kekka()==0) {
            wood_05_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_05_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood05Attrib.getIw05_01()==1) {
            wood_05_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood05Attrib.getIw05_01()==2) {
            wood_05_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood05Attrib.getIw05_02()==1) {
            wood_05_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood05Attrib.getIw05_02()==2) {
            wood_05_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood05Attrib.getIw05_03()==1) {
            wood_05_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood05Attrib.getIw05_03()==2) {
            wood_05_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood05Attrib.getIw05_04()==1) {
            wood_05_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood05Attrib.getIw05_04()==2) {
            wood_05_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood05Attrib.getIw05_05()==1) {
            wood_05_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood05Attrib.getIw05_05()==2) {
            wood_05_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood05Attrib.getIw05_06()==1) {
            wood_05_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood05Attrib.getIw05_06()==2) {
            wood_05_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Part 06 has a single item marker besides its result label.
        final Wood06Attrib wood06Attrib = test_realm.where(Wood06Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        wood_06_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood06Attrib.getIw06_kekka()));
        if(wood06Attrib.getIw06_kekka()==0) {
            wood_06_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_06_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood06Attrib.getIw06_01()==1) {
            wood_06_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood06Attrib.getIw06_01()==2) {
            wood_06_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        final Wood10Attrib wood10Attrib = test_realm.where(Wood10Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        wood_10_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood10Attrib.getIw10_kekka()));
        if(wood10Attrib.getIw10_kekka()==0) {
            wood_10_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_10_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        // Item 10_01 is the only one with a third handled value: 3 also maps to the nashi color.
        // For example, 1 gives nashi, 2 gives ari, 3 gives nashi, and anything else leaves the
        // color unchanged.
        if(wood10Attrib.getIw10_01()==1) {
            wood_10_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood10Attrib.getIw10_01()==2) {
            wood_10_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        } else if(wood10Attrib.getIw10_01()==3) {
            wood_10_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }
        if(wood10Attrib.getIw10_02()==1) {
            wood_10_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood10Attrib.getIw10_02()==2) {
            wood_10_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood10Attrib.getIw10_03()==1) {
            wood_10_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood10Attrib.getIw10_03()==2) {
            wood_10_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Only items 03 and 04 of this part are shown here, matching the two views bound for it.
        final Wood11Attrib wood11Attrib = test_realm.where(Wood11Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        wood_11_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood11Attrib.getIw11_kekka()));
        if(wood11Attrib.getIw11_kekka()==0) {
            wood_11_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_11_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood11Attrib.getIw11_03()==1) {
            wood_11_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood11Attrib.getIw11_03()==2) {
            wood_11_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood11Attrib.getIw11_04()==1) {
            wood_11_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood11Attrib.getIw11_04()==2) {
            wood_11_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Only items 03 and 06 are shown for this part. The gap in numbering comes from the
        // getters chosen, not from a loop.
        final Wood12Attrib wood12Attrib = test_realm.where(Wood12Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        wood_12_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood12Attrib.getIw12_kekka()));
        if(wood12Attrib.getIw12_kekka()==0) {
            wood_12_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_12_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood12Attrib.getIw12_03()==1) {
            wood_12_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood12Attrib.getIw12_03()==2) {
            wood_12_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood12Attrib.getIw12_06()==1) {
            wood_12_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood12Attrib.getIw12_06()==2) {
            wood_12_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Like part 05, this query filters on building id only, without the selector.
        final Wood13Attrib wood13Attrib = test_realm.where(Wood13Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .findFirst();
        wood_13_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood13Attrib.getIw13_kekka()));
        if(wood13Attrib.getIw13_kekka()==0) {
            wood_13_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_13_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood13Attrib.getIw13_01()==1) {
            wood_13_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood13Attrib.getIw13_01()==2) {
            wood_13_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood13Attrib.getIw13_02()==1) {
            wood_13_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood13Attrib.getIw13_02()==2) {
            wood_13_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Filters on building id only, so the record found does not depend on b_naigaiid.
        final Wood14Attrib wood14Attrib = test_realm.where(Wood14Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .findFirst();
        wood_14_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood14Attrib.getIw14_kekka()));
        if(wood14Attrib.getIw14_kekka()==0) {
            wood_14_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_14_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood14Attrib.getIw14_01()==1) {
            wood_14_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood14Attrib.getIw14_01()==2) {
            wood_14_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood14Attrib.getIw14_02()==1) {
            wood_14_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood14Attrib.getIw14_02()==2) {
            wood_14_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Uses both building id and selector, with one item marker.
        final Wood15Attrib wood15Attrib = test_realm.where(Wood15Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        wood_15_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood15Attrib.getIw15_kekka()));
        if(wood15Attrib.getIw15_kekka()==0) {
            wood_15_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_15_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood15Attrib.getIw15_01()==1) {
            wood_15_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood15Attrib.getIw15_01()==2) {
            wood_15_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Filters on building id only, like parts 05, 13 and 14.
        final Wood19Attrib wood19Attrib = test_realm.where(Wood19Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .findFirst();
        wood_19_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood19Attrib.getIw19_kekka()));
        if(wood19Attrib.getIw19_kekka()==0) {
            wood_19_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_19_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood19Attrib.getIw19_01()==1) {
            wood_19_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood19Attrib.getIw19_01()==2) {
            wood_19_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood19Attrib.getIw19_02()==1) {
            wood_19_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood19Attrib.getIw19_02()==2) {
            wood_19_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Uses both building id and selector, with two item markers.
        final Wood21Attrib wood21Attrib = test_realm.where(Wood21Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        wood_21_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood21Attrib.getIw21_kekka()));
        if(wood21Attrib.getIw21_kekka()==0) {
            wood_21_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_21_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood21Attrib.getIw21_01()==1) {
            wood_21_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood21Attrib.getIw21_01()==2) {
            wood_21_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(wood21Attrib.getIw21_02()==1) {
            wood_21_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood21Attrib.getIw21_02()==2) {
            wood_21_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Last part read before the Realm is closed. It uses both keys and has one item marker.
        final Wood24Attrib wood24Attrib = test_realm.where(Wood24Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        wood_24_panel_state.setText(Utility.getKekkaString(getApplicationContext(), wood24Attrib.getIw24_kekka()));
        if(wood24Attrib.getIw24_kekka()==0) {
            wood_24_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            wood_24_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(wood24Attrib.getIw24_01()==1) {
            wood_24_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if(wood24Attrib.getIw24_01()==2) {
            wood_24_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Closes the instance opened at the top of this method. The attribute objects above must
        // not be touched after this line, since they come from this instance.
        test_realm.close();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(jp.co.bradevik.digitalinspect.R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id picks one of four handled actions. Anything else goes to the superclass.
        int id = item.getItemId();

        if (id == jp.co.bradevik.digitalinspect.R.id.action_settings) {
            // Settings opens and this screen finishes, so Back from settings does not return here.
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        }
        else if (id == R.id.action_top) {
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // CLEAR_TOP brings an existing top activity forward and removes the activities above
            // it in the task, this one included. finish() also ends this screen if the top
            // activity was not in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        else if (id == R.id.action_data) {
            // The data screen replaces this one, because finish() follows the start.
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        else if (id == android.R.id.home) {
            // The up arrow only finishes this activity and returns to whatever started it. It does
            // not launch a parent explicitly.
            finish();
            return true;
        }

        // Unhandled items fall through to the default handling, which returns false unless the
        // framework consumes the item.
        return super.onOptionsItemSelected(item);
    }



}
