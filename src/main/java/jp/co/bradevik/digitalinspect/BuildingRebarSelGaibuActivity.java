/*
 * Presents the exterior rebar inspection menu: ten tappable panels, each opening its own entry
 * screen, with a summary label and a row of item labels under each. onCreate binds every view,
 * attaches one click listener per panel, stores 1 into the shared inside/outside selector on the
 * application object and shows or hides a mode-specific block. onResume then opens the default
 * Realm, reads one stored record per section for the current building, writes each section's
 * result text, picks colours for the summary and each item, and closes Realm only after all reads.
 * Entry screens are started without finishing this one, so returning from them reruns onResume and
 * refreshes every label. The options menu leaves for the data, settings or top screens, or just
 * finishes on the up arrow.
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
 * Holds only view references and the shared application object; no inspection data is kept in
 * fields, since everything shown is read fresh from Realm on each resume.
 */
public class BuildingRebarSelGaibuActivity extends AppCompatActivity {
    /**
     * Application-wide object that supplies the current building id (b_id), the inside/outside
     * selector (b_naigaiid) and SYSTEM_MODE; apart from the Realm store, it is the only state this
     * screen shares with the entry screens it opens.
     */
    private MyApp myApp;
    /**
     * Written by each panel listener just before startActivity and read nowhere else; the menu
     * handler declares its own local Intent with the same name, which shadows this field inside
     * each case.
     */
    private Intent intent = null;

    /**
     * Tap targets, one per section; the numeric suffix in each name matches both the entry
     * Activity class it opens and the Realm record class its results come from, for example
     * rebar_08_panel opens Rebar08Activity and is summarised from Rebar08Attrib.
     */
    private TextView rebar_01_panel, rebar_03_panel, rebar_0401_panel, rebar_0402_panel, rebar_05_panel,rebar_08_panel,
            rebar_09_panel, rebar_10_panel, rebar_13_panel, rebar_15_panel;
    /**
     * Summary labels, one per panel: their text is the section result from Utility.getKekkaString,
     * and their colour is the "yet" colour when that result is 0 and the "done" colour otherwise.
     */
    private TextView rebar_01_panel_state, rebar_03_panel_state, rebar_0401_panel_state, rebar_0402_panel_state, rebar_05_panel_state,rebar_08_panel_state,
            rebar_09_panel_state, rebar_10_panel_state, rebar_13_panel_state, rebar_15_panel_state;

    /**
     * Item labels for section 01, paired in order with getIr01_01 through getIr01_05; only their
     * text colour is ever changed here, and their text is never set by this class.
     */
    private TextView rebar_01_01_state, rebar_01_02_state, rebar_01_03_state, rebar_01_04_state, rebar_01_05_state;

    private TextView rebar_03_01_state, rebar_03_02_state;

    private TextView rebar_0401_01_state, rebar_0401_02_state, rebar_0401_03_state, rebar_0401_04_state, rebar_0401_05_state;

    private TextView rebar_0402_01_state, rebar_0402_02_state, rebar_0402_03_state, rebar_0402_04_state, rebar_0402_05_state;

    private TextView rebar_05_01_state;

    /**
     * Eight item labels for section 08, paired one to one with getIr08_01 through getIr08_08;
     * adding an item means a new field, a new findViewById and a new colour block in onResume.
     */
    private TextView rebar_08_01_state, rebar_08_02_state, rebar_08_03_state, rebar_08_04_state,
            rebar_08_05_state, rebar_08_06_state, rebar_08_07_state, rebar_08_08_state;

    /**
     * Six item labels for section 09, paired with getIr09_01 through getIr09_06 in the same order.
     */
    private TextView rebar_09_01_state, rebar_09_02_state, rebar_09_03_state, rebar_09_04_state,
            rebar_09_05_state, rebar_09_06_state;

    private TextView rebar_10_01_state, rebar_10_02_state;

    private TextView rebar_13_01_state;

    private TextView rebar_15_01_state, rebar_15_02_state;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout must come before any findViewById below; if the lookups ran first,
        // every view reference would be null.
        setContentView(R.layout.activity_building_rebar_sel_bui_gaibu);

