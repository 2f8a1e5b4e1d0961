/*
 * Realm row for one inspection answer set. Wood06Activity finds it by buildingid and naigaiid and
 * keeps id, the primary key, for linking photos. It holds a result code, an item-1 code, four side
 * flags, the crack-width text and remarks. The constructor sets every number to 0 and both strings
 * to "", and the booleans are false by Java default, so a new row shows no selection and empty
 * fields.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 *  項目１
 */
public class Wood06Attrib  extends RealmObject {

    // プライマリーキー
    @PrimaryKey
    private int id;

    // 建物ID
    private int buildingid;

    // 内外区分
    private int naigaiid;

    // 結果
    private int iw06_kekka;

    // 項目１の選択とありの場合の箇所
    private int iw06_01;
    /**
     * Flags for the east, west, south and north checkboxes, written on every save.
     */
    private boolean iw06_01_01_e;
    private boolean iw06_01_01_w;
    private boolean iw06_01_01_s;
    private boolean iw06_01_01_n;
    /**
     * Crack width as typed, not parsed as a number; an empty string means no value.
     */
    private String iw06_01_02;
    private String iw06_etc;

    // コンストラクタ部分
    public Wood06Attrib() {
        // Non-null string defaults let the activity pass them straight to setText.
        this.id = 0;
        this.buildingid = 0;
        this.naigaiid = 0;
        this.iw06_kekka = 0;
        this.iw06_01 = 0;
        this.iw06_01_02 = "";
        this.iw06_etc = "";
    }

    // ゲッター・セッター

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

    public int getIw06_kekka() {
        return iw06_kekka;
    }

    public void setIw06_kekka(int iw06_kekka) {
        this.iw06_kekka = iw06_kekka;
    }

    public int getIw06_01() {
        return iw06_01;
    }

    public void setIw06_01(int iw06_01) {
        this.iw06_01 = iw06_01;
    }

    public boolean isIw06_01_01_e() {
        return iw06_01_01_e;
    }

    public void setIw06_01_01_e(boolean iw06_01_01_e) {
        this.iw06_01_01_e = iw06_01_01_e;
    }

    public boolean isIw06_01_01_w() {
        return iw06_01_01_w;
    }

    public void setIw06_01_01_w(boolean iw06_01_01_w) {
        this.iw06_01_01_w = iw06_01_01_w;
    }

    public boolean isIw06_01_01_s() {
        return iw06_01_01_s;
    }

    public void setIw06_01_01_s(boolean iw06_01_01_s) {
        this.iw06_01_01_s = iw06_01_01_s;
    }

    public boolean isIw06_01_01_n() {
        return iw06_01_01_n;
    }

    public void setIw06_01_01_n(boolean iw06_01_01_n) {
        this.iw06_01_01_n = iw06_01_01_n;
    }

    public String getIw06_01_02() {
        return iw06_01_02;
    }

    public void setIw06_01_02(String iw06_01_02) {
        this.iw06_01_02 = iw06_01_02;
    }

    public String getIw06_etc() {
        return iw06_etc;
    }

    public void setIw06_etc(String iw06_etc) {
        this.iw06_etc = iw06_etc;
    }
}
