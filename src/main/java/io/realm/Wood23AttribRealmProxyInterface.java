/*
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, int iw23_01
 * with three String fields (iw23_01_01, iw23_01_02, iw23_01_naiyou), int iw23_02 with two String
 * fields, then iw23_etc and iw23_kekka.
 */
package io.realm;

public interface Wood23AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw23_01();
    public void realmSet$iw23_01(int value);
    public String realmGet$iw23_01_01();
    public void realmSet$iw23_01_01(String value);
    public String realmGet$iw23_01_02();
    public void realmSet$iw23_01_02(String value);
    /**
     * iw23_01_naiyou is a third String under iw23_01 that has no counterpart under iw23_02.
     */
    public String realmGet$iw23_01_naiyou();
    public void realmSet$iw23_01_naiyou(String value);
    public int realmGet$iw23_02();
    public void realmSet$iw23_02(int value);
    public String realmGet$iw23_02_01();
    public void realmSet$iw23_02_01(String value);
    public String realmGet$iw23_02_02();
    public void realmSet$iw23_02_02(String value);
    public String realmGet$iw23_etc();
    public void realmSet$iw23_etc(String value);
    public int realmGet$iw23_kekka();
    public void realmSet$iw23_kekka(int value);
}
