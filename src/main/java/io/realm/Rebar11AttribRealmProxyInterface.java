/*
 * Realm get/set pairs for six fields: the ints id, buildingid, ir11_01 and ir11_kekka, and the
 * Strings ir11_01_01 and ir11_etc. On a managed object, each setter must run in a write
 * transaction.
 */
package io.realm;

public interface Rebar11AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir11_01();
    public void realmSet$ir11_01(int value);
    public String realmGet$ir11_01_01();
    public void realmSet$ir11_01_01(String value);
    public int realmGet$ir11_kekka();
    public void realmSet$ir11_kekka(int value);
    public String realmGet$ir11_etc();
    public void realmSet$ir11_etc(String value);
}
