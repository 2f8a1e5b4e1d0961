/*
 * Holds one Rebar15 record for Realm: a primary-key id, the int keys buildingid and naigaiid, and
 * the int fields ir15_kekka, ir15_01 and ir15_02. It also has six String fields grouped under 01
 * and 02, plus the free-text ir15_etc. There are no boolean fields. The constructor sets every
 * field, and each getter and setter passes values through unchecked.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Rebar15 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Rebar15Attrib extends RealmObject {
    /**
     * Realm primary key. The constructor leaves it at 0, so each new object needs its own id
     * before it is stored alongside others.
     */
    @PrimaryKey
    private int id;
    private int buildingid;
    /**
     * A second int key beside buildingid. Neither is unique, and nothing here stops two records
     * from sharing both values.
     */
    private int naigaiid;
    private int ir15_kekka;
    private int ir15_01;
    /**
     * Four Strings follow ir15_01 and two follow ir15_02. Each is its own nullable Realm string,
     * and nothing ties its content to the int before it.
     */
    private String ir15_01_01_01;
    private String ir15_01_01_02;
    private String ir15_01_02_01;
    private String ir15_01_02_02;
    private int ir15_02;
    private String ir15_02_01_01;
    private String ir15_02_01_02;
    private String ir15_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Rebar15Attrib() {
        // Only the seven String assignments matter here, since Java already zeroes the int fields.
        id = 0;
        buildingid = 0;
        naigaiid = 0;
        ir15_kekka = 0;
        ir15_01 = 0;
        ir15_01_01_01 = "";
        ir15_01_01_02 = "";
        ir15_01_02_01 = "";
        ir15_01_02_02 = "";
        ir15_02 = 0;
        ir15_02_01_01 = "";
        ir15_02_01_02 = "";
        ir15_etc = "";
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

    public int getIr15_kekka() {
        return ir15_kekka;
    }

    public void setIr15_kekka(int ir15_kekka) {
        this.ir15_kekka = ir15_kekka;
    }

    public int getIr15_01() {
        return ir15_01;
    }

    public void setIr15_01(int ir15_01) {
        this.ir15_01 = ir15_01;
    }

    public String getIr15_01_01_01() {
        return ir15_01_01_01;
    }

    public void setIr15_01_01_01(String ir15_01_01_01) {
        this.ir15_01_01_01 = ir15_01_01_01;
    }

    public String getIr15_01_01_02() {
        return ir15_01_01_02;
    }

    public void setIr15_01_01_02(String ir15_01_01_02) {
        this.ir15_01_01_02 = ir15_01_01_02;
    }

    public String getIr15_01_02_01() {
        return ir15_01_02_01;
    }

    public void setIr15_01_02_01(String ir15_01_02_01) {
        this.ir15_01_02_01 = ir15_01_02_01;
    }

    public String getIr15_01_02_02() {
        return ir15_01_02_02;
    }

    public void setIr15_01_02_02(String ir15_01_02_02) {
        this.ir15_01_02_02 = ir15_01_02_02;
    }

    public int getIr15_02() {
        return ir15_02;
    }

    public void setIr15_02(int ir15_02) {
        this.ir15_02 = ir15_02;
    }

    public String getIr15_02_01_01() {
        return ir15_02_01_01;
    }

    public void setIr15_02_01_01(String ir15_02_01_01) {
        this.ir15_02_01_01 = ir15_02_01_01;
    }

    public String getIr15_02_01_02() {
        return ir15_02_01_02;
    }

    public void setIr15_02_01_02(String ir15_02_01_02) {
        this.ir15_02_01_02 = ir15_02_01_02;
    }

    public String getIr15_etc() {
        return ir15_etc;
    }

    /**
     * Like the other setters, stores null as given.
     */
    public void setIr15_etc(String ir15_etc) {
        this.ir15_etc = ir15_etc;
    }
}
