package io.realm;

/**
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, int iw16_01
 * with one String iw16_01_01, String iw16_etc and int iw16_kekka, the same shape as the Wood08 and
 * Wood18 interfaces.
 */
public interface Wood16AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw16_01();
    public void realmSet$iw16_01(int value);
    public String realmGet$iw16_01_01();
    public void realmSet$iw16_01_01(String value);
    public String realmGet$iw16_etc();
    public void realmSet$iw16_etc(String value);
    public int realmGet$iw16_kekka();
    public void realmSet$iw16_kekka(int value);
}
