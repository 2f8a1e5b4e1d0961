/*
 * Realm model for one building's answers to this check item, read and written by Rebar13Activity
 * through plain getters and setters. Each radio group is stored as an int code with 0 meaning no
 * choice, and the location and remarks as strings.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Rebar13Attrib extends RealmObject{

    /**
     * Unique key required by Realm; Rebar13Activity hands it to the photo screen as the parent id.
     */
    @PrimaryKey
    private int id;
    /**
     * Links the record to a building; the activity looks records up by this value and uses only
     * the first match.
     */
    private int buildingid;
    private String PhotoFolder;

    // (1)
    private int ir13_kekka;     // 統括判定   1-あり　2-なし  3-不可 4-対象外
    private int ir13_jyuko_jyuto;
    private int ir13_kofujiki;
    /**
     * 1 is stored for the fuyou button and 2 for the you button.
     */
    private int ir13_yh_youfuyou; // 要不要の記録
    /**
     * 1 nasi, 2 ari, 0 unset; the same codes are passed as strings to the photo screen.
     */
    private int ir13_01;         // 有り無しの状態
    private String ir13_01_01;  // 防水層の著しいひび割れ、劣化若しくは欠損又は水切り金物等の不具合が確認された場所
    private String ir13_etc;

    // Getter, setter

    public int getId(){
        return id;
    }
    public void setId(int id){
        this.id = id;
    }
    public int getBuildingid(){
        return buildingid;
    }
    public void setBuildingid(int buildingid){
        this.buildingid = buildingid;
    }

    public String getPhotoFolder() {
        return PhotoFolder;
    }
    public void setPhotoFolder(final String photoFolder) {
        PhotoFolder = photoFolder;
    }

    public int getIr13_kekka(){
        return ir13_kekka;
    }
    public void setIr13_kekka(int ir13_kekka) {
        this.ir13_kekka = ir13_kekka;
    }
    public int getIr13_jyuko_jyuto(){
        return ir13_jyuko_jyuto;
    }
    public void setIr13_jyuko_jyuto(int ir13_jyuko_jyuto) {
        this.ir13_jyuko_jyuto = ir13_jyuko_jyuto;
    }
    public int getIr13_kofujiki(){
        return ir13_kofujiki;
    }
    public void setIr13_kofujiki(int ir13_kofujiki) {
        this.ir13_kofujiki = ir13_kofujiki;
    }
    public int getIr13_yh_youfuyou(){
        return ir13_yh_youfuyou;
    }
    public void setIr13_yh_youfuyou(int ir13_yh_youfuyou) {
        this.ir13_yh_youfuyou = ir13_yh_youfuyou;
    }
    public int getIr13_01(){
        return ir13_01;
    }
    public void setIr13_01(int ir13_01) {
        this.ir13_01 = ir13_01;
    }
    public String getIr13_01_01(){
        return ir13_01_01;
    }
    public void setIr13_01_01(String ir13_01_01) {
        this.ir13_01_01 = ir13_01_01;
    }
    public String getIr13_etc(){
        return ir13_etc;
    }
    public void setIr13_etc(String ir13_etc) {
        this.ir13_etc = ir13_etc;
    }



    /**
     * Starts every code at 0 and every string empty, so a new record shows unchecked buttons and
     * blank text rather than null.
     */
    public Rebar13Attrib(){
        this.id = 0;
        this.buildingid = 0;
        PhotoFolder = "";

        this.ir13_kekka = 0;
        this.ir13_jyuko_jyuto = 0;
        this.ir13_kofujiki = 0;
        this.ir13_yh_youfuyou = 0;
        this.ir13_01 = 0;
        this.ir13_01_01 = "";
        this.ir13_etc = "";
    }
}
