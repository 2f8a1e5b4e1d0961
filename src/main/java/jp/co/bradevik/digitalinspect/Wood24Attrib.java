/*
 * Holds one Realm record of inspection item 24 values: an int primary key, a building id, a
 * naigaiid, an int result code, one int selection with one related string, and a free-text string.
 * Public getters and setters go through realmGet$/realmSet$, so a managed proxy reads and writes
 * the database and an unmanaged instance uses its own fields. Wood24Activity finds the record by
 * buildingid and naigaiid, reads it to fill its screen and writes it back inside a transaction.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.Wood24AttribRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Wood24Attrib extends RealmObject implements Wood24AttribRealmProxyInterface {
    @PrimaryKey private int id;
    private int buildingid;
    /**
     * Second lookup key beside buildingid; Wood24Activity matches both with equalTo and takes
     * findFirst, so only the first record with a given pair is read or written there.
     */
    private int naigaiid;

    /**
     * Result code as Wood24Activity stores it: 1 to 4 for its four result radios, and 0 when none
     * is checked.
     */
    private int iw24_kekka;

    /**
     * Selection code for item (1): 1 is the nasi radio here but the ari radio in iw24_kekka, 2 is
     * ari, and 0 means no choice.
     */
    private int iw24_01;
    private String iw24_01_01;

    private String iw24_etc;

    /**
     * Every field but naigaiid is set here; naigaiid keeps the int default 0, so a new object has
     * naigaiid 0 until setNaigaiid is called.
     */
    public Wood24Attrib(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(0);
        realmSet$buildingid(0);

        realmSet$iw24_kekka(0);

        realmSet$iw24_01(0);
        realmSet$iw24_01_01("");

        realmSet$iw24_etc("");
    }

    /**
     * Like the other public accessors, this delegates to its realmGet$ method so a managed proxy
     * returns the stored value rather than the local field.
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

    public int getNaigaiid() {
        return realmGet$naigaiid();
    }

    public void setNaigaiid(int naigaiid) {
        realmSet$naigaiid(naigaiid);
    }

    public int getIw24_kekka() {
        return realmGet$iw24_kekka();
    }

    public void setIw24_kekka(int iw24_kekka) {
        realmSet$iw24_kekka(iw24_kekka);
    }

    public int getIw24_01() {
        return realmGet$iw24_01();
    }

    public void setIw24_01(int iw24_01) {
        realmSet$iw24_01(iw24_01);
    }

    public String getIw24_01_01() {
        return realmGet$iw24_01_01();
    }

    public void setIw24_01_01(String iw24_01_01) {
        realmSet$iw24_01_01(iw24_01_01);
    }

    public String getIw24_etc() {
        return realmGet$iw24_etc();
    }

    public void setIw24_etc(String iw24_etc) {
        realmSet$iw24_etc(iw24_etc);
    }

    @Override
    public int realmGet$buildingid() {
        return buildingid;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$iw24_01() {
        return iw24_01;
    }

    @Override
    public String realmGet$iw24_01_01() {
        return iw24_01_01;
    }

    @Override
    public String realmGet$iw24_etc() {
        return iw24_etc;
    }

    @Override
    public int realmGet$iw24_kekka() {
        return iw24_kekka;
    }

    @Override
    public int realmGet$naigaiid() {
        return naigaiid;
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
    public void realmSet$iw24_01(int iw24_01) {
        this.iw24_01 = iw24_01;
    }

    @Override
    public void realmSet$iw24_01_01(String iw24_01_01) {
        this.iw24_01_01 = iw24_01_01;
    }

    @Override
    public void realmSet$iw24_etc(String iw24_etc) {
        this.iw24_etc = iw24_etc;
    }

    @Override
    public void realmSet$iw24_kekka(int iw24_kekka) {
        this.iw24_kekka = iw24_kekka;
    }

    @Override
    public void realmSet$naigaiid(int naigaiid) {
        this.naigaiid = naigaiid;
    }
}
