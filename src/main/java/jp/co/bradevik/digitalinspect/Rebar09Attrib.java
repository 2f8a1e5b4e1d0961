/*
 * Holds one persisted Realm record for the ir09 inspection sheet, keyed by id and tied to a
 * building and a naigai entry. It has two overall int values, six numbered item groups and a
 * free-text remainder. The constructor fills every field with 0 or an empty string, and each field
 * has a plain getter and setter. On a managed copy, reads and writes go through Realm's generated
 * proxy rather than these fields directly.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm needs the public no-argument constructor below and builds its schema from these private
 * fields. Renaming, adding or removing a field changes the stored schema and needs a migration.
 */
public class Rebar09Attrib extends RealmObject {

    /**
     * Realm enforces a unique id per stored row. The constructor leaves it at 0, so callers must
     * set a distinct id before inserting. Otherwise a second object with id 0 collides with the
     * first.
     */
    @PrimaryKey
    private int id;
    private int buildingid;             //物件ID
    private int naigaiid;               //内外部ID
    /**
     * The capitalised field name is also the stored column name. The setter below can assign
     * without "this." only because its parameter differs in case.
     */
    private String PhotoFolder;         //Photoフォルダ
    /**
     * Stored as a plain int with no range check, so the default 0 cannot be told apart from an
     * explicitly saved 0.
     */
    private int ir09_kekka;             //検査結果
    private int ir09_yohi;              //要否
    /**
     * Items 01 to 06 repeat one four-field layout: an ichi string, an int flag, an _01 comment and
     * an _02 photo number. A seventh item would need the same four fields, four constructor lines,
     * eight accessors and a migration.
     */
    private String ir09_01_ichi;	//位置
    private int ir09_01;           //良否
    private String ir09_01_01;        //コメント内容
    private String ir09_01_02;            //写真番号
    private String ir09_02_ichi;	//位置
    private int ir09_02;           //良否
    private String ir09_02_01;        //コメント内容
    private String ir09_02_02;            //写真番号
    private String ir09_03_ichi;	//位置
    private int ir09_03;           //良否
    private String ir09_03_01;        //コメント内容
    private String ir09_03_02;            //写真番号
    private String ir09_04_ichi;	//位置
    private int ir09_04;           //良否
    private String ir09_04_01;        //コメント内容
    private String ir09_04_02;            //写真番号
    private String ir09_05_ichi;	//位置
    private int ir09_05;           //良否
    private String ir09_05_01;        //コメント内容
    private String ir09_05_02;            //写真番号
    private String ir09_06_ichi;	//位置
    private int ir09_06;           //良否
    private String ir09_06_01;        //コメント内容
    private String ir09_06_02;            //写真番号
    /**
     * Free text that sits outside the six numbered items.
     */
    private String ir09_etc;            //その他

    /**
     * Starting every String at "" means a new unmanaged object returns non-null text before any
     * setter runs. The int fields would default to 0 anyway, so those lines only make the starting
     * state explicit.
     */
    public Rebar09Attrib() {
        this.id = 0;
        this.buildingid = 0;
        this.naigaiid = 0;
        // The setters still accept null, so callers reading a String field back cannot rely on it
        // being non-empty.
        this.PhotoFolder = "";
        this.ir09_kekka = 0;
        this.ir09_yohi = 0;
        this.ir09_01_ichi = "";
        this.ir09_01 = 0;
        this.ir09_01_01 = "";
        this.ir09_01_02 = "";
        this.ir09_02_ichi = "";
        this.ir09_02 = 0;
        this.ir09_02_01 = "";
        this.ir09_02_02 = "";
        this.ir09_03_ichi = "";
        this.ir09_03 = 0;
        this.ir09_03_01 = "";
        this.ir09_03_02 = "";
        this.ir09_04_ichi = "";
        this.ir09_04 = 0;
        this.ir09_04_01 = "";
        this.ir09_04_02 = "";
        this.ir09_05_ichi = "";
        this.ir09_05 = 0;
        this.ir09_05_01 = "";
        this.ir09_05_02 = "";
        this.ir09_06_ichi = "";
        this.ir09_06 = 0;
        this.ir09_06_01 = "";
        this.ir09_06_02 = "";
        this.ir09_etc = "";
    }

    public int getId() {
        return id;
    }

    /**
     * On an object already stored in Realm, changing the primary key is rejected, so set id only
     * before the first insert.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public int getNaigaiid() {
        return naigaiid;
    }

    public void setNaigaiid(int naigaiid) {
        this.naigaiid = naigaiid;
    }

    public String getPhotoFolder() {
        return PhotoFolder;
    }

    /**
     * Stores the argument as given, with no path checks or trimming.
     */
    public void setPhotoFolder(String photoFolder) {
        PhotoFolder = photoFolder;
    }

    public int getIr09_kekka() {
        return ir09_kekka;
    }

    /**
     * On a managed instance this write, like every setter here, must run inside a Realm write
     * transaction, or Realm throws.
     */
    public void setIr09_kekka(int ir09_kekka) {
        this.ir09_kekka = ir09_kekka;
    }

