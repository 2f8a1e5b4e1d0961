/*
 * Holds one Realm record of inspection item 23 values. The record has an int primary key, a
 * building id, an int result code, two int selections each with two related strings, a free-text
 * string and a naiyou string. Public getters and setters call the realmGet$/realmSet$ accessors
 * instead of touching fields. A managed proxy subclass that overrides those accessors therefore
 * reads and writes the database, while an unmanaged instance uses its plain fields. The
 * constructor starts every field at 0 or an empty string.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.Wood23AttribRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Wood23Attrib extends RealmObject implements Wood23AttribRealmProxyInterface {
    /**
     * Realm keeps one row per primary-key value, and a new object starts at 0, so a caller needs
     * setId with a distinct value before storing a second record.
     */
    @PrimaryKey private int id;
    /**
     * Building the record belongs to; unlike Wood24Attrib, this class has no naigaiid field beside
     * it.
     */
    private int buildingid;

    /**
     * Int result code; the constructor stores 0, so a record nobody has set reads back 0.
     */
    private int iw23_kekka;

    private String iw23_01_naiyou;
    private int iw23_01;
    private String iw23_01_01;
    private String iw23_01_02;

    private int iw23_02;
    private String iw23_02_01;
    private String iw23_02_02;

    private String iw23_etc;

    public Wood23Attrib(){
        // When Realm creates this object as a managed proxy, the object context is injected first,
        // so the realmSet$ calls below run through the proxy's overrides and not only against the
        // plain fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(0);
        realmSet$buildingid(0);

        realmSet$iw23_kekka(0);

        // Strings start as empty rather than null, so every String getter on a new object returns
        // "" and not null.
        realmSet$iw23_01_naiyou("");
        realmSet$iw23_01(0);
        realmSet$iw23_01_01("");
        realmSet$iw23_01_02("");

        realmSet$iw23_02(0);
        realmSet$iw23_02_01("");
        realmSet$iw23_02_02("");

        realmSet$iw23_etc("");
    }

    /**
     * Each public accessor delegates to its realmGet$/realmSet$ counterpart; reading the field
     * directly would bypass the proxy override and miss the stored value on a managed object.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getBuildingid() {
        return realmGet$buildingid();
    }

    public void setBuildingid(int buildingid) {
        realmSet$buildingid(buildingid);
    }

    public int getIw23_kekka() {
        return realmGet$iw23_kekka();
    }

    public void setIw23_kekka(int iw23_kekka) {
        realmSet$iw23_kekka(iw23_kekka);
    }

    public String getIw23_01_naiyou() {
        return realmGet$iw23_01_naiyou();
    }

    public void setIw23_01_naiyou(String iw23_01_naiyou) {
        realmSet$iw23_01_naiyou(iw23_01_naiyou);
    }

    public int getIw23_01() {
        return realmGet$iw23_01();
    }

    public void setIw23_01(int iw23_01) {
        realmSet$iw23_01(iw23_01);
    }

    public String getIw23_01_01() {
        return realmGet$iw23_01_01();
    }

    public void setIw23_01_01(String iw23_01_01) {
        realmSet$iw23_01_01(iw23_01_01);
    }

    public String getIw23_01_02() {
        return realmGet$iw23_01_02();
    }

    public void setIw23_01_02(String iw23_01_02) {
        realmSet$iw23_01_02(iw23_01_02);
    }

    public int getIw23_02() {
        return realmGet$iw23_02();
    }

    public void setIw23_02(int iw23_02) {
        realmSet$iw23_02(iw23_02);
    }

    public String getIw23_02_01() {
        return realmGet$iw23_02_01();
    }

    public void setIw23_02_01(String iw23_02_01) {
        realmSet$iw23_02_01(iw23_02_01);
    }

    public String getIw23_02_02() {
        return realmGet$iw23_02_02();
    }

    public void setIw23_02_02(String iw23_02_02) {
        realmSet$iw23_02_02(iw23_02_02);
    }

    public String getIw23_etc() {
        return realmGet$iw23_etc();
    }

    public void setIw23_etc(String iw23_etc) {
        realmSet$iw23_etc(iw23_etc);
    }

    /**
     * These realmGet$/realmSet$ methods implement the generated proxy interface and touch only the
     * local fields; a managed proxy subclass overrides them to use the database.
     */
    @Override
    public int realmGet$buildingid() {
        return buildingid;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$iw23_01() {
        return iw23_01;
    }

    @Override
    public String realmGet$iw23_01_01() {
        return iw23_01_01;
    }

    @Override
    public String realmGet$iw23_01_02() {
        return iw23_01_02;
    }

    @Override
    public String realmGet$iw23_01_naiyou() {
        return iw23_01_naiyou;
    }

    @Override
    public int realmGet$iw23_02() {
        return iw23_02;
    }

    @Override
    public String realmGet$iw23_02_01() {
        return iw23_02_01;
    }

    @Override
    public String realmGet$iw23_02_02() {
        return iw23_02_02;
    }

    @Override
    public String realmGet$iw23_etc() {
        return iw23_etc;
    }

    @Override
    public int realmGet$iw23_kekka() {
        return iw23_kekka;
    }

    @Override
    public void realmSet$buildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$iw23_01(int iw23_01) {
        this.iw23_01 = iw23_01;
    }

    @Override
    public void realmSet$iw23_01_01(String iw23_01_01) {
        this.iw23_01_01 = iw23_01_01;
    }

    @Override
    public void realmSet$iw23_01_02(String iw23_01_02) {
        this.iw23_01_02 = iw23_01_02;
    }

    @Override
    public void realmSet$iw23_01_naiyou(String iw23_01_naiyou) {
        this.iw23_01_naiyou = iw23_01_naiyou;
    }

    @Override
    public void realmSet$iw23_02(int iw23_02) {
        this.iw23_02 = iw23_02;
    }

    @Override
    public void realmSet$iw23_02_01(String iw23_02_01) {
        this.iw23_02_01 = iw23_02_01;
    }

    @Override
    public void realmSet$iw23_02_02(String iw23_02_02) {
        this.iw23_02_02 = iw23_02_02;
    }

    @Override
    public void realmSet$iw23_etc(String iw23_etc) {
        this.iw23_etc = iw23_etc;
    }

    @Override
    public void realmSet$iw23_kekka(int iw23_kekka) {
        this.iw23_kekka = iw23_kekka;
    }

}
