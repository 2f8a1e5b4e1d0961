/*
 * Defines a Realm-persisted record keyed by an int id and tied to a building by buildingid plus
 * naigaiid, the same pair of filter fields Wood12Activity queries on Wood12Attrib. It stores an
 * int kekka code, int iw21_01 followed by a and b pairs of text fields, int iw21_02 followed by
 * only an a pair, and a free-text field. Each accessor reads or writes one field with no checking.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wood21 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Wood21Attrib extends RealmObject {
    /**
     * Realm keeps id unique. New objects start at 0, so a distinct id must be set before storing
     * another row.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    /**
     * naigaiid is stored beside buildingid with no constraint, so several rows may share the same
     * pair.
     */
    private int naigaiid;
    private int iw21_kekka;
    private int iw21_01;
    /**
     * The a and b pairs are plain strings, so any text, including non-numeric text, is kept
     * exactly as given.
     */
    private String iw21_01_a_01;
    private String iw21_01_a_02;
    private String iw21_01_b_01;
    private String iw21_01_b_02;
    /**
     * iw21_02 has only an a pair of text fields, unlike iw21_01, which has both a and b.
     */
    private int iw21_02;
    private String iw21_02_a_01;
    private String iw21_02_a_02;
    /**
     * Free text; its setter accepts null even though the constructor starts it empty.
     */
    private String iw21_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Wood21Attrib() {
        id = 0;
        buildingid = 0;
        naigaiid = 0;
        iw21_kekka = 0;
        iw21_01 = 0;
        iw21_01_a_01 = "";
        iw21_01_a_02 = "";
        iw21_01_b_01 = "";
        iw21_01_b_02 = "";
        iw21_02 = 0;
        iw21_02_a_01 = "";
        iw21_02_a_02 = "";
        iw21_etc = "";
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

    public int getIw21_kekka() {
        return iw21_kekka;
    }

    public void setIw21_kekka(int iw21_kekka) {
        this.iw21_kekka = iw21_kekka;
    }

    public int getIw21_01() {
        return iw21_01;
    }

    public void setIw21_01(int iw21_01) {
        this.iw21_01 = iw21_01;
    }

    public String getIw21_01_a_01() {
        return iw21_01_a_01;
    }

    public void setIw21_01_a_01(String iw21_01_a_01) {
        this.iw21_01_a_01 = iw21_01_a_01;
    }

    public String getIw21_01_a_02() {
        return iw21_01_a_02;
    }

    public void setIw21_01_a_02(String iw21_01_a_02) {
        this.iw21_01_a_02 = iw21_01_a_02;
    }

    public String getIw21_01_b_01() {
        return iw21_01_b_01;
    }

    public void setIw21_01_b_01(String iw21_01_b_01) {
        this.iw21_01_b_01 = iw21_01_b_01;
    }

    public String getIw21_01_b_02() {
        return iw21_01_b_02;
    }

    public void setIw21_01_b_02(String iw21_01_b_02) {
        this.iw21_01_b_02 = iw21_01_b_02;
    }

    public int getIw21_02() {
        return iw21_02;
    }

    public void setIw21_02(int iw21_02) {
        this.iw21_02 = iw21_02;
    }

    public String getIw21_02_a_01() {
        return iw21_02_a_01;
    }

    public void setIw21_02_a_01(String iw21_02_a_01) {
        this.iw21_02_a_01 = iw21_02_a_01;
    }

    public String getIw21_02_a_02() {
        return iw21_02_a_02;
    }

    public void setIw21_02_a_02(String iw21_02_a_02) {
        this.iw21_02_a_02 = iw21_02_a_02;
    }

    public String getIw21_etc() {
        return iw21_etc;
    }

    public void setIw21_etc(String iw21_etc) {
        this.iw21_etc = iw21_etc;
    }
}
