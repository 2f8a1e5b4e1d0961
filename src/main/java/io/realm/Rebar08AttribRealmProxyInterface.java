/*
 * Declares get/set pairs for int id, naigaiid and buildingid, eight int items ir08_01 to ir08_08,
 * three further int fields, int ir08_kekka, String ir08_etc, two String companions per item, and
 * PhotoFolder. Each item number from 01 to 08 therefore spans three pairs: the int item, its _01
 * String and its _ichi String. Adding an item number means adding a pair in each of the three
 * groups to keep that pattern.
 */
package io.realm;

public interface Rebar08AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir08_01();
    public void realmSet$ir08_01(int value);
    public int realmGet$ir08_02();
    public void realmSet$ir08_02(int value);
    public int realmGet$ir08_03();
    public void realmSet$ir08_03(int value);
    public int realmGet$ir08_04();
    public void realmSet$ir08_04(int value);
    public int realmGet$ir08_05();
    public void realmSet$ir08_05(int value);
    public int realmGet$ir08_06();
    public void realmSet$ir08_06(int value);
    public int realmGet$ir08_07();
    public void realmSet$ir08_07(int value);
    public int realmGet$ir08_08();
    public void realmSet$ir08_08(int value);
    /**
     * ir08_yh_youfuyou, ir08_kofujiki and ir08_jyuko_jyuto are int fields outside the numbered
     * items, and each has its own pair.
     */
    public int realmGet$ir08_yh_youfuyou();
    public void realmSet$ir08_yh_youfuyou(int value);
    public int realmGet$ir08_kofujiki();
    public void realmSet$ir08_kofujiki(int value);
    public int realmGet$ir08_jyuko_jyuto();
    public void realmSet$ir08_jyuko_jyuto(int value);
    public int realmGet$ir08_kekka();
    public void realmSet$ir08_kekka(int value);
    public String realmGet$ir08_etc();
    public void realmSet$ir08_etc(String value);
    /**
     * The _01 String companions, one per item, are declared in item order from 01 to 08.
     */
    public String realmGet$ir08_01_01();
    public void realmSet$ir08_01_01(String value);
    public String realmGet$ir08_02_01();
    public void realmSet$ir08_02_01(String value);
    public String realmGet$ir08_03_01();
    public void realmSet$ir08_03_01(String value);
    public String realmGet$ir08_04_01();
    public void realmSet$ir08_04_01(String value);
    public String realmGet$ir08_05_01();
    public void realmSet$ir08_05_01(String value);
    public String realmGet$ir08_06_01();
    public void realmSet$ir08_06_01(String value);
    public String realmGet$ir08_07_01();
    public void realmSet$ir08_07_01(String value);
    public String realmGet$ir08_08_01();
    public void realmSet$ir08_08_01(String value);
    /**
     * The _ichi String companions follow, again one per item and in the same order. An item's _01
     * and _ichi values are separate fields.
     */
    public String realmGet$ir08_01_ichi();
    public void realmSet$ir08_01_ichi(String value);
    public String realmGet$ir08_02_ichi();
    public void realmSet$ir08_02_ichi(String value);
    public String realmGet$ir08_03_ichi();
    public void realmSet$ir08_03_ichi(String value);
    public String realmGet$ir08_04_ichi();
    public void realmSet$ir08_04_ichi(String value);
    public String realmGet$ir08_05_ichi();
    public void realmSet$ir08_05_ichi(String value);
    public String realmGet$ir08_06_ichi();
    public void realmSet$ir08_06_ichi(String value);
    public String realmGet$ir08_07_ichi();
    public void realmSet$ir08_07_ichi(String value);
    public String realmGet$ir08_08_ichi();
    public void realmSet$ir08_08_ichi(String value);
    /**
     * PhotoFolder is capitalised as in the other Rebar interfaces, not lowercase photofolder as in
     * the building interfaces.
     */
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
