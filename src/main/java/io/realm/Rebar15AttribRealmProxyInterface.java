/*
 * Realm accessor pairs for an ir15 record carrying id, buildingid and naigaiid, plus two int
 * entries and a closing ir15_kekka and ir15_etc. Its String sub-fields take a two-level suffix
 * such as _01_02_01.
 */
package io.realm;

public interface Rebar15AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    public int realmGet$ir15_01();
    public void realmSet$ir15_01(int value);
    /**
     * ir15_01 has sub-groups _01 and _02, each holding String entries _01 and _02, which makes
     * four Strings. ir15_02 below has only the _01 sub-group, which makes two.
     */
    public String realmGet$ir15_01_01_01();
    public void realmSet$ir15_01_01_01(String value);
    public String realmGet$ir15_01_01_02();
    public void realmSet$ir15_01_01_02(String value);
    public String realmGet$ir15_01_02_01();
    public void realmSet$ir15_01_02_01(String value);
    public String realmGet$ir15_01_02_02();
    public void realmSet$ir15_01_02_02(String value);
    public int realmGet$ir15_02();
    public void realmSet$ir15_02(int value);
    public String realmGet$ir15_02_01_01();
    public void realmSet$ir15_02_01_01(String value);
    public String realmGet$ir15_02_01_02();
    public void realmSet$ir15_02_01_02(String value);
    public int realmGet$ir15_kekka();
    public void realmSet$ir15_kekka(int value);
    public String realmGet$ir15_etc();
    public void realmSet$ir15_etc(String value);
}
