/*
 * Holds one Wood03 record for Realm: a primary-key id, buildingid and iw03_kekka. It has three int
 * fields, iw03_01 to iw03_03, with five String fields grouped after them (two, one and two), plus
 * the free-text iw03_etc. The constructor sets every field, and the getters and setters copy
 * values in and out with no validation.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wood03 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Wood03Attrib extends RealmObject {
    /**
     * Realm primary key. It starts at 0, so a caller has to give each object its own id before
     * storing several.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    private int iw03_kekka;
    private int iw03_01;
    /**
     * iw03_01_01 and iw03_01_02 sit beside iw03_01, but no code here keeps them consistent with
     * it.
     */
    private String iw03_01_01;
    private String iw03_01_02;
    private int iw03_02;
    private String iw03_02_01;
    /**
     * iw03_03 is again followed by two Strings, iw03_03_01 and iw03_03_02, stored independently of
     * it.
     */
    private int iw03_03;
    private String iw03_03_01;
    private String iw03_03_02;
    private String iw03_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Wood03Attrib() {
        // Only the six String assignments differ from what Java would set anyway, because ints
        // already start at 0.
        id = 0;
        buildingid = 0;
        iw03_kekka = 0;
        iw03_01 = 0;
        iw03_01_01 = "";
        iw03_01_02 = "";
        iw03_02 = 0;
        iw03_02_01 = "";
        iw03_03 = 0;
        iw03_03_01 = "";
        iw03_03_02 = "";
        iw03_etc = "";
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

    public int getIw03_kekka() {
        return iw03_kekka;
    }

    public void setIw03_kekka(int iw03_kekka) {
        this.iw03_kekka = iw03_kekka;
    }

    public int getIw03_01() {
        return iw03_01;
    }

    public void setIw03_01(int iw03_01) {
        this.iw03_01 = iw03_01;
    }

    public String getIw03_01_01() {
        return iw03_01_01;
    }

    public void setIw03_01_01(String iw03_01_01) {
        this.iw03_01_01 = iw03_01_01;
    }

    public String getIw03_01_02() {
        return iw03_01_02;
    }

    public void setIw03_01_02(String iw03_01_02) {
        this.iw03_01_02 = iw03_01_02;
    }

    public int getIw03_02() {
        return iw03_02;
    }

    public void setIw03_02(int iw03_02) {
        this.iw03_02 = iw03_02;
    }

    public String getIw03_02_01() {
        return iw03_02_01;
    }

    public void setIw03_02_01(String iw03_02_01) {
        this.iw03_02_01 = iw03_02_01;
    }

    public int getIw03_03() {
        return iw03_03;
    }

    public void setIw03_03(int iw03_03) {
        this.iw03_03 = iw03_03;
    }

    public String getIw03_03_01() {
        return iw03_03_01;
    }

    public void setIw03_03_01(String iw03_03_01) {
        this.iw03_03_01 = iw03_03_01;
    }

    public String getIw03_03_02() {
        return iw03_03_02;
    }

    public void setIw03_03_02(String iw03_03_02) {
        this.iw03_03_02 = iw03_03_02;
    }

    public String getIw03_etc() {
        return iw03_etc;
    }

    /**
     * Passes null through unchanged, replacing the empty default.
     */
    public void setIw03_etc(String iw03_etc) {
        this.iw03_etc = iw03_etc;
    }
}
