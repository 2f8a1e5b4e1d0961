/*
 * Realm accessor pairs for an iw04 record carrying id, buildingid and naigaiid, four int entries
 * iw04_01 to iw04_04 with String sub-fields, and the closing iw04_kekka and iw04_etc. naigaiid,
 * like buildingid, is a plain int rather than a Realm object link, so any relation to another
 * record rests on matching values.
 */
package io.realm;

public interface Wood04AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    public int realmGet$iw04_01();
    public void realmSet$iw04_01(int value);
    public String realmGet$iw04_01_01();
    public void realmSet$iw04_01_01(String value);
    public String realmGet$iw04_01_02();
    public void realmSet$iw04_01_02(String value);
    public int realmGet$iw04_02();
    public void realmSet$iw04_02(int value);
    public String realmGet$iw04_02_01();
    public void realmSet$iw04_02_01(String value);
    public String realmGet$iw04_02_02();
    public void realmSet$iw04_02_02(String value);
    public int realmGet$iw04_03();
    public void realmSet$iw04_03(int value);
    public String realmGet$iw04_03_01();
    public void realmSet$iw04_03_01(String value);
    public String realmGet$iw04_03_02();
    public void realmSet$iw04_03_02(String value);
    /**
     * iw04_04 has a single String sub-field, where each of the three entries before it has two.
     */
    public int realmGet$iw04_04();
    public void realmSet$iw04_04(int value);
    public String realmGet$iw04_04_01();
    public void realmSet$iw04_04_01(String value);
    public int realmGet$iw04_kekka();
    public void realmSet$iw04_kekka(int value);
    public String realmGet$iw04_etc();
    public void realmSet$iw04_etc(String value);
}
