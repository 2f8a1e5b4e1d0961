/*
 * Defines a Realm-stored record that holds one set of inspection values, identified by an integer
 * primary key and tied to a building through buildingid. The values form numbered groups, each
 * with an int code and one or two String fields. There is also a result code, a photo folder name
 * and a free-text field. The constructor fills every field with 0 or "", and plain getters and
 * setters read and write them one by one.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm treats each non-static field here as a stored column named exactly after the field.
 */
public class Rebar0402Attrib extends RealmObject {
    /**
     * Realm keeps id unique among stored objects of this class, so two records with the same id
     * cannot both be inserted; the constructor leaves it at 0 until a caller sets it.
     */
    @PrimaryKey
    private int id;
    /**
     * Links the record to a building; nothing here makes it unique, so several records may share
     * one building id.
     */
    private int buildingid;
    /**
     * Because Realm names the column after the field, queries on this value must use the
     * capitalised name "PhotoFolder".
     */
    private String PhotoFolder;
    /**
     * The int fields start at 0 from the constructor, so a fresh record has every code at 0 until
     * a setter changes it.
     */
    private int ir0402_kekka;
    private int ir0402_01;
    private String ir0402_01_01;
    private String ir0402_01_02;
    private int ir0402_02;
    private String ir0402_02_01;
    private String ir0402_02_02;
    private int ir0402_03;
    private String ir0402_03_01;
    private int ir0402_04;
    private String ir0402_04_01;
    private String ir0402_04_02;
    private int ir0402_05;
    private String ir0402_05_01;
    private String ir0402_etc;

    /**
     * Realm needs a public no-argument constructor for model classes; the defaults make every
     * String start as "" rather than null, so readers of a new record get empty text instead of
     * null.
     */
    public Rebar0402Attrib() {
        this.id = 0;
        this.buildingid = 0;
        this.PhotoFolder = "";
        this.ir0402_kekka = 0;
        this.ir0402_01 = 0;
        this.ir0402_01_01 = "";
        this.ir0402_01_02 = "";
        this.ir0402_02 = 0;
        this.ir0402_02_01 = "";
        this.ir0402_02_02 = "";
        this.ir0402_03 = 0;
        this.ir0402_03_01 = "";
        this.ir0402_04 = 0;
        this.ir0402_04_01 = "";
        this.ir0402_04_02 = "";
        this.ir0402_05 = 0;
        this.ir0402_05_01 = "";
        this.ir0402_etc = "";
     }

    public int getId() {
        return this.id;
    }

    /**
     * On an object managed by Realm this setter, like every other setter here, must run inside a
     * write transaction; on an unmanaged instance it only changes the Java field.
     */
    public void setId(int _id) {
        this.id = _id;
    }

    public int getBuildingid() {
        return this.buildingid;
    }

    public void setBuildingid(int _buildingid) {
        this.buildingid = _buildingid;
    }

    public String getPhotoFolder() {
        return this.PhotoFolder;
    }

    public void setPhotoFolder(String _photofolder) {
        this.PhotoFolder = _photofolder;
    }

    public int getIr0402_kekka() {
        return this.ir0402_kekka;
    }

    public void setIr0402_kekka(int _ir0402_kekka) {
        this.ir0402_kekka = _ir0402_kekka;
    }

    public int getIr0402_01() {
        return this.ir0402_01;
    }

    public void setIr0402_01(int _ir0402_01) {
        this.ir0402_01 = _ir0402_01;
    }

    public String getIr0402_01_01() {
        return this.ir0402_01_01;
    }

    public void setIr0402_01_01(String _ir0402_01_01) {
        this.ir0402_01_01 = _ir0402_01_01;
    }

    public String getIr0402_01_02() {
        return this.ir0402_01_02;
    }

    public void setIr0402_01_02(String _ir0402_01_02) {
        this.ir0402_01_02 = _ir0402_01_02;
    }

    public int getIr0402_02() {
        return this.ir0402_02;
    }

    public void setIr0402_02(int _ir0402_02) {
        this.ir0402_02 = _ir0402_02;
    }

    public String getIr0402_02_01() {
        return this.ir0402_02_01;
    }

    public void setIr0402_02_01(String _ir0402_02_01) {
        this.ir0402_02_01 = _ir0402_02_01;
    }

    public String getIr0402_02_02() {
        return this.ir0402_02_02;
    }

    public void setIr0402_02_02(String _ir0402_02_02) {
        this.ir0402_02_02 = _ir0402_02_02;
    }

    public int getIr0402_03() {
        return this.ir0402_03;
    }

    public void setIr0402_03(int _ir0402_03) {
        this.ir0402_03 = _ir0402_03;
    }

    public String getIr0402_03_01() {
        return this.ir0402_03_01;
    }

    public void setIr0402_03_01(String _ir0402_03_01) {
        this.ir0402_03_01 = _ir0402_03_01;
    }

    public int getIr0402_04() {
        return this.ir0402_04;
    }

    public void setIr0402_04(int _ir0402_04) {
        this.ir0402_04 = _ir0402_04;
    }

    public String getIr0402_04_01() {
        return this.ir0402_04_01;
    }

    public void setIr0402_04_01(String _ir0402_04_01) {
        this.ir0402_04_01 = _ir0402_04_01;
    }

    public String getIr0402_04_02() {
        return this.ir0402_04_02;
    }

    public void setIr0402_04_02(String _ir0402_04_02) {
        this.ir0402_04_02 = _ir0402_04_02;
    }

    public int getIr0402_05() {
        return this.ir0402_05;
    }

    public void setIr0402_05(int _ir0402_05) {
        this.ir0402_05 = _ir0402_05;
    }

    public String getIr0402_05_01() {
        return this.ir0402_05_01;
    }

    public void setIr0402_05_01(String _ir0402_05_01) {
        this.ir0402_05_01 = _ir0402_05_01;
    }

    public String getIr0402_etc() {
        return this.ir0402_etc;
    }

    public void setIr0402_etc(String _ir0402_etc) {
        this.ir0402_etc = _ir0402_etc;
    }

}
