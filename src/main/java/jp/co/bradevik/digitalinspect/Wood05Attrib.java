/*
 * Defines the Realm model class Wood05Attrib, which holds one stored record of item 05 results
 * keyed by id. Six numbered items each have an int field and a group of four boolean flags
 * suffixed _n, _e, _s and _w. Items 01, 02 and 04 also carry one String field. iw05_kekka,
 * iw05_shiage and iw05_etc stand outside the groups. Unlike Wood04Attrib and Wood10Attrib it has
 * no naigaiid, so buildingid alone ties a row to a building. The accessors pass values through
 * unchanged, and nothing keeps the flags consistent with their item's int.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wood05 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Wood05Attrib extends RealmObject {
    /**
     * Realm keeps id unique and copyToRealmOrUpdate matches on it. A new row left at the
     * constructor's 0 collides with any other row whose id is also 0.
     */
    @PrimaryKey
    private int id;
    /**
     * This class has no naigaiid field, so a query can filter only on buildingid here.
     * Wood10Attrib is looked up by the buildingid and naigaiid pair instead.
     */
    private int buildingid;
    /**
     * iw05_kekka holds one int code for the whole record, separate from the per-item ints.
     */
    private int iw05_kekka;
    /**
     * iw05_shiage is an int code of its own and is not part of any numbered group.
     */
    private int iw05_shiage;
    /**
     * Each numbered int field is followed by the flags named after it with _01 inserted, so
     * iw05_01 is followed by iw05_01_01_n through iw05_01_01_w.
     */
    private int iw05_01;
    /**
     * The four flags of a group are independent booleans, so any number of them, from none to all
     * four, can be true at once.
     */
    private boolean iw05_01_01_n;
    private boolean iw05_01_01_e;
    private boolean iw05_01_01_s;
    private boolean iw05_01_01_w;
    private String iw05_01_02;
    private int iw05_02;
    private boolean iw05_02_01_n;
    private boolean iw05_02_01_e;
    private boolean iw05_02_01_s;
    private boolean iw05_02_01_w;
    private String iw05_02_02;
    private int iw05_03;
    private boolean iw05_03_01_n;
    private boolean iw05_03_01_e;
    private boolean iw05_03_01_s;
    private boolean iw05_03_01_w;
    private int iw05_04;
    private boolean iw05_04_01_n;
    private boolean iw05_04_01_e;
    private boolean iw05_04_01_s;
    private boolean iw05_04_01_w;
    /**
     * Items 03, 05 and 06 have no String field. Only items 01, 02 and 04 pair their flags with
     * text.
     */
    private String iw05_04_02;
    private int iw05_05;
    private boolean iw05_05_01_n;
    private boolean iw05_05_01_e;
    private boolean iw05_05_01_s;
    private boolean iw05_05_01_w;
    /**
     * iw05_06 is the last group: an int and four flags, with no text.
     */
    private int iw05_06;
    private boolean iw05_06_01_n;
    private boolean iw05_06_01_e;
    private boolean iw05_06_01_s;
    private boolean iw05_06_01_w;
    private String iw05_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Wood05Attrib() {
        id = 0;
        buildingid = 0;
        iw05_kekka = 0;
        iw05_shiage = 0;
        iw05_01 = 0;
        iw05_01_01_n = false;
        iw05_01_01_e = false;
        iw05_01_01_s = false;
        iw05_01_01_w = false;
        iw05_01_02 = "";
        iw05_02 = 0;
        iw05_02_01_n = false;
        iw05_02_01_e = false;
        iw05_02_01_s = false;
        iw05_02_01_w = false;
        iw05_02_02 = "";
        iw05_03 = 0;
        iw05_03_01_n = false;
        iw05_03_01_e = false;
        iw05_03_01_s = false;
        iw05_03_01_w = false;
        iw05_04 = 0;
        iw05_04_01_n = false;
        iw05_04_01_e = false;
        iw05_04_01_s = false;
        iw05_04_01_w = false;
        iw05_04_02 = "";
        iw05_05 = 0;
        iw05_05_01_n = false;
        iw05_05_01_e = false;
        iw05_05_01_s = false;
        iw05_05_01_w = false;
        iw05_06 = 0;
        iw05_06_01_n = false;
        iw05_06_01_e = false;
        iw05_06_01_s = false;
        iw05_06_01_w = false;
        iw05_etc = "";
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

    public int getIw05_kekka() {
        return iw05_kekka;
    }

    public void setIw05_kekka(int iw05_kekka) {
        this.iw05_kekka = iw05_kekka;
    }

    public int getIw05_shiage() {
        return iw05_shiage;
    }

    public void setIw05_shiage(int iw05_shiage) {
        this.iw05_shiage = iw05_shiage;
    }

    public int getIw05_01() {
        return iw05_01;
    }

    public void setIw05_01(int iw05_01) {
        this.iw05_01 = iw05_01;
    }

    /**
     * The boolean fields use is-prefixed getters, the JavaBeans form, while the int and String
     * fields use get.
     */
    public boolean isIw05_01_01_n() {
        return iw05_01_01_n;
    }

    /**
     * Setters store the value as given. Turning one flag on does not change the other flags in its
     * group or the item's int.
     */
    public void setIw05_01_01_n(boolean iw05_01_01_n) {
        this.iw05_01_01_n = iw05_01_01_n;
    }

    public boolean isIw05_01_01_e() {
        return iw05_01_01_e;
    }

    public void setIw05_01_01_e(boolean iw05_01_01_e) {
        this.iw05_01_01_e = iw05_01_01_e;
    }

    public boolean isIw05_01_01_s() {
        return iw05_01_01_s;
    }

    public void setIw05_01_01_s(boolean iw05_01_01_s) {
        this.iw05_01_01_s = iw05_01_01_s;
    }

    public boolean isIw05_01_01_w() {
        return iw05_01_01_w;
    }

    public void setIw05_01_01_w(boolean iw05_01_01_w) {
        this.iw05_01_01_w = iw05_01_01_w;
    }

    public String getIw05_01_02() {
        return iw05_01_02;
    }

    public void setIw05_01_02(String iw05_01_02) {
        this.iw05_01_02 = iw05_01_02;
    }

    public int getIw05_02() {
        return iw05_02;
    }

    public void setIw05_02(int iw05_02) {
        this.iw05_02 = iw05_02;
    }

    public boolean isIw05_02_01_n() {
        return iw05_02_01_n;
    }

    public void setIw05_02_01_n(boolean iw05_02_01_n) {
        this.iw05_02_01_n = iw05_02_01_n;
    }

    public boolean isIw05_02_01_e() {
        return iw05_02_01_e;
    }

    public void setIw05_02_01_e(boolean iw05_02_01_e) {
        this.iw05_02_01_e = iw05_02_01_e;
    }

    public boolean isIw05_02_01_s() {
        return iw05_02_01_s;
    }

    public void setIw05_02_01_s(boolean iw05_02_01_s) {
        this.iw05_02_01_s = iw05_02_01_s;
    }

    public boolean isIw05_02_01_w() {
        return iw05_02_01_w;
    }

    public void setIw05_02_01_w(boolean iw05_02_01_w) {
        this.iw05_02_01_w = iw05_02_01_w;
    }

    public String getIw05_02_02() {
        return iw05_02_02;
    }

    public void setIw05_02_02(String iw05_02_02) {
        this.iw05_02_02 = iw05_02_02;
    }

    /**
     * Item 03 has only its int and four flags, so its accessors run straight from the flags on to
     * item 04.
     */
    public int getIw05_03() {
        return iw05_03;
    }

    public void setIw05_03(int iw05_03) {
        this.iw05_03 = iw05_03;
    }

    public boolean isIw05_03_01_n() {
        return iw05_03_01_n;
    }

    public void setIw05_03_01_n(boolean iw05_03_01_n) {
        this.iw05_03_01_n = iw05_03_01_n;
    }

    public boolean isIw05_03_01_e() {
        return iw05_03_01_e;
    }

    public void setIw05_03_01_e(boolean iw05_03_01_e) {
        this.iw05_03_01_e = iw05_03_01_e;
    }

    public boolean isIw05_03_01_s() {
        return iw05_03_01_s;
    }

    public void setIw05_03_01_s(boolean iw05_03_01_s) {
        this.iw05_03_01_s = iw05_03_01_s;
    }

    public boolean isIw05_03_01_w() {
        return iw05_03_01_w;
    }

    public void setIw05_03_01_w(boolean iw05_03_01_w) {
        this.iw05_03_01_w = iw05_03_01_w;
    }

    public int getIw05_04() {
        return iw05_04;
    }

    public void setIw05_04(int iw05_04) {
        this.iw05_04 = iw05_04;
    }

    public boolean isIw05_04_01_n() {
        return iw05_04_01_n;
    }

    public void setIw05_04_01_n(boolean iw05_04_01_n) {
        this.iw05_04_01_n = iw05_04_01_n;
    }

    public boolean isIw05_04_01_e() {
        return iw05_04_01_e;
    }

    public void setIw05_04_01_e(boolean iw05_04_01_e) {
        this.iw05_04_01_e = iw05_04_01_e;
    }

    public boolean isIw05_04_01_s() {
        return iw05_04_01_s;
    }

    public void setIw05_04_01_s(boolean iw05_04_01_s) {
        this.iw05_04_01_s = iw05_04_01_s;
    }

    public boolean isIw05_04_01_w() {
        return iw05_04_01_w;
    }

    public void setIw05_04_01_w(boolean iw05_04_01_w) {
        this.iw05_04_01_w = iw05_04_01_w;
    }

    public String getIw05_04_02() {
        return iw05_04_02;
    }

    public void setIw05_04_02(String iw05_04_02) {
        this.iw05_04_02 = iw05_04_02;
    }

    public int getIw05_05() {
        return iw05_05;
    }

    public void setIw05_05(int iw05_05) {
        this.iw05_05 = iw05_05;
    }

    public boolean isIw05_05_01_n() {
        return iw05_05_01_n;
    }

    public void setIw05_05_01_n(boolean iw05_05_01_n) {
        this.iw05_05_01_n = iw05_05_01_n;
    }

    public boolean isIw05_05_01_e() {
        return iw05_05_01_e;
    }

    public void setIw05_05_01_e(boolean iw05_05_01_e) {
        this.iw05_05_01_e = iw05_05_01_e;
    }

    public boolean isIw05_05_01_s() {
        return iw05_05_01_s;
    }

    public void setIw05_05_01_s(boolean iw05_05_01_s) {
        this.iw05_05_01_s = iw05_05_01_s;
    }

    public boolean isIw05_05_01_w() {
        return iw05_05_01_w;
    }

    public void setIw05_05_01_w(boolean iw05_05_01_w) {
        this.iw05_05_01_w = iw05_05_01_w;
    }

    /**
     * getIw05_06 returns whatever int was last stored. 0 is also the value right after
     * construction, so 0 alone does not show whether the item was ever set.
     */
    public int getIw05_06() {
        return iw05_06;
    }

    public void setIw05_06(int iw05_06) {
        this.iw05_06 = iw05_06;
    }

    public boolean isIw05_06_01_n() {
        return iw05_06_01_n;
    }

    public void setIw05_06_01_n(boolean iw05_06_01_n) {
        this.iw05_06_01_n = iw05_06_01_n;
    }

    public boolean isIw05_06_01_e() {
        return iw05_06_01_e;
    }

    public void setIw05_06_01_e(boolean iw05_06_01_e) {
        this.iw05_06_01_e = iw05_06_01_e;
    }

    public boolean isIw05_06_01_s() {
        return iw05_06_01_s;
    }

    public void setIw05_06_01_s(boolean iw05_06_01_s) {
        this.iw05_06_01_s = iw05_06_01_s;
    }

    public boolean isIw05_06_01_w() {
        return iw05_06_01_w;
    }

    public void setIw05_06_01_w(boolean iw05_06_01_w) {
        this.iw05_06_01_w = iw05_06_01_w;
    }

    public String getIw05_etc() {
        return iw05_etc;
    }

    /**
     * No setter validates its input. The stored text is exactly the String passed in.
     */
    public void setIw05_etc(String iw05_etc) {
        this.iw05_etc = iw05_etc;
    }
}
