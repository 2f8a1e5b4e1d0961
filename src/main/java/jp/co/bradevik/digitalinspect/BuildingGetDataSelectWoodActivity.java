/*
 * Lets the user pick which imported PC data folders describe wooden buildings, then either load
 * them into the Realm database or delete their folders. onResume scans every subfolder of the
 * data-in directory, parses its PC data XML file, and lists only folders whose Info section has a
 * Construction value of "B". The list rows toggle entries in checkedStatuses, and the two buttons
 * read that shared list when clicked. AsyncGetPcDataTask builds one building record plus its
 * per-section records for each selected folder, while AsyncDeletePcDataTask removes the folders
 * and rescans. Both tasks share the mDialog progress dialog.
 */
package jp.co.bradevik.digitalinspect;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Activity holding the wooden-building selection list, the import and delete buttons, and the two
 * background tasks they start.
 */
public class BuildingGetDataSelectWoodActivity extends AppCompatActivity {

    /**
     * Application object that supplies DataInDirectory, scanned for XML folders, and
     * DataDirectory, the parent of the photo folders.
     */
    private MyApp myApp;

    /**
     * One entry per listed folder, in scan order; the adapter and both button handlers read the
     * same list object, and onResume replaces it on each scan.
     */
    private ArrayList<BuildingCheckedStatus> checkedStatuses;

