/*
 * Realm model holding one row of iw15 values tied to a building by buildingid: two int codes, four
 * boolean flags, a free-text string and naigaiid. Each field has a plain getter and setter pair,
 * and a public no-argument constructor sets the starting values.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood15Attrib extends RealmObject {

    /**
     * Primary key. Realm keeps only one row per id, and the constructor sets it to 0, so a
     * distinct id must be assigned before a second row is stored.
     */
    @PrimaryKey
    private int id;
private int buildingid;
private int naigaiid;
private int iw15_kekka;
private int iw15_01;
private boolean iw15_01_01_e;
private boolean iw15_01_01_w;
private boolean iw15_01_01_s;
private boolean iw15_01_01_n;
private String iw15_etc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

public int getBuildingid() {return buildingid; }
public void setBuildingid(int buildingid) {this.buildingid = buildingid;}

public int getNaigaiid() {return naigaiid;}
public void setNaigaiid(int naigaiid) {this.naigaiid = naigaiid;}

public int getIw15_kekka() {return iw15_kekka;}
public void setIw15_kekka(int iw15_kekka) {this.iw15_kekka = iw15_kekka;}

public int getIw15_01() {return iw15_01;}
public void setIw15_01(int iw15_01) {this.iw15_01 = iw15_01;}

public boolean isIw15_01_01_e() {return iw15_01_01_e;}
public void setIw15_01_01_e(boolean iw15_01_01_e) {this.iw15_01_01_e = iw15_01_01_e;}

public boolean isIw15_01_01_w() {return iw15_01_01_w;}
public void setIw15_01_01_w(boolean iw15_01_01_w) {this.iw15_01_01_w = iw15_01_01_w;}

public boolean isIw15_01_01_s() {return iw15_01_01_s;}
public void setIw15_01_01_s(boolean iw15_01_01_s) {this.iw15_01_01_s = iw15_01_01_s;}

public boolean isIw15_01_01_n() {return iw15_01_01_n;}
public void setIw15_01_01_n(boolean iw15_01_01_n) {this.iw15_01_01_n = iw15_01_01_n;}

public String getIw15_etc() {return iw15_etc; }
public void setIw15_etc(String iw15_etc) {this.iw15_etc = iw15_etc;}

    /**
     * Starts the int columns at 0, the flags at false and iw15_etc at an empty string rather than
     * null. naigaiid is not set here and keeps Java's default of 0.
     */
    public Wood15Attrib() {
        this.setId(0);
        this.setBuildingid(0);
        this.setIw15_kekka(0);
        this.setIw15_01(0);
        this.setIw15_01_01_e(false);
        this.setIw15_01_01_w(false);
        this.setIw15_01_01_s(false);
        this.setIw15_01_01_n(false);
        this.setIw15_etc("");
    }

}