        // アプリケーションクラスMyAppのオブジェクトを取得
        myApp = (MyApp) this.getApplication();

        // The toolbar from the layout is installed as the support action bar, and the setters on
        // getSupportActionBar() below rely on that having happened first.
        Toolbar toolbar_building_rebar_sel_bui_gaibu = (Toolbar) findViewById(R.id.toolbar_building_rebar_sel_bui_gaibu);

        setSupportActionBar(toolbar_building_rebar_sel_bui_gaibu);
        getSupportActionBar().setTitle("鉄筋＞外部＞部位選択");
        // The up arrow shown here reaches onOptionsItemSelected as android.R.id.home, which only
        // finishes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // ボタンを表示
        getSupportActionBar().setHomeButtonEnabled(true); // ボタンを有効にする


        //各パネル、項目の初期化
        // 各部位の入力画面へ遷移するためのパネルオブジェクトを取得
        rebar_01_panel = (TextView) findViewById(R.id.rebar_01_panel);
        // Each id must exist in the inflated layout; findViewById returns null for a missing id,
        // and the first setOnClickListener or setText on that reference would then throw.
        rebar_03_panel = (TextView) findViewById(R.id.rebar_03_panel);
        rebar_0401_panel = (TextView) findViewById(R.id.rebar_0401_panel);
        rebar_0402_panel = (TextView) findViewById(R.id.rebar_0402_panel);
        rebar_05_panel = (TextView) findViewById(R.id.rebar_05_panel);
        rebar_08_panel = (TextView) findViewById(R.id.rebar_08_panel);
        rebar_09_panel = (TextView) findViewById(R.id.rebar_09_panel);
        rebar_10_panel = (TextView) findViewById(R.id.rebar_10_panel);
        rebar_13_panel = (TextView) findViewById(R.id.rebar_13_panel);
        rebar_15_panel = (TextView) findViewById(R.id.rebar_15_panel);

        //各パネルの結果の状態の状態表示
        rebar_01_panel_state = (TextView) findViewById(R.id.rebar_01_panel_state);
        //rebar_01の項目
        rebar_01_01_state = (TextView) findViewById(R.id.rebar_01_01_state);
        rebar_01_02_state = (TextView) findViewById(R.id.rebar_01_02_state);
        rebar_01_03_state = (TextView) findViewById(R.id.rebar_01_03_state);
        rebar_01_04_state = (TextView) findViewById(R.id.rebar_01_04_state);
        rebar_01_05_state = (TextView) findViewById(R.id.rebar_01_05_state);

        rebar_03_panel_state = (TextView) findViewById(R.id.rebar_03_panel_state);
        //rebar_03の項目
        rebar_03_01_state = (TextView) findViewById(R.id.rebar_03_01_state);
        rebar_03_02_state = (TextView) findViewById(R.id.rebar_03_02_state);

        // The 0401 and 0402 sections each have their own labels, listener, entry screen and record
        // class, even though they share the 04 prefix.
        rebar_0401_panel_state = (TextView) findViewById(R.id.rebar_0401_panel_state);
        //rebar_0401の項目
        rebar_0401_01_state = (TextView) findViewById(R.id.rebar_0401_01_state);
        rebar_0401_02_state = (TextView) findViewById(R.id.rebar_0401_02_state);
        rebar_0401_03_state = (TextView) findViewById(R.id.rebar_0401_03_state);
        rebar_0401_04_state = (TextView) findViewById(R.id.rebar_0401_04_state);
        rebar_0401_05_state = (TextView) findViewById(R.id.rebar_0401_05_state);

        rebar_0402_panel_state = (TextView) findViewById(R.id.rebar_0402_panel_state);
        //rebar_0402の項目
        rebar_0402_01_state = (TextView) findViewById(R.id.rebar_0402_01_state);
        rebar_0402_02_state = (TextView) findViewById(R.id.rebar_0402_02_state);
        rebar_0402_03_state = (TextView) findViewById(R.id.rebar_0402_03_state);
        rebar_0402_04_state = (TextView) findViewById(R.id.rebar_0402_04_state);
        rebar_0402_05_state = (TextView) findViewById(R.id.rebar_0402_05_state);

