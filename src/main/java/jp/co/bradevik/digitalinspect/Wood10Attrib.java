/*
 * Defines the Realm model class Wood10Attrib, which holds one stored record of item 10 results.
 * Wood10Activity reads it in onCreate and rewrites it in saveData. Three items store an int answer
 * code, two of them with a place String, while iw10_kekka and iw10_etc cover the record as a
 * whole.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wood10 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Wood10Attrib extends RealmObject {
    @PrimaryKey
    private int id;
    private int buildingid;
    /**
     * buildingid together with naigaiid is the pair Wood10Activity queries on, and it takes the
     * first match.
     */
    private int naigaiid;
    /**
     * Wood10Activity stores 1 to 4 here for its four result buttons, and 0 when none is checked.
     */
    private int iw10_kekka;
    /**
     * iw10_01 takes 0 to 3, while iw10_02 and iw10_03 take 0 to 2, with 1 for nasi and 2 for ari.
     */
    private int iw10_01;
    private int iw10_02;
    /**
     * This holds the place text chosen through MasterSelectDialog in Wood10Activity.
     */
    private String iw10_02_01;
    private int iw10_03;
    private String iw10_03_01;
    private String iw10_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Wood10Attrib() {
        id = 0;
        buildingid = 0;
        naigaiid = 0;
        iw10_kekka = 0;
        iw10_01 = 0;
        iw10_02 = 0;
        iw10_02_01 = "";
        iw10_03 = 0;
        iw10_03_01 = "";
        iw10_etc = "";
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

    public int getNaigaiid() {
        return naigaiid;
    }

    public void setNaigaiid(int naigaiid) {
        this.naigaiid = naigaiid;
    }

    public int getIw10_kekka() {
        return iw10_kekka;
    }

    public void setIw10_kekka(int iw10_kekka) {
        this.iw10_kekka = iw10_kekka;
    }

    public int getIw10_01() {
        return iw10_01;
    }

    public void setIw10_01(int iw10_01) {
        this.iw10_01 = iw10_01;
    }

    public int getIw10_02() {
        return iw10_02;
    }

    public void setIw10_02(int iw10_02) {
        this.iw10_02 = iw10_02;
    }

    public String getIw10_02_01() {
        return iw10_02_01;
    }

    public void setIw10_02_01(String iw10_02_01) {
        this.iw10_02_01 = iw10_02_01;
    }

    public int getIw10_03() {
        return iw10_03;
    }

    public void setIw10_03(int iw10_03) {
        this.iw10_03 = iw10_03;
    }

    public String getIw10_03_01() {
        return iw10_03_01;
    }

    public void setIw10_03_01(String iw10_03_01) {
        this.iw10_03_01 = iw10_03_01;
    }

    public String getIw10_etc() {
        return iw10_etc;
    }

    public void setIw10_etc(String iw10_etc) {
        this.iw10_etc = iw10_etc;
    }
}
