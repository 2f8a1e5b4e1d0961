/*
 * Defines a Realm-persisted record that holds one set of inspection answers: an int primary key
 * id, the owning buildingid and a naigaiid, four int answer codes (kekka, 01, 03 and 04), and six
 * text fields. The getters and setters each read or write exactly one field. They do no checking
 * and keep no links between fields, so any relation between a code and its text fields is left to
 * the caller.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wood11 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Wood11Attrib extends RealmObject {
    /**
     * Realm keeps this id unique and uses it to find the row that copyToRealmOrUpdate overwrites.
     * The constructor sets 0, so every new object starts with id 0, and a caller must assign a
     * distinct id before storing a second new row.
     */
    @PrimaryKey
    private int id;
    /**
     * buildingid and naigaiid carry no annotation, so nothing here stops two rows from sharing the
     * same pair.
     */
    private int buildingid;
    private int naigaiid;
    /**
     * The int answer fields start at 0, and their setters accept any int value without a range
     * check.
     */
    private int iw11_kekka;
    private int iw11_01;
    private String iw11_02_ichi;
    private int iw11_03;
    private String iw11_03_01;
    private String iw11_03_02;
    private int iw11_04;
    private String iw11_04_01;
    private String iw11_04_02;
    private String iw11_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Wood11Attrib() {
        id = 0;
        buildingid = 0;
        naigaiid = 0;
        iw11_kekka = 0;
        iw11_01 = 0;
        iw11_02_ichi = "";
        iw11_03 = 0;
        iw11_03_01 = "";
        iw11_03_02 = "";
        iw11_04 = 0;
        iw11_04_01 = "";
        iw11_04_02 = "";
        iw11_etc = "";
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

    public int getIw11_kekka() {
        return iw11_kekka;
    }

    public void setIw11_kekka(int iw11_kekka) {
        this.iw11_kekka = iw11_kekka;
    }

    public int getIw11_01() {
        return iw11_01;
    }

    public void setIw11_01(int iw11_01) {
        this.iw11_01 = iw11_01;
    }

    public String getIw11_02_ichi() {
        return iw11_02_ichi;
    }

    public void setIw11_02_ichi(String iw11_02_ichi) {
        this.iw11_02_ichi = iw11_02_ichi;
    }

    public int getIw11_03() {
        return iw11_03;
    }

    public void setIw11_03(int iw11_03) {
        this.iw11_03 = iw11_03;
    }

    public String getIw11_03_01() {
        return iw11_03_01;
    }

    public void setIw11_03_01(String iw11_03_01) {
        this.iw11_03_01 = iw11_03_01;
    }

    public String getIw11_03_02() {
        return iw11_03_02;
    }

    public void setIw11_03_02(String iw11_03_02) {
        this.iw11_03_02 = iw11_03_02;
    }

    public int getIw11_04() {
        return iw11_04;
    }

    public void setIw11_04(int iw11_04) {
        this.iw11_04 = iw11_04;
    }

    public String getIw11_04_01() {
        return iw11_04_01;
    }

    public void setIw11_04_01(String iw11_04_01) {
        this.iw11_04_01 = iw11_04_01;
    }

    public String getIw11_04_02() {
        return iw11_04_02;
    }

    public void setIw11_04_02(String iw11_04_02) {
        this.iw11_04_02 = iw11_04_02;
    }

    public String getIw11_etc() {
        return iw11_etc;
    }

    public void setIw11_etc(String iw11_etc) {
        this.iw11_etc = iw11_etc;
    }
}
