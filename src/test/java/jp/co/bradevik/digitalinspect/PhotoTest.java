/*
 * Drives the wood inspection flow under Robolectric to take one photo for item 1 of the exterior
 * screen, then checks the stored PhotoAttrib row, its two image files, and the photo list's remark
 * edit and delete. Each test reaches Wood01Activity through openWood01, which creates a new
 * building. shoot then presses the photo button, the shutter and save, and reads back the first
 * PhotoAttrib row through photo(). The asserted id 1 and the name photo_0001.jpg hold only when no
 * earlier building or photo exists in the default Realm.
 */
package jp.co.bradevik.digitalinspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.realm.Realm;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Photo from an item's photo button, then the photo list (remark edit, delete). */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    /**
     * Top screen reached in setUp. openWood01 starts from it, and boardOnRecordsTheItemText also
     * opens the settings from it.
     */
    private TopActivity top;

    @Before
    public void setUp() {
        // The save task runs at once, so its row and files are there after the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The executor override comes first, so it is already in force for any task started from
        // here on, including during the launch.
        top = AppRun.start();
    }

    /**
     * Item 1 is marked ari with east chosen before shooting, so the stored row is expected to
     * carry check_state "2" and check_e true.
     */
    @Test
    public void takeSaveListEditDelete() {
        Wood01Activity w01 = openWood01();
        AppRun.click(w01, R.id.iw01_01_radio_ari);
        AppRun.click(w01, R.id.iw01_01_01_radio_east);
        PhotoAttrib row = shoot(w01);

        // Building id 1 is the building created in openWood01.
        assertEquals(1, row.getId());
        assertEquals(1, row.getBuildingid());
        // parentid must equal the id of the Wood01Attrib row for the same building with naigaiid
        // 1. This links the photo to the item record, not only to the building.
        assertEquals(row.getParentid(), Realm.getDefaultInstance().where(Wood01Attrib.class)
                .equalTo("buildingid", 1).equalTo("naigaiid", 1).findFirst().getId());
        assertEquals(1, row.getNaigaiid());
        assertEquals("iw01", row.getBui_id());
        assertEquals("iw01_01", row.getBui_small_id());
        assertEquals("2", row.getCheck_state());
        assertTrue(row.isCheck_e());
        // Expected empty because the board switch is never turned on in this test. Compare
        // boardOnRecordsTheItemText.
        assertEquals("", row.getDatacomment());
        assertEquals("photo_0001.jpg", row.getPhotopicturename());
        // File.length() returns 0 for a missing file, so > 0 checks that each image exists and is
        // not empty.
        assertTrue(new File(row.getPhotopicturepath()).length() > 0);
        assertTrue(new File(row.getThumbpicturepath()).length() > 0);

        AppRun.click(w01, R.id.iw01_photolist);
        PhotoListActivity list = AppRun.next(w01, PhotoListActivity.class);
        RecyclerView rv = list.findViewById(R.id.photo_list);
        assertEquals(1, rv.getAdapter().getItemCount());
        View item = rv.getChildAt(0);
        assertEquals("1", ((TextView) item.findViewById(R.id.photo_row_id)).getText().toString());

        // AppRun.idle is called before the dialog is looked up by its tag.
        item.findViewById(R.id.photolist_comment).performClick();
        AppRun.idle();
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("singleItemDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.input_singleitem_name)).setText("北側外壁");
        dialog.getDialog().findViewById(R.id.input_singleitem_ok).performClick();
        // The remark is checked in Realm only after the row's save button is pressed, through a
        // fresh photo() query.
        item.findViewById(R.id.photolist_save_button).performClick();
        AppRun.idle();
        assertEquals("北側外壁", photo().getInputcomment());

        item = rv.getChildAt(0);
        item.findViewById(R.id.photolist_delete_button).performClick();
        AppRun.idle();
        // Deleting must remove the Realm row, both image files and the list entry. photo() returns
        // null once no PhotoAttrib is left.
        assertNull(photo());
        assertFalse(new File(row.getPhotopicturepath()).exists());
        assertFalse(new File(row.getThumbpicturepath()).exists());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /**
     * Turning the board switch on in the settings makes the saved datacomment begin with item 1's
     * label text.
     */
    @Test
    public void boardOnRecordsTheItemText() {
        AppRun.click(top, R.id.btn_top_setting);
        SettingActiviry settings = AppRun.next(top, SettingActiviry.class);
        AppRun.click(settings, R.id.sw_is_use_board);

        Wood01Activity w01 = openWood01();
        PhotoAttrib row = shoot(w01);
        // Only the prefix is checked, so the stored text may continue after the item label.
        assertTrue(row.getDatacomment().startsWith("(1) 幅0.5mm以上のひび割れ"));
    }

    /** Top -> wood list -> new building (name only) -> selection -> exterior -> item 1. */
    private Wood01Activity openWood01() {
        AppRun.click(top, R.id.btn_top_w_inspect);
        BuildingWoodListActivity list = AppRun.next(top, BuildingWoodListActivity.class);
        AppRun.click(list, R.id.btnNewBuilding);
        BuildingWoodActivity bld = AppRun.next(list, BuildingWoodActivity.class);
        ((TextView) bld.findViewById(R.id.bdgatr_buildingname)).setText("写真邸");
        // The building is saved before the selection button is pressed. The Wood01Attrib lookup by
        // buildingid 1 in the first test needs this building to be stored.
        AppRun.click(bld, R.id.btnSaveWoodBui);
        AppRun.click(bld, R.id.btnSelectWoodBui);
        BuildingWoodSelActivity sel = AppRun.next(bld, BuildingWoodSelActivity.class);
        AppRun.click(sel, R.id.wood_sel_gaibu);
        BuildingWoodSelGaibuActivity gaibu = AppRun.next(sel, BuildingWoodSelGaibuActivity.class);
        AppRun.click(gaibu, R.id.wood_01_panel);
        return AppRun.next(gaibu, Wood01Activity.class);
    }

    /** The item's photo button, the shutter, then the preview's save button; returns the stored row. */
    private PhotoAttrib shoot(Wood01Activity w01) {
        AppRun.click(w01, R.id.iw01_01_photo);
        PhotoActivity camera = AppRun.next(w01, PhotoActivity.class);
        AppRun.click(camera, R.id.btn_shutter);
        AppRun.click(camera, R.id.photo_save);
        // This is the photo just saved only while the Realm holds no other PhotoAttrib.
        PhotoAttrib row = photo();
        assertNotNull(row);
        return row;
    }

    /**
     * Opens the default Realm on each call. findFirst returns null when no PhotoAttrib exists.
     */
    private static PhotoAttrib photo() {
        return Realm.getDefaultInstance().where(PhotoAttrib.class).findFirst();
    }
}
