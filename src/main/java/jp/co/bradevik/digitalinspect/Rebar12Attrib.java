/*
 * Realm model holding one building's item-12 entry: an int primary key, the building master id the
 * activity searches by, an int result code, an int finding code, and the place and remark strings,
 * all read and written through plain accessors.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 12:鉄筋
 **/
public class Rebar12Attrib extends RealmObject{
    //アクティビティにて利用するID
    @PrimaryKey
    private int id;
    //建物マスターID
    private int buildingid;
    //判定結果
    private int ir12_kekka;

    // 天井の雨漏りの跡
    private int ir12_01;
    // 天井の雨漏りの跡が確認された場所
    private String ir12_01_01;
    // その他
    private String ir12_etc;

    /**
     * Defaults of 0 and empty strings mean a fresh record loads with no result, no finding and
     * blank text fields.
     */
    public Rebar12Attrib() {
        super();
        this.id = 0;
        this.buildingid = 0;
        this.ir12_kekka = 0;
        this.ir12_01 = 0;
        this.ir12_01_01 = "";
        this.ir12_etc = "";
    }


    public int getId() { return id; }

    public int getBuildingid() {
        return buildingid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public int getIr12_kekka() {
        return ir12_kekka;
    }

    public void setIr12_kekka(int ir12_kekka) {
        this.ir12_kekka = ir12_kekka;
    }


    public void setIr12_01(int ir12_01) {
        this.ir12_01 = ir12_01;
    }

    public void setIr12_01_01(String ir12_01_01) {
        this.ir12_01_01 = ir12_01_01;
    }

    public int getIr12_01() {
        return ir12_01;
    }

    public String getIr12_01_01() {
        return ir12_01_01;
    }

    public String getIr12_etc() {
        return ir12_etc;
    }

    public void setIr12_etc(String ir12_etc) {
        this.ir12_etc = ir12_etc;
    }
}
