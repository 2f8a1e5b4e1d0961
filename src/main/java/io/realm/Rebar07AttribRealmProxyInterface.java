/*
 * Declares get/set pairs for int id and buildingid, int ir07_01 to ir07_03 and ir07_kekka, String
 * ir07_etc, a _01 String companion for each item, two int companions of ir07_01, and PhotoFolder.
 */
package io.realm;

public interface Rebar07AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir07_01();
    public void realmSet$ir07_01(int value);
    public int realmGet$ir07_02();
    public void realmSet$ir07_02(int value);
    public int realmGet$ir07_03();
    public void realmSet$ir07_03(int value);
    public int realmGet$ir07_kekka();
    public void realmSet$ir07_kekka(int value);
    public String realmGet$ir07_etc();
    public void realmSet$ir07_etc(String value);
    public String realmGet$ir07_01_01();
    public void realmSet$ir07_01_01(String value);
    public String realmGet$ir07_02_01();
    public void realmSet$ir07_02_01(String value);
    public String realmGet$ir07_03_01();
    public void realmSet$ir07_03_01(String value);
    /**
     * ir07_01_02 and ir07_01_03 are int, so item 01 is the only item with three companions: one
     * String and two int.
     */
    public int realmGet$ir07_01_02();
    public void realmSet$ir07_01_02(int value);
    public int realmGet$ir07_01_03();
    public void realmSet$ir07_01_03(int value);
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
