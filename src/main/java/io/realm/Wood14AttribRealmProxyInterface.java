/*
 * Declares realmGet$/realmSet$ accessor pairs for one record with the Wood13 layout under the
 * iw14_ prefix. It has int id and buildingid, int iw14_01 and iw14_02 each followed by four
 * booleans suffixed _e, _w, _s and _n, then iw14_etc and iw14_kekka.
 */
package io.realm;

public interface Wood14AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw14_01();
    public void realmSet$iw14_01(int value);
    public boolean realmGet$iw14_01_01_e();
    public void realmSet$iw14_01_01_e(boolean value);
    public boolean realmGet$iw14_01_01_w();
    public void realmSet$iw14_01_01_w(boolean value);
    public boolean realmGet$iw14_01_01_s();
    public void realmSet$iw14_01_01_s(boolean value);
    public boolean realmGet$iw14_01_01_n();
    public void realmSet$iw14_01_01_n(boolean value);
    public int realmGet$iw14_02();
    public void realmSet$iw14_02(int value);
    /**
     * The iw14_02 group repeats the four suffixes of the iw14_01 group, and no method covers a
     * whole group, so setting all eight flags takes eight separate setter calls.
     */
    public boolean realmGet$iw14_02_01_e();
    public void realmSet$iw14_02_01_e(boolean value);
    public boolean realmGet$iw14_02_01_w();
    public void realmSet$iw14_02_01_w(boolean value);
    public boolean realmGet$iw14_02_01_s();
    public void realmSet$iw14_02_01_s(boolean value);
    public boolean realmGet$iw14_02_01_n();
    public void realmSet$iw14_02_01_n(boolean value);
    public String realmGet$iw14_etc();
    public void realmSet$iw14_etc(String value);
    public int realmGet$iw14_kekka();
    public void realmSet$iw14_kekka(int value);
}