        rebar_05_panel_state = (TextView) findViewById(R.id.rebar_05_panel_state);
        //rebar_05の項目
        rebar_05_01_state = (TextView) findViewById(R.id.rebar_05_01_state);

        rebar_08_panel_state = (TextView) findViewById(R.id.rebar_08_panel_state);
        //rebar_08の項目
        rebar_08_01_state = (TextView) findViewById(R.id.rebar_08_01_state);
        rebar_08_02_state = (TextView) findViewById(R.id.rebar_08_02_state);
        rebar_08_03_state = (TextView) findViewById(R.id.rebar_08_03_state);
        rebar_08_04_state = (TextView) findViewById(R.id.rebar_08_04_state);
        rebar_08_05_state = (TextView) findViewById(R.id.rebar_08_05_state);
        rebar_08_06_state = (TextView) findViewById(R.id.rebar_08_06_state);
        rebar_08_07_state = (TextView) findViewById(R.id.rebar_08_07_state);
        rebar_08_08_state = (TextView) findViewById(R.id.rebar_08_08_state);

        rebar_09_panel_state = (TextView) findViewById(R.id.rebar_09_panel_state);
        //rebar_09の項目
        rebar_09_01_state = (TextView) findViewById(R.id.rebar_09_01_state);
        rebar_09_02_state = (TextView) findViewById(R.id.rebar_09_02_state);
        rebar_09_03_state = (TextView) findViewById(R.id.rebar_09_03_state);
        rebar_09_04_state = (TextView) findViewById(R.id.rebar_09_04_state);
        rebar_09_05_state = (TextView) findViewById(R.id.rebar_09_05_state);
        rebar_09_06_state = (TextView) findViewById(R.id.rebar_09_06_state);

        rebar_10_panel_state = (TextView) findViewById(R.id.rebar_10_panel_state);
        //rebar_10の項目
        rebar_10_01_state = (TextView) findViewById(R.id.rebar_10_01_state);
        rebar_10_02_state = (TextView) findViewById(R.id.rebar_10_02_state);

        rebar_13_panel_state = (TextView) findViewById(R.id.rebar_13_panel_state);
        //rebar_13の項目
        rebar_13_01_state = (TextView) findViewById(R.id.rebar_13_01_state);

        rebar_15_panel_state = (TextView) findViewById(R.id.rebar_15_panel_state);
        //rebar_15の項目
        rebar_15_01_state = (TextView) findViewById(R.id.rebar_15_01_state);
        rebar_15_02_state = (TextView) findViewById(R.id.rebar_15_02_state);



