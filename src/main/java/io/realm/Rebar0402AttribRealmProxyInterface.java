/*
 * Declares get/set pairs for int id and buildingid, int ir0402_01 to ir0402_05 and ir0402_kekka,
 * String ir0402_etc, eight suffixed String fields and PhotoFolder. Unlike Rebar0401, it has no
 * shiage field and no suffixed int fields.
 */
package io.realm;

public interface Rebar0402AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir0402_01();
    public void realmSet$ir0402_01(int value);
    public int realmGet$ir0402_02();
    public void realmSet$ir0402_02(int value);
    public int realmGet$ir0402_03();
    public void realmSet$ir0402_03(int value);
    public int realmGet$ir0402_04();
    public void realmSet$ir0402_04(int value);
    public int realmGet$ir0402_05();
    public void realmSet$ir0402_05(int value);
    /**
     * ir0402_kekka is an int like the item fields, while ir0402_etc is a String.
     */
    public int realmGet$ir0402_kekka();
    public void realmSet$ir0402_kekka(int value);
    public String realmGet$ir0402_etc();
    public void realmSet$ir0402_etc(String value);
    /**
     * Items 01, 02 and 04 each have _01 and _02 String companions, while items 03 and 05 have only
     * _01. The pair for item 04 is declared last, which has no effect on callers.
     */
    public String realmGet$ir0402_01_01();
    public void realmSet$ir0402_01_01(String value);
    public String realmGet$ir0402_02_01();
    public void realmSet$ir0402_02_01(String value);
    public String realmGet$ir0402_03_01();
    public void realmSet$ir0402_03_01(String value);
    public String realmGet$ir0402_05_01();
    public void realmSet$ir0402_05_01(String value);
    public String realmGet$ir0402_01_02();
    public void realmSet$ir0402_01_02(String value);
    public String realmGet$ir0402_02_02();
    public void realmSet$ir0402_02_02(String value);
    public String realmGet$ir0402_04_01();
    public void realmSet$ir0402_04_01(String value);
    public String realmGet$ir0402_04_02();
    public void realmSet$ir0402_04_02(String value);
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
