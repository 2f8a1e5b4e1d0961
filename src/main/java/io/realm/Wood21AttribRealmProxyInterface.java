/*
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, int iw21_01
 * with four String fields split into a and b subgroups, int iw21_02 with two String fields in an a
 * subgroup only, then iw21_etc, iw21_kekka and naigaiid.
 */
package io.realm;

public interface Wood21AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw21_01();
    public void realmSet$iw21_01(int value);
    public String realmGet$iw21_01_a_01();
    public void realmSet$iw21_01_a_01(String value);
    public String realmGet$iw21_01_a_02();
    public void realmSet$iw21_01_a_02(String value);
    public String realmGet$iw21_01_b_01();
    public void realmSet$iw21_01_b_01(String value);
    public String realmGet$iw21_01_b_02();
    public void realmSet$iw21_01_b_02(String value);
    /**
     * iw21_02 has only the a_01 and a_02 Strings, with no b subgroup like the one under iw21_01.
     */
    public int realmGet$iw21_02();
    public void realmSet$iw21_02(int value);
    public String realmGet$iw21_02_a_01();
    public void realmSet$iw21_02_a_01(String value);
    public String realmGet$iw21_02_a_02();
    public void realmSet$iw21_02_a_02(String value);
    public String realmGet$iw21_etc();
    public void realmSet$iw21_etc(String value);
    public int realmGet$iw21_kekka();
    public void realmSet$iw21_kekka(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
}
