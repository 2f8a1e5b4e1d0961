/*
 * A Realm-persisted record keyed by id. It holds int fields ir0401_01 to ir0401_05, each followed
 * by companion fields, plus an extra int ir0401_shiage, an int ir0401_kekka and a String
 * ir0401_etc. Unlike the other attribute classes, two members of the 03 group, ir0401_03_02 and
 * ir0401_03_03, are ints rather than Strings. The constructor resets everything to 0 or an empty
 * string, and the getters and setters then pass values through unchanged.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 鉄筋コンクリート造一般部・打放し仕上補修部
 * ４．型枠設置工事の属性を持つ
 */

public class Rebar0401Attrib extends RealmObject{
    /**
     * Realm enforces uniqueness of this primary key per class. A fresh object carries id 0 until
     * setId is called, so storing two fresh objects without assigning ids conflicts.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    private String PhotoFolder;

    private int ir0401_kekka;
    private int ir0401_01;
    private String ir0401_01_01;
    private String ir0401_01_02;

    private int ir0401_shiage;


    private int ir0401_02;
    private String ir0401_02_01;
    private String ir0401_02_02;

    private int ir0401_03;
    private String ir0401_03_01;
    /**
     * This field and the next are stored as ints, so their default is 0 rather than an empty
     * string. Code copying values into this group must not treat them like the String sub-fields.
     */
    private int ir0401_03_02;
    private int ir0401_03_03;

    private int ir0401_04;
    private String ir0401_04_01;
    private int ir0401_05;
    private String ir0401_05_01;


    private String ir0401_etc;

    /**
     * The setter calls run in an order different from the field declarations, with ir0401_shiage
     * before ir0401_01. This has no effect because no setter reads another field.
     */
    public Rebar0401Attrib() {
        this.setId(0);
        this.setBuildingid(0);
        this.setPhotoFolder("");

        this.setIr0401_kekka(0);

        this.setIr0401_shiage(0);
        this.setIr0401_01(0);
        this.setIr0401_01_01("");
        this.setIr0401_01_02("");
        this.setIr0401_02(0);
        this.setIr0401_02_01("");
        this.setIr0401_02_02("");

        this.setIr0401_03(0);
        this.setIr0401_03_01("");
        this.setIr0401_03_02(0);
        this.setIr0401_03_03(0);

        this.setIr0401_04(0);
        this.setIr0401_04_01("");
        this.setIr0401_05(0);
        this.setIr0401_05_01("");

        // ir0401_etc starts as an empty string like the other Strings. Realm still accepts null
        // through its setter, since the field carries no @Required annotation.
        this.setIr0401_etc("");

    }

    /**
     * When the object is managed by a Realm, these accessors read and write the stored record
     * rather than a detached copy, and every setter then needs an open write transaction.
     */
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
     * The parameter name differs from the field PhotoFolder only by case, so the assignment needs
     * no this qualifier.
     */
    public void setPhotoFolder(String photoFolder) {
        PhotoFolder = photoFolder;
    }

    public int getIr0401_kekka() {
        return ir0401_kekka;
    }

    public void setIr0401_kekka(int ir0401_kekka) {
        this.ir0401_kekka = ir0401_kekka;
    }

    public int getIr0401_shiage() {
        return ir0401_shiage;
    }

    public void setIr0401_shiage(int ir0401_shiage) {
        this.ir0401_shiage = ir0401_shiage;
    }

    public int getIr0401_01() {
        return ir0401_01;
    }

    public void setIr0401_01(int ir0401_01) {
        this.ir0401_01 = ir0401_01;
    }

    public String getIr0401_01_01() {
        return ir0401_01_01;
    }

    public void setIr0401_01_01(String ir0401_01_01) {
        this.ir0401_01_01 = ir0401_01_01;
    }

    public String getIr0401_01_02() {
        return ir0401_01_02;
    }

    public void setIr0401_01_02(String ir0401_01_02) {
        this.ir0401_01_02 = ir0401_01_02;
    }

    public int getIr0401_02() {
        return ir0401_02;
    }

    public void setIr0401_02(int ir0401_02) {
        this.ir0401_02 = ir0401_02;
    }

    public String getIr0401_02_01() {
        return ir0401_02_01;
    }

    public void setIr0401_02_01(String ir0401_02_01) {
        this.ir0401_02_01 = ir0401_02_01;
    }

    public String getIr0401_02_02() {
        return ir0401_02_02;
    }

    public void setIr0401_02_02(String ir0401_02_02) {
        this.ir0401_02_02 = ir0401_02_02;
    }

    public int getIr0401_03() {
        return ir0401_03;
    }

    public void setIr0401_03(int ir0401_03) {
        this.ir0401_03 = ir0401_03;
    }

    public String getIr0401_03_01() {
        return ir0401_03_01;
    }

    public void setIr0401_03_01(String ir0401_03_01) {
        this.ir0401_03_01 = ir0401_03_01;
    }

    public int getIr0401_03_02() {
        return ir0401_03_02;
    }

    public void setIr0401_03_02(int ir0401_03_02) {
        this.ir0401_03_02 = ir0401_03_02;
    }

    public int getIr0401_03_03() {
        return ir0401_03_03;
    }

    public void setIr0401_03_03(int ir0401_03_03) {
        this.ir0401_03_03 = ir0401_03_03;
    }

    public int getIr0401_04() {
        return ir0401_04;
    }

    public void setIr0401_04(int ir0401_04) {
        this.ir0401_04 = ir0401_04;
    }

    public String getIr0401_04_01() {
        return ir0401_04_01;
    }

    public void setIr0401_04_01(String ir0401_04_01) {
        this.ir0401_04_01 = ir0401_04_01;
    }

    public int getIr0401_05() {
        return ir0401_05;
    }

    public void setIr0401_05(int ir0401_05) {
        this.ir0401_05 = ir0401_05;
    }

    public String getIr0401_05_01() {
        return ir0401_05_01;
    }

    public void setIr0401_05_01(String ir0401_05_01) {
        this.ir0401_05_01 = ir0401_05_01;
    }

    public String getIr0401_etc() {
        return ir0401_etc;
    }

    public void setIr0401_etc(String ir0401_etc) {
        this.ir0401_etc = ir0401_etc;
    }
}
