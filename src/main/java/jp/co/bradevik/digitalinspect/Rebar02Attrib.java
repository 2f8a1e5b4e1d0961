/*
 * A Realm-persisted record keyed by id that holds a set of int and String values, with a
 * no-argument constructor that fills every field with 0 or an empty string. Callers create it
 * through the constructor, set values through the paired setters and read them back through the
 * getters. No method checks a value or relates one field to another.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Rebar02Attrib extends RealmObject{


    /**
     * Realm treats id as the primary key, so each stored record of this class needs a distinct id.
     * The constructor's default of 0 would clash if two new records were stored without setting
     * it.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    private String PhotoFolder;

    private int ir02_kekka;
    private int ir02_01;
    private String ir02_01_01;
    private String ir02_01_02;
    private int ir02_02;
    private String ir02_02_01;
    private String ir02_02_02;
    private String ir02_etc;

    /**
     * Java already starts the int fields at 0, so the string setters are what make a new unmanaged
     * object hold empty strings instead of null.
     */
    public Rebar02Attrib(){
        this.setId(0);
        this.setBuildingid(0);
        this.setPhotoFolder("");

        this.setIr02_kekka(0);
        this.setIr02_01(0);
        this.setIr02_01_01("");
        this.setIr02_01_02("");
        this.setIr02_02(0);
        this.setIr02_02_01("");
        this.setIr02_02_02("");
        this.setIr02_etc("");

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

    public String getPhotoFolder() {
        return PhotoFolder;
    }

    /**
     * The parameter differs from the field PhotoFolder only in case, so the plain assignment
     * reaches the field without needing a this qualifier.
     */
    public void setPhotoFolder(String photoFolder) {
        PhotoFolder = photoFolder;
    }

    public int getIr02_kekka() {
        return ir02_kekka;
    }

    public void setIr02_kekka(int ir02_kekka) {
        this.ir02_kekka = ir02_kekka;
    }

    public int getIr02_01() {
        return ir02_01;
    }

    public void setIr02_01(int ir02_01) {
        this.ir02_01 = ir02_01;
    }

    public String getIr02_01_01() {
        return ir02_01_01;
    }

    public void setIr02_01_01(String ir02_01_01) {
        this.ir02_01_01 = ir02_01_01;
    }

    public String getIr02_01_02() {
        return ir02_01_02;
    }

    public void setIr02_01_02(String ir02_01_02) {
        this.ir02_01_02 = ir02_01_02;
    }

    public int getIr02_02() {
        return ir02_02;
    }

    public void setIr02_02(int ir02_02) {
        this.ir02_02 = ir02_02;
    }

    public String getIr02_02_01() {
        return ir02_02_01;
    }

    public void setIr02_02_01(String ir02_02_01) {
        this.ir02_02_01 = ir02_02_01;
    }

    public String getIr02_02_02() {
        return ir02_02_02;
    }

    public void setIr02_02_02(String ir02_02_02) {
        this.ir02_02_02 = ir02_02_02;
    }

    public String getIr02_etc() {
        return ir02_etc;
    }

    public void setIr02_etc(String ir02_etc) {
        this.ir02_etc = ir02_etc;
    }
}
