/*
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, the int
 * iw08_01 with its String iw08_01_01, a String iw08_etc and an int iw08_kekka.
 */
package io.realm;

public interface Wood08AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw08_01();
    public void realmSet$iw08_01(int value);
    public String realmGet$iw08_01_01();
    public void realmSet$iw08_01_01(String value);
    public String realmGet$iw08_etc();
    public void realmSet$iw08_etc(String value);
    public int realmGet$iw08_kekka();
    public void realmSet$iw08_kekka(int value);
}
