/*
 * Covers the settings screens under Robolectric. It checks login values and switches in
 * SharedPreferences with the login check, the name master list in Realm with its ordering and its
 * use from a wood item screen, and the inspector info that fills in new wood and rebar buildings.
 * Text fields are filled through the single-item dialog by type(), and master rows through the
 * master dialog by addMaster and fillMaster. RecyclerViews get a fixed layout pass before their
 * children are read. Each test starts from AppRun.start and reaches the settings screen through
 * the top screen's settings button.
 */
package jp.co.bradevik.digitalinspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings: login id/password and switches, the name master, the inspector info. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void loginAndSwitchesAreStoredAndLoginChecksThem() {
        SettingActiviry set = settings(AppRun.start());
        type(set, R.id.settig_name, "inspector1");
        type(set, R.id.settig_password, "pass9");
        AppRun.click(set, R.id.sw_is_use_password);
        AppRun.click(set, R.id.sw_is_use_board);

        // The values sit in the preferences file named by the systemsettings_name string, under
        // the keys user_id and user_pass.
        SharedPreferences sp = set.getSharedPreferences(set.getString(R.string.systemsettings_name), Context.MODE_PRIVATE);
        assertEquals("inspector1", sp.getString("user_id", ""));
        assertEquals("pass9", sp.getString("user_pass", ""));
        assertTrue(SettingUtility.getIsUsePassword(set));
        assertTrue(SettingUtility.getIsUseBoard(set));
        // 再表示しても保存した値が出る
        SettingActiviry again = Robolectric.buildActivity(SettingActiviry.class).setup().get();
        assertEquals("inspector1", text(again, R.id.settig_name));
        assertTrue(((Switch) again.findViewById(R.id.sw_is_use_password)).isChecked());

        // ログイン画面: 誤ったパスワードは拒否、設定した組は通る
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle();
        ((TextView) main.findViewById(R.id.login_id)).setText("inspector1");
        ((TextView) main.findViewById(R.id.login_passwd)).setText("wrong");
        // The rejection is read from the latest toast text recorded by Robolectric.
        AppRun.click(main, R.id.btnLogin);
        assertEquals("パスワードが一致しません！", ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.login_passwd)).setText("pass9");
        AppRun.click(main, R.id.btnLogin);
        // Reaching TopActivity with the stored id and password pair is the final check.
        AppRun.next(main, TopActivity.class);
    }

    /**
     * Master items are ordered by the number typed into the dialog's Linkid field. Entries 5 柱 and
     * 2 土台 list as 土台, 柱, and editing 柱 to order 1 as 梁 lists 梁 before 土台.
     */
    @Test
    public void nameMasterAddEditDeleteSortedByDispOrderAndPickedFromItemScreen() {
        TopActivity top = AppRun.start();
        SettingActiviry set = settings(top);
        AppRun.click(set, R.id.setting_name_master);
        MasterActivity master = AppRun.next(set, MasterActivity.class);

        addMaster(master, "5", "柱");
        addMaster(master, "2", "土台");
        assertRows(master, "土台", "柱");              // 表示順で並ぶ

        // 編集: 柱 -> 梁、表示順 1
        row(master, 1).findViewById(R.id.mst_edit_button).performClick();
        AppRun.idle();
        // The master dialog is a framework android.app.DialogFragment found through
        // getFragmentManager, unlike the support dialogs used by type().
        android.app.DialogFragment dialog = masterDialog(master);
        // The edit dialog opens filled with the row's current name.
        assertEquals("柱", ((TextView) dialog.getDialog().findViewById(R.id.input_master_name)).getText().toString());
        fillMaster(dialog, "1", "梁");
        assertRows(master, "梁", "土台");

        // 削除: 土台
        row(master, 1).findViewById(R.id.mst_delete_button).performClick();
        // After the edit, index 1 is 土台, so this deletes 土台 and leaves a single Realm row.
        AppRun.idle();
        assertRows(master, "梁");
        assertEquals(1, Realm.getDefaultInstance().where(MasterItemAttrib.class).findAll().size());

        // 調査項目画面（木造 04）の部材名でマスタから選ぶ
        Wood04Activity w04 = wood04(top);
        // The member-name field opens the master selection dialog, which lists the one remaining
        // entry.
        w04.findViewById(R.id.iw04_01_01).performClick();
        AppRun.idle();
        android.app.DialogFragment select = (android.app.DialogFragment)
                w04.getFragmentManager().findFragmentByTag("master_select_flagment");
        RecyclerView list = (RecyclerView) select.getDialog().findViewById(R.id.input_ns_master_list);
        // The dialog's list gets a layout pass so that its single child view exists.
        layout(list);
        assertEquals(1, list.getChildCount());
        // The row is selected first and then the set button is pressed, which writes 梁 into the
        // field.
        list.getChildAt(0).findViewById(R.id.mst_select_layout).performClick();
        select.getDialog().findViewById(R.id.input_ms_set).performClick();
        AppRun.idle();
        assertEquals("梁", text(w04, R.id.iw04_01_01));
        // 選んだ名前は表示順が上がり、新しい入力はマスタに追加される
        assertEquals(2, masterItem("梁").getDispOrder());
        // This time a name is typed into the selection dialog instead of picked from the list.
        w04.findViewById(R.id.iw04_02_01).performClick();
        AppRun.idle();
        select = (android.app.DialogFragment) w04.getFragmentManager().findFragmentByTag("master_select_flagment");
        ((TextView) select.getDialog().findViewById(R.id.input_ns_master_name)).setText("筋かい");
        select.getDialog().findViewById(R.id.input_ms_set).performClick();
        AppRun.idle();
        assertEquals("筋かい", text(w04, R.id.iw04_02_01));
        // The new master row is stored with syubetsu id 1 when it is added from this wood 04
        // field.
        assertEquals(1, masterItem("筋かい").getSyubetsuId());
    }

    /**
     * Inspector info is stored in a MasterInspectorInfoAttrib row when its screen is torn down. It
     * fills in engineer, office name and engineer type on a new wood building, and engineer and
     * office name on a new rebar building.
     */
    @Test
    public void inspectorInfoIsSavedAndFillsNewBuildings() {
        TopActivity top = AppRun.start();
        SettingActiviry set = settings(top);
        AppRun.click(set, R.id.setting_inspector_info);
        ActivityController<MasterInspectorInfoActivity> c = AppRun.controller(set, MasterInspectorInfoActivity.class);
        MasterInspectorInfoActivity info = c.get();
        type(info, R.id.master_engineer, "検査太郎");
        type(info, R.id.master_officename, "ブラデ事務所");
        ((RadioButton) info.findViewById(R.id.master_engineer_type02)).setChecked(true);
        // No save button is pressed, so ending the lifecycle is what leads to the stored row
        // checked below.
        c.pause().stop().destroy();

        MasterInspectorInfoAttrib saved = Realm.getDefaultInstance().where(MasterInspectorInfoAttrib.class).findFirst();
        assertEquals("検査太郎", saved.getEngineer());
        assertEquals("ブラデ事務所", saved.getOfficename());
        // The type02 radio is stored as engineer_type 2.
        assertEquals(2, saved.getEngineer_type());

        AppRun.click(top, R.id.btn_top_w_inspect);
        BuildingWoodListActivity wlist = AppRun.next(top, BuildingWoodListActivity.class);
        AppRun.click(wlist, R.id.btnNewBuilding);
        BuildingWoodActivity wood = AppRun.next(wlist, BuildingWoodActivity.class);
        assertEquals("検査太郎", text(wood, R.id.bdgatr_engineer));
        assertEquals("ブラデ事務所", text(wood, R.id.bdgatr_officename));
        assertTrue(((RadioButton) wood.findViewById(R.id.bdgatr_engineer_type02)).isChecked());

        AppRun.click(top, R.id.btn_top_r_inspect);
        BuildingRebarListActivity rlist = AppRun.next(top, BuildingRebarListActivity.class);
        AppRun.click(rlist, R.id.btnNewBuilding);
        BuildingRebarActivity rebar = AppRun.next(rlist, BuildingRebarActivity.class);
        assertEquals("検査太郎", text(rebar, R.id.bdgatr_rebar_engineer));
        assertEquals("ブラデ事務所", text(rebar, R.id.bdgatr_rebar_officename));
    }

    private static SettingActiviry settings(TopActivity top) {
        AppRun.click(top, R.id.btn_top_setting);
        return AppRun.next(top, SettingActiviry.class);
    }

    /** Clicks a field, types into the SingleItemDialog it opens and presses OK. */
    private static void type(AppCompatActivity activity, int id, String value) {
        AppRun.click(activity, id);
        // This works only for fields whose click opens a support DialogFragment tagged
        // input_singleitem on that same activity. If none is found, findFragmentByTag returns null
        // and getDialog throws a NullPointerException.
        Dialog d = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("input_singleitem")).getDialog();
        ((TextView) d.findViewById(R.id.input_singleitem_name)).setText(value);
        d.findViewById(R.id.input_singleitem_ok).performClick();
        AppRun.idle();
        // Confirms that OK copied the value back into the clicked view.
        assertEquals(value, text(activity, id));
    }

    private static void addMaster(MasterActivity master, String order, String name) {
        AppRun.click(master, R.id.btnNewMaster);
        fillMaster(masterDialog(master), order, name);
    }

    /**
     * The same tag finds the dialog whether it was opened by the new button or by a row's edit
     * button.
     */
    private static android.app.DialogFragment masterDialog(MasterActivity master) {
        return (android.app.DialogFragment) master.getFragmentManager().findFragmentByTag("master_flagment");
    }

    /**
     * The display order goes into the field with id input_master_Linkid, and the name goes into
     * input_master_name.
     */
    private static void fillMaster(android.app.DialogFragment dialog, String order, String name) {
        Dialog d = dialog.getDialog();
        ((TextView) d.findViewById(R.id.input_master_Linkid)).setText(order);
        ((TextView) d.findViewById(R.id.input_master_name)).setText(name);
        d.findViewById(R.id.input_master_ok).performClick();
        AppRun.idle();
    }

    /**
     * Checks both the row count and the order, so names[i] must be the name shown in child i after
     * layout.
     */
    private static void assertRows(MasterActivity master, String... names) {
        RecyclerView list = (RecyclerView) master.findViewById(R.id.mst_list);
        layout(list);
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(master, i), R.id.mst_item_name));
        }
    }

    /**
     * Uses getChildAt, so it sees only rows that a layout pass has created. The tests call
     * assertRows or layout before using it.
     */
    private static View row(MasterActivity master, int i) {
        return ((RecyclerView) master.findViewById(R.id.mst_list)).getChildAt(i);
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and layout then sets a fixed 1000 by 2000 box, so
     * getChildCount and getChildAt see the bound rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    /**
     * findFirst returns null if no MasterItemAttrib has exactly that name.
     */
    private static MasterItemAttrib masterItem(String name) {
        return Realm.getDefaultInstance().where(MasterItemAttrib.class).equalTo("name", name).findFirst();
    }

    /** Top -> wood list -> new building (saved) -> item selection -> outside -> item 04. */
    private static Wood04Activity wood04(TopActivity top) {
        AppRun.click(top, R.id.btn_top_w_inspect);
        BuildingWoodListActivity list = AppRun.next(top, BuildingWoodListActivity.class);
        AppRun.click(list, R.id.btnNewBuilding);
        BuildingWoodActivity bld = AppRun.next(list, BuildingWoodActivity.class);
        ((TextView) bld.findViewById(R.id.bdgatr_buildingname)).setText("設定試験棟");
        AppRun.click(bld, R.id.btnSaveWoodBui);
        AppRun.click(bld, R.id.btnSelectWoodBui);
        BuildingWoodSelActivity sel = AppRun.next(bld, BuildingWoodSelActivity.class);
        AppRun.click(sel, R.id.wood_sel_gaibu);
        BuildingWoodSelGaibuActivity gaibu = AppRun.next(sel, BuildingWoodSelGaibuActivity.class);
        AppRun.click(gaibu, R.id.wood_04_panel);
        return AppRun.next(gaibu, Wood04Activity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Overload for views inside a list row rather than directly in an activity.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
