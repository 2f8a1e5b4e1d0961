/*
 * Holds one stored inspection row of integer codes and free-text entries, kept by Realm because
 * the class extends RealmObject. Callers read and write it only through its plain getters and
 * setters. The constructor fills in defaults, so a new object carries zeros and empty strings
 * rather than null text.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood12Attrib extends RealmObject {

    /**
     * Realm primary key. Two new objects both left at the constructor's 0 would share this key, so
     * each row needs its own id before it is stored.
     */
    @PrimaryKey
    private int id;
    /**
     * Realm queries can select rows by this field name, as the activity below does with
     * equalTo("buildingid", ...) for its own record type.
     */
    private int buildingid;
    /**
     * The constructor does not assign this field, so it starts at Java's int default of 0.
     */
    private int naigaiid;
    private int iw12_kekka;

    private int iw12_01;
    private String iw12_02_ichi;

    private int iw12_03;

    private String iw12_04;

    private String iw12_05_ichi;

    private int iw12_06;

    private String iw12_07;

    private String iw12_etc;

    /**
     * Realm needs a public no-argument constructor to create instances. This one also sets every
     * String field to "" so a fresh object never hands null text to a caller.
     */
    public Wood12Attrib() {
        id = 0;
        buildingid = 0;
        iw12_kekka = 0;
        iw12_01 = 0;
        iw12_02_ichi = "";
        iw12_03 = 0;
        iw12_04 = "";
        iw12_05_ichi = "";
        iw12_06 = 0;
        iw12_07 = "";
        iw12_etc = "";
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

    public int getIw12_kekka() {
        return iw12_kekka;
    }

    public void setIw12_kekka(int iw12_kekka) {
        this.iw12_kekka = iw12_kekka;
    }

    public int getIw12_01() {
        return iw12_01;
    }

    public void setIw12_01(int iw12_01) {
        this.iw12_01 = iw12_01;
    }

    public String getIw12_02_ichi() {
        return iw12_02_ichi;
    }

    public void setIw12_02_ichi(String iw12_02_ichi) {
        this.iw12_02_ichi = iw12_02_ichi;
    }

    public int getIw12_03() {
        return iw12_03;
    }

    public void setIw12_03(int iw12_03) {
        this.iw12_03 = iw12_03;
    }

    public String getIw12_04() {
        return iw12_04;
    }

    public void setIw12_04(String iw12_04) {
        this.iw12_04 = iw12_04;
    }

    public String getIw12_05_ichi() {
        return iw12_05_ichi;
    }

    public void setIw12_05_ichi(String iw12_05_ichi) {
        this.iw12_05_ichi = iw12_05_ichi;
    }

    public int getIw12_06() {
        return iw12_06;
    }

    public void setIw12_06(int iw12_06) {
        this.iw12_06 = iw12_06;
    }

    public String getIw12_07() {
        return iw12_07;
    }

    public void setIw12_07(String iw12_07) {
        this.iw12_07 = iw12_07;
    }

    public String getIw12_etc() {
        return iw12_etc;
    }

    public void setIw12_etc(String iw12_etc) {
        this.iw12_etc = iw12_etc;
    }
}
