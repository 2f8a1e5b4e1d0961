/*
 * Declares realmGet$/realmSet$ accessor pairs for one record that mixes int fields, String fields
 * and a single link to a BuildingWoodAttrib object. The int fields are id, Pc_id, ConstructionID,
 * BuildingID, Order and PhotoNum, and every other field except the link is a String. As a result,
 * InspectDate, Lsize, Wsize, KeisyaWidth and KeisyaRadian are held as text rather than as numeric
 * or date types.
 */
package io.realm;

import jp.co.bradevik.digitalinspect.BuildingWoodAttrib;

public interface ZokuseiAttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$Pc_id();
    public void realmSet$Pc_id(int value);
    public int realmGet$ConstructionID();
    public void realmSet$ConstructionID(int value);
    /**
     * BuildingID is capitalized here, unlike buildingid in the Wood interfaces, and Java method
     * names are case-sensitive, so code moving values between them must call each interface's own
     * accessor.
     */
    public int realmGet$BuildingID();
    public void realmSet$BuildingID(int value);
    public String realmGet$BukkenName();
    public void realmSet$BukkenName(String value);
    public String realmGet$Bui();
    public void realmSet$Bui(String value);
    public String realmGet$RoomName();
    public void realmSet$RoomName(String value);
    public int realmGet$Order();
    public void realmSet$Order(int value);
    public String realmGet$Kubun();
    public void realmSet$Kubun(String value);
    public String realmGet$InspectDate();
    public void realmSet$InspectDate(String value);
    public String realmGet$Siage();
    public void realmSet$Siage(String value);
    public int realmGet$PhotoNum();
    public void realmSet$PhotoNum(int value);
    public String realmGet$PhotoNumEda();
    public void realmSet$PhotoNumEda(String value);
    public String realmGet$DamageComment();
    public void realmSet$DamageComment(String value);
    /**
     * Pictures are stored as three String pairs, Photo, Jigo and Thumb, and each pair keeps its
     * Path and its Name in separate fields.
     */
    public String realmGet$PhotoPicturePath();
    public void realmSet$PhotoPicturePath(String value);
    public String realmGet$PhotoPictureName();
    public void realmSet$PhotoPictureName(String value);
    public String realmGet$JigoPicturePath();
    public void realmSet$JigoPicturePath(String value);
    public String realmGet$JigoPictureName();
    public void realmSet$JigoPictureName(String value);
    public String realmGet$ThumbPicturePath();
    public void realmSet$ThumbPicturePath(String value);
    public String realmGet$ThumbPictureName();
    public void realmSet$ThumbPictureName(String value);
    public String realmGet$Lsize();
    public void realmSet$Lsize(String value);
    public String realmGet$Wsize();
    public void realmSet$Wsize(String value);
    public String realmGet$Sonsyo();
    public void realmSet$Sonsyo(String value);
    public String realmGet$KeisyaWidth();
    public void realmSet$KeisyaWidth(String value);
    public String realmGet$KeisyaRadian();
    public void realmSet$KeisyaRadian(String value);
    /**
     * This is the only field that is neither primitive nor String. It references another
     * BuildingWoodAttrib object, so the getter returns an object whose type also allows null.
     */
    public BuildingWoodAttrib realmGet$buildingWoodAttrib();
    public void realmSet$buildingWoodAttrib(BuildingWoodAttrib value);
}
