/*
 * Drives the wood and rebar building screens from the top screen and checks the Realm rows, photo
 * folder and list rows that each action leaves. A Kind bundles the button ids, screen classes and
 * models of one construction, so the same steps run for both constructions. The helpers register
 * and type act as a user does: open the list, open a new or existing building, tap the name field,
 * enter text in its input dialog and press save. The checks for ids 1 and 2 assume that no
 * building of that kind is stored when the test starts.
 */
package jp.co.bradevik.digitalinspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/** Jobs 2 and 4: wood and rebar buildings listed, registered, edited and deleted from the top screen. */
@RunWith(RobolectricTestRunner.class)
public class BuildingTest {

    /** The ids and classes one kind of building uses. */
    private static final class Kind {
        /**
         * topButton opens list from TopActivity; nameField is tapped to open the text input
         * dialog; saveButton stores the building shown on screen.
         */
        final int topButton, nameField, saveButton;
        final Class<? extends Activity> list, screen;
        /**
         * attrib is the building model; firstItem is a part model that the save creates rows of,
         * checked by buildingid.
         */
        final Class<? extends RealmObject> attrib, firstItem;

        Kind(int topButton, Class<? extends Activity> list, Class<? extends Activity> screen, int nameField,
                int saveButton, Class<? extends RealmObject> attrib, Class<? extends RealmObject> firstItem) {
            this.topButton = topButton;
            this.list = list;
            this.screen = screen;
            this.nameField = nameField;
            this.saveButton = saveButton;
            this.attrib = attrib;
            this.firstItem = firstItem;
        }
    }

    private static final Kind WOOD = new Kind(R.id.btn_top_w_inspect, BuildingWoodListActivity.class,
            BuildingWoodActivity.class, R.id.bdgatr_buildingname, R.id.btnSaveWoodBui,
            BuildingWoodAttrib.class, Wood01Attrib.class);
    private static final Kind REBAR = new Kind(R.id.btn_top_r_inspect, BuildingRebarListActivity.class,
            BuildingRebarActivity.class, R.id.bdgatr_rebar_buildingname, R.id.btnSaveRebarBui,
            BuildingRebarAttrib.class, Rebar01Attrib.class);

    @Test
    public void woodBuildingRegisterEditDelete() {
        registerEditDelete(WOOD);
    }

    @Test
    public void rebarBuildingRegisterEditDelete() {
        registerEditDelete(REBAR);
    }

    @Test
    public void emptyNameIsRefusedWithItsMessage() {
        TopActivity top = AppRun.start();
        // Both kinds run from the same top screen; since a list closes itself when a new building
        // is opened, each pass starts again with the top button.
        for (Kind kind : new Kind[] {WOOD, REBAR}) {
            AppRun.click(top, kind.topButton);
            Activity list = AppRun.next(top, kind.list);
            AppRun.click(list, R.id.btnNewBuilding);
            AppCompatActivity screen = (AppCompatActivity) AppRun.next(list, kind.screen);
            AppRun.click(screen, kind.saveButton);

            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag("input_simplemessagedialog");
            // The refusal appears in the dialog tagged input_simplemessagedialog, and the two
            // counts that follow confirm that neither the building nor its part rows were written.
            assertEquals("建物名称は必須項目です。", text(dialog.getDialog().getWindow().getDecorView(), R.id.simple_message_message));
            assertEquals(0, Realm.getDefaultInstance().where(kind.attrib).findAll().size());
            assertEquals(0, Realm.getDefaultInstance().where(kind.firstItem).findAll().size());
        }
    }

