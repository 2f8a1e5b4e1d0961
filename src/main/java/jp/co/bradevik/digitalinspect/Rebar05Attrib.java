/*
 * Defines a Realm-persisted record keyed by id and linked by buildingid and naigaiid. It holds
 * ir05_kekka and ir05_01 as integers, plus string fields for a photo folder, three ir05_01
 * sub-values and ir05_etc. The class has no logic; all access goes through the paired getters and
 * setters.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Rebar05Attrib extends RealmObject {
    /**
     * Realm keeps id unique within this class, so each stored record needs its own id; objects
     * left at the constructor's default of 0 share one key.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    private int naigaiid;
    private String PhotoFolder;
    private int ir05_kekka;
    private int ir05_01;
    private String ir05_01_01;
    private String ir05_01_02;
    private String ir05_01_03;
    private String ir05_etc;

    /**
     * Realm needs this public no-argument constructor; starting every string at "" rather than
     * null lets an unmanaged object be read or saved before any setter runs.
     */
    public Rebar05Attrib() {
        this.id=0;
        this.buildingid=0;
        this.naigaiid=0;
        this.PhotoFolder ="";
        this.ir05_kekka=0;
        this.ir05_01=0;
        this.ir05_01_01="";
        this.ir05_01_02="";
        this.ir05_01_03="";
        this.ir05_etc="";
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

    public int getNaigaiid(){return naigaiid;}

    public void setNaigaiid(int naigaiid){this.naigaiid = naigaiid;}

    public String getPhotoFolder() {
        return PhotoFolder;
    }

    /**
     * The parameter differs from the field only by letter case, so the bare assignment still
     * writes the field.
     */
    public void setPhotoFolder(String photoFolder) {
        PhotoFolder = photoFolder;
    }

    public int getIr05_kekka() {
        return ir05_kekka;
    }

    public void setIr05_kekka(int ir05_kekka) {
        this.ir05_kekka = ir05_kekka;
    }

    public int getIr05_01(){return ir05_01;}
    public void setIr05_01(int ir05_01) {
        this.ir05_01 = ir05_01;
    }

    public String getIr05_01_01() {
        return ir05_01_01;
    }

    public void setIr05_01_01(String ir05_01_01) {
        this.ir05_01_01 = ir05_01_01;
    }

    public String getIr05_01_02() {
        return ir05_01_02;
    }

    public void setIr05_01_02(String ir05_01_02) {
        this.ir05_01_02 = ir05_01_02;
    }

    public String getIr05_01_03() {
        return ir05_01_03;
    }

    public void setIr05_01_03(String ir05_01_03) {
        this.ir05_01_03 = ir05_01_03;
    }

    public String getIr05_etc() {
        return ir05_etc;
    }

    public void setIr05_etc(String ir05_etc) {
        this.ir05_etc = ir05_etc;
    }
}
