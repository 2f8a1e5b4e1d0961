/*
 * Lists every stored rebar building as a checkbox row and, when the action button is pressed,
 * exports the checked buildings on a background AsyncTask behind a progress dialog. The export
 * clears the output directory, then for each building creates a folder, builds an XML document
 * from that building's Realm rows, copies its photos beside it and has the media scanner index the
 * written file. The adapter and the click handler share one list of BuildingCheckedStatus, so
 * toggles made in the list are read back without copying. Menu items leave for other screens and
 * finish this one.
 */
package jp.co.bradevik.digitalinspect;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Screen for selecting the buildings whose rebar data is output.
 */
public class BuildingOutDataSelectRebarActivity extends AppCompatActivity {

    /**
     * Application object cast once in onCreate; the export reads its DataOutDirectory both as the
     * directory to clear and as the parent of every building folder.
     */
    private MyApp myApp;

    /**
     * One entry per BuildingRebarAttrib row, in query order. The same list object is handed to the
     * adapter, so a tap in a row changes the entry the click handler later reads. It stays null
     * when onCreate finds no buildings.
     */
    private ArrayList<BuildingCheckedStatus> checkedStatuses;

    private int zokuseiid, buildingid;

    /**
     * Created in onPreExecute, advanced in doInBackground and dismissed in onPostExecute; each run
     * replaces the reference with a new dialog.
     */
    ProgressDialog mDialog = null;
    /**
     * Holds the task of the latest click; a new instance is made per click because an AsyncTask
     * instance can be executed only once.
     */
    AsyncCreatePcDataTask mCreateTask = null;

    /**
     * Activity context, not the application context, because ProgressDialog needs an activity
     * window to show in.
     */
    private Context mContext = BuildingOutDataSelectRebarActivity.this;

    /**
     * Sets up the toolbar with an up arrow, copies id and name of each rebar building out of
     * Realm, binds them to the list and wires the action button. The Realm instance is closed
     * before the list is built, which works because the statuses keep plain copies of id and name
     * rather than the managed objects.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sub1);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_data_sub1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("出力する建物の選択（鉄筋）");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        myApp = ((MyApp) getApplication());

        Realm realm = Realm.getDefaultInstance();
        RealmResults<BuildingRebarAttrib> buildingList = realm.where(BuildingRebarAttrib.class).findAll();  //DBから値を取得
        // With no buildings the method returns here, before the RecyclerView, adapter and buttons
        // are set up, so the screen shows only its toolbar and layout defaults.
        if(buildingList.size() == 0) {
            realm.close();
            return;
        }

        checkedStatuses = new ArrayList<>();

        // Example: three stored buildings give three statuses at positions 0 to 2, each carrying
        // that row's id and building name.
        for (int i=0; i < buildingList.size(); i++) {
            BuildingCheckedStatus status = new BuildingCheckedStatus(buildingList.get(i).getId(), buildingList.get(i).getBuildingname());
            checkedStatuses.add(status);
        }
        realm.close();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.data_building_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list's own size does not depend on its contents, so RecyclerView can skip
        // re-measuring it when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        BuildingCheckboxAdapter adapter = new BuildingCheckboxAdapter(checkedStatuses);
        recyclerView.setAdapter(adapter);

        Button btnAction = (Button)findViewById(R.id.btn_data_action);
        btnAction.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Gathers the ids of checked entries in list order; with entries for ids 5, 7 and
                // 9 where 5 and 9 are checked, output is [5, 9].
                ArrayList<Integer> output = new ArrayList<>();
                for(int i = 0; i < checkedStatuses.size(); i++) {
                    if (checkedStatuses.get(i).isChecked()) {
                        output.add(checkedStatuses.get(i).getId());
                    }
                }
                // Nothing checked means no task, no dialog and no change to the output directory.
                if(output.size() == 0) {
                    return;
                }
                // execute() is called with no arguments; the task takes its ids from the
                // constructor and ignores its String params.
                mCreateTask = new AsyncCreatePcDataTask(output);
                mCreateTask.execute();
            }
        });
        // This screen only exports, so the delete button in the shared layout is hidden and takes
        // no space.
        Button btn = (Button)findViewById(R.id.btn_data_delete);
        btn.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every handled item returns true. Up only closes this screen; the other three start their
     * screen and finish this one, so Back does not return here. For the top screen
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing TopActivity forward and removes the activities
     * above it in the task.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_data) {
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else if (id == R.id.action_settings) {
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        } else if (id == R.id.action_top) {
            Intent intent = new Intent(getApplication(), TopActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Result is 0 when the directory was cleared and every selected building was written, and -1
     * after the first failure of either step. mList holds the building ids chosen on the screen.
     */
    private class AsyncCreatePcDataTask extends AsyncTask<String, Integer, Long> {

        private ArrayList<Integer> mList = null;

        AsyncCreatePcDataTask(ArrayList<Integer> list) {
            mList = list;
        }

