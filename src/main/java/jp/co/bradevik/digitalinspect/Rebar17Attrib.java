/*
 * Stores one Realm-persisted record of ir17 values, keyed by id and tied to a building through
 * buildingid. It holds five int fields and six String fields, each exposed only through a plain
 * getter and setter, so any code can read or overwrite any field without checks.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Rebar17Attrib extends RealmObject
{
    /**
     * Realm treats id as the primary key, so each stored record needs its own value; two records
     * both left at the constructor's 0 would collide on the key.
     */
    @PrimaryKey
    private int id;
    /**
     * Kept as a plain int rather than a Realm link, so finding the records for one building means
     * querying on this field.
     */
    private int buildingid;
    private int ir17_kekka;
    private String ir17_01_naiyou;
    private int ir17_01;
    private String ir17_01_01;
    private String ir17_01_02;
    private int ir17_02;
    private String ir17_02_01;
    private String ir17_02_02;
    private String ir17_etc;

    /**
     * Realm needs a public no-argument constructor; the strings start as "" instead of null, so
     * getters return non-null text until a setter stores null.
     */
    public Rebar17Attrib() {

        this.id = 0;
        this.buildingid = 0;
        this.ir17_kekka = 0;
        this.ir17_01_naiyou = "";
        this.ir17_01 = 0;
        this.ir17_01_01 = "";
        this.ir17_01_02 = "";
        this.ir17_02 = 0;

        this.ir17_02_01 = "";
        this.ir17_02_02= "";
        this.ir17_etc = "";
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

    public int getIr17_kekka(){
        return this.ir17_kekka;
    }

    public void setIr17_kekka(int ir17_kekka){
        this.ir17_kekka = ir17_kekka;
    }

    public String getIr17_01_naiyou() {
        return this.ir17_01_naiyou;
    }

    public void setIr17_01_naiyou(String ir17_01_naiyou) {
        this.ir17_01_naiyou = ir17_01_naiyou;
    }

    public int getIr17_01() {
        return this.ir17_01;
    }

    public void setIr17_01(int ir17_01) {
        this.ir17_01 = ir17_01;
    }

    public String getIr17_01_01() {
        return this.ir17_01_01;
    }

    public void setIr17_01_01(String ir17_01_01) {
        this.ir17_01_01 = ir17_01_01;
    }

    public String getIr17_01_02() {
        return this.ir17_01_02;
    }

    public void setIr17_01_02(String ir17_01_02) {
        this.ir17_01_02 = ir17_01_02;
    }

    public int getIr17_02() {
        return this.ir17_02;
    }

    public void setIr17_02(int ir17_02) {
        this.ir17_02 = ir17_02;
    }

    public String getIr17_02_01() {
        return this.ir17_02_01;
    }

    public void setIr17_02_01(String ir17_02_01) {
        this.ir17_02_01 = ir17_02_01;
    }

    public String getIr17_02_02() {
        return this.ir17_02_02;
    }

    public void setIr17_02_02(String ir17_02_02) {
        this.ir17_02_02 = ir17_02_02;
    }

    public String getIr17_etc() {
        return this.ir17_etc;
    }

    public void setIr17_etc(String ir17_etc) {
        this.ir17_etc = ir17_etc;
    }
}
