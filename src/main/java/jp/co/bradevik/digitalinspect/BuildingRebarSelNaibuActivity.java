/*
 * Shows the inner-part (naigaiid 2) rebar section picker for the current building. Eleven tappable
 * panels each open their own rebar inspection screen, and every panel carries a result label plus
 * small state marks coloured from stored inspection records. onCreate wires the views and click
 * handlers and stores 2 in the shared MyApp field b_naigaiid. onResume then runs after onCreate on
 * every launch, and again each time the user returns from a child screen, so the labels reflect
 * edits made there. Records come from the default Realm, filtered by MyApp's b_id and, for six of
 * the sections, also by b_naigaiid; the app-bar menu leads to settings, data and top screens or
 * closes this screen.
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
 * Holds no inspection data of its own beyond view references. The building and inner/outer
 * selection live on the MyApp instance, so this screen reads whatever b_id holds when it resumes
 * and expects a building to have been chosen before it is opened.
 */
public class BuildingRebarSelNaibuActivity extends AppCompatActivity {

    /**
     * Application object shared across screens. Its b_id picks the building whose records are
     * read, b_naigaiid is written by this screen, and SYSTEM_MODE decides whether section 15 is
     * shown. Assigned in onCreate, before any other method here uses it.
     */
    private MyApp myApp;

    /**
     * Reused by every panel click handler. Each tap overwrites it with a new Intent before
     * starting the target, so it only ever holds the most recent panel navigation. The menu
     * handler declares its own local intent variables that shadow this field rather than using it.
     */
    private Intent intent = null;

    /**
     * Tappable section panels, one per rebar section shown here. The numbering skips 04, 10, 13
     * and 14, matching the layout ids and the RebarNNActivity classes they open.
     */
    private TextView rebar_01_panel;
    private TextView rebar_02_panel;
    private TextView rebar_03_panel;
    private TextView rebar_05_panel;
    private TextView rebar_06_panel;
    private TextView rebar_07_panel;
    private TextView rebar_08_panel;
    private TextView rebar_09_panel;
    private TextView rebar_11_panel;
    private TextView rebar_12_panel;
    private TextView rebar_15_panel;

    /**
     * Status labels filled in onResume. Each *_panel_state gets its section's result text and a
     * pending or done colour, while each numbered *_NN_state only has its text colour changed from
     * the matching item value of that section's record. The count per section, for example five
     * for 01 and eight for 08, must match the getters read in onResume.
     */
    private TextView rebar_01_panel_state;
    private TextView rebar_01_01_state;
    private TextView rebar_01_02_state;
    private TextView rebar_01_03_state;
    private TextView rebar_01_04_state;
    private TextView rebar_01_05_state;
    private TextView rebar_02_panel_state;
    private TextView rebar_02_01_state;
    private TextView rebar_02_02_state;
    private TextView rebar_03_panel_state;
    private TextView rebar_03_01_state;
    private TextView rebar_03_02_state;
    private TextView rebar_05_panel_state;
    private TextView rebar_05_01_state;
    private TextView rebar_06_panel_state;
    private TextView rebar_06_01_state;
    private TextView rebar_06_02_state;
    private TextView rebar_06_03_state;
    private TextView rebar_06_04_state;
    private TextView rebar_06_05_state;
    private TextView rebar_07_panel_state;
    private TextView rebar_07_01_state;
    private TextView rebar_07_02_state;
    private TextView rebar_07_03_state;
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
    private TextView rebar_11_panel_state;
    private TextView rebar_11_01_state;
    private TextView rebar_12_panel_state;
    private TextView rebar_12_01_state;
    private TextView rebar_15_panel_state;
    private TextView rebar_15_01_state;
    private TextView rebar_15_02_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the activity base class, including AppCompat's
        // delegate, is set up before setContentView and setSupportActionBar use it.
        super.onCreate(savedInstanceState);
        // The layout must contain every view id looked up below, including the toolbar and the
        // rebar_15_kokudo_visible container; findViewById returns null for an id absent from this
        // layout, and the later calls on that reference would throw.
        setContentView(R.layout.activity_building_rebar_sel_bui_naibu);

