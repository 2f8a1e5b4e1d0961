/*
 * Declares realmGet$/realmSet$ accessor pairs for one record whose numbered fields mix types:
 * iw12_01, iw12_03 and iw12_06 are int, while iw12_02_ichi, iw12_04, iw12_05_ichi and iw12_07 are
 * String. These are followed by iw12_etc, iw12_kekka and naigaiid, with int id and buildingid
 * first.
 */
package io.realm;

public interface Wood12AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw12_01();
    public void realmSet$iw12_01(int value);
    public String realmGet$iw12_02_ichi();
    public void realmSet$iw12_02_ichi(String value);
    public int realmGet$iw12_03();
    public void realmSet$iw12_03(int value);
    /**
     * iw12_04 and iw12_07 take a String, not an int, even though they are named like the int
     * fields.
     */
    public String realmGet$iw12_04();
    public void realmSet$iw12_04(String value);
    public String realmGet$iw12_05_ichi();
    public void realmSet$iw12_05_ichi(String value);
    public int realmGet$iw12_06();
    public void realmSet$iw12_06(int value);
    public String realmGet$iw12_07();
    public void realmSet$iw12_07(String value);
    public String realmGet$iw12_etc();
    public void realmSet$iw12_etc(String value);
    public int realmGet$iw12_kekka();
    public void realmSet$iw12_kekka(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
}
