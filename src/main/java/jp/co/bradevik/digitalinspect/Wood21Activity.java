/*
 * Shows and edits one Wood21Attrib record, chosen by the building id and naigaiid held in the
 * shared MyApp object. onCreate loads the record from the default Realm into a set of result radio
 * buttons, two option groups and seven text fields, and links each text field to a single-line
 * input dialog. onPause writes the screen back to the same record. ControlCheckedState works out
 * which result buttons are checked and enabled from the two groups, and runs on every group change
 * and on resume. The photo buttons pass their context to PhotoActivity through fields on MyApp,
 * not through the Intent.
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

public class Wood21Activity extends AppCompatActivity{

    /**
     * These stay null when onCreate returns early, and onResume and onPause test
     * iw21_01_radiogroup for null to detect that case.
     */
    private RadioGroup iw21_01_radiogroup,iw21_02_radiogroup;
    /**
     * The kekka buttons are the derived result. Each group's nasi and ari buttons are the inputs
     * that ControlCheckedState reads.
     */
    private RadioButton iw21_kekka_radio_ari,iw21_kekka_radio_nasi,iw21_kekka_radio_fuka,iw21_kekka_radio_notarget,iw21_01_radio_nasi,iw21_01_radio_ari,iw21_02_radio_nasi,iw21_02_radio_ari;
    /**
     * Each field is filled from the record in onCreate, edited only through a SingleItemDialog,
     * and saved back as plain text in saveData.
     */
    private TextView iw21_01_a_01,iw21_01_a_02,iw21_01_b_01,iw21_01_b_02,iw21_02_a_01,iw21_02_a_02,iw21_etc;

    /**
     * Application-wide state: b_mode, b_id and b_naigaiid select what to load, and the p_ fields
     * carry photo context to the next screen.
     */
    private MyApp myApp;
    /**
     * Primary id of the loaded record, captured before the Realm is closed so the photo buttons
     * can pass it as p_parent_id.
     */
    private int thisObjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_wood_21);
        // The cast only succeeds when the manifest's application class is MyApp.
        myApp = (MyApp)this.getApplication();

        //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_wood21);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above, so these calls act on it.
        getSupportActionBar().setTitle(getString(R.string.wood_title_21));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // With b_mode 0 only the toolbar is set up. No record is read, no views are bound and no
        // listeners are attached, so saveData never runs for this screen.
        if(myApp.b_mode == 0){
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        // findFirst returns the first record matching both building id and naigaiid. The same
        // query is repeated in saveData, so both methods act on the same record.
        Wood21Attrib wood21Attrib = realm.where(Wood21Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();
        thisObjectID = wood21Attrib.getId();

        iw21_kekka_radio_ari = findViewById(R.id.iw21_kekka_radio_ari);
        iw21_kekka_radio_nasi = findViewById(R.id.iw21_kekka_radio_nasi);
        iw21_kekka_radio_fuka = findViewById(R.id.iw21_kekka_radio_fuka);
        iw21_kekka_radio_notarget = findViewById(R.id.iw21_kekka_radio_notarget);

        iw21_01_radiogroup = findViewById(R.id.iw21_01_radiogroup);
        iw21_01_radio_nasi = findViewById(R.id.iw21_01_radio_nasi);
        iw21_01_radio_ari = findViewById(R.id.iw21_01_radio_ari);
        iw21_01_a_01 = findViewById(R.id.iw21_01_a_01);
        iw21_01_a_02 = findViewById(R.id.iw21_01_a_02);
        iw21_01_b_01 = findViewById(R.id.iw21_01_b_01);
        iw21_01_b_02 = findViewById(R.id.iw21_01_b_02);

        iw21_02_radiogroup = findViewById(R.id.iw21_02_radiogroup);
        iw21_02_radio_nasi = findViewById(R.id.iw21_02_radio_nasi);
        iw21_02_radio_ari = findViewById(R.id.iw21_02_radio_ari);
        iw21_02_a_01 = findViewById(R.id.iw21_02_a_01);
        iw21_02_a_02 = findViewById(R.id.iw21_02_a_02);
        iw21_etc = findViewById(R.id.iw21_etc);

        /*
            RadioGroupの選択が変わるたびに、結果欄の選択状態を更新する。
         */
        iw21_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The listeners are attached before the stored values are restored below.
                // Restoring a group's selection therefore also runs this method, and the derived
                // result replaces the stored one. Example: stored kekka 3 with iw21_01 = 2 ends
                // with the ari result checked.
                ControlCheckedState();
            }
        });

        // Same rule for the second group: either group changing re-evaluates the result from both.
        iw21_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ControlCheckedState();
            }
        });

        //SetValue-----------------------------------------------------------------------------------------------------
        switch(wood21Attrib.getIw21_kekka()){
            // Stored kekka codes: 1 ari, 2 nasi, 3 fuka, 4 notarget. Any other value, including 0,
            // leaves every result button unchecked. saveData writes the same codes back.
            case 1:
                iw21_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                iw21_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                iw21_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                iw21_kekka_radio_notarget.setChecked(true);
                break;
            default:
                break;
        }

        // For the two groups the order is reversed compared with kekka: 1 is nasi and 2 is ari,
        // and 0 or anything else means no selection.
        switch(wood21Attrib.getIw21_01()){
            case 1:
                iw21_01_radio_nasi.setChecked(true);
                break;
            case 2:
                iw21_01_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        // The text values are copied into the views here, so the Realm can be closed below without
        // these views relying on the record.
        iw21_01_a_01.setText(wood21Attrib.getIw21_01_a_01());
        iw21_01_a_02.setText(wood21Attrib.getIw21_01_a_02());
        iw21_01_b_01.setText(wood21Attrib.getIw21_01_b_01());
        iw21_01_b_02.setText(wood21Attrib.getIw21_01_b_02());

        switch(wood21Attrib.getIw21_02()){
            case 1:
                iw21_02_radio_nasi.setChecked(true);
                break;
            case 2:
                iw21_02_radio_ari.setChecked(true);
                break;
            default:
                break;
        }
        iw21_02_a_01.setText(wood21Attrib.getIw21_02_a_01());
        iw21_02_a_02.setText(wood21Attrib.getIw21_02_a_02());

        iw21_etc.setText(wood21Attrib.getIw21_etc());
        // Closing here is safe for later code because wood21Attrib is not read after this point
        // and its id was already copied into thisObjectID.
        realm.close();


        //SetListener
        iw21_01_a_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every text field uses this same pattern. A fresh dialog is opened with a title
                // and the field's current text as "defvalue", and OK copies dialog.getName() back
                // into the field and dismisses the dialog.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The entered text goes only to the view. It reaches the database when
                        // onPause calls saveData.
                        String inputname = dialog.getName();
                        iw21_01_a_01.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // タイトルの指定
                Bundle bundle = new Bundle();
                // The Bundle keys "title" and "defvalue" must match the keys the dialog reads from
                // its arguments.
                bundle.putString("title", "部分を入力してください");
                bundle.putString("defvalue",iw21_01_a_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                // With cancelable false, the dialog cannot be closed by Back or by touching
                // outside it, so it closes only through its own buttons.
                dialog.setCancelable(false);

            }
        });


        // Same as above, with the second prompt title and iw21_01_a_02 as target.
        iw21_01_a_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw21_01_a_02.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // タイトルの指定
                Bundle bundle = new Bundle();
                bundle.putString("title", "修繕方法を入力してください");
                bundle.putString("defvalue",iw21_01_a_02.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        // Same pattern, writing into iw21_01_b_01 and reusing the first prompt title.
        iw21_01_b_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw21_01_b_01.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // タイトルの指定
                Bundle bundle = new Bundle();
                bundle.putString("title", "部分を入力してください");
                bundle.putString("defvalue",iw21_01_b_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });


        // Same pattern for iw21_01_b_02, with the second prompt title.
        iw21_01_b_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw21_01_b_02.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // タイトルの指定
                Bundle bundle = new Bundle();
                bundle.putString("title", "修繕方法を入力してください");
                bundle.putString("defvalue",iw21_01_b_02.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });


        // Same pattern for the first text field of the second group.
        iw21_02_a_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw21_02_a_01.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // タイトルの指定
                Bundle bundle = new Bundle();
                bundle.putString("title", "部分を入力してください");
                bundle.putString("defvalue",iw21_02_a_01.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });


        // Same pattern for iw21_02_a_02. Its title matches the one used for iw21_02_a_01.
        iw21_02_a_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw21_02_a_02.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // タイトルの指定
                Bundle bundle = new Bundle();
                bundle.putString("title", "部分を入力してください");
                bundle.putString("defvalue",iw21_02_a_02.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });


        // Same pattern for the remarks field, with its own title.
        iw21_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        iw21_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });

                // タイトルの指定
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue",iw21_etc.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");
                dialog.setCancelable(false);

            }
        });

        Button iw21_01_photo = (Button)findViewById(R.id.iw21_01_photo);
        iw21_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are set before resetPhotoParam, and p_check_1, p_check_2 and p_contents
                // only after it, so this order decides which values PhotoActivity sees.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw21";
                myApp.p_bui_small_id = "iw21_01";
                myApp.resetPhotoParam();
                String contents = "(1) すでに実施されている修繕等の履歴\r\n";
                // Only iw21_01_a_01 and iw21_01_b_01 feed the caption. Empty fields add nothing.
                // Example: a_01 "X" and b_01 empty gives the header line, the a label line, the
                // spacer and "X", and sets only p_check_1.
                if(!iw21_01_a_01.getText().toString().equals("")){
                    contents = contents + "a.部分\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw21_01_a_01.getText().toString();
                    myApp.p_check_1 = iw21_01_a_01.getText().toString();
                }
                // The b block starts with CRLF because the a text ends without one, while the
                // header already ends in CRLF.
                if(!iw21_01_b_01.getText().toString().equals("")){
                    contents = contents + "\r\nb.修繕方法\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw21_01_b_01.getText().toString();
                    myApp.p_check_2 = iw21_01_b_01.getText().toString();
                }
                // The caption goes through MyApp. The Intent below carries no extras.
                myApp.p_contents = contents;
                // Starting PhotoActivity pauses this screen, so onPause saves the current inputs
                // before the photo screen opens.
                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button iw21_02_photo = (Button)findViewById(R.id.iw21_02_photo);
        iw21_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "iw21";
                myApp.p_bui_small_id = "iw21_02";
                myApp.resetPhotoParam();
                // Second group: a one-line header, plus the label and text of iw21_02_a_01 only
                // when it is non-empty. No p_check_2 is set here.
                String contents = "(2) 調査実施時にリフォーム等の工事中\r\n";
                if(!iw21_02_a_01.getText().toString().equals("")){
                    contents = contents + "a.部分\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + iw21_02_a_01.getText().toString();
                    myApp.p_check_1 = iw21_02_a_01.getText().toString();
                }
                myApp.p_contents = contents;
                Intent intent = new Intent(getApplication(),PhotoActivity.class);
                startActivity(intent);
            }
        });

        Button iw21_photolist = (Button)findViewById(R.id.iw21_photolist);
        iw21_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the part id is set, so the list is scoped to "iw21" and not to a single
                // item.
                myApp.p_bui_id = "iw21";
                Intent intent = new Intent(getApplication(),PhotoListActivity.class);
                startActivity(intent);
            }
        });
    }



    /**
     * Rules, checked in this order. Both groups nasi: result forced to nasi, and only nasi stays
     * enabled. Both groups empty: only fuka and notarget are enabled, and the checked result is
     * left as it is. Either group ari: result forced to ari, and only ari is enabled. Otherwise,
     * for example one nasi and one empty, all four are enabled.
     */
    private void ControlCheckedState(){
        // 各項目の選択状態から、結果欄の選択と有効・無効を決める
        if(iw21_01_radio_nasi.isChecked() && iw21_02_radio_nasi.isChecked()){
            iw21_kekka_radio_nasi.setChecked(true);
            iw21_kekka_radio_nasi.setEnabled(true);
            iw21_kekka_radio_ari.setEnabled(false);
            iw21_kekka_radio_fuka.setEnabled(false);
            iw21_kekka_radio_notarget.setEnabled(false);
        }else if(iw21_01_radiogroup.getCheckedRadioButtonId()==-1 && iw21_02_radiogroup.getCheckedRadioButtonId()==-1){
            iw21_kekka_radio_fuka.setEnabled(true);
            iw21_kekka_radio_notarget.setEnabled(true);
            iw21_kekka_radio_nasi.setEnabled(false);
            iw21_kekka_radio_ari.setEnabled(false);
        } else if(iw21_01_radio_ari.isChecked() || iw21_02_radio_ari.isChecked()){
            iw21_kekka_radio_ari.setChecked(true);
            iw21_kekka_radio_ari.setEnabled(true);
            iw21_kekka_radio_fuka.setEnabled(false);
            iw21_kekka_radio_notarget.setEnabled(false);
            iw21_kekka_radio_nasi.setEnabled(false);
        }else{
            iw21_kekka_radio_ari.setEnabled(true);
            iw21_kekka_radio_fuka.setEnabled(true);
            iw21_kekka_radio_notarget.setEnabled(true);
            iw21_kekka_radio_nasi.setEnabled(true);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the call when onCreate returned early because b_mode was 0.
        if(iw21_01_radiogroup != null){
            ControlCheckedState();
        }
    }

    @Override
    protected void onStop() {
        // Only delegates. Saving is done in onPause, which always runs before onStop.
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the record current when this screen leaves for a photo,
        // settings, data or top screen.
        if(iw21_01_radiogroup != null){
            saveData();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        //オプションメニューの設定
        getMenuInflater().inflate(R.menu.menu_main,menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        //生成したオプションメニューのイベント処理
        int id = item.getItemId();

        //戻るときの処理を追加
        switch (id){
            // The Up button just ends this screen, and onPause saves it first.
            case android.R.id.home: {
                finish();
                return true;
            }

            // The settings and data items open their screens and also finish this one, so Back
            // from them does not come back here.
            case R.id.action_settings: {
                Intent intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            }

            case R.id.action_data: {
                Intent intent  = new Intent(getApplication(),DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            }

            case R.id.action_top: {
                Intent intent = new Intent(getApplication(),TopActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing TopActivity in the task is brought
                // forward and the activities above it are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            }

            default:{
                //下のsuper.onOptionsItemSelected(item);を呼び出す
                break;
            }
        }

        // ↑でIDが見つからなかった場合は親クラスのメソッド
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reads the current view state back into the record. It runs only after onCreate has bound the
     * views, and uses the codes that onCreate decodes.
     */
    private void saveData(){
        Realm realm = Realm.getDefaultInstance();
        // Setters on a Realm-managed object must run inside a write transaction, so the query and
        // every set call below come after beginTransaction.
        realm.beginTransaction();

        // Same lookup as in onCreate. The record must still exist for the setters below to have a
        // target.
        Wood21Attrib wood21Attrib = realm.where(Wood21Attrib.class).equalTo("buildingid",myApp.b_id).equalTo("naigaiid",myApp.b_naigaiid).findFirst();

        // Only one result button can be checked. With none checked, code 0 is stored, which
        // onCreate shows as no selection.
        if(iw21_kekka_radio_ari.isChecked()){wood21Attrib.setIw21_kekka(1);}
        else if(iw21_kekka_radio_nasi.isChecked()){wood21Attrib.setIw21_kekka(2);}
        else if(iw21_kekka_radio_fuka.isChecked()){wood21Attrib.setIw21_kekka(3);}
        else if(iw21_kekka_radio_notarget.isChecked()){wood21Attrib.setIw21_kekka(4);}
        else{wood21Attrib.setIw21_kekka(0);}

        // Group codes mirror the loading switch: nasi 1, ari 2, none 0.
        if(iw21_01_radio_nasi.isChecked()){wood21Attrib.setIw21_01(1);}
        else if(iw21_01_radio_ari.isChecked()){wood21Attrib.setIw21_01(2);}
        else{wood21Attrib.setIw21_01(0);}
        wood21Attrib.setIw21_01_a_01(iw21_01_a_01.getText().toString());
        wood21Attrib.setIw21_01_a_02(iw21_01_a_02.getText().toString());
        wood21Attrib.setIw21_01_b_01(iw21_01_b_01.getText().toString());
        wood21Attrib.setIw21_01_b_02(iw21_01_b_02.getText().toString());

        if(iw21_02_radio_nasi.isChecked()){wood21Attrib.setIw21_02(1);}
        else if(iw21_02_radio_ari.isChecked()){wood21Attrib.setIw21_02(2);}
        else{wood21Attrib.setIw21_02(0);}
        wood21Attrib.setIw21_02_a_01(iw21_02_a_01.getText().toString());
        wood21Attrib.setIw21_02_a_02(iw21_02_a_02.getText().toString());

        wood21Attrib.setIw21_etc(iw21_etc.getText().toString());

        // The object comes from this same Realm, so this call passes the already-edited managed
        // record. The edits become durable at commit.
        realm.copyToRealmOrUpdate(wood21Attrib);
        // Commit before close, so the changes are kept and visible to the next default-instance
        // query.
        realm.commitTransaction();
        realm.close();

    }

}
