/*
 * Robolectric tests that walk from the top screen through a newly saved wooden building to the
 * wood inspection screens, click answers, and check two things: the Realm rows written when an
 * item screen closes, and the progress text and colours the selection screens show afterwards.
 * Each test starts with openSelection, then filters Realm rows on the building id kept in
 * MyApp.b_id. Item screens are driven through ActivityController so their pause, stop and destroy
 * can be forced, and parent screens are stopped and then restarted so they read the stored rows
 * again.
 */
package jp.co.bradevik.digitalinspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.realm.Realm;

import java.util.Arrays;

/** Wood items from the program's start, saved on pause and shown as progress. */
@RunWith(RobolectricTestRunner.class)
public class WoodItemsTest {

    /** Top -> wood list -> new building (name only, saved) -> item selection. */
    private BuildingWoodSelActivity openSelection() {
        TopActivity top = AppRun.start();
        AppRun.click(top, R.id.btn_top_w_inspect);
        BuildingWoodListActivity list = AppRun.next(top, BuildingWoodListActivity.class);
        AppRun.click(list, R.id.btnNewBuilding);
        BuildingWoodActivity building = AppRun.next(list, BuildingWoodActivity.class);
        ((TextView) building.findViewById(R.id.bdgatr_buildingname)).setText("木造テスト邸");
        // The building is saved before the selection screen is opened. The tests then take that
        // building's id from MyApp.b_id.
        AppRun.click(building, R.id.btnSaveWoodBui);
        AppRun.click(building, R.id.btnSelectWoodBui);
        return AppRun.next(building, BuildingWoodSelActivity.class);
    }

    /** Asserts the text and colour a person sees in the view id. */
    private static void shows(Activity a, int id, String text, int colorId) {
        TextView v = (TextView) a.findViewById(id);
        // A null text checks only the colour. The circle state views below are checked this way.
        if (text != null) assertEquals(text, v.getText().toString());
        // The resource id is resolved to a colour value because getCurrentTextColor returns the
        // colour, not its id.
        assertEquals(a.getResources().getColor(colorId), v.getCurrentTextColor());
    }

