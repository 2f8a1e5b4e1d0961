/*
 * Defines a Realm-persisted record holding one row of integer and string values keyed by a unique
 * integer id, with plain getters and setters for each field. A freshly constructed instance has
 * every number at 0 and every string empty, so readers never see null until a caller stores one.
 * Managed copies must be changed inside a Realm write transaction.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes each non-static field a stored column; Realm needs the public
 * no-argument constructor below to create instances.
 */
public class Rebar01Attrib extends RealmObject {

    /**
     * The primary key must be unique within the table, so two objects both left at the default 0
     * share one key and cannot both be stored as separate rows.
     */
    @PrimaryKey
    private int id;
    /**
     * Plain int column with no link to another object; any match with other records is left to the
     * code that reads it.
     */
    private int buildingid;
    private int naigaiid;
    /**
     * The capitalised name is the column name Realm stores, so renaming this field changes the
     * schema.
     */
    private String PhotoFolder;

    /**
     * Integer columns default to 0, which is indistinguishable from an explicit 0 written by a
     * caller.
     */
    private int ir01_kekka;
    private int ir01_shiage;
    private int ir01_01;
    private String ir01_01_01;
    private String ir01_01_02;
    private int ir01_02;
    private String ir01_02_01;
    private String ir01_02_02;
    private int ir01_03;
    private String ir01_03_01;
    private int ir01_03_02;
    private int ir01_03_03;
    private int ir01_04;
    private String ir01_04_01;
    private int ir01_05;
    private String ir01_05_01;
    private String ir01_etc;

    /**
     * Strings start as empty rather than null, so callers can compare or concatenate them without
     * null checks on a new record.
     */
    public Rebar01Attrib() {
        this.id = 0;
        this.buildingid = 0;
        this.naigaiid = 0;
        this.PhotoFolder = "";

        this.ir01_kekka = 0;
        this.ir01_shiage = 0;
        this.ir01_01 = 0;
        this.ir01_01_01 = "";
        this.ir01_01_02 = "";
        this.ir01_02 = 0;
        this.ir01_02_01 = "";
        this.ir01_02_02 = "";
        this.ir01_03 = 0;
        this.ir01_03_01 = "";
        this.ir01_03_02 = 0;
        this.ir01_03_03 = 0;
        this.ir01_04 = 0;
        this.ir01_04_01 = "";
        this.ir01_05 = 0;
        this.ir01_05_01 = "";
        this.ir01_etc = "";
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

    public int getNaigaiid() {
        return naigaiid;
    }

    public void setNaigaiid(int naigaiid) {
        this.naigaiid = naigaiid;
    }

    public String getPhotoFolder() {
        return PhotoFolder;
    }

    /**
     * Assignment needs no "this." because the parameter's lower-case name differs from the
     * field's.
     */
    public void setPhotoFolder(String photoFolder) {
        PhotoFolder = photoFolder;
    }

    public int getIr01_kekka() {
        return ir01_kekka;
    }

    public void setIr01_kekka(int ir01_kekka) {
        this.ir01_kekka = ir01_kekka;
    }

    public int getIr01_shiage() {
        return ir01_shiage;
    }

    public void setIr01_shiage(int ir01_shiage) {
        this.ir01_shiage = ir01_shiage;
    }

    public int getIr01_01() {
        return ir01_01;
    }

    public void setIr01_01(int ir01_01) {
        this.ir01_01 = ir01_01;
    }

    public String getIr01_01_01() {
        return ir01_01_01;
    }

    /**
     * Like the other string setters, this stores null as given, which replaces the empty default
     * set by the constructor.
     */
    public void setIr01_01_01(String ir01_01_01) {
        this.ir01_01_01 = ir01_01_01;
    }

    public String getIr01_01_02() {
        return ir01_01_02;
    }

    public void setIr01_01_02(String ir01_01_02) {
        this.ir01_01_02 = ir01_01_02;
    }

    public int getIr01_02() {
        return ir01_02;
    }

    public void setIr01_02(int ir01_02) {
        this.ir01_02 = ir01_02;
    }

    public String getIr01_02_01() {
        return ir01_02_01;
    }

    public void setIr01_02_01(String ir01_02_01) {
        this.ir01_02_01 = ir01_02_01;
    }

    public String getIr01_02_02() {
        return ir01_02_02;
    }

    public void setIr01_02_02(String ir01_02_02) {
        this.ir01_02_02 = ir01_02_02;
    }

    public int getIr01_03() {
        return ir01_03;
    }

    public void setIr01_03(int ir01_03) {
        this.ir01_03 = ir01_03;
    }

    public String getIr01_03_01() {
        return ir01_03_01;
    }

    public void setIr01_03_01(String ir01_03_01) {
        this.ir01_03_01 = ir01_03_01;
    }

    public int getIr01_03_02() {
        return ir01_03_02;
    }

    public void setIr01_03_02(int ir01_03_02) {
        this.ir01_03_02 = ir01_03_02;
    }

    public int getIr01_03_03() {
        return ir01_03_03;
    }

    public void setIr01_03_03(int ir01_03_03) {
        this.ir01_03_03 = ir01_03_03;
    }

    public int getIr01_04() {
        return ir01_04;
    }

    public void setIr01_04(int ir01_04) {
        this.ir01_04 = ir01_04;
    }

    public String getIr01_04_01() {
        return ir01_04_01;
    }

    public void setIr01_04_01(String ir01_04_01) {
        this.ir01_04_01 = ir01_04_01;
    }

    public int getIr01_05() {
        return ir01_05;
    }

    public void setIr01_05(int ir01_05) {
        this.ir01_05 = ir01_05;
    }

    public String getIr01_05_01() {
        return ir01_05_01;
    }

    public void setIr01_05_01(String ir01_05_01) {
        this.ir01_05_01 = ir01_05_01;
    }

    public String getIr01_etc() {
        return ir01_etc;
    }

    /**
     * Free-text column: whatever string is passed, empty or null included, is kept as is.
     */
    public void setIr01_etc(String ir01_etc) {
        this.ir01_etc = ir01_etc;
    }
}
