/*
 * Realm-stored record of one set of inspection answers, tied to a building by buildingid and
 * identified by the primary key id. Plain private fields are exposed through a getter and setter
 * each: int fields hold single-choice answers and boolean fields hold independent flags. The
 * no-argument constructor gives every field a zero, false or empty default, so a fresh object has
 * no null text before it is filled in and saved.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood19Attrib extends RealmObject {

    /**
     * Realm treats id as the primary key, so two stored objects of this class cannot share the
     * same id value.
     */
    @PrimaryKey
    private int id;

    /**
     * Links this record to a building; in this codebase lookups of these records are done by
     * querying this field rather than by id.
     */
    private int buildingid;
    /**
     * Single int answer rather than a flag; a value of 0 is what the constructor leaves when
     * nothing has been chosen.
     */
    private int iw19_kekka;
    private int iw19_01;
    /**
     * Each of the two answer groups has four boolean flags with the suffixes _e, _w, _s and _n,
     * and all of them start false.
     */
    private boolean iw19_01_01_e;
    private boolean iw19_01_01_w;
    private boolean iw19_01_01_s;
    private boolean iw19_01_01_n;
    private int iw19_02;
    private boolean iw19_02_01_e;
    private boolean iw19_02_01_w;
    private boolean iw19_02_01_s;
    private boolean iw19_02_01_n;
    private String iw19_etc;


    /**
     * Realm needs a public no-argument constructor on model classes to create instances itself,
     * and this one also sets the defaults.
     */
    public Wood19Attrib(){
        this.id = 0;
        this.buildingid = 0;
        this.iw19_kekka = 0;
        this.iw19_01 = 0;
        this.iw19_01_01_e = false;
        this.iw19_01_01_w = false;
        this.iw19_01_01_s = false;
        this.iw19_01_01_n = false;
        this.iw19_02 = 0;
        this.iw19_02_01_e = false;
        this.iw19_02_01_w = false;
        this.iw19_02_01_s = false;
        this.iw19_02_01_n = false;
        this.iw19_etc = "";
    }

    //Getter, Setterメソッド
    public int getId(){
        return this.id;
    }
    public void setId(int id){
        this.id = id;
    }

    public int getBuildingid() { return buildingid; }
    public void setBuildingid(int buildingid) { this.buildingid = buildingid; }

    public int getIw19_kekka() { return iw19_kekka; }
    public void setIw19_kekka(int iw19_kekka) { this.iw19_kekka = iw19_kekka; }

    public int getIw19_01() { return iw19_01; }
    public void setIw19_01(int iw19_01) { this.iw19_01 = iw19_01; }

    public int getIw19_02() { return iw19_02; }
    public void setIw19_02(int iw19_02) { this.iw19_02 = iw19_02; }

    public boolean isIw19_01_01_e() { return iw19_01_01_e; }
    public void setIw19_01_01_e(boolean iw19_01_01_e) { this.iw19_01_01_e = iw19_01_01_e; }

    public boolean isIw19_01_01_w() { return iw19_01_01_w; }
    public void setIw19_01_01_w(boolean iw19_01_01_w) { this.iw19_01_01_w = iw19_01_01_w; }

    public boolean isIw19_01_01_s() { return iw19_01_01_s; }
    public void setIw19_01_01_s(boolean iw19_01_01_s) { this.iw19_01_01_s = iw19_01_01_s; }

    public boolean isIw19_01_01_n() { return iw19_01_01_n; }
    public void setIw19_01_01_n(boolean iw19_01_01_n) { this.iw19_01_01_n = iw19_01_01_n; }

    public boolean isIw19_02_01_e() { return iw19_02_01_e; }
    public void setIw19_02_01_e(boolean iw19_02_01_e) { this.iw19_02_01_e = iw19_02_01_e; }

    public boolean isIw19_02_01_w() { return iw19_02_01_w; }
    public void setIw19_02_01_w(boolean iw19_02_01_w) { this.iw19_02_01_w = iw19_02_01_w; }

    public boolean isIw19_02_01_s() { return iw19_02_01_s; }
    public void setIw19_02_01_s(boolean iw19_02_01_s) { this.iw19_02_01_s = iw19_02_01_s; }

    public boolean isIw19_02_01_n() { return iw19_02_01_n; }
    public void setIw19_02_01_n(boolean iw19_02_01_n) { this.iw19_02_01_n = iw19_02_01_n; }

    public String getIw19_etc() { return iw19_etc; }
    public void setIw19_etc(String iw19_etc) { this.iw19_etc = iw19_etc; }

}
