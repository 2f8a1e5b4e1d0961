/*
 * Declares the realmGet$/realmSet$ accessor pairs for each stored field of one record. The fields
 * are int id and buildingid, then two int fields that are each followed by two String fields
 * sharing their prefix, then a String iw07_etc and an int iw07_kekka.
 */
package io.realm;

public interface Wood07AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw07_01();
    public void realmSet$iw07_01(int value);
    public String realmGet$iw07_01_01();
    public void realmSet$iw07_01_01(String value);
    public String realmGet$iw07_01_02();
    public void realmSet$iw07_01_02(String value);
    public int realmGet$iw07_02();
    public void realmSet$iw07_02(int value);
    public String realmGet$iw07_02_01();
    public void realmSet$iw07_02_01(String value);
    public String realmGet$iw07_02_02();
    public void realmSet$iw07_02_02(String value);
    public String realmGet$iw07_etc();
    public void realmSet$iw07_etc(String value);
    public int realmGet$iw07_kekka();
    public void realmSet$iw07_kekka(int value);
}
