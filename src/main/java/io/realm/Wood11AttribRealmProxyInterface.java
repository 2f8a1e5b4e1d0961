/*
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, int fields
 * iw11_01, iw11_03 and iw11_04 with two String sub-fields under each of the last two, a lone
 * String iw11_02_ichi, then iw11_etc, iw11_kekka and naigaiid.
 */
package io.realm;

public interface Wood11AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw11_01();
    public void realmSet$iw11_01(int value);
    /**
     * iw11_02_ichi is a String with no matching int iw11_02 in this interface, unlike the 03 and
     * 04 groups.
     */
    public String realmGet$iw11_02_ichi();
    public void realmSet$iw11_02_ichi(String value);
    public int realmGet$iw11_03();
    public void realmSet$iw11_03(int value);
    public String realmGet$iw11_03_01();
    public void realmSet$iw11_03_01(String value);
    public String realmGet$iw11_03_02();
    public void realmSet$iw11_03_02(String value);
    public int realmGet$iw11_04();
    public void realmSet$iw11_04(int value);
    public String realmGet$iw11_04_01();
    public void realmSet$iw11_04_01(String value);
    public String realmGet$iw11_04_02();
    public void realmSet$iw11_04_02(String value);
    public String realmGet$iw11_etc();
    public void realmSet$iw11_etc(String value);
    public int realmGet$iw11_kekka();
    public void realmSet$iw11_kekka(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
}
