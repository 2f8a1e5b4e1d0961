/*
 * Realm model for one building's item-17 inspection record: the primary key id, the owning
 * building ID, integer codes for the result and two sub-items, and two free-text fields, each
 * exposed through a plain getter and setter.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood17Attrib extends RealmObject {
    @PrimaryKey
    private int id; // ID
    private int buildingid; // buildingID
    /**
     * Holds 1 to 4 for a chosen result, or 0 when none is chosen.
     */
    private int iw17_kekka; // 結果
    /**
     * 1 for nasi, 2 for ari, 0 for no choice; item 2 uses the same codes.
     */
    private int iw17_01; // 項目1
    private int iw17_02; // 項目2 天井の雨漏りの跡
    private String iw17_02_01; // a.天井の雨漏りの跡が確認された場所
    private String iw17_etc; // 備考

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

    public int getIw17_kekka() {
        return iw17_kekka;
    }

    public void setIw17_kekka(int iw17_kekka) {
        this.iw17_kekka = iw17_kekka;
    }

    public int getIw17_01() {
        return iw17_01;
    }

    public void setIw17_01(int iw17_01) {
        this.iw17_01 = iw17_01;
    }

    public int getIw17_02() {
        return iw17_02;
    }

    public void setIw17_02(int iw17_02) {
        this.iw17_02 = iw17_02;
    }

    public String getIw17_02_01() {
        return iw17_02_01;
    }

    public void setIw17_02_01(String iw17_02_01) {
        this.iw17_02_01 = iw17_02_01;
    }

    public String getIw17_etc() {
        return iw17_etc;
    }

    public void setIw17_etc(String iw17_etc) {
        this.iw17_etc = iw17_etc;
    }

    /**
     * Defaults mark every choice as 0 (none) and both strings as empty, so a new record holds
     * empty text rather than null.
     */
    public Wood17Attrib() {
        id = 0;
        buildingid = 0;
        iw17_kekka = 0;
        iw17_01 = 0;
        iw17_02 = 0;
        iw17_02_01 = "";
        iw17_etc = "";
    }

}
