/*
 * Holds one Rebar16 record for Realm: a primary-key id, buildingid and ir16_kekka. Then come five
 * int fields, ir16_01 to ir16_05, each followed by one String of the same number with a _01
 * suffix, and finally the free-text ir16_etc. The constructor sets every field, and the getters
 * and setters are plain pass-throughs, so no pairing rule between an int and its String is
 * enforced.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Rebar16 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Rebar16Attrib extends RealmObject {
    /**
     * Primary key, left at 0 by the constructor; give each object a distinct id before storing
     * more than one.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    private int ir16_kekka;
    /**
     * Each int/String pair, from ir16_01 with ir16_01_01 through ir16_05 with ir16_05_01, is
     * stored independently. A String may be non-empty while its int is 0, or the reverse.
     */
    private int ir16_01;
    private String ir16_01_01;
    private int ir16_02;
    private String ir16_02_01;
    private int ir16_03;
    private String ir16_03_01;
    private int ir16_04;
    private String ir16_04_01;
    private int ir16_05;
    private String ir16_05_01;
    private String ir16_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Rebar16Attrib() {
        // Of these, only the six String assignments alter a new object, since the ints would
        // already be 0.
        id = 0;
        buildingid = 0;
        ir16_kekka = 0;
        ir16_01 = 0;
        ir16_01_01 = "";
        ir16_02 = 0;
        ir16_02_01 = "";
        ir16_03 = 0;
        ir16_03_01 = "";
        ir16_04 = 0;
        ir16_04_01 = "";
        ir16_05 = 0;
        ir16_05_01 = "";
        ir16_etc = "";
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

    public int getIr16_kekka() {
        return ir16_kekka;
    }

    public void setIr16_kekka(int ir16_kekka) {
        this.ir16_kekka = ir16_kekka;
    }

    public int getIr16_01() {
        return ir16_01;
    }

    public void setIr16_01(int ir16_01) {
        this.ir16_01 = ir16_01;
    }

    public String getIr16_01_01() {
        return ir16_01_01;
    }

    public void setIr16_01_01(String ir16_01_01) {
        this.ir16_01_01 = ir16_01_01;
    }

    public int getIr16_02() {
        return ir16_02;
    }

    public void setIr16_02(int ir16_02) {
        this.ir16_02 = ir16_02;
    }

    public String getIr16_02_01() {
        return ir16_02_01;
    }

    public void setIr16_02_01(String ir16_02_01) {
        this.ir16_02_01 = ir16_02_01;
    }

    public int getIr16_03() {
        return ir16_03;
    }

    public void setIr16_03(int ir16_03) {
        this.ir16_03 = ir16_03;
    }

    public String getIr16_03_01() {
        return ir16_03_01;
    }

    public void setIr16_03_01(String ir16_03_01) {
        this.ir16_03_01 = ir16_03_01;
    }

    public int getIr16_04() {
        return ir16_04;
    }

    public void setIr16_04(int ir16_04) {
        this.ir16_04 = ir16_04;
    }

    public String getIr16_04_01() {
        return ir16_04_01;
    }

    public void setIr16_04_01(String ir16_04_01) {
        this.ir16_04_01 = ir16_04_01;
    }

    public int getIr16_05() {
        return ir16_05;
    }

    public void setIr16_05(int ir16_05) {
        this.ir16_05 = ir16_05;
    }

    public String getIr16_05_01() {
        return ir16_05_01;
    }

    public void setIr16_05_01(String ir16_05_01) {
        this.ir16_05_01 = ir16_05_01;
    }

    public String getIr16_etc() {
        return ir16_etc;
    }

    public void setIr16_etc(String ir16_etc) {
        this.ir16_etc = ir16_etc;
    }
}
