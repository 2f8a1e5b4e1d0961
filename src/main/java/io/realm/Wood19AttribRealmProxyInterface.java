/*
 * Declares realmGet$/realmSet$ accessor pairs for one record laid out like the Wood13 and Wood14
 * interfaces. It has int id and buildingid, int iw19_01 and iw19_02 each followed by four booleans
 * suffixed _e, _w, _s and _n, then String iw19_etc and int iw19_kekka.
 */
package io.realm;

public interface Wood19AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw19_01();
    public void realmSet$iw19_01(int value);
    /**
     * Each field needs both a realmGet$ and a realmSet$ method with the same suffix and type.
     * Adding only one of them leaves the field readable but not writable, or writable but not
     * readable.
     */
    public boolean realmGet$iw19_01_01_e();
    public void realmSet$iw19_01_01_e(boolean value);
    public boolean realmGet$iw19_01_01_w();
    public void realmSet$iw19_01_01_w(boolean value);
    public boolean realmGet$iw19_01_01_s();
    public void realmSet$iw19_01_01_s(boolean value);
    public boolean realmGet$iw19_01_01_n();
    public void realmSet$iw19_01_01_n(boolean value);
    public int realmGet$iw19_02();
    public void realmSet$iw19_02(int value);
    public boolean realmGet$iw19_02_01_e();
    public void realmSet$iw19_02_01_e(boolean value);
    public boolean realmGet$iw19_02_01_w();
    public void realmSet$iw19_02_01_w(boolean value);
    public boolean realmGet$iw19_02_01_s();
    public void realmSet$iw19_02_01_s(boolean value);
    public boolean realmGet$iw19_02_01_n();
    public void realmSet$iw19_02_01_n(boolean value);
    public String realmGet$iw19_etc();
    public void realmSet$iw19_etc(String value);
    public int realmGet$iw19_kekka();
    public void realmSet$iw19_kekka(int value);
}
