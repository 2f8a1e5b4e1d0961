/*
 * Holds one inspection photo record as a Realm-persisted object: identifying integer keys, file
 * names and paths for the main, thumbnail and Jigo pictures, the survey and damage text fields,
 * and an optional BuildingWoodAttrib. Callers build an instance, fill it through the setters, and
 * Realm stores it keyed by id. The constructor and Clear put almost every field into the same
 * empty state, so a cleared object can be refilled and reused.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ZokuseiAttrib extends RealmObject {
    /**
     * Realm allows only one stored object per primary key value, and both the constructor and
     * Clear set id to 0, so callers must assign a distinct id before each new record is stored.
     */
    @PrimaryKey
    private int id;
    /**
     * These integer keys start at 0 after both the constructor and Clear, so 0 is what an
     * unassigned reference reads as.
     */
    private int Pc_id;
    private int ConstructionID;
    private int BuildingID;
    private int Order;
    private String Kubun;

    /**
     * Each name and path pair is set on its own; nothing in this class builds a path from a name
     * or checks that the two agree.
     */
    private String PhotoPictureName; //Picture名
    private String PhotoPicturePath; //Picture保存先のフルパス
    private String ThumbPictureName; // サムネイルのファイル名
    private String ThumbPicturePath; // サムネイルの保存先
    private String JigoPictureName; //Picture名
    private String JigoPicturePath; //Picture保存先のフルパス



    /**
     * BukkenName is the only String field that neither the constructor nor Clear assigns. It reads
     * null on a new object and keeps its earlier value after Clear, while the other strings read
     * "".
     */
    private String BukkenName; // 物件名
    private String InspectDate; // 調査日
    /**
     * PhotoNum and PhotoNumEda are separate fields, so setting one never updates the other; keep
     * them consistent at the call site.
     */
    private int PhotoNum; // 写真の番号
    private String PhotoNumEda; // 枝番付きの写真の番号

    private String RoomName; // 室名
    private String Bui; // 部位
    private String Siage; // 仕上
    private String Sonsyo; // 劣化・損傷状況
    /**
     * The sizes are kept as free text with no parsing or range check, so any string, including "",
     * is accepted and returned unchanged.
     */
    private String Wsize; // 幅
    private String Lsize; // 長さ
    private String DamageComment; // 損傷コメント

    // 傾斜部の傾きの向きと幅
    private String KeisyaRadian; // 傾きの向き
    private String KeisyaWidth; // 幅

    /**
     * No default is given here, so this stays null until setBuildingAttrib is called, and Clear
     * sets it back to null.
     */
    private BuildingWoodAttrib buildingWoodAttrib;
    /**
     * Realm needs a public no-argument constructor on a RealmObject subclass. Defaulting the
     * fields to "" means callers get an empty string rather than null from every String getter
     * except getBukkenName.
     */
    public ZokuseiAttrib() {
        id = 0;
        Pc_id = 0;
        Order = 0;
        BuildingID = 0;
        ConstructionID = 0;
        Kubun = "";
        PhotoPictureName = "";
        PhotoPicturePath = "";
        ThumbPictureName = "";
        ThumbPicturePath = "";
        JigoPictureName = "";
        JigoPicturePath = "";
        InspectDate = "";
        PhotoNum = 0;
        PhotoNumEda = "";
        RoomName = "";
        Bui = "";
        Siage = "";
        Sonsyo = "";
        Wsize = "";
        Lsize = "";
        DamageComment = "";
        KeisyaRadian = "";
        KeisyaWidth = "";

    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getPc_id() {
        return Pc_id;
    }
    public void setPc_id(int Pc_id){
        this.Pc_id = Pc_id;
    }

    public int getConstructionID() {
        return ConstructionID;
    }
    public void setConstructionID(int ConstructionID){
        this.ConstructionID = ConstructionID;
    }

    public int getBuildingID() {
        return BuildingID;
    }
    public void setBuildingID(int BuildingID){
        this.BuildingID = BuildingID;
    }

    public int getOrder() {
        return Order;
    }
    public void setOrder(int Order){
        this.Order = Order;
    }
    public String getKubun() {
        return Kubun;
    }
    public void setKubun(String Kubun){
        this.Kubun = Kubun;
    }

    public String getPhotoPictureName() {
        return PhotoPictureName;
    }
    public void setPhotoPictureName(String PhotoPictureName){
        this.PhotoPictureName = PhotoPictureName;
    }
    public String getPhotoPicturePath() {
        return PhotoPicturePath;
    }
    public void setPhotoPicturePath(String PhotoPicturePath){
        this.PhotoPicturePath = PhotoPicturePath;
    }

    public String getThumbPictureName() {
        return ThumbPictureName;
    }
    public void setThumbPictureName(String ThumbPictureName){
        this.ThumbPictureName = ThumbPictureName;
    }
    public String getThumbPicturePath() {
        return ThumbPicturePath;
    }
    public void setThumbPicturePath(String ThumbPicturePath){
        this.ThumbPicturePath = ThumbPicturePath;
    }

    public String getJigoPictureName() {
        return JigoPictureName;
    }
    public void setJigoPictureName(String JigoPictureName){
        this.JigoPictureName = JigoPictureName;
    }
    public String getJigoPicturePath() {
        return JigoPicturePath;
    }
    public void setJigoPicturePath(String JigoPicturePath){
        this.JigoPicturePath = JigoPicturePath;
    }

    /**
     * The accessor names say BuildingAttrib while the field is buildingWoodAttrib, so search for
     * both names when renaming.
     */
    public BuildingWoodAttrib getBuildingAttrib() {
        return buildingWoodAttrib;
    }
    public void setBuildingAttrib(BuildingWoodAttrib buildingWoodAttrib){
        this.buildingWoodAttrib = buildingWoodAttrib;
    }

    public String getBukkenName(){
        return BukkenName;
    }

    public void setBukkenName(String BukkenName){
        this.BukkenName = BukkenName;
    }
    public String getInspectDate(){
        return InspectDate;
    }
    public void setInspectDate(String InspectDate){
        this.InspectDate = InspectDate;
    }
    public int getPhotoNum() {
        return PhotoNum;
    }
    public void setPhotoNum(int PhotoNum) {
        this.PhotoNum = PhotoNum;
    }
    public String getPhotoNumEda() {
        return PhotoNumEda;
    }
    public void setPhotoNumEda(String photoNumEda){
        this.PhotoNumEda = photoNumEda;
    }
    public String getRoomName(){
        return RoomName;
    }
    public void setRoomName(String RoomName){
        this.RoomName = RoomName;
    }

    public String getBui(){
        return Bui;
    }
    public void setBui(String Bui){
        this.Bui = Bui;
    }
    public String getSiage(){
        return Siage;
    }
    public void setSiage(String Siage){
        this.Siage = Siage;
    }
    public String getSonsyo(){
        return Sonsyo;
    }
    public void setSonsyo(String Sonsyo){
        this.Sonsyo = Sonsyo;
    }
    public String getWsize(){
        return Wsize;
    }
    public void setWsize(String Wsize){
        this.Wsize = Wsize;
    }
    public String getLsize(){
        return Lsize;
    }
    public void setLsize(String Lsize){
        this.Lsize = Lsize;
    }
    public String getDamageComment(){
        return DamageComment;
    }
    public void setDamageComment(String DamageComment){
        this.DamageComment = DamageComment;
    }


    public String getKeisyaRadian(){
        return KeisyaRadian;
    }
    public void setKeisyaRadian(String KeisyaRadian){
        this.KeisyaRadian = KeisyaRadian;
    }
    public String getKeisyaWidth(){
        return KeisyaWidth;
    }
    public void setKeisyaWidth(String KeisyaWidth){
        this.KeisyaWidth = KeisyaWidth;
    }

    /**
     * Clear resets the same fields the constructor sets, and also drops the building link. Because
     * id also returns to 0, a reused object needs a new id before it is stored again.
     */
    public void Clear(){
        id = 0;
        Pc_id = 0;
        Order = 0;
        BuildingID = 0;
        ConstructionID = 0;
        PhotoPictureName = "";
        PhotoPicturePath = "";
        ThumbPictureName = "";
        ThumbPicturePath = "";
        JigoPictureName = "";
        JigoPicturePath = "";
        InspectDate = "";
        PhotoNum = 0;
        PhotoNumEda = "";
        Kubun = "";
        RoomName = "";
        Bui = "";
        Siage = "";
        Sonsyo = "";
        Wsize = "";             // 幅
        Lsize = "";             // 長さ
        DamageComment = "";
        KeisyaWidth = "";
        KeisyaRadian = "";
        buildingWoodAttrib = null;
    }

}
