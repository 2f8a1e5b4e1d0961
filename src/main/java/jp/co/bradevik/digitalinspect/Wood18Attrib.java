/*
 * Realm model holding one inspection record, looked up by buildingid and keyed by id. The
 * constructor defaults the int codes to 0 and the strings to "", which the activity shows as no
 * selection and empty text.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood18Attrib extends RealmObject {
    /**
     * Primary key; copyToRealmOrUpdate matches existing rows on it.
     */
    @PrimaryKey
    private int id;
    /**
     * Lookup key matched against myApp.b_id.
     */
    private int buildingid;
    /**
     * Result code 0 to 4, where 0 means none checked.
     */
    private int iw18_kekka;
    /**
     * Code 0 to 2, where 1 means nasi and 2 means ari.
     */
    private int iw18_01;
    private String iw18_01_01;
    private String iw18_etc;

    public Wood18Attrib() {
        this.id = 0;
        this.buildingid = 0;
        this.iw18_kekka = 0;
        this.iw18_01 = 0;
        this.iw18_01_01 = "";
        this.iw18_etc = "";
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

    public int getIw18_kekka() {
        return iw18_kekka;
    }

    public void setIw18_kekka(int iw18_kekka) {
        this.iw18_kekka = iw18_kekka;
    }

    public int getIw18_01() {
        return iw18_01;
    }

    public void setIw18_01(int iw18_01) {
        this.iw18_01 = iw18_01;
    }

    public String getIw18_01_01() {
        return iw18_01_01;
    }

    public void setIw18_01_01(String iw18_01_01) {
        this.iw18_01_01 = iw18_01_01;
    }

    public String getIw18_etc() {
        return iw18_etc;
    }

    public void setIw18_etc(String iw18_etc) {
        this.iw18_etc = iw18_etc;
    }
}
