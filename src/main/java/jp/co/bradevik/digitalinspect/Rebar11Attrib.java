/*
 * Realm model holding one building's answers for the ir11 screen, which Rebar11Activity finds by
 * buildingid, fills into its views and writes back on pause.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Rebar11Attrib extends RealmObject {

    /**
     * Used by copyToRealmOrUpdate to match the row to update.
     */
    @PrimaryKey
    private int id;
    /**
     * Compared with myApp.b_id in the activity's lookup.
     */
    private int buildingid;
    /**
     * 0 none, 1 ari, 2 nasi, 3 fuka, 4 notarget.
     */
    private int ir11_kekka;
    /**
     * 0 none, 1 nasi, 2 ari.
     */
    private int ir11_01;

    private String ir11_01_01;

    private String ir11_etc;

    /**
     * Codes start at 0, meaning nothing chosen, and both texts start empty rather than null.
     */
    public Rebar11Attrib(){
        this.id = 0;
        this.buildingid = 0;
        this.ir11_kekka = 0;
        this.ir11_01 = 0;
        this.ir11_01_01 = "";
        this.ir11_etc = "";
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

    public int getIr11_kekka() {
        return ir11_kekka;
    }

    public void setIr11_kekka(int ir11_kekka) {
        this.ir11_kekka = ir11_kekka;
    }

    public int getIr11_01() {
        return ir11_01;
    }

    public void setIr11_01(int ir11_01) {
        this.ir11_01 = ir11_01;
    }

    public String getIr11_01_01() {
        return ir11_01_01;
    }

    public void setIr11_01_01(String ir11_01_01) {
        this.ir11_01_01 = ir11_01_01;
    }

    public String getIr11_etc() {
        return ir11_etc;
    }

    public void setIr11_etc(String ir11_etc) {
        this.ir11_etc = ir11_etc;
    }
}
