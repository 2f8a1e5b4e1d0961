/*
 * Defines a Realm-persisted record keyed by an int id and tied to a building by buildingid; it has
 * no naigaiid field. Besides the key and building, it stores four int codes (kekka, 01, 04 and
 * 07), twenty-two booleans in four numbered groups, and one free-text field. The groups hold five,
 * five, eight and four flags. Every accessor reads or writes exactly one field, with no checks and
 * no links between fields, so any relation between a code and a group must be kept by the caller.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Wood20 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Wood20Attrib extends RealmObject {
    /**
     * Realm keeps id unique. New objects start at 0, so each stored row needs a distinct id
     * assigned first.
     */
    @PrimaryKey
    private int id;
    /**
     * A plain field, so several rows may share one buildingid.
     */
    private int buildingid;
    /**
     * The kekka code starts at 0, and its setter accepts any int.
     */
    private int iw20_kekka;
    private int iw20_01;
    /**
     * Group 02 holds five flags. Each is set on its own, so any mix of the five can be stored.
     */
    private boolean iw20_02_01;
    private boolean iw20_02_02;
    private boolean iw20_02_03;
    private boolean iw20_02_04;
    private boolean iw20_02_05;
    /**
     * Group 03 also holds five independent flags. Groups 02 and 03 both follow iw20_01 with no int
     * between them, just as groups 05 and 06 both follow iw20_04.
     */
    private boolean iw20_03_01;
    private boolean iw20_03_02;
    private boolean iw20_03_03;
    private boolean iw20_03_04;
    private boolean iw20_03_05;
    /**
     * An int code that comes just before groups 05 and 06 in declaration order.
     */
    private int iw20_04;
    /**
     * Group 05 is the largest, with eight flags from 05_01 to 05_08.
     */
    private boolean iw20_05_01;
    private boolean iw20_05_02;
    private boolean iw20_05_03;
    private boolean iw20_05_04;
    private boolean iw20_05_05;
    private boolean iw20_05_06;
    private boolean iw20_05_07;
    private boolean iw20_05_08;
    /**
     * Group 06 holds four flags, 06_01 to 06_04.
     */
    private boolean iw20_06_01;
    private boolean iw20_06_02;
    private boolean iw20_06_03;
    private boolean iw20_06_04;
    /**
     * iw20_07 is the last int code and has no flag group after it; only the text field follows.
     */
    private int iw20_07;
    /**
     * This is the only String field, so it is the only one whose constructor value differs from
     * Java's own field default.
     */
    private String iw20_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Wood20Attrib() {
        // The 0 and false written here equal the values Java gives these fields anyway, so only
        // iw20_etc ends up different.
        id = 0;
        buildingid = 0;
        iw20_kekka = 0;
        iw20_01 = 0;
        iw20_02_01 = false;
        iw20_02_02 = false;
        iw20_02_03 = false;
        iw20_02_04 = false;
        iw20_02_05 = false;
        iw20_03_01 = false;
        iw20_03_02 = false;
        iw20_03_03 = false;
        iw20_03_04 = false;
        iw20_03_05 = false;
        iw20_04 = 0;
        iw20_05_01 = false;
        iw20_05_02 = false;
        iw20_05_03 = false;
        iw20_05_04 = false;
        iw20_05_05 = false;
        iw20_05_06 = false;
        iw20_05_07 = false;
        iw20_05_08 = false;
        iw20_06_01 = false;
        iw20_06_02 = false;
        iw20_06_03 = false;
        iw20_06_04 = false;
        iw20_07 = 0;
        iw20_etc = "";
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

    public int getIw20_kekka() {
        return iw20_kekka;
    }

    public void setIw20_kekka(int iw20_kekka) {
        this.iw20_kekka = iw20_kekka;
    }

    public int getIw20_01() {
        return iw20_01;
    }

    public void setIw20_01(int iw20_01) {
        this.iw20_01 = iw20_01;
    }

    /**
     * Boolean getters use the is prefix, the usual bean form for boolean properties.
     */
    public boolean isIw20_02_01() {
        return iw20_02_01;
    }

    public void setIw20_02_01(boolean iw20_02_01) {
        this.iw20_02_01 = iw20_02_01;
    }

    public boolean isIw20_02_02() {
        return iw20_02_02;
    }

    public void setIw20_02_02(boolean iw20_02_02) {
        this.iw20_02_02 = iw20_02_02;
    }

    public boolean isIw20_02_03() {
        return iw20_02_03;
    }

    public void setIw20_02_03(boolean iw20_02_03) {
        this.iw20_02_03 = iw20_02_03;
    }

    public boolean isIw20_02_04() {
        return iw20_02_04;
    }

    public void setIw20_02_04(boolean iw20_02_04) {
        this.iw20_02_04 = iw20_02_04;
    }

    public boolean isIw20_02_05() {
        return iw20_02_05;
    }

    public void setIw20_02_05(boolean iw20_02_05) {
        this.iw20_02_05 = iw20_02_05;
    }

    public boolean isIw20_03_01() {
        return iw20_03_01;
    }

    public void setIw20_03_01(boolean iw20_03_01) {
        this.iw20_03_01 = iw20_03_01;
    }

    public boolean isIw20_03_02() {
        return iw20_03_02;
    }

    public void setIw20_03_02(boolean iw20_03_02) {
        this.iw20_03_02 = iw20_03_02;
    }

    public boolean isIw20_03_03() {
        return iw20_03_03;
    }

    public void setIw20_03_03(boolean iw20_03_03) {
        this.iw20_03_03 = iw20_03_03;
    }

    public boolean isIw20_03_04() {
        return iw20_03_04;
    }

    public void setIw20_03_04(boolean iw20_03_04) {
        this.iw20_03_04 = iw20_03_04;
    }

    public boolean isIw20_03_05() {
        return iw20_03_05;
    }

    public void setIw20_03_05(boolean iw20_03_05) {
        this.iw20_03_05 = iw20_03_05;
    }

    public int getIw20_04() {
        return iw20_04;
    }

    public void setIw20_04(int iw20_04) {
        this.iw20_04 = iw20_04;
    }

    public boolean isIw20_05_01() {
        return iw20_05_01;
    }

    public void setIw20_05_01(boolean iw20_05_01) {
        this.iw20_05_01 = iw20_05_01;
    }

    public boolean isIw20_05_02() {
        return iw20_05_02;
    }

    public void setIw20_05_02(boolean iw20_05_02) {
        this.iw20_05_02 = iw20_05_02;
    }

    public boolean isIw20_05_03() {
        return iw20_05_03;
    }

    public void setIw20_05_03(boolean iw20_05_03) {
        this.iw20_05_03 = iw20_05_03;
    }

    public boolean isIw20_05_04() {
        return iw20_05_04;
    }

    public void setIw20_05_04(boolean iw20_05_04) {
        this.iw20_05_04 = iw20_05_04;
    }

    public boolean isIw20_05_05() {
        return iw20_05_05;
    }

    public void setIw20_05_05(boolean iw20_05_05) {
        this.iw20_05_05 = iw20_05_05;
    }

    public boolean isIw20_05_06() {
        return iw20_05_06;
    }

    public void setIw20_05_06(boolean iw20_05_06) {
        this.iw20_05_06 = iw20_05_06;
    }

    public boolean isIw20_05_07() {
        return iw20_05_07;
    }

    public void setIw20_05_07(boolean iw20_05_07) {
        this.iw20_05_07 = iw20_05_07;
    }

    public boolean isIw20_05_08() {
        return iw20_05_08;
    }

    public void setIw20_05_08(boolean iw20_05_08) {
        this.iw20_05_08 = iw20_05_08;
    }

    public boolean isIw20_06_01() {
        return iw20_06_01;
    }

    public void setIw20_06_01(boolean iw20_06_01) {
        this.iw20_06_01 = iw20_06_01;
    }

    public boolean isIw20_06_02() {
        return iw20_06_02;
    }

    public void setIw20_06_02(boolean iw20_06_02) {
        this.iw20_06_02 = iw20_06_02;
    }

    public boolean isIw20_06_03() {
        return iw20_06_03;
    }

    public void setIw20_06_03(boolean iw20_06_03) {
        this.iw20_06_03 = iw20_06_03;
    }

    public boolean isIw20_06_04() {
        return iw20_06_04;
    }

    public void setIw20_06_04(boolean iw20_06_04) {
        this.iw20_06_04 = iw20_06_04;
    }

    public int getIw20_07() {
        return iw20_07;
    }

    public void setIw20_07(int iw20_07) {
        this.iw20_07 = iw20_07;
    }

    public String getIw20_etc() {
        return iw20_etc;
    }

    public void setIw20_etc(String iw20_etc) {
        this.iw20_etc = iw20_etc;
    }
}