        // The cast only succeeds if the manifest declares MyApp as the application class;
        // otherwise a ClassCastException is thrown here, before any view is wired.
        myApp = (MyApp) getApplication();

        // The toolbar from the layout serves as the app bar; the title, up arrow and options menu
        // set up below all attach to it.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_building_rebar_sel_bui_naibu);
        // getSupportActionBar() returns this toolbar only after this call, so the title and button
        // settings that follow depend on it running first.
        setSupportActionBar(toolbar);
        // アクションバータイトル変更
        getSupportActionBar().setTitle("鉄筋＞内部＞部位選択");
        // 戻るボタンを有効化
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // ホームボタンを押下可能にする
        getSupportActionBar().setHomeButtonEnabled(true);

        // Panel lookups; each reference is used once below to attach its click handler and is not
        // touched again afterwards.
        rebar_01_panel = (TextView) findViewById(R.id.rebar_01_panel);
        rebar_02_panel = (TextView) findViewById(R.id.rebar_02_panel);
        rebar_03_panel = (TextView) findViewById(R.id.rebar_03_panel);
        rebar_05_panel = (TextView) findViewById(R.id.rebar_05_panel);
        rebar_06_panel = (TextView) findViewById(R.id.rebar_06_panel);
        rebar_07_panel = (TextView) findViewById(R.id.rebar_07_panel);
        rebar_08_panel = (TextView) findViewById(R.id.rebar_08_panel);
        rebar_09_panel = (TextView) findViewById(R.id.rebar_09_panel);
        rebar_11_panel = (TextView) findViewById(R.id.rebar_11_panel);
        rebar_12_panel = (TextView) findViewById(R.id.rebar_12_panel);
        rebar_15_panel = (TextView) findViewById(R.id.rebar_15_panel);

        // State labels are kept in fields, not locals, because onResume writes to them on every
        // return to this screen, not just once at creation.
        rebar_01_panel_state    = (TextView) findViewById(R.id.rebar_01_panel_state);
        rebar_01_01_state       = (TextView) findViewById(R.id.rebar_01_01_state);
        rebar_01_02_state       = (TextView) findViewById(R.id.rebar_01_02_state);
        rebar_01_03_state       = (TextView) findViewById(R.id.rebar_01_03_state);
        rebar_01_04_state       = (TextView) findViewById(R.id.rebar_01_04_state);
        rebar_01_05_state       = (TextView) findViewById(R.id.rebar_01_05_state);
        rebar_02_panel_state    = (TextView) findViewById(R.id.rebar_02_panel_state);
        rebar_02_01_state       = (TextView) findViewById(R.id.rebar_02_01_state);
        rebar_02_02_state       = (TextView) findViewById(R.id.rebar_02_02_state);
        rebar_03_panel_state    = (TextView) findViewById(R.id.rebar_03_panel_state);
        rebar_03_01_state       = (TextView) findViewById(R.id.rebar_03_01_state);
        rebar_03_02_state       = (TextView) findViewById(R.id.rebar_03_02_state);
        rebar_05_panel_state    = (TextView) findViewById(R.id.rebar_05_panel_state);
        rebar_05_01_state       = (TextView) findViewById(R.id.rebar_05_01_state);
        rebar_06_panel_state    = (TextView) findViewById(R.id.rebar_06_panel_state);
        rebar_06_01_state       = (TextView) findViewById(R.id.rebar_06_01_state);
        rebar_06_02_state       = (TextView) findViewById(R.id.rebar_06_02_state);
        rebar_06_03_state       = (TextView) findViewById(R.id.rebar_06_03_state);
        rebar_06_04_state       = (TextView) findViewById(R.id.rebar_06_04_state);
        rebar_06_05_state       = (TextView) findViewById(R.id.rebar_06_05_state);
        rebar_07_panel_state    = (TextView) findViewById(R.id.rebar_07_panel_state);
        rebar_07_01_state       = (TextView) findViewById(R.id.rebar_07_01_state);
        rebar_07_02_state       = (TextView) findViewById(R.id.rebar_07_02_state);
        rebar_07_03_state       = (TextView) findViewById(R.id.rebar_07_03_state);
        rebar_08_panel_state    = (TextView) findViewById(R.id.rebar_08_panel_state);
        rebar_08_01_state       = (TextView) findViewById(R.id.rebar_08_01_state);
        rebar_08_02_state       = (TextView) findViewById(R.id.rebar_08_02_state);
        rebar_08_03_state       = (TextView) findViewById(R.id.rebar_08_03_state);
        rebar_08_04_state       = (TextView) findViewById(R.id.rebar_08_04_state);
        rebar_08_05_state       = (TextView) findViewById(R.id.rebar_08_05_state);
        rebar_08_06_state       = (TextView) findViewById(R.id.rebar_08_06_state);
        rebar_08_07_state       = (TextView) findViewById(R.id.rebar_08_07_state);
        rebar_08_08_state       = (TextView) findViewById(R.id.rebar_08_08_state);
        rebar_09_panel_state    = (TextView) findViewById(R.id.rebar_09_panel_state);
        rebar_09_01_state       = (TextView) findViewById(R.id.rebar_09_01_state);
        rebar_09_02_state       = (TextView) findViewById(R.id.rebar_09_02_state);
        rebar_09_03_state       = (TextView) findViewById(R.id.rebar_09_03_state);
        rebar_09_04_state       = (TextView) findViewById(R.id.rebar_09_04_state);
        rebar_09_05_state       = (TextView) findViewById(R.id.rebar_09_05_state);
        rebar_09_06_state       = (TextView) findViewById(R.id.rebar_09_06_state);
        rebar_11_panel_state    = (TextView) findViewById(R.id.rebar_11_panel_state);
        rebar_11_01_state       = (TextView) findViewById(R.id.rebar_11_01_state);
        rebar_12_panel_state    = (TextView) findViewById(R.id.rebar_12_panel_state);
        rebar_12_01_state       = (TextView) findViewById(R.id.rebar_12_01_state);
        rebar_15_panel_state    = (TextView) findViewById(R.id.rebar_15_panel_state);
        rebar_15_01_state       = (TextView) findViewById(R.id.rebar_15_01_state);
        rebar_15_02_state       = (TextView) findViewById(R.id.rebar_15_02_state);

