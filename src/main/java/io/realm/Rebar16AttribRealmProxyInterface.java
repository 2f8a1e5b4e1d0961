/*
 * Realm accessor pairs for an ir16 record: five int entries, ir16_01 to ir16_05, each followed by
 * exactly one String sub-field _01, then ir16_kekka and ir16_etc. On a managed object, setters
 * need a write transaction.
 */
package io.realm;

public interface Rebar16AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    /**
     * Each int and its String are separate columns. Setting one leaves the other unchanged, so
     * callers that want both updated must call both setters.
     */
    public int realmGet$ir16_01();
    public void realmSet$ir16_01(int value);
    public String realmGet$ir16_01_01();
    public void realmSet$ir16_01_01(String value);
    public int realmGet$ir16_02();
    public void realmSet$ir16_02(int value);
    public String realmGet$ir16_02_01();
    public void realmSet$ir16_02_01(String value);
    public int realmGet$ir16_03();
    public void realmSet$ir16_03(int value);
    public String realmGet$ir16_03_01();
    public void realmSet$ir16_03_01(String value);
    public int realmGet$ir16_04();
    public void realmSet$ir16_04(int value);
    public String realmGet$ir16_04_01();
    public void realmSet$ir16_04_01(String value);
    public int realmGet$ir16_05();
    public void realmSet$ir16_05(int value);
    public String realmGet$ir16_05_01();
    public void realmSet$ir16_05_01(String value);
    public int realmGet$ir16_kekka();
    public void realmSet$ir16_kekka(int value);
    public String realmGet$ir16_etc();
    public void realmSet$ir16_etc(String value);
}
