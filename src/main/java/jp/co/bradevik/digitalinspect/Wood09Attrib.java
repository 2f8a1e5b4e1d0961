/*
 * Realm model for one building's answers on this inspection screen: two integer choice codes and
 * three strings, keyed by id and linked to a building by buildingid.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood09Attrib extends RealmObject {
    // 主キーの設定
    @PrimaryKey
    private int id;

    //物件のID
    private int buildingid;

    /**
     * Result code: 1 to 4 for the four result radios, 0 for none.
     */
    private int iw09_kekka;
    /**
     * Detail code: 1 nasi, 2 ari, 0 none.
     */
    private int iw09_01;
    private String iw09_01_01;
    private String iw09_01_02;
    private String iw09_etc;



    /**
     * Defaults of 0 mean no choice, and empty strings keep the screen's setText from getting null
     * when a record is freshly created.
     */
    public Wood09Attrib() {
        id=0;
        buildingid=0;
        iw09_kekka =0;
        iw09_01 =0;
        iw09_01_01 ="";
        iw09_01_02 ="";
        iw09_etc ="";

    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBuildingid() { return buildingid; }
    public void setBuildingid(int buildingid) { this.buildingid = buildingid; }

    public int getIw09_kekka() {
        return iw09_kekka;
    }
    public void setIw09_kekka(int iw09_kekka) {
        this.iw09_kekka = iw09_kekka;
    }
    public int getIw09_01() {
        return iw09_01;
    }
    public void setIw09_01(int iw09_01) {
        this.iw09_01 = iw09_01;
    }
    public String getIw09_01_01() {
        return iw09_01_01;
    }
    public void setIw09_01_01(String iw09_01_01) {
        this.iw09_01_01 = iw09_01_01;
    }
    public String getIw09_01_02() {
        return iw09_01_02;
    }
    public void setIw09_01_02(String iw09_01_02) {
        this.iw09_01_02 = iw09_01_02;
    }
    public String getIw09_etc() {
        return iw09_etc;
    }
    public void setIw09_etc(String iw09_etc) {
        this.iw09_etc = iw09_etc;
    }

}