    private static boolean checked(Activity a, int id) {
        // The view is cast to CompoundButton, so radio buttons and check boxes can both be read.
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    @Test
    public void wood01SavedOnPauseAndShownOnExteriorOnly() {
        BuildingWoodSelActivity sel = openSelection();
        int bid = ((MyApp) sel.getApplication()).b_id;
        AppRun.click(sel, R.id.wood_sel_gaibu);
        ActivityController<BuildingWoodSelGaibuActivity> gaibuCtl =
                AppRun.controller(sel, BuildingWoodSelGaibuActivity.class);
        BuildingWoodSelGaibuActivity gaibu = gaibuCtl.get();
        shows(gaibu, R.id.wood_01_panel_state, gaibu.getString(R.string.inspection_state0), R.color.sintyoku_name_color_yet);

        AppRun.click(gaibu, R.id.wood_01_panel);
        // The exterior screen is stopped here so that restart().resume() below runs its lifecycle
        // again over the saved rows.
        gaibuCtl.pause().stop();
        ActivityController<Wood01Activity> itemCtl = AppRun.controller(gaibu, Wood01Activity.class);
        Wood01Activity item = itemCtl.get();
        AppRun.click(item, R.id.iw01_01_radio_ari);
        // Any sub-item "ari" forces the result to "ari".
        assertTrue(checked(item, R.id.iw01_kekka_radio_ari));
        AppRun.click(item, R.id.iw01_kekka_radio_ari);
        // Closing the item screen through pause is what writes its answers. The Realm reads below
        // depend on this step.
        itemCtl.pause().stop().destroy();

        Realm realm = Realm.getDefaultInstance();
        // naigaiid 1 is the exterior row and 2 is the interior row. The saved codes here are a
        // result of "ari" stored as 1 and a sub-item "ari" stored as 2.
        Wood01Attrib gai = realm.where(Wood01Attrib.class).equalTo("buildingid", bid).equalTo("naigaiid", 1).findFirst();
        assertEquals(1, gai.getIw01_kekka());
        assertEquals(2, gai.getIw01_01());
        Wood01Attrib nai = realm.where(Wood01Attrib.class).equalTo("buildingid", bid).equalTo("naigaiid", 2).findFirst();
        // The interior row exists but keeps result 0, so saving the exterior answers left it
        // untouched.
        assertEquals(0, nai.getIw01_kekka());
        realm.close();

        // After the restart the panel label changes from inspection_state0 to inspection_state1
        // and takes the "done" colour.
        gaibuCtl.restart().resume();
        shows(gaibu, R.id.wood_01_panel_state, gaibu.getString(R.string.inspection_state1), R.color.sintyoku_name_color_done);
        shows(gaibu, R.id.wood_01_01_state, null, R.color.sintyoku_circle_ari);

        // Reopened, the item screen shows what was saved.
        AppRun.click(gaibu, R.id.wood_01_panel);
        Wood01Activity again = AppRun.next(gaibu, Wood01Activity.class);
        assertTrue(checked(again, R.id.iw01_kekka_radio_ari));
        assertTrue(checked(again, R.id.iw01_01_radio_ari));

        // The interior screen reads the other row: still not inspected.
        AppRun.click(sel, R.id.wood_sel_naibu);
        BuildingWoodSelNaibuActivity naibu = AppRun.next(sel, BuildingWoodSelNaibuActivity.class);
        shows(naibu, R.id.wood_01_panel_state, naibu.getString(R.string.inspection_state0), R.color.sintyoku_name_color_yet);
    }

    @Test
    public void wood05ResultFollowsItems5And6() {
        BuildingWoodSelActivity sel = openSelection();
        AppRun.click(sel, R.id.wood_sel_gaibu);
        BuildingWoodSelGaibuActivity gaibu = AppRun.next(sel, BuildingWoodSelGaibuActivity.class);
        AppRun.click(gaibu, R.id.wood_05_panel);
        Wood05Activity item = AppRun.next(gaibu, Wood05Activity.class);
        // Sub-items 1 to 4 are answered "nasi", while (5) and (6) are left unanswered.
        for (int id : new int[] {R.id.iw05_01_radio_nasi, R.id.iw05_02_radio_nasi, R.id.iw05_03_radio_nasi,
                R.id.iw05_04_radio_nasi}) {
            AppRun.click(item, id);
        }
        // (5) and (6) still open: "nashi" is not forced yet.
        assertFalse(checked(item, R.id.iw05_kekka_radio_nasi));
        // A single "ari" on (6) is enough to check the result as "ari", and that result button
        // stays enabled.
        AppRun.click(item, R.id.iw05_06_radio_ari);
        assertTrue(checked(item, R.id.iw05_kekka_radio_ari));
        assertTrue(item.findViewById(R.id.iw05_kekka_radio_ari).isEnabled());
    }

    @Test
    public void wood20ChecklistSavedAndReadBack() {
        BuildingWoodSelActivity sel = openSelection();
        int bid = ((MyApp) sel.getApplication()).b_id;
        AppRun.click(sel, R.id.wood_sel_20);
        ActivityController<Wood20Activity> ctl = AppRun.controller(sel, Wood20Activity.class);
        Wood20Activity item = ctl.get();
        // The result is clicked first and the checklist answers after it. The checks below show
        // that the later clicks do not clear the result.
        AppRun.click(item, R.id.iw20_kekka_radio_fuka);
        AppRun.click(item, R.id.iw20_02_radio_03);
        AppRun.click(item, R.id.iw20_05_radio_08);
        AppRun.click(item, R.id.iw20_04_radio_02);
        ctl.pause().stop().destroy();

        Realm realm = Realm.getDefaultInstance();
        Wood20Attrib row = realm.where(Wood20Attrib.class).equalTo("buildingid", bid).findFirst();
        // A result of "fuka" is stored as 2. Radio 02 of item 04 is also stored as the integer 2.
        assertEquals(2, row.getIw20_kekka());
        // Each checklist option is its own boolean, so the unclicked option 02_01 stays false.
        assertTrue(row.isIw20_02_03() && row.isIw20_05_08() && !row.isIw20_02_01());
        assertEquals(2, row.getIw20_04());
        // The code is copied out before realm.close(), so the label comparison below does not read
        // the row again.
        int kekka = row.getIw20_kekka();
        realm.close();

        AppRun.click(sel, R.id.wood_sel_20);
        Wood20Activity again = AppRun.next(sel, Wood20Activity.class);
        RadioButton fuka = (RadioButton) again.findViewById(R.id.iw20_kekka_radio_fuka);
        assertTrue(fuka.isChecked());
        // The stored code reads as the label the person chose.
        assertEquals(fuka.getText().toString(), Utility.getKekka20String(kekka));
        assertTrue(checked(again, R.id.iw20_02_radio_03));
        assertTrue(checked(again, R.id.iw20_05_radio_08));
        assertTrue(checked(again, R.id.iw20_04_radio_02));
    }

    @Test
    public void wood10And12OpenFromPanelsAndSave() {
        BuildingWoodSelActivity sel = openSelection();
        AppRun.click(sel, R.id.wood_sel_gaibu);
        ActivityController<BuildingWoodSelGaibuActivity> gaibuCtl =
                AppRun.controller(sel, BuildingWoodSelGaibuActivity.class);
        BuildingWoodSelGaibuActivity gaibu = gaibuCtl.get();

        AppRun.click(gaibu, R.id.wood_10_panel);
        ActivityController<Wood10Activity> c10 = AppRun.controller(gaibu, Wood10Activity.class);
        AppRun.click(c10.get(), R.id.iw10_kekka_radio_nasi);
        AppRun.click(c10.get(), R.id.iw10_01_radio_fumei);
        // Destroying the controller saves item 10 before item 12 is opened from the same exterior
        // screen.
        c10.pause().stop().destroy();

        AppRun.click(gaibu, R.id.wood_12_panel);
        ActivityController<Wood12Activity> c12 = AppRun.controller(gaibu, Wood12Activity.class);
        AppRun.click(c12.get(), R.id.iw12_kekka_radio_fuka);
        AppRun.click(c12.get(), R.id.iw12_06_radio_ka);
        c12.pause().stop().destroy();

        // The screen is paused and stopped first because restart needs a stopped activity.
        gaibuCtl.pause().stop().restart().resume();
        // Here item 10 answered "nasi" shows inspection_state2, and item 12 answered "fuka" shows
        // inspection_state3.
        shows(gaibu, R.id.wood_10_panel_state, gaibu.getString(R.string.inspection_state2), R.color.sintyoku_name_color_done);
        // Item 10's third answer (unknown) is marked like "nashi".
        shows(gaibu, R.id.wood_10_01_state, null, R.color.sintyoku_circle_nashi);
        shows(gaibu, R.id.wood_12_panel_state, gaibu.getString(R.string.inspection_state3), R.color.sintyoku_name_color_done);
        shows(gaibu, R.id.wood_12_06_state, null, R.color.sintyoku_circle_ari);
    }

    /** As after the process restarts on an item screen: MyApp starts again in mode 0. */
    @Test
    public void itemScreensInMode0NeitherFailNorOverwriteTheRecord() {
        // Only MyApp is needed from the selection path: the building id, and the mode that is
        // changed below.
        MyApp myApp = (MyApp) openSelection().getApplication();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Setting the code 3 marks the row. findFirst must find a Wood02 row for this building,
        // which opening the selection screen is expected to have created.
        realm.where(Wood02Attrib.class).equalTo("buildingid", myApp.b_id).findFirst().setIw02_kekka(3);
        realm.commitTransaction();
        // Setting b_mode to 0 reproduces the state of MyApp after a process restart.
        myApp.b_mode = 0;
        for (Class<? extends Activity> screen : Arrays.asList(Wood06Activity.class, Wood02Activity.class)) {
            // The screens are built without an intent and taken through setup to destroy, so the
            // pause that saves in other tests also runs here.
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
        }
        // The row still reads 3, so neither screen wrote its blank answers over it.
        assertEquals(3, realm.where(Wood02Attrib.class).equalTo("buildingid", myApp.b_id).findFirst().getIw02_kekka());
    }
}
