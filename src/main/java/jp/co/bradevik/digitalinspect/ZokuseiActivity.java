/*
 * Runs a portrait-only screen for entering one inspection record: date, photo number and branch,
 * room, damage, part, category, finish, sizes, comment and slope values. Tapping a field opens a
 * dialog seeded with the field's current text. Picks from a master list also go through
 * setInputToMaster, which adds the name to MasterItemAttrib or raises its display order. A toggle
 * starts and stops accelerometer and magnetometer listening, and onSensorChanged turns the
 * readings into a pitch angle and a slope width shown in two fields. The save button checks the
 * photo number, then copies every field's text into the ZokuseiAttrib whose id is MyApp.p_id, in
 * an asynchronous Realm transaction.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.Time;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import io.realm.Realm;

import java.text.DecimalFormat;

/**
 * The one instance is both the SensorEventListener and the toggle's OnCheckedChangeListener, so
 * registering and unregistering both pass this.
 */
public class ZokuseiActivity extends AppCompatActivity implements SensorEventListener, CompoundButton.OnCheckedChangeListener {
    /**
     * 方向の取得にかかわる行列.
     */
    float[] inR = new float[16]; // 回転行列を取得するためのテンポラリー変数
    /**
     * Size of the 4x4 matrix form that SensorManager accepts; inR uses the literal 16, so the two
     * must stay equal if either changes.
     */
    private static final int MATRIX_SIZE = 16;
    /**
     * Rotation matrix after remapping; getOrientation reads this one, not inR.
     */
    float[] outR = new float[MATRIX_SIZE];
    float[] inclinationMatrix = new float[MATRIX_SIZE]; // 傾斜行列
    /**
     * getOrientation fills this with azimuth, pitch and roll in radians, in that order, and the
     * same array is reused for every sample.
     */
    float[] orientationValues = new float[3];
    float[] magneticValues = new float[3]; // 磁気センサーの3軸のデータ格納
    float[] accelerometerValues = new float[3]; //加速度センサーの3軸のデータ格納

    /**
     * Converts radians to degrees, about 57.2958; for example 0.5236 rad becomes about 30.0.
     */
    protected static final float RAD2DEG = (float) (180.0f / Math.PI);

    /**
     * センサーマネージャ.
     */
    SensorManager sensorManager;
    /**
     * Takes each orientation sample and decides, through isSampleEnable, when getParam may be
     * read; it is created once in onCreate and kept for the activity's life.
     */
    SensorFilter sensorFilter;

    // UI Reference
    private TextView edRoom;
    private TextView edSonsyo;
    private TextView edBui;
    private TextView edKubun;
    private TextView edSiage;
    private TextView edWidth;
    private TextView edLength;
    private TextView edDamageComment;
    private TextView edKeisyaRadian;
    private TextView edKeisyaWidth;
    private ImageView edPhoto;
    private ToggleButton edCont;
    private TextView edInspectDate;
    private TextView edPhotonum;
    private TextView edPhotonumEda;

