/*
 * Defines a Realm-persisted record keyed by an int id and linked to a building only by buildingid;
 * it has no naigaiid field. It holds an int kekka code, two int answers each followed by four
 * booleans suffixed e, w, s and n, and one free-text field. Every accessor reads or writes exactly
 * one field, with no checks and no links between a code and its flags.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wood13 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Wood13Attrib extends RealmObject {
    /**
     * Realm keeps id unique. Because the constructor sets it to 0, callers must assign a distinct
     * id before storing another new row.
     */
    @PrimaryKey
    private int id;
    /**
     * With no naigaiid field, lookups can narrow rows only by buildingid, and nothing prevents two
     * rows from sharing a buildingid.
     */
    private int buildingid;
    private int iw13_kekka;
    private int iw13_01;
    /**
     * The four flags are independent booleans, so any combination for iw13_01 can be stored,
     * including none or all four.
     */
    private boolean iw13_01_01_e;
    private boolean iw13_01_01_w;
    private boolean iw13_01_01_s;
    private boolean iw13_01_01_n;
    private int iw13_02;
    /**
     * A second, separate set of the same four flags belongs with iw13_02 and is not tied to the
     * first set.
     */
    private boolean iw13_02_01_e;
    private boolean iw13_02_01_w;
    private boolean iw13_02_01_s;
    private boolean iw13_02_01_n;
    /**
     * This is the only text field, and its setter accepts null even though the field starts empty.
     */
    private String iw13_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Wood13Attrib() {
        id = 0;
        buildingid = 0;
        iw13_kekka = 0;
        iw13_01 = 0;
        iw13_01_01_e = false;
        iw13_01_01_w = false;
        iw13_01_01_s = false;
        iw13_01_01_n = false;
        iw13_02 = 0;
        iw13_02_01_e = false;
        iw13_02_01_w = false;
        iw13_02_01_s = false;
        iw13_02_01_n = false;
        iw13_etc = "";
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

    public int getIw13_kekka() {
        return iw13_kekka;
    }

    public void setIw13_kekka(int iw13_kekka) {
        this.iw13_kekka = iw13_kekka;
    }

    public int getIw13_01() {
        return iw13_01;
    }

    public void setIw13_01(int iw13_01) {
        this.iw13_01 = iw13_01;
    }

    /**
     * Boolean getters use the is prefix, the usual bean form for boolean properties.
     */
    public boolean isIw13_01_01_e() {
        return iw13_01_01_e;
    }

    public void setIw13_01_01_e(boolean iw13_01_01_e) {
        this.iw13_01_01_e = iw13_01_01_e;
    }

    public boolean isIw13_01_01_w() {
        return iw13_01_01_w;
    }

    public void setIw13_01_01_w(boolean iw13_01_01_w) {
        this.iw13_01_01_w = iw13_01_01_w;
    }

    public boolean isIw13_01_01_s() {
        return iw13_01_01_s;
    }

    public void setIw13_01_01_s(boolean iw13_01_01_s) {
        this.iw13_01_01_s = iw13_01_01_s;
    }

    public boolean isIw13_01_01_n() {
        return iw13_01_01_n;
    }

    public void setIw13_01_01_n(boolean iw13_01_01_n) {
        this.iw13_01_01_n = iw13_01_01_n;
    }

    public int getIw13_02() {
        return iw13_02;
    }

    public void setIw13_02(int iw13_02) {
        this.iw13_02 = iw13_02;
    }

    public boolean isIw13_02_01_e() {
        return iw13_02_01_e;
    }

    public void setIw13_02_01_e(boolean iw13_02_01_e) {
        this.iw13_02_01_e = iw13_02_01_e;
    }

    public boolean isIw13_02_01_w() {
        return iw13_02_01_w;
    }

    public void setIw13_02_01_w(boolean iw13_02_01_w) {
        this.iw13_02_01_w = iw13_02_01_w;
    }

    public boolean isIw13_02_01_s() {
        return iw13_02_01_s;
    }

    public void setIw13_02_01_s(boolean iw13_02_01_s) {
        this.iw13_02_01_s = iw13_02_01_s;
    }

    public boolean isIw13_02_01_n() {
        return iw13_02_01_n;
    }

    public void setIw13_02_01_n(boolean iw13_02_01_n) {
        this.iw13_02_01_n = iw13_02_01_n;
    }

    public String getIw13_etc() {
        return iw13_etc;
    }

    public void setIw13_etc(String iw13_etc) {
        this.iw13_etc = iw13_etc;
    }
}
