/*
 * Declares get/set pairs for int id and buildingid, int ir06_01 to ir06_05 and ir06_kekka, String
 * ir06_etc, seven suffixed String fields, two suffixed int fields and PhotoFolder. The layout
 * matches Rebar0401 under the ir06 prefix, except that it has no shiage field.
 */
package io.realm;

public interface Rebar06AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir06_01();
    public void realmSet$ir06_01(int value);
    public int realmGet$ir06_02();
    public void realmSet$ir06_02(int value);
    public int realmGet$ir06_03();
    public void realmSet$ir06_03(int value);
    public int realmGet$ir06_04();
    public void realmSet$ir06_04(int value);
    public int realmGet$ir06_05();
    public void realmSet$ir06_05(int value);
    public int realmGet$ir06_kekka();
    public void realmSet$ir06_kekka(int value);
    public String realmGet$ir06_etc();
    public void realmSet$ir06_etc(String value);
    /**
     * Items 01 and 02 have _01 and _02 String companions, while items 03 to 05 have one String
     * companion each.
     */
    public String realmGet$ir06_01_01();
    public void realmSet$ir06_01_01(String value);
    public String realmGet$ir06_03_01();
    public void realmSet$ir06_03_01(String value);
    public String realmGet$ir06_04_01();
    public void realmSet$ir06_04_01(String value);
    public String realmGet$ir06_05_01();
    public void realmSet$ir06_05_01(String value);
    public String realmGet$ir06_01_02();
    public void realmSet$ir06_01_02(String value);
    public String realmGet$ir06_02_01();
    public void realmSet$ir06_02_01(String value);
    public String realmGet$ir06_02_02();
    public void realmSet$ir06_02_02(String value);
    /**
     * These two suffixed fields are int, not String, so the values written to them must be
     * numeric.
     */
    public int realmGet$ir06_03_02();
    public void realmSet$ir06_03_02(int value);
    public int realmGet$ir06_03_03();
    public void realmSet$ir06_03_03(int value);
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
