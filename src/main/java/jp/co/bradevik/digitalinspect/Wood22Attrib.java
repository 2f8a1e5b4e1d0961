/*
 * Holds one Realm row of Wood22 results for a building: an int primary key id, the buildingid that
 * links the row to its building, the int iw22_kekka, five pairs of an int iw22_0N with a String
 * iw22_0N_01 for N from 1 to 5, and the String iw22_etc. Each getter and setter only reads or
 * writes its one field, with no checks. When Realm manages the object, its setters must run inside
 * a write transaction.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wood22 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Wood22Attrib extends RealmObject {
    /**
     * Unique among Wood22Attrib rows: copyToRealmOrUpdate with an id already stored overwrites
     * that row instead of adding one, so each new row needs its own id.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    /**
     * The shown code puts no range on this or the other int fields, so any int is kept as given.
     */
    private int iw22_kekka;
    private int iw22_01;
    private String iw22_01_01;
    private int iw22_02;
    private String iw22_02_01;
    private int iw22_03;
    private String iw22_03_01;
    private int iw22_04;
    private String iw22_04_01;
    private int iw22_05;
    private String iw22_05_01;
    private String iw22_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Wood22Attrib() {
        // id stays 0 until setId is called, so two new rows saved without ids would share primary
        // key 0.
        id = 0;
        buildingid = 0;
        iw22_kekka = 0;
        iw22_01 = 0;
        iw22_01_01 = "";
        iw22_02 = 0;
        iw22_02_01 = "";
        iw22_03 = 0;
        iw22_03_01 = "";
        iw22_04 = 0;
        iw22_04_01 = "";
        iw22_05 = 0;
        iw22_05_01 = "";
        iw22_etc = "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public int getIw22_kekka() {
        return iw22_kekka;
    }

    public void setIw22_kekka(int iw22_kekka) {
        this.iw22_kekka = iw22_kekka;
    }

    public int getIw22_01() {
        return iw22_01;
    }

    public void setIw22_01(int iw22_01) {
        this.iw22_01 = iw22_01;
    }

    public String getIw22_01_01() {
        return iw22_01_01;
    }

    public void setIw22_01_01(String iw22_01_01) {
        this.iw22_01_01 = iw22_01_01;
    }

    public int getIw22_02() {
        return iw22_02;
    }

    public void setIw22_02(int iw22_02) {
        this.iw22_02 = iw22_02;
    }

    public String getIw22_02_01() {
        return iw22_02_01;
    }

    public void setIw22_02_01(String iw22_02_01) {
        this.iw22_02_01 = iw22_02_01;
    }

    public int getIw22_03() {
        return iw22_03;
    }

    public void setIw22_03(int iw22_03) {
        this.iw22_03 = iw22_03;
    }

    public String getIw22_03_01() {
        return iw22_03_01;
    }

    public void setIw22_03_01(String iw22_03_01) {
        this.iw22_03_01 = iw22_03_01;
    }

    public int getIw22_04() {
        return iw22_04;
    }

    public void setIw22_04(int iw22_04) {
        this.iw22_04 = iw22_04;
    }

    public String getIw22_04_01() {
        return iw22_04_01;
    }

    public void setIw22_04_01(String iw22_04_01) {
        this.iw22_04_01 = iw22_04_01;
    }

    public int getIw22_05() {
        return iw22_05;
    }

    public void setIw22_05(int iw22_05) {
        this.iw22_05 = iw22_05;
    }

    public String getIw22_05_01() {
        return iw22_05_01;
    }

    public void setIw22_05_01(String iw22_05_01) {
        this.iw22_05_01 = iw22_05_01;
    }

    public String getIw22_etc() {
        return iw22_etc;
    }

    public void setIw22_etc(String iw22_etc) {
        this.iw22_etc = iw22_etc;
    }
}
