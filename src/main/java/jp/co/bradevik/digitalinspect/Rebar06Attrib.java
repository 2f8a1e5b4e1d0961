/*
 * Defines a Realm-persisted record keyed by id and linked by buildingid, with a photo folder
 * string, an ir06_kekka integer and ir06_etc. It also has five integer fields, ir06_01 to ir06_05,
 * each followed by string sub-values, and ir06_03 additionally carries two integer sub-values.
 * Like Rebar05Attrib, it is plain state with paired accessors and no logic of its own; unlike it,
 * it has no naigaiid field.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Rebar06Attrib extends RealmObject {
    /**
     * Realm enforces uniqueness of id within this class, so callers must assign a distinct id
     * before storing; two objects left at the default 0 claim the same key.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    private String PhotoFolder;
    private int ir06_kekka;
    private int ir06_01;
    private String ir06_01_01;
    private String ir06_01_02;
    private int ir06_02;
    private String ir06_02_01;
    private String ir06_02_02;
    private int ir06_03;
    private String ir06_03_01;
    /**
     * ir06_03_02 and ir06_03_03 are ints, unlike the other sub-values, so they start at 0 rather
     * than an empty string and can never be null.
     */
    private int ir06_03_02;
    private int ir06_03_03;
    private int ir06_04;
    private String ir06_04_01;
    private int ir06_05;
    private String ir06_05_01;
    private String ir06_etc;

    /**
     * Sets every field explicitly, so a fresh unmanaged object has 0 in each int and "" in each
     * string; id therefore stays 0 until setId is called.
     */
    public Rebar06Attrib() {
        this.id=0;
        this.buildingid=0;
        this.PhotoFolder ="";
        this.ir06_kekka=0;
        this.ir06_01=0;
        this.ir06_01_01="";
        this.ir06_01_02="";
        this.ir06_02=0;
        this.ir06_02_01="";
        this.ir06_02_02="";
        this.ir06_03=0;
        this.ir06_03_01="";
        this.ir06_03_02=0;
        this.ir06_03_03=0;
        this.ir06_04=0;
        this.ir06_04_01="";
        this.ir06_05=0;
        this.ir06_05_01="";
        this.ir06_etc ="";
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
     * The parameter differs from the field only by letter case, so the bare assignment still
     * writes the field.
     */
    public void setPhotoFolder(String photoFolder) {
        PhotoFolder = photoFolder;
    }

    public int getIr06_kekka() {
        return ir06_kekka;
    }

    public void setIr06_kekka(int ir06_kekka) {
        this.ir06_kekka = ir06_kekka;
    }

    public int getIr06_01(){return ir06_01;}
    public void setIr06_01(int ir06_01){this.ir06_01=ir06_01;}
    public String getIr06_01_01() {
        return ir06_01_01;
    }

    public void setIr06_01_01(String ir06_01_01) {
        this.ir06_01_01 = ir06_01_01;
    }

    public String getIr06_01_02() {
        return ir06_01_02;
    }

    public void setIr06_01_02(String ir06_01_02) {
        this.ir06_01_02 = ir06_01_02;
    }

    public int getIr06_02() {
        return ir06_02;
    }
    public void setIr06_02(int ir06_02){this.ir06_02=ir06_02;}

    public String getIr06_02_01() {
        return ir06_02_01;
    }

    public void setIr06_02_01(String ir06_02_01) {
        this.ir06_02_01 = ir06_02_01;
    }

    public String getIr06_02_02() {
        return ir06_02_02;
    }

    public void setIr06_02_02(String ir06_02_02) {
        this.ir06_02_02 = ir06_02_02;
    }

    public int getIr06_03() {
        return ir06_03;
    }
    public void setIr06_03(int ir06_03){this.ir06_03=ir06_03;}

    public String getIr06_03_01() {
        return ir06_03_01;
    }

    public void setIr06_03_01(String ir06_03_01) {
        this.ir06_03_01 = ir06_03_01;
    }

    public int getIr06_03_02() {
        return ir06_03_02;
    }

    /**
     * Takes an int, so callers holding text input must parse it before storing; a new object
     * returns 0 here until this is called.
     */
    public void setIr06_03_02(int ir06_03_02) {
        this.ir06_03_02 = ir06_03_02;
    }

    public int getIr06_03_03() {
        return ir06_03_03;
    }

    public void setIr06_03_03(int ir06_03_03) {
        this.ir06_03_03 = ir06_03_03;
    }

    public int getIr06_04() {
        return ir06_04;
    }
    public void setIr06_04(int ir06_04){this.ir06_04=ir06_04;}

    public String getIr06_04_01() {
        return ir06_04_01;
    }

    public void setIr06_04_01(String ir06_04_01) {
        this.ir06_04_01 = ir06_04_01;
    }

    public int getIr06_05() {
        return ir06_05;
    }
    public void setIr06_05(int ir06_05){this.ir06_05=ir06_05;}

    public String getIr06_05_01() {
        return ir06_05_01;
    }

    public void setIr06_05_01(String ir06_05_01) {
        this.ir06_05_01 = ir06_05_01;
    }

    public String getIr06_etc() {
        return ir06_etc;
    }

    /**
     * On an object already stored in Realm, setters must run inside a write transaction; on an
     * unmanaged instance they change only that instance.
     */
    public void setIr06_etc(String ir06_etc) {
        this.ir06_etc = ir06_etc;
    }
}
