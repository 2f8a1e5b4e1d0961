/*
 * A Realm-persisted record keyed by id, built like Rebar02Attrib plus an extra int naigaiid. It
 * has two int fields, ir03_01 and ir03_02, each followed by four String fields, along with an int
 * ir03_kekka and a String ir03_etc. The constructor sets every field to 0 or an empty string.
 * After that, values move only through the plain getters and setters, which neither validate input
 * nor relate fields to each other.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 鉄筋コンクリート造一般部・打放し仕上補修部
 * ２．配筋に係る属性を持つ
 */

public class Rebar03Attrib extends RealmObject{
    /**
     * Realm keeps this primary key unique within the class, so callers must choose a distinct
     * value before storing. copyToRealm rejects a second record with the same id, while
     * copyToRealmOrUpdate overwrites the existing one.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    private String PhotoFolder;

    private int naigaiid;
    private int ir03_kekka;
    private int ir03_01;
    private String ir03_01_01;
    private String ir03_01_02;
    private String ir03_01_03;
    private String ir03_01_04;
    private int ir03_02;
    private String ir03_02_01;
    private String ir03_02_02;
    private String ir03_02_03;
    private String ir03_02_04;

    private String ir03_etc;

    /**
     * Setting the strings here keeps unmanaged objects from holding null in them. String fields in
     * Realm are nullable by default, so a setter can still store null later.
     */
    public Rebar03Attrib() {

        this.setId(0);
        this.setBuildingid(0);
        this.setNaigaiid(0);
        this.setPhotoFolder("");

        this.setIr03_kekka(0);
        this.setIr03_01(0);
        this.setIr03_01_01("");
        this.setIr03_01_02("");
        this.setIr03_01_03("");
        this.setIr03_01_04("");
        this.setIr03_02(0);
        this.setIr03_02_01("");
        this.setIr03_02_02("");
        this.setIr03_02_03("");
        this.setIr03_02_04("");

        this.setIr03_etc("");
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

    /**
     * Once the object is managed by a Realm, this and every other setter writes to the stored
     * record and must run inside a write transaction, or Realm throws IllegalStateException.
     */
    public void setNaigaiid(int naigaiid) {
        this.naigaiid = naigaiid;
    }

    public String getPhotoFolder() {
        return PhotoFolder;
    }

    public void setPhotoFolder(String photoFolder) {
        PhotoFolder = photoFolder;
    }

    public int getIr03_kekka() {
        return ir03_kekka;
    }

    public void setIr03_kekka(int ir03_kekka) {
        this.ir03_kekka = ir03_kekka;
    }

    public int getIr03_01() {
        return ir03_01;
    }

    public void setIr03_01(int ir03_01) {
        this.ir03_01 = ir03_01;
    }

    public String getIr03_01_01() {
        return ir03_01_01;
    }

    public void setIr03_01_01(String ir03_01_01) {
        this.ir03_01_01 = ir03_01_01;
    }

    public String getIr03_01_02() {
        return ir03_01_02;
    }

    public void setIr03_01_02(String ir03_01_02) {
        this.ir03_01_02 = ir03_01_02;
    }

    public String getIr03_01_03() {
        return ir03_01_03;
    }

    public void setIr03_01_03(String ir03_01_03) {
        this.ir03_01_03 = ir03_01_03;
    }

    public String getIr03_01_04() {
        return ir03_01_04;
    }

    public void setIr03_01_04(String ir03_01_04) {
        this.ir03_01_04 = ir03_01_04;
    }

    public int getIr03_02() {
        return ir03_02;
    }

    public void setIr03_02(int ir03_02) {
        this.ir03_02 = ir03_02;
    }

    public String getIr03_02_01() {
        return ir03_02_01;
    }

    public void setIr03_02_01(String ir03_02_01) {
        this.ir03_02_01 = ir03_02_01;
    }

    public String getIr03_02_02() {
        return ir03_02_02;
    }

    public void setIr03_02_02(String ir03_02_02) {
        this.ir03_02_02 = ir03_02_02;
    }

    public String getIr03_02_03() {
        return ir03_02_03;
    }

    public void setIr03_02_03(String ir03_02_03) {
        this.ir03_02_03 = ir03_02_03;
    }

    public String getIr03_02_04() {
        return ir03_02_04;
    }

    public void setIr03_02_04(String ir03_02_04) {
        this.ir03_02_04 = ir03_02_04;
    }

    public String getIr03_etc() {
        return ir03_etc;
    }

    public void setIr03_etc(String ir03_etc) {
        this.ir03_etc = ir03_etc;
    }
}
