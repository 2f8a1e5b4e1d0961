/*
 * Realm accessor pairs for an iw02 record: id, buildingid, one int entry iw02_01 with two String
 * sub-fields, then iw02_kekka, iw02_etc and PhotoFolder. On a managed object, Realm requires the
 * setters to run in a write transaction.
 */
package io.realm;

public interface Wood02AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw02_01();
    public void realmSet$iw02_01(int value);
    public String realmGet$iw02_01_01();
    public void realmSet$iw02_01_01(String value);
    public String realmGet$iw02_01_02();
    public void realmSet$iw02_01_02(String value);
    public int realmGet$iw02_kekka();
    public void realmSet$iw02_kekka(int value);
    public String realmGet$iw02_etc();
    public void realmSet$iw02_etc(String value);
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
