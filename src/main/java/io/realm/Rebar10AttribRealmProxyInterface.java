/*
 * Realm get/set accessor pairs for an ir10 record: id and buildingid, two int entries with String
 * sub-fields, then ir10_kekka and ir10_etc. The int accessors cannot carry null; the String ones
 * can.
 */
package io.realm;

public interface Rebar10AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    /**
     * ir10_01 has two String sub-fields, _01 and _02, while ir10_02 below has only _01.
     */
    public int realmGet$ir10_01();
    public void realmSet$ir10_01(int value);
    public String realmGet$ir10_01_01();
    public void realmSet$ir10_01_01(String value);
    public String realmGet$ir10_01_02();
    public void realmSet$ir10_01_02(String value);
    public int realmGet$ir10_02();
    public void realmSet$ir10_02(int value);
    public String realmGet$ir10_02_01();
    public void realmSet$ir10_02_01(String value);
    public int realmGet$ir10_kekka();
    public void realmSet$ir10_kekka(int value);
    public String realmGet$ir10_etc();
    public void realmSet$ir10_etc(String value);
}
