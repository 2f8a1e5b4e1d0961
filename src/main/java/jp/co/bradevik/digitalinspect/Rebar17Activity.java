/*
 * Shows and edits one Rebar17Attrib inspection record for the building chosen in MyApp. The record
 * holds an overall result choice, two sub-items that each have a radio choice plus location and
 * condition texts, a content text for the first sub-item, and a remark. onCreate loads the record
 * for myApp.b_id into radio buttons and text views, wires each text view to an input dialog, and
 * wires photo buttons that pass context to PhotoActivity through fields on MyApp. Edits are
 * written back only in onPause through saveData, which queries the same record again inside a
 * Realm transaction. When myApp.b_mode is 0, onCreate stops after the toolbar and leaves the view
 * fields null, so saveData then skips saving.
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

public class Rebar17Activity extends AppCompatActivity {
    // 定義
    private MyApp myApp;
    /**
     * Primary key id of the loaded record, kept after the Realm instance is closed so the photo
     * buttons can pass it as p_parent_id.
     */
    private int thisObjectID;

    // 画面部品
    private RadioButton ir17_kekka_radio_ari;
    private RadioButton ir17_kekka_radio_nasi;
    private RadioButton ir17_kekka_radio_fuka;
    private RadioButton ir17_kekka_radio_notarget;
    private TextView ir17_01_naiyou;
    private RadioButton ir17_01_radio_nasi;
    private RadioButton ir17_01_radio_ari;
    private TextView ir17_01_01;
    private TextView ir17_01_02;
    private RadioButton ir17_02_radio_nasi;
    private RadioButton ir17_02_radio_ari;
    private TextView ir17_02_01;
    private TextView ir17_02_02;
    private TextView ir17_etc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inslay_rebar_17);
        //Application Instance
        myApp = (MyApp) getApplication();

        // タイトルの指定
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_rebar17);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle(getString(R.string.rebar_title_17));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // モードが0の場合はデータを読み込まない
        if(myApp.b_mode==0){
            // Returning here skips both view binding and listener setup, so nothing can be
            // entered, and the null check at the top of saveData prevents a save on pause.
            return;
        }

        // 画面表示データを読み込み
        Realm realm = Realm.getDefaultInstance();
        // Looks the record up by buildingid, not by id; saveData runs the same query, so both work
        // on the first match for the current building.
        final Rebar17Attrib rnb = realm.where(Rebar17Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        thisObjectID = rnb.getId();

        // 画面部品と変数を結合
        ir17_kekka_radio_ari = (RadioButton) findViewById(R.id.ir17_kekka_radio_ari);
        ir17_kekka_radio_nasi = (RadioButton) findViewById(R.id.ir17_kekka_radio_nasi);
        ir17_kekka_radio_fuka = (RadioButton) findViewById(R.id.ir17_kekka_radio_fuka);
        ir17_kekka_radio_notarget = (RadioButton) findViewById(R.id.ir17_kekka_radio_notarget);
        ir17_01_naiyou = (TextView) findViewById(R.id.ir17_01_naiyou);
        ir17_01_radio_nasi = (RadioButton) findViewById(R.id.ir17_01_radio_nasi);
        ir17_01_radio_ari = (RadioButton) findViewById(R.id.ir17_01_radio_ari);
        ir17_01_01 = (TextView) findViewById(R.id.ir17_01_01);
        ir17_01_02 = (TextView) findViewById(R.id.ir17_01_02);
        ir17_02_radio_nasi = (RadioButton) findViewById(R.id.ir17_02_radio_nasi);
        ir17_02_radio_ari = (RadioButton) findViewById(R.id.ir17_02_radio_ari);
        ir17_02_01 = (TextView) findViewById(R.id.ir17_02_01);
        ir17_02_02 = (TextView) findViewById(R.id.ir17_02_02);
        ir17_etc = (TextView) findViewById(R.id.ir17_etc);

        // Each sub-item group pushes up to the overall result: choosing ari in either one checks
        // the overall ari button. Choosing nasi leaves the overall result unchanged, and changing
        // the overall result never touches the sub-items.
        RadioGroup ir17_01_radiogroup = (RadioGroup) findViewById(R.id.ir17_01_radiogroup);
        ir17_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.ir17_01_radio_ari) {
                    if (ir17_01_radio_ari.isChecked()) {
                        ir17_kekka_radio_ari.setChecked(true);
                    }
                }
            }
        });

        RadioGroup ir17_02_radiogroup = (RadioGroup) findViewById(R.id.ir17_02_radiogroup);
        ir17_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.ir17_02_radio_ari) {
                    if (ir17_02_radio_ari.isChecked()) {
                        ir17_kekka_radio_ari.setChecked(true);
                    }
                }
            }
        });

        // ビルからの読み込み
        switch (rnb.getIr17_kekka()){
            // Stored result codes are 1 ari, 2 nasi, 3 fuka and 4 notarget. Any other value,
            // including the 0 that saveData writes when nothing was checked, leaves all four
            // buttons unchecked.
            case 1:
                ir17_kekka_radio_ari.setChecked(true);
                break;
            case 2:
                ir17_kekka_radio_nasi.setChecked(true);
                break;
            case 3:
                ir17_kekka_radio_fuka.setChecked(true);
                break;
            case 4:
                ir17_kekka_radio_notarget.setChecked(true);
                break;
        }
        ir17_01_naiyou.setText(rnb.getIr17_01_naiyou());
        // Sub-item codes use a different order from the result: 1 is nasi and 2 is ari. The group
        // listeners are already registered, so a stored 2 here fires them and also checks the
        // overall ari button after the stored result was applied. For example, a stored result of
        // 2 with ir17_01 = 2 shows ari checked.
        switch (rnb.getIr17_01()){
            case 1:
                ir17_01_radio_nasi.setChecked(true);
                break;
            case 2:
                ir17_01_radio_ari.setChecked(true);
                break;
        }
        ir17_01_01.setText(rnb.getIr17_01_01());
        ir17_01_02.setText(rnb.getIr17_01_02());

        switch (rnb.getIr17_02()){
            case 1:
                ir17_02_radio_nasi.setChecked(true);
                break;
            case 2:
                ir17_02_radio_ari.setChecked(true);
                break;
        }
        ir17_02_01.setText(rnb.getIr17_02_01());
        ir17_02_02.setText(rnb.getIr17_02_02());
        ir17_etc.setText(rnb.getIr17_etc());
        // Closing here ends use of rnb. Later code uses only thisObjectID and the views, and
        // saveData opens its own instance.
        realm.close();

        //画面部品のリスナー定義
        //調査内容
        ir17_01_naiyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is edited through a modal dialog. The title and the current text go in as
                // arguments under the keys title and defvalue before show, and the OK listener
                // writes the entered name back to the view. setCancelable(false) stops back
                // presses and outside touches from dismissing it.
                SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        ir17_01_naiyou.setText(inputname);
                        dialog.dismiss();
                    }
                });

                Bundle bundle = new Bundle();
                bundle.putString("title", "調査内容を入力してください");
                bundle.putString("defvalue", ir17_01_naiyou.getText().toString());
                dialog.setArguments(bundle);

                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });
        //作動不良が確認された場所
        ir17_01_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks a name from a master list of kind Constants.mst_syu_name. On OK, the
                // chosen name goes into the view and is also passed to DataUtil.setInputToMaster
                // with the same kind. This dialog uses getFragmentManager rather than the support
                // manager used by the single-item dialogs, and the current text is handed over by
                // setsName after show is called.
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ir17_01_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(),"master_select_flagment");
                dialog.setsName(ir17_01_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        //作動不良の状況
        ir17_01_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same single-item input flow as the content text, with its own title, writing
                // into ir17_01_02.
                SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        ir17_01_02.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "作動不良の状況を入力してください");
                bundle.putString("defvalue", ir17_01_02.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });
        //作動不良が確認された場所
        ir17_02_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same master-list selection as the first sub-item's location, writing into
                // ir17_02_01.
                MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_name);
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ir17_02_01.setText(dialog.getsName());
                        DataUtil.setInputToMaster(dialog.getsName(),Constants.mst_syu_name);
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(),"master_select_flagment");
                dialog.setsName(ir17_02_01.getText().toString());
                dialog.setCancelable(false);
            }
        });
        //作動不良の状況
        ir17_02_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same single-item input flow, writing into the second sub-item's condition text.
                SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        ir17_02_02.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "作動不良の状況を入力してください");
                bundle.putString("defvalue", ir17_02_02.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });
        // 備考
        ir17_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same single-item input flow, writing into the remark, which has no sub-item of
                // its own.
                SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inputname = dialog.getName();
                        ir17_etc.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", ir17_etc.getText().toString());
                dialog.setArguments(bundle);

                dialog.show(getSupportFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        // 調査内容用の写真追加ボタン
        Button ir17_01_photo = (Button) findViewById(R.id.ir17_01_photo);
        ir17_01_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Photo context is passed through fields on MyApp rather than through the Intent.
                // The record id, the section key ir17 and the sub-item key ir17_01 are set before
                // resetPhotoParam, and the check texts, contents and state are set after it.
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir17";
                myApp.p_bui_small_id = "ir17_01";
                myApp.resetPhotoParam();

                String contents;
                // The caption starts with a fixed heading, then adds a labelled block only for
                // each non-empty text; each block is a label, then photo_item_spacer, then the
                // text. For example, with an empty content text, location X and an empty
                // condition, the caption is the heading, then the a label wrapped in \r\n, the
                // spacer, and X.
                contents = "(1) キッチンコンロ、換気扇やパッケージ\r\nエアコン等の設備機器の作動不良等\r\n";

                if (!ir17_01_naiyou.getText().toString().equals("")){
                    // This block has no leading \r\n because the heading already ends with one.
                    // The a and b blocks start with \r\n so that each begins on a new line after
                    // the previous text.
                    contents = contents + "調査内容\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + ir17_01_naiyou.getText().toString();
                }
                if (!ir17_01_01.getText().toString().equals("")){
                    contents = contents + "\r\na.作動不良が確認された場所\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + ir17_01_01.getText().toString();
                }
                if (!ir17_01_02.getText().toString().equals("")){
                    contents = contents + "\r\nb.作動不良の状況\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + ir17_01_02.getText().toString();
                }

                // All three raw texts are stored even when empty, whereas the caption leaves empty
                // ones out.
                myApp.p_check_1 = ir17_01_naiyou.getText().toString();
                myApp.p_check_2 = ir17_01_01.getText().toString();
                myApp.p_check_3 = ir17_01_02.getText().toString();
                myApp.p_contents = contents;

                // The state uses the same codes as the stored sub-item value, as a string: "1" for
                // nasi, "2" for ari, and "0" when neither is checked.
                if (ir17_01_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir17_01_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                // 写真選択画面を表示
                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 2nd
        Button ir17_02_photo = (Button) findViewById(R.id.ir17_02_photo);
        ir17_02_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                myApp.p_parent_id = thisObjectID;
                myApp.p_bui_id = "ir17";
                myApp.p_bui_small_id = "ir17_02";
                myApp.resetPhotoParam();

                String contents;
                // The second sub-item has no content text, so its caption holds only the heading
                // plus the location and condition blocks. Because the heading ends with \r\n and
                // the a block starts with one, a blank line separates them.
                contents = "(2) 給排水設備、電気設備、ガス設備\r\n";

                if (!ir17_02_01.getText().toString().equals("")){
                    contents = contents + "\r\na.作動不良が確認された場所\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + ir17_02_01.getText().toString();
                }
                if (!ir17_02_02.getText().toString().equals("")){
                    contents = contents + "\r\nb.作動不良の状況\r\n";
                    contents = contents + getString(R.string.photo_item_spacer);
                    contents = contents + ir17_02_02.getText().toString();
                }

                // This sub-item has only two texts, so only p_check_1 and p_check_2 are assigned
                // here.
                myApp.p_check_1 = ir17_02_01.getText().toString();
                myApp.p_check_2 = ir17_02_02.getText().toString();
                myApp.p_contents = contents;

                // Same string codes as the first photo button, read from the second sub-item's
                // radio buttons.
                if (ir17_02_radio_nasi.isChecked()) {
                    myApp.p_check_state = "1";
                } else if (ir17_02_radio_ari.isChecked()) {
                    myApp.p_check_state = "2";
                } else {
                    myApp.p_check_state = "0";
                }
                // 写真選択画面を表示
                intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 写真リストを表示するボタン
        Button ir17_photolist = (Button) findViewById(R.id.ir17_photolist);
        ir17_photolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the section key is set before opening the list; the sub-item key and record
                // id keep whatever a photo button last stored.
                myApp.p_bui_id = "ir17";
                // 写真一覧ページに遷移
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onStop() {
        // Nothing is saved here; saving happens in onPause, which runs before onStop.
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every pause, including when a photo or menu screen starts on top and when this
        // screen finishes.
        saveData();
    }

    /**
     * Writes every view's state back to the record for myApp.b_id inside one transaction. Radio
     * choices use the same codes that onCreate reads, so loading after a save restores the same
     * selection. A fresh query is needed because the object read in onCreate belongs to a Realm
     * instance that is already closed.
     */
    private void saveData(){
        // 画面部品が結合されていない場合は保存しない
        if (ir17_kekka_radio_ari == null) {
            return;
        }
        // DB操作
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Rebar17Attrib rnb = realm.where(Rebar17Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
        // View情報を取り出す
        if (ir17_kekka_radio_ari.isChecked()) {
            rnb.setIr17_kekka(1);
        } else if (ir17_kekka_radio_nasi.isChecked()) {
            rnb.setIr17_kekka(2);
        } else if (ir17_kekka_radio_fuka.isChecked()) {
            rnb.setIr17_kekka(3);
        } else if (ir17_kekka_radio_notarget.isChecked()) {
            rnb.setIr17_kekka(4);
        } else {
            // 0 marks no choice; the switch in onCreate has no case for it, so nothing is checked
            // on reload.
            rnb.setIr17_kekka(0);
        }
        rnb.setIr17_01_naiyou(ir17_01_naiyou.getText().toString());
        if (ir17_01_radio_nasi.isChecked()) {
            rnb.setIr17_01(1);
        } else if (ir17_01_radio_ari.isChecked()) {
            rnb.setIr17_01(2);
        }else{
            // 0 for no choice, matching the "0" photo state; the same holds for the second
            // sub-item below.
            rnb.setIr17_01(0);
        }
        rnb.setIr17_01_01(ir17_01_01.getText().toString());
        rnb.setIr17_01_02(ir17_01_02.getText().toString());

        if (ir17_02_radio_nasi.isChecked()) {
            rnb.setIr17_02(1);
        } else if (ir17_02_radio_ari.isChecked()) {
            rnb.setIr17_02(2);
        }else{
            rnb.setIr17_02(0);
        }
        rnb.setIr17_02_01(ir17_02_01.getText().toString());
        rnb.setIr17_02_02(ir17_02_02.getText().toString());
        rnb.setIr17_etc(ir17_etc.getText().toString());

        // The setters already change the managed object inside the transaction.
        // copyToRealmOrUpdate then targets the same record by primary key, and commitTransaction
        // writes the changes.
        realm.copyToRealmOrUpdate(rnb);
        realm.commitTransaction();
        realm.close();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow only finishes; onPause saves, and the previous screen in the task
            // reappears.
            case android.R.id.home:
                finish();
                return true;
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing TopActivity in the
            // task, and finish also closes this screen.
            case R.id.action_top:
                intent = new Intent(getApplication(), TopActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_data:
                // The data and settings screens open while this screen finishes, so going back
                // from them does not return here.
                intent = new Intent(getApplication(), DataActivity.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.action_settings:
                intent = new Intent(getApplication(), SettingActiviry.class);
                startActivity(intent);
                finish();
                return true;
            default:
                // Any other item goes to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

}
