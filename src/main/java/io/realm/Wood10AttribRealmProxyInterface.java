/*
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, three int
 * fields iw10_01 to iw10_03 of which the last two each carry one String sub-field, then iw10_etc
 * and iw10_kekka.
 */
package io.realm;

public interface Wood10AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw10_01();
    public void realmSet$iw10_01(int value);
    public int realmGet$iw10_02();
    public void realmSet$iw10_02(int value);
    public String realmGet$iw10_02_01();
    public void realmSet$iw10_02_01(String value);
    public int realmGet$iw10_03();
    public void realmSet$iw10_03(int value);
    public String realmGet$iw10_03_01();
    public void realmSet$iw10_03_01(String value);
    public String realmGet$iw10_etc();
    public void realmSet$iw10_etc(String value);
    public int realmGet$iw10_kekka();
    public void realmSet$iw10_kekka(int value);
    /**
     * naigaiid sits outside the iw10_ prefix, like id and buildingid, and the Wood11, Wood12,
     * Wood15, Wood21 and Wood24 interfaces declare it too.
     */
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
}
