/*
 * Application subclass that configures the default Realm database at start-up, seeds default login
 * settings, and holds process-wide state that screens share. The b_ fields carry the building
 * record being created or edited, the p_ fields carry the photo screen's current selection, and
 * three Bitmaps plus curState keep the current image layers between screens. Any activity reaches
 * this state through its Application object, so values persist until changed or the process ends.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApp extends Application {

    // のラスト　b_ TableInspectAttrib用 大域領域
    public int b_syubetsu;//建物種別　指針用
    public int b_mode;//新規　編集　
    public int b_naigaiid; //外観 内観
    public int b_id;//建物Id 0の場合 新規　
    public int b_Order;//建物番号
    public String b_iraisya;
    public String b_tatiaisya;
    public String b_sakuseibi;

    public String b_Address;
    public String b_name;
    public String b_roomnumber;
    public String b_Kouzou;
    public int b_upperkaisu;
    public int b_underkaisu;
    public String b_TotalArea;
    public String b_PhotoFolder;
    public String b_InspectDate;
    public int b_kubun;
    public String b_comment;
    public String b_jissisya;
    public String b_jissikikan;
    public String b_syomeisyonumber;
    public String b_tourokuninka;
    public int b_tourokusyubetsu;
    public String b_tourokunumber;
    public String b_syozokujimusyo;
    public String b_jimusyonumber;

    //----仮の大域領域　photoのレイアウトからAの親最下層のみ

    public boolean p_check_e;
    public boolean p_check_w;
    public boolean p_check_s;
    public boolean p_check_n;

    public String p_check_1;
    public String p_check_2;
    public String p_check_3;
    public String p_check_4;
    public String p_check_5;
    public String p_check_state;


    // 0=新規 非０=　既存編集
    // 1=開始のコールの場合が　hai_bui_small_activity

    public int p_id;//Id
    public int p_parent_id;//建物Id もしくは 画像Id もしくは 画像　-パネルId
    //テーブルを読みだすときには。　0 と idを利用して該当レコード抽出
    public String p_bui_id;//BuiId 必ず０ 画像　Id　パネルId　もしくは　直接の小場所
    public String p_bui_small_id;//小場所トランザクション　主キー　idから抽出している。　設定の時に利用

    public int p_mode;//　新規 or 編集

    public int SYSTEM_MODE;

    public int p_BoardMode;//画面用　ア　GWAKE調整　0 non 1=A 2=B 3=C 4=D 5=E
    public int p_ArrowMode;
    public int c_id;//comment用Id

    public String p_inspect_date;
    public String p_tatemono_name;
    public String p_contents;



    public   String DataInDirectory;//読み込みディレクトリ 外部の・・・
    public   String DataOutDirectory;//書き込みディレクトリ

    public   String DataDirectory;
    public   String storageDirectory;

    /**
     * Assigns starting values to the b_ fields and SYSTEM_MODE, with b_syubetsu defaulting to
     * Constants.b_syu_wood; b_comment and the p_ fields are left alone.
     */
    public   void MyApp(){
        // B　Routeイベント抜けてくる系からの変数
        b_syubetsu = Constants.b_syu_wood;
        b_mode = 0;//新規　編集　
        b_naigaiid = 0; //外観 内観
        b_id=0;//建物Id 0の場合 新規　
        b_Order=0;
        b_iraisya="";
        b_tatiaisya="";
        b_sakuseibi="";

        b_Address="";
        b_name="";
        b_roomnumber="";
        b_Kouzou="";
        b_upperkaisu=0;
        b_underkaisu=0;
        b_TotalArea="";
        b_PhotoFolder="";
        b_InspectDate="";
        b_kubun=0;
        b_jissisya="";
        b_jissikikan="";
        b_syomeisyonumber="";
        b_tourokuninka="";
        b_tourokusyubetsu=0;
        b_tourokunumber="";
        b_syozokujimusyo="";
        b_jimusyonumber="";

        SYSTEM_MODE=0;
    }

    /**
     * Clears the four direction flags, the five check strings and p_check_state, so a photo entry
     * starts from no selection.
     */
    public void resetPhotoParam(){
        p_check_e=false;
        p_check_w=false;
        p_check_s=false;
        p_check_n=false;

        p_check_1 = "";
        p_check_2 = "";
        p_check_3 = "";
        p_check_4 = "";
        p_check_5 = "";
        p_check_state = "";
    }


    private int curState;//　0 初期化 1= ソリッド選択
    /**
     * The bitmaps stay referenced here until replaced, so each one held keeps its pixel memory
     * alive across activities.
     */
    private Bitmap curphotobitmap ;
    private Bitmap curboradbitmap ;
    private Bitmap curarrowbitmap ;

    @Override
    public void onCreate() {
        super.onCreate();

        // Realm.init must run before building a configuration or opening any Realm, so it comes
        // first.
        Realm.init(this);
        // With deleteRealmIfMigrationNeeded, a change to any model class's fields wipes the stored
        // database instead of migrating it; every Realm.getDefaultInstance call, such as the one
        // in MasterSelectDialog, uses this configuration.
        RealmConfiguration config =
                new RealmConfiguration.Builder()
                        .name(getString(R.string.realm_name))
                        .deleteRealmIfMigrationNeeded()
                        .build();
        Realm.setDefaultConfiguration(config);

        SharedPreferences pref = getSharedPreferences(getString(R.string.systemsettings_name) , MODE_PRIVATE) ;//データ保存のクラスを生成

        SharedPreferences.Editor e = pref.edit();//書き込み　一時的--終わるとe変数は終了

        // getString with an empty default treats a missing key and a stored empty value alike, so
        // defaults for user_id and user_pass are written on first launch and again whenever
        // user_id is empty; apply saves them asynchronously.
        if( pref.getString("user_id","").equals("")) {
            e.putString("user_id", "1");
            e.putString("user_pass", "1");
            e.apply();

        }
    }


    public int getCurState() {
        return this.curState;
    }

    public void setCurState(int d) {
        curState=d;
    }


    public Bitmap getCurPhotobitmap(){
        return curphotobitmap;
    }

    public void setCurphotobitmap(Bitmap bitmap){
        curphotobitmap=bitmap;
    }

    public Bitmap getCurboradbitmap(){
        return curboradbitmap;
    }

    public void setCurboradbitmap(Bitmap bitmap){
        curboradbitmap=bitmap;
    }

    public Bitmap getCurarrowbitmap(){
        return curarrowbitmap;
    }

    public void setCurarrowbitmap(Bitmap bitmap){
        curarrowbitmap=bitmap;
    }


}