    // variable
    private boolean IsPhotoMax = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zokusei);

        //初期起動情報取得
        // グローバル変数へアクセスするには
        final MyApp myApp = (MyApp)this.getApplication();

        // Must exist before any sensor event, because onSensorChanged uses it without a null
        // check; the toggle that starts the sensors is only wired later in this method.
        sensorFilter = new SensorFilter();

        // 画面を縦固定に設定
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // UI Reference
        edRoom = (TextView) findViewById(R.id.z_roomname);
        edSonsyo = (TextView) findViewById(R.id.z_sonsyo);
        edBui = (TextView) findViewById(R.id.z_bui);
        edSiage = (TextView) findViewById(R.id.z_siage);
        edInspectDate = (TextView)findViewById(R.id.z_date);
        edPhotonum = (TextView)findViewById(R.id.z_photonum);
        edPhotonumEda = (TextView)findViewById(R.id.z_photonumeda);
        edKubun = (TextView)findViewById(R.id.z_tyousa_kubun);
        edWidth = (TextView)findViewById(R.id.z_w);
        edLength = (TextView)findViewById(R.id.z_l);
        edDamageComment = (TextView)findViewById(R.id.z_damage_comment);
        edKeisyaRadian = (TextView)findViewById(R.id.z_pitchradian);
        edKeisyaWidth = (TextView)findViewById(R.id.z_pitchlength);
        edPhoto = (ImageView)findViewById(R.id.zokusei_photo_preview);
        edCont = (ToggleButton)findViewById(R.id.btnCont);
        // The change listener is attached further down, so the initial setChecked(false) does not
        // reach onCheckedChanged.
        edCont.setTextOff("計測開始");
        edCont.setTextOn("計測終了");
        edCont.setChecked(false);

        // Realm Instance
        final Realm realm = Realm.getDefaultInstance();

        BuildingWoodAttrib buildAtt = realm.where(BuildingWoodAttrib.class)
                .equalTo("id", myApp.b_id).findFirst();
        realm.close();

        // インプットモード時は、日にちを設定しない
        if(myApp.p_mode != 1) {
            // Time.month counts from 0, hence the +1, so a month field of 0 gives 1月; day and
            // month are not zero-padded, and the Asia/Tokyo zone is used rather than the device
            // zone.
            Time time = new Time("Asia/Tokyo");
            time.setToNow();
            String tmpdata = time.year + "年" + (time.month + 1) + "月" + time.monthDay + "日";
            edInspectDate.setText(tmpdata);
        }

        // 設定より変数を取ってくる
        Boolean retroom = SettingUtility.getIsTakeOverRoom(this);

        if(retroom){
        }

        // Action Bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_zokusei);
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so the calls
        // below depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("調査情報");
        // Shows the up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // 計測スイッチにリスナーを設定
        edCont.setOnCheckedChangeListener(this);

        // 調査日時のダイアログ表示-----------------------------------------------------------
        edInspectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new SingleItemDialog; the OK listener is set before show, and
                // the field's current text goes in as defvalue so editing starts from it.
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text from getName is written back as typed; the date gets no format
                        // check here or at save.
                        String inputname = dialog.getName();

                        edInspectDate.setText(inputname);

                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "調査日を入力してください");
                bundle.putString("defvalue", edInspectDate.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                // With setCancelable(false), a back press or an outside tap does not dismiss the
                // dialog.
                dialog.setCancelable(false);
            }
        });

        // 写真番号のダイアログ表示-----------------------------------------------------------
        edPhotonum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();

                        // Any text is accepted here; whether it is numeric is checked only when
                        // the photo-only save button is pressed.
                        edPhotonum.setText(inputname);

                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                // ime_mode alnum is passed only by the photo number and branch number dialogs; the
                // other single-item dialogs pass just title and defvalue.
                bundle.putString("ime_mode", "alnum");
                bundle.putString("title", "写真番号を入力してください");
                bundle.putString("defvalue", edPhotonum.getText().toString());

                dialog.setArguments(bundle);

                dialog.show(getSupportFragmentManager(), "input_singleitem");

                dialog.setCancelable(false);
            }
        });

        // 枝番のダイアログ表示-----------------------------------------------------------
        edPhotonumEda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();

                        edPhotonumEda.setText(inputname);

                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("ime_mode", "alnum");
                bundle.putString("title", "枝番を入力してください");
                bundle.putString("defvalue", edPhotonumEda.getText().toString());

                dialog.setArguments(bundle);

                dialog.show(getSupportFragmentManager(), "input_singleitem");

                dialog.setCancelable(false);
            }
        });

        // 幅のダイアログ表示-----------------------------------------------------------
        edWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();

                        edWidth.setText(inputname);

                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                // The title asks for millimetres for W, while the L dialog asks for centimetres;
                // both are saved as text with no unit conversion.
                bundle.putString("title", "W(mm)を入力してください");
                bundle.putString("defvalue", edWidth.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                dialog.setCancelable(false);
            }
        });

        // 長さのダイアログ表示-----------------------------------------------------------
        edLength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();

                        edLength.setText(inputname);

                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "L(cm)を入力してください");
                bundle.putString("defvalue", edLength.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                dialog.setCancelable(false);
            }
        });


        // 損傷コメントのダイアログ表示-----------------------------------------------------------
        edDamageComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();

                        edDamageComment.setText(inputname);

                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "損傷コメントを入力してください");
                bundle.putString("defvalue", edDamageComment.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                dialog.setCancelable(false);
            }
        });

        // 傾斜角のダイアログ表示-----------------------------------------------------------
        edKeisyaRadian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();

                        // While the measure toggle is on, onSensorChanged writes this same view,
                        // so a typed angle can be overwritten by the next filtered sample.
                        edKeisyaRadian.setText(inputname);

                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "傾斜角を入力してください");
                bundle.putString("defvalue", edKeisyaRadian.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                dialog.setCancelable(false);
            }
        });

        // 傾斜幅のダイアログ表示-----------------------------------------------------------
        edKeisyaWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();

                        // Like the angle field, this value is replaced by sensor output while
                        // measuring is on.
                        edKeisyaWidth.setText(inputname);

                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "傾斜幅を入力してください");
                bundle.putString("defvalue", edKeisyaWidth.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "input_singleitem");

                dialog.setCancelable(false);
            }
        });

        // 室名ダイアログ表示-----------------------------------------------------------
        edRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setModeSyubetsu takes a category constant, and the same constant goes to
                // setInputToMaster on OK, so the picked name is recorded under that category.
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_room);
            // ダイアログのOKボタンにリスナーを設定
            dialog.setOkButtonClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edRoom.setText(dialog.getsName());

                    // Besides filling the field, this records the name in the master table: a new
                    // name gets a new row, and a known one has its display order raised by one.
                    setInputToMaster(dialog.getsName(), Constants.mst_syu_room);

                    dialog.dismiss();
                }
            });
            // This dialog goes through the framework getFragmentManager, not the support one used
            // for SingleItemDialog. setsName runs after show and passes the field's current text,
            // read again by id.
            dialog.show(getFragmentManager(), "master_select_flagment");
            dialog.setsName(((TextView)findViewById(R.id.z_roomname)).getText().toString());

            dialog.setCancelable(false);
        }
    });

        // 損傷ダイアログ表示-----------------------------------------------------------
        edSonsyo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_sonsyo);
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edSonsyo.setText(dialog.getsName());

                        // Same flow as the room picker, under the damage category constant.
                        setInputToMaster(dialog.getsName(), Constants.mst_syu_sonsyo);

                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(((TextView)findViewById(R.id.z_sonsyo)).getText().toString());

                dialog.setCancelable(false);
            }
        });

        // 部位ダイアログ表示-----------------------------------------------------------
        edBui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_bui);
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edBui.setText(dialog.getsName());

                        // Same flow as the room picker, under the part category constant.
                        setInputToMaster(dialog.getsName(), Constants.mst_syu_bui);

                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(((TextView)findViewById(R.id.z_bui)).getText().toString());

                dialog.setCancelable(false);
            }
        });

        // 仕上ダイアログ表示-----------------------------------------------------------
        edSiage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_siage);
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edSiage.setText(dialog.getsName());

                        // Same flow as the room picker, under the finish category constant.
                        setInputToMaster(dialog.getsName(), Constants.mst_syu_siage);

                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");
                dialog.setsName(((TextView)findViewById(R.id.z_siage)).getText().toString());
                dialog.setCancelable(false);
            }
        });

        // 区分ダイアログ表示-----------------------------------------------------------
        edKubun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MasterSelectDialog dialog = MasterSelectDialog.newInstance();
                dialog.setModeSyubetsu(Constants.mst_syu_kubun);
                // ダイアログのOKボタンにリスナーを設定
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edKubun.setText(dialog.getsName());

                        // Same flow as the room picker, under the category-type constant.
                        setInputToMaster(dialog.getsName(),Constants.mst_syu_kubun);

                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "master_select_flagment");

                dialog.setsName(((TextView)findViewById(R.id.z_tyousa_kubun)).getText().toString());
                dialog.setCancelable(false);
            }
        });

        // カメラ起動
        Button button = (Button)findViewById(R.id.btnTakePic);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // カメラスタート
                Intent intent = new Intent(getApplication(), PhotoActivity.class);
                startActivity(intent);
            }
        });

        // 写真のみを保存で，値保存
        Button buttonOnlySave = (Button)findViewById(R.id.btnOnlyPhotoSave);
        buttonOnlySave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // flag and charstr collect validation failures; only the photo number is checked,
                // and its label is joined to the shared 数値を入力してください ending.
                boolean flag = false;
                String charstr = "";

                // Guards the Integer.parseInt in the transaction below: text that Utility.isNum
                // rejects stops the save here.
                if(!Utility.isNum(edPhotonum.getText().toString())) {
                    charstr += "写真番号は、";
                    flag = true;
                }

                if (flag) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "エラー");
                    bundle.putString("message", charstr + "数値を入力してください");
                    CustomAlertDialog colordelDialog = new CustomAlertDialog();

                    colordelDialog.setArguments(bundle);
                    colordelDialog.show(getSupportFragmentManager(), "");

                    // Returns before any Realm access, so nothing is written when the check fails.
                    return;
                }

                // Every field's text is copied into final strings on the UI thread, because the
                // transaction body runs on a background thread, where views must not be touched.
                final String inspectDate = edInspectDate.getText().toString();
                final String photoNum = edPhotonum.getText().toString();
                final String photoNumEda = edPhotonumEda.getText().toString();
                final String roomName = edRoom.getText().toString();
                final String sonsyo = edSonsyo.getText().toString();
                final String bui = edBui.getText().toString();
                final String kubun = edKubun.getText().toString();
                final String siage = edSiage.getText().toString();
                final String wsize = edWidth.getText().toString();
                final String lsize = edLength.getText().toString();
                final String damageComment = edDamageComment.getText().toString();
                final String keisyaRadian = edKeisyaRadian.getText().toString();
                final String keisyaWidth = edKeisyaWidth.getText().toString();

                // データベースに登録
                // Async Instance
                final Realm realm = Realm.getDefaultInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        // Updates the existing record with id myApp.p_id; findFirst gives null
                        // when no such record exists, so the record must exist before this screen
                        // saves.
                        ZokuseiAttrib zokuseiAttrib = bgRealm.where(ZokuseiAttrib.class).equalTo("id", myApp.p_id).findFirst();
                        zokuseiAttrib.setInspectDate(inspectDate);
                        // Only the photo number is stored as an int; every other value, the sizes
                        // and slope values included, is stored as text.
                        zokuseiAttrib.setPhotoNum(Integer.parseInt(photoNum));
                        zokuseiAttrib.setPhotoNumEda(photoNumEda);
                        zokuseiAttrib.setRoomName(roomName);
                        zokuseiAttrib.setSonsyo(sonsyo);
                        zokuseiAttrib.setBui(bui);
                        zokuseiAttrib.setKubun(kubun);
                        zokuseiAttrib.setSiage(siage);
                        zokuseiAttrib.setWsize(wsize);
                        zokuseiAttrib.setLsize(lsize);
                        zokuseiAttrib.setDamageComment(damageComment);
                        zokuseiAttrib.setKeisyaRadian(keisyaRadian);
                        zokuseiAttrib.setKeisyaWidth(keisyaWidth);
                        // The object is already managed by bgRealm, so the setters above write
                        // straight into it; this call stores it again under the same key.
                        bgRealm.copyToRealmOrUpdate(zokuseiAttrib);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Transaction was a success.
                        realm.close();
                        // Both the success and error callbacks close the Realm opened for this
                        // save before showing the result toast.
                        Toast.makeText(getApplicationContext(), "登録しました！", Toast.LENGTH_SHORT).show();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // Transaction failed and was automatically canceled.
                        realm.close();
                        Toast.makeText(getApplicationContext(), "登録に失敗しました！", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        edPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // IsPhotoMax starts false, so the first tap enlarges the preview to 1050x786
                // pixels and the next tap returns it to 400x300.
                if(IsPhotoMax){
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(400, 300);//画像のWidth, Heightを設定
                    edPhoto.setLayoutParams(params);
                    IsPhotoMax = false;
                }else{
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1050, 786);//画像のWidth, Heightを設定
                    edPhoto.setLayoutParams(params);
                    IsPhotoMax = true;
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Turning the toggle on registers both sensors; turning it off unregisters them, which
        // also stops updates to the two slope fields.
        if (isChecked) {
            startSensor();
        } else {
            stopSensor();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops sensor delivery while the screen is hidden; the toggle keeps its checked state, so
        // onResume can start listening again.
        stopSensor();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts listening only if the toggle was left on, pairing with the unconditional stop
        // in onPause.
        if (edCont.isChecked()) {
            startSensor();
        }
    }

    /**
     * Runs the count, the max lookup and the write in one synchronous transaction on the calling
     * thread, so all of them see the same table state.
     */
    protected void setInputToMaster(String name, int syubetsu) {
        // Realm Instance
        final Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // Matches on both SyubetsuId and name, so the same name under another category counts as a
        // separate entry.
        int size = realm.where(MasterItemAttrib.class)
                .equalTo("SyubetsuId", syubetsu)
                .equalTo("name", name)
                .findAll().size();

        // データがない場合
        if (size == 0) {
            MasterItemAttrib mstitem = new MasterItemAttrib();

            // 最大IDを取得（データが空の場合は0）
            Number maxNumber = realm.where(MasterItemAttrib.class).max("id");
            // max gives null on an empty table, so ids start at 1; with existing ids 1 to 7 the
            // new row gets 8. Ids are shared across all categories.
            int maxid = maxNumber == null ? 0 : maxNumber.intValue();
            maxid++;

            mstitem.setId(maxid);
            mstitem.setSyubetsuId(syubetsu);
            mstitem.setName(name);

            realm.copyToRealmOrUpdate(mstitem);
        } else {
            // If several rows match, only the first is changed. For example a DispOrder of 3
            // becomes 4, so a name gains one each time it is picked.
            MasterItemAttrib mstitem = realm.where(MasterItemAttrib.class)
                    .equalTo("SyubetsuId", syubetsu)
                    .equalTo("name", name)
                    .findFirst();

            int dispno = mstitem.getDispOrder();
            dispno++;

            mstitem.setDispOrder(dispno);
            realm.copyToRealmOrUpdate(mstitem);
        }

        // Other Realm instances see the new row or the raised order only after this commit.
        realm.commitTransaction();

        realm.close();
    }

    /**
     * Gets the SensorManager on each start; both sensors report to this activity at
     * SENSOR_DELAY_UI, and onSensorChanged tells them apart by type.
     */
    protected void startSensor() {
        //センサーマネージャ
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        //加速度センサのイベントリスナを登録
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);

        //磁気センサのイベントリスナを登録
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI);
    }

    protected void stopSensor() {
        // sensorManager is set only in startSensor, so it is null if onPause comes before the
        // toggle was ever turned on. unregisterListener(this) removes this listener from every
        // sensor at once.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }


    /*****************************************************************************************
     *
     * センサー変更時のイベントリスナ.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each event updates only the array for its own sensor, while the other keeps its latest
        // reading; orientation is then recomputed on every event of either type.
        switch (event.sensor.getType()) {
            //磁気センサーが捉えた値を取得
            case Sensor.TYPE_MAGNETIC_FIELD:
                // clone keeps an independent copy, since the framework may reuse the event's
                // values array for later events.
                magneticValues = event.values.clone();
                break;

            //加速度センサーが捉えた値を取得
            case Sensor.TYPE_ACCELEROMETER:
                accelerometerValues = event.values.clone();
                break;
        }

        // 加速度と磁気が取得できたら
        if (magneticValues != null && accelerometerValues != null) {
            // getRotationMatrix returns false when it cannot build a matrix, such as in free fall;
            // that sample is dropped and the fields keep their last values. Both arrays start
            // filled with zeros, so until each sensor has reported once, one input is all zeros.
            if (!SensorManager.getRotationMatrix(inR, inclinationMatrix, accelerometerValues, magneticValues)) {
                return;
            }

            // Maps device X to world X and device Z to world Y, the usual remap for a device held
            // upright with the screen facing the user, which fits the portrait lock.
            SensorManager.remapCoordinateSystem(inR, SensorManager.AXIS_X, SensorManager.AXIS_Z, outR);

            SensorManager.getOrientation(outR, orientationValues);

            // Every sample goes to the filter, but the screen is updated from getParam only while
            // isSampleEnable is true, so early samples may not change the fields.
            sensorFilter.addSample(orientationValues);

            if(sensorFilter.isSampleEnable()) {
                float[] aftersensor = sensorFilter.getParam();

                // Only pitch and the slope width reach the screen. Example: a pitch of -0.5236 rad
                // gives about -30.0 degrees, and sin(-0.5236)*1000 is -500, so the fields read -30
                // and -500 after formatting with ###.#.
                float azimuth = (aftersensor[0] * RAD2DEG);
                float pitch = (aftersensor[1] * RAD2DEG);
                float roll = (aftersensor[2] * RAD2DEG);
                // Computed from the radian value, not the degree one: the height change over 1000
                // units of length along the tilted surface, so a 90 degree pitch gives 1000 and a
                // level device gives 0.
                float keisyahaba = (float) Math.sin(aftersensor[1]) * 1000;

                // 戻り値を解析し、画面に表示する
                DecimalFormat df = new DecimalFormat("###.#");//少数点以下の桁数を指定

                ((TextView) findViewById(R.id.z_pitchradian)).setText(df.format(pitch));
                ((TextView) findViewById(R.id.z_pitchlength)).setText(df.format(keisyahaba));
            }
        }
    }
        /**
         * Required by SensorEventListener; accuracy changes are ignored.
         */
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main; any item it adds other than home falls to the default branch of
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id){
            // The up arrow opens PhotoListActivity and finishes this screen, so field text that
            // was not saved is dropped and back does not return here.
            case android.R.id.home:
                // バックキー処理
                Intent intent = new Intent(getApplication(), PhotoListActivity.class);
                startActivity(intent);
                finish();
                break;

            default:
                // Other items go to the superclass, which returns its own result instead of the
                // true below.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
