/*
 * Lists the folders under the app's PC data import directory and either imports each chosen folder
 * as a rebar building with its rebar records in Realm, or deletes the chosen folders. onResume
 * scans each subfolder, parses its PC data XML, and lists only folders whose Info/Construction
 * text is "A". Each listed folder is a checkbox row whose state lives in the shared
 * checkedStatuses list. The two buttons collect the names of checked rows and pass them to
 * AsyncGetPcDataTask or, after an OK/cancel confirmation, to AsyncDeletePcDataTask. Both tasks
 * share the mDialog progress dialog, and a delete ends by calling onResume again to rescan the
 * folders.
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
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class BuildingGetDataSelectRebarActivity extends AppCompatActivity{
    /**
     * One entry per listed folder, in the order onResume found them. The adapter reads and toggles
     * these same objects, so both button handlers see the user's current checks here. Replaced by
     * a new list on every onResume, which clears all checks.
     */
    private ArrayList<BuildingCheckedStatus> checkedStatuses;
    private MyApp myApp;
    /**
     * Shared by both async tasks. Each task's onPreExecute creates a new dialog here and its
     * onPostExecute dismisses it.
     */
    ProgressDialog mDialog = null;
    AsyncGetPcDataTask mCreateTask = null;
    AsyncDeletePcDataTask mDeleteTask = null;

    /**
     * Held so the inner task classes can build the ProgressDialog on this activity.
     */
    private Context mContext = this;

    /**
     * Sets up the toolbar, the list divider and the two buttons. The list contents are not filled
     * here but in onResume, which always runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_data_sub1);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_data_sub1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("取得する建物（鉄筋）の選択");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The application object supplies DataInDirectory, where the PC data folders live, and
        // DataDirectory, under which photo folders are made.
        myApp = (MyApp)getApplication();
        ((RecyclerView)findViewById(R.id.data_building_list)).addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        Button button = (Button)findViewById(R.id.btn_data_action);
        button.setText("データ取込開始");
        // Import button: starts one AsyncGetPcDataTask for all checked folders at once.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> ids = new ArrayList<String>();
                // A row's name is its folder name relative to DataInDirectory, and that is what
                // the task receives.
                for (int i = 0; i < checkedStatuses.size(); i++) {
                    if (checkedStatuses.get(i).isChecked()) {
                        ids.add(checkedStatuses.get(i).getName());
                    }
                }
                // With nothing checked, no task or dialog is started.
                if (ids.size() == 0) return;

                mCreateTask = new AsyncGetPcDataTask(ids);
                mCreateTask.execute();
            }
        });

        Button buttonDelete = (Button)findViewById(R.id.btn_data_delete);
        // Delete button: asks for confirmation first and only gathers the checked folders once OK
        // is pressed, so checks changed while the dialog is open are included.
        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final OkCancelDialog dialog = OkCancelDialog.newInstance();
                View.OnClickListener listner = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch(v.getId()) {
                            case R.id.ok_cancel_cancel:
                                dialog.dismiss();
                                return;
                            // The dialog is dismissed before the task starts, so only the progress
                            // dialog is shown during the delete.
                            case R.id.ok_cancel_ok:
                                dialog.dismiss();

                                ArrayList<String> paths = new ArrayList<String>();
                                for (int i = 0; i < checkedStatuses.size(); i++) {
                                    if (checkedStatuses.get(i).isChecked()) {
                                        paths.add(checkedStatuses.get(i).getName());
                                    }
                                }
                                // Same empty-selection rule as the import button: OK with nothing
                                // checked just closes the dialog.
                                if (paths.size() == 0) return;
                                mDeleteTask = new AsyncDeletePcDataTask(paths);
                                mDeleteTask.execute();
                                break;
                            default:
                                break;
                        }
                    }
                };
                // The listener is attached before show so both dialog buttons are handled from the
                // first click.
                dialog.setButtonClickListner(listner);

                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("message", "本当によろしいですか？");
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "ok_cancel_dialog");
            }
        });
    }

    /**
     * Rebuilds the folder list from disk on every resume, and is also called directly after a
     * delete to refresh it.
     */
    @Override
    public void onResume(){
        super.onResume();

        checkedStatuses = new ArrayList<BuildingCheckedStatus>();

        File file = new File(myApp.DataInDirectory);
        // Each entry under DataInDirectory is examined. Plain files are skipped, and only
        // subfolders are checked for the PC data XML.
        File files[] = file.listFiles();
        for (File f : files) {
            if (f.isDirectory()) {
                // Each subfolder must hold an XML file named by the pc_data_file_name string
                // resource, directly inside it.
                File fileXml = new File(f.getAbsolutePath() + "/" + getString(R.string.pc_data_file_name));
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = null;
                Document document = null;

                // If no XML parser can be created, the activity closes instead of showing a
                // partial list.
                try {
                    builder = factory.newDocumentBuilder();
                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                    finish();
                    return;
                }
                // A folder whose XML is missing or malformed is left out of the list, and scanning
                // goes on with the next folder.
                try {
                    document = builder.parse(fileXml);
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                } catch (SAXException e) {
                    e.printStackTrace();
                    continue;
                }

                org.w3c.dom.Element root = document.getDocumentElement();
                NodeList nList = root.getChildNodes();
                // A root element with no children gives nothing to match, so the folder is
                // skipped.
                if (nList.getLength() == 0) continue;

                for (int i = 0; i < nList.getLength(); i++) {
                    org.w3c.dom.Node cItem = nList.item(i);
                    if (cItem.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
                        // Only children of Info elements that are direct children of the root are
                        // looked at.
                        if (cItem.getNodeName().equals("Info")) {
                            NodeList Info = cItem.getChildNodes();
                            for (int j = 0; j < Info.getLength(); j++) {
                                org.w3c.dom.Node Info_node = Info.item(j);
                                String nodeName = Info_node.getNodeName();
                                if (nodeName.equals("Construction")) {
                                    String ret = Info_node.getTextContent();
                                    // The folder is listed only for a Construction value of
                                    // exactly "A". Other values, including surrounding whitespace,
                                    // exclude it.
                                    if (!ret.equals("A")) continue;

                                    // New rows start unchecked. The id is always 0 here, because
                                    // the folder name, not the id, is what the tasks use.
                                    BuildingCheckedStatus buildingCheckedStatus = new BuildingCheckedStatus(0, f.getName());
                                    checkedStatuses.add(buildingCheckedStatus);
                                }

                            }
                        }
                    }
                }
            }
        }

        // With no matching folders, both buttons are disabled so no task can start on an empty
        // list; they are enabled again once folders are listed.
        ((Button)findViewById(R.id.btn_data_action)).setEnabled(checkedStatuses.size() != 0);
        ((Button)findViewById(R.id.btn_data_delete)).setEnabled(checkedStatuses.size() != 0);

        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.data_building_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The adapter gets this same list object, not a copy, so checkbox changes write straight
        // into checkedStatuses.
        BuildingCheckboxAdapter buildingCheckboxAdapter = new BuildingCheckboxAdapter(checkedStatuses);
        recyclerView.setAdapter(buildingCheckboxAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Home closes this screen. The other menu items start their activity and then finish this one,
     * so it is not left on the back stack.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.action_top) {
            Intent intent = new Intent(getApplication(), TopActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        if (id == R.id.action_data) {
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();

            return true;
        }
        if (id == R.id.action_settings) {
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();

            return true;
        }
        // Any item not matched above is passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows one checkbox row per BuildingCheckedStatus and keeps each row's checked flag in sync
     * with the list entry behind it.
     */
    private class BuildingCheckboxAdapter  extends RecyclerView.Adapter<BuildingCheckboxAdapter.BlViewHolder> {
        ArrayList<BuildingCheckedStatus> checkedStatuses;
        BuildingCheckboxAdapter(ArrayList<BuildingCheckedStatus> blArray) {
            checkedStatuses = blArray;
        }

        @Override
        public BuildingCheckboxAdapter.BlViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View v = getLayoutInflater().inflate(R.layout.building_checkbox_row, parent, false);
            BuildingCheckboxAdapter.BlViewHolder vh = new BuildingCheckboxAdapter.BlViewHolder(v);
            return vh;
        }

        /**
         * Fills a possibly recycled holder for one position. The order of the checkbox steps below
         * matters for recycled rows.
         */
        @Override
        public void onBindViewHolder(final BuildingCheckboxAdapter.BlViewHolder holder, int position) {
            holder.mBuildingID = checkedStatuses.get(position).getId();
            holder.mBuildingName.setText(checkedStatuses.get(position).getName());
            // The old listener must be removed first. Otherwise setChecked on a recycled row would
            // fire the previous row's listener and flip that row's stored flag.
            holder.mCheckBox.setOnCheckedChangeListener(null);
            holder.mCheckBox.setChecked(checkedStatuses.get(position).isChecked());
            // The bound position is stored on the checkbox so the listener reads the row it
            // belongs to at click time.
            holder.mCheckBox.setTag(position);
            holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Integer pos = (Integer)holder.mCheckBox.getTag();
                    // The stored flag is flipped instead of copying isChecked. Because the
                    // listener is detached during binding, each user toggle fires once and keeps
                    // both values equal.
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
            // Row count is the size of the shared list, so an empty scan shows no rows.
            return checkedStatuses.size();
        }

        /**
         * Caches the row's name label and checkbox so binding does not look them up each time.
         */
        class BlViewHolder extends RecyclerView.ViewHolder {
            /**
             * Copied from the list entry on each bind. Entries made by onResume always carry 0.
             */
            int mBuildingID;
            TextView mBuildingName;
            CheckBox mCheckBox;

            BlViewHolder(View itemView) {
                super(itemView);
                mBuildingName = (TextView)itemView.findViewById(R.id.building_checkbox_buildingname);
                mCheckBox = (CheckBox)itemView.findViewById(R.id.building_checkbox);
            }
        }
    }

    /**
     * Holds the checked state of one listed folder. name is the folder name, id is unused by the
     * tasks, and every entry starts unchecked.
     */
    private class BuildingCheckedStatus {
        private int id;
        private String name;
        private boolean checked;

        BuildingCheckedStatus(int id, String name) {
            this.id = id;
            this.name = name;
            checked = false;
        }

        String getName() {
            return name;
        }

        void setName(String name) {
            this.name = name;
        }

        int getId() {
            return id;
        }

        void setId(int id) {
            this.id = id;
        }

        boolean isChecked() {
            return checked;
        }

        void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Imports the given folders one after another on a background thread, then reports success or
     * failure in a message dialog.
     */
    private class AsyncGetPcDataTask extends AsyncTask<String, Integer, Long> {
        private ArrayList<String> mList;
        AsyncGetPcDataTask(ArrayList<String> strList)
        {
            mList = strList;
        }

        /**
         * Progress runs from 0 to 3. It is set to 1 before the import and to 2 after it, and the
         * dialog is dismissed in onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mContext);
            mDialog.setTitle("ＰＣデータ取り込み実行中");
            mDialog.setMessage("しばらくお待ちください....");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setMax(3);
            mDialog.setProgress(0);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }

        /**
         * Returns the first nonzero code from GetPCData, or 0 when every folder imported.
         */
        @Override
        protected Long doInBackground(String... data) {
            Long result;

            mDialog.setProgress(1);

            result = GetPCData();

            mDialog.setProgress(2);

            return result;
        }

        /**
         * Each folder has its own transaction, so stopping at the first failure keeps the folders
         * already imported before it. For example, if the second of three folders returns -3, the
         * first stays stored, the third is never tried and -3 is returned.
         */
        private long GetPCData() {
            long result = 0;

            for (String name : mList) {

                result = GetPCDataSub(name);
                if (result != 0) {
                    return result;
                }
            }
            return result;
        }

        /**
         * Only zero counts as success. Any of the codes -1 to -5 gives the failure message.
         */
        @Override
        protected void onPostExecute(Long result) {
            mDialog.dismiss();

            SimpleMessageDialog dialogsimple;

            dialogsimple = SimpleMessageDialog.newInstance();
            android.os.Bundle bundle = new android.os.Bundle();

            bundle.putString("message", result == 0 ? "ＰＣ連携データ作成が終了しました。" : "ＰＣデータ取り込みに失敗しました。");
            dialogsimple.setArguments(bundle);
            dialogsimple.show(getSupportFragmentManager(), "input_singleitem");
        }

        /**
         * Progress is set on mDialog directly in doInBackground, so nothing is published through
         * this callback.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        /**
         * Imports one selected folder's PC data XML as a new building. It creates the building
         * record plus one or two records per rebar table, all tied to it by buildingid. Returns 0
         * on success, -1 if no parser can be configured, -2 on a read error, -3 on malformed XML,
         * -4 on a non-numeric value in a numeric field, and -5 if the photo folder cannot be
         * created. Nothing is stored when it returns -1 to -4.
         */
        private int GetPCDataSub(String path) {
            // Each call opens its own Realm instance, and every exit path closes it.
            Realm realm = Realm.getDefaultInstance();
            // The transaction stays open from the id lookups until commit, so each failure return
            // before the commit cancels it and nothing from this folder is stored.
            realm.beginTransaction();

            int bld_id;
            // New ids are one above the current maximum, or 1 for an empty table. For example,
            // with buildings 1, 2 and 4 stored, the new id is 5.
            if (realm.where(BuildingRebarAttrib.class).findAll().size() == 0) {
                bld_id = 1;
            } else {
                bld_id = realm.where(BuildingRebarAttrib.class).max("id").intValue() + 1;
            }

            BuildingRebarAttrib buildingRebarAttrib = new BuildingRebarAttrib();
            buildingRebarAttrib.setId(bld_id);
            // The photo folder is derived from the building id. With bld_id 5 it is DataDirectory
            // + "/R5".
            buildingRebarAttrib.setPhotofolder(myApp.DataDirectory + "/"+"R" + String.valueOf(bld_id));

            // set_id is reused for several tables. Each reuse reassigns it before use, so no value
            // carries over from one table to the next.
            int set_id;
            if (realm.where(Rebar01Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Rebar01Attrib.class).max("id").intValue() + 1;
            }

            // Tables with two records per building get consecutive ids: the first with naigaiid 1
            // and the next with naigaiid 2.
            Rebar01Attrib rebar01Attrib = new Rebar01Attrib();
            rebar01Attrib.setId(set_id);
            rebar01Attrib.setNaigaiid(1);
            rebar01Attrib.setBuildingid(bld_id);

            Rebar01Attrib rebar01Attrib_naibu;
            rebar01Attrib_naibu = new Rebar01Attrib();
            // Pre-increment gives the second record the next id. With a Rebar01 maximum of 8, the
            // two records get 9 and 10.
            rebar01Attrib_naibu.setId(++set_id);
            rebar01Attrib_naibu.setBuildingid(bld_id);
            rebar01Attrib_naibu.setNaigaiid(2);

            // Rebar02 has a single record per building and no naigaiid is set.
            if (realm.where(Rebar02Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Rebar02Attrib.class).max("id").intValue() + 1;
            }

            Rebar02Attrib rebar02Attrib;
            rebar02Attrib = new Rebar02Attrib();
            rebar02Attrib.setId(set_id);
            rebar02Attrib.setBuildingid(bld_id);

            if (realm.where(Rebar03Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Rebar03Attrib.class).max("id").intValue() + 1;
            }

            Rebar03Attrib rebar03Attrib;
            rebar03Attrib = new Rebar03Attrib();
            rebar03Attrib.setId(set_id);
            rebar03Attrib.setNaigaiid(1);
            rebar03Attrib.setBuildingid(bld_id);

            Rebar03Attrib rebar03Attrib_naibu;
            rebar03Attrib_naibu = new Rebar03Attrib();
            rebar03Attrib_naibu.setId(++set_id);
            rebar03Attrib_naibu.setBuildingid(bld_id);
            rebar03Attrib_naibu.setNaigaiid(2);

            if (realm.where(Rebar0401Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Rebar0401Attrib.class).max("id").intValue() + 1;
            }

            Rebar0401Attrib rebar0401Attrib;
            rebar0401Attrib = new Rebar0401Attrib();
            rebar0401Attrib.setId(set_id);
            rebar0401Attrib.setBuildingid(bld_id);

            if (realm.where(Rebar0402Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Rebar0402Attrib.class).max("id").intValue() + 1;
            }

            Rebar0402Attrib rebar0402Attrib;
            rebar0402Attrib = new Rebar0402Attrib();
            rebar0402Attrib.setId(set_id);
            rebar0402Attrib.setBuildingid(bld_id);

            if (realm.where(Rebar05Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Rebar05Attrib.class).max("id").intValue() + 1;
            }

            Rebar05Attrib rebar05Attrib;
            rebar05Attrib = new Rebar05Attrib();
            rebar05Attrib.setId(set_id);
            rebar05Attrib.setNaigaiid(1);
            rebar05Attrib.setBuildingid(bld_id);

            Rebar05Attrib rebar05Attrib_naibu;
            rebar05Attrib_naibu = new Rebar05Attrib();
            rebar05Attrib_naibu.setId(++set_id);
            rebar05Attrib_naibu.setBuildingid(bld_id);
            rebar05Attrib_naibu.setNaigaiid(2);

            if (realm.where(Rebar06Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Rebar06Attrib.class).max("id").intValue() + 1;
            }

            Rebar06Attrib rebar06Attrib;
            rebar06Attrib = new Rebar06Attrib();
            rebar06Attrib.setId(set_id);
            rebar06Attrib.setBuildingid(bld_id);

            // From Rebar07 to Rebar16 each table has its own id variable, but the rule stays the
            // same: one above the table's maximum, or 1 when empty.
            int set_id7;
            if (realm.where(Rebar07Attrib.class).findAll().size() == 0) {
                set_id7 = 1;
            } else {
                set_id7 = realm.where(Rebar07Attrib.class).max("id").intValue() + 1;
            }

            Rebar07Attrib rebar07Attrib;
            rebar07Attrib = new Rebar07Attrib();
            rebar07Attrib.setId(set_id7);
            rebar07Attrib.setBuildingid(bld_id);

            int set_id8;
            if (realm.where(Rebar08Attrib.class).findAll().size() == 0) {
                set_id8 = 1;
            } else {
                set_id8 = realm.where(Rebar08Attrib.class).max("id").intValue() + 1;
            }

            Rebar08Attrib rebar08Attrib;
            rebar08Attrib = new Rebar08Attrib();
            rebar08Attrib.setId(set_id8);
            rebar08Attrib.setNaigaiid(1);
            rebar08Attrib.setBuildingid(bld_id);

            Rebar08Attrib rebar08Attrib_naibu;
            rebar08Attrib_naibu = new Rebar08Attrib();
            rebar08Attrib_naibu.setId(++set_id8);
            rebar08Attrib_naibu.setBuildingid(bld_id);
            rebar08Attrib_naibu.setNaigaiid(2);

            int set_id9;
            if (realm.where(Rebar09Attrib.class).findAll().size() == 0) {
                set_id9 = 1;
            } else {
                set_id9 = realm.where(Rebar09Attrib.class).max("id").intValue() + 1;
            }

            Rebar09Attrib rebar09Attrib;
            rebar09Attrib = new Rebar09Attrib();
            rebar09Attrib.setId(set_id9);
            rebar09Attrib.setNaigaiid(1);
            rebar09Attrib.setBuildingid(bld_id);

            Rebar09Attrib rebar09Attri_naibu;
            rebar09Attri_naibu = new Rebar09Attrib();
            rebar09Attri_naibu.setId(++set_id9);
            rebar09Attri_naibu.setBuildingid(bld_id);
            rebar09Attri_naibu.setNaigaiid(2);

            int set_id10;
            if (realm.where(Rebar10Attrib.class).findAll().size() == 0) {
                set_id10 = 1;
            } else {
                set_id10 = realm.where(Rebar10Attrib.class).max("id").intValue() + 1;
            }

            Rebar10Attrib rebar10Attrib;
            rebar10Attrib = new Rebar10Attrib();
            rebar10Attrib.setId(set_id10);
            rebar10Attrib.setBuildingid(bld_id);

            int set_id11;
            if (realm.where(Rebar11Attrib.class).findAll().size() == 0) {
                set_id11 = 1;
            } else {
                set_id11 = realm.where(Rebar11Attrib.class).max("id").intValue() + 1;
            }

            Rebar11Attrib rebar11Attrib;
            rebar11Attrib = new Rebar11Attrib();
            rebar11Attrib.setId(set_id11);
            rebar11Attrib.setBuildingid(bld_id);

            int set_id12;
            if (realm.where(Rebar12Attrib.class).findAll().size() == 0) {
                set_id12 = 1;
            } else {
                set_id12 = realm.where(Rebar12Attrib.class).max("id").intValue() + 1;
            }

            Rebar12Attrib rebar12Attrib;
            rebar12Attrib = new Rebar12Attrib();
            rebar12Attrib.setId(set_id12);
            rebar12Attrib.setBuildingid(bld_id);

            int set_id13;
            if (realm.where(Rebar13Attrib.class).findAll().size() == 0) {
                set_id13 = 1;
            } else {
                set_id13 = realm.where(Rebar13Attrib.class).max("id").intValue() + 1;
            }

            Rebar13Attrib rebar13Attrib;
            rebar13Attrib = new Rebar13Attrib();
            rebar13Attrib.setId(set_id13);
            rebar13Attrib.setBuildingid(bld_id);

            int set_id14;
            if (realm.where(Rebar14Attrib.class).findAll().size() == 0) {
                set_id14 = 1;
            } else {
                set_id14 = realm.where(Rebar14Attrib.class).max("id").intValue() + 1;
            }

            Rebar14Attrib rebar14Attrib;
            rebar14Attrib = new Rebar14Attrib();
            rebar14Attrib.setId(set_id14);
            rebar14Attrib.setBuildingid(bld_id);

            int set_id15;
            if (realm.where(Rebar15Attrib.class).findAll().size() == 0) {
                set_id15 = 1;
            } else {
                set_id15 = realm.where(Rebar15Attrib.class).max("id").intValue() + 1;
            }

            Rebar15Attrib rebar15Attrib;
            rebar15Attrib = new Rebar15Attrib();
            rebar15Attrib.setId(set_id15);
            rebar15Attrib.setNaigaiid(1);
            rebar15Attrib.setBuildingid(bld_id);

            Rebar15Attrib rebar15Attrib_naibu;
            rebar15Attrib_naibu = new Rebar15Attrib();
            rebar15Attrib_naibu.setId(++set_id15);
            rebar15Attrib_naibu.setNaigaiid(2);
            rebar15Attrib_naibu.setBuildingid(bld_id);

            int set_id16;
            if (realm.where(Rebar16Attrib.class).findAll().size() == 0) {
                set_id16 = 1;
            } else {
                set_id16 = realm.where(Rebar16Attrib.class).max("id").intValue() + 1;
            }

            Rebar16Attrib rebar16Attrib;
            rebar16Attrib = new Rebar16Attrib();
            rebar16Attrib.setId(set_id16);
            rebar16Attrib.setBuildingid(bld_id);

            // Rebar17 reuses set_id again, after taking a fresh maximum from its own table.
            if (realm.where(Rebar17Attrib.class).findAll().size() == 0) {
                set_id = 1;
            } else {
                set_id = realm.where(Rebar17Attrib.class).max("id").intValue() + 1;
            }

            Rebar17Attrib rebar17Attrib;
            rebar17Attrib = new Rebar17Attrib();
            rebar17Attrib.setId(set_id);
            rebar17Attrib.setBuildingid(bld_id);

            //XMLファイルからデータを取り込み
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            // Rebuilds the same path that onResume checked, from the folder name passed in.
            File file = new File(myApp.DataInDirectory + "/" + path + "/" + getString(R.string.pc_data_file_name));

            DocumentBuilder builder;

            try {
                builder = factory.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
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

            // Only the Info element's children set values. Other root children are passed over.
            Element root = document.getDocumentElement();
            NodeList nList = root.getChildNodes();

            try {
            // The parse loop sits inside one try, so the first non-numeric value ends the whole
            // import with -4.
            for (int n = 0; n < nList.getLength(); n++) {
                org.w3c.dom.Node cItem = nList.item(n);
                if (cItem.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
                    if (cItem.getNodeName().equals("Info")) {
                        NodeList nodeList = cItem.getChildNodes();
                        for (int j = 0; j < nodeList.getLength(); j++) {
                            org.w3c.dom.Node node = nodeList.item(j);
                            String nodeName = node.getNodeName();
                            // Each recognised child name sets one field of the building record.
                            // Unknown names are ignored, and a repeated name overwrites the
                            // earlier value.
                            if (nodeName.equals("CreateDate")) {
                                buildingRebarAttrib.setSakuseibi(node.getTextContent());
                            } else if (nodeName.equals("TyousaIrainushi")) {
                                buildingRebarAttrib.setIraisya(node.getTextContent());
                            } else if (nodeName.equals("TyousaTachiaisya")) {
                                buildingRebarAttrib.setTatiaisya(node.getTextContent());
                            } else if (nodeName.equals("TatemonoName")) {
                                buildingRebarAttrib.setBuildingname(node.getTextContent());
                            } else if (nodeName.equals("Location")) {
                                buildingRebarAttrib.setAddress(node.getTextContent());
                            } else if (nodeName.equals("LocationType")) {
                                // Integer.parseInt throws NumberFormatException on empty or
                                // non-numeric text. This applies to every numeric field read here;
                                // it is caught after the loop and the import is abandoned.
                                buildingRebarAttrib.setAddress_type(Integer.parseInt(node.getTextContent()));
                            } else if (nodeName.equals("MansionName")) {
                                buildingRebarAttrib.setMansionname(node.getTextContent());
                            } else if (nodeName.equals("RoomNo")) {
                                buildingRebarAttrib.setRoomnumber(node.getTextContent());
                            } else if (nodeName.equals("ConstructionType")) {
                                buildingRebarAttrib.setKouzou(Integer.parseInt(node.getTextContent()));
                            } else if (nodeName.equals("GroundFloor")) {
                                // Floor counts, floor space and dates are stored as the raw text,
                                // without parsing.
                                buildingRebarAttrib.setUpperkaisu(node.getTextContent());
                            } else if (nodeName.equals("BasementFloor")) {
                                buildingRebarAttrib.setUnderkaisu(node.getTextContent());
                            } else if (nodeName.equals("FloorSpace")) {
                                buildingRebarAttrib.setTotalarea(node.getTextContent());
                            } else if (nodeName.equals("InspectionDate")) {
                                buildingRebarAttrib.setInspectdate(node.getTextContent());
                            } else if (nodeName.equals("BuildingType")) {
                                // BuildingType becomes one or two fields. 1 or 2 sets ins_kubun1
                                // to that value; 3 sets ins_kubun1 2 and ins_kubun2 1; 4 sets
                                // ins_kubun1 2 and ins_kubun2 2.
                                switch(Integer.parseInt(node.getTextContent())) {
                                    case 1:
                                    case 2:
                                        buildingRebarAttrib.setIns_kubun1(Integer.parseInt(node.getTextContent()));
                                        break;
                                    case 3:
                                        buildingRebarAttrib.setIns_kubun1(2);
                                        buildingRebarAttrib.setIns_kubun2(1);
                                        break;
                                    case 4:
                                        buildingRebarAttrib.setIns_kubun1(2);
                                        buildingRebarAttrib.setIns_kubun2(2);
                                        break;
                                    default:
                                        // Any other number leaves both fields unset, and this
                                        // continue moves on to the next Info child.
                                        continue;
                                }
                            } else if (nodeName.equals("EngineerName")) {
                                buildingRebarAttrib.setEngineer(node.getTextContent());
                            } else if (nodeName.equals("EngineerType")) {
                                buildingRebarAttrib.setEngineer_type(Integer.parseInt(node.getTextContent()));
                            } else if (nodeName.equals("EngineerRegistName")) {
                                buildingRebarAttrib.setEngineerregistname(node.getTextContent());
                            } else if (nodeName.equals("EngineerRegistType")) {
                                buildingRebarAttrib.setEngineer_registtype(Integer.parseInt(node.getTextContent()));
                            } else if (nodeName.equals("EngineerRegistNo")) {
                                buildingRebarAttrib.setEngineerregistno(node.getTextContent());
                            } else if (nodeName.equals("OfficeName")) {
                                buildingRebarAttrib.setOfficename(node.getTextContent());
                            } else if (nodeName.equals("OfficeRegistName")) {
                                buildingRebarAttrib.setOfficeregistname(node.getTextContent());
                            } else if (nodeName.equals("OfficeRegistNo")) {
                                buildingRebarAttrib.setOfficeregistno(node.getTextContent());
                            } else if (nodeName.equals("LectureInstitution")) {
                                buildingRebarAttrib.setLectureinstitution(node.getTextContent());
                            } else if (nodeName.equals("CertificateNo")) {
                                buildingRebarAttrib.setCertificateno(node.getTextContent());
                            } else if (nodeName.equals("DocumentResult")) {
                                buildingRebarAttrib.setDocumentresult(Integer.parseInt(node.getTextContent()));
                            } else if (nodeName.equals("DocumentName")) {
                                buildingRebarAttrib.setDocumentname(node.getTextContent());
                            }
                        }
                    }
                }
            }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                realm.cancelTransaction();
                realm.close();
                return -4;
            }
            // The building is written before its rebar records, all inside the same transaction,
            // so all 25 objects are committed together or not at all.
            realm.copyToRealmOrUpdate(buildingRebarAttrib);
            realm.copyToRealmOrUpdate(rebar01Attrib);
            realm.copyToRealmOrUpdate(rebar01Attrib_naibu);
            realm.copyToRealmOrUpdate(rebar02Attrib);
            realm.copyToRealmOrUpdate(rebar03Attrib);
            realm.copyToRealmOrUpdate(rebar03Attrib_naibu);
            realm.copyToRealmOrUpdate(rebar0401Attrib);
            realm.copyToRealmOrUpdate(rebar0402Attrib);
            realm.copyToRealmOrUpdate(rebar05Attrib);
            realm.copyToRealmOrUpdate(rebar05Attrib_naibu);
            realm.copyToRealmOrUpdate(rebar06Attrib);
            realm.copyToRealmOrUpdate(rebar07Attrib);
            realm.copyToRealmOrUpdate(rebar08Attrib);
            realm.copyToRealmOrUpdate(rebar08Attrib_naibu);
            realm.copyToRealmOrUpdate(rebar09Attrib);
            realm.copyToRealmOrUpdate(rebar09Attri_naibu);
            realm.copyToRealmOrUpdate(rebar10Attrib);
            realm.copyToRealmOrUpdate(rebar11Attrib);
            realm.copyToRealmOrUpdate(rebar12Attrib);
            realm.copyToRealmOrUpdate(rebar13Attrib);
            realm.copyToRealmOrUpdate(rebar14Attrib);
            realm.copyToRealmOrUpdate(rebar15Attrib);
            realm.copyToRealmOrUpdate(rebar15Attrib_naibu);
            realm.copyToRealmOrUpdate(rebar16Attrib);
            realm.copyToRealmOrUpdate(rebar17Attrib);
            // After this commit the building and its records stay stored even if the photo folder
            // step below fails.
            realm.commitTransaction();
            realm.close();

            // The photo folder is created only when it does not exist yet. An existing folder at
            // that path is reused as it is.
            File file2 = new File(buildingRebarAttrib.getPhotofolder());
            if( !file2.exists()) {

                try {
                    Utility.mkdirWithDummy(getApplicationContext(), file2.getAbsolutePath());
                } catch(IOException e) {
                    e.printStackTrace();
                    // -5 is reported after the data is already committed, so the building stays
                    // stored without its photo folder.
                    return -5;
                }
            }

            return 0;
        }
    }

    /**
     * Deletes the selected import folders one by one on a background thread, then refreshes the
     * list.
     */
    private class AsyncDeletePcDataTask extends AsyncTask<String, Integer, Long> {
        private ArrayList<String> mList;
        AsyncDeletePcDataTask(ArrayList<String> strList)
        {
            mList = strList;
        }

        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mContext);
            mDialog.setTitle("ＰＣデータ削除実行中");
            mDialog.setMessage("しばらくお待ちください....");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Unlike the import, progress counts folders, so its maximum is the number of folders
            // selected.
            mDialog.setMax(mList.size());
            mDialog.setProgress(0);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }

        @Override
        protected Long doInBackground(String... data) {
            // Stays 0 unless some folder fails. A single failure makes the whole run report
            // failure, while the remaining folders are still tried.
            Long result = 0L;
            int cnt = 0;

            for (String d : mList) {
                // The folder path is built from DataInDirectory and the listed name, the same way
                // the scan and the import build it.
                String deletePath = myApp.DataInDirectory +
                        "/" + d;

                // A failure is printed and the loop moves on to the next folder. The result is
                // then -1.
                try {
                    Utility.deleteDirectory(getApplicationContext(), deletePath);
                    // Progress moves only after a successful delete, so with failures the bar
                    // stops short of its maximum.
                    mDialog.setProgress(++cnt);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = -1L;
                }
            }
            return result;
        }

        /**
         * Any nonzero result shows the failure toast, even if some folders were deleted.
         */
        @Override
        protected void onPostExecute(Long result) {
            mDialog.dismiss();
            Toast.makeText(getApplicationContext(), result == 0 ? "削除しました。" : "削除に失敗しました。", Toast.LENGTH_SHORT).show();
            // onResume is called directly to rescan the directory, so deleted folders drop out of
            // the list and all checks are cleared.
            onResume();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }
    }
}
