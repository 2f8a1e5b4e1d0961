/*
 * Realm accessor pairs for an iw06 record carrying id, buildingid and naigaiid, one int entry
 * iw06_01 with four boolean flags and a String sub-field, and the closing iw06_kekka and iw06_etc.
 */
package io.realm;

public interface Wood06AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    public int realmGet$iw06_01();
    public void realmSet$iw06_01(int value);
    /**
     * The four flags, suffixed _n, _e, _s and _w, are separate columns and can be set in any
     * combination; none of them can be null.
     */
    public boolean realmGet$iw06_01_01_n();
    public void realmSet$iw06_01_01_n(boolean value);
    public boolean realmGet$iw06_01_01_e();
    public void realmSet$iw06_01_01_e(boolean value);
    public boolean realmGet$iw06_01_01_s();
    public void realmSet$iw06_01_01_s(boolean value);
    public boolean realmGet$iw06_01_01_w();
    public void realmSet$iw06_01_01_w(boolean value);
    public String realmGet$iw06_01_02();
    public void realmSet$iw06_01_02(String value);
    public int realmGet$iw06_kekka();
    public void realmSet$iw06_kekka(int value);
    public String realmGet$iw06_etc();
    public void realmSet$iw06_etc(String value);
}
