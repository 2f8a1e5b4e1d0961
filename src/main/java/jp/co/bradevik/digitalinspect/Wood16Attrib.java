/*
 * Realm model for the iw16 values of one building, which Wood16Activity looks up by buildingid,
 * shows on its screen and writes back on pause.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood16Attrib extends RealmObject {

    @PrimaryKey
    private int id;
private int buildingid;
/**
 * Wood16Activity writes 1 to 4 here for its four kekka buttons and 0 when none is checked; iw16_01
 * below uses 1 for nasi, 2 for ari and 0 for none.
 */
private int iw16_kekka;
private int iw16_01;
private String iw16_01_01;
private String iw16_etc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

public int getBuildingid() {return buildingid; }
public void setBuildingid(int buildingid) {this.buildingid = buildingid;}

public int getIw16_kekka() {return iw16_kekka;}
public void setIw16_kekka(int iw16_kekka) {this.iw16_kekka = iw16_kekka;}

public int getIw16_01() {return iw16_01;}
public void setIw16_01(int iw16_01) {this.iw16_01 = iw16_01;}

public String getIw16_01_01() {return iw16_01_01;}
public void setIw16_01_01(String iw16_01_01) {this.iw16_01_01 = iw16_01_01;}

public String getIw16_etc() {return iw16_etc; }
public void setIw16_etc(String iw16_etc) {this.iw16_etc = iw16_etc;}

    /**
     * The strings start empty rather than null, so the activity's setText calls get text even on a
     * new row.
     */
    public Wood16Attrib() {
        this.setId(0);
        this.setBuildingid(0);
        this.setIw16_kekka(0);
        this.setIw16_01(0);
        this.setIw16_01_01("");
        this.setIw16_etc("");
    }

}
