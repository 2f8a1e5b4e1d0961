/*
 * Exercises PC link data end to end, with MyApp's out, in and data folders pointed at a temporary
 * folder. Export tests store a building with its part rows and a photo, run the wood or rebar
 * export screen on it, then parse the written XML and check its sections, its values and the
 * copied photo. Import tests place folders with a data file under DataInDirectory and open the
 * import screens. They then check which folders are listed, run the import or delete task, and
 * check Realm and the folders. The screens do their work in an AsyncTask, and finish waits for it
 * before any check.
 */
package jp.co.bradevik.digitalinspect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** PC link data: the export screens write the folders, the rebar import reads them back. */
@RunWith(RobolectricTestRunner.class)
public class PcDataTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MyApp myApp;
    private File photo;

    @Before
    public void setUp() throws Exception {
        // Gives the screens the same host as a full app run, before any screen is built.
        AppRun.host();
        myApp = (MyApp) RuntimeEnvironment.getApplication();
        // Each test gets empty folders of its own, which the TemporaryFolder rule removes
        // afterwards.
        myApp.DataOutDirectory = tmp.newFolder("OutDir").getPath();
        myApp.DataInDirectory = tmp.newFolder("InDir").getPath();
        myApp.DataDirectory = tmp.newFolder("Data").getPath();
        photo = tmp.newFile("src.jpg");
        // Three known bytes, so the export's copy can be compared byte for byte.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
    }

    @Test
    public void woodExportWritesInfoB01ToB24AndCopiesPhoto() throws Exception {
        int bid = nextId(BuildingWoodAttrib.class);
        BuildingWoodAttrib bld = new BuildingWoodAttrib();
        bld.setId(bid);
        bld.setBuildingname("木造出力" + bid);
        save(bld);
        // CreateWoodBuiDb makes the part rows for the building, so the Wood01Attrib and
        // Wood11Attrib rows exist to be edited below.
        DataUtil.CreateWoodBuiDb(bid);
        savePhoto(bid, "iw01", "iw01_02", "w" + bid + ".jpg");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Wood01Attrib.class).equalTo("buildingid", bid).findFirst().setIw01_02_02("12");
        Wood11Attrib wood11 = realm.where(Wood11Attrib.class).equalTo("buildingid", bid).findFirst();
        wood11.setIw11_01(1);
        wood11.setIw11_03(2);
        realm.commitTransaction();

        export(BuildingOutDataSelectWoodActivity.class, bld.getBuildingname());

        File dir = new File(myApp.DataOutDirectory, bld.getBuildingname());
        Element root = parse(new File(dir, "SAVE.xml"));
        List<String> names = childNames(root);
        // childNames leaves out Photos, so the file holds Info and then B01 to B24 in that order:
        // 25 sections.
        assertEquals(25, names.size());
        assertEquals("Info", names.get(0));
        for (int n = 1; n <= 24; n++) {
            assertEquals(String.format("B%02d", n), names.get(n));
        }
        // Construction B marks wood data; the rebar export writes A.
        assertEquals("B", text(root, "Info", "Construction"));
        assertEquals("2", text(root, "B01", "Check"));
        // The iw01_02_02 text set above comes back as B01 Check3_b.
        assertEquals("12", text(root, "B01", "Check3_b"));
        assertEquals("2", text(root, "B11", "Check2"));
        // The photo is copied into the building's folder under its photopicturename.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(dir, "w" + bid + ".jpg").toPath()));
    }

    @Test
    public void rebarExportIsListedAndRegisteredByRebarImportWhichSkipsWood() throws Exception {
        int bid = nextId(BuildingRebarAttrib.class);
        BuildingRebarAttrib bld = new BuildingRebarAttrib();
        bld.setId(bid);
        bld.setBuildingname("鉄筋出力" + bid);
        bld.setAddress("東京都千代田区");
        bld.setMansionname(""); // the building screen always sets it; the model leaves it null
        bld.setKouzou(2);
        bld.setIns_kubun1(1);
        save(bld);
        DataUtil.CreateRebarBuiDb(bid);
        savePhoto(bid, "ir0402", "ir0402_03", "r" + bid + ".jpg");

        export(BuildingOutDataSelectRebarActivity.class, bld.getBuildingname());

        File dir = new File(myApp.DataOutDirectory, bld.getBuildingname());
        // Rebar data goes to the file named by pc_data_file_name, while the wood test reads the
        // literal SAVE.xml.
        Element root = parse(new File(dir, myApp.getString(R.string.pc_data_file_name)));
        assertEquals("A", text(root, "Info", "Construction"));
        List<String> names = childNames(root);
        // Part 04 is split into A0401 and A0402, and A01 has Gaibu and Naibu sections of its own.
        assertEquals("[Info, A01, A02, A03, A0401, A0402, A05, A06, A07, A08, A09, A10, A11, A12, A13,"
                + " A14, A15, A16, A17]", names.toString());
        assertEquals("[Gaibu, Naibu]", childNames(child(root, "A01")).toString());
        assertEquals("3", text(root, "A0402", "Check"));
        assertTrue(new File(dir, "r" + bid + ".jpg").exists());

        // Read back: the export folder goes to InDir beside a wood folder, which must not be listed.
        File in = new File(myApp.DataInDirectory, bld.getBuildingname());
        in.mkdirs();
        for (File f : dir.listFiles()) {
            Files.copy(f.toPath(), new File(in, f.getName()).toPath());
        }
        // This wood folder has a valid data file with Construction B, so the rebar list has to
        // drop it by its construction, not by a missing file.
        File wood = inFolder("wood", "<Inspection><Info><Construction>B</Construction></Info></Inspection>");

        BuildingGetDataSelectRebarActivity get =
                Robolectric.buildActivity(BuildingGetDataSelectRebarActivity.class).setup().get();
        List<View> rows = rows(get);
        assertEquals(1, rows.size());
        assertEquals(bld.getBuildingname(),
                ((TextView) rows.get(0).findViewById(R.id.building_checkbox_buildingname)).getText().toString());
        // Checks the one listed folder and starts the import task; finish waits for the task and
        // for its result on the main thread.
        rows.get(0).findViewById(R.id.building_checkbox).performClick();
        get.findViewById(R.id.btn_data_action).performClick();
        finish(get.mCreateTask);

        int count = 0;
        for (BuildingRebarAttrib b : Realm.getDefaultInstance().where(BuildingRebarAttrib.class)
                .equalTo("buildingname", bld.getBuildingname()).findAll()) {
            count++;
            assertEquals("東京都千代田区", b.getAddress());
            assertEquals(2, b.getKouzou());
            assertEquals(1, b.getIns_kubun1()); // BuildingType "1" read back
            if (b.getId() != bid) {
                assertNotNull(Realm.getDefaultInstance().where(Rebar0402Attrib.class)
                        .equalTo("buildingid", b.getId()).findFirst());
            }
        }
        // There are two buildings with that name: the exported one with id bid, and the imported
        // copy with a new id, which also gets its own part rows such as Rebar0402Attrib.
        assertEquals(2, count);

        // delete the received folder (still checked) after OK
        get.findViewById(R.id.btn_data_delete).performClick();
        // The click only asks for confirmation; idling lets ok_cancel_dialog appear, and the
        // delete task starts after its OK.
        shadowOf(Looper.getMainLooper()).idle();
        ((OkCancelDialog) get.getSupportFragmentManager().findFragmentByTag("ok_cancel_dialog"))
                .getDialog().findViewById(R.id.ok_cancel_ok).performClick();
        finish(get.mDeleteTask);
        // Only the imported folder is removed; the unlisted wood folder stays.
        assertTrue(!in.exists() && wood.exists());
    }

    @Test
    public void importScreensListTheFoldersBesideOneWithoutDataFile() throws Exception {
        // メモ holds only a text file and no data file, so neither screen lists it; each screen
        // lists just the folder of its own construction and stays open.
        File stray = new File(myApp.DataInDirectory, "メモ");
        stray.mkdirs();
        assertTrue(new File(stray, "readme.txt").createNewFile());
        inFolder("wood", "<Inspection><Info><Construction>B</Construction></Info></Inspection>");
        inFolder("rebar", "<Inspection><Info><Construction>A</Construction></Info></Inspection>");
        for (Class<? extends Activity> screen : Arrays.asList(BuildingGetDataSelectWoodActivity.class,
                BuildingGetDataSelectRebarActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertFalse(activity.isFinishing());
            assertEquals(1, rows(activity).size());
        }
    }

    @Test
    public void importOfANonNumericValueFailsWithItsMessageAndStoresNothing() throws Exception {
        // LocationType x is not a number, so reading Info fails for both constructions.
        inFolder("wood", "<Inspection><Info><Construction>B</Construction>"
                + "<TatemonoName>数値誤り</TatemonoName><LocationType>x</LocationType></Info></Inspection>");
        inFolder("rebar", "<Inspection><Info><Construction>A</Construction>"
                + "<TatemonoName>数値誤り</TatemonoName><LocationType>x</LocationType></Info></Inspection>");
        BuildingGetDataSelectWoodActivity wood =
                Robolectric.buildActivity(BuildingGetDataSelectWoodActivity.class).setup().get();
        rows(wood).get(0).findViewById(R.id.building_checkbox).performClick();
        wood.findViewById(R.id.btn_data_action).performClick();
        finish(wood.mCreateTask);
        BuildingGetDataSelectRebarActivity rebar =
                Robolectric.buildActivity(BuildingGetDataSelectRebarActivity.class).setup().get();
        rows(rebar).get(0).findViewById(R.id.building_checkbox).performClick();
        rebar.findViewById(R.id.btn_data_action).performClick();
        finish(rebar.mCreateTask);

        for (AppCompatActivity screen : Arrays.<AppCompatActivity>asList(wood, rebar)) {
            // The failure message reaches the user as the message argument of the dialog tagged
            // input_singleitem.
            assertEquals("ＰＣデータ取り込みに失敗しました。", ((DialogFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag("input_singleitem")).getArguments().getString("message"));
        }
        Realm realm = Realm.getDefaultInstance();
        assertNull(realm.where(BuildingWoodAttrib.class).equalTo("buildingname", "数値誤り").findFirst());
        assertNull(realm.where(BuildingRebarAttrib.class).equalTo("buildingname", "数値誤り").findFirst());
        // Realm refuses to begin a transaction while one is open on the same thread, so this pair
        // succeeds only if the failed import ended its own transaction.
        realm.beginTransaction(); // no write transaction was left open
        realm.cancelTransaction();
    }

    /** Opens the screen, checks the named building, taps the button and lets the task finish. */
    private void export(Class<? extends Activity> screen, String name) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Only the row labelled with name is checked; other stored buildings stay unchecked and
        // are not exported.
        for (View row : rows(activity)) {
            TextView label = row.findViewById(R.id.building_checkbox_buildingname);
            if (name.equals(label.getText().toString())) {
                row.findViewById(R.id.building_checkbox).performClick();
            }
        }
        activity.findViewById(R.id.btn_data_action).performClick();
        // The wood and rebar screens are separate classes, each with its own mCreateTask field.
        finish(activity instanceof BuildingOutDataSelectWoodActivity
                ? ((BuildingOutDataSelectWoodActivity) activity).mCreateTask
                : ((BuildingOutDataSelectRebarActivity) activity).mCreateTask);
    }

    private void finish(AsyncTask<?, ?, ?> task) throws Exception {
        // Idling first runs the click's posted work. get then blocks for up to 30 seconds for the
        // background work and throws on a timeout or a failure. The last idle runs what the task
        // posts back to the main thread, such as dialogs.
        shadowOf(Looper.getMainLooper()).idle();
        task.get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> rows(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.data_building_list);
        // A RecyclerView creates children only for the space it is laid out in, so a fixed size of
        // 1000 by 100000 makes every row exist as a child before the rows are collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Writes the PC data file of folder name under InDir and returns the folder. */
    private File inFolder(String name, String xml) throws Exception {
        // The data file name comes from pc_data_file_name, the name the import screens look for.
        File dir = new File(myApp.DataInDirectory, name);
        dir.mkdirs();
        FileWriter w = new FileWriter(new File(dir, myApp.getString(R.string.pc_data_file_name)));
        w.write(xml);
        w.close();
        return dir;
    }

    private static int nextId(Class<? extends RealmObject> model) {
        Realm realm = Realm.getDefaultInstance();
        // Realm's max returns null on an empty table, so an empty model starts at 1; otherwise ids
        // 1, 2 and 5 give 6.
        return realm.where(model).findAll().size() == 0 ? 1 : realm.where(model).max("id").intValue() + 1;
    }

    private static void save(RealmObject object) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Inserts the object, or overwrites the stored row that has the same primary key.
        realm.copyToRealmOrUpdate(object);
        realm.commitTransaction();
    }

    private void savePhoto(int bid, String buiId, String smallId, String name) {
        PhotoAttrib p = new PhotoAttrib();
        // The path points at the three-byte source file; name is what the copy is called in the
        // export folder.
        p.setId(nextId(PhotoAttrib.class));
        p.setBuildingid(bid);
        p.setNaigaiid(1);
        p.setBui_id(buiId);
        p.setBui_small_id(smallId);
        p.setPhotopicturename(name);
        p.setPhotopicturepath(photo.getPath());
        save(p);
    }

    private static Element parse(File xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
    }

    private static List<String> childNames(Element parent) {
        List<String> names = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Skips whitespace text nodes and the Photos element, leaving only the data sections
            // in file order.
            if (n.getNodeType() == Node.ELEMENT_NODE && !n.getNodeName().equals("Photos")) {
                names.add(n.getNodeName());
            }
        }
        return names;
    }

    private static Element child(Element parent, String name) {
        // Searches all descendants, not only direct children, and returns the first match, or null
        // when there is none.
        return (Element) parent.getElementsByTagName(name).item(0);
    }

    private static String text(Element root, String section, String name) {
        // A missing section or field gives a NullPointerException rather than an empty string.
        return child(child(root, section), name).getTextContent();
    }
}
