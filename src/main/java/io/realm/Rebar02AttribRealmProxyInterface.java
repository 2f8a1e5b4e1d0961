/*
 * Declares get/set pairs for int id and buildingid, int ir02_01, ir02_02 and ir02_kekka, String
 * ir02_etc, four suffixed String fields and PhotoFolder. Unlike Rebar01, it has no naigaiid.
 */
package io.realm;

public interface Rebar02AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir02_01();
    public void realmSet$ir02_01(int value);
    public int realmGet$ir02_02();
    public void realmSet$ir02_02(int value);
    public int realmGet$ir02_kekka();
    public void realmSet$ir02_kekka(int value);
    public String realmGet$ir02_etc();
    public void realmSet$ir02_etc(String value);
    /**
     * Each of ir02_01 and ir02_02 has _01 and _02 String companions, and they are declared
     * interleaved rather than grouped.
     */
    public String realmGet$ir02_01_01();
    public void realmSet$ir02_01_01(String value);
    public String realmGet$ir02_02_01();
    public void realmSet$ir02_02_01(String value);
    public String realmGet$ir02_01_02();
    public void realmSet$ir02_01_02(String value);
    public String realmGet$ir02_02_02();
    public void realmSet$ir02_02_02(String value);
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
