package io.realm;

/**
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, two int
 * fields iw17_01 and iw17_02, a String iw17_02_01 attached only to the second, then iw17_etc and
 * iw17_kekka.
 */
public interface Wood17AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw17_01();
    public void realmSet$iw17_01(int value);
    public int realmGet$iw17_02();
    public void realmSet$iw17_02(int value);
    public String realmGet$iw17_02_01();
    public void realmSet$iw17_02_01(String value);
    public String realmGet$iw17_etc();
    public void realmSet$iw17_etc(String value);
    public int realmGet$iw17_kekka();
    public void realmSet$iw17_kekka(int value);
}