        @Override
        protected void onPreExecute() {
            // The bar has a maximum of 3: it is set to 1 once the output directory is cleared and
            // jumps to 3 after all buildings are written; no step sets 2.
            mDialog = new ProgressDialog(mContext);
            mDialog.setTitle("ＰＣデータ連携実行中");
            mDialog.setMessage("しばらくお待ちください....");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//スタイルを横のバーに
            mDialog.setMax(3);//最大値の指定
            mDialog.setProgress(0);
            // Touches outside the dialog do not close it, so the bar stays up until onPostExecute
            // dismisses it.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }

        @Override
        protected Long doInBackground(String... params) {
            long result = 0;

            // The directory is emptied through Utility before any building is written; if that
            // throws, the task returns -1 at once and CreateRebarData is not called.
            try {
                //フォルダ内削除
                Utility.deleteEachDirectory(getApplicationContext(), myApp.DataOutDirectory);
            } catch (Exception e) {
                result = -1;
                e.printStackTrace();
                return result;
            }
            mDialog.setProgress(1);

            try {
                // Checked XML and IO errors arrive here wrapped in RuntimeException, and unchecked
                // errors pass through as they are. Either way result is -1, and folders already
                // written for earlier buildings in this run stay on disk.
                CreateRebarData();
            } catch (Exception e) {
                result = -1;
                e.printStackTrace();
                return result;
            }

            mDialog.setProgress(3);

            return result;
        }

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPostExecute(Long result) {
			// The dialog closes for both results, but the completion message is shown only for 0,
			// so a failed run ends without a message and leaves only the printed stack trace.
			mDialog.dismiss();
			if (result == 0L) {
				SimpleMessageDialog dlg = SimpleMessageDialog.newInstance();
				Bundle args = new Bundle();
				args.putString("message", "ＰＣ連携データ作成が終了しました。");
				dlg.setArguments(args);
				// commitAllowingStateLoss lets the message be added even when the activity has
				// already saved its state, at the cost of the fragment not being restored with
				// that state.
				getSupportFragmentManager().beginTransaction().add(dlg, "input_singleitem").commitAllowingStateLoss();
			}
		}

		// Throws a checked exception without declaring it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// T is erased at runtime, so the cast checks nothing and the throwable is thrown
			// unchanged while no throws clause is needed. The RuntimeException return type lets a
			// caller write throw rethrow(e) so the compiler sees the branch end.
			throw (T) thrown;
		}

