/*
 * Shows and edits one inspection record with three sub-checks and an overall result, loading it
 * from Realm and saving it back when the screen pauses. Both the load and the save run only when
 * myApp.b_mode is non-zero, and both find the record by myApp.b_id. Each sub-check has a pair of
 * radio buttons, plus text fields filled through dialogs. ControlCheckedState derives the overall
 * result radio from the three sub-check groups whenever one changes, and again in onResume. The
 * photo buttons hand context to PhotoActivity through fields on the shared MyApp object rather
 * than through Intent extras.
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

 public class Wood03Activity extends AppCompatActivity
 {
   /**
    * Shared application object; b_mode, b_id and the p_* photo parameters are read and written
    * through it by this screen and the photo screens.
    */
   private MyApp myApp = null;
   /**
    * Realm id of the loaded record, passed as p_parent_id by the photo buttons; stays at its
    * default 0 when b_mode is 0 because the load is skipped.
    */
   private int thisObjectID;

   /**
    * Overall result choices, stored as 1 for ari, 2 for nasi, 3 for fuka and 4 for notarget.
    */
   private RadioButton iw03_kekka_radio_ari;
   private RadioButton iw03_kekka_radio_nasi;
   private RadioButton iw03_kekka_radio_fuka;
   private RadioButton iw03_kekka_radio_notarget;

   /**
    * Sub-check groups store the reverse order of the result: nasi is 1 and ari is 2, with 0 when
    * neither is checked.
    */
   private RadioGroup iw03_01_radiogroup;
   private RadioButton iw03_01_radio_nasi;
   private RadioButton iw03_01_radio_ari;

   private TextView iw03_01_01;
   private TextView iw03_01_02;

   private RadioGroup iw03_02_radiogroup;
   private RadioButton iw03_02_radio_nasi;
   private RadioButton iw03_02_radio_ari;

   private TextView iw03_02_01;

   private RadioGroup iw03_03_radiogroup;
   private RadioButton iw03_03_radio_nasi;
   private RadioButton iw03_03_radio_ari;

   private TextView iw03_03_01;
   private TextView iw03_03_02;

   private TextView iw03_etc;

   /**
    * Builds the toolbar, binds views and wires the group listeners, then, when b_mode is non-zero,
    * loads the record and wires the dialog and photo handlers.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.inslay_wood_03);
     // Must be assigned before the b_mode test and before any listener reads the shared photo
     // fields.
     myApp = (MyApp) getApplication();

     // ツールバーを設定
     Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_wood03);
     setSupportActionBar(toolbar);
     getSupportActionBar().setTitle(getString(R.string.wood_title_03));
     getSupportActionBar().setDisplayHomeAsUpEnabled(true);
     getSupportActionBar().setHomeButtonEnabled(true);

     iw03_kekka_radio_ari = (RadioButton) findViewById(R.id.iw03_kekka_radio_ari);
     iw03_kekka_radio_nasi = (RadioButton) findViewById(R.id.iw03_kekka_radio_nasi);
     iw03_kekka_radio_fuka = (RadioButton) findViewById(R.id.iw03_kekka_radio_fuka);
     iw03_kekka_radio_notarget = (RadioButton) findViewById(R.id.iw03_kekka_radio_notarget);

     iw03_01_radiogroup = (RadioGroup) findViewById(R.id.iw03_01_radiogroup);
     iw03_01_radio_nasi = (RadioButton) findViewById(R.id.iw03_01_radio_nasi);
     iw03_01_radio_ari = (RadioButton) findViewById(R.id.iw03_01_radio_ari);

     iw03_01_01 = (TextView) findViewById(R.id.iw03_01_01);
     iw03_01_02 = (TextView) findViewById(R.id.iw03_01_02);

     iw03_02_radiogroup = (RadioGroup) findViewById(R.id.iw03_02_radiogroup);
     iw03_02_radio_nasi = (RadioButton) findViewById(R.id.iw03_02_radio_nasi);
     iw03_02_radio_ari = (RadioButton) findViewById(R.id.iw03_02_radio_ari);

     iw03_02_01 = (TextView) findViewById(R.id.iw03_02_01);

     iw03_03_radiogroup = (RadioGroup) findViewById(R.id.iw03_03_radiogroup);
     iw03_03_radio_nasi = (RadioButton) findViewById(R.id.iw03_03_radio_nasi);
     iw03_03_radio_ari = (RadioButton) findViewById(R.id.iw03_03_radio_ari);

     iw03_03_01 = (TextView) findViewById(R.id.iw03_03_01);
     iw03_03_02 = (TextView) findViewById(R.id.iw03_03_02);

     iw03_etc = (TextView) findViewById(R.id.iw03_etc);

     // イベントリスナ
     iw03_01_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
     {
       @Override
       public void onCheckedChanged(RadioGroup group, int checkedId)
       {
         // Each of the three groups re-derives the overall result on any change, including the
         // setChecked calls made while loading below.
         ControlCheckedState();
       }
     });

     iw03_02_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
     {
       @Override
       public void onCheckedChanged(RadioGroup group, int checkedId)
       {
         ControlCheckedState();
       }
     });

     iw03_03_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
     {
       @Override
       public void onCheckedChanged(RadioGroup group, int checkedId)
       {
         ControlCheckedState();
       }
     });

     // Returning here also skips every click-listener setup that follows, so with b_mode 0 the
     // text fields, photo buttons and photo list button get no handlers.
     if (myApp.b_mode == 0)
     {
       // b_modeが0なら保存済みデータを読み込まずリターン
       return;
     }

     // データベースを検索
     Realm realm = Realm.getDefaultInstance();
     // Assumes a record with this buildingid exists, since findFirst's result is used without a
     // check.
     Wood03Attrib wood03Attrib = realm.where(Wood03Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();
     thisObjectID = wood03Attrib.getId();

     // 検索結果をセット
     switch (wood03Attrib.getIw03_kekka())
     {
       // Values outside 1 to 4 leave every result button unchecked, which saveData then writes
       // back as 0.
       case 1:
         iw03_kekka_radio_ari.setChecked(true);
         break;
       case 2:
         iw03_kekka_radio_nasi.setChecked(true);
         break;
       case 3:
         iw03_kekka_radio_fuka.setChecked(true);
         break;
       case 4:
         iw03_kekka_radio_notarget.setChecked(true);
         break;
     }

     // Setting a sub-check here fires its group listener, which can override the result just
     // loaded. For example, stored result 3 with iw03_01 stored as 2 ends with the result switched
     // to ari, because ControlCheckedState sees an ari sub-check.
     switch (wood03Attrib.getIw03_01())
     {
       case 1:
         iw03_01_radio_nasi.setChecked(true);
         break;
       case 2:
         iw03_01_radio_ari.setChecked(true);
         break;
     }
     iw03_01_01.setText(wood03Attrib.getIw03_01_01());
     iw03_01_02.setText(wood03Attrib.getIw03_01_02());

     switch (wood03Attrib.getIw03_02())
     {
       case 1:
         iw03_02_radio_nasi.setChecked(true);
         break;
       case 2:
         iw03_02_radio_ari.setChecked(true);
         break;
     }
     iw03_02_01.setText(wood03Attrib.getIw03_02_01());

     switch (wood03Attrib.getIw03_03())
     {
       case 1:
         iw03_03_radio_nasi.setChecked(true);
         break;
       case 2:
         iw03_03_radio_ari.setChecked(true);
         break;
     }
     iw03_03_01.setText(wood03Attrib.getIw03_03_01());
     iw03_03_02.setText(wood03Attrib.getIw03_03_02());

     iw03_etc.setText(wood03Attrib.getIw03_etc());
     // Every value has already been copied into the views, so the record is not touched after the
     // instance closes.
     realm.close();

     // マスタ選択ダイアログ呼び出しのための処理
     // iw03_01_01
     iw03_01_01.setOnClickListener(new View.OnClickListener()
     {
       @Override
       public void onClick(View v)
       {
         // Opens the master list picker in the Constants.mst_syu_name category and writes the
         // chosen name into this field.
         final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
         dialog.setModeSyubetsu(Constants.mst_syu_name);

         dialog.setOkButtonClickListner(new View.OnClickListener()
         {
           @Override
           public void onClick(View v)
           {
             iw03_01_01.setText(dialog.getsName());
             // The chosen name is also handed to DataUtil.setInputToMaster under the same category
             // as the picker.
             DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);

             dialog.dismiss();
           }
         });

         dialog.show(getFragmentManager(), "master_select_flagment");
         // The field's current text is passed as the preselected name, and this is done after
         // show.
         dialog.setsName(iw03_01_01.getText().toString());
         // With cancelling off, the dialog closes only through its own buttons; closing without OK
         // leaves the field unchanged.
         dialog.setCancelable(false);
       }
     });

     // iw03_01_02
     iw03_01_02.setOnClickListener(mTenKeyListener);

     // iw03_02_01
     iw03_02_01.setOnClickListener(new View.OnClickListener()
     {
       @Override
       public void onClick(View v)
       {
         // Same picker flow as iw03_01_01, but writing into iw03_02_01.
         final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
         dialog.setModeSyubetsu(Constants.mst_syu_name);

         dialog.setOkButtonClickListner(new View.OnClickListener()
         {
           @Override
           public void onClick(View v)
           {
             iw03_02_01.setText(dialog.getsName());
             DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);

             dialog.dismiss();
           }
         });

         dialog.show(getFragmentManager(), "master_select_flagment");
         dialog.setsName(iw03_02_01.getText().toString());
         dialog.setCancelable(false);
       }
     });

     // iw03_03_01
     iw03_03_01.setOnClickListener(new View.OnClickListener()
     {
       @Override
       public void onClick(View v)
       {
         // Same picker flow, writing into iw03_03_01.
         final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
         dialog.setModeSyubetsu(Constants.mst_syu_name);

         dialog.setOkButtonClickListner(new View.OnClickListener()
         {
           @Override
           public void onClick(View v)
           {
             iw03_03_01.setText(dialog.getsName());
             DataUtil.setInputToMaster(dialog.getsName(), Constants.mst_syu_name);

             dialog.dismiss();
           }
         });

         dialog.show(getFragmentManager(), "master_select_flagment");
         dialog.setsName(iw03_03_01.getText().toString());
         dialog.setCancelable(false);
       }
     });

     // iw03_03_02
     iw03_03_02.setOnClickListener(mTenKeyListener);

     // その他
     iw03_etc.setOnClickListener(new View.OnClickListener()
     {
       @Override
       public void onClick(View v)
       {
         // SingleItemDialogの起動
         final SingleItemDialog dialog = SingleItemDialog.newInstance();
         // OK copies the free-text input into the remarks field verbatim, including an empty
         // string.
         dialog.setOkButtonClickListner(new View.OnClickListener()
         {
           @Override
           public void onClick(View v)
           {
             String inputname = dialog.getName();

             // 入力結果をテキストエリアにセット
             iw03_etc.setText(inputname);
             dialog.dismiss();

           }
         });

         // The dialog reads its title and its starting text from these argument keys.
         Bundle bundle = new Bundle();
         bundle.putString("title", "備考を入力してください");
         bundle.putString("defvalue", iw03_etc.getText().toString());      // デフォルト値をセット
         dialog.setArguments(bundle);

         dialog.show(getSupportFragmentManager(), "input_singleitem");
         dialog.setCancelable(false);
       }
     });

     // 写真撮影ボタン
     Button iw03_01_photo = (Button) findViewById(R.id.iw03_01_photo);
     // Fills the MyApp photo parameters for sub-check iw03_01, then opens PhotoActivity, which
     // reads them from the shared object.
     iw03_01_photo.setOnClickListener(new View.OnClickListener()
     {
       @Override
       public void onClick(View v)
       {
         String contents = "";

         // 親オブジェクトのキーを渡す
         myApp.p_parent_id = thisObjectID;
         myApp.p_bui_id = "iw03";
         myApp.p_bui_small_id = "iw03_01";
         // Called after the three ids are set. p_check_1, p_check_2 and p_contents are assigned
         // after it, so an empty field leaves its p_check value as resetPhotoParam left it.
         myApp.resetPhotoParam();

         // 写真用意項目の設定
         contents = "(1) 著しいひび割れ、劣化又は欠損" + "\r\n";

         // 第1項目
         if (!iw03_01_01.getText().toString().equals(""))
         {
           // Each line of contents ends in CRLF, and the value line is prefixed with the
           // photo_item_spacer string resource.
           contents = contents + "a.著しいひび割れ、劣化又は欠損が確認された場所" + "\r\n";
           contents = contents + getString(R.string.photo_item_spacer) + iw03_01_01.getText().toString();
           myApp.p_check_1 = iw03_01_01.getText().toString();
         }

         // 第2項目
         if (!iw03_01_02.getText().toString().equals(""))
         {
           // The leading CRLF ends the a. value line. With X in the first field and 0.5 in the
           // second, contents ends with the spacer, then X, CRLF, the b. label, CRLF, the spacer
           // and 0.5 mm. If the first field is empty, a blank line follows the heading.
           contents = contents + "\r\nb.最大のひび割れ幅" + "\r\n";
           contents = contents + getString(R.string.photo_item_spacer) + iw03_01_02.getText().toString() + " mm";
           myApp.p_check_2 = iw03_01_02.getText().toString();
         }

         myApp.p_contents = contents;

         // 指摘事項の処理
         if (iw03_01_radio_nasi.isChecked())
         {
           // Passes the sub-check state as the same codes saveData stores, but as a string: 1
           // nasi, 2 ari, 0 none.
           myApp.p_check_state = "1";
         } else if (iw03_01_radio_ari.isChecked())
         {
           myApp.p_check_state = "2";
         } else
         {
           myApp.p_check_state = "0";
         }

         // 写真撮影画面のコール
         Intent intent = new Intent(getApplication(), PhotoActivity.class);
         // Launching PhotoActivity pauses this screen, so onPause saves the form before the photo
         // screen runs.
         startActivity(intent);
       }
     });

     // 写真撮影ボタン
     Button iw03_02_photo = (Button) findViewById(R.id.iw03_02_photo);
     // Same flow for sub-check iw03_02, which has only one text item, so p_check_2 is left as
     // resetPhotoParam set it.
     iw03_02_photo.setOnClickListener(new View.OnClickListener()
     {
       @Override
       public void onClick(View v)
       {
         String contents = "";

         // 親オブジェクトのキーを渡す
         myApp.p_parent_id = thisObjectID;
         myApp.p_bui_id = "iw03";
         myApp.p_bui_small_id = "iw03_02";
         myApp.resetPhotoParam();

         // 写真用意項目の設定
         contents = "(2) 著しい沈み" + "\r\n";

         // 第1項目
         if (!iw03_02_01.getText().toString().equals(""))
         {
           contents = contents + "a.著しいひび割れ、劣化又は欠損が確認された場所" + "\r\n";
           contents = contents + getString(R.string.photo_item_spacer) + iw03_02_01.getText().toString();
           myApp.p_check_1 = iw03_02_01.getText().toString();
         }

         myApp.p_contents = contents;

         // 指摘事項の処理
         if (iw03_02_radio_nasi.isChecked())
         {
           myApp.p_check_state = "1";
         } else if (iw03_02_radio_ari.isChecked())
         {
           myApp.p_check_state = "2";
         } else
         {
           myApp.p_check_state = "0";
         }


         // 写真撮影画面のコール
         Intent intent = new Intent(getApplication(), PhotoActivity.class);
         startActivity(intent);
       }
     });

     // 写真撮影ボタン
     Button iw03_03_photo = (Button) findViewById(R.id.iw03_03_photo);
     // Same flow for sub-check iw03_03; its second value is labelled as a per-thousand figure.
     iw03_03_photo.setOnClickListener(new View.OnClickListener()
     {
       @Override
       public void onClick(View v)
       {
         String contents = "";

         // 親オブジェクトのキーを渡す
         myApp.p_parent_id = thisObjectID;
         myApp.p_bui_id = "iw03";
         myApp.p_bui_small_id = "iw03_03";
         myApp.resetPhotoParam();

         // 写真用意項目の設定
         contents = "(3) 6/1,000以上の傾斜" + "\r\n";

         // 第1項目
         if (!iw03_03_01.getText().toString().equals(""))
         {
           contents = contents + "a.最も傾きがある場所" + "\r\n";
           contents = contents + getString(R.string.photo_item_spacer) + iw03_03_01.getText().toString();
           myApp.p_check_1 = iw03_03_01.getText().toString();
         }

         // 第2項目
         if (!iw03_03_02.getText().toString().equals(""))
         {
           contents = contents + "\r\nb.当該部分の傾斜" + "\r\n";
           contents = contents + getString(R.string.photo_item_spacer) + iw03_03_02.getText().toString() + " /1,000";
           myApp.p_check_2 = iw03_03_02.getText().toString();
         }


         myApp.p_contents = contents;

         // 指摘事項の処理
         if (iw03_03_radio_nasi.isChecked())
         {
           myApp.p_check_state = "1";
         } else if (iw03_03_radio_ari.isChecked())
         {
           myApp.p_check_state = "2";
         } else
         {
           myApp.p_check_state = "0";
         }


         // 写真撮影画面のコール
         Intent intent = new Intent(getApplication(), PhotoActivity.class);
         startActivity(intent);
       }
     });

     // 撮影済み写真の閲覧・編集
     Button iw03_photolist = (Button) findViewById(R.id.iw03_photolist);
     // Sets only p_bui_id before opening the photo list; p_parent_id keeps whatever value it last
     // had.
     iw03_photolist.setOnClickListener(new View.OnClickListener()
     {
       @Override
       public void onClick(View v)
       {
         // 部位のキーを渡す
         myApp.p_bui_id = "iw03";

         // 写真リスト画面のコール
         Intent intent = new Intent(getApplication(), PhotoListActivity.class);
         startActivity(intent);
       }
     });
   }

   // チェック状態による各種　表示状態を切り替え　処理
   private void ControlCheckedState()
   {
     // Branches are tested in order. All three nasi forces the result to nasi. All three unchecked
     // leaves only fuka and notarget selectable without changing any check. Any ari forces ari.
     // Any other mix, such as one nasi with two unchecked, enables every choice.
     if (iw03_01_radio_nasi.isChecked() && iw03_02_radio_nasi.isChecked() && iw03_03_radio_nasi.isChecked())
     {
       iw03_kekka_radio_nasi.setChecked(true);
       iw03_kekka_radio_nasi.setEnabled(true);
       iw03_kekka_radio_ari.setEnabled(false);
       iw03_kekka_radio_fuka.setEnabled(false);
       iw03_kekka_radio_notarget.setEnabled(false);
     } else if (iw03_01_radiogroup.getCheckedRadioButtonId() == -1 && iw03_02_radiogroup.getCheckedRadioButtonId() == -1 && iw03_03_radiogroup.getCheckedRadioButtonId() == -1)
     {
       // No result button is checked here, so a result already chosen stays checked even if it is
       // now disabled.
       iw03_kekka_radio_fuka.setEnabled(true);
       iw03_kekka_radio_notarget.setEnabled(true);
       iw03_kekka_radio_nasi.setEnabled(false);
       iw03_kekka_radio_ari.setEnabled(false);
     } else if (iw03_01_radio_ari.isChecked() || iw03_02_radio_ari.isChecked() || iw03_03_radio_ari.isChecked())
     {
       iw03_kekka_radio_ari.setChecked(true);
       iw03_kekka_radio_ari.setEnabled(true);
       iw03_kekka_radio_fuka.setEnabled(false);
       iw03_kekka_radio_notarget.setEnabled(false);
       iw03_kekka_radio_nasi.setEnabled(false);
     } else
     {
       iw03_kekka_radio_ari.setEnabled(true);
       iw03_kekka_radio_fuka.setEnabled(true);
       iw03_kekka_radio_notarget.setEnabled(true);
       iw03_kekka_radio_nasi.setEnabled(true);
     }
   }

   @Override
   protected void onResume()
   {
     super.onResume();

     // Re-derives the enabled states once the views are restored. For a new form with nothing
     // checked, this leaves only fuka and notarget enabled.
     ControlCheckedState();
   }

   @Override
   protected void onStop()
   {
     super.onStop();
   }

   @Override
   protected void onPause()
   {
     super.onPause();

     // Saving on every pause also covers leaving through the menu, the up button and the photo
     // screens.
     if (myApp.b_mode != 0) saveData();
   }

   /**
    * Writes every view value back onto the managed record inside one transaction, using the
    * reverse of the mapping used when loading. Like the load, it assumes the record for b_id
    * exists.
    */
   private void saveData()
   {
     // データベースをオープン
     Realm realm = Realm.getDefaultInstance();
     realm.beginTransaction();
     Wood03Attrib wood03Attrib = realm.where(Wood03Attrib.class).equalTo("buildingid", myApp.b_id).findFirst();

     // A result with no button checked is stored as 0.
     if (iw03_kekka_radio_ari.isChecked())
     {
       wood03Attrib.setIw03_kekka(1);
     } else if (iw03_kekka_radio_nasi.isChecked())
     {
       wood03Attrib.setIw03_kekka(2);
     } else if (iw03_kekka_radio_fuka.isChecked())
     {
       wood03Attrib.setIw03_kekka(3);
     } else if (iw03_kekka_radio_notarget.isChecked())
     {
       wood03Attrib.setIw03_kekka(4);
     } else
     {
       wood03Attrib.setIw03_kekka(0);
     }
     if (iw03_01_radio_nasi.isChecked())
     {
       wood03Attrib.setIw03_01(1);
     } else if (iw03_01_radio_ari.isChecked())
     {
       wood03Attrib.setIw03_01(2);
     } else
     {
       wood03Attrib.setIw03_01(0);
     }
     // Text is stored as shown, so a field that was never filled is saved as an empty string.
     wood03Attrib.setIw03_01_01(iw03_01_01.getText().toString());
     wood03Attrib.setIw03_01_02(iw03_01_02.getText().toString());
     if (iw03_02_radio_nasi.isChecked())
     {
       wood03Attrib.setIw03_02(1);
     } else if (iw03_02_radio_ari.isChecked())
     {
       wood03Attrib.setIw03_02(2);
     } else
     {
       wood03Attrib.setIw03_02(0);
     }
     wood03Attrib.setIw03_02_01(iw03_02_01.getText().toString());
     if (iw03_03_radio_nasi.isChecked())
     {
       wood03Attrib.setIw03_03(1);
     } else if (iw03_03_radio_ari.isChecked())
     {
       wood03Attrib.setIw03_03(2);
     } else
     {
       wood03Attrib.setIw03_03(0);
     }
     wood03Attrib.setIw03_03_01(iw03_03_01.getText().toString());
     wood03Attrib.setIw03_03_02(iw03_03_02.getText().toString());

     wood03Attrib.setIw03_etc(iw03_etc.getText().toString());

     // The record is already managed by this Realm, so the setters above have changed it within
     // the open transaction before this call.
     realm.copyToRealmOrUpdate(wood03Attrib);
     realm.commitTransaction();
     realm.close();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
     // Inflate the menu; this adds items to the action bar if it is present.
     getMenuInflater().inflate(R.menu.menu_main, menu);
     return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
     // Each navigation item also finishes this screen, which triggers onPause and so the save.
     int id = item.getItemId();

     //noinspection SimplifiableIfStatement
     if (id == android.R.id.home)
     {
       finish();
       return true;
     } else if (id == R.id.action_settings)
     {
       // Opens the settings screen and closes this one.
       Intent intent = new Intent(getApplication(), SettingActiviry.class);
       startActivity(intent);
       finish();
       return true;
     } else if (id == R.id.action_top)
     {
       // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing TopActivity instance in
       // the task instead of stacking a new one on top.
       Intent intent = new Intent(getApplication(), TopActivity.class);
       // インテントにフラグを設定
       intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       startActivity(intent);
       finish();
       return true;
     } else if (id == R.id.action_data)
     {
       Intent intent = new Intent(getApplication(), DataActivity.class);
       startActivity(intent);
       finish();
       return true;
     }

     // Unmatched items fall through to the default handling.
     return super.onOptionsItemSelected(item);
   }

   // テンキー処理のためのリスナ
   View.OnClickListener mTenKeyListener = new View.OnClickListener()
   {
     // Created as an instance field initializer, so it exists before onCreate attaches it to
     // iw03_01_02 and iw03_03_02. It must only be attached to TextViews because of the cast below.
     @Override
     public void onClick(View v)
     {
       final TextView parentView = (TextView) v;

       // テンキーダイアログの起動
       final TenKeyBoardDailogNeo dialog = TenKeyBoardDailogNeo.newInstance();
       // OK writes the entered value back into the same view that opened the dialog, captured as
       // parentView.
       dialog.setOkButtonClickListner(new View.OnClickListener()
       {
         @Override
         public void onClick(View v)
         {
           // 入力値を取得してparentViewに表示
           parentView.setText(dialog.getName());
           dialog.dismiss();
         }
       });

       // タイトルとデフォルト値を作成
       Bundle bundle = new Bundle();
       // The title comes from the dialog itself, based on which view was clicked, and the default
       // is the view's current text.
       bundle.putString("title", dialog.getTenKeyTitle(v));
       bundle.putString("defvalue", ((TextView) v).getText().toString());      // デフォルト値をセット

       // 引数をセットしてダイアログ表示
       dialog.setArguments(bundle);
       dialog.show(getSupportFragmentManager(), "TenKeyBoardDailogNeo");
       // With cancelling off, the number pad closes only through its own buttons.
       dialog.setCancelable(false);
     }
   };
 }
