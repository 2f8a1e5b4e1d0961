/*
 * Edits one Wood04Attrib record in Realm, found by the building id and naigai id held in the
 * shared MyApp, through radio buttons and tap-to-edit text views. onCreate loads the record into
 * the widgets, and saveData writes them back each time onPause runs. ControlCheckedState works out
 * which overall result buttons are enabled, and sometimes which one is checked, from the four item
 * groups. Each photo button copies item details into MyApp fields before starting PhotoActivity.
 * When myApp.b_mode is 0, onCreate returns before binding widgets, and onResume and onPause detect
 * this through a null field and do nothing.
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

public class Wood04Activity extends AppCompatActivity {
    private MyApp myApp;
    /**
     * Primary key of the loaded record. Each photo button copies it into myApp.p_parent_id; it
     * keeps its default 0 when onCreate returns early.
     */
    private int thisObjectID;
    /**
     * None of these views is typed into directly: the _01 views open MasterSelectDialog, the other
     * number fields open the ten-key dialog, and iw04_etc opens SingleItemDialog.
     */
    private TextView iw04_01_01; //木造_01確認された場所
    private TextView iw04_01_02; //木造_01最大のひび割れ幅
    private TextView iw04_02_01; //木造_02確認された場所
    private TextView iw04_02_02; //木造_02傾斜
    private TextView iw04_03_01; //木造_03確認された場所
    private TextView iw04_03_02; //木造_03最大のひび割れ幅又は最大欠損の深さ
    private TextView iw04_04_01; //木造_04確認された場所

    private TextView iw04_etc; //備考

    /**
     * Overall result buttons. They are stored as codes ari=1, nasi=2, fuka=3, notarget=4, with 0
     * meaning none is checked.
     */
    private RadioButton iw04_kekka_radio_ari;
    private RadioButton iw04_kekka_radio_nasi;
    private RadioButton iw04_kekka_radio_fuka;
    private RadioButton iw04_kekka_radio_notarget;

    /**
     * Per-item groups. Here nasi is stored as 1 and ari as 2, the reverse of the result group,
     * where ari is 1.
     */
    private RadioGroup iw04_01_radiogroup;
    private RadioButton iw04_01_radio_nasi;
    private RadioButton iw04_01_radio_ari;
    private RadioGroup iw04_02_radiogroup;
    private RadioButton iw04_02_radio_nasi;
    private RadioButton iw04_02_radio_ari;
    private RadioGroup iw04_03_radiogroup;
    private RadioButton iw04_03_radio_nasi;
    private RadioButton iw04_03_radio_ari;
    private RadioGroup iw04_04_radiogroup;
    private RadioButton iw04_04_radio_nasi;
    private RadioButton iw04_04_radio_ari;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_04);
        // MyAppは、アプリ全体で利用する変数を管理するControllerとして提供。ここで初期化
        myApp = (MyApp) getApplication();
        Toolbar toolbar= (Toolbar)findViewById(R.id.toolbar_wood04);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.wood_title_04));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // 新規or修正
        if (myApp.b_mode == 0) {
            // Nothing below is bound in this mode, so every widget field stays null and the record
            // is never read; the layout is still shown.
            return;
        }
        // データベース(内部ストレージに作成)を取得
        Realm mRealm = Realm.getDefaultInstance();
        // 既存データを検索して開く
        Wood04Attrib mWood04 = mRealm.where(Wood04Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        // Uses the first record that matches both keys; its id ties later photos to this record.
        thisObjectID = mWood04.getId();
        iw04_kekka_radio_ari = (RadioButton)findViewById(R.id.iw04_kekka_radio_ari);
        iw04_kekka_radio_nasi = (RadioButton)findViewById(R.id.iw04_kekka_radio_nasi);
        iw04_kekka_radio_fuka = (RadioButton)findViewById(R.id.iw04_kekka_radio_fuka);
        iw04_kekka_radio_notarget = (RadioButton)findViewById(R.id.iw04_kekka_radio_notarget);
        // 木造_1
        iw04_01_radiogroup = (RadioGroup)findViewById(R.id.iw04_01_radiogroup);
        iw04_01_radio_nasi = (RadioButton)findViewById(R.id.iw04_01_radio_nasi);
        iw04_01_radio_ari = (RadioButton)findViewById(R.id.iw04_01_radio_ari);
        iw04_01_01 = (TextView)findViewById(R.id.iw04_01_01);
        iw04_01_02 = (TextView)findViewById(R.id.iw04_01_02);
        // 木造_2
        iw04_02_radiogroup = (RadioGroup)findViewById(R.id.iw04_02_radiogroup);
        iw04_02_radio_nasi = (RadioButton)findViewById(R.id.iw04_02_radio_nasi);
        iw04_02_radio_ari = (RadioButton)findViewById(R.id.iw04_02_radio_ari);
        iw04_02_01 = (TextView)findViewById(R.id.iw04_02_01);
        iw04_02_02 = (TextView)findViewById(R.id.iw04_02_02);
        // 木造_3
        iw04_03_radiogroup = (RadioGroup)findViewById(R.id.iw04_03_radiogroup);
        iw04_03_radio_nasi = (RadioButton)findViewById(R.id.iw04_03_radio_nasi);
        iw04_03_radio_ari = (RadioButton)findViewById(R.id.iw04_03_radio_ari);
        iw04_03_01 = (TextView)findViewById(R.id.iw04_03_01);
        iw04_03_02 = (TextView)findViewById(R.id.iw04_03_02);
        // 木造_4
        iw04_04_radiogroup = (RadioGroup)findViewById(R.id.iw04_04_radiogroup);
        iw04_04_radio_nasi = (RadioButton)findViewById(R.id.iw04_04_radio_nasi);
        iw04_04_radio_ari = (RadioButton)findViewById(R.id.iw04_04_radio_ari);
        iw04_04_01 = (TextView)findViewById(R.id.iw04_04_01);

        // 備考
        iw04_etc = (TextView)findViewById(R.id.iw04_etc);

        // RadioGroupには、ありなし片一方でもチェックが入っていたら変化させる
        iw04_01_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                }
        );
        iw04_02_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                }
        );
        iw04_03_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                }
        );
        iw04_04_radiogroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        ControlCheckedState();
                    }
                }
        );

        // Restored before the items on purpose: when an item is restored as ari, or all four as
        // nasi, ControlCheckedState then overrides this choice. For example, stored result 3 with
        // item 1 stored as 2 ends with ari checked. A code outside 1 to 4 leaves every result
        // button unchecked.
        switch(mWood04.getIw04_kekka()){
            case 1: iw04_kekka_radio_ari.setChecked(true);break;
            case 2: iw04_kekka_radio_nasi.setChecked(true);break;
            case 3: iw04_kekka_radio_fuka.setChecked(true);break;
            case 4: iw04_kekka_radio_notarget.setChecked(true);break;
        }
        // Code 1 checks nasi and 2 checks ari; any other value, such as 0, leaves the group
        // unchecked and getCheckedRadioButtonId returns -1.
        switch(mWood04.getIw04_01()){
            case 1: iw04_01_radio_nasi.setChecked(true);break;
            case 2: iw04_01_radio_ari.setChecked(true);break;
        }
        iw04_01_01.setText(mWood04.getIw04_01_01());
        iw04_01_02.setText(mWood04.getIw04_01_02());
        // 木造_2
        switch(mWood04.getIw04_02()){
            case 1: iw04_02_radio_nasi.setChecked(true);break;
            case 2: iw04_02_radio_ari.setChecked(true);break;
        }
        iw04_02_01.setText(mWood04.getIw04_02_01());
        iw04_02_02.setText(mWood04.getIw04_02_02());
        // 木造_3
        switch(mWood04.getIw04_03()){
            case 1: iw04_03_radio_nasi.setChecked(true);break;
            case 2: iw04_03_radio_ari.setChecked(true);break;
        }
        iw04_03_01.setText(mWood04.getIw04_03_01());
        iw04_03_02.setText(mWood04.getIw04_03_02());
        // 木造_4
        switch(mWood04.getIw04_04()){
            case 1: iw04_04_radio_nasi.setChecked(true);break;
            case 2: iw04_04_radio_ari.setChecked(true);break;
        }
        iw04_04_01.setText(mWood04.getIw04_04_01());

        iw04_etc.setText(mWood04.getIw04_etc());
        // Every value has been copied into the views by now, and the record object is not used
        // after the close.
        mRealm.close();

        //部材名を選択
        iw04_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw04_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                // getFragmentManager()のgetは、フラグメントを利用して画面表示のコーディネートを行うマネージャを取得するといった意味
                // DialogFragmentは、FragmentManagerで管理されるので、getFragmentManagerで取得したマネージャを利用して表示させる
                dialog.show(getFragmentManager(), "master_select_flagment");
                // The current text becomes the dialog's starting value. Because the dialog is not
                // cancelable, back presses and outside taps don't close it.
                dialog.setsName(iw04_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        //幅を選択
        iw04_01_02.setOnClickListener(mTenKeyListener);

        //部材名を選択 iw04_02
        iw04_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw04_02_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(iw04_02_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // Tilt value, entered with the ten-key dialog and shown later with a " /1,000" suffix.
        iw04_02_02.setOnClickListener(mTenKeyListener);
        //部材名を選択 iw04_03
        iw04_03_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw04_03_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(iw04_03_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        // Crack width or loss depth, entered with the ten-key dialog and shown later with a " mm"
        // suffix.
        iw04_03_02.setOnClickListener(mTenKeyListener);
        //部材名を選択 iw04_04
        iw04_04_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iw04_04_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(iw04_04_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        //備考
        iw04_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        iw04_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                // 引き数はユニークに管理する
                Bundle b = new Bundle();
                b.putString("title", "備考を入力してください");
                b.putString("defvalue", iw04_etc.getText().toString());
                dialog.setArguments(b);
                // DialogFragmentは、FragmentManagerで管理されるので、getSupportFragmentManagerで取得したマネージャを利用して表示させる
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // Fills the MyApp photo fields in a set order. First come the parent id and bui ids, then
        // the resetPhotoParam call, then p_check_1, p_check_2, p_contents and p_check_state.
        // PhotoActivity then reads them.
        Button iw04_01_photo = (Button) findViewById(R.id.iw04_01_photo);
        iw04_01_photo.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // 写真撮影標準項目
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw04";
                myApp.p_bui_small_id = "iw04_01";
                myApp.resetPhotoParam();
                // Each line is added only when its field is non-empty. With an empty location and
                // a width of 0.3, the text is the title line, a blank line, the b heading, the
                // spacer and "0.3 mm". The b part starts with \r\n because the a part does not end
                // with a newline.
                String mContents = "(1) 柱の著しいひび割れ、劣化又は欠損\r\n";
                if (!iw04_01_01.getText().toString().equals("")) {
                    mContents += "a.著しいひび割れ、劣化又は欠損が確認された場所\r\n";
                    mContents += getString(R.string.photo_item_spacer);
                    mContents += iw04_01_01.getText().toString();
                    myApp.p_check_1 = iw04_01_01.getText().toString();
                }
                if (!iw04_01_02.getText().toString().equals("")) {
                    mContents += "\r\nb.最大のひび割れ幅\r\n";
                    mContents += getString(R.string.photo_item_spacer);
                    mContents += iw04_01_02.getText().toString();
                    mContents += " mm";
                    myApp.p_check_2 = iw04_01_02.getText().toString();
                }
                myApp.p_contents =mContents;

                // Same codes as saveData, but as strings: "1" for nasi, "2" for ari, "0" for
                // unchecked.
                if (iw04_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw04_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        // Same flow as item 1 for item 2, with its own sub id and a tilt suffix instead of mm.
        Button iw04_02_photo = (Button) findViewById(R.id.iw04_02_photo);
        iw04_02_photo.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // 写真撮影標準項目
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw04";
                myApp.p_bui_small_id = "iw04_02";
                myApp.resetPhotoParam();
                // When the location is filled, its heading reuses the crack wording from item 1,
                // and the tilt line follows as b.
                String mContents = "(2) 柱における6/1,000以上の傾斜\r\n";
                // 木造柱_2
                if (!iw04_02_01.getText().toString().equals("")) {
                    mContents += "a.著しいひび割れ、劣化又は欠損が確認された場所\r\n";
                    mContents += getString(R.string.photo_item_spacer);
                    mContents += iw04_02_01.getText().toString();
                    myApp.p_check_1 = iw04_02_01.getText().toString();
                }
                if (!iw04_02_02.getText().toString().equals("")) {
                    mContents += "\r\nb.該当部分の傾斜\r\n";
                    mContents += getString(R.string.photo_item_spacer);
                    mContents += iw04_02_02.getText().toString();
                    mContents += " /1,000";
                    myApp.p_check_2 = iw04_02_02.getText().toString();
                }
                myApp.p_contents =mContents;

                if (iw04_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw04_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        // Same flow as item 1 for item 3.
        Button iw04_03_photo = (Button) findViewById(R.id.iw04_03_photo);
        iw04_03_photo.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // 写真撮影標準項目
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw04";
                myApp.p_bui_small_id = "iw04_03";
                myApp.resetPhotoParam();
                String mContents = "(3) 梁の著しいひび割れ、劣化又は欠損\r\n";
                // 木造梁_3
                if (!iw04_03_01.getText().toString().equals("")) {
                    mContents += "a.著しいひび割れ、劣化又は欠損が確認された場所\r\n";
                    mContents += getString(R.string.photo_item_spacer);
                    mContents += iw04_03_01.getText().toString();
                    myApp.p_check_1 = iw04_03_01.getText().toString();
                }
                if (!iw04_03_02.getText().toString().equals("")) {
                    mContents += "\r\nb.最大のひび割れ幅又は最大欠損の深さ\r\n";
                    mContents += getString(R.string.photo_item_spacer);
                    mContents += iw04_03_02.getText().toString();
                    mContents += " mm";
                    myApp.p_check_2 = iw04_03_02.getText().toString();
                }
                myApp.p_contents =mContents;
                if (iw04_03_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw04_03_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        // Item 4 fills only p_check_1, because it has just a location field.
        Button iw04_04_photo = (Button) findViewById(R.id.iw04_04_photo);
        iw04_04_photo.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // 写真撮影標準項目
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw04";
                myApp.p_bui_small_id = "iw04_04";
                myApp.resetPhotoParam();
                String mContents = "(4) 梁の著しいたわみ\r\n";
                // 木造梁_4
                if (!iw04_04_01.getText().toString().equals("")) {
                    mContents += "a.著しいたわみが確認された場所\r\n";
                    mContents += getString(R.string.photo_item_spacer);
                    mContents += iw04_04_01.getText().toString();
                    myApp.p_check_1 = iw04_04_01.getText().toString();
                }
                myApp.p_contents =mContents;
                if (iw04_04_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (iw04_04_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });
        // Sets only p_bui_id before listing photos, so PhotoListActivity gets the section id; the
        // other photo fields keep whatever earlier buttons left in them.
        Button iw04_photolist = (Button) findViewById(R.id.iw04_photolist);
        iw04_photolist.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                myApp.p_bui_id = "iw04";
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

    // テンキー
    View.OnClickListener mTenKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tapped view is kept in a final local, so the OK handler writes into whichever of
            // the three number fields opened the dialog; one listener serves all three.
            final TextView parentView = (TextView)v;
            final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();
            dialog.setOkButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String inptext = dialog.getName();
                    parentView.setText(inptext);
                    dialog.dismiss();
                }
            });
            // 呼び出し時に利用、保持するためにbundleに詰める
            Bundle b = new Bundle();
            // The dialog works out its title from the tapped view, and the view's current text is
            // passed as the default value.
            b.putString("title", dialog.getTenKeyTitle(v));
            b.putString("defvalue", ((TextView)v).getText().toString());
            dialog.setArguments(b);
            dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");
            dialog.setCancelable(false);
        }
    };



    // 結果のRadioButtonは、各項目の状況に応じて選択するので、コントロールする
    private void ControlCheckedState(){
        // 1-4まで全て「異常なし」なら
        if (iw04_01_radio_nasi.isChecked() && iw04_02_radio_nasi.isChecked() &&
                iw04_03_radio_nasi.isChecked() && iw04_04_radio_nasi.isChecked()) {
            // All four items nasi forces the overall result to nasi.
            iw04_kekka_radio_nasi.setChecked(true);
            // この状態で「異常なし」設定可能にし、他不可にする
            iw04_kekka_radio_nasi.setEnabled(true);
            iw04_kekka_radio_ari.setEnabled(false);
            iw04_kekka_radio_fuka.setEnabled(false);
            iw04_kekka_radio_notarget.setEnabled(false);
        // 項目1→4が全て未チェックなら
        }else if(iw04_01_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw04_02_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw04_03_radiogroup.getCheckedRadioButtonId() == -1 &&
                iw04_04_radiogroup.getCheckedRadioButtonId() == -1 ){
            // チェック無しOKにして
            iw04_kekka_radio_fuka.setEnabled(true);
            iw04_kekka_radio_notarget.setEnabled(true);
            // 異常なし、異常あり不可
            iw04_kekka_radio_nasi.setEnabled(false);
            iw04_kekka_radio_ari.setEnabled(false);
        // 項目1→4に「異常あり」が無いなら
        }else if(!iw04_01_radio_ari.isChecked() && !iw04_02_radio_ari.isChecked() &&
                !iw04_03_radio_ari.isChecked() && !iw04_04_radio_ari.isChecked()){
            // 全て可能にする
            iw04_kekka_radio_ari.setEnabled(true);
            iw04_kekka_radio_fuka.setEnabled(true);
            iw04_kekka_radio_notarget.setEnabled(true);
            iw04_kekka_radio_nasi.setEnabled(true);
        }else{
            //どこかが「異常あり」の場合
            iw04_kekka_radio_ari.setChecked(true);
            // この状態で「異常あり」設定可能にし、他不可
            iw04_kekka_radio_ari.setEnabled(true);
            iw04_kekka_radio_fuka.setEnabled(false);
            iw04_kekka_radio_notarget.setEnabled(false);
            iw04_kekka_radio_nasi.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This null check tells whether onCreate bound the widgets, which happens only when b_mode
        // is not 0.
        if (iw04_kekka_radio_ari == null) {
            return;
        }
        // 状況に応じてRadioButtonを制御する
        ControlCheckedState();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Without bound widgets there is nothing to save, and saveData would read null fields.
        if (iw04_kekka_radio_ari == null) {
            return;
        }
        // Saves on every pause, so leaving by any route, including the menu actions that call
        // finish, stores the current inputs.
        saveData();
    }

    /**
     * Looks up the record again with the same two keys inside a transaction, because the object
     * from onCreate was read from an instance that has since been closed. It copies every widget
     * value back, then commits and closes.
     */
    private void saveData(){
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        Wood04Attrib mWood04 = mRealm.where(Wood04Attrib.class)
                .equalTo("buildingid", myApp.b_id)
                .equalTo("naigaiid", myApp.b_naigaiid)
                .findFirst();
        // Result codes match the switch in onCreate: ari 1, nasi 2, fuka 3, notarget 4.
        if(iw04_kekka_radio_ari.isChecked()){
            mWood04.setIw04_kekka(1);
        }else if(iw04_kekka_radio_nasi.isChecked()) {
            mWood04.setIw04_kekka(2);
        }else if(iw04_kekka_radio_fuka.isChecked()) {
            mWood04.setIw04_kekka(3);
        }else if(iw04_kekka_radio_notarget.isChecked()) {
            mWood04.setIw04_kekka(4);
        }else {
            // 0 records that no result button was checked; onCreate's switch has no case for it,
            // so reloading leaves all four unchecked.
            mWood04.setIw04_kekka(0);
        }
        // Item codes are the reverse of the result codes: nasi 1, ari 2, unchecked 0.
        if(iw04_01_radio_nasi.isChecked()){
            mWood04.setIw04_01(1);
        }else if(iw04_01_radio_ari.isChecked()) {
            mWood04.setIw04_01(2);
        }else {
            mWood04.setIw04_01(0);
        }
        // Text is stored exactly as shown, so an empty view is saved as an empty string.
        mWood04.setIw04_01_01(iw04_01_01.getText().toString());
        mWood04.setIw04_01_02(iw04_01_02.getText().toString());
        // 木造_2
        if(iw04_02_radio_nasi.isChecked()){
            mWood04.setIw04_02(1);
        }else if(iw04_02_radio_ari.isChecked()) {
            mWood04.setIw04_02(2);
        }else {
            mWood04.setIw04_02(0);
        }
        mWood04.setIw04_02_01(iw04_02_01.getText().toString());
        mWood04.setIw04_02_02(iw04_02_02.getText().toString());
        // 木造_3
        if(iw04_03_radio_nasi.isChecked()){
            mWood04.setIw04_03(1);
        }else if(iw04_03_radio_ari.isChecked()) {
            mWood04.setIw04_03(2);
        }else {
            mWood04.setIw04_03(0);
        }
        mWood04.setIw04_03_01(iw04_03_01.getText().toString());
        mWood04.setIw04_03_02(iw04_03_02.getText().toString());
        // 木造_4
        if(iw04_04_radio_nasi.isChecked()){
            mWood04.setIw04_04(1);
        }else if(iw04_04_radio_ari.isChecked()) {
            mWood04.setIw04_04(2);
        }else {
            mWood04.setIw04_04(0);
        }
        mWood04.setIw04_04_01(iw04_04_01.getText().toString());

        mWood04.setIw04_etc(iw04_etc.getText().toString());
        // 保存
        mRealm.copyToRealmOrUpdate(mWood04);
        mRealm.commitTransaction();
        mRealm.close();
    }

    // menuファイル指定
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // menu_mainを展開
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes menu_main's items appear in the toolbar.
        return true;
    }
    // Toolbarが選択された場合
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if(id == R.id.action_settings){
            // 設定画面
            Intent intent = new Intent(getApplication(), SettingActiviry.class);
            startActivity(intent);
            finish();
            return true;
        }else if(id == android.R.id.home) {
            // toolbarのアイコン押下
            finish();
            return true;
        }else if(id == R.id.action_data){
            // データ画面
            Intent intent = new Intent(getApplication(), DataActivity.class);
            startActivity(intent);
            finish();
            return true;
        }else if(id == R.id.action_top){
            // トップ画面
            Intent intent = new Intent(getApplication(), TopActivity.class);
            // With CLEAR_TOP, if TopActivity is already in the task, the activities above it are
            // closed instead of a new copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        // Other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
