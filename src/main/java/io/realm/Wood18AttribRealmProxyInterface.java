package io.realm;

/**
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, int iw18_01
 * with its String iw18_01_01, then String iw18_etc and int iw18_kekka.
 */
public interface Wood18AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw18_01();
    public void realmSet$iw18_01(int value);
    public String realmGet$iw18_01_01();
    public void realmSet$iw18_01_01(String value);
    public String realmGet$iw18_etc();
    public void realmSet$iw18_etc(String value);
    public int realmGet$iw18_kekka();
    public void realmSet$iw18_kekka(int value);
}
