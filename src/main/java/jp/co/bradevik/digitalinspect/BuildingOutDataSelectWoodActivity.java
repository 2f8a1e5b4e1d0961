/*
 * Lists every BuildingWoodAttrib record as a checkable row and, when the action button is pressed,
 * writes one export folder for each checked building. onCreate copies ids and names out of Realm
 * into checkedStatuses, which the adapter shares and toggles. The button's listener collects the
 * checked ids and hands them to a new AsyncCreatePcDataTask. That task clears the output
 * directory, and CreateWoodData then opens its own Realm on the worker thread. For each building
 * it builds one DOM document from the building record, its twenty-four WoodNNAttrib records and
 * their PhotoAttrib rows, copies the photos and writes SAVE.xml, while mDialog shows progress.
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

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Lists every wood-building record with a checkbox and builds PC link data for the checked ones in
 * a background task.
 *
 * Export screen for wood building inspection data. The task reads DataOutDirectory and SYSTEM_MODE
 * through myApp, so myApp must be assigned before the task starts.
 */
public class BuildingOutDataSelectWoodActivity extends AppCompatActivity {
  /**
   * Cast from getApplication() in onCreate. CreateWoodData reads its DataOutDirectory to build
   * every folder path, and its SYSTEM_MODE to choose which photos go into B24.
   */
  private MyApp myApp;
  /**
   * Shared by the activity and the task. onPreExecute creates and shows it on the main thread,
   * doInBackground moves its bar, and onPostExecute dismisses it. A later export replaces this
   * reference with its own new dialog.
   */
  ProgressDialog mDialog = null;
  /**
   * Refers to the last task started. Each click on the action button stores a new instance here,
   * because one AsyncTask object can be executed only once.
   */
  AsyncCreatePcDataTask mCreateTask = null;
  /**
   * One entry per wood building, built in onCreate in the order findAll returned them. The adapter
   * is given this same list object, so the checkbox listener flips flags that the action button's
   * click handler reads later. It stays null when there are no buildings, because onCreate returns
   * before creating it.
   */
  private ArrayList<BuildingCheckedStatus> checkedStatuses;

  /**
   * Captures the activity so that code inside the inner task, where this means the task, can still
   * give the ProgressDialog an activity Context. A dialog needs an activity window token and
   * cannot be shown from the application context.
   */
  private Context mContext = this;

  // 建物ID
  private int buildingid;
  // 属性ID
  private int zokuseiid;
  /**
   * Sets up the toolbar, loads the building list and wires the action button. The Realm instance
   * is opened and closed here on the main thread. Every value the screen needs later is copied out
   * first, because managed objects and RealmResults from a closed instance can no longer be read.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The same layout holds the building list, the action button and the delete button that are
    // looked up below.
    setContentView(R.layout.activity_data_sub1);
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_data_sub1);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("出力する建物の選択（木造）");
    // Turns on the toolbar's up arrow. Its clicks reach onOptionsItemSelected as
    // android.R.id.home, which finishes this screen.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    // Assigned before the empty-list return below, so the field is set on every path through
    // onCreate.
    myApp = (MyApp)this.getApplication();
    // Realm
    Realm realm = Realm.getDefaultInstance();


    // 建物リスト取得
    RealmResults<BuildingWoodAttrib> buildingfiles = realm.where(BuildingWoodAttrib.class).findAll();

    // With no wood buildings the method stops here after closing Realm. checkedStatuses stays
    // null, the list gets no adapter, the action button gets no listener and the delete button is
    // not hidden. The screen then shows an empty list and a button that does nothing.
    if(buildingfiles.size() == 0)
    {
      realm.close();
      return ;
    }
    checkedStatuses = new ArrayList<BuildingCheckedStatus>();

    // Copies the id and name of each record into a plain BuildingCheckedStatus, keeping findAll's
    // order. The rows therefore keep their data after the Realm instance is closed a few lines
    // further down.
    for(int i = 0;i < buildingfiles.size();i++)
    {
      BuildingCheckedStatus BuildingCheckedStatus = new BuildingCheckedStatus
        (buildingfiles.get(i).getId(),buildingfiles.get(i).getBuildingname());
      checkedStatuses.add(BuildingCheckedStatus);
    }
    // Closed once the copies exist; nothing below reads buildingfiles.
    realm.close();

    RecyclerView recyclerView = (RecyclerView)findViewById(R.id.data_building_list);
    // A LinearLayoutManager with its default vertical orientation puts one building on each row.
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // setHasFixedSize(true) tells RecyclerView that item changes do not change its own size, so it
    // can skip re-measuring. This screen only toggles flags inside existing items and never adds
    // or removes rows.
    recyclerView.setHasFixedSize(true);
    // The literal 1 is the value of DividerItemDecoration.VERTICAL, so a horizontal divider line
    // is drawn between the stacked rows.
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

    // The adapter keeps a reference to checkedStatuses, not a copy, and this is how checkbox
    // changes reach the click handler below.
    BuildingCheckboxAdapter adapter = new BuildingCheckboxAdapter(checkedStatuses);
    recyclerView.setAdapter(adapter);

    // PC連携データ作成実行ボタン
    Button btn_Action = (Button)findViewById(R.id.btn_data_action);
    // Builds the id list from the current check states at the moment of the click, so every press
    // exports exactly what is checked then.
    btn_Action.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ArrayList<Integer> ids = new ArrayList<Integer>();

        // Walks the list in display order and keeps the id of each checked row. For example, rows
        // with ids 4, 7 and 9, where only the first and last are checked, give ids [4, 9].
        for (int i = 0; i < checkedStatuses.size(); i++) {
          if (checkedStatuses.get(i).isChecked() == true) {
            ids.add(checkedStatuses.get(i).getId());
          }
        }
        // With nothing checked the click is ignored: no dialog appears and the output directory is
        // not touched.
        if(ids.size() == 0)
        {
          return;
        }
        // A fresh task is created for each click, because a second execute call on the same
        // AsyncTask throws IllegalStateException. The ids list is handed over by reference, and
        // the next click builds a new list, so two tasks never share one.
        mCreateTask = new AsyncCreatePcDataTask(ids);
        // execute() uses AsyncTask's default serial executor. onPreExecute runs at once on the
        // main thread, and doInBackground runs on a background thread after any earlier task on
        // that executor has finished.
        mCreateTask.execute();

      }
    });

    // The delete button from the shared layout is hidden because this screen only creates export
    // data.
    Button btn_delete = (Button)findViewById(R.id.btn_data_delete);
    btn_delete.setVisibility(View.GONE);
  }

  /**
   * Inflates the shared main menu into the toolbar; returning true lets the menu be shown.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  /**
   * Each handled item returns true to mark the click as consumed; any other item falls through to
   * the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here. The action bar will
    // automatically handle clicks on the Home/Up button, so long
    // as you specify a parent activity in AndroidManifest.xml.

    Intent intent;
    switch (item.getItemId()) {
      // The toolbar's up arrow. Finishing returns to whichever screen is below this one in the
      // back stack.
      case android.R.id.home:
        finish();
        return true;
      // Opens settings and finishes this screen, so pressing back in settings does not return here
      // and the current check states are lost.
      case R.id.action_settings:
        intent = new Intent(getApplication(), SettingActiviry.class);
        startActivity(intent);
        finish();

        return true;
      // Same pattern for the data screen: start it, then finish this one.
      case R.id.action_data:
        intent = new Intent(getApplication(), DataActivity.class);
        startActivity(intent);
        finish();

        return true;
      // FLAG_ACTIVITY_CLEAR_TOP makes Android remove every activity above an existing TopActivity
      // in the task and deliver the intent to that instance, so the stack unwinds to the top
      // screen. finish() removes this screen as well.
      case R.id.action_top:
        intent = new Intent(getApplication(), TopActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        return true;

      default:
        // If we got here, the user's action was not recognized.
        // Invoke the superclass to handle it.
        return super.onOptionsItemSelected(item);
    }
  }


  /**
     * Background task that holds the ids to export. All Realm access in CreateWoodData happens on
     * the thread that calls it, because the instance opened there is confined to that thread.
   * Returns 0 when it runs to the end, or -1 when clearing the output directory or writing the
   * export data throws.
   */
  private class AsyncCreatePcDataTask extends AsyncTask<String, Integer, Long> {
    /**
     * The building ids chosen on screen, in list order. Only CreateWoodData reads them, to build
     * its Realm in() query.
     */
    private ArrayList<Integer> mList;
    /**
     * Starts false for each task instance and is set by any catch clause in CreateWoodData.
     * doInBackground reads it right after that call on the same worker thread, so no
     * synchronization is involved.
     */
    private boolean mExportFailed = false;
    /**
     * Stores the caller's list itself, not a copy.
     */
    AsyncCreatePcDataTask(ArrayList<Integer> list)
    {
      mList = list;
    }
    /**
     * Runs on the main thread before doInBackground, so the dialog is already showing when the
     * export starts. The bar's maximum is 3; doInBackground sets it to 1 after the directory step
     * and to 2 after the export.
     */
    @Override
    protected void onPreExecute() {
      mDialog = new ProgressDialog(mContext);
      // Fixed title and message shown for the whole export; the horizontal style set next is what
      // makes the numeric progress visible.
      mDialog.setTitle("ＰＣデータ連携実行中");
      mDialog.setMessage("しばらくお待ちください....");
      mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      mDialog.setMax(3);
      mDialog.setProgress(0); // 進捗状態を0で初期化
      // Taps outside the dialog do not close it. The back key is governed separately by
      // setCancelable, which is left at its default here.
      mDialog.setCanceledOnTouchOutside(false);
      mDialog.show();
    }