    public int getIr09_yohi() {
        return ir09_yohi;
    }

    public void setIr09_yohi(int ir09_yohi) {
        this.ir09_yohi = ir09_yohi;
    }

    public String getIr09_01_ichi() {
        return ir09_01_ichi;
    }

    public void setIr09_01_ichi(String ir09_01_ichi) {
        this.ir09_01_ichi = ir09_01_ichi;
    }

    public int getIr09_01() {
        return ir09_01;
    }

    /**
     * Items 02 to 06 use the same pattern, so a caller filling a whole item calls four setters
     * with the same index.
     */
    public void setIr09_01(int ir09_01) {
        this.ir09_01 = ir09_01;
    }

    public String getIr09_01_01() {
        return ir09_01_01;
    }

    public void setIr09_01_01(String ir09_01_01) {
        this.ir09_01_01 = ir09_01_01;
    }

    public String getIr09_01_02() {
        return ir09_01_02;
    }

    public void setIr09_01_02(String ir09_01_02) {
        this.ir09_01_02 = ir09_01_02;
    }

    public String getIr09_02_ichi() {
        return ir09_02_ichi;
    }

    public void setIr09_02_ichi(String ir09_02_ichi) {
        this.ir09_02_ichi = ir09_02_ichi;
    }

    public int getIr09_02() {
        return ir09_02;
    }

    public void setIr09_02(int ir09_02) {
        this.ir09_02 = ir09_02;
    }

    public String getIr09_02_01() {
        return ir09_02_01;
    }

    public void setIr09_02_01(String ir09_02_01) {
        this.ir09_02_01 = ir09_02_01;
    }

    public String getIr09_02_02() {
        return ir09_02_02;
    }

    public void setIr09_02_02(String ir09_02_02) {
        this.ir09_02_02 = ir09_02_02;
    }

    public String getIr09_03_ichi() {
        return ir09_03_ichi;
    }

    public void setIr09_03_ichi(String ir09_03_ichi) {
        this.ir09_03_ichi = ir09_03_ichi;
    }

    public int getIr09_03() {
        return ir09_03;
    }

    public void setIr09_03(int ir09_03) {
        this.ir09_03 = ir09_03;
    }

    public String getIr09_03_01() {
        return ir09_03_01;
    }

    public void setIr09_03_01(String ir09_03_01) {
        this.ir09_03_01 = ir09_03_01;
    }

    public String getIr09_03_02() {
        return ir09_03_02;
    }

    public void setIr09_03_02(String ir09_03_02) {
        this.ir09_03_02 = ir09_03_02;
    }

    public String getIr09_04_ichi() {
        return ir09_04_ichi;
    }

    public void setIr09_04_ichi(String ir09_04_ichi) {
        this.ir09_04_ichi = ir09_04_ichi;
    }

    public int getIr09_04() {
        return ir09_04;
    }

    public void setIr09_04(int ir09_04) {
        this.ir09_04 = ir09_04;
    }

    public String getIr09_04_01() {
        return ir09_04_01;
    }

    public void setIr09_04_01(String ir09_04_01) {
        this.ir09_04_01 = ir09_04_01;
    }

    public String getIr09_04_02() {
        return ir09_04_02;
    }

    public void setIr09_04_02(String ir09_04_02) {
        this.ir09_04_02 = ir09_04_02;
    }

    public String getIr09_05_ichi() {
        return ir09_05_ichi;
    }

    public void setIr09_05_ichi(String ir09_05_ichi) {
        this.ir09_05_ichi = ir09_05_ichi;
    }

    public int getIr09_05() {
        return ir09_05;
    }

    public void setIr09_05(int ir09_05) {
        this.ir09_05 = ir09_05;
    }

    public String getIr09_05_01() {
        return ir09_05_01;
    }

    public void setIr09_05_01(String ir09_05_01) {
        this.ir09_05_01 = ir09_05_01;
    }

    public String getIr09_05_02() {
        return ir09_05_02;
    }

    public void setIr09_05_02(String ir09_05_02) {
        this.ir09_05_02 = ir09_05_02;
    }

    public String getIr09_06_ichi() {
        return ir09_06_ichi;
    }

    public void setIr09_06_ichi(String ir09_06_ichi) {
        this.ir09_06_ichi = ir09_06_ichi;
    }

    public int getIr09_06() {
        return ir09_06;
    }

    public void setIr09_06(int ir09_06) {
        this.ir09_06 = ir09_06;
    }

    public String getIr09_06_01() {
        return ir09_06_01;
    }

    public void setIr09_06_01(String ir09_06_01) {
        this.ir09_06_01 = ir09_06_01;
    }

    public String getIr09_06_02() {
        return ir09_06_02;
    }

    public void setIr09_06_02(String ir09_06_02) {
        this.ir09_06_02 = ir09_06_02;
    }

    public String getIr09_etc() {
        return ir09_etc;
    }

    /**
     * As with the other String setters, the value is stored unchanged, and an empty string is the
     * constructor's default.
     */
    public void setIr09_etc(String ir09_etc) {
        this.ir09_etc = ir09_etc;
    }
}
