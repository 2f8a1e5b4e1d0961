/*
 * Declares get/set pairs for int id, naigaiid and buildingid, a single int item ir05_01 with
 * ir05_kekka, and String ir05_etc. It also declares three String companions of ir05_01, suffixed
 * _01 to _03, and PhotoFolder.
 */
package io.realm;

public interface Rebar05AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir05_01();
    public void realmSet$ir05_01(int value);
    public int realmGet$ir05_kekka();
    public void realmSet$ir05_kekka(int value);
    public String realmGet$ir05_etc();
    public void realmSet$ir05_etc(String value);
    public String realmGet$ir05_01_01();
    public void realmSet$ir05_01_01(String value);
    public String realmGet$ir05_01_02();
    public void realmSet$ir05_01_02(String value);
    public String realmGet$ir05_01_03();
    public void realmSet$ir05_01_03(String value);
    /**
     * PhotoFolder is capitalised here, as in every Rebar interface.
     */
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
