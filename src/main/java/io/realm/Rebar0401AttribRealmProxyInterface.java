/*
 * Declares get/set pairs for int id and buildingid, int ir0401_01 to ir0401_05 with shiage and
 * kekka, String ir0401_etc, seven suffixed String fields, two suffixed int fields and PhotoFolder.
 * It matches Rebar01 field for field under the ir0401 prefix, minus naigaiid. It also matches
 * Rebar06 with a shiage field added.
 */
package io.realm;

public interface Rebar0401AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir0401_01();
    public void realmSet$ir0401_01(int value);
    public int realmGet$ir0401_02();
    public void realmSet$ir0401_02(int value);
    public int realmGet$ir0401_03();
    public void realmSet$ir0401_03(int value);
    public int realmGet$ir0401_04();
    public void realmSet$ir0401_04(int value);
    public int realmGet$ir0401_05();
    public void realmSet$ir0401_05(int value);
    public int realmGet$ir0401_shiage();
    public void realmSet$ir0401_shiage(int value);
    public int realmGet$ir0401_kekka();
    public void realmSet$ir0401_kekka(int value);
    public String realmGet$ir0401_etc();
    public void realmSet$ir0401_etc(String value);
    /**
     * Items ir0401_01 and ir0401_02 each have two String companions. Items 03 to 05 each have one,
     * and item 03 also has two int companions.
     */
    public String realmGet$ir0401_01_01();
    public void realmSet$ir0401_01_01(String value);
    public String realmGet$ir0401_03_01();
    public void realmSet$ir0401_03_01(String value);
    public String realmGet$ir0401_04_01();
    public void realmSet$ir0401_04_01(String value);
    public String realmGet$ir0401_05_01();
    public void realmSet$ir0401_05_01(String value);
    public String realmGet$ir0401_01_02();
    public void realmSet$ir0401_01_02(String value);
    public String realmGet$ir0401_02_01();
    public void realmSet$ir0401_02_01(String value);
    public String realmGet$ir0401_02_02();
    public void realmSet$ir0401_02_02(String value);
    /**
     * ir0401_03_02 and ir0401_03_03 are int, unlike every other suffixed field here.
     */
    public int realmGet$ir0401_03_02();
    public void realmSet$ir0401_03_02(int value);
    public int realmGet$ir0401_03_03();
    public void realmSet$ir0401_03_03(int value);
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
