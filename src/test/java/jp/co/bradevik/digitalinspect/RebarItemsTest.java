/*
 * Exercises the rebar inspection items under Robolectric. Each test creates a fresh building
 * through openSelection and then opens item screens from the selection screens. Item screens store
 * their radio and check state when paused, and the selection screen reads it back when resumed.
 * For that reason the tests drive the lifecycle by hand with ActivityControllers from
 * AppRun.controller and the back helper. Assertions compare stored Rebar*Attrib fields, the panel
 * state text, and text colors against color resources, always for buildingid 1, the one building
 * created.
 */
package jp.co.bradevik.digitalinspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Rebar items, from the program's start to an item screen and back to its selection screen. */
@RunWith(RobolectricTestRunner.class)
public class RebarItemsTest {

    /** Top -> rebar list -> new building (name only, saved) -> item selection. */
    private static BuildingRebarSelActivity openSelection() {
        TopActivity top = AppRun.start();
        AppRun.click(top, R.id.btn_top_r_inspect);
        BuildingRebarListActivity list = AppRun.next(top, BuildingRebarListActivity.class);
        AppRun.click(list, R.id.btnNewBuilding);
        BuildingRebarActivity building = AppRun.next(list, BuildingRebarActivity.class);
        // The building name is typed through the single-item dialog opened by clicking the name
        // field, rather than set on the view directly as the wood tests do.
        AppRun.click(building, R.id.bdgatr_rebar_buildingname);
        DialogFragment name = (DialogFragment) building.getSupportFragmentManager().findFragmentByTag("input_singleitem");
        ((EditText) name.getDialog().findViewById(R.id.input_singleitem_name)).setText("鉄筋ビル");
        name.getDialog().findViewById(R.id.input_singleitem_ok).performClick();
        // Save comes before the selection button. The item 16 test relies on a Rebar16Attrib row
        // for buildingid 1 existing right after openSelection returns.
        AppRun.click(building, R.id.btnSaveRebarBui);
        AppRun.click(building, R.id.btnSelectRebarBui);
        return AppRun.next(building, BuildingRebarSelActivity.class);
    }

