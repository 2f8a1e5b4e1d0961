/*
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, int iw24_01
 * with its String iw24_01_01, String iw24_etc, int iw24_kekka and int naigaiid, which is the
 * Wood16 layout plus naigaiid.
 */
package io.realm;

public interface Wood24AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw24_01();
    public void realmSet$iw24_01(int value);
    public String realmGet$iw24_01_01();
    public void realmSet$iw24_01_01(String value);
    public String realmGet$iw24_etc();
    public void realmSet$iw24_etc(String value);
    public int realmGet$iw24_kekka();
    public void realmSet$iw24_kekka(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
}