    /**
     * Runs on the worker thread: first the directory step, then CreateWoodData, then the result.
     * onPostExecute receives 0 only when the directory step did not throw and mExportFailed stayed
     * false; every other completed run returns -1.
     */
    @Override
    protected Long doInBackground(String... ins) {
      long ret = 0L;

      // Called once for the whole output directory, before any building folder is made. If it
      // throws, the method returns -1 at once and CreateWoodData never runs, so this run produces
      // no folder or SAVE.xml.
      try {

        // データ出力ディレクトリ
        Utility.deleteEachDirectory(getApplicationContext(), myApp.DataOutDirectory);

      } catch (Exception exception)
      {
        exception.printStackTrace();
        ret = -1L;
        return ret;
      }

      // Progress 1 of 3 marks the end of the directory step.
      mDialog.setProgress(1);

      // Runs synchronously on this same thread. It reports checked failures only through
      // mExportFailed. An unchecked exception from it leaves doInBackground without reaching the
      // lines below.
      CreateWoodData();
      // Maps a failed export to -1. Buildings written before the failure stay on disk.
      if (mExportFailed) {
        ret = -1L;
      }

      // Progress 2 of 3 marks the end of the export; onPostExecute dismisses the dialog next.
      mDialog.setProgress(2);
      return ret;
    }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        /**
         * Runs on the main thread with doInBackground's return value. The dialog is dismissed in
         * every case, but the completion message appears only for 0, so a -1 result ends with no
         * message on screen.
         */
        @Override
        protected void onPostExecute(Long result) {
            mDialog.dismiss();
            if (result == 0L) {
                // The completion text is passed to SimpleMessageDialog in its arguments Bundle
                // under the key message.
                SimpleMessageDialog dialog = SimpleMessageDialog.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("message", "ＰＣ連携データ作成が終了しました。");
                dialog.setArguments(bundle);
                // The task can finish after the activity has saved its instance state, for example
                // while it is in the background. A plain commit would then throw
                // IllegalStateException; commitAllowingStateLoss adds the dialog anyway, and the
                // dialog may be lost if that state is later restored.
                getSupportFragmentManager().beginTransaction().add(dialog, "input_singleitem").commitAllowingStateLoss();
            }
        }

