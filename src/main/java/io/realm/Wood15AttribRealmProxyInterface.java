/*
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, int iw15_01
 * with four boolean fields suffixed _e, _w, _s and _n, then String iw15_etc, int iw15_kekka and
 * int naigaiid.
 */
package io.realm;

public interface Wood15AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw15_01();
    public void realmSet$iw15_01(int value);
    public boolean realmGet$iw15_01_01_e();
    public void realmSet$iw15_01_01_e(boolean value);
    public boolean realmGet$iw15_01_01_w();
    public void realmSet$iw15_01_01_w(boolean value);
    public boolean realmGet$iw15_01_01_s();
    public void realmSet$iw15_01_01_s(boolean value);
    public boolean realmGet$iw15_01_01_n();
    public void realmSet$iw15_01_01_n(boolean value);
    public String realmGet$iw15_etc();
    public void realmSet$iw15_etc(String value);
    public int realmGet$iw15_kekka();
    public void realmSet$iw15_kekka(int value);
    /**
     * Unlike the two-group Wood13, Wood14 and Wood19 layouts, this interface has a single boolean
     * group and adds naigaiid.
     */
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
}
