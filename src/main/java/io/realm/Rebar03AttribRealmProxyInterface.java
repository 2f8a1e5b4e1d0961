/*
 * Declares get/set pairs for int id, naigaiid and buildingid, int ir03_01, ir03_02 and ir03_kekka,
 * String ir03_etc, eight suffixed String fields and PhotoFolder. The layout extends that of
 * Rebar02 with naigaiid and the _03 and _04 suffixes.
 */
package io.realm;

public interface Rebar03AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir03_01();
    public void realmSet$ir03_01(int value);
    public int realmGet$ir03_02();
    public void realmSet$ir03_02(int value);
    public int realmGet$ir03_kekka();
    public void realmSet$ir03_kekka(int value);
    public String realmGet$ir03_etc();
    public void realmSet$ir03_etc(String value);
    /**
     * For each suffix from _01 to _04, the ir03_01 companion comes first and the ir03_02 companion
     * second, so each of the two items carries four String companions.
     */
    public String realmGet$ir03_01_01();
    public void realmSet$ir03_01_01(String value);
    public String realmGet$ir03_02_01();
    public void realmSet$ir03_02_01(String value);
    public String realmGet$ir03_01_02();
    public void realmSet$ir03_01_02(String value);
    public String realmGet$ir03_02_02();
    public void realmSet$ir03_02_02(String value);
    public String realmGet$ir03_01_03();
    public void realmSet$ir03_01_03(String value);
    public String realmGet$ir03_02_03();
    public void realmSet$ir03_02_03(String value);
    public String realmGet$ir03_01_04();
    public void realmSet$ir03_01_04(String value);
    public String realmGet$ir03_02_04();
    public void realmSet$ir03_02_04(String value);
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
