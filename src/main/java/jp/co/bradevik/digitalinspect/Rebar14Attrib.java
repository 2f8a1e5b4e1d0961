/*
 * Holds one Rebar14 record for Realm: a primary-key id, a buildingid, four int fields (ir14_kekka,
 * ir14_01, ir14_04, ir14_07), twenty-two boolean flags in groups of five, five, eight and four,
 * and one free-text String ir14_etc. The constructor sets every field explicitly. Each field then
 * has a plain getter and setter with no checks, so any value a caller passes is stored as given.
 * Realm requires the public no-argument constructor that the class declares.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Rebar14 の検査結果。建物ごとに buildingid で引かれる。
 */
public class Rebar14Attrib extends RealmObject {
    /**
     * Realm primary key, so no two stored Rebar14Attrib objects may share an id. The constructor
     * leaves it at 0, so a caller has to set a distinct id before inserting. Otherwise a second
     * object with id 0 is rejected or overwrites the first, depending on the insert call used.
     */
    @PrimaryKey
    private int id;
    /**
     * Not a primary key and not marked unique, so several records can carry the same buildingid.
     */
    private int buildingid;
    /**
     * Stored as an int with no range check in its setter; a fresh object holds 0.
     */
    private int ir14_kekka;
    private int ir14_01;
    /**
     * ir14_02_01 to ir14_02_05 are five independent flags. Nothing here links them, so any mix,
     * including all true or none, can be stored.
     */
    private boolean ir14_02_01;
    private boolean ir14_02_02;
    private boolean ir14_02_03;
    private boolean ir14_02_04;
    private boolean ir14_02_05;
    /**
     * Second group of five flags, ir14_03_01 to ir14_03_05, with the same lack of constraints.
     */
    private boolean ir14_03_01;
    private boolean ir14_03_02;
    private boolean ir14_03_03;
    private boolean ir14_03_04;
    private boolean ir14_03_05;
    private int ir14_04;
    /**
     * Largest flag group: eight booleans, ir14_05_01 to ir14_05_08.
     */
    private boolean ir14_05_01;
    private boolean ir14_05_02;
    private boolean ir14_05_03;
    private boolean ir14_05_04;
    private boolean ir14_05_05;
    private boolean ir14_05_06;
    private boolean ir14_05_07;
    private boolean ir14_05_08;
    /**
     * Last flag group: four booleans, ir14_06_01 to ir14_06_04.
     */
    private boolean ir14_06_01;
    private boolean ir14_06_02;
    private boolean ir14_06_03;
    private boolean ir14_06_04;
    private int ir14_07;
    private String ir14_etc;

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public Rebar14Attrib() {
        // Java already gives a new object 0 for ints and false for booleans. Of these assignments,
        // only the one to ir14_etc changes the starting state; the rest restate the language
        // defaults.
        id = 0;
        buildingid = 0;
        ir14_kekka = 0;
        ir14_01 = 0;
        ir14_02_01 = false;
        ir14_02_02 = false;
        ir14_02_03 = false;
        ir14_02_04 = false;
        ir14_02_05 = false;
        ir14_03_01 = false;
        ir14_03_02 = false;
        ir14_03_03 = false;
        ir14_03_04 = false;
        ir14_03_05 = false;
        ir14_04 = 0;
        ir14_05_01 = false;
        ir14_05_02 = false;
        ir14_05_03 = false;
        ir14_05_04 = false;
        ir14_05_05 = false;
        ir14_05_06 = false;
        ir14_05_07 = false;
        ir14_05_08 = false;
        ir14_06_01 = false;
        ir14_06_02 = false;
        ir14_06_03 = false;
        ir14_06_04 = false;
        ir14_07 = 0;
        ir14_etc = "";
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

    public int getIr14_kekka() {
        return ir14_kekka;
    }

    public void setIr14_kekka(int ir14_kekka) {
        this.ir14_kekka = ir14_kekka;
    }

    public int getIr14_01() {
        return ir14_01;
    }

    public void setIr14_01(int ir14_01) {
        this.ir14_01 = ir14_01;
    }

    /**
     * Boolean getters follow the JavaBeans is/set naming instead of get/set.
     */
    public boolean isIr14_02_01() {
        return ir14_02_01;
    }

    public void setIr14_02_01(boolean ir14_02_01) {
        this.ir14_02_01 = ir14_02_01;
    }

    public boolean isIr14_02_02() {
        return ir14_02_02;
    }

    public void setIr14_02_02(boolean ir14_02_02) {
        this.ir14_02_02 = ir14_02_02;
    }

    public boolean isIr14_02_03() {
        return ir14_02_03;
    }

    public void setIr14_02_03(boolean ir14_02_03) {
        this.ir14_02_03 = ir14_02_03;
    }

    public boolean isIr14_02_04() {
        return ir14_02_04;
    }

    public void setIr14_02_04(boolean ir14_02_04) {
        this.ir14_02_04 = ir14_02_04;
    }

    public boolean isIr14_02_05() {
        return ir14_02_05;
    }

    public void setIr14_02_05(boolean ir14_02_05) {
        this.ir14_02_05 = ir14_02_05;
    }

    public boolean isIr14_03_01() {
        return ir14_03_01;
    }

    public void setIr14_03_01(boolean ir14_03_01) {
        this.ir14_03_01 = ir14_03_01;
    }

    public boolean isIr14_03_02() {
        return ir14_03_02;
    }

    public void setIr14_03_02(boolean ir14_03_02) {
        this.ir14_03_02 = ir14_03_02;
    }

    public boolean isIr14_03_03() {
        return ir14_03_03;
    }

    public void setIr14_03_03(boolean ir14_03_03) {
        this.ir14_03_03 = ir14_03_03;
    }

    public boolean isIr14_03_04() {
        return ir14_03_04;
    }

    public void setIr14_03_04(boolean ir14_03_04) {
        this.ir14_03_04 = ir14_03_04;
    }

    public boolean isIr14_03_05() {
        return ir14_03_05;
    }

    public void setIr14_03_05(boolean ir14_03_05) {
        this.ir14_03_05 = ir14_03_05;
    }

    public int getIr14_04() {
        return ir14_04;
    }

    public void setIr14_04(int ir14_04) {
        this.ir14_04 = ir14_04;
    }

    public boolean isIr14_05_01() {
        return ir14_05_01;
    }

    public void setIr14_05_01(boolean ir14_05_01) {
        this.ir14_05_01 = ir14_05_01;
    }

    public boolean isIr14_05_02() {
        return ir14_05_02;
    }

    public void setIr14_05_02(boolean ir14_05_02) {
        this.ir14_05_02 = ir14_05_02;
    }

    public boolean isIr14_05_03() {
        return ir14_05_03;
    }

    public void setIr14_05_03(boolean ir14_05_03) {
        this.ir14_05_03 = ir14_05_03;
    }

    public boolean isIr14_05_04() {
        return ir14_05_04;
    }

    public void setIr14_05_04(boolean ir14_05_04) {
        this.ir14_05_04 = ir14_05_04;
    }

    public boolean isIr14_05_05() {
        return ir14_05_05;
    }

    public void setIr14_05_05(boolean ir14_05_05) {
        this.ir14_05_05 = ir14_05_05;
    }

    public boolean isIr14_05_06() {
        return ir14_05_06;
    }

    public void setIr14_05_06(boolean ir14_05_06) {
        this.ir14_05_06 = ir14_05_06;
    }

    public boolean isIr14_05_07() {
        return ir14_05_07;
    }

    public void setIr14_05_07(boolean ir14_05_07) {
        this.ir14_05_07 = ir14_05_07;
    }

    public boolean isIr14_05_08() {
        return ir14_05_08;
    }

    public void setIr14_05_08(boolean ir14_05_08) {
        this.ir14_05_08 = ir14_05_08;
    }

    public boolean isIr14_06_01() {
        return ir14_06_01;
    }

    public void setIr14_06_01(boolean ir14_06_01) {
        this.ir14_06_01 = ir14_06_01;
    }

    public boolean isIr14_06_02() {
        return ir14_06_02;
    }

    public void setIr14_06_02(boolean ir14_06_02) {
        this.ir14_06_02 = ir14_06_02;
    }

    public boolean isIr14_06_03() {
        return ir14_06_03;
    }

    public void setIr14_06_03(boolean ir14_06_03) {
        this.ir14_06_03 = ir14_06_03;
    }

    public boolean isIr14_06_04() {
        return ir14_06_04;
    }

    public void setIr14_06_04(boolean ir14_06_04) {
        this.ir14_06_04 = ir14_06_04;
    }

    public int getIr14_07() {
        return ir14_07;
    }

    public void setIr14_07(int ir14_07) {
        this.ir14_07 = ir14_07;
    }

    public String getIr14_etc() {
        return ir14_etc;
    }

    /**
     * Stores the argument unchanged, so passing null replaces the empty-string default with null.
     */
    public void setIr14_etc(String ir14_etc) {
        this.ir14_etc = ir14_etc;
    }
}