        //パネルをタップするとその部位の入力画面に飛ぶ
        rebar_01_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are put on the Intent, so the opened screen receives no building or
                // section data from it; what it shares with this screen is the MyApp fields and
                // the Realm store.
                intent = new Intent(getApplication(), Rebar01Activity.class);
                // This screen is not finished, so pressing back on the entry screen returns here
                // and onResume reruns, redisplaying any result saved there.
                startActivity(intent);
            }
        });
        rebar_03_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Rebar03Activity.class);
                startActivity(intent);
            }
        });
        rebar_0401_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Rebar0401Activity.class);
                startActivity(intent);
            }
        });
        rebar_0402_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Rebar0402Activity.class);
                startActivity(intent);
            }
        });
        rebar_05_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Rebar05Activity.class);
                startActivity(intent);
            }
        });
        rebar_08_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Rebar08Activity.class);
                startActivity(intent);
            }
        });
        rebar_09_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Rebar09Activity.class);
                startActivity(intent);
            }
        });
        rebar_10_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Rebar10Activity.class);
                startActivity(intent);
            }
        });
        rebar_13_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplication(), Rebar13Activity.class);
                startActivity(intent);
            }
        });
        rebar_15_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section 15 panel is wired the same way whatever SYSTEM_MODE is; only the
                // separate kokudo block below is toggled by mode.
                intent = new Intent(getApplication(), Rebar15Activity.class);
                startActivity(intent);
            }
        });

        //内外IDを設定する
        myApp.b_naigaiid = 1;

        //SYSTEM_MODEが2のときは国土レイアウトを可視(visible)、それ以外は不可視(gone)
        if (myApp.SYSTEM_MODE == 2) {
            // The kokudo block is shown only when SYSTEM_MODE is exactly 2; this check runs once,
            // in onCreate, so a later change of SYSTEM_MODE is picked up only when the screen is
            // recreated.
            findViewById(R.id.rebar_15_kokudo_visible).setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden block also gives up its space; for
            // SYSTEM_MODE 0, 1 or 3 alike the block disappears.
            findViewById(R.id.rebar_15_kokudo_visible).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // On first display onResume runs after onCreate, so the b_naigaiid value 1 stored there is
        // in place for the queries below; this screen sets it nowhere else, so each later resume
        // uses whatever value MyApp holds at that moment.
        super.onResume();
        //今いる建物情報を参照して、各結果を取得を取得し表示する。
        Realm realm = Realm.getDefaultInstance();

        //rebar_01関連
        Rebar01Attrib rebar01_attrib = realm.where(Rebar01Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        //結果の表示
        rebar_01_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar01_attrib.getIr01_kekka()));
        // Any non-zero result takes the "done" colour, not just one specific code; for example
        // kekka 0 shows the "yet" colour and kekka 1 or 2 the "done" colour, while the text for
        // each comes from Utility.getKekkaString.
        if(rebar01_attrib.getIr01_kekka()==0){
            rebar_01_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_01_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar01_attrib.getIr01_01()==1) {
            // Items are three-way: 1 takes the nashi colour, 2 the ari colour, and any other
            // value, such as 0, leaves the colour untouched, so the label keeps whatever colour it
            // already had, from the layout or from an earlier resume.
            rebar_01_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar01_attrib.getIr01_01()==2) {
            rebar_01_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        // The same three-way rule repeats once per item; the getter suffix must match the label
        // suffix, or a result would colour the wrong row.
        if (rebar01_attrib.getIr01_02()==1) {
            rebar_01_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar01_attrib.getIr01_02()==2) {
            rebar_01_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar01_attrib.getIr01_03()==1) {
            rebar_01_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar01_attrib.getIr01_03()==2) {
            rebar_01_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar01_attrib.getIr01_04()==1) {
            rebar_01_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar01_attrib.getIr01_04()==2) {
            rebar_01_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar01_attrib.getIr01_05()==1) {
            rebar_01_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar01_attrib.getIr01_05()==2) {
            rebar_01_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        //rebar_03関連
        Rebar03Attrib rebar03_attrib = realm.where(Rebar03Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        //結果の表示
        rebar_03_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar03_attrib.getIr03_kekka()));
        // Section 03 uses the same summary rule as section 01: a result of 0 gives "yet", anything
        // else gives "done".
        if(rebar03_attrib.getIr03_kekka()==0){
            rebar_03_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_03_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar03_attrib.getIr03_01()==1) {
            rebar_03_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar03_attrib.getIr03_01()==2) {
            rebar_03_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar03_attrib.getIr03_02()==1) {
            rebar_03_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar03_attrib.getIr03_02()==2) {
            rebar_03_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        //rebar_0401関連
        Rebar0401Attrib rebar0401_attrib = realm.where(Rebar0401Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果の表示
        rebar_0401_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar0401_attrib.getIr0401_kekka()));
        // The 0401 record above is matched on buildingid alone, with no naigaiid condition, so it
        // is the first record for the building whatever its naigaiid; sections 01, 03, 05, 08, 09
        // and 15 also require naigaiid to equal b_naigaiid.
        if(rebar0401_attrib.getIr0401_kekka()==0){
            rebar_0401_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_0401_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar0401_attrib.getIr0401_01()==1) {
            rebar_0401_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0401_attrib.getIr0401_01()==2) {
            rebar_0401_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar0401_attrib.getIr0401_02()==1) {
            rebar_0401_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0401_attrib.getIr0401_02()==2) {
            rebar_0401_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar0401_attrib.getIr0401_03()==1) {
            rebar_0401_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0401_attrib.getIr0401_03()==2) {
            rebar_0401_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar0401_attrib.getIr0401_04()==1) {
            rebar_0401_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0401_attrib.getIr0401_04()==2) {
            rebar_0401_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar0401_attrib.getIr0401_05()==1) {
            rebar_0401_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0401_attrib.getIr0401_05()==2) {
            rebar_0401_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        //rebar_0402関連
        Rebar0402Attrib rebar0402_attrib = realm.where(Rebar0402Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果の表示
        rebar_0402_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar0402_attrib.getIr0402_kekka()));
        // Like 0401, the 0402 record is looked up by building only, and its five items follow the
        // same 1/2 colour rule.
        if(rebar0402_attrib.getIr0402_kekka()==0){
            rebar_0402_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_0402_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar0402_attrib.getIr0402_01()==1) {
            rebar_0402_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0402_attrib.getIr0402_01()==2) {
            rebar_0402_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar0402_attrib.getIr0402_02()==1) {
            rebar_0402_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0402_attrib.getIr0402_02()==2) {
            rebar_0402_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar0402_attrib.getIr0402_03()==1) {
            rebar_0402_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0402_attrib.getIr0402_03()==2) {
            rebar_0402_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar0402_attrib.getIr0402_04()==1) {
            rebar_0402_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0402_attrib.getIr0402_04()==2) {
            rebar_0402_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar0402_attrib.getIr0402_05()==1) {
            rebar_0402_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar0402_attrib.getIr0402_05()==2) {
            rebar_0402_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        //rebar_05関連
        Rebar05Attrib rebar05_attrib = realm.where(Rebar05Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        //結果の表示
        rebar_05_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar05_attrib.getIr05_kekka()));
        // Section 05 has a single item, so only one three-way colour block follows its summary.
        if(rebar05_attrib.getIr05_kekka()==0){
            rebar_05_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_05_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar05_attrib.getIr05_01()==1) {
            rebar_05_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar05_attrib.getIr05_01()==2) {
            rebar_05_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        //rebar_08関連
        Rebar08Attrib rebar08_attrib = realm.where(Rebar08Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        //結果の表示
        rebar_08_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar08_attrib.getIr08_kekka()));
        // The section 08 record is filtered on both building and naigaiid; eight item blocks
        // follow, 01 through 08, each mapping 1 to nashi and 2 to ari.
        if(rebar08_attrib.getIr08_kekka()==0){
            rebar_08_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_08_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar08_attrib.getIr08_01()==1) {
            rebar_08_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08_attrib.getIr08_01()==2) {
            rebar_08_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08_attrib.getIr08_02()==1) {
            rebar_08_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08_attrib.getIr08_02()==2) {
            rebar_08_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08_attrib.getIr08_03()==1) {
            rebar_08_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08_attrib.getIr08_03()==2) {
            rebar_08_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08_attrib.getIr08_04()==1) {
            rebar_08_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08_attrib.getIr08_04()==2) {
            rebar_08_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08_attrib.getIr08_05()==1) {
            rebar_08_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08_attrib.getIr08_05()==2) {
            rebar_08_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08_attrib.getIr08_06()==1) {
            rebar_08_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08_attrib.getIr08_06()==2) {
            rebar_08_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08_attrib.getIr08_07()==1) {
            rebar_08_07_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08_attrib.getIr08_07()==2) {
            rebar_08_07_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar08_attrib.getIr08_08()==1) {
            rebar_08_08_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar08_attrib.getIr08_08()==2) {
            rebar_08_08_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        //rebar_09関連
        Rebar09Attrib rebar09_attrib = realm.where(Rebar09Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        //結果の表示
        rebar_09_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar09_attrib.getIr09_kekka()));
        // Section 09 uses both filters as well and colours six items.
        if(rebar09_attrib.getIr09_kekka()==0){
            rebar_09_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_09_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar09_attrib.getIr09_01()==1) {
            rebar_09_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09_attrib.getIr09_01()==2) {
            rebar_09_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09_attrib.getIr09_02()==1) {
            rebar_09_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09_attrib.getIr09_02()==2) {
            rebar_09_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09_attrib.getIr09_03()==1) {
            rebar_09_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09_attrib.getIr09_03()==2) {
            rebar_09_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09_attrib.getIr09_04()==1) {
            rebar_09_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09_attrib.getIr09_04()==2) {
            rebar_09_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09_attrib.getIr09_05()==1) {
            rebar_09_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09_attrib.getIr09_05()==2) {
            rebar_09_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar09_attrib.getIr09_06()==1) {
            rebar_09_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar09_attrib.getIr09_06()==2) {
            rebar_09_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        //rebar_10関連
        Rebar10Attrib rebar10_attrib = realm.where(Rebar10Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果の表示
        rebar_10_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar10_attrib.getIr10_kekka()));
        // Section 10 is found by building only; its two items follow the same 1/2 colour rule.
        if(rebar10_attrib.getIr10_kekka()==0){
            rebar_10_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_10_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar10_attrib.getIr10_01()==1) {
            rebar_10_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar10_attrib.getIr10_01()==2) {
            rebar_10_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar10_attrib.getIr10_02()==1) {
            rebar_10_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar10_attrib.getIr10_02()==2) {
            rebar_10_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        //rebar_13関連
        Rebar13Attrib rebar13_attrib = realm.where(Rebar13Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        //結果の表示
        rebar_13_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar13_attrib.getIr13_kekka()));
        // Section 13 is also found by building only and has one item.
        if(rebar13_attrib.getIr13_kekka()==0){
            rebar_13_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_13_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar13_attrib.getIr13_01()==1) {
            rebar_13_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar13_attrib.getIr13_01()==2) {
            rebar_13_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        //rebar_15関連
        Rebar15Attrib rebar15_attrib = realm.where(Rebar15Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        //結果の表示
        rebar_15_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar15_attrib.getIr15_kekka()));
        // Section 15 uses both filters; its two items are coloured whether or not the kokudo block
        // is visible.
        if(rebar15_attrib.getIr15_kekka()==0){
            rebar_15_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        } else {
            rebar_15_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        //それぞれの項目の結果の表示(チェック後の場合は色を変えるなど)
        if (rebar15_attrib.getIr15_01()==1) {
            rebar_15_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar15_attrib.getIr15_01()==2) {
            rebar_15_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if (rebar15_attrib.getIr15_02()==1) {
            rebar_15_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        } else if (rebar15_attrib.getIr15_02()==2) {
            rebar_15_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }


        // Closing releases the instance opened at the start of onResume; objects read from it are
        // live Realm objects that cannot be read after close, so every getter call above must stay
        // before this line.
        realm.close();
    }

    // アクションバーにメニューを追加
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible; its item ids are the ones handled in
        // onOptionsItemSelected.
        return true;
    }

    // 設定ボタン等押下時イベント
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id) {
            // Each branch declares a local Intent, separate from the field used by the panel
            // listeners.
            case R.id.action_data: {// データ操作ボタン押下時
                Intent intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                // Finishing drops this screen from the back stack, so pressing back on the data
                // screen does not return here.
                finish();
                return true;
            }
            case R.id.action_settings: {// 設定ボタン押下時
                Intent intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                // The settings branch behaves like the data branch: the new screen opens and this
                // one is finished.
                finish();
                return true;
            }
            case R.id.action_top: {// TOPに戻るボタン押下時
                Intent intent = new Intent(getApplication(), TopActivity.class);
                // With CLEAR_TOP, if a TopActivity instance is already in the task, every activity
                // above it is removed and that instance comes to the front instead of a new one
                // being stacked above this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            }
            case android.R.id.home:// Homeボタン押下時
                // The up arrow does no navigation of its own; finishing returns to whichever
                // screen started this one.
                finish();// アクティビティ（画面）を終了
                return true;
        }
        // Items not handled above go to the superclass, which returns false for those it does not
        // consume.
        return super.onOptionsItemSelected(item);
    }
}
