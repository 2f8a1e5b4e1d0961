/*
 * Declares realmGet$/realmSet$ accessor pairs for one record built from five identical groups,
 * iw22_01 to iw22_05. Each group is an int field followed by one String sub-field suffixed _01,
 * with int id and buildingid first and String iw22_etc and int iw22_kekka last.
 */
package io.realm;

public interface Wood22AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw22_01();
    public void realmSet$iw22_01(int value);
    public String realmGet$iw22_01_01();
    public void realmSet$iw22_01_01(String value);
    public int realmGet$iw22_02();
    public void realmSet$iw22_02(int value);
    public String realmGet$iw22_02_01();
    public void realmSet$iw22_02_01(String value);
    public int realmGet$iw22_03();
    public void realmSet$iw22_03(int value);
    public String realmGet$iw22_03_01();
    public void realmSet$iw22_03_01(String value);
    public int realmGet$iw22_04();
    public void realmSet$iw22_04(int value);
    public String realmGet$iw22_04_01();
    public void realmSet$iw22_04_01(String value);
    /**
     * Each group contributes four methods, so the five groups make up 20 of the 28 methods
     * declared here.
     */
    public int realmGet$iw22_05();
    public void realmSet$iw22_05(int value);
    public String realmGet$iw22_05_01();
    public void realmSet$iw22_05_01(String value);
    public String realmGet$iw22_etc();
    public void realmSet$iw22_etc(String value);
    public int realmGet$iw22_kekka();
    public void realmSet$iw22_kekka(int value);
}
