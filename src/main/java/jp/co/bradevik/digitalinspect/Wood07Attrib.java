/*
 * Realm model for one inspection record: id is the primary key, and Wood07Activity looks records
 * up by buildingid. The result and criterion fields hold integer codes, and the remaining fields
 * hold text. The constructor gives ints 0 and strings "", so a new record means nothing selected
 * and empty text.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood07Attrib extends RealmObject {


    /**
     * The constructor sets 0, so distinct ids must be given through setId before storing several
     * records.
     */
    @PrimaryKey
    private int id;
    /**
     * Not set by the constructor, so it defaults to 0. It is the only key Wood07Activity queries
     * on.
     */
    private int buildingid;
    /**
     * 0 means none; 1 to 4 map to the result buttons ari, nasi, fuka and notarget.
     */
    private int iw07_kekka;
    /**
     * 0 means unset, 1 nasi and 2 ari. iw07_02 uses the same codes.
     */
    private int iw07_01;
    private String iw07_01_01;
    private String iw07_01_02;
    private int iw07_02;
    private String iw07_02_01;
    private String iw07_02_02;
    private String iw07_etc;

    public Wood07Attrib()
    {
        this.id = 0;
        this.iw07_kekka = 0;
        this.iw07_01 = 0;
        this.iw07_01_01 = "";
        this.iw07_01_02 = "";
        this.iw07_02 = 0;
        this.iw07_02_01 = "";
        this.iw07_02_02 = "";
        this.iw07_etc ="";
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

    public int getIw07_kekka() {
        return iw07_kekka;
    }

    public void setIw07_kekka(int iw07_kekka) {
        this.iw07_kekka = iw07_kekka;
    }

    public int getIw07_01() {
        return iw07_01;
    }

    public void setIw07_01(int iw07_01) {
        this.iw07_01 = iw07_01;
    }

    public String getIw07_01_01() {
        return iw07_01_01;
    }

    public void setIw07_01_01(String iw07_01_01) {
        this.iw07_01_01 = iw07_01_01;
    }

    public String getIw07_01_02() {
        return iw07_01_02;
    }

    public void setIw07_01_02(String iw07_01_02) {
        this.iw07_01_02 = iw07_01_02;
    }

    public int getIw07_02() {
        return iw07_02;
    }

    public void setIw07_02(int iw07_02) {
        this.iw07_02 = iw07_02;
    }

    public String getIw07_02_01() {
        return iw07_02_01;
    }

    public void setIw07_02_01(String iw07_02_01) {
        this.iw07_02_01 = iw07_02_01;
    }

    public String getIw07_02_02() {
        return iw07_02_02;
    }

    public void setIw07_02_02(String iw07_02_02) {
        this.iw07_02_02 = iw07_02_02;
    }

    public String getIw07_etc() {
        return iw07_etc;
    }

    public void setIw07_etc(String iw07_etc) {
        this.iw07_etc = iw07_etc;
    }
}
