/*
 * Wood01Attrib is a Realm-persisted record tied to a building by buildingid, holding one form of
 * integer, boolean and string answers plus a photo folder path. Fields sit in groups, each headed
 * by an integer field (iw01_01 through iw01_05) with four boolean flags suffixed _e, _w, _s and
 * _n, some with extra integer or text values. The constructor fills every field but naigaiid with
 * a zero, false or empty value. Each getter and setter reads or writes one field with no checks,
 * so any value range is left to the callers.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject lets Realm store instances as a table whose columns are these private
 * fields; once an instance is managed, its setters must run inside a Realm write transaction.
 */
public class Wood01Attrib extends RealmObject {
    /**
     * Realm needs primary key values to be unique among stored Wood01Attrib objects, and the
     * constructor sets 0, so a caller must assign a distinct id before storing a second record.
     */
    @PrimaryKey
    private int id;
    /**
     * Links this record to a building by its number; nothing here checks that such a building
     * exists.
     */
    private int buildingid;
    /**
     * The constructor never sets this field, so a new instance keeps the int default of 0.
     */
    private int naigaiid;
    /**
     * The field name starts with a capital letter while its accessors use getPhotoFolder and
     * setPhotoFolder, so code that maps by field name sees PhotoFolder.
     */
    private String PhotoFolder;

    private int iw01_kekka;
    private int iw01_shiage;

    /**
     * Head of the first group: an int value, four flags, a second int (iw01_01_01) and a text
     * field (iw01_01_02).
     */
    private int iw01_01;
    private boolean iw01_01_01_e;
    private boolean iw01_01_01_w;
    private boolean iw01_01_01_s;
    private boolean iw01_01_01_n;
    private int iw01_01_01;
    private String iw01_01_02;

    /**
     * The second group has the four flags and a text field but no extra int.
     */
    private int iw01_02;
    private boolean iw01_02_01_e;
    private boolean iw01_02_01_w;
    private boolean iw01_02_01_s;
    private boolean iw01_02_01_n;
    private String iw01_02_02;

    /**
     * The third group has the four flags and two extra ints, iw01_03_02 and iw01_03_03, in place
     * of text.
     */
    private int iw01_03;
    private boolean iw01_03_01_e;
    private boolean iw01_03_01_w;
    private boolean iw01_03_01_s;
    private boolean iw01_03_01_n;
    private int iw01_03_02;
    private int iw01_03_03;

    /**
     * The fourth and fifth groups hold only the head int and the four flags.
     */
    private int iw01_04;
    private boolean iw01_04_01_e;
    private boolean iw01_04_01_w;
    private boolean iw01_04_01_s;
    private boolean iw01_04_01_n;

    private int iw01_05;
    private boolean iw01_05_01_e;
    private boolean iw01_05_01_w;
    private boolean iw01_05_01_s;
    private boolean iw01_05_01_n;

    /**
     * Free-text field for the whole form, separate from the text fields inside the groups.
     */
    private String iw01_etc;

    /**
     * Starts every field except naigaiid at a known value, which makes a fresh, unmanaged record
     * equal to an empty form with 0 values and all flags false.
     */
    public Wood01Attrib() {
        setId(0);
        setBuildingid(0);
        // Strings start as "" rather than null, so a fresh record returns a non-null value from
        // each string getter until a setter is given null.
        setPhotoFolder("");

        setIw01_kekka(0);
        setIw01_shiage(0);

        setIw01_01(0);
        setIw01_01_01_e(false);
        setIw01_01_01_w(false);
        setIw01_01_01_s(false);
        setIw01_01_01_n(false);
        setIw01_01_01(0);
        setIw01_01_02("");

        setIw01_02(0);
        setIw01_02_01_e(false);
        setIw01_02_01_w(false);
        setIw01_02_01_s(false);
        setIw01_02_01_n(false);
        setIw01_02_02("");

        setIw01_03(0);
        setIw01_03_01_e(false);
        setIw01_03_01_w(false);
        setIw01_03_01_s(false);
        setIw01_03_01_n(false);
        setIw01_03_02(0);
        setIw01_03_03(0);

        setIw01_04(0);
        setIw01_04_01_e(false);
        setIw01_04_01_w(false);
        setIw01_04_01_s(false);
        setIw01_04_01_n(false);

        setIw01_05(0);
        setIw01_05_01_e(false);
        setIw01_05_01_w(false);
        setIw01_05_01_s(false);
        setIw01_05_01_n(false);

        setIw01_etc("");
    }

