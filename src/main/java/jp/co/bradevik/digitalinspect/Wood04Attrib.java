/*
 * Defines the Realm model class Wood04Attrib, which holds one stored record of item 04 results.
 * Realm persists its private fields and needs the public no-argument constructor to create
 * instances. The accessors are the only way in and out. Each numbered item pairs an int field with
 * one or two String fields, and iw04_etc adds one more String. Nothing in the class checks these
 * values or links them to each other.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wood04 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Wood04Attrib extends RealmObject {
    /**
     * Realm keeps id unique among Wood04Attrib rows, and copyToRealmOrUpdate uses it to choose
     * between insert and update. The constructor leaves it at 0, so every new row needs its own id
     * before it is stored, or it lands on another row whose id is also 0.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    /**
     * naigaiid sits beside buildingid. In Wood10Attrib the same pair picks the single row that a
     * screen edits.
     */
    private int naigaiid;
    /**
     * iw04_kekka and the numbered item ints are plain codes, with 0 as the value after
     * construction. The class accepts any int here.
     */
    private int iw04_kekka;
    private int iw04_01;
    private String iw04_01_01;
    private String iw04_01_02;
    private int iw04_02;
    private String iw04_02_01;
    private String iw04_02_02;
    private int iw04_03;
    private String iw04_03_01;
    private String iw04_03_02;
    private int iw04_04;
    private String iw04_04_01;
    private String iw04_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Wood04Attrib() {
        id = 0;
        buildingid = 0;
        naigaiid = 0;
        iw04_kekka = 0;
        iw04_01 = 0;
        // Because of these empty defaults, getIw04_01_01 and the other text getters can be read on
        // a fresh object without a null check.
        iw04_01_01 = "";
        iw04_01_02 = "";
        iw04_02 = 0;
        iw04_02_01 = "";
        iw04_02_02 = "";
        iw04_03 = 0;
        iw04_03_01 = "";
        iw04_03_02 = "";
        iw04_04 = 0;
        iw04_04_01 = "";
        iw04_etc = "";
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

    public int getIw04_kekka() {
        return iw04_kekka;
    }

    public void setIw04_kekka(int iw04_kekka) {
        this.iw04_kekka = iw04_kekka;
    }

    public int getIw04_01() {
        return iw04_01;
    }

    public void setIw04_01(int iw04_01) {
        this.iw04_01 = iw04_01;
    }

    public String getIw04_01_01() {
        return iw04_01_01;
    }

    public void setIw04_01_01(String iw04_01_01) {
        this.iw04_01_01 = iw04_01_01;
    }

    public String getIw04_01_02() {
        return iw04_01_02;
    }

    public void setIw04_01_02(String iw04_01_02) {
        this.iw04_01_02 = iw04_01_02;
    }

    public int getIw04_02() {
        return iw04_02;
    }

    public void setIw04_02(int iw04_02) {
        this.iw04_02 = iw04_02;
    }

    public String getIw04_02_01() {
        return iw04_02_01;
    }

    public void setIw04_02_01(String iw04_02_01) {
        this.iw04_02_01 = iw04_02_01;
    }

    public String getIw04_02_02() {
        return iw04_02_02;
    }

    public void setIw04_02_02(String iw04_02_02) {
        this.iw04_02_02 = iw04_02_02;
    }

    public int getIw04_03() {
        return iw04_03;
    }

    public void setIw04_03(int iw04_03) {
        this.iw04_03 = iw04_03;
    }

    public String getIw04_03_01() {
        return iw04_03_01;
    }

    public void setIw04_03_01(String iw04_03_01) {
        this.iw04_03_01 = iw04_03_01;
    }

    public String getIw04_03_02() {
        return iw04_03_02;
    }

    public void setIw04_03_02(String iw04_03_02) {
        this.iw04_03_02 = iw04_03_02;
    }

    public int getIw04_04() {
        return iw04_04;
    }

    public void setIw04_04(int iw04_04) {
        this.iw04_04 = iw04_04;
    }

    public String getIw04_04_01() {
        return iw04_04_01;
    }

    public void setIw04_04_01(String iw04_04_01) {
        this.iw04_04_01 = iw04_04_01;
    }

    public String getIw04_etc() {
        return iw04_etc;
    }

    /**
     * iw04_etc is set like the other text fields, with no length or content check.
     */
    public void setIw04_etc(String iw04_etc) {
        this.iw04_etc = iw04_etc;
    }
}