        // Each panel opens its own section screen with no extras, so the target screen has to take
        // the building and inner/outer selection from MyApp rather than from the Intent. The
        // Intent's context only supplies the package for the component name; startActivity is
        // still called on this activity, so the new screen stacks above this one and Back returns
        // here, triggering onResume.
        rebar_01_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar01Activity.class);
                startActivity(intent);
            }
        });
        // Panels 02 to 15 repeat the same pattern; only the target class differs, and the handlers
        // share nothing but the intent field.
        rebar_02_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar02Activity.class);
                startActivity(intent);
            }
        });
        rebar_03_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar03Activity.class);
                startActivity(intent);
            }
        });
        rebar_05_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar05Activity.class);
                startActivity(intent);
            }
        });
        rebar_06_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar06Activity.class);
                startActivity(intent);
            }
        });
        rebar_07_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar07Activity.class);
                startActivity(intent);
            }
        });
        rebar_08_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar08Activity.class);
                startActivity(intent);
            }
        });
        rebar_09_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar09Activity.class);
                startActivity(intent);
            }
        });
        rebar_11_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar11Activity.class);
                startActivity(intent);
            }
        });
        rebar_12_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar12Activity.class);
                startActivity(intent);
            }
        });
        // Section 15's panel gets its handler even when SYSTEM_MODE hides it; while its container
        // is GONE it is neither drawn nor tappable.
        rebar_15_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplication(), Rebar15Activity.class);
                startActivity(intent);
            }
        });

        // SYSTEM_MODE が 2 の場合だけ、rebar_15 の項目を表示する
        if(myApp.SYSTEM_MODE == 2){
            // GONE, unlike INVISIBLE, also frees the container's space, so the panels below move
            // up when section 15 is hidden. The mode is read only here, so a change made while
            // this screen is alive takes effect only when it is created again.
            findViewById(R.id.rebar_15_kokudo_visible).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.rebar_15_kokudo_visible).setVisibility(View.GONE);
        }

        // 内部=2
        myApp.b_naigaiid = 2;

    }

    /**
     * Refreshes every state label from the database each time the screen comes to the front.
     * Android always calls onResume after onCreate, so b_naigaiid already holds 2 when the
     * naigaiid-filtered queries first run; on later resumes they use whatever MyApp.b_naigaiid
     * holds at that moment.
     */
    @Override
    protected void onResume(){
        super.onResume();

        // Opens a Realm instance on the UI thread. It has to stay open until the last getter call,
        // because managed objects can no longer be read once their Realm is closed; the matching
        // close is the last step of this method.
        Realm realm = Realm.getDefaultInstance();

        // Matches on building and inner/outer id and takes the first match. findFirst yields null
        // when nothing matches, so a section 01 record for this building with the current naigaiid
        // must already exist when the screen resumes, since the next line calls a getter on the
        // result.
        Rebar01Attrib rebar01Attrib = realm.where(Rebar01Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        // The label text comes from Utility.getKekkaString applied to the stored result code; the
        // colour chosen just below depends only on whether that code is 0.
        rebar_01_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar01Attrib.getIr01_kekka()));
        // Result code 0 gets the pending colour; every other code, whatever text it maps to, gets
        // the done colour, so codes 1 and 3 colour the label the same way.
        if(rebar01Attrib.getIr01_kekka() == 0){
            rebar_01_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_01_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        // Item codes: 1 picks the nashi circle colour and 2 the ari one; any other value, such as
        // 0, leaves the current colour untouched, which on first display is the layout's colour.
        // For example, a record with Ir01_kekka 0 and Ir01_01 2 shows the panel label in the
        // pending colour and the 01 mark in the ari colour.
        if(rebar01Attrib.getIr01_01() == 1){
            rebar_01_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar01Attrib.getIr01_01() == 2){
            rebar_01_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar01Attrib.getIr01_02() == 1){
            rebar_01_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar01Attrib.getIr01_02() == 2){
            rebar_01_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar01Attrib.getIr01_03() == 1){
            rebar_01_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar01Attrib.getIr01_03() == 2){
            rebar_01_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar01Attrib.getIr01_04() == 1){
            rebar_01_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar01Attrib.getIr01_04() == 2){
            rebar_01_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar01Attrib.getIr01_05() == 1){
            rebar_01_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar01Attrib.getIr01_05() == 2){
            rebar_01_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Unlike section 01, this query filters on building only, so whichever record findFirst
        // returns for the building is shown whatever its naigaiid; sections 06, 07, 11 and 12 are
        // read the same way.
        Rebar02Attrib rebar02Attrib = realm.where(Rebar02Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        // Same result rule as section 01: text from the result code, pending colour only for code
        // 0.
        rebar_02_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar02Attrib.getIr02_kekka()));
        if(rebar02Attrib.getIr02_kekka() == 0){
            rebar_02_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_02_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar02Attrib.getIr02_01() == 1){
            rebar_02_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar02Attrib.getIr02_01() == 2){
            rebar_02_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar02Attrib.getIr02_02() == 1){
            rebar_02_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar02Attrib.getIr02_02() == 2){
            rebar_02_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Filtered by both building and naigaiid, like section 01, so it shows the record for the
        // current inner/outer id.
        Rebar03Attrib rebar03Attrib = realm.where(Rebar03Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        rebar_03_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar03Attrib.getIr03_kekka()));
        if(rebar03Attrib.getIr03_kekka() == 0){
            rebar_03_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_03_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar03Attrib.getIr03_01() == 1){
            rebar_03_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar03Attrib.getIr03_01() == 2){
            rebar_03_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar03Attrib.getIr03_02() == 1){
            rebar_03_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar03Attrib.getIr03_02() == 2){
            rebar_03_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Section 05 has a single item, so only rebar_05_01_state is coloured; its record is
        // selected by both building and naigaiid.
        Rebar05Attrib rebar05Attrib = realm.where(Rebar05Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        rebar_05_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar05Attrib.getIr05_kekka()));
        if(rebar05Attrib.getIr05_kekka() == 0){
            rebar_05_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_05_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar05Attrib.getIr05_01() == 1){
            rebar_05_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar05Attrib.getIr05_01() == 2){
            rebar_05_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Building-only filter again. The five item getters Ir06_01 to Ir06_05 map one-to-one onto
        // the rebar_06_NN_state labels in number order, so adding an item means adding a field, a
        // lookup in onCreate and a block here.
        Rebar06Attrib rebar06Attrib = realm.where(Rebar06Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        rebar_06_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar06Attrib.getIr06_kekka()));
        if(rebar06Attrib.getIr06_kekka() == 0){
            rebar_06_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_06_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar06Attrib.getIr06_01() == 1){
            rebar_06_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar06Attrib.getIr06_01() == 2){
            rebar_06_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar06Attrib.getIr06_02() == 1){
            rebar_06_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar06Attrib.getIr06_02() == 2){
            rebar_06_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar06Attrib.getIr06_03() == 1){
            rebar_06_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar06Attrib.getIr06_03() == 2){
            rebar_06_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar06Attrib.getIr06_04() == 1){
            rebar_06_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar06Attrib.getIr06_04() == 2){
            rebar_06_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar06Attrib.getIr06_05() == 1){
            rebar_06_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar06Attrib.getIr06_05() == 2){
            rebar_06_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Section 07 has three items and a building-only filter; the result and item colour rules
        // are the same as above.
        Rebar07Attrib rebar07Attrib = realm.where(Rebar07Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        rebar_07_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar07Attrib.getIr07_kekka()));
        if(rebar07Attrib.getIr07_kekka() == 0){
            rebar_07_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_07_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar07Attrib.getIr07_01() == 1){
            rebar_07_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar07Attrib.getIr07_01() == 2){
            rebar_07_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar07Attrib.getIr07_02() == 1){
            rebar_07_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar07Attrib.getIr07_02() == 2){
            rebar_07_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar07Attrib.getIr07_03() == 1){
            rebar_07_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar07Attrib.getIr07_03() == 2){
            rebar_07_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Section 08 is the largest, with eight item labels, and is filtered by building and
        // naigaiid.
        Rebar08Attrib rebar08Attrib = realm.where(Rebar08Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        rebar_08_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar08Attrib.getIr08_kekka()));
        if(rebar08Attrib.getIr08_kekka() == 0){
            rebar_08_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_08_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar08Attrib.getIr08_01() == 1){
            rebar_08_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar08Attrib.getIr08_01() == 2){
            rebar_08_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar08Attrib.getIr08_02() == 1){
            rebar_08_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar08Attrib.getIr08_02() == 2){
            rebar_08_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar08Attrib.getIr08_03() == 1){
            rebar_08_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar08Attrib.getIr08_03() == 2){
            rebar_08_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar08Attrib.getIr08_04() == 1){
            rebar_08_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar08Attrib.getIr08_04() == 2){
            rebar_08_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar08Attrib.getIr08_05() == 1){
            rebar_08_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar08Attrib.getIr08_05() == 2){
            rebar_08_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar08Attrib.getIr08_06() == 1){
            rebar_08_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar08Attrib.getIr08_06() == 2){
            rebar_08_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar08Attrib.getIr08_07() == 1){
            rebar_08_07_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar08Attrib.getIr08_07() == 2){
            rebar_08_07_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar08Attrib.getIr08_08() == 1){
            rebar_08_08_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar08Attrib.getIr08_08() == 2){
            rebar_08_08_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Section 09 has six items and is filtered by building and naigaiid.
        Rebar09Attrib rebar09Attrib = realm.where(Rebar09Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        rebar_09_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar09Attrib.getIr09_kekka()));
        if(rebar09Attrib.getIr09_kekka() == 0){
            rebar_09_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_09_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar09Attrib.getIr09_01() == 1){
            rebar_09_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar09Attrib.getIr09_01() == 2){
            rebar_09_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar09Attrib.getIr09_02() == 1){
            rebar_09_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar09Attrib.getIr09_02() == 2){
            rebar_09_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar09Attrib.getIr09_03() == 1){
            rebar_09_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar09Attrib.getIr09_03() == 2){
            rebar_09_03_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar09Attrib.getIr09_04() == 1){
            rebar_09_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar09Attrib.getIr09_04() == 2){
            rebar_09_04_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar09Attrib.getIr09_05() == 1){
            rebar_09_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar09Attrib.getIr09_05() == 2){
            rebar_09_05_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar09Attrib.getIr09_06() == 1){
            rebar_09_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar09Attrib.getIr09_06() == 2){
            rebar_09_06_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Building-only filter with a single item label.
        Rebar11Attrib rebar11Attrib = realm.where(Rebar11Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        rebar_11_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar11Attrib.getIr11_kekka()));
        if(rebar11Attrib.getIr11_kekka() == 0){
            rebar_11_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_11_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar11Attrib.getIr11_01() == 1){
            rebar_11_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar11Attrib.getIr11_01() == 2){
            rebar_11_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Building-only filter with a single item label, read the same way as section 11.
        Rebar12Attrib rebar12Attrib = realm.where(Rebar12Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        rebar_12_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar12Attrib.getIr12_kekka()));
        if(rebar12Attrib.getIr12_kekka() == 0){
            rebar_12_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_12_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar12Attrib.getIr12_01() == 1){
            rebar_12_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar12Attrib.getIr12_01() == 2){
            rebar_12_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Section 15's record is queried and its labels coloured even when SYSTEM_MODE hid its
        // container in onCreate, so a matching record with the current naigaiid is needed in both
        // modes.
        Rebar15Attrib rebar15Attrib = realm.where(Rebar15Attrib.class).equalTo("buildingid", myApp.b_id).equalTo("naigaiid", myApp.b_naigaiid).findFirst();
        rebar_15_panel_state.setText(Utility.getKekkaString(getApplicationContext(), rebar15Attrib.getIr15_kekka()));
        if(rebar15Attrib.getIr15_kekka() == 0){
            rebar_15_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_yet));
        }else{
            rebar_15_panel_state.setTextColor(getResources().getColor(R.color.sintyoku_name_color_done));
        }
        if(rebar15Attrib.getIr15_01() == 1){
            rebar_15_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar15Attrib.getIr15_01() == 2){
            rebar_15_01_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }
        if(rebar15Attrib.getIr15_02() == 1){
            rebar_15_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_nashi));
        }else if(rebar15Attrib.getIr15_02() == 2){
            rebar_15_02_state.setTextColor(getResources().getColor(R.color.sintyoku_circle_ari));
        }

        // Runs only after the last getter; moving it earlier would make the remaining reads on
        // managed objects fail.
        realm.close();

    }


    /**
     * アプリケーションバーにアイテムを表示するメソッド
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu, which must define action_settings, action_data and
        // action_top for the handler below; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    /**
     * アプリケーションバーのアイテムが選択された時に呼ばれるメソッド
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case returns true to mark the item handled; ids that match no case fall through to
        // the superclass.
        int id = item.getItemId();

        switch (id) {
            case R.id.action_settings: {
                // Settings and data both finish this screen after starting their target, so Back
                // from there does not return to this picker.
                Intent intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                // startActivity only queues the launch, so the new screen still opens; this one is
                // then removed from the back stack.
                finish();
                return true;
            }
            case R.id.action_data: {
                Intent intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            }
            case R.id.action_top: {
                Intent intent = new Intent(getApplication(), TopActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a TopActivity is already in the task, every
                // activity above it, this one included, is closed before it is shown; the explicit
                // finish() also removes this screen when no TopActivity is in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            }
            // アクションバーの戻るボタン押下時の処理
            case android.R.id.home:
                // このアクティビティを終了して前画面へ戻る
                finish();
                // Returning true stops the superclass from handling the up button a second time.
                return true;

        }

        // Unhandled ids go to the default handling, which returns false for items it does not
        // know.
        return super.onOptionsItemSelected(item);
    }


}
