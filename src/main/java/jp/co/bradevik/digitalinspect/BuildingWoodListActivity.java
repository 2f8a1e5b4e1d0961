/*
 * Shows every wooden-building record in a divided vertical list and routes its taps. A row tap
 * stores the record id in MyApp.b_id, sets b_mode to 1 and opens BuildingWoodActivity; the
 * new-building button sets b_mode to 0 instead and closes this list. A delete tap asks for
 * confirmation, then removes the photo folder, the record and related data through
 * DataUtil.DeleteWoodBuiDb in one transaction. The Realm instance opened in onCreate backs the
 * list results and is closed in onDestroy.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * 建物一覧画面
 */
public class BuildingWoodListActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private BuildingWoodAdapter adapter;
    /**
     * Held for the whole lifetime of the screen because the adapter's results belong to this
     * instance; it is closed in onDestroy.
     */
    private Realm realm;
    private MyApp myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_list);
        myApp = (MyApp)getApplication();

        // ツールバーの設定
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_building_list);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("【木造】建物一覧");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        realm = Realm.getDefaultInstance();
        RealmResults<BuildingWoodAttrib> result = realm.where(BuildingWoodAttrib.class).findAll();
        adapter = new BuildingWoodAdapter(result);
        recyclerView = (RecyclerView)findViewById(R.id.building_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListner(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String tmp;
                // clickしたitemのidを取得してDBからデータを読み込む
                if ( v.getId() == R.id.building_item_layout ) {
                    tmp = ((TextView) v.findViewById(R.id.building_id))
                            .getText()
                            .toString();
                } else {
                    View parentView  = (View)v.getParent();
                    tmp = ((TextView)parentView.findViewById(R.id.building_id))
                            .getText()
                            .toString();
                }
                // The text was written by the adapter from the record id, so for example "12"
                // parses back to 12 and selects that record.
                final int id = Integer.parseInt(tmp);
                BuildingWoodAttrib buildingWoodAttrib = realm.where(BuildingWoodAttrib.class)
                        .equalTo("id", id)
                        .findFirst();
                // b_id is the shared key later screens query by; Rebar0401Activity, for example,
                // reads its record where buildingid equals it.
                myApp.b_id = buildingWoodAttrib.getId();
                switch ( v.getId() ) {
                    case R.id.building_item_layout:
                        // 選択された項目をもって木造の画面へ遷移
                        myApp.b_mode = 1;   // bmodeを変更する
                        Intent intent = new Intent(getApplication(), BuildingWoodActivity.class);
                        BuildingWoodListActivity.this.startActivity(intent);
                        break;
                    case R.id.building_delete_button:
                        // 確認ダイアログを表示して削除する
                        final OkCancelDialog dialog = OkCancelDialog.newInstance();
                        dialog.setButtonClickListner(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.ok_cancel_ok:
                                        // transaction内でDBの操作をすべて終えて最後にコミットする
                                        Realm realm = Realm.getDefaultInstance();
                                        realm.beginTransaction();
                                        BuildingWoodAttrib building = realm.where(BuildingWoodAttrib.class)
                                                .equalTo("id", id)
                                                .findFirst();
                                        // 写真フォルダを削除する
                                        String dirPath = building.getPhotofolder();
                                        // The photo folder goes first: if deleting it throws, the
                                        // transaction is cancelled so the record stays, a toast
                                        // reports the failure and the dialog is left open.
                                        try {
                                            Utility.deleteDirectory(getApplicationContext(), dirPath);
                                        } catch (Exception e) {
                                            realm.cancelTransaction();
                                            realm.close();
                                            Toast.makeText(getApplicationContext(),
                                                    "削除失敗しました。", Toast.LENGTH_SHORT)
                                                    .show();
                                            return;
                                        }
                                        // Both removals run in the same transaction, so the commit
                                        // applies them together; id is the value captured before
                                        // the dialog opened.
                                        building.deleteFromRealm();
                                        DataUtil.DeleteWoodBuiDb(realm, id);
                                        realm.commitTransaction();
                                        realm.close();
                                        // Refreshes the rows after the commit; the dialog closes
                                        // only on this success path or on cancel.
                                        adapter.notifyDataSetChanged();
                                        dialog.dismiss();
                                        break;
                                    case R.id.ok_cancel_cancel:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                        // The confirmation text reaches the dialog through its arguments under the
                        // "message" key.
                        Bundle bundle = new Bundle();
                        bundle.putString("message", "本当によろしいですか？");
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "ok_cancel_dialog");
                        break;
                }
            }
        });

        // 新規登録ボタン処理
        Button button = (Button)findViewById(R.id.btnNewBuilding);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 新規登録のため、建物ID未設定で画面遷移する
                myApp.b_mode = 0;
                Intent intent = new Intent(getApplication(), BuildingWoodActivity.class);
                BuildingWoodListActivity.this.startActivity(intent);
                // Unlike a row tap, the new-building path finishes this list, so it is not left on
                // the back stack behind the new-building screen.
                BuildingWoodListActivity.this.finish();
            }
        });



    }

    /**
     * メニュー表示処理
     *
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * メニュー選択処理
     *
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Top clears the activities above an existing TopActivity; top, data and settings all
        // close this list after starting the next screen, while home only closes it.
        if (id == R.id.action_top) {
            Intent intentTop = new Intent(getApplication(), TopActivity.class);
            intentTop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentTop);
            finish();
            return true;
        } else if (id == R.id.action_data) {
            Intent intentTop = new Intent(getApplication(), DataActivity.class);
            startActivity(intentTop);
            finish();
            return true;
        } else if (id == R.id.action_settings) {
            Intent intentTop = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intentTop);
            finish();
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance whose results the adapter shows; the delete handler's instances are
        // closed separately.
        realm.close();
    }

}
