/*
 * Shows and edits one Wood07Attrib inspection record, found by the building id held in the shared
 * MyApp. onCreate reads the record once and fills four result radio buttons, two criterion radio
 * groups with their text fields, and a remarks field. It also wires dialogs that write back into
 * those views. onPause copies every view back into the same record through saveData. Any change in
 * either criterion group runs ControlCheckedState, which checks and enables the result buttons.
 * The photo buttons pass their context to the next screen only through fields on MyApp. When
 * b_mode is 0, no views are looked up and the resume and pause handlers do nothing.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.realm.Realm;

public class Wood07Activity extends AppCompatActivity {

    private TextView iw07_etc;

    /**
     * Free-text answers for the two criteria: the first of each pair is picked from a master list
     * and the second is typed on a ten-key dialog. Their text is saved verbatim into the record.
     */
    private TextView iw07_01_01;
    private TextView iw07_01_02;
    private TextView iw07_02_01;
    private TextView iw07_02_02;

    private RadioGroup iw07_01_radiogroup;
    private RadioButton iw07_01_radio_nasi;
    private RadioButton iw07_01_radio_ari;

    private RadioGroup iw07_02_radiogroup;
    private RadioButton iw07_02_radio_nasi;
    private RadioButton iw07_02_radio_ari;


    /**
     * Result buttons, stored in the record as codes 1 to 4 in this order: ari, nasi, fuka,
     * notarget. Code 0 means none is checked.
     */
    private RadioButton iw07_kekka_radio_ari;
    private RadioButton iw07_kekka_radio_nasi;
    private RadioButton iw07_kekka_radio_fuka;
    private RadioButton iw07_kekka_radio_notarget;

    /**
     * Shared application object that carries the building id, the mode and the photo parameters
     * between activities.
     */
    private MyApp myApp;
    /**
     * Primary key of the loaded record, copied into p_parent_id by the photo buttons. It stays 0
     * when b_mode is 0.
     */
    private int thisObjectID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_07);

        myApp = (MyApp)this.getApplication();

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood07);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.wood_title_07));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // With b_mode 0 this returns before any view is looked up, so every view field stays null.
        // onResume and onPause test iw07_01_radiogroup for null to detect this case.
        if (myApp.b_mode == 0)
        {
            return;
        }

        Realm mRealm = Realm.getDefaultInstance();
        // Expects a record whose buildingid equals myApp.b_id. findFirst returns the first match,
        // or null when there is none.
        final Wood07Attrib query =
                mRealm.where(Wood07Attrib.class)
                        .equalTo("buildingid", myApp.b_id)
                        .findFirst();

        thisObjectID = query.getId();

        mRealm.close();

        // メインの結果ラジオボタン
        iw07_kekka_radio_ari = (RadioButton) findViewById(R.id.iw07_kekka_radio_ari);
        iw07_kekka_radio_nasi = (RadioButton) findViewById(R.id.iw07_kekka_radio_nasi);
        iw07_kekka_radio_fuka = (RadioButton) findViewById(R.id.iw07_kekka_radio_fuka);
        iw07_kekka_radio_notarget = (RadioButton) findViewById(R.id.iw07_kekka_radio_notarget);

        // 選択肢のグループとラジオボタン
        iw07_01_radiogroup = (RadioGroup) findViewById(R.id.iw07_01_radiogroup);
        iw07_01_radio_nasi = (RadioButton) findViewById(R.id.iw07_01_radio_nasi);
        iw07_01_radio_ari = (RadioButton) findViewById(R.id.iw07_01_radio_ari);

        iw07_01_01 = (TextView) findViewById(R.id.iw07_01_01);
        iw07_01_02 = (TextView) findViewById(R.id.iw07_01_02);


        // 選択肢のグループとラジオボタン
        iw07_02_radiogroup = (RadioGroup) findViewById(R.id.iw07_02_radiogroup);
        iw07_02_radio_nasi = (RadioButton) findViewById(R.id.iw07_02_radio_nasi);
        iw07_02_radio_ari = (RadioButton) findViewById(R.id.iw07_02_radio_ari);
        iw07_02_01 = (TextView) findViewById(R.id.iw07_02_01);
        iw07_02_02 = (TextView) findViewById(R.id.iw07_02_02);


        // その他のラベル
        iw07_etc = (TextView) findViewById(R.id.iw07_etc);

        // 選択肢が操作があった場合に、自動的に上部の結果ラジオボタンを操作する
        iw07_01_radiogroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                });

        iw07_02_radiogroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                });

        // Restores the result first: codes 1 to 4 select a button, and 0 or any other value leaves
        // none checked. The criterion listeners are already attached, so restoring the criteria
        // below runs ControlCheckedState, which can re-check or disable the result restored here.
        switch(query.getIw07_kekka()) {
            case 1:
                iw07_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw07_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw07_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw07_kekka_radio_notarget.setChecked(true);
                break;
        }

        // Criterion codes are 1 for the nasi button and 2 for the ari button, the same mapping
        // saveData writes. Any other value leaves the group empty.
        switch(query.getIw07_01()) {
            case 1:
                iw07_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw07_01_radio_ari.setChecked(true);
                break;
        }
        iw07_01_01.setText(query.getIw07_01_01());
        iw07_01_02.setText(query.getIw07_01_02());


        // With both criteria stored as 1, the first restore enables all four result buttons,
        // because group 02 is still empty. This restore then checks result nasi and disables the
        // other three.
        switch(query.getIw07_02()) {
            case 1:
                iw07_02_radio_nasi.setChecked(true);
                break;
            case 2:
                iw07_02_radio_ari.setChecked(true);
                break;
        }
        iw07_02_01.setText(query.getIw07_02_01());
        iw07_02_02.setText(query.getIw07_02_02());

        iw07_etc.setText(query.getIw07_etc());


        // Opens a master-list picker in mst_syu_name mode, preset to the field's current text. OK
        // writes the chosen name into the field and also passes it to DataUtil.setInputToMaster.
        // Cancel is disabled, so the dialog closes only through its own buttons.
        iw07_01_01.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                // ＯＫのリスナー
                dialog.setOkButtonClickListner( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        iw07_01_01.setText(dialog.getsName());

                        // マスタにインプット
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);

                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(),"master_select_flagment");
                dialog.setsName(iw07_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        // Both numeric fields share mTenKeyListener, which writes the typed value back into
        // whichever TextView was tapped.
        iw07_01_02.setOnClickListener(mTenKeyListener);

        // Same picker flow as the first criterion's place field, writing into iw07_02_01.
        iw07_02_01.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                // ＯＫのリスナー
                dialog.setOkButtonClickListner( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        iw07_02_01.setText(dialog.getsName());

                        // マスタにインプット
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);

                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(),"master_select_flagment");
                dialog.setsName(iw07_02_01.getText().toString());
                dialog.setCancelable(false);
            }
        });

        iw07_02_02.setOnClickListener(mTenKeyListener);


        // Edits the remarks in a SingleItemDialog, passing the title and current text under the
        // "title" and "defvalue" keys. OK replaces the text with dialog.getName(). Nothing reaches
        // the database until onPause.
        iw07_etc.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();

                // ＯＫのリスナー
                dialog.setOkButtonClickListner( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw07_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                Bundle bundle = new Bundle();

                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", iw07_etc.getText().toString());
                dialog.setArguments(bundle);

                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // ------------------------------------------------------------------------
        // 写真ボタン
        Button iw07_01_photo =(Button)findViewById(R.id.iw07_01_photo);
        // Sets the parent id and the building categories, then calls resetPhotoParam. After that
        // it fills p_check_1, p_check_2, p_contents and p_check_state, so those values are set
        // after the reset and survive it.
        iw07_01_photo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // 親オブジェクトID
                myApp.p_parent_id = thisObjectID;
                // 建物の大分類
                myApp.p_bui_id = "iw07";
                // 建物の小分類
                myApp.p_bui_small_id = "iw07_01";
                // パラメータのクリア
                myApp.resetPhotoParam();

                // 設定内容の文字列化
                String contents = "(1) 内壁下地材まで到達するひび割れ、欠損\r\n浮き、はらみ又は剥落\r\n";
                // Each part is appended only when its field is non-empty. For example, with the
                // first field empty and the second holding "0.5", contents is the header, then the
                // b label, the spacer and "0.5 mm". p_check_1 keeps whatever the reset left.
                if (!iw07_01_01.getText().toString().equals(""))
                {
                    contents = contents + "a.ひび割れ等が確認された場所\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw07_01_01.getText().toString();
                    myApp.p_check_1 = iw07_01_01.getText().toString();
                }

                if (!iw07_01_02.getText().toString().equals(""))
                {
                    contents = contents + "\r\nb.最大のひび割れ幅又は最大欠損の深さ\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw07_01_02.getText().toString();
                    contents = contents + " mm";
                    myApp.p_check_2 = iw07_01_02.getText().toString();
                }
                myApp.p_contents = contents;


                // Passes the criterion state as the strings "1", "2" or "0", the same codes
                // saveData stores as integers.
                if (iw07_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw07_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                // Starting the photo screen pauses this activity, so onPause saves the record
                // before the photo screen takes over.
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button iw07_02_photo =(Button)findViewById(R.id.iw07_02_photo);
        // Same as the first photo button, but for criterion 02. The second value is suffixed "
        // /1,000" instead of " mm".
        iw07_02_photo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // 親オブジェクトID
                myApp.p_parent_id = thisObjectID;
                // 建物の大分類
                myApp.p_bui_id = "iw07";
                // 建物の小分類
                myApp.p_bui_small_id = "iw07_02";
                // パラメータのクリア
                myApp.resetPhotoParam();

                // 設定内容の文字列化
                String contents = "(2) 壁における6/1,000以上の傾斜\r\n";
                if (!iw07_02_01.getText().toString().equals(""))
                {
                    contents = contents + "a.壁の最も傾きがある場所\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw07_02_01.getText().toString();
                    myApp.p_check_1 = iw07_02_01.getText().toString();
                }

                if (!iw07_02_02.getText().toString().equals(""))
                {
                    contents = contents + "\r\nb.当該部分の傾斜\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw07_02_02.getText().toString();
                    contents = contents + " /1,000";
                    myApp.p_check_2 = iw07_02_02.getText().toString();
                }
                myApp.p_contents = contents;


                if (iw07_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw07_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }

                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });


        // 写真一覧ボタン
        Button iw07_photolist =(Button)findViewById(R.id.iw07_photolist);
        // Sets only p_bui_id, so every other photo field on MyApp keeps the value it was last
        // given.
        iw07_photolist.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // 建物の大分類
                myApp.p_bui_id = "iw07";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

    // 選択肢の状態に結果ラジオボタンを連動させる
    private void ControlCheckedState()
    {

        // The result follows the criteria. If both are nasi, result nasi is checked and is the
        // only one enabled. If both are unset, only fuka and notarget are enabled and no check
        // state changes, so an earlier result stays checked. If either is ari, result ari is
        // checked and is the only one enabled. Otherwise, with one nasi and the other unset, all
        // four are enabled for the user to choose.
        if (iw07_01_radio_nasi.isChecked() && iw07_02_radio_nasi.isChecked())
        {
            // 選択基準がすべてなしの場合
            iw07_kekka_radio_nasi.setChecked(true);
            iw07_kekka_radio_nasi.setEnabled(true);
            iw07_kekka_radio_ari.setEnabled(false);
            iw07_kekka_radio_fuka.setEnabled(false);
            iw07_kekka_radio_notarget.setEnabled(false);
        }
        else if (iw07_01_radiogroup.getCheckedRadioButtonId() == -1
                && iw07_02_radiogroup.getCheckedRadioButtonId() == -1)
        {
            // 選択基準なし
            iw07_kekka_radio_fuka.setEnabled(true);
            iw07_kekka_radio_notarget.setEnabled(true);
            iw07_kekka_radio_nasi.setEnabled(false);
            iw07_kekka_radio_ari.setEnabled(false);
        }
        else
        {
            // 基準値に一つでもチェックの入っているものがある場合
            if (iw07_01_radio_ari.isChecked() || iw07_02_radio_ari.isChecked())
            {
                // 問題があり
                iw07_kekka_radio_ari.setChecked(true);
                iw07_kekka_radio_ari.setEnabled(true);
                iw07_kekka_radio_fuka.setEnabled(false);
                iw07_kekka_radio_notarget.setEnabled(false);
                iw07_kekka_radio_nasi.setEnabled(false);
            }
            else
            {
                // Reached only when one criterion is nasi and the other is unset. No result is
                // checked here, so the current choice is kept.
                iw07_kekka_radio_ari.setEnabled(true);
                iw07_kekka_radio_fuka.setEnabled(true);
                iw07_kekka_radio_notarget.setEnabled(true);
                iw07_kekka_radio_nasi.setEnabled(true);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-applies the result rules each time the screen returns to the front. Enabled states
        // are not stored in the record, so they must be rebuilt here.
        if (iw07_01_radiogroup != null) {
            ControlCheckedState();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Saving on every pause, once the views are looked up, keeps the record current before
        // another activity (photo, menu targets) takes over or the screen is finished.
        if (iw07_01_radiogroup != null) {
            saveData();
        }
    }


    /**
     * Re-reads the record by building id inside a transaction and writes every view into it.
     * Unchecked groups become 0, and the text fields are stored as shown. The transaction is
     * committed and the Realm instance closed before returning.
     */
    private void saveData() {
        // 保存用に読み込み
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        Wood07Attrib query =
                mRealm.where(Wood07Attrib.class)
                        .equalTo("buildingid", myApp.b_id)
                        .findFirst();

        if (iw07_kekka_radio_ari.isChecked()) {
            query.setIw07_kekka(1);
        } else if (iw07_kekka_radio_nasi.isChecked()) {
            query.setIw07_kekka(2);
        } else if (iw07_kekka_radio_fuka.isChecked()) {
            query.setIw07_kekka(3);
        } else if (iw07_kekka_radio_notarget.isChecked()) {
            query.setIw07_kekka(4);
        } else {
            // Code 0 is what onCreate's switch treats as "nothing checked", so an empty selection
            // round-trips.
            query.setIw07_kekka(0);
        }

        if (iw07_01_radio_nasi.isChecked()) {
            query.setIw07_01(1);
        } else if (iw07_01_radio_ari.isChecked()) {
            query.setIw07_01(2);
        } else {
            query.setIw07_01(0);
        }
       query.setIw07_01_01(iw07_01_01.getText().toString());
        query.setIw07_01_02(iw07_01_02.getText().toString());

        if (iw07_02_radio_nasi.isChecked()) {
            query.setIw07_02(1);
        } else if (iw07_02_radio_ari.isChecked()) {
            query.setIw07_02(2);
        } else {
            query.setIw07_02(0);
        }
        query.setIw07_02_01(iw07_02_01.getText().toString());
        query.setIw07_02_02(iw07_02_02.getText().toString());

        query.setIw07_etc(iw07_etc.getText().toString());

        mRealm.copyToRealmOrUpdate(query);
        mRealm.commitTransaction();
        mRealm.close();
    }


    /**
     * Shared by the numeric fields and casts the clicked view to TextView, so it may only be
     * attached to TextViews. The title comes from getTenKeyTitle(v) and the default from the
     * view's current text. OK writes dialog.getName() back into that same view.
     */
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final TextView parentView = (TextView) v;
            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();
            // ＯＫのリスナー
            dialog.setOkButtonClickListner( new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    parentView.setText(dialog.getName());
                    dialog.dismiss();
                }
            });


            Bundle bundle = new Bundle();
            bundle.putString("title", dialog.getTenKeyTitle(v));
            bundle.putString("defvalue", ((TextView)v).getText().toString());
            dialog.setArguments(bundle);

            dialog.show(getSupportFragmentManager(),"TenKeyBoardDailogNeo");
            dialog.setCancelable(false);
        }
    };
    // -----------------------------------------------------------------------------------------

    /**
     * メニューの生成
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }


    /**
     * 項目が選択されたら
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch that leaves this screen calls finish, and the resulting onPause saves the
        // record first.
        int id = item.getItemId();

        if (id == R.id.action_top) {

            // トップボタンで階層移動
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // CLEAR_TOP closes the activities above an existing TopActivity in the task instead of
            // stacking a new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

            return true;
        }
        else if (id == R.id.action_settings) {
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        }
        else if (id == R.id.action_data) {
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        // The home arrow enabled in onCreate just finishes, returning to the previous screen.
        if (id == android.R.id.home) {
            // アクティビティの終了
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
