/*
 * Realm get/set pairs for the ints id, buildingid, ir12_01 and ir12_kekka and the Strings
 * ir12_01_01 and ir12_etc. The shape is the same as the ir11 interface, but the names differ.
 */
package io.realm;

public interface Rebar12AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir12_01();
    public void realmSet$ir12_01(int value);
    public String realmGet$ir12_01_01();
    public void realmSet$ir12_01_01(String value);
    public int realmGet$ir12_kekka();
    public void realmSet$ir12_kekka(int value);
    public String realmGet$ir12_etc();
    public void realmSet$ir12_etc(String value);
}