        /**
         * Writes one output folder per selected rebar building, the rebar twin of CreateWoodData.
         * Each folder is named after the building and holds copies of its photos and the data file
         * (pc_data_file_name) whose root is Inspection: Info first, with Construction "A", then
         * A01, A02, A03, A0401, A0402 and A05 through A17, each filled from the RebarNNAttrib
         * row(s) of the building plus the PhotoAttrib rows tagged "irNN". The items kept per side
         * (01, 03, 05, 08, 09, 15) write the naigaiid 1 row into Gaibu and the naigaiid 2 row into
         * Naibu. Element names follow the wood export: Result, CheckN, CheckN_a..., Bikou.
         */
        private void CreateRebarData()
        {
            // One factory serves all buildings; each building gets its own DocumentBuilder and
            // empty Document further down.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            //Realmインスタンスを取得
            Realm realm = Realm.getDefaultInstance();
            try {
                // Realm's in() takes an array, hence the conversion. Results come back in Realm's
                // order, not the order the ids were checked, and ids without a row are simply
                // absent.
                Integer[] arrayList = mList.toArray(new Integer[mList.size()]);
                RealmResults<BuildingRebarAttrib> resultBuilding = realm.where(BuildingRebarAttrib.class).in("id", arrayList)
                        .findAll();
                for(int i=0; i<resultBuilding.size(); i++)
                {
                    BuildingRebarAttrib bld = resultBuilding.get(i);
                    int bid = bld.getId();
                    // The folder name is the building name alone, so two selected buildings with
                    // the same name share one folder, and the later one's data file replaces the
                    // earlier one's.
                    File file = new File(myApp.DataOutDirectory + "/" + bld.getBuildingname());
                    if(!file.exists()){
                        Utility.mkdirWithDummy(getApplicationContext(), file.getAbsolutePath());
                    }

                    Document document = factory.newDocumentBuilder().newDocument();

                    //ルート要素を作成
                    Element root = document.createElementNS("http://www.cpandl.com","Inspection");

                    // Info: the same fields as the wood export, which the rebar import reads back.
                    Element element = document.createElement("Info");
                    // Children appear in the file in the order addText and addPhotos are called,
                    // so moving a call changes the element order of the output.
                    addText(document, element, "Construction", "A");
                    addText(document, element, "CreateDate", bld.getSakuseibi());
                    addText(document, element, "TyousaIrainushi", bld.getIraisya());
                    addText(document, element, "TyousaTachiaisya", bld.getTatiaisya());
                    addText(document, element, "TatemonoName", bld.getBuildingname());
                    addText(document, element, "Location", bld.getAddress());
                    addText(document, element, "LocationType", bld.getAddress_type());
                    addText(document, element, "MansionName", bld.getMansionname());
                    addText(document, element, "RoomNo", bld.getRoomnumber());
                    addText(document, element, "ConstructionType", bld.getKouzou());
                    addText(document, element, "GroundFloor", bld.getUpperkaisu());
                    addText(document, element, "BasementFloor", bld.getUnderkaisu());
                    addText(document, element, "FloorSpace", bld.getTotalarea());
                    addText(document, element, "InspectionDate", bld.getInspectdate());
                    // "1" when ins_kubun1 is 1, otherwise "3" when ins_kubun2 is 1, otherwise "4", as in the wood export.
                    addText(document, element, "BuildingType", bld.getIns_kubun1() == 1 ? "1" : (bld.getIns_kubun2() == 1 ? "3" : "4"));
                    addText(document, element, "EngineerName", bld.getEngineer());
                    addText(document, element, "EngineerType", bld.getEngineer_type());
                    addText(document, element, "EngineerRegistName", bld.getEngineerregistname());
                    addText(document, element, "EngineerRegistType", bld.getEngineer_registtype());
                    addText(document, element, "EngineerRegistNo", bld.getEngineerregistno());
                    addText(document, element, "OfficeName", bld.getOfficename());
                    addText(document, element, "OfficeRegistName", bld.getOfficeregistname());
                    addText(document, element, "OfficeRegistNo", bld.getOfficeregistno());
                    addText(document, element, "LectureInstitution", bld.getLectureinstitution());
                    addText(document, element, "CertificateNo", bld.getCertificateno());
                    addText(document, element, "DocumentResult", bld.getDocumentresult());
                    addText(document, element, "DocumentName", bld.getDocumentname());
                    addPhotos(document, element, realm, bid, "ir00", file);
                    root.appendChild(element);

                    // A01 外部・内部
                    element = document.createElement("A01");
                    // Gaibu is always written before Naibu because the loop index, not the storage
                    // order, picks the side; each side is a separate findFirst on naigaiid 1 or 2.
                    for(int n=1; n<=2; n++) {
                        Rebar01Attrib db01 = realm.where(Rebar01Attrib.class).equalTo("buildingid", bid).equalTo("naigaiid", n).findFirst();
                        Element row = document.createElement(n == 1 ? "Gaibu" : "Naibu");
                        addText(document, row, "Result", db01.getIr01_kekka());
                        addText(document, row, "Check1", db01.getIr01_shiage());
                        addText(document, row, "Check2", db01.getIr01_01());
                        addText(document, row, "Check2_a", db01.getIr01_01_01());
                        addText(document, row, "Check2_b", db01.getIr01_01_02());
                        addText(document, row, "Check3", db01.getIr01_02());
                        addText(document, row, "Check3_a", db01.getIr01_02_01());
                        addText(document, row, "Check3_b", db01.getIr01_02_02());
                        addText(document, row, "Check4", db01.getIr01_03());
                        addText(document, row, "Check4_a", db01.getIr01_03_01());
                        addText(document, row, "Check4_b", db01.getIr01_03_02());
                        addText(document, row, "Check4_c", db01.getIr01_03_03());
                        addText(document, row, "Check5", db01.getIr01_04());
                        addText(document, row, "Check5_a", db01.getIr01_04_01());
                        addText(document, row, "Check6", db01.getIr01_05());
                        addText(document, row, "Check6_a", db01.getIr01_05_01());
                        addText(document, row, "Bikou", db01.getIr01_etc());
                        element.appendChild(row);
                    }
                    // Photos for the item are appended after both side rows as one Photos list;
                    // the side of each photo is carried only by its NaiGai child.
                    addPhotos(document, element, realm, bid, "ir01", file);
                    root.appendChild(element);

                    // A02 内部
                    Rebar02Attrib db02 = realm.where(Rebar02Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A02");
                    addText(document, element, "Result", db02.getIr02_kekka());
                    addText(document, element, "Check1", db02.getIr02_01());
                    addText(document, element, "Check1_a", db02.getIr02_01_01());
                    addText(document, element, "Check1_b", db02.getIr02_01_02());
                    addText(document, element, "Check2", db02.getIr02_02());
                    addText(document, element, "Check2_a", db02.getIr02_02_01());
                    addText(document, element, "Check2_b", db02.getIr02_02_02());
                    addText(document, element, "Bikou", db02.getIr02_etc());
                    addPhotos(document, element, realm, bid, "ir02", file);
                    root.appendChild(element);

                    // A03 外部・内部
                    element = document.createElement("A03");
                    for(int n=1; n<=2; n++) {
                        Rebar03Attrib db03 = realm.where(Rebar03Attrib.class).equalTo("buildingid", bid).equalTo("naigaiid", n).findFirst();
                        Element row = document.createElement(n == 1 ? "Gaibu" : "Naibu");
                        addText(document, row, "Result", db03.getIr03_kekka());
                        addText(document, row, "Check1", db03.getIr03_01());
                        addText(document, row, "Check1_a", db03.getIr03_01_01());
                        addText(document, row, "Check1_b", db03.getIr03_01_02());
                        addText(document, row, "Check1_c", db03.getIr03_01_03());
                        addText(document, row, "Check1_d", db03.getIr03_01_04());
                        addText(document, row, "Check2", db03.getIr03_02());
                        addText(document, row, "Check2_a", db03.getIr03_02_01());
                        addText(document, row, "Check2_b", db03.getIr03_02_02());
                        addText(document, row, "Check2_c", db03.getIr03_02_03());
                        addText(document, row, "Check2_d", db03.getIr03_02_04());
                        addText(document, row, "Bikou", db03.getIr03_etc());
                        element.appendChild(row);
                    }
                    addPhotos(document, element, realm, bid, "ir03", file);
                    root.appendChild(element);

                    // A0401 外部
                    Rebar0401Attrib db0401 = realm.where(Rebar0401Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A0401");
                    addText(document, element, "Result", db0401.getIr0401_kekka());
                    addText(document, element, "Check1", db0401.getIr0401_shiage());
                    addText(document, element, "Check2", db0401.getIr0401_01());
                    addText(document, element, "Check2_a", db0401.getIr0401_01_01());
                    addText(document, element, "Check2_b", db0401.getIr0401_01_02());
                    addText(document, element, "Check3", db0401.getIr0401_02());
                    addText(document, element, "Check3_a", db0401.getIr0401_02_01());
                    addText(document, element, "Check3_b", db0401.getIr0401_02_02());
                    addText(document, element, "Check4", db0401.getIr0401_03());
                    addText(document, element, "Check4_a", db0401.getIr0401_03_01());
                    addText(document, element, "Check4_b", db0401.getIr0401_03_02());
                    addText(document, element, "Check4_c", db0401.getIr0401_03_03());
                    addText(document, element, "Check5", db0401.getIr0401_04());
                    addText(document, element, "Check5_a", db0401.getIr0401_04_01());
                    addText(document, element, "Check6", db0401.getIr0401_05());
                    addText(document, element, "Check6_a", db0401.getIr0401_05_01());
                    addText(document, element, "Bikou", db0401.getIr0401_etc());
                    addPhotos(document, element, realm, bid, "ir0401", file);
                    root.appendChild(element);

                    // A0402 外部
                    Rebar0402Attrib db0402 = realm.where(Rebar0402Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A0402");
                    addText(document, element, "Result", db0402.getIr0402_kekka());
                    addText(document, element, "Check1", db0402.getIr0402_01());
                    addText(document, element, "Check1_a", db0402.getIr0402_01_01());
                    addText(document, element, "Check1_b", db0402.getIr0402_01_02());
                    addText(document, element, "Check2", db0402.getIr0402_02());
                    addText(document, element, "Check2_a", db0402.getIr0402_02_01());
                    addText(document, element, "Check2_b", db0402.getIr0402_02_02());
                    addText(document, element, "Check3", db0402.getIr0402_03());
                    addText(document, element, "Check3_a", db0402.getIr0402_03_01());
                    addText(document, element, "Check4", db0402.getIr0402_04());
                    addText(document, element, "Check4_a", db0402.getIr0402_04_01());
                    addText(document, element, "Check4_b", db0402.getIr0402_04_02());
                    addText(document, element, "Check5", db0402.getIr0402_05());
                    addText(document, element, "Check5_a", db0402.getIr0402_05_01());
                    addText(document, element, "Bikou", db0402.getIr0402_etc());
                    addPhotos(document, element, realm, bid, "ir0402", file);
                    root.appendChild(element);

                    // A05 外部・内部
                    element = document.createElement("A05");
                    for(int n=1; n<=2; n++) {
                        Rebar05Attrib db05 = realm.where(Rebar05Attrib.class).equalTo("buildingid", bid).equalTo("naigaiid", n).findFirst();
                        Element row = document.createElement(n == 1 ? "Gaibu" : "Naibu");
                        addText(document, row, "Result", db05.getIr05_kekka());
                        addText(document, row, "Check1", db05.getIr05_01());
                        addText(document, row, "Check1_a", db05.getIr05_01_01());
                        addText(document, row, "Check1_b", db05.getIr05_01_02());
                        addText(document, row, "Check1_c", db05.getIr05_01_03());
                        addText(document, row, "Bikou", db05.getIr05_etc());
                        element.appendChild(row);
                    }
                    addPhotos(document, element, realm, bid, "ir05", file);
                    root.appendChild(element);

                    // A06 内部
                    Rebar06Attrib db06 = realm.where(Rebar06Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A06");
                    addText(document, element, "Result", db06.getIr06_kekka());
                    addText(document, element, "Check1", db06.getIr06_01());
                    addText(document, element, "Check1_a", db06.getIr06_01_01());
                    addText(document, element, "Check1_b", db06.getIr06_01_02());
                    addText(document, element, "Check2", db06.getIr06_02());
                    addText(document, element, "Check2_a", db06.getIr06_02_01());
                    addText(document, element, "Check2_b", db06.getIr06_02_02());
                    addText(document, element, "Check3", db06.getIr06_03());
                    addText(document, element, "Check3_a", db06.getIr06_03_01());
                    addText(document, element, "Check3_b", db06.getIr06_03_02());
                    addText(document, element, "Check3_c", db06.getIr06_03_03());
                    addText(document, element, "Check4", db06.getIr06_04());
                    addText(document, element, "Check4_a", db06.getIr06_04_01());
                    addText(document, element, "Check5", db06.getIr06_05());
                    addText(document, element, "Check5_a", db06.getIr06_05_01());
                    addText(document, element, "Bikou", db06.getIr06_etc());
                    addPhotos(document, element, realm, bid, "ir06", file);
                    root.appendChild(element);

                    // A07 内部
                    Rebar07Attrib db07 = realm.where(Rebar07Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A07");
                    addText(document, element, "Result", db07.getIr07_kekka());
                    addText(document, element, "Check1", db07.getIr07_01());
                    addText(document, element, "Check1_a", db07.getIr07_01_01());
                    addText(document, element, "Check1_b", db07.getIr07_01_02());
                    addText(document, element, "Check1_c", db07.getIr07_01_03());
                    addText(document, element, "Check2", db07.getIr07_02());
                    addText(document, element, "Check2_a", db07.getIr07_02_01());
                    addText(document, element, "Check3", db07.getIr07_03());
                    addText(document, element, "Check3_a", db07.getIr07_03_01());
                    addText(document, element, "Bikou", db07.getIr07_etc());
                    addPhotos(document, element, realm, bid, "ir07", file);
                    root.appendChild(element);

                    // A08 外部・内部 (位置はCheckN_loc、wood B11/B12と同じ)
                    element = document.createElement("A08");
                    for(int n=1; n<=2; n++) {
                        Rebar08Attrib db08 = realm.where(Rebar08Attrib.class).equalTo("buildingid", bid).equalTo("naigaiid", n).findFirst();
                        Element row = document.createElement(n == 1 ? "Gaibu" : "Naibu");
                        addText(document, row, "Result", db08.getIr08_kekka());
                        addText(document, row, "JyukoJyuto", db08.getIr08_jyuko_jyuto());
                        addText(document, row, "Kofujiki", db08.getIr08_kofujiki());
                        addText(document, row, "Youfuyou", db08.getIr08_yh_youfuyou());
                        // In A08 and A09 each CheckN is preceded by its CheckN_loc value, giving a
                        // loc, check, sub-check triple per position.
                        addText(document, row, "Check1_loc", db08.getIr08_01_ichi());
                        addText(document, row, "Check1", db08.getIr08_01());
                        addText(document, row, "Check1_a", db08.getIr08_01_01());
                        addText(document, row, "Check2_loc", db08.getIr08_02_ichi());
                        addText(document, row, "Check2", db08.getIr08_02());
                        addText(document, row, "Check2_a", db08.getIr08_02_01());
                        addText(document, row, "Check3_loc", db08.getIr08_03_ichi());
                        addText(document, row, "Check3", db08.getIr08_03());
                        addText(document, row, "Check3_a", db08.getIr08_03_01());
                        addText(document, row, "Check4_loc", db08.getIr08_04_ichi());
                        addText(document, row, "Check4", db08.getIr08_04());
                        addText(document, row, "Check4_a", db08.getIr08_04_01());
                        addText(document, row, "Check5_loc", db08.getIr08_05_ichi());
                        addText(document, row, "Check5", db08.getIr08_05());
                        addText(document, row, "Check5_a", db08.getIr08_05_01());
                        addText(document, row, "Check6_loc", db08.getIr08_06_ichi());
                        addText(document, row, "Check6", db08.getIr08_06());
                        addText(document, row, "Check6_a", db08.getIr08_06_01());
                        addText(document, row, "Check7_loc", db08.getIr08_07_ichi());
                        addText(document, row, "Check7", db08.getIr08_07());
                        addText(document, row, "Check7_a", db08.getIr08_07_01());
                        addText(document, row, "Check8_loc", db08.getIr08_08_ichi());
                        addText(document, row, "Check8", db08.getIr08_08());
                        addText(document, row, "Check8_a", db08.getIr08_08_01());
                        addText(document, row, "Bikou", db08.getIr08_etc());
                        element.appendChild(row);
                    }
                    addPhotos(document, element, realm, bid, "ir08", file);
                    root.appendChild(element);

                    // A09 外部・内部
                    element = document.createElement("A09");
                    for(int n=1; n<=2; n++) {
                        Rebar09Attrib db09 = realm.where(Rebar09Attrib.class).equalTo("buildingid", bid).equalTo("naigaiid", n).findFirst();
                        Element row = document.createElement(n == 1 ? "Gaibu" : "Naibu");
                        addText(document, row, "Result", db09.getIr09_kekka());
                        addText(document, row, "Yohi", db09.getIr09_yohi());
                        addText(document, row, "Check1_loc", db09.getIr09_01_ichi());
                        addText(document, row, "Check1", db09.getIr09_01());
                        addText(document, row, "Check1_a", db09.getIr09_01_01());
                        addText(document, row, "Check1_b", db09.getIr09_01_02());
                        addText(document, row, "Check2_loc", db09.getIr09_02_ichi());
                        addText(document, row, "Check2", db09.getIr09_02());
                        addText(document, row, "Check2_a", db09.getIr09_02_01());
                        addText(document, row, "Check2_b", db09.getIr09_02_02());
                        addText(document, row, "Check3_loc", db09.getIr09_03_ichi());
                        addText(document, row, "Check3", db09.getIr09_03());
                        addText(document, row, "Check3_a", db09.getIr09_03_01());
                        addText(document, row, "Check3_b", db09.getIr09_03_02());
                        addText(document, row, "Check4_loc", db09.getIr09_04_ichi());
                        addText(document, row, "Check4", db09.getIr09_04());
                        addText(document, row, "Check4_a", db09.getIr09_04_01());
                        addText(document, row, "Check4_b", db09.getIr09_04_02());
                        addText(document, row, "Check5_loc", db09.getIr09_05_ichi());
                        addText(document, row, "Check5", db09.getIr09_05());
                        addText(document, row, "Check5_a", db09.getIr09_05_01());
                        addText(document, row, "Check5_b", db09.getIr09_05_02());
                        addText(document, row, "Check6_loc", db09.getIr09_06_ichi());
                        addText(document, row, "Check6", db09.getIr09_06());
                        addText(document, row, "Check6_a", db09.getIr09_06_01());
                        addText(document, row, "Check6_b", db09.getIr09_06_02());
                        addText(document, row, "Bikou", db09.getIr09_etc());
                        element.appendChild(row);
                    }
                    addPhotos(document, element, realm, bid, "ir09", file);
                    root.appendChild(element);

                    // A10 外部
                    Rebar10Attrib db10 = realm.where(Rebar10Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A10");
                    addText(document, element, "Result", db10.getIr10_kekka());
                    addText(document, element, "Check1", db10.getIr10_01());
                    addText(document, element, "Check1_a", db10.getIr10_01_01());
                    addText(document, element, "Check1_b", db10.getIr10_01_02());
                    addText(document, element, "Check2", db10.getIr10_02());
                    addText(document, element, "Check2_a", db10.getIr10_02_01());
                    addText(document, element, "Bikou", db10.getIr10_etc());
                    addPhotos(document, element, realm, bid, "ir10", file);
                    root.appendChild(element);

                    // A11 内部
                    Rebar11Attrib db11 = realm.where(Rebar11Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A11");
                    addText(document, element, "Result", db11.getIr11_kekka());
                    addText(document, element, "Check1", db11.getIr11_01());
                    addText(document, element, "Check1_a", db11.getIr11_01_01());
                    addText(document, element, "Bikou", db11.getIr11_etc());
                    addPhotos(document, element, realm, bid, "ir11", file);
                    root.appendChild(element);

                    // A12 内部
                    Rebar12Attrib db12 = realm.where(Rebar12Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A12");
                    addText(document, element, "Result", db12.getIr12_kekka());
                    addText(document, element, "Check1", db12.getIr12_01());
                    addText(document, element, "Check1_a", db12.getIr12_01_01());
                    addText(document, element, "Bikou", db12.getIr12_etc());
                    addPhotos(document, element, realm, bid, "ir12", file);
                    root.appendChild(element);

                    // A13 外部
                    Rebar13Attrib db13 = realm.where(Rebar13Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A13");
                    addText(document, element, "Result", db13.getIr13_kekka());
                    addText(document, element, "JyukoJyuto", db13.getIr13_jyuko_jyuto());
                    addText(document, element, "Kofujiki", db13.getIr13_kofujiki());
                    addText(document, element, "Youfuyou", db13.getIr13_yh_youfuyou());
                    addText(document, element, "Check1", db13.getIr13_01());
                    addText(document, element, "Check1_a", db13.getIr13_01_01());
                    addText(document, element, "Bikou", db13.getIr13_etc());
                    addPhotos(document, element, realm, bid, "ir13", file);
                    root.appendChild(element);

                    // A14 (flags named like wood B20: _a, _i, _u, _e, _o, _ka, _ki, _ke); 写真データはない
                    Rebar14Attrib db14 = realm.where(Rebar14Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A14");
                    addText(document, element, "Result", db14.getIr14_kekka());
                    addText(document, element, "Check1", db14.getIr14_01());
                    // The is-getters pass through the Object overload of addText, so each flag is
                    // written as the text true or false.
                    addText(document, element, "Check2_a", db14.isIr14_02_01());
                    addText(document, element, "Check2_i", db14.isIr14_02_02());
                    addText(document, element, "Check2_u", db14.isIr14_02_03());
                    addText(document, element, "Check2_e", db14.isIr14_02_04());
                    addText(document, element, "Check2_o", db14.isIr14_02_05());
                    addText(document, element, "Check3_a", db14.isIr14_03_01());
                    addText(document, element, "Check3_i", db14.isIr14_03_02());
                    addText(document, element, "Check3_u", db14.isIr14_03_03());
                    addText(document, element, "Check3_e", db14.isIr14_03_04());
                    addText(document, element, "Check3_o", db14.isIr14_03_05());
                    addText(document, element, "Check4", db14.getIr14_04());
                    addText(document, element, "Check5_a", db14.isIr14_05_01());
                    addText(document, element, "Check5_i", db14.isIr14_05_02());
                    addText(document, element, "Check5_u", db14.isIr14_05_03());
                    addText(document, element, "Check5_e", db14.isIr14_05_04());
                    addText(document, element, "Check5_o", db14.isIr14_05_05());
                    addText(document, element, "Check5_ka", db14.isIr14_05_06());
                    addText(document, element, "Check5_ki", db14.isIr14_05_07());
                    addText(document, element, "Check5_ke", db14.isIr14_05_08());
                    addText(document, element, "Check6_a", db14.isIr14_06_01());
                    addText(document, element, "Check6_i", db14.isIr14_06_02());
                    addText(document, element, "Check6_u", db14.isIr14_06_03());
                    addText(document, element, "Check6_e", db14.isIr14_06_04());
                    addText(document, element, "Check7", db14.getIr14_07());
                    addText(document, element, "Bikou", db14.getIr14_etc());
                    // A14 is appended without an addPhotos call, so no Photos element is written
                    // for it and no ir14 photos are copied.
                    root.appendChild(element);

                    // A15 外部・内部 (sub-values named like wood B21: _a1, _a2, _b1, _b2)
                    element = document.createElement("A15");
                    for(int n=1; n<=2; n++) {
                        Rebar15Attrib db15 = realm.where(Rebar15Attrib.class).equalTo("buildingid", bid).equalTo("naigaiid", n).findFirst();
                        Element row = document.createElement(n == 1 ? "Gaibu" : "Naibu");
                        addText(document, row, "Result", db15.getIr15_kekka());
                        addText(document, row, "Check1", db15.getIr15_01());
                        // The two-level suffixes map to letter plus digit: _01_01_01 becomes _a1,
                        // _01_02_02 becomes _b2, and _02_01_02 becomes Check2_a2.
                        addText(document, row, "Check1_a1", db15.getIr15_01_01_01());
                        addText(document, row, "Check1_a2", db15.getIr15_01_01_02());
                        addText(document, row, "Check1_b1", db15.getIr15_01_02_01());
                        addText(document, row, "Check1_b2", db15.getIr15_01_02_02());
                        addText(document, row, "Check2", db15.getIr15_02());
                        addText(document, row, "Check2_a1", db15.getIr15_02_01_01());
                        addText(document, row, "Check2_a2", db15.getIr15_02_01_02());
                        addText(document, row, "Bikou", db15.getIr15_etc());
                        element.appendChild(row);
                    }
                    addPhotos(document, element, realm, bid, "ir15", file);
                    root.appendChild(element);

                    // A16 設備
                    Rebar16Attrib db16 = realm.where(Rebar16Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A16");
                    addText(document, element, "Result", db16.getIr16_kekka());
                    addText(document, element, "Check1", db16.getIr16_01());
                    addText(document, element, "Check1_a", db16.getIr16_01_01());
                    addText(document, element, "Check2", db16.getIr16_02());
                    addText(document, element, "Check2_a", db16.getIr16_02_01());
                    addText(document, element, "Check3", db16.getIr16_03());
                    addText(document, element, "Check3_a", db16.getIr16_03_01());
                    addText(document, element, "Check4", db16.getIr16_04());
                    addText(document, element, "Check4_a", db16.getIr16_04_01());
                    addText(document, element, "Check5", db16.getIr16_05());
                    addText(document, element, "Check5_a", db16.getIr16_05_01());
                    addText(document, element, "Bikou", db16.getIr16_etc());
                    addPhotos(document, element, realm, bid, "ir16", file);
                    root.appendChild(element);

                    // A17 設備
                    Rebar17Attrib db17 = realm.where(Rebar17Attrib.class).equalTo("buildingid", bid).findFirst();
                    element = document.createElement("A17");
                    addText(document, element, "Result", db17.getIr17_kekka());
                    addText(document, element, "Naiyou", db17.getIr17_01_naiyou());
                    addText(document, element, "Check1", db17.getIr17_01());
                    addText(document, element, "Check1_a", db17.getIr17_01_01());
                    addText(document, element, "Check1_b", db17.getIr17_01_02());
                    addText(document, element, "Check2", db17.getIr17_02());
                    addText(document, element, "Check2_a", db17.getIr17_02_01());
                    addText(document, element, "Check2_b", db17.getIr17_02_02());
                    addText(document, element, "Bikou", db17.getIr17_etc());
                    addPhotos(document, element, realm, bid, "ir17", file);
                    root.appendChild(element);

                    //ルート要素だけドキュメントに追加
                    document.appendChild(root);

                    // Serialised as the wood export does: UTF-8, indented, LF turned into CRLF.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty(OutputKeys.METHOD, "xml");
                    // The property name is namespace-qualified, so a transformer that does not
                    // recognise it ignores it instead of throwing IllegalArgumentException.
                    transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "2");
                    // The document is rendered to memory first so its line endings can be
                    // rewritten before anything touches the file.
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    transformer.transform(new DOMSource(document), new StreamResult(new OutputStreamWriter(out, "utf-8")));
                    String xmlString = out.toString("utf-8");
                    // replaceAll treats the pattern as a regex in which \n matches a newline, so
                    // every LF becomes CRLF: "<A>\n  <B/>" turns into "<A>\r\n  <B/>".
                    xmlString = xmlString.replaceAll("\n", "\r\n");
                    // When the declaration ends exactly with encoding="UTF-8"?>, a CRLF is
                    // inserted after it, so the root element starts on its own line even if the
                    // transformer had put it right after the declaration.
                    xmlString = xmlString.replace("encoding=\"UTF-8\"?>", "encoding=\"UTF-8\"?>\r\n");

                    File file2 = new File(file.getAbsolutePath() + "/" + getString(R.string.pc_data_file_name));
                    // FileWriter uses the platform default charset, which on Android is UTF-8 and
                    // so matches the encoding named in the declaration.
                    FileWriter fileWriter = new FileWriter(file2);
                    // The writer is closed even when write fails; the IOException still propagates
                    // to the catch below and stops the loop for the remaining buildings.
                    try {
                        fileWriter.write(xmlString);
                    } finally {
                        fileWriter.close();
                    }

                    // Asking the media scanner to index the new file makes it visible to other
                    // apps and to a computer browsing the device storage; no MIME type or callback
                    // is given.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file2.getAbsolutePath()}, null, null);
                }

            }catch(IOException e){
                e.printStackTrace();
                throw new RuntimeException(e);
            }catch(ParserConfigurationException e){
                e.printStackTrace();
                throw new RuntimeException(e);
            }catch (TransformerException e){
                e.printStackTrace();
                throw new RuntimeException(e);
            }
            finally{
                realm.close();
            }
        }

        // 子要素nameを作り、文字列の値をそのまま追加（wood exportと同じ）
        private void addText(Document document, Element element, String name, String value) {
            // Overload choice is made at compile time from the getter's declared type; String
            // getters land here and their text is stored unchanged, with markup characters escaped
            // when serialised.
            Element e1 = document.createElement(name);
            e1.appendChild(document.createTextNode(value));
            element.appendChild(e1);
        }

        // 数値は10進、フラグは"true"/"false"の文字列にして追加
        private void addText(Document document, Element element, String name, Object value) {
            // String.valueOf renders numbers in decimal and booleans as true or false, and a null
            // boxed value becomes the text null.
            addText(document, element, name, String.valueOf(value));
        }

        /**
         * Adds a Photos element with one Photo per PhotoAttrib row tagged bui_id, filled as the wood
         * export fills it, and copies each photo file into the building folder. Check is the number
         * after bui_id + "_" in bui_small_id ("ir0402_03" gives 3), or "0" for the building photos
         * (ir00). No Photos element is added when there are no rows.
         */
        private void addPhotos(Document document, Element element, Realm realm, int bid, String bui_id, File file) {
            //写真データ
            RealmResults<PhotoAttrib> resultPhotos = realm.where(PhotoAttrib.class)
                    .equalTo("buildingid", bid)
                    .equalTo("bui_id", bui_id).findAll();
            // With no photo rows for this tag neither a Photos element nor any file copy is
            // produced for the item.
            if(resultPhotos.size()>0)
            {
                Element photos = document.createElement("Photos");
                for(int j=0; j<resultPhotos.size(); j++)
                {
                    PhotoAttrib photo = resultPhotos.get(j);
                    Element photo_inf = document.createElement("Photo");
                    // Example: for bui_id "ir01" and bui_small_id "ir01_12", substring(5) is "12"
                    // and Check is 12; leading zeros drop, so "ir01_03" gives 3. A suffix that is
                    // not digits throws NumberFormatException, which ends the export for all
                    // remaining buildings.
                    addText(document, photo_inf, "Check", bui_id.equals("ir00") ? "0"
                            : String.valueOf(Integer.parseInt(photo.getBui_small_id().substring(bui_id.length() + 1))));
                    addText(document, photo_inf, "FileName", photo.getPhotopicturename());
                    addText(document, photo_inf, "InputComment", photo.getInputcomment());
                    addText(document, photo_inf, "DataComment", photo.getDatacomment());
                    addText(document, photo_inf, "Check_e", photo.isCheck_e());
                    addText(document, photo_inf, "Check_w", photo.isCheck_w());
                    addText(document, photo_inf, "Check_s", photo.isCheck_s());
                    addText(document, photo_inf, "Check_n", photo.isCheck_n());
                    addText(document, photo_inf, "Check_1", photo.getCheck_1());
                    addText(document, photo_inf, "Check_2", photo.getCheck_2());
                    addText(document, photo_inf, "Check_3", photo.getCheck_3());
                    addText(document, photo_inf, "Check_4", photo.getCheck_4());
                    addText(document, photo_inf, "Check_5", photo.getCheck_5());
                    addText(document, photo_inf, "CheckState", photo.getCheck_state());
                    // Written for every photo, including those of single-row items, so the side of
                    // each photo is always present in the file.
                    addText(document, photo_inf, "NaiGai", photo.getNaigaiid());
                    photos.appendChild(photo_inf);

                    try {
                        // A failed copy is printed and skipped, so the XML still lists that photo
                        // and the export goes on. The target name is the photo's picture name, so
                        // two rows with the same name copy to one path and the later copy wins.
                        Utility.file_copy(getApplicationContext(), photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                element.appendChild(photos);
            }
        }
    }

	/**
	 * Shows one checkbox row per status and keeps each status's checked flag in step with the
	 * user's taps.
	 */
	class BuildingCheckboxAdapter extends
			RecyclerView.Adapter<BuildingCheckboxAdapter.BlViewHolder> {
		class BlViewHolder extends RecyclerView.ViewHolder {
			int mBuildingID;
			TextView mBuildingName;
			CheckBox mCheckBox;

			BlViewHolder(View itemView) {
				super(itemView);
				mBuildingName = (TextView) itemView
						.findViewById(R.id.building_checkbox_buildingname);
				mCheckBox = (CheckBox) itemView
						.findViewById(R.id.building_checkbox);
			}
		}

		/**
		 * The activity's list itself, not a copy, so changes made here are what the action button
		 * reads.
		 */
		ArrayList<BuildingCheckedStatus> checkedStatuses;

		BuildingCheckboxAdapter(
				ArrayList<BuildingCheckedStatus> checkedStatuses) {
			this.checkedStatuses = checkedStatuses;
		}

		@Override
		public BlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = getLayoutInflater().inflate(R.layout.building_checkbox_row,
					parent, false);
			BlViewHolder vh = new BlViewHolder(v);
			return vh;
		}

		@Override
		public void onBindViewHolder(BlViewHolder holder, final int position) {
			final BlViewHolder boundHolder = holder;
			// Row views are recycled, so every field is rebound from the status at this position
			// on each bind.
			holder.mBuildingID = checkedStatuses.get(position).getId();
			holder.mBuildingName.setText(checkedStatuses.get(position)
					.getName());
			// Detach the listener of a recycled row so setting the state does not toggle another item
			holder.mCheckBox.setOnCheckedChangeListener(null);
			holder.mCheckBox.setChecked(checkedStatuses.get(position)
					.isChecked());
			// The position is stored on the box so the listener reads the position of the current
			// binding when it fires, not the one from when the listener was made.
			holder.mCheckBox.setTag(position);
			holder.mCheckBox
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean ischecked) {
							// The stored flag is flipped rather than copied from ischecked. This
							// stays correct because setChecked above runs with no listener: each
							// user tap fires once and flips once, so a status at false whose box
							// is tapped becomes true.
							final int position = (Integer) boundHolder.mCheckBox
									.getTag();
							if (checkedStatuses.get(position).isChecked()) {
								checkedStatuses.get(position).setChecked(false);
							} else {
								checkedStatuses.get(position).setChecked(true);
							}
						}
					});
		}

		@Override
		public int getItemCount() {
			// Counts the shared list, so it equals the number of buildings read in onCreate.
			return checkedStatuses.size();
		}
	}
}
