/*
 * Realm accessor pairs for an ir13 record: id and buildingid, one int entry with a String
 * sub-field, three more int fields, the String ir13_etc, the int ir13_kekka and PhotoFolder.
 */
package io.realm;

public interface Rebar13AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir13_01();
    public void realmSet$ir13_01(int value);
    public String realmGet$ir13_01_01();
    public void realmSet$ir13_01_01(String value);
    /**
     * ir13_yh_youfuyou, ir13_jyuko_jyuto and ir13_kofujiki are stand-alone ints, with no String
     * sub-field of their own.
     */
    public int realmGet$ir13_yh_youfuyou();
    public void realmSet$ir13_yh_youfuyou(int value);
    public int realmGet$ir13_jyuko_jyuto();
    public void realmSet$ir13_jyuko_jyuto(int value);
    public int realmGet$ir13_kofujiki();
    public void realmSet$ir13_kofujiki(int value);
    public String realmGet$ir13_etc();
    public void realmSet$ir13_etc(String value);
    public int realmGet$ir13_kekka();
    public void realmSet$ir13_kekka(int value);
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
