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
import android.widget.Button;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;

/**
 * Lists every wood-building record with a checkbox and builds PC link data for the checked ones in
 * a background task.
 */
public class BuildingOutDataSelectWoodActivity extends AppCompatActivity {
  private MyApp myApp;
  ProgressDialog mDialog = null;
  AsyncCreatePcDataTask mCreateTask = null;
  private ArrayList<BuildingCheckedStatus> checkedStatuses;

  /**
   * Holds the activity itself, because the progress dialog needs an activity context to show a
   * window.
   */
  private Context mContext = this;

  // 建物ID
  private int buildingid;
  // 属性ID
  private int zokuseiid;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_data_sub1);
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_data_sub1);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("出力する建物の選択（木造）");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    myApp = (MyApp)this.getApplication();
    // Realm
    Realm realm = Realm.getDefaultInstance();


    // 建物リスト取得
    RealmResults<BuildingWoodAttrib> buildingfiles = realm.where(BuildingWoodAttrib.class).findAll();

    // With no records, no list, adapter or button listener is set up, so the action button does
    // nothing.
    if(buildingfiles.size() == 0)
    {
      return ;
    }
    checkedStatuses = new ArrayList<BuildingCheckedStatus>();

    // One status row per record, in query order; the row keeps the record id, which is what gets
    // sent to the task.
    for(int i = 0;i < buildingfiles.size();i++)
    {
      BuildingCheckedStatus BuildingCheckedStatus = new BuildingCheckedStatus
        (buildingfiles.get(i).getId(),buildingfiles.get(i).getBuildingname());
      checkedStatuses.add(BuildingCheckedStatus);
    }

    RecyclerView recyclerView = (RecyclerView)findViewById(R.id.data_building_list);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setHasFixedSize(true);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

    BuildingCheckboxAdapter adapter = new BuildingCheckboxAdapter(checkedStatuses);
    recyclerView.setAdapter(adapter);

    // PC連携データ作成実行ボタン
    Button btn_Action = (Button)findViewById(R.id.btn_data_action);
    btn_Action.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ArrayList<Integer> ids = new ArrayList<Integer>();

        for (int i = 0; i < checkedStatuses.size(); i++) {
          if (checkedStatuses.get(i).isChecked() == true) {
            ids.add(checkedStatuses.get(i).getId());
          }
        }
        // With nothing checked, no task is started and no progress dialog appears.
        if(ids.size() == 0)
        {
          return;
        }
        mCreateTask = new AsyncCreatePcDataTask(ids);
        mCreateTask.execute();

      }
    });

    Button btn_delete = (Button)findViewById(R.id.btn_data_delete);
    // This screen offers only output, so the layout's delete button is hidden.
    btn_delete.setVisibility(View.GONE);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here. The action bar will
    // automatically handle clicks on the Home/Up button, so long
    // as you specify a parent activity in AndroidManifest.xml.

    Intent intent;
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      case R.id.action_settings:
        // Settings and data screens replace this one; finish() keeps it off the back stack.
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
        // Returns to an existing top screen and clears the activities above it.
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
   * Returns 0 when it runs to the end, or -1 when clearing the output directory throws.
   */
  private class AsyncCreatePcDataTask extends AsyncTask<String, Integer, Long> {
    private ArrayList<Integer> mList;
    AsyncCreatePcDataTask(ArrayList<Integer> list)
    {
      mList = list;
    }
    @Override
    protected void onPreExecute() {
      mDialog = new ProgressDialog(mContext);
      mDialog.setTitle("ＰＣデータ連携実行中");
      mDialog.setMessage("しばらくお待ちください....");
      mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      // Progress is set to 1 after the directory is cleared and 2 after the wood data is created.
      mDialog.setMax(3);
      mDialog.setProgress(0); // 進捗状態を0で初期化
      mDialog.setCanceledOnTouchOutside(false);
      mDialog.show();
    }

    @Override
    protected Long doInBackground(String... ins) {
      long ret = 0L;

      try {

        // データ出力ディレクトリ
        Utility.deleteEachDirectory(getApplicationContext(), myApp.DataOutDirectory);

      } catch (Exception exception)
      {
        exception.printStackTrace();
        // CreateWoodData is skipped when the directory could not be cleared.
        ret = -1L;
        return ret;
      }

      mDialog.setProgress(1);

      CreateWoodData();

      mDialog.setProgress(2);

      SimpleMessageDialog dialog = SimpleMessageDialog.newInstance();
      Bundle bundle = new Bundle();
      bundle.putString("message", "ＰＣ連携データ作成が終了しました。");
      dialog.setArguments(bundle);
      dialog.show(getSupportFragmentManager(), "input_singleitem");
      return ret;
    }
  }

}