    private void registerEditDelete(Kind kind) {
        TopActivity top = AppRun.start();
        Realm realm = Realm.getDefaultInstance();

        // 一覧 -> 新規登録 (b_mode 0): 保存で建物 (id は最大+1)、部位の行、写真フォルダができる
        register(top, kind, "テスト邸");
        register(top, kind, "別邸");
        assertEquals("テスト邸", name(realm.where(kind.attrib).equalTo("id", 1).findFirst()));
        assertEquals("別邸", name(realm.where(kind.attrib).equalTo("id", 2).findFirst()));
        // Each save creates two rows of the first part model for its building, and the second
        // registration leaves the first building's two rows as they were.
        assertEquals(2, realm.where(kind.firstItem).equalTo("buildingid", 1).findAll().size());
        assertEquals(2, realm.where(kind.firstItem).equalTo("buildingid", 2).findAll().size());
        File folder = new File(photofolder(realm.where(kind.attrib).equalTo("id", 1).findFirst()));
        assertTrue(folder.isDirectory());

        // 一覧の 1 行目を開いて (b_mode 1) 名称を変えて保存: 同じ id を上書きし、部位の行は増えない
        AppRun.click(top, kind.topButton);
        Activity list = AppRun.next(top, kind.list);
        // This RecyclerView is kept and read again after the delete; it is the same view, whose
        // children are rebound once the main looper is idled.
        RecyclerView rows = rows(list);
        assertEquals(2, rows.getChildCount());
        assertEquals("テスト邸", text(rows.getChildAt(0), R.id.building_row_name));
        // The click goes to building_item_layout inside the row, which opens that building for
        // editing.
        rows.getChildAt(0).findViewById(R.id.building_item_layout).performClick();
        AppRun.idle();
        AppCompatActivity screen = (AppCompatActivity) AppRun.next(list, kind.screen);
        assertEquals("テスト邸", text(screen.getWindow().getDecorView(), kind.nameField));
        type(screen, kind.nameField, "改名邸");
        AppRun.click(screen, kind.saveButton);
        assertEquals(2, realm.where(kind.attrib).findAll().size());
        assertEquals("改名邸", name(realm.where(kind.attrib).equalTo("id", 1).findFirst()));
        assertEquals(2, realm.where(kind.firstItem).equalTo("buildingid", 1).findAll().size());

        // 木造と鉄筋は id を別々に振る: 両方の建物 1 の写真の行
        savePhoto(realm, 1, "iw01");
        // Photo rows 1 and 2 both belong to building 1 and differ only by their bui_id prefix, iw
        // for wood and ir for rebar, so the delete must pick photos by kind as well as by building
        // id.
        savePhoto(realm, 2, "ir01");

        // 1 行目の削除ボタン -> 確認 OK: その建物と部位の行とフォルダだけが消え、一覧には別邸が残る
        rows.getChildAt(0).findViewById(R.id.building_delete_button).performClick();
        AppRun.idle();
        DialogFragment confirm = (DialogFragment) ((AppCompatActivity) list).getSupportFragmentManager()
                .findFragmentByTag("ok_cancel_dialog");
        assertEquals("本当によろしいですか？", text(confirm.getDialog().getWindow().getDecorView(), R.id.ok_cancel_message));
        // OK on the confirmation runs the delete; idling lets its posted work and the list refresh
        // finish before the checks.
        confirm.getDialog().findViewById(R.id.ok_cancel_ok).performClick();
        AppRun.idle();
        assertNull(realm.where(kind.attrib).equalTo("id", 1).findFirst());
        assertEquals(0, realm.where(kind.firstItem).equalTo("buildingid", 1).findAll().size());
        assertEquals(2, realm.where(kind.firstItem).equalTo("buildingid", 2).findAll().size());
        assertFalse(folder.exists());
        // 写真はこの種類の行だけが消え、もう一方の建物 1 の行は残る
        RealmResults<PhotoAttrib> photos = realm.where(PhotoAttrib.class).equalTo("buildingid", 1).findAll();
        assertEquals(1, photos.size());
        // With WOOD the wood photo iw01 is removed and ir01 remains; with REBAR it is the reverse.
        assertEquals(kind == WOOD ? "ir01" : "iw01", photos.get(0).getBui_id());
        // rows(list) idles the looper so the list redraws with one row; rows.getChildAt(0) then
        // shows the building that is left.
        assertEquals(1, rows(list).getChildCount());
        assertEquals("別邸", text(rows.getChildAt(0), R.id.building_row_name));
    }

    /**
     * id is the photo's primary key, and buildingid is always 1; copyToRealmOrUpdate replaces any
     * stored photo with the same id.
     */
    private static void savePhoto(Realm realm, int id, String buiId) {
        PhotoAttrib photo = new PhotoAttrib();
        photo.setId(id);
        photo.setBuildingid(1);
        photo.setBui_id(buiId);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(photo);
        realm.commitTransaction();
    }

    /** Top -> list -> new building -> name -> save (the list closes itself on new). */
    private static void register(TopActivity top, Kind kind, String name) {
        AppRun.click(top, kind.topButton);
        Activity list = AppRun.next(top, kind.list);
        AppRun.click(list, R.id.btnNewBuilding);
        AppCompatActivity screen = (AppCompatActivity) AppRun.next(list, kind.screen);
        type(screen, kind.nameField, name);
        AppRun.click(screen, kind.saveButton);
    }

    /**
     * Idles after finding the view so that pending adapter changes are bound before callers read
     * its children.
     */
    private static RecyclerView rows(Activity list) {
        RecyclerView view = (RecyclerView) list.findViewById(R.id.building_list);
        AppRun.idle();
        return view;
    }

    /** Taps the field and enters the text in its input dialog, as a person does. */
    private static void type(AppCompatActivity screen, int field, String value) {
        AppRun.click(screen, field);
        // Tapping a name field shows an input dialog tagged input_singleitem; its OK button hands
        // the text to the screen, and the save then stores it.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("input_singleitem");
        ((EditText) dialog.getDialog().findViewById(R.id.input_singleitem_name)).setText(value);
        dialog.getDialog().findViewById(R.id.input_singleitem_ok).performClick();
        AppRun.idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Anything other than a BuildingWoodAttrib is cast to BuildingRebarAttrib, so the building
     * must be one of the two and not null; photofolder keeps the same rule.
     */
    private static String name(RealmObject building) {
        return building instanceof BuildingWoodAttrib ? ((BuildingWoodAttrib) building).getBuildingname()
                : ((BuildingRebarAttrib) building).getBuildingname();
    }

    private static String photofolder(RealmObject building) {
        return building instanceof BuildingWoodAttrib ? ((BuildingWoodAttrib) building).getPhotofolder()
                : ((BuildingRebarAttrib) building).getPhotofolder();
    }
}
