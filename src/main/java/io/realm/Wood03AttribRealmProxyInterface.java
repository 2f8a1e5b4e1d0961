/*
 * Realm accessor pairs for an iw03 record: id and buildingid, three int entries iw03_01 to iw03_03
 * with String sub-fields, then iw03_kekka and iw03_etc.
 */
package io.realm;

public interface Wood03AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw03_01();
    public void realmSet$iw03_01(int value);
    public String realmGet$iw03_01_01();
    public void realmSet$iw03_01_01(String value);
    public String realmGet$iw03_01_02();
    public void realmSet$iw03_01_02(String value);
    /**
     * iw03_02 has one String sub-field, while iw03_01 and iw03_03 have two each. Each is its own
     * column, separate from the int above it.
     */
    public int realmGet$iw03_02();
    public void realmSet$iw03_02(int value);
    public String realmGet$iw03_02_01();
    public void realmSet$iw03_02_01(String value);
    public int realmGet$iw03_03();
    public void realmSet$iw03_03(int value);
    public String realmGet$iw03_03_01();
    public void realmSet$iw03_03_01(String value);
    public String realmGet$iw03_03_02();
    public void realmSet$iw03_03_02(String value);
    public int realmGet$iw03_kekka();
    public void realmSet$iw03_kekka(int value);
    public String realmGet$iw03_etc();
    public void realmSet$iw03_etc(String value);
}