    public int getId() {
        return id;
    }

    /**
     * Changing id on an object Realm already manages is a change to its primary key; set it only
     * before the object is stored.
     */
    public void setId(int id) { this.id = id; }

    public int getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public int getNaigaiid() { return naigaiid; }

    public void setNaigaiid(int naigaiid) { this.naigaiid = naigaiid; }

    public String getPhotoFolder() {
        return PhotoFolder;
    }

    /**
     * Stores the given path unchanged; null is accepted and later returned by getPhotoFolder.
     */
    public void setPhotoFolder(String photoFolder) {
        this.PhotoFolder = photoFolder;
    }

    public int getIw01_kekka() { return iw01_kekka; }

    public void setIw01_kekka(int iw01_kekka) { this.iw01_kekka = iw01_kekka; }

    public int getIw01_shiage() { return iw01_shiage; }

    public void setIw01_shiage(int iw01_shiage) { this.iw01_shiage = iw01_shiage; }

    public int getIw01_01() {
        return iw01_01;
    }

    /**
     * Like the other group heads, this accepts any int, including negative values.
     */
    public void setIw01_01(int iw01_01) {
        this.iw01_01 = iw01_01;
    }

    public boolean isIw01_01_01_e() {
        return iw01_01_01_e;
    }

    public void setIw01_01_01_e(boolean iw01_01_01_e) {
        this.iw01_01_01_e = iw01_01_01_e;
    }

    public boolean isIw01_01_01_w() {
        return iw01_01_01_w;
    }

    public void setIw01_01_01_w(boolean iw01_01_01_w) {
        this.iw01_01_01_w = iw01_01_01_w;
    }

    public boolean isIw01_01_01_s() {
        return iw01_01_01_s;
    }

    public void setIw01_01_01_s(boolean iw01_01_01_s) {
        this.iw01_01_01_s = iw01_01_01_s;
    }

    public boolean isIw01_01_01_n() {
        return iw01_01_01_n;
    }

    public void setIw01_01_01_n(boolean iw01_01_01_n) {
        this.iw01_01_01_n = iw01_01_01_n;
    }

    public int getIw01_01_01() {
        return iw01_01_01;
    }

    public void setIw01_01_01(int iw01_01_01) {
        this.iw01_01_01 = iw01_01_01;
    }

    public String getIw01_01_02() {
        return iw01_01_02;
    }

    public void setIw01_01_02(String iw01_01_02) {
        this.iw01_01_02 = iw01_01_02;
    }

    public int getIw01_02() { return iw01_02; }

    public void setIw01_02(int iw01_02) { this.iw01_02 = iw01_02; }

    public boolean isIw01_02_01_e() {
        return iw01_02_01_e;
    }

    public void setIw01_02_01_e(boolean iw01_02_01_e) {
        this.iw01_02_01_e = iw01_02_01_e;
    }

    public boolean isIw01_02_01_w() {
        return iw01_02_01_w;
    }

    public void setIw01_02_01_w(boolean iw01_02_01_w) {
        this.iw01_02_01_w = iw01_02_01_w;
    }

    public boolean isIw01_02_01_s() {
        return iw01_02_01_s;
    }

    public void setIw01_02_01_s(boolean iw01_02_01_s) {
        this.iw01_02_01_s = iw01_02_01_s;
    }

    public boolean isIw01_02_01_n() {
        return iw01_02_01_n;
    }

    public void setIw01_02_01_n(boolean iw01_02_01_n) {
        this.iw01_02_01_n = iw01_02_01_n;
    }

    public String getIw01_02_02() {
        return iw01_02_02;
    }