    /**
     * Progress dialog created in each task's onPreExecute and dismissed in its onPostExecute; only
     * one task's dialog is held at a time.
     */
    ProgressDialog mDialog = null;
    /**
     * Last import task started; a new one is created on every click.
     */
    AsyncGetPcDataTask mCreateTask = null;
    /**
     * Last delete task started; a new one is created whenever the confirmation is accepted.
     */
    AsyncDeletePcDataTask mDeleteTask = null;
    /**
     * Activity context kept so the inner task classes can build the ProgressDialog.
     */
    private Context mContext = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar, list and both buttons all come from this layout; the list contents are
        // filled later in onResume, not here.
        setContentView(R.layout.activity_data_sub1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_data_sub1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("取得する建物（木造）の選択");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        myApp = (MyApp) this.getApplication();
        ((RecyclerView) findViewById(R.id.data_building_list)).addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        Button btn = (Button) findViewById(R.id.btn_data_action);
        btn.setText("データ取込開始");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects folder names of checked rows in list order; these names become path
                // segments under DataInDirectory in the import task.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < checkedStatuses.size(); i++) {
                    if (checkedStatuses.get(i).isChecked()) {
                        list.add(checkedStatuses.get(i).getName());
                    }
                }
                // With nothing checked the click is ignored, so no task or progress dialog is
                // created.
                if (list.size() == 0) return;
                mCreateTask = new AsyncGetPcDataTask(list);
                mCreateTask.execute();
            }
        });

        Button btn_del = (Button) findViewById(R.id.btn_data_delete);
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletion asks for confirmation first; the selection is read only after OK, so
                // rows toggled while the dialog is open still count.
                final OkCancelDialog dialog = OkCancelDialog.newInstance();
                dialog.setButtonClickListner(new View.OnClickListener() {
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.ok_cancel_ok:
                                // The dialog is dismissed before the empty-selection check, so OK
                                // with nothing checked just closes it.
                                dialog.dismiss();
                                ArrayList<String> list = new ArrayList<>();
                                for (int i = 0; i < checkedStatuses.size(); i++) {
                                    if (checkedStatuses.get(i).isChecked()) {
                                        list.add(checkedStatuses.get(i).getName());
                                    }
                                }
                                if (list.size() == 0) return;
                                mDeleteTask = new AsyncDeletePcDataTask(list);
                                mDeleteTask.execute();
                                break;
                            case R.id.ok_cancel_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                Bundle args = new Bundle();
                // The confirmation text reaches the dialog through its arguments bundle under the
                // key "message".
                args.putString("message", "本当によろしいですか？");
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "ok_cancel_dialog");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh list on each resume means every check mark is cleared when returning to this
        // screen or after a delete.
        checkedStatuses = new ArrayList<>();

        File file = new File(myApp.DataInDirectory);
        // Only subdirectories are considered; each one is expected to hold a file named by
        // pc_data_file_name.
        for (File child : file.listFiles()) {
            if (child.isDirectory()) {
                File combFile = new File(child.getAbsolutePath()+"/"+getString(R.string.pc_data_file_name));

                // A new factory and builder are made per folder; a builder configuration failure
                // closes the whole activity, since no folder could be parsed.
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = null;
                Document document = null;
                try {
                    builder = factory.newDocumentBuilder();
                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                    finish();
                    return;
                }
                try {
                    document = builder.parse(combFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A missing or unreadable file, or malformed XML, skips just that folder, so
                    // one bad folder does not hide the others.
                    continue;
                } catch (SAXException e) {
                    e.printStackTrace();
                    continue;
                }
                Element root = document.getDocumentElement();
                NodeList nList = root.getChildNodes();
                // A root element with no child nodes is treated as an unknown format and the
                // folder is left out.
                if(nList.getLength() == 0){
                    //unknown format
                    continue;
                }
                for (int i = 0; i < nList.getLength(); i++) {
                    Node cItem = nList.item(i);
                    // Only direct children of the root named Info are examined; text and comment
                    // nodes between elements are skipped.
                    if (cItem.getNodeType() != Node.ELEMENT_NODE
                            || !cItem.getNodeName().equals("Info")) {
                        continue;
                    }
                    NodeList Info = cItem.getChildNodes();
                    for (int j = 0; j < Info.getLength(); j++) {
                        Node Info_node = Info.item(j);
                        String nodeName = Info_node.getNodeName();
                        if(nodeName.equals("Construction")){
                            String ret = Info_node.getTextContent();
                            // The comparison is exact, so surrounding whitespace or a different
                            // case in the Construction text leaves the folder out of this list.
                            if (ret.equals("B")) {
                                // The id is always 0 here; rows are identified by list position
                                // and folder name, not by this value.
                                BuildingCheckedStatus buildingCheckedStatus = new BuildingCheckedStatus(0, child.getName());
                                checkedStatuses.add(buildingCheckedStatus);
                            }
                        }
                    }
                }
            }
        }

        Button btn;
        btn = (Button) findViewById(R.id.btn_data_action);
        // Both buttons are disabled when no folder qualifies, for example when the data-in
        // directory has no subfolders.
        btn.setEnabled(checkedStatuses.size() != 0);
        btn = (Button) findViewById(R.id.btn_data_delete);
        btn.setEnabled(checkedStatuses.size() != 0);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.data_building_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // A new adapter is attached on each scan so the view reflects the rebuilt list.
        recyclerView.setAdapter(new BuildingCheckboxAdapter(checkedStatuses));
    }

    // オプションメニュー作成
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    // メニュー選択時
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each navigation item starts its target screen and finishes this one, so Back does not
        // return here.
        switch (item.getItemId()) {
            case R.id.action_settings:
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                startActivity(intent);
                finish();
                return true;
            // The toolbar's up arrow only closes this screen without starting another.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Row model for one listed folder: the folder name shown in the list and whether the user has
     * ticked it.
     */
    private class BuildingCheckedStatus {
        private int id;
        private String name;
        private boolean checked;

        BuildingCheckedStatus(int id, String name) {
            this.id = id;
            this.name = name;
            // Rows always start unchecked, so a rescan never preselects anything.
            this.checked = false;
        }

        String getName() {
            return this.name;
        }

        void setName(String name) {
            this.name = name;
        }

        int getId() {
            return this.id;
        }

        void setId(int id) {
            this.id = id;
        }

        boolean isChecked() {
            return this.checked;
        }

        void setChecked(boolean checked) {
            this.checked = checked;
        }

    }

    /**
     * Binds checkedStatuses to checkbox rows and writes check changes straight back into that
     * list.
     */
    private class BuildingCheckboxAdapter extends RecyclerView.Adapter<BuildingCheckboxAdapter.BlViewHolder> {

        /**
         * Same list object as the activity field at construction time, so toggles made here are
         * seen by the button handlers.
         */
        ArrayList<BuildingCheckedStatus> checkedStatuses;

        class BlViewHolder extends RecyclerView.ViewHolder {
            int mBuildingID;
            TextView mBuildingName;
            CheckBox mCheckBox;

            BlViewHolder(View itemView) {
                super(itemView);
                mBuildingName = (TextView) itemView.findViewById(R.id.building_checkbox_buildingname);
                mCheckBox = (CheckBox) itemView.findViewById(R.id.building_checkbox);
            }
        }

        BuildingCheckboxAdapter(ArrayList<BuildingCheckedStatus> checkedStatuses) {
            this.checkedStatuses = checkedStatuses;
        }

        @Override
        public BlViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates without attaching to the parent; the RecyclerView attaches the row itself.
            View v = getLayoutInflater().inflate(R.layout.building_checkbox_row, viewGroup, false);
            BlViewHolder vh = new BlViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final BlViewHolder holder, final int position) {
            // The stored id is copied into the holder but is not read by the listener below.
            holder.mBuildingID = checkedStatuses.get(position).getId();
            holder.mBuildingName.setText(checkedStatuses.get(position).getName());
            // drop the listener of a recycled row so binding does not toggle its previous item
            holder.mCheckBox.setOnCheckedChangeListener(null);
            holder.mCheckBox.setChecked(checkedStatuses.get(position).isChecked());
            // The position is stored as a tag so the listener looks up the entry for the row's
            // current binding.
            holder.mCheckBox.setTag(Integer.valueOf(position));
            holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Integer pos = (Integer) holder.mCheckBox.getTag();
                    // The listener flips the stored flag instead of copying isChecked; this stays
                    // in step because binding sets the box from the stored flag while no listener
                    // is attached.
                    if (checkedStatuses.get(pos).isChecked()) {
                        checkedStatuses.get(pos).setChecked(false);
                    } else {
                        checkedStatuses.get(pos).setChecked(true);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return checkedStatuses.size();
        }

    }

    /**
     * Imports each selected folder's XML into Realm on a worker thread, stopping at the first
     * folder that fails.
     */
    private class AsyncGetPcDataTask extends AsyncTask<String, Integer, Long> {

        private ArrayList<String> mList;

        AsyncGetPcDataTask(ArrayList<String> list) {
            mList = list;
        }

        @Override
        protected void onPreExecute() {
            // The dialog is shown on the UI thread before doInBackground starts; touching outside
            // it does not close it.
            mDialog = new ProgressDialog(mContext);
            mDialog.setTitle("ＰＣデータ取り込み実行中");
            mDialog.setMessage("しばらくお待ちください....");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Progress counts fixed phases, 1 before the import and 2 after it, not folders
            // processed.
            mDialog.setMax(3);
            mDialog.setProgress(0);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }

        @Override
        protected Long doInBackground(String... params) {
            mDialog.setProgress(1);
            long ret = GetPCData();
            mDialog.setProgress(2);

            return ret;
        }

        /**
         * Returns 0 when every folder succeeds, otherwise the first negative code from
         * GetPCDataSub; folders handled before the failure stay committed. For example, with three
         * folders and the second failing with -3, the first is saved and the third is never tried.
         */
        private long GetPCData() {
            long ret = 0;

            for (String name: mList) {
                ret = GetPCDataSub(name);
                if (ret != 0) return ret;
            }

            return ret;
        }

        @Override
        protected void onPostExecute(Long result) {
            mDialog.dismiss();
            final SimpleMessageDialog dialog2 = SimpleMessageDialog.newInstance();
            Bundle args2 = new Bundle();
            // Any nonzero result, whichever error code, selects the failure message.
            args2.putString("message", result == 0 ? "ＰＣ連携データ作成が終了しました。" : "ＰＣデータ取り込みに失敗しました。");
            dialog2.setArguments(args2);
            dialog2.show(getSupportFragmentManager(), "input_singleitem");
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        /**
         * Builds one BuildingWoodAttrib and one or two records for each of 24 Wood tables, fills
         * the building from the XML Info section, and commits them in one transaction. Return
         * codes are 0 on success, -1 for builder setup, -2 for file reading, -3 for XML parsing,
         * -4 for a non-numeric value where an integer is parsed, and -5 if the photo folder cannot
         * be made.
         */
        private int GetPCDataSub(String data) {
            // A Realm instance is opened on this worker thread and is closed on every return path
            // that has one.
            Realm realm = Realm.getDefaultInstance();
            // The transaction is opened before the id lookups so that the max id reads and later
            // writes happen within one transaction.
            realm.beginTransaction();

            int bld_id;
            // New ids are max existing id plus one, or 1 for an empty table. For example, with
            // building ids 1, 2 and 5 stored, the new building gets 6.
            if (realm.where(BuildingWoodAttrib.class).findAll().size() == 0) {
                bld_id = 1;
            } else {
                bld_id = realm.where(BuildingWoodAttrib.class).max("id").intValue() + 1;
            }
            BuildingWoodAttrib bl = new BuildingWoodAttrib();
            bl.setId(bld_id);
            // The photo folder path follows from the new id; with bld_id 6 it is DataDirectory +
            // "/W6". The folder itself is made only after the commit.
            bl.setPhotofolder(myApp.DataDirectory + "/W" + String.valueOf(bld_id));

            // set_id is reused for every Wood table; each table's next free id is looked up
            // separately just before its objects are built.
            int set_id;
            if (realm.where(Wood01Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood01Attrib.class).max("id").intValue() + 1;
            }
            Wood01Attrib wood01_gaibu = new Wood01Attrib();
            wood01_gaibu.setId(set_id);
            // Tables with two records per building take ids set_id and set_id + 1 and tell them
            // apart by Naigaiid 1 and 2. For example, if Wood01Attrib's max id is 10, the Naigaiid
            // 1 record gets 11 and the Naigaiid 2 record gets 12.
            wood01_gaibu.setNaigaiid(1);
            wood01_gaibu.setBuildingid(bld_id);
            Wood01Attrib wood01_naibu = new Wood01Attrib();
            wood01_naibu.setId(set_id+1);
            wood01_naibu.setBuildingid(bld_id);
            wood01_naibu.setNaigaiid(2);
            // Tables with one record per building use set_id alone; every record gets bld_id as
            // its Buildingid, linking it to the building.
            if (realm.where(Wood02Attrib.class).findAll().size() == 0) {
                set_id = 1;
            }  else {
                set_id = realm.where(Wood02Attrib.class).max("id").intValue() + 1;
            }
            Wood02Attrib wood02 = new Wood02Attrib();
            wood02.setId(set_id);
            wood02.setBuildingid(bld_id);
            if (realm.where(Wood03Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood03Attrib.class).max("id").intValue() + 1;
            }
            Wood03Attrib wood03 = new Wood03Attrib();
            wood03.setId(set_id);
            wood03.setBuildingid(bld_id);
            if (realm.where(Wood04Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood04Attrib.class).max("id").intValue() + 1;
            }
            Wood04Attrib wood04_gaibu = new Wood04Attrib();
            wood04_gaibu.setId(set_id);
            wood04_gaibu.setNaigaiid(1);
            wood04_gaibu.setBuildingid(bld_id);
            Wood04Attrib wood04_naibu = new Wood04Attrib();
            wood04_naibu.setId(set_id+1);
            wood04_naibu.setBuildingid(bld_id);
            wood04_naibu.setNaigaiid(2);
            if (realm.where(Wood05Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood05Attrib.class).max("id").intValue() + 1;
            }
            Wood05Attrib wood05 = new Wood05Attrib();
            wood05.setId(set_id);
            wood05.setBuildingid(bld_id);
            if (realm.where(Wood06Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood06Attrib.class).max("id").intValue() + 1;
            }
            Wood06Attrib wood06_gaibu = new Wood06Attrib();
            wood06_gaibu.setId(set_id);
            wood06_gaibu.setNaigaiid(1);
            wood06_gaibu.setBuildingid(bld_id);
            Wood06Attrib wood06_naibu = new Wood06Attrib();
            wood06_naibu.setId(set_id+1);
            wood06_naibu.setBuildingid(bld_id);
            wood06_naibu.setNaigaiid(2);
            if (realm.where(Wood07Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood07Attrib.class).max("id").intValue() + 1;
            }
            Wood07Attrib wood07 = new Wood07Attrib();
            wood07.setId(set_id);
            wood07.setBuildingid(bld_id);
            if (realm.where(Wood08Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood08Attrib.class).max("id").intValue() + 1;
            }
            Wood08Attrib wood08 = new Wood08Attrib();
            wood08.setId(set_id);
            wood08.setBuildingid(bld_id);
            if (realm.where(Wood09Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood09Attrib.class).max("id").intValue() + 1;
            }
            Wood09Attrib wood09 = new Wood09Attrib();
            wood09.setId(set_id);
            wood09.setBuildingid(bld_id);
            if (realm.where(Wood10Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood10Attrib.class).max("id").intValue() + 1;
            }
            Wood10Attrib wood10_gaibu = new Wood10Attrib();
            wood10_gaibu.setId(set_id);
            wood10_gaibu.setNaigaiid(1);
            wood10_gaibu.setBuildingid(bld_id);
            Wood10Attrib wood10_naibu = new Wood10Attrib();
            wood10_naibu.setId(set_id+1);
            wood10_naibu.setBuildingid(bld_id);
            wood10_naibu.setNaigaiid(2);
            if (realm.where(Wood11Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood11Attrib.class).max("id").intValue() + 1;
            }
            Wood11Attrib wood11_gaibu = new Wood11Attrib();
            wood11_gaibu.setId(set_id);
            wood11_gaibu.setNaigaiid(1);
            wood11_gaibu.setBuildingid(bld_id);
            Wood11Attrib wood11_naibu = new Wood11Attrib();
            wood11_naibu.setId(set_id+1);
            wood11_naibu.setBuildingid(bld_id);
            wood11_naibu.setNaigaiid(2);
            if (realm.where(Wood12Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood12Attrib.class).max("id").intValue() + 1;
            }
            Wood12Attrib wood12_gaibu = new Wood12Attrib();
            wood12_gaibu.setId(set_id);
            wood12_gaibu.setNaigaiid(1);
            wood12_gaibu.setBuildingid(bld_id);
            Wood12Attrib wood12_naibu = new Wood12Attrib();
            wood12_naibu.setId(set_id+1);
            wood12_naibu.setBuildingid(bld_id);
            wood12_naibu.setNaigaiid(2);
            if (realm.where(Wood13Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood13Attrib.class).max("id").intValue() + 1;
            }
            Wood13Attrib wood13 = new Wood13Attrib();
            wood13.setId(set_id);
            wood13.setBuildingid(bld_id);
            if (realm.where(Wood14Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood14Attrib.class).max("id").intValue() + 1;
            }
            Wood14Attrib wood14 = new Wood14Attrib();
            wood14.setId(set_id);
            wood14.setBuildingid(bld_id);
            if (realm.where(Wood15Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood15Attrib.class).max("id").intValue() + 1;
            }
            Wood15Attrib wood15_gaibu = new Wood15Attrib();
            wood15_gaibu.setId(set_id);
            wood15_gaibu.setNaigaiid(1);
            wood15_gaibu.setBuildingid(bld_id);
            Wood15Attrib wood15_naibu = new Wood15Attrib();
            wood15_naibu.setId(set_id+1);
            wood15_naibu.setBuildingid(bld_id);
            wood15_naibu.setNaigaiid(2);
            if (realm.where(Wood16Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood16Attrib.class).max("id").intValue() + 1;
            }
            Wood16Attrib wood16 = new Wood16Attrib();
            wood16.setId(set_id);
            wood16.setBuildingid(bld_id);
            if (realm.where(Wood17Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood17Attrib.class).max("id").intValue() + 1;
            }
            Wood17Attrib wood17 = new Wood17Attrib();
            wood17.setId(set_id);
            wood17.setBuildingid(bld_id);
            if (realm.where(Wood18Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood18Attrib.class).max("id").intValue() + 1;
            }
            Wood18Attrib wood18 = new Wood18Attrib();
            wood18.setId(set_id);
            wood18.setBuildingid(bld_id);
            if (realm.where(Wood19Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood19Attrib.class).max("id").intValue() + 1;
            }
            Wood19Attrib wood19 = new Wood19Attrib();
            wood19.setId(set_id);
            wood19.setBuildingid(bld_id);
            if (realm.where(Wood20Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood20Attrib.class).max("id").intValue() + 1;
            }
            Wood20Attrib wood20 = new Wood20Attrib();
            wood20.setId(set_id);
            wood20.setBuildingid(bld_id);
            if (realm.where(Wood21Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood21Attrib.class).max("id").intValue() + 1;
            }
            Wood21Attrib wood21_gaibu = new Wood21Attrib();
            wood21_gaibu.setId(set_id);
            wood21_gaibu.setNaigaiid(1);
            wood21_gaibu.setBuildingid(bld_id);
            Wood21Attrib wood21_naibu = new Wood21Attrib();
            wood21_naibu.setId(set_id+1);
            wood21_naibu.setNaigaiid(2);
            wood21_naibu.setBuildingid(bld_id);
            if (realm.where(Wood22Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood22Attrib.class).max("id").intValue() + 1;
            }
            Wood22Attrib wood22 = new Wood22Attrib();
            wood22.setId(set_id);
            wood22.setBuildingid(bld_id);
            if (realm.where(Wood23Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood23Attrib.class).max("id").intValue() + 1;
            }
            Wood23Attrib wood23 = new Wood23Attrib();
            wood23.setId(set_id);
            wood23.setBuildingid(bld_id);
            if (realm.where(Wood24Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Wood24Attrib.class).max("id").intValue() + 1;
            }
            Wood24Attrib wood24_gaibu = new Wood24Attrib();
            wood24_gaibu.setId(set_id);
            wood24_gaibu.setNaigaiid(1);
            wood24_gaibu.setBuildingid(bld_id);
            Wood24Attrib wood24_naibu = new Wood24Attrib();
            wood24_naibu.setId(set_id+1);
            wood24_naibu.setBuildingid(bld_id);
            wood24_naibu.setNaigaiid(2);

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // The file path is rebuilt from the folder name that was chosen in the list, so a
            // folder deleted or changed since the scan shows up as -2 or -3.
            File file = new File(myApp.DataInDirectory + "/" + data + "/" + getString(R.string.pc_data_file_name));

            DocumentBuilder builder;
            try {
                builder = factory.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
                // Each early failure cancels the transaction before closing, so none of the
                // objects built above are written.
                realm.cancelTransaction();
                realm.close();
                return -1;
            }
            Document document;
            try {
                document = builder.parse(file);
            } catch (IOException e) {
                e.printStackTrace();
                realm.cancelTransaction();
                realm.close();
                return -2;
            } catch (SAXException e) {
                e.printStackTrace();
                realm.cancelTransaction();
                realm.close();
                return -3;
            }
            try {
            Element root = document.getDocumentElement();
            NodeList nList = root.getChildNodes();
            // Only Info elements under the root are read; child elements with names not matched
            // below are ignored.
            for (int k = 0; k < nList.getLength(); k++) {
                Node cItem = nList.item(k);
                if (cItem.getNodeType() != Node.ELEMENT_NODE
                        || !cItem.getNodeName().equals("Info")) {
                    continue;
                }
                NodeList Info = cItem.getChildNodes();
                for (int j = 0; j < Info.getLength(); j++) {
                    Node Info_node = Info.item(j);
                    String nodeName = Info_node.getNodeName();
                    if(nodeName.equals("CreateDate")){
                        bl.setSakuseibi(Info_node.getTextContent());
                    }else if(nodeName.equals("TyousaIrainushi")){
                        bl.setIraisya(Info_node.getTextContent());
                    }else if(nodeName.equals("TyousaTachiaisya")){
                        bl.setTatiaisya(Info_node.getTextContent());
                    }else if(nodeName.equals("TatemonoName")) {
                        bl.setBuildingname(Info_node.getTextContent());
                    }else if(nodeName.equals("Location")){
                        bl.setAddress(Info_node.getTextContent());
                    }else if(nodeName.equals("LocationType")){
                        // Integer fields are parsed with Integer.parseInt, so surrounding
                        // whitespace or empty text throws NumberFormatException and ends the whole
                        // folder with -4.
                        bl.setAddress_type(Integer.parseInt(Info_node.getTextContent()));
                    }else if(nodeName.equals("MansionName")) {
                        bl.setMansionname(Info_node.getTextContent());
                    }else if(nodeName.equals("RoomNo")) {
                        bl.setRoomnumber(Info_node.getTextContent());
                    }else if(nodeName.equals("ConstructionType")){
                        bl.setKouzou( Integer.parseInt(Info_node.getTextContent()));
                    }else if(nodeName.equals("GroundFloor")){
                        bl.setUpperkaisu(Info_node.getTextContent());
                    }else if(nodeName.equals("BasementFloor")){
                        bl.setUnderkaisu(Info_node.getTextContent());
                    }else if(nodeName.equals("FloorSpace")){
                        bl.setTotalarea(Info_node.getTextContent());
                    }else if(nodeName.equals("InspectionDate")){
                        bl.setInspectdate(Info_node.getTextContent());
                    }else if(nodeName.equals("BuildingType")){
                        // BuildingType is split into Ins_kubun1 and Ins_kubun2: 1 or 2 set only
                        // Ins_kubun1 to that value, 3 gives Ins_kubun1 2 and Ins_kubun2 1, 4 gives
                        // 2 and 2. Any other number leaves both fields at their defaults.
                        int value = Integer.parseInt(Info_node.getTextContent());
                        switch (value) {
                            case 1:
                            case 2:
                                bl.setIns_kubun1(Integer.parseInt(Info_node.getTextContent()));
                                break;
                            case 3:
                                bl.setIns_kubun1(2);
                                bl.setIns_kubun2(1);
                                break;
                            case 4:
                                bl.setIns_kubun1(2);
                                bl.setIns_kubun2(2);
                                break;
                        }
                    }else if(nodeName.equals("EngineerName")) {
                        bl.setEngineer(Info_node.getTextContent());
                    }else if(nodeName.equals("EngineerType")) {
                        bl.setEngineer_type(Integer.parseInt(Info_node.getTextContent()));
                    }else if(nodeName.equals("EngineerRegistName")) {
                        bl.setEngineerregistname(Info_node.getTextContent());
                    }else if(nodeName.equals("EngineerRegistType")) {
                        bl.setEngineer_registtype(Integer.parseInt(Info_node.getTextContent()));
                    }else if(nodeName.equals("EngineerRegistNo")) {
                        bl.setEngineerregistno(Info_node.getTextContent());
                    }else if(nodeName.equals("OfficeName")) {
                        bl.setOfficename(Info_node.getTextContent());
                    }else if(nodeName.equals("OfficeRegistName")) {
                        bl.setOfficeregistname(Info_node.getTextContent());
                    }else if(nodeName.equals("OfficeRegistNo")) {
                        bl.setOfficeregistno(Info_node.getTextContent());
                    }else if(nodeName.equals("LectureInstitution")){
                        bl.setLectureinstitution(Info_node.getTextContent());
                    }else if(nodeName.equals("CertificateNo")) {
                        bl.setCertificateno(Info_node.getTextContent());
                    }else if(nodeName.equals("DocumentResult")){
                        bl.setDocumentresult( Integer.parseInt(Info_node.getTextContent()));
                    }else if(nodeName.equals("DocumentName")){
                        bl.setDocumentname(Info_node.getTextContent());
                    }
                }
            }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // Cancelling here discards the transaction, so a single bad number leaves no
                // partial building record behind.
                realm.cancelTransaction();
                realm.close();
                return -4;
            }
            // All building and Wood objects are written only after parsing succeeds, then
            // committed together, so a folder lands in the database entirely or not at all.
            realm.copyToRealmOrUpdate(bl);
            realm.copyToRealmOrUpdate(wood01_gaibu);
            realm.copyToRealmOrUpdate(wood01_naibu);
            realm.copyToRealmOrUpdate(wood01_gaibu);
            realm.copyToRealmOrUpdate(wood02);
            realm.copyToRealmOrUpdate(wood03);
            realm.copyToRealmOrUpdate(wood04_gaibu);
            realm.copyToRealmOrUpdate(wood04_naibu);
            realm.copyToRealmOrUpdate(wood05);
            realm.copyToRealmOrUpdate(wood06_gaibu);
            realm.copyToRealmOrUpdate(wood06_naibu);
            realm.copyToRealmOrUpdate(wood07);
            realm.copyToRealmOrUpdate(wood08);
            realm.copyToRealmOrUpdate(wood09);
            realm.copyToRealmOrUpdate(wood10_gaibu);
            realm.copyToRealmOrUpdate(wood10_naibu);
            realm.copyToRealmOrUpdate(wood11_gaibu);
            realm.copyToRealmOrUpdate(wood11_naibu);
            realm.copyToRealmOrUpdate(wood12_gaibu);
            realm.copyToRealmOrUpdate(wood12_naibu);
            realm.copyToRealmOrUpdate(wood13);
            realm.copyToRealmOrUpdate(wood14);
            realm.copyToRealmOrUpdate(wood15_gaibu);
            realm.copyToRealmOrUpdate(wood15_naibu);
            realm.copyToRealmOrUpdate(wood16);
            realm.copyToRealmOrUpdate(wood17);
            realm.copyToRealmOrUpdate(wood18);
            realm.copyToRealmOrUpdate(wood19);
            realm.copyToRealmOrUpdate(wood20);
            realm.copyToRealmOrUpdate(wood21_gaibu);
            realm.copyToRealmOrUpdate(wood21_naibu);
            realm.copyToRealmOrUpdate(wood22);
            realm.copyToRealmOrUpdate(wood23);
            realm.copyToRealmOrUpdate(wood24_gaibu);
            realm.copyToRealmOrUpdate(wood24_naibu);
            realm.commitTransaction();
            realm.close();

            // The photo folder is made after the commit, so a failure here returns -5 while the
            // database records for this building are already stored.
            File file2 = new File(bl.getPhotofolder());
            if (!file2.exists()) {
                try {
                    // Utility.mkdirWithDummy receives the absolute path and the application
                    // context; its IOException is turned into -5.
                    Utility.mkdirWithDummy(getApplicationContext(), file2.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                    return -5;
                }
            }

            return 0;

        }

    }

    /**
     * Deletes the selected folders from the data-in directory on a worker thread, then reports the
     * outcome and rescans the list.
     */
    private class AsyncDeletePcDataTask extends AsyncTask<String, Integer, Long> {

        private ArrayList<String> mList;

        AsyncDeletePcDataTask(ArrayList<String> list) {
            mList = list;
        }

        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mContext);
            mDialog.setTitle("ＰＣデータ削除実行中");
            mDialog.setMessage("しばらくお待ちください....");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Here the progress maximum is the number of selected folders, and it advances once
            // per successful deletion.
            mDialog.setMax(mList.size());
            mDialog.setProgress(0);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }

        @Override
        protected Long doInBackground(String... params) {
            // ret becomes -1 once any folder fails and stays so; the loop still tries every other
            // folder.
            long ret = 0;
            int cnt = 0;

            for (String name: mList) {
                // The path is built the same way as in the scan, from DataInDirectory and the
                // folder name shown in the list.
                String deletepath = myApp.DataInDirectory + "/" + name;
                try {
                    Utility.deleteDirectory(getApplicationContext(), deletepath);
                    // The count advances only after a deletion succeeds, so failed folders leave
                    // the bar short of its maximum.
                    mDialog.setProgress(++cnt);
                } catch (Exception e) {
                    e.printStackTrace();
                    ret = -1;
                }
            }

            return ret;
        }

        @Override
        protected void onPostExecute(Long result) {
            mDialog.dismiss();
            // A single failure anywhere in the list gives the failure toast, even when other
            // folders were removed.
            Toast.makeText(getApplicationContext(), result == 0 ? "削除しました。" : "削除に失敗しました。", Toast.LENGTH_SHORT).show();
            // Rerunning the scan rebuilds checkedStatuses and the adapter, so deleted folders
            // disappear from the list and all checks reset.
            onResume();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

    }

}
