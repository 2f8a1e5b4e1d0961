/*
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, two int
 * fields iw13_01 and iw13_02 each followed by four boolean fields suffixed _e, _w, _s and _n, then
 * a String iw13_etc and an int iw13_kekka.
 */
package io.realm;

public interface Wood13AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw13_01();
    public void realmSet$iw13_01(int value);
    /**
     * Each boolean is primitive, so its value is always true or false and can never be null,
     * unlike the String iw13_etc.
     */
    public boolean realmGet$iw13_01_01_e();
    public void realmSet$iw13_01_01_e(boolean value);
    public boolean realmGet$iw13_01_01_w();
    public void realmSet$iw13_01_01_w(boolean value);
    public boolean realmGet$iw13_01_01_s();
    public void realmSet$iw13_01_01_s(boolean value);
    public boolean realmGet$iw13_01_01_n();
    public void realmSet$iw13_01_01_n(boolean value);
    public int realmGet$iw13_02();
    public void realmSet$iw13_02(int value);
    public boolean realmGet$iw13_02_01_e();
    public void realmSet$iw13_02_01_e(boolean value);
    public boolean realmGet$iw13_02_01_w();
    public void realmSet$iw13_02_01_w(boolean value);
    public boolean realmGet$iw13_02_01_s();
    public void realmSet$iw13_02_01_s(boolean value);
    public boolean realmGet$iw13_02_01_n();
    public void realmSet$iw13_02_01_n(boolean value);
    public String realmGet$iw13_etc();
    public void realmSet$iw13_etc(String value);
    public int realmGet$iw13_kekka();
    public void realmSet$iw13_kekka(int value);
}