    public void setIw01_02_02(String iw01_02_02) {
        this.iw01_02_02 = iw01_02_02;
    }

    public int getIw01_03() { return iw01_03; }

    public void setIw01_03(int iw01_03) { this.iw01_03 = iw01_03; }

    public boolean isIw01_03_01_e() {
        return iw01_03_01_e;
    }

    public void setIw01_03_01_e(boolean iw01_03_01_e) {
        this.iw01_03_01_e = iw01_03_01_e;
    }

    public boolean isIw01_03_01_w() {
        return iw01_03_01_w;
    }

    public void setIw01_03_01_w(boolean iw01_03_01_w) {
        this.iw01_03_01_w = iw01_03_01_w;
    }

    public boolean isIw01_03_01_s() {
        return iw01_03_01_s;
    }

    public void setIw01_03_01_s(boolean iw01_03_01_s) {
        this.iw01_03_01_s = iw01_03_01_s;
    }

    public boolean isIw01_03_01_n() {
        return iw01_03_01_n;
    }

    public void setIw01_03_01_n(boolean iw01_03_01_n) {
        this.iw01_03_01_n = iw01_03_01_n;
    }

    public int getIw01_03_02() {
        return iw01_03_02;
    }

    public void setIw01_03_02(int iw01_03_02) {
        this.iw01_03_02 = iw01_03_02;
    }

    public int getIw01_03_03() { return iw01_03_03; }

    public void setIw01_03_03(int iw01_03_03) { this.iw01_03_03 = iw01_03_03; }

    public int getIw01_04() { return iw01_04; }

    public void setIw01_04(int iw01_04) { this.iw01_04 = iw01_04; }

    public boolean isIw01_04_01_e() {
        return iw01_04_01_e;
    }

    public void setIw01_04_01_e(boolean iw01_04_01_e) {
        this.iw01_04_01_e = iw01_04_01_e;
    }

    public boolean isIw01_04_01_w() {
        return iw01_04_01_w;
    }

    public void setIw01_04_01_w(boolean iw01_04_01_w) {
        this.iw01_04_01_w = iw01_04_01_w;
    }

    public boolean isIw01_04_01_s() {
        return iw01_04_01_s;
    }

    public void setIw01_04_01_s(boolean iw01_04_01_s) {
        this.iw01_04_01_s = iw01_04_01_s;
    }

    public boolean isIw01_04_01_n() {
        return iw01_04_01_n;
    }

    public void setIw01_04_01_n(boolean iw01_04_01_n) {
        this.iw01_04_01_n = iw01_04_01_n;
    }

    /**
     * The fifth group's flag accessors come before getIw01_05 here, but they behave the same as
     * the other groups' accessors.
     */
    public boolean isIw01_05_01_e() {
        return iw01_05_01_e;
    }

    public void setIw01_05_01_e(boolean iw01_05_01_e) {
        this.iw01_05_01_e = iw01_05_01_e;
    }

    public boolean isIw01_05_01_w() {
        return iw01_05_01_w;
    }

    public void setIw01_05_01_w(boolean iw01_05_01_w) {
        this.iw01_05_01_w = iw01_05_01_w;
    }

    public boolean isIw01_05_01_s() {
        return iw01_05_01_s;
    }

    public void setIw01_05_01_s(boolean iw01_05_01_s) {
        this.iw01_05_01_s = iw01_05_01_s;
    }

    public boolean isIw01_05_01_n() {
        return iw01_05_01_n;
    }

    public void setIw01_05_01_n(boolean iw01_05_01_n) {
        this.iw01_05_01_n = iw01_05_01_n;
    }

    public int getIw01_05() { return iw01_05; }

    public void setIw01_05(int iw01_05) { this.iw01_05 = iw01_05; }

    public String getIw01_etc() { return iw01_etc; }

    /**
     * Stores the text unchanged, including null or an empty string; no length limit is applied
     * here.
     */
    public void setIw01_etc(String iw01_etc) { this.iw01_etc = iw01_etc; }
}
