/*
 * Holds one building's answers for this screen, read and written by Wood08Activity: the result
 * code, the photo-item answer, the location text and the remarks. The constructor starts with zero
 * codes and empty strings, which the screen shows as nothing selected.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood08Attrib extends RealmObject {

    /**
     * Not the primary key; the screen finds the record by this value with findFirst.
     */
    private int buildingid;   //保存単位ID
    
    @PrimaryKey
    private int id;  //ID

    /**
     * 1 ari, 2 nasi, 3 fuka, 4 notarget, 0 none.
     */
    private int iw08_kekka;  //結果
    /**
     * 1 nasi, 2 ari, 0 unanswered.
     */
    private int iw08_01;   //写真１回答
    private String iw08_01_01;  //写真１対象箇所
    private String iw08_etc;  //備考


    public Wood08Attrib() {  //初期化(コンストラクタ）

        id=0;
        buildingid=0;
        iw08_kekka=0;
        iw08_01=0;
        iw08_01_01 ="";
        iw08_etc ="";
    }

    public int getId() {return id;}
    public void setId(int id) {this.id = id;}
    
    public int getBuildingid(){return buildingid;}
    public void setBuildingid(int buildingid){this.buildingid = buildingid;}

    public int getIw08_kekka() {return iw08_kekka;}
    public void setIw08_kekka(int iw08_kekka) {this.iw08_kekka = iw08_kekka;}

    public int getIw08_01() {return iw08_01;}
    public void setIw08_01(int iw08_01) {this.iw08_01 = iw08_01;}

    public String getIw08_01_01() {return iw08_01_01;}
    public void setIw08_01_01(String iw08_01_01) {this.iw08_01_01 = iw08_01_01;}

    public String getIw08_etc() {return iw08_etc;}
    public void setIw08_etc(String iw08_etc) {this.iw08_etc = iw08_etc;}

}