    /**
     * setChecked(true) works for RadioButton and CheckBox alike. It fires the checked-change
     * listener, not a click.
     */
    private static void check(Activity a, int id) {
        ((CompoundButton) a.findViewById(id)).setChecked(true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the current text color as an ARGB int, compared against the values from res().
     */
    private static int color(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Resolves a color resource to the same int form that color() returns, so the two can be
     * compared with assertEquals.
     */
    private static int res(Activity a, int colorId) {
        return a.getResources().getColor(colorId);
    }

    /** Leaves the item screen (onPause saves) and brings the selection screen back (onResume reads). */
    private static void back(ActivityController<?> item, ActivityController<?> sel) {
        // The item screen is fully destroyed before the selection screen restarts, so its stored
        // values are in Realm when onResume reads them.
        item.pause().stop().destroy();
        sel.restart().resume();
        AppRun.idle();
    }

    /**
     * A fresh item 01 shows 未調査 in the yet color. After ir01_01 nasi and result fuka, the row
     * stores kekka 3 and ir01_01 1, and the panel shows 不可 in the done color.
     */
    @Test
    public void item01SavedOnPauseAndShownAsProgress() {
        BuildingRebarSelActivity sel = openSelection();
        AppRun.click(sel, R.id.rebar_sel_gaibu);
        ActivityController<BuildingRebarSelGaibuActivity> gaibuCtl = AppRun.controller(sel, BuildingRebarSelGaibuActivity.class);
        BuildingRebarSelGaibuActivity gaibu = gaibuCtl.get();
        assertEquals("未調査", text(gaibu, R.id.rebar_01_panel_state));
        assertEquals(res(gaibu, R.color.sintyoku_name_color_yet), color(gaibu, R.id.rebar_01_panel_state));

        AppRun.click(gaibu, R.id.rebar_01_panel);
        // The selection screen is paused and stopped by hand, as it would be when the item screen
        // covers it. This makes the restart and resume in back valid lifecycle steps.
        gaibuCtl.pause().stop();
        ActivityController<Rebar01Activity> r01Ctl = AppRun.controller(gaibu, Rebar01Activity.class);
        Rebar01Activity r01 = r01Ctl.get();
        check(r01, R.id.ir01_01_radio_nasi);
        check(r01, R.id.ir01_kekka_radio_fuka);
        back(r01Ctl, gaibuCtl);

        // Reads the Rebar01Attrib row of building 1 with naigaiid 1.
        Rebar01Attrib row = Realm.getDefaultInstance().where(Rebar01Attrib.class)
                .equalTo("buildingid", 1).equalTo("naigaiid", 1).findFirst();
        assertEquals(3, row.getIr01_kekka());
        assertEquals(1, row.getIr01_01());
        assertEquals("不可", text(gaibu, R.id.rebar_01_panel_state));
        assertEquals(res(gaibu, R.color.sintyoku_name_color_done), color(gaibu, R.id.rebar_01_panel_state));
        // The sub-item circle rebar_01_01_state takes the nashi color from the stored ir01_01
        // value.
        assertEquals(res(gaibu, R.color.sintyoku_circle_nashi), color(gaibu, R.id.rebar_01_01_state));

        // Reopened, the screen shows what was stored; an "ari" item forces the result to "ari".
        AppRun.click(gaibu, R.id.rebar_01_panel);
        gaibuCtl.pause().stop();
        r01Ctl = AppRun.controller(gaibu, Rebar01Activity.class);
        r01 = r01Ctl.get();
        // The fuka radio is already checked before anything is changed on the reopened screen.
        assertTrue(((RadioButton) r01.findViewById(R.id.ir01_kekka_radio_fuka)).isChecked());
        check(r01, R.id.ir01_02_radio_ari);
        // Checking ir01_02 ari switches the result radio to ari at once, before any save happens.
        assertTrue(((RadioButton) r01.findViewById(R.id.ir01_kekka_radio_ari)).isChecked());
        back(r01Ctl, gaibuCtl);
        assertEquals("あり", text(gaibu, R.id.rebar_01_panel_state));
        // The 02 circle now takes the ari color resource.
        assertEquals(res(gaibu, R.color.sintyoku_circle_ari), color(gaibu, R.id.rebar_01_02_state));
    }

    /**
     * Item 14 opens straight from the selection screen and mixes radio groups (kekka, 04) with
     * checkbox sets (02, 05). Here the fuka choice stores kekka 2, against 3 for item 01, and
     * radio_03 of group 04 stores 3.
     */
    @Test
    public void item14ChecklistSavedAndReadBack() {
        BuildingRebarSelActivity sel = openSelection();
        AppRun.click(sel, R.id.rebar_sel_14);
        ActivityController<Rebar14Activity> ctl = AppRun.controller(sel, Rebar14Activity.class);
        Rebar14Activity r14 = ctl.get();
        check(r14, R.id.ir14_kekka_radio_fuka);
        check(r14, R.id.ir14_04_radio_03);
        check(r14, R.id.ir14_02_radio_03);
        check(r14, R.id.ir14_05_radio_08);
        // Only the item controller is cycled. This test reads the stored row from Realm and
        // reopens the item, instead of checking the selection screen.
        ctl.pause().stop().destroy();

        Rebar14Attrib row = Realm.getDefaultInstance().where(Rebar14Attrib.class).equalTo("buildingid", 1).findFirst();
        assertEquals(2, row.getIr14_kekka());
        assertEquals(3, row.getIr14_04());
        // Each checkbox is stored as its own boolean, and unchecked ones such as ir14_02_01 stay
        // false.
        assertTrue(row.isIr14_02_03());
        assertTrue(row.isIr14_05_08());
        assertFalse(row.isIr14_02_01());

        AppRun.click(sel, R.id.rebar_sel_14);
        r14 = AppRun.next(sel, Rebar14Activity.class);
        assertTrue(((RadioButton) r14.findViewById(R.id.ir14_kekka_radio_fuka)).isChecked());
        assertTrue(((RadioButton) r14.findViewById(R.id.ir14_04_radio_03)).isChecked());
        // Although the ids contain "radio", these views are cast to CheckBox.
        assertTrue(((CheckBox) r14.findViewById(R.id.ir14_02_radio_03)).isChecked());
        assertTrue(((CheckBox) r14.findViewById(R.id.ir14_05_radio_08)).isChecked());
        assertFalse(((CheckBox) r14.findViewById(R.id.ir14_05_radio_01)).isChecked());
    }

    /**
     * Item 0401 with result notarget changes the panel text to 対象外. Item 09 takes a number through
     * the ten-key dialog: the digit presses 2, 0, 0 build the text "200", which is stored as a
     * String in ir09_01_01.
     */
    @Test
    public void items0401And09OpenAndSave() {
        BuildingRebarSelActivity sel = openSelection();
        AppRun.click(sel, R.id.rebar_sel_gaibu);
        ActivityController<BuildingRebarSelGaibuActivity> gaibuCtl = AppRun.controller(sel, BuildingRebarSelGaibuActivity.class);
        BuildingRebarSelGaibuActivity gaibu = gaibuCtl.get();

        AppRun.click(gaibu, R.id.rebar_0401_panel);
        gaibuCtl.pause().stop();
        ActivityController<Rebar0401Activity> c0401 = AppRun.controller(gaibu, Rebar0401Activity.class);
        check(c0401.get(), R.id.ir0401_kekka_radio_notarget);
        back(c0401, gaibuCtl);
        assertEquals("対象外", text(gaibu, R.id.rebar_0401_panel_state));

        AppRun.click(gaibu, R.id.rebar_09_panel);
        gaibuCtl.pause().stop();
        ActivityController<Rebar09Activity> c09 = AppRun.controller(gaibu, Rebar09Activity.class);
        Rebar09Activity r09 = c09.get();
        AppRun.click(r09, R.id.ir09_01_01);
        // The ten-key dialog opened by clicking the ir09_01_01 field is found by its fragment tag.
        DialogFragment tenKey = (DialogFragment) r09.getSupportFragmentManager().findFragmentByTag("TenKeyBoardDailogNeo");
        assertEquals("鉄筋の間隔を入力してください",
                ((TextView) tenKey.getDialog().findViewById(R.id.calc_input_message)).getText().toString());
        tenKey.getDialog().findViewById(R.id.calc_button_2).performClick();
        tenKey.getDialog().findViewById(R.id.calc_button_0).performClick();
        tenKey.getDialog().findViewById(R.id.calc_button_0).performClick();
        tenKey.getDialog().findViewById(R.id.ten_key_ok).performClick();
        // AppRun.idle is called after OK and before reading the field's text.
        AppRun.idle();
        assertEquals("200", text(r09, R.id.ir09_01_01));
        check(r09, R.id.ir09_01_radio_ka);
        check(r09, R.id.ir09_kekka_radio_nasi);
        back(c09, gaibuCtl);

        Rebar09Attrib row = Realm.getDefaultInstance().where(Rebar09Attrib.class)
                .equalTo("buildingid", 1).equalTo("naigaiid", 1).findFirst();
        assertEquals("200", row.getIr09_01_01());
        // The ka radio stores ir09_01 as 2.
        assertEquals(2, row.getIr09_01());
        assertEquals("なし", text(gaibu, R.id.rebar_09_panel_state));
        // The 09_01 circle takes the ari color resource, while the panel result reads なし.
        assertEquals(res(gaibu, R.color.sintyoku_circle_ari), color(gaibu, R.id.rebar_09_01_state));
    }

    /**
     * Stores ir16_03 = 2 and kekka = 3 in Realm before opening the screen. The test then checks
     * that the screen shows 03 as ari and the result as fuka, and that closing it keeps kekka 3,
     * unlike item 01, where an ari item forces the result to ari.
     */
    @Test
    public void item16KeepsAStoredResultBesideAnAriItem() {
        BuildingRebarSelActivity sel = openSelection();
        // The writes run inside a transaction on the default Realm that the app reads. The row
        // already exists from openSelection.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Rebar16Attrib row = realm.where(Rebar16Attrib.class).equalTo("buildingid", 1).findFirst();
        row.setIr16_03(2);
        row.setIr16_kekka(3);
        realm.commitTransaction();

        AppRun.click(sel, R.id.rebar_sel_setsubi);
        BuildingRebarSelSetsubiActivity setsubi = AppRun.next(sel, BuildingRebarSelSetsubiActivity.class);
        AppRun.click(setsubi, R.id.rebar_16_panel);
        ActivityController<Rebar16Activity> c16 = AppRun.controller(setsubi, Rebar16Activity.class);
        assertTrue(((RadioButton) c16.get().findViewById(R.id.ir16_03_radio_ari)).isChecked());
        assertTrue(((RadioButton) c16.get().findViewById(R.id.ir16_kekka_radio_fuka)).isChecked());
        // Running the lifecycle through destroy makes the onPause save happen before the re-query
        // below.
        c16.pause().stop().destroy();
        assertEquals(3, realm.where(Rebar16Attrib.class).equalTo("buildingid", 1).findFirst().getIr16_kekka());
    }
}