        // Rethrows any throwable without declaring it as checked
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Builds and writes one export for each matching id in mList. For each BuildingWoodAttrib
         * it makes sure a folder named after the building exists under DataOutDirectory. It then
         * creates a fresh DOM Document whose Inspection root holds Info and B01 to B24 in that
         * fixed order, and copies the listed photos into the folder. Finally it serializes the
         * document with CRLF line endings into SAVE.xml and registers that file with the media
         * scanner. Checked exceptions end the loop and set mExportFailed; unchecked ones pass
         * through the finally, which closes Realm.
         */
        private void CreateWoodData()
        {
            // One factory serves every building. A new DocumentBuilder and a new Document are made
            // inside the loop, so each SAVE.xml contains exactly one building.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            //Realmインスタンスを取得
            Realm realm = Realm.getDefaultInstance();
            // The Realm instance was opened on the worker thread that runs this method, and the
            // finally below closes it on that same thread. Realm instances, and the objects read
            // through them, may be used only on the thread that opened them.
            try {
                //新しいドキュメント・ビルダー・インスタンスを取得
                DocumentBuilder builder;
                // Realm's in() takes an array of values, so the id list is converted. Ids [4, 9]
                // become {4, 9} and match records whose id is 4 or 9; an id with no record is
                // simply absent from the results.
                Integer[] arrayList = mList.toArray(new Integer[mList.size()]);
                // The results are live objects of this worker-thread instance and are read field
                // by field while the document is built.
                RealmResults<BuildingWoodAttrib> resultBuilding = realm.where(BuildingWoodAttrib.class).in("id", arrayList)
                        .findAll();
                // Each pass writes one building folder. A checked exception in any pass ends the
                // whole loop, as described at the catch clauses.
                for(int i=0; i<resultBuilding.size(); i++)
                {
                    BuildingWoodAttrib bld = resultBuilding.get(i);
                    // The folder path is the output directory, a slash and the building name:
                    // DataOutDirectory /data/out and the name HouseA give /data/out/HouseA. Two
                    // checked buildings with the same name share one folder, and the later one's
                    // SAVE.xml replaces the earlier one.
                    String strPath = myApp.DataOutDirectory + "/" + bld.getBuildingname();
                    File file = new File(strPath);
                    // mkdirWithDummy is called only when the folder does not exist yet; an
                    // existing folder and its contents are reused as they are.
                    if(!file.exists()){
                        Utility.mkdirWithDummy(getApplicationContext(), file.getAbsolutePath());
                    }

                    //新しいDOM実装を取得
                    builder = factory.newDocumentBuilder();

                    //新しいDocument実装を取得
                    Document document = builder.newDocument();

                    //ルート要素を作成
                    Element root = document.createElementNS("http://www.cpandl.com","Inspection");

                    // Info holds the building-level fields in a fixed order, followed by the
                    // building's own photos. Child elements are made with createElement and carry
                    // no namespace, while the root was made with createElementNS.
                    Element element = document.createElement("Info");
                    // Construction is the literal B for every building written by this method.
                    Element e1 = document.createElement("Construction");
                    Text text  = document.createTextNode("B");
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // From here on, each field is one element holding one text node. String
                    // getters are passed through unchanged, and numeric getters such as the
                    // location type become decimal text through String.valueOf.
                    e1 = document.createElement("CreateDate");
                    text  = document.createTextNode(bld.getSakuseibi());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("TyousaIrainushi");
                    text  = document.createTextNode(bld.getIraisya());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("TyousaTachiaisya");
                    text  = document.createTextNode(bld.getTatiaisya());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("TatemonoName");
                    text  = document.createTextNode(bld.getBuildingname());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Location");
                    text  = document.createTextNode(bld.getAddress());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("LocationType");
                    // String.valueOf turns the numeric address type into its decimal text, for
                    // example 2 into "2".
                    text  = document.createTextNode(String.valueOf(bld.getAddress_type()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("MansionName");
                    text  = document.createTextNode(bld.getMansionname());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("RoomNo");
                    text  = document.createTextNode(bld.getRoomnumber());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("ConstructionType");
                    // The structure code is numeric and is converted the same way; GroundFloor,
                    // BasementFloor and FloorSpace below come from string getters and are written
                    // unchanged.
                    text  = document.createTextNode(String.valueOf(bld.getKouzou()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("GroundFloor");
                    text  = document.createTextNode(bld.getUpperkaisu());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("BasementFloor");
                    text  = document.createTextNode(bld.getUnderkaisu());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("FloorSpace");
                    text  = document.createTextNode(bld.getTotalarea());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("InspectionDate");
                    text  = document.createTextNode(bld.getInspectdate());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("BuildingType");
                    // BuildingType is derived from two codes. When ins_kubun1 is 1 the text is
                    // "1". Otherwise ins_kubun2 decides: 1 gives "3" and anything else gives "4".
                    // For example, kubun1 2 with kubun2 1 gives "3", and kubun1 0 with kubun2 0
                    // gives "4". "2" is never produced here.
                    if(bld.getIns_kubun1()!=1) {
                        if(bld.getIns_kubun2()!=1) {
                            text = document.createTextNode("4");
                        }else{
                            text = document.createTextNode("3");
                        }
                    }else{
                        text = document.createTextNode(String.valueOf(bld.getIns_kubun1()));
                    }
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // The engineer, office and certificate fields follow the same
                    // one-element-per-getter pattern; only the two type codes and DocumentResult
                    // go through String.valueOf.
                    e1 = document.createElement("EngineerName");
                    text  = document.createTextNode(bld.getEngineer());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("EngineerType");
                    text  = document.createTextNode(String.valueOf(bld.getEngineer_type()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("EngineerRegistName");
                    text  = document.createTextNode(bld.getEngineerregistname());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("EngineerRegistType");
                    text  = document.createTextNode(String.valueOf(bld.getEngineer_registtype()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("EngineerRegistNo");
                    text  = document.createTextNode(bld.getEngineerregistno());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("OfficeName");
                    text  = document.createTextNode(bld.getOfficename());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("OfficeRegistName");
                    text  = document.createTextNode(bld.getOfficeregistname());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("OfficeRegistNo");
                    text  = document.createTextNode(bld.getOfficeregistno());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("LectureInstitution");
                    text  = document.createTextNode(bld.getLectureinstitution());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("CertificateNo");
                    text  = document.createTextNode(bld.getCertificateno());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("DocumentResult");
                    // DocumentResult is the last plain field of Info; any Photos element is added
                    // after it.
                    text  = document.createTextNode(String.valueOf(bld.getDocumentresult()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("DocumentName");
                    text  = document.createTextNode(bld.getDocumentname());
                    e1.appendChild(text);
                    element.appendChild(e1);

                    //写真データ
                    RealmResults<PhotoAttrib> resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw00").findAll();
                    // Photos whose bui_id is iw00 belong to the building as a whole and go inside
                    // Info. The Photos wrapper is created only when at least one such photo
                    // exists, so a building without them has no Photos tag in Info.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            // Every Photo element, here and in each section, has the same fifteen
                            // children in the same order; only the way Check is filled differs.
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            // For building-level photos Check is fixed at 0, whereas the section
                            // photos below derive it from bui_small_id.
                            text  = document.createTextNode("0");
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            // FileName is the picture name, which is also the name the file is
                            // copied under below, so the XML and the copied file match.
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            // String.valueOf on a boolean gives true or false, the same text that
                            // Boolean.toString produces in the section fields.
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            // Check_1 to Check_5 and CheckState are strings copied unchanged;
                            // NaiGai is numeric and goes through String.valueOf.
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            // The Photo element is attached before its file is copied, so it stays
                            // in the XML even when the copy below fails.
                            photos.appendChild(photo_inf);

                            // Copies the stored photo file into the building folder under its
                            // picture name. A failure is printed and skipped: the loop moves on to
                            // the next photo, and the export is not marked as failed.
                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Photos is appended after every Info field, so it is Info's last child.
                        element.appendChild(photos);
                    }



                    //ルート要素
                    root.appendChild(element);

                    // Requires a Wood01Attrib row for this building. findFirst returns null when
                    // there is none, and the getters below would then throw NullPointerException,
                    // which is unchecked and passes these catch clauses. Every later WoodNNAttrib
                    // lookup has the same requirement.
                    Wood01Attrib dbWork01 = realm.where(Wood01Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    // element now refers to a new B01. Info was appended to root just before this,
                    // so reusing the variable loses nothing. Every section follows the same order:
                    // create, fill, add photos, append to root.
                    element = document.createElement("B01");
                    // Result is the first child of every section element from B01 to B24.
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork01.getIw01_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Check1 comes from getIw01_shiage and Check2 from getIw01_01. The element
                    // numbers therefore run one ahead of the getter numbers in this section, up to
                    // Check6 from getIw01_05.
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork01.getIw01_shiage()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork01.getIw01_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Each of Check2 to Check6 is followed by four booleans from its _e, _w, _s
                    // and _n getters, written as _a_E, _a_W, _a_S and _a_N with the text true or
                    // false.
                    e1 = document.createElement("Check2_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_01_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_01_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_01_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_01_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Check2_b and Check3_b come from string getters and are written without
                    // conversion. Check4 has two numeric parts instead, and Check5 and Check6 have
                    // no extra part.
                    e1 = document.createElement("Check2_b");
                    text  = document.createTextNode(dbWork01.getIw01_01_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3");
                    text  = document.createTextNode(String.valueOf(dbWork01.getIw01_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_02_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_02_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_02_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_02_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_b");
                    text  = document.createTextNode(dbWork01.getIw01_02_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4");
                    text  = document.createTextNode(String.valueOf(dbWork01.getIw01_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_03_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_03_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_03_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_03_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_b");
                    // Check4 carries two numeric sub-values, Check4_b and Check4_c.
                    text  = document.createTextNode(String.valueOf(dbWork01.getIw01_03_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_c");
                    text  = document.createTextNode(String.valueOf(dbWork01.getIw01_03_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5");
                    text  = document.createTextNode(String.valueOf(dbWork01.getIw01_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_04_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_04_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_04_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_04_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6");
                    text  = document.createTextNode(String.valueOf(dbWork01.getIw01_05()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_05_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_05_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_05_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork01.isIw01_05_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Bikou is the last field before the photos.
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork01.getIw01_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw01").findAll();
                    // Section photos are those with bui_id iw01 for this building. Photos is added
                    // only when there is at least one.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            // Check is taken from bui_small_id by dropping its first five
                            // characters and reading the rest as an int: iw01_03 gives 03 and then
                            // 3, and iw01_12 gives 12. An id shorter than five characters throws
                            // StringIndexOutOfBoundsException, and a non-numeric rest throws
                            // NumberFormatException; neither is caught here.
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                // The copy lands directly in the building folder next to SAVE.xml,
                                // so photos from all sections share one folder and are told apart
                                // only by their names.
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Photos follows Bikou as the last child of B01.
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);


                    // B02 writes Result, then Check1 with Check1_a and Check1_b, all numeric
                    // values turned into text with String.valueOf, then the string Bikou.
                    Wood02Attrib dbWork02 = realm.where(Wood02Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    // A new B02 replaces the reference; B01 is already attached to root.
                    element = document.createElement("B02");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork02.getIw02_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork02.getIw02_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(String.valueOf(dbWork02.getIw02_01_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_b");
                    text  = document.createTextNode(String.valueOf(dbWork02.getIw02_01_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork02.getIw02_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw02").findAll();
                    // Photos filed under bui_id iw02 only; other sections' photos are queried
                    // separately.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // Same derivation as in B01: iw02_01 gives 01 and then 1.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                // A failed copy is printed; the Photo element written above
                                // remains in B02.
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // Every value in B03 except Bikou is numeric and goes through String.valueOf:
                    // Result, Check1 with Check1_a and Check1_b, Check2 with Check2_a, and Check3
                    // with Check3_a and Check3_b.
                    Wood03Attrib dbWork03 = realm.where(Wood03Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B03");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork03.getIw03_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork03.getIw03_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(String.valueOf(dbWork03.getIw03_01_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_b");
                    text  = document.createTextNode(String.valueOf(dbWork03.getIw03_01_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork03.getIw03_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a");
                    text  = document.createTextNode(String.valueOf(dbWork03.getIw03_02_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3");
                    text  = document.createTextNode(String.valueOf(dbWork03.getIw03_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a");
                    text  = document.createTextNode(String.valueOf(dbWork03.getIw03_03_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_b");
                    text  = document.createTextNode(String.valueOf(dbWork03.getIw03_03_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork03.getIw03_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw03").findAll();
                    // Photos for B03 are those with bui_id iw03.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // For example, bui_small_id iw03_02 gives Check 2.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Photos closes B03; the whole section is then appended to root.
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B04 has four checks. Check1, Check2 and Check3 each have numeric _a and _b
                    // parts, and Check4 has only Check4_a, all written through String.valueOf;
                    // Bikou is the only string.
                    Wood04Attrib dbWork04 = realm.where(Wood04Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B04");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_01_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_b");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_01_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_02_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_b");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_02_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_03_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_b");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_03_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a");
                    text  = document.createTextNode(String.valueOf(dbWork04.getIw04_04_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork04.getIw04_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw04").findAll();
                    // Photos for B04 are those with bui_id iw04.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // For example, iw04_10 gives 10 and iw04_04 gives 4.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B05 follows B01's layout. Check1 comes from getIw05_shiage, then Check2 to
                    // Check7 from getIw05_01 to getIw05_06, each followed by four direction
                    // booleans. Check2_b, Check3_b and Check5_b are strings; Check4, Check6 and
                    // Check7 have no _b element.
                    Wood05Attrib dbWork05 = realm.where(Wood05Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B05");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork05.getIw05_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork05.getIw05_shiage()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork05.getIw05_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Boolean.toString writes true or false for each of the four flags of a check.
                    e1 = document.createElement("Check2_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_01_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_01_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_01_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_01_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_b");
                    text  = document.createTextNode(dbWork05.getIw05_01_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3");
                    text  = document.createTextNode(String.valueOf(dbWork05.getIw05_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_02_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_02_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_02_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_02_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_b");
                    text  = document.createTextNode(dbWork05.getIw05_02_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4");
                    text  = document.createTextNode(String.valueOf(dbWork05.getIw05_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_03_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_03_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_03_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_03_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5");
                    text  = document.createTextNode(String.valueOf(dbWork05.getIw05_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_04_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_04_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_04_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_04_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_b");
                    text  = document.createTextNode(dbWork05.getIw05_04_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6");
                    text  = document.createTextNode(String.valueOf(dbWork05.getIw05_05()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_05_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_05_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_05_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_05_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Check7 and its four flags exist only in B05; B01 stops at Check6.
                    e1 = document.createElement("Check7");
                    text  = document.createTextNode(String.valueOf(dbWork05.getIw05_06()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check7_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_06_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check7_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_06_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check7_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_06_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check7_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork05.isIw05_06_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork05.getIw05_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw05").findAll();
                    // Photos for B05 are those with bui_id iw05.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // For example, iw05_02 gives 2.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B06 has a single check: Check1 from getIw06_01, its four direction flags and
                    // the string Check1_b, then Bikou. Unlike B01 and B05, no element comes from a
                    // shiage getter.
                    Wood06Attrib dbWork06 = realm.where(Wood06Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B06");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork06.getIw06_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork06.getIw06_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork06.isIw06_01_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork06.isIw06_01_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork06.isIw06_01_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork06.isIw06_01_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_b");
                    text  = document.createTextNode(dbWork06.getIw06_01_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork06.getIw06_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw06").findAll();
                    // Photos for B06 are those with bui_id iw06.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // For example, iw06_01 gives 1.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // In B07 only Result and the two checks are numeric. Check1_a, Check1_b,
                    // Check2_a and Check2_b come from string getters and are written without
                    // String.valueOf, unlike the elements with the same names in B02 to B04.
                    Wood07Attrib dbWork07 = realm.where(Wood07Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B07");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork07.getIw07_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork07.getIw07_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(dbWork07.getIw07_01_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_b");
                    text  = document.createTextNode(dbWork07.getIw07_01_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork07.getIw07_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a");
                    text  = document.createTextNode(dbWork07.getIw07_02_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_b");
                    text  = document.createTextNode(dbWork07.getIw07_02_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork07.getIw07_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw07").findAll();
                    // Photos for B07 are those with bui_id iw07.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // For example, iw07_02 gives 2.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B08 is the smallest section with a check: Result, Check1, the string
                    // Check1_a and Bikou.
                    Wood08Attrib dbWork08 = realm.where(Wood08Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B08");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork08.getIw08_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork08.getIw08_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(dbWork08.getIw08_01_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork08.getIw08_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw08").findAll();
                    // Photos for B08 are those with bui_id iw08.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // For example, iw08_01 gives 1.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B09 writes Result and Check1, the strings Check1_a and Check1_b, and then
                    // Bikou.
                    Wood09Attrib dbWork09 = realm.where(Wood09Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B09");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork09.getIw09_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork09.getIw09_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(dbWork09.getIw09_01_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_b");
                    text  = document.createTextNode(dbWork09.getIw09_01_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork09.getIw09_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw09").findAll();
                    // Photos for B09 are those with bui_id iw09.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // In B10, Check1 has no parts, while Check2 and Check3 each carry one string
                    // part, _a.
                    Wood10Attrib dbWork10 = realm.where(Wood10Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B10");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork10.getIw10_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork10.getIw10_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork10.getIw10_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a");
                    text  = document.createTextNode(dbWork10.getIw10_02_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3");
                    text  = document.createTextNode(String.valueOf(dbWork10.getIw10_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a");
                    text  = document.createTextNode(dbWork10.getIw10_03_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork10.getIw10_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw10").findAll();
                    // Every iw10 photo is taken here, including those whose bui_small_id is
                    // iw10_02, which B24 also takes when SYSTEM_MODE is 2.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // For example, iw10_02 gives 2 and iw10_03 gives 3.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // In B11 the element names do not follow the getter numbers. Check2 comes from
                    // getIw11_03, Check2_loc from getIw11_02_ichi, Check3 from getIw11_04 and
                    // Check3_2a from the string getIw11_04_01. A change to either side has to keep
                    // this mapping.
                    Wood11Attrib dbWork11 = realm.where(Wood11Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B11");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork11.getIw11_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork11.getIw11_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork11.getIw11_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_loc");
                    // getIw11_02_ichi is passed through String.valueOf, while the matching field
                    // in B12 is written directly as a string.
                    text  = document.createTextNode(String.valueOf(dbWork11.getIw11_02_ichi()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3");
                    text  = document.createTextNode(String.valueOf(dbWork11.getIw11_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_2a");
                    text  = document.createTextNode(dbWork11.getIw11_04_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork11.getIw11_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw11").findAll();
                    // Photos for B11 are those with bui_id iw11.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B12 also maps names and getters out of order. Check2 comes from getIw12_03,
                    // Check2_loc from getIw12_02_ichi, Check2_a from getIw12_04, Check3_loc from
                    // getIw12_05_ichi, Check3 from getIw12_06 and Check3_a from getIw12_07. Both
                    // _loc values and Check3_a are strings.
                    Wood12Attrib dbWork12 = realm.where(Wood12Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B12");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork12.getIw12_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork12.getIw12_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork12.getIw12_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_loc");
                    text  = document.createTextNode(dbWork12.getIw12_02_ichi());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a");
                    text  = document.createTextNode(String.valueOf(dbWork12.getIw12_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Check3_loc is written before Check3, so within this section the location
                    // comes first.
                    e1 = document.createElement("Check3_loc");
                    text  = document.createTextNode(dbWork12.getIw12_05_ichi());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3");
                    text  = document.createTextNode(String.valueOf(dbWork12.getIw12_06()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a");
                    text  = document.createTextNode(dbWork12.getIw12_07());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork12.getIw12_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw12").findAll();
                    // Photos for B12 are those with bui_id iw12.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B13 has two checks, each with four direction flags written through
                    // Boolean.toString and no _b part, followed by Bikou.
                    Wood13Attrib dbWork13 = realm.where(Wood13Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B13");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork13.getIw13_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork13.getIw13_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork13.isIw13_01_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork13.isIw13_01_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork13.isIw13_01_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork13.isIw13_01_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork13.getIw13_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork13.isIw13_02_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork13.isIw13_02_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork13.isIw13_02_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork13.isIw13_02_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork13.getIw13_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw13").findAll();
                    // Photos for B13 are those with bui_id iw13.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // For example, iw13_02 gives 2.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B14 has the same shape as B13: Check1 and Check2, each with four direction
                    // flags, then Bikou.
                    Wood14Attrib dbWork14 = realm.where(Wood14Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B14");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork14.getIw14_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork14.getIw14_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork14.isIw14_01_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork14.isIw14_01_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork14.isIw14_01_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork14.isIw14_01_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork14.getIw14_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork14.isIw14_02_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork14.isIw14_02_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork14.isIw14_02_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork14.isIw14_02_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork14.getIw14_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw14").findAll();
                    // Photos for B14 are those with bui_id iw14.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B15 has one check with four direction flags and no other parts.
                    Wood15Attrib dbWork15 = realm.where(Wood15Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B15");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork15.getIw15_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork15.getIw15_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork15.isIw15_01_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork15.isIw15_01_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork15.isIw15_01_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork15.isIw15_01_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork15.getIw15_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw15").findAll();
                    // Photos for B15 are those with bui_id iw15.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B16 writes Result, Check1 and the numeric Check1_a, then Bikou.
                    Wood16Attrib dbWork16 = realm.where(Wood16Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B16");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork16.getIw16_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork16.getIw16_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(String.valueOf(dbWork16.getIw16_01_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork16.getIw16_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw16").findAll();
                    // Photos for B16 are those with bui_id iw16.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B17 writes Check1, then Check2 with the numeric Check2_a, all through
                    // String.valueOf, then Bikou.
                    Wood17Attrib dbWork17 = realm.where(Wood17Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B17");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork17.getIw17_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork17.getIw17_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork17.getIw17_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a");
                    text  = document.createTextNode(String.valueOf(dbWork17.getIw17_02_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork17.getIw17_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw17").findAll();
                    // Photos for B17 are those with bui_id iw17.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);


                    // B18 has the same shape as B16: Result, Check1, a numeric Check1_a and Bikou.
                    Wood18Attrib dbWork18 = realm.where(Wood18Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B18");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork18.getIw18_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork18.getIw18_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(String.valueOf(dbWork18.getIw18_01_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork18.getIw18_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw18").findAll();
                    // Photos for B18 are those with bui_id iw18.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B19 has the same shape as B13 and B14: two checks, each with four direction
                    // flags.
                    Wood19Attrib dbWork19 = realm.where(Wood19Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B19");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork19.getIw19_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork19.getIw19_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork19.isIw19_01_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork19.isIw19_01_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork19.isIw19_01_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork19.isIw19_01_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork19.getIw19_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_E");
                    text  = document.createTextNode(Boolean.toString(dbWork19.isIw19_02_01_e()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_W");
                    text  = document.createTextNode(Boolean.toString(dbWork19.isIw19_02_01_w()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_S");
                    text  = document.createTextNode(Boolean.toString(dbWork19.isIw19_02_01_s()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a_N");
                    text  = document.createTextNode(Boolean.toString(dbWork19.isIw19_02_01_n()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork19.getIw19_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw19").findAll();
                    // Photos for B19 are those with bui_id iw19.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B20 has no photo query, so it never carries a Photos element. Check1, Check4
                    // and Check7 are numeric; every other field is a boolean written as true or
                    // false in groups named by suffix.
                    Wood20Attrib dbWork20 = realm.where(Wood20Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B20");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork20.getIw20_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork20.getIw20_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Check2_a, _i, _u, _e and _o come from isIw20_02_01 to isIw20_02_05 in that
                    // order; the Check3 group follows the same pattern with _03_01 to _03_05.
                    e1 = document.createElement("Check2_a");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_02_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_i");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_02_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_u");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_02_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_e");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_02_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_o");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_02_05()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_03_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_i");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_03_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_u");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_03_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_e");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_03_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_o");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_03_05()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4");
                    text  = document.createTextNode(String.valueOf(dbWork20.getIw20_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Check5 has eight flags, _a, _i, _u, _e, _o, _ka, _ki and _ke, from
                    // isIw20_05_01 to isIw20_05_08 in that order. Check6 has four flags, _a to _e,
                    // from _06_01 to _06_04.
                    e1 = document.createElement("Check5_a");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_05_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_i");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_05_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_u");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_05_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_e");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_05_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_o");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_05_05()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_ka");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_05_06()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_ki");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_05_07()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_ke");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_05_08()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_a");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_06_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_i");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_06_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_u");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_06_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check6_e");
                    text  = document.createTextNode(Boolean.toString(dbWork20.isIw20_06_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check7");
                    text  = document.createTextNode(String.valueOf(dbWork20.getIw20_07()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // Bikou is B20's last child; the section goes to root without Photos.
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork20.getIw20_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    // 写真データはない
                    //ルート要素に追加
                    root.appendChild(element);

                    // B21 stores its parts as strings. Check1 has a1, a2, b1 and b2 from the
                    // _01_a_ and _01_b_ getters, and Check2 has a1 and a2 from the _02_a_ getters.
                    Wood21Attrib dbWork21 = realm.where(Wood21Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B21");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork21.getIw21_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork21.getIw21_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a1");
                    text  = document.createTextNode(dbWork21.getIw21_01_a_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a2");
                    text  = document.createTextNode(dbWork21.getIw21_01_a_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_b1");
                    text  = document.createTextNode(dbWork21.getIw21_01_b_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_b2");
                    text  = document.createTextNode(dbWork21.getIw21_01_b_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork21.getIw21_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a1");
                    text  = document.createTextNode(dbWork21.getIw21_02_a_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a2");
                    text  = document.createTextNode(dbWork21.getIw21_02_a_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork21.getIw21_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw21").findAll();
                    // Photos for B21 are those with bui_id iw21.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B22 has five checks, each followed by a single string part _a from the
                    // matching _NN_01 getter, and then Bikou.
                    Wood22Attrib dbWork22 = realm.where(Wood22Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B22");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork22.getIw22_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork22.getIw22_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(dbWork22.getIw22_01_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork22.getIw22_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a");
                    text  = document.createTextNode(dbWork22.getIw22_02_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3");
                    text  = document.createTextNode(String.valueOf(dbWork22.getIw22_03()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check3_a");
                    text  = document.createTextNode(dbWork22.getIw22_03_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4");
                    text  = document.createTextNode(String.valueOf(dbWork22.getIw22_04()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check4_a");
                    text  = document.createTextNode(dbWork22.getIw22_04_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5");
                    text  = document.createTextNode(String.valueOf(dbWork22.getIw22_05()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check5_a");
                    text  = document.createTextNode(dbWork22.getIw22_05_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Bikou");
                    text  = document.createTextNode(dbWork22.getIw22_etc());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw22").findAll();
                    // Photos for B22 are those with bui_id iw22.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B23 ends with Check2_b and has no Bikou element; its photos follow it
                    // directly.
                    Wood23Attrib dbWork23 = realm.where(Wood23Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B23");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork23.getIw23_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork23.getIw23_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(dbWork23.getIw23_01_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_b");
                    text  = document.createTextNode(dbWork23.getIw23_01_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2");
                    text  = document.createTextNode(String.valueOf(dbWork23.getIw23_02()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_a");
                    text  = document.createTextNode(dbWork23.getIw23_02_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check2_b");
                    text  = document.createTextNode(dbWork23.getIw23_02_02());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    resultPhotos = realm.where(PhotoAttrib.class)
                            .equalTo("buildingid", bld.getId())
                            .equalTo("bui_id","iw23").findAll();
                    // Photos for B23 are those with bui_id iw23.
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    // B24 has Result, Check1 and the string Check1_a, and no Bikou element.
                    Wood24Attrib dbWork24 = realm.where(Wood24Attrib.class).equalTo("buildingid", bld.getId()).findFirst();
                    element = document.createElement("B24");
                    e1 = document.createElement("Result");
                    text  = document.createTextNode(String.valueOf(dbWork24.getIw24_kekka()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1");
                    text  = document.createTextNode(String.valueOf(dbWork24.getIw24_01()));
                    e1.appendChild(text);
                    element.appendChild(e1);
                    e1 = document.createElement("Check1_a");
                    text  = document.createTextNode(dbWork24.getIw24_01_01());
                    e1.appendChild(text);
                    element.appendChild(e1);
                    //写真データ
                    // SYSTEM_MODEが2のときはiw10のsmall_id=iw10_02、それ以外ではiw24
                    if(myApp.SYSTEM_MODE!=2) {
                        // Any SYSTEM_MODE other than 2 takes this branch and uses the iw24 photos.
                        resultPhotos = realm.where(PhotoAttrib.class)
                                .equalTo("buildingid", bld.getId())
                                .equalTo("bui_id", "iw24").findAll();
                    }else{
                        // In mode 2 the photos are the iw10 photos whose bui_small_id is exactly
                        // iw10_02. B10's query takes every iw10 photo, so these photos also appear
                        // under B10 and are copied twice under the same file name.
                        resultPhotos = realm.where(PhotoAttrib.class)
                                .equalTo("buildingid", bld.getId())
                                .equalTo("bui_id", "iw10")
                                .equalTo("bui_small_id", "iw10_02").findAll();
                    }
                    if(resultPhotos.size()>0)
                    {
                        Element photos;
                        photos = document.createElement("Photos");
                        for(int j=0; j<resultPhotos.size(); j++)
                        {
                            PhotoAttrib photo = resultPhotos.get(j);
                            Element  photo_inf = document.createElement("Photo");
                            e1 = document.createElement("Check");
                            String check = photo.getBui_small_id();
                            // In mode 2 every selected id is iw10_02, so Check is 2.
                            check = check.substring(5);
                            text  = document.createTextNode(String.valueOf(Integer.parseInt(check)));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("FileName");
                            text  = document.createTextNode(photo.getPhotopicturename());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("InputComment");
                            text  = document.createTextNode(photo.getInputcomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("DataComment");
                            text  = document.createTextNode(photo.getDatacomment());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_e");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_e()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_w");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_w()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_s");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_s()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_n");
                            text  = document.createTextNode(String.valueOf(photo.isCheck_n()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_1");
                            text  = document.createTextNode(photo.getCheck_1());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_2");
                            text  = document.createTextNode(photo.getCheck_2());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_3");
                            text  = document.createTextNode(photo.getCheck_3());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_4");
                            text  = document.createTextNode(photo.getCheck_4());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("Check_5");
                            text  = document.createTextNode(photo.getCheck_5());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("CheckState");
                            text  = document.createTextNode(photo.getCheck_state());
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);
                            e1 = document.createElement("NaiGai");
                            text  = document.createTextNode(String.valueOf(photo.getNaigaiid()));
                            e1.appendChild(text);
                            photo_inf.appendChild(e1);

                            photos.appendChild(photo_inf);

                            try {
                                Utility.file_copy(getApplicationContext(),photo.getPhotopicturepath(), file.getAbsolutePath() + "/" + photo.getPhotopicturename());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // B24 is the last section. After it, root becomes the document's single
                        // element child.
                        element.appendChild(photos);
                    }
                    //ルート要素に追加
                    root.appendChild(element);

                    //ルート要素だけドキュメントに追加
                    document.appendChild(root);

                    // Transformer.
                    TransformerFactory transfactory = TransformerFactory.newInstance();
                    // A new Transformer is made for each building. Without a stylesheet it copies
                    // the DOM unchanged into the output and applies only the properties set next.
                    Transformer transformer = transfactory.newTransformer();
                    // ENCODING sets both the encoding named in the XML declaration and the
                    // encoding the serializer assumes. The writer below is also UTF-8, so the
                    // bytes match the declaration.
                    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                    // INDENT yes puts child elements on their own lines, which creates the
                    // newlines that are rewritten to CRLF below.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty(OutputKeys.METHOD, "xml");
                    // A namespace-qualified property understood by Xalan-based transformers, which
                    // sets the indentation to two spaces per level.
                    transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "2");

                    // DOM source.
                    DOMSource source = new DOMSource(document);

                    // Result (Byte Stream)
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // The XML is written into memory, not straight to the file, so the text can be
                    // reworked before it is saved.
                    StreamResult result = new StreamResult(new OutputStreamWriter(out, "utf-8"));
                    transformer.transform(source, result);
                    // Decodes the buffered bytes with the same UTF-8 charset used to write them.
                    String xmlString = out.toString("utf-8");
                    // Turns every LF into CRLF across the whole text, including line breaks inside
                    // field values such as a multi-line Bikou. For example, the text between two
                    // indented elements changes from newline plus spaces to CR, LF and spaces.
                    xmlString = xmlString.replaceAll("\n", "\r\n");
                    // Adds a CRLF right after the XML declaration, so the root element starts on
                    // its own line. This applies only when the declaration ends with exactly this
                    // text.
                    xmlString = xmlString.replace("encoding=\"UTF-8\"?>", "encoding=\"UTF-8\"?>\r\n");

                    // Each building folder gets one fixed file name, SAVE.xml.
                    File file2 = new File(file.getAbsolutePath()+"/SAVE.xml");
                    // FileWriter truncates an existing SAVE.xml and writes in the platform default
                    // charset, which is UTF-8 on Android and so matches the declaration.
                    FileWriter fileWriter = new FileWriter(file2);
                    // The finally clause closes the writer even if write throws. An IOException
                    // from either call still reaches the outer catch and stops the loop.
                    try {
                        fileWriter.write(xmlString);
                    } finally {
                        fileWriter.close();
                    }

                    // Asks the media scanner to index the new file so the system's media store
                    // lists it. No callback is passed, so nothing waits for the scan to finish.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file2.getAbsolutePath()}, null, null);
                }

            }catch(IOException e){
                // Each of these handlers prints the stack trace and sets mExportFailed for the
                // caller. Because the try encloses the whole building loop, the first
                // checked failure stops the export. Buildings finished earlier keep their
                // directory and SAVE.xml, and later buildings are not written at all.
                e.printStackTrace();
                mExportFailed = true;
            }catch(ParserConfigurationException e){
                e.printStackTrace();
                mExportFailed = true;
            }catch(TransformerConfigurationException e){
                e.printStackTrace();
                mExportFailed = true;
            }catch (TransformerException e){
                e.printStackTrace();
                mExportFailed = true;
            }
            finally{
                // Runs on every exit from the try, checked failure or unchecked exception alike,
                // and closes Realm on the thread that opened it.
                realm.close();
            }
        }
  }

    /**
     * Binds each BuildingCheckedStatus to a row holding a name and a checkbox. The row's check
     * state is read from the shared list and written back to it.
     */
    class BuildingCheckboxAdapter extends RecyclerView.Adapter<BuildingCheckboxAdapter.BlViewHolder> {

        /**
         * The same list object as the activity's checkedStatuses, so the flags changed here are
         * the ones the action button reads.
         */
        ArrayList<BuildingCheckedStatus> checkedStatuses;

        /**
         * Keeps the given reference; the adapter never adds or removes entries.
         */
        BuildingCheckboxAdapter(ArrayList<BuildingCheckedStatus> checkedStatuses){
            this.checkedStatuses = checkedStatuses;
        }

        /**
         * Inflates a row with the parent passed for layout parameters and attachToRoot false,
         * because RecyclerView attaches the view itself.
         */
        @Override
        public BlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            final View v = getLayoutInflater().inflate(R.layout.building_checkbox_row, parent, false);
            BlViewHolder vh = new BlViewHolder(v);

            return vh;
        }

        /**
         * Rows are recycled, so every bind rewrites the name, the check state, the tag and the
         * listener from the entry at the given position.
         */
        @Override
        public void onBindViewHolder(final BlViewHolder holder, int position) {

            holder.mBuildingID = checkedStatuses.get(position).getId();
            holder.mBuildingName.setText(checkedStatuses.get(position).getName());
            // Detach the listener of a recycled row so setChecked does not toggle its previous item
            holder.mCheckBox.setOnCheckedChangeListener(null);
            // Sets the box from the stored flag while no listener is attached, so the stored flag
            // and the box start out equal.
            holder.mCheckBox.setChecked(checkedStatuses.get(position).isChecked());
            // The listener reads the position from this tag when the event fires, so a holder
            // rebound to another position reports the new one.
            holder.mCheckBox.setTag(position);

            // Each user change of the box fires this listener once, after the box has already
            // changed.
            holder.mCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The tag was stored as an int and autoboxed to Integer, so this cast
                    // succeeds.
                    Integer pos = (Integer)holder.mCheckBox.getTag();
                    // Flips the stored flag instead of copying isChecked. Because the bind made
                    // the two equal, each flip keeps them in step. For example, with the flag
                    // false, a tap fires true and the flag becomes true.
                    if(checkedStatuses.get(pos).isChecked())
                        checkedStatuses.get(pos).setChecked(false);
                    else
                        checkedStatuses.get(pos).setChecked(true);
                }
            });

        }

        /**
         * One row per building copied in onCreate.
         */
        @Override
        public int getItemCount() {
            return checkedStatuses.size();
        }


        /**
         * Caches the two views of a row so binding does not call findViewById again.
         */
        class BlViewHolder extends RecyclerView.ViewHolder {

            TextView mBuildingName;
            CheckBox mCheckBox;
            int mBuildingID;

            BlViewHolder(View itemView) {
                super(itemView);

                // The view IDs come from building_checkbox_row, the layout inflated in
                // onCreateViewHolder.
                mBuildingName = itemView.findViewById(R.id.building_checkbox_buildingname);
                mCheckBox = itemView.findViewById(R.id.building_checkbox);
            }
        }
    }

}
