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
 * Screen for selecting the buildings whose rebar data is output.
 */
public class BuildingOutDataSelectRebarActivity extends AppCompatActivity {

    private MyApp myApp;

    private ArrayList<BuildingCheckedStatus> checkedStatuses;

    private int zokuseiid, buildingid;

    ProgressDialog mDialog = null;
    AsyncCreatePcDataTask mCreateTask = null;

    private Context mContext = BuildingOutDataSelectRebarActivity.this;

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
        // With no buildings stored, setup stops here, so the list stays empty and the action
        // button never gets a listener.
        if(buildingList.size() == 0) {
            return;
        }

        checkedStatuses = new ArrayList<>();

        for (int i=0; i < buildingList.size(); i++) {
            // Each row keeps the building id next to its name, so the button handler can turn the
            // checkboxes back into ids.
            BuildingCheckedStatus status = new BuildingCheckedStatus(buildingList.get(i).getId(), buildingList.get(i).getBuildingname());
            checkedStatuses.add(status);
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.data_building_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        BuildingCheckboxAdapter adapter = new BuildingCheckboxAdapter(checkedStatuses);
        recyclerView.setAdapter(adapter);

        Button btnAction = (Button)findViewById(R.id.btn_data_action);
        btnAction.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ArrayList<Integer> output = new ArrayList<>();
                // Checked building ids are collected in list order, which follows the order the
                // query returned them in.
                for(int i = 0; i < checkedStatuses.size(); i++) {
                    if (checkedStatuses.get(i).isChecked()) {
                        output.add(checkedStatuses.get(i).getId());
                    }
                }
                // Tapping with nothing checked does nothing, and no task is started.
                if(output.size() == 0) {
                    return;
                }
                mCreateTask = new AsyncCreatePcDataTask(output);
                mCreateTask.execute();
            }
        });
        Button btn = (Button)findViewById(R.id.btn_data_delete);
        // This layout also has a delete button, which this screen hides.
        btn.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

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
            // CLEAR_TOP drops any screens above an existing top screen instead of stacking a new
            // one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The String parameters are never read, and execute() is called without arguments.
     */
    private class AsyncCreatePcDataTask extends AsyncTask<String, Integer, Long> {

        private ArrayList<Integer> mList = null;

        AsyncCreatePcDataTask(ArrayList<Integer> list) {
            mList = list;
        }

        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mContext);
            mDialog.setTitle("ＰＣデータ連携実行中");
            mDialog.setMessage("しばらくお待ちください....");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//スタイルを横のバーに
            // There are three progress steps. Progress goes to 1 once the folder is cleared, and
            // to 3 after the rebar data is created.
            mDialog.setMax(3);//最大値の指定
            mDialog.setProgress(0);
            // The user cannot dismiss the dialog by tapping outside it.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }

        @Override
        protected Long doInBackground(String... params) {
            // 0 means success.
            long result = 0;

            // The output folder is emptied first so only the buildings selected now are written.
            // If that fails, the task returns -1 and no data is created.
            try {
                //フォルダ内削除
                Utility.deleteEachDirectory(getApplicationContext(), myApp.DataOutDirectory);
            } catch (Exception e) {
                result = -1;
                e.printStackTrace();
                return result;
            }
            mDialog.setProgress(1);

            CreateRebarData();

            mDialog.setProgress(3);

            SimpleMessageDialog dlg = SimpleMessageDialog.newInstance();
            Bundle args = new Bundle();
            args.putString("message", "ＰＣ連携データ作成が終了しました。");
            dlg.setArguments(args);
            dlg.show(getSupportFragmentManager(), "input_singleitem");

            return result;
        }
    }

}
