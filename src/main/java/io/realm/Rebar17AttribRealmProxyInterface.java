/*
 * Realm accessor pairs for an ir17 record: ir17_01 with three String sub-fields, ir17_02 with two,
 * and the closing ir17_kekka and ir17_etc, alongside id and buildingid.
 */
package io.realm;

public interface Rebar17AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir17_01();
    public void realmSet$ir17_01(int value);
    public String realmGet$ir17_01_01();
    public void realmSet$ir17_01_01(String value);
    public String realmGet$ir17_01_02();
    public void realmSet$ir17_01_02(String value);
    /**
     * ir17_01_naiyou is a third String under ir17_01; ir17_02 has no counterpart to it.
     */
    public String realmGet$ir17_01_naiyou();
    public void realmSet$ir17_01_naiyou(String value);
    public int realmGet$ir17_02();
    public void realmSet$ir17_02(int value);
    public String realmGet$ir17_02_01();
    public void realmSet$ir17_02_01(String value);
    public String realmGet$ir17_02_02();
    public void realmSet$ir17_02_02(String value);
    public int realmGet$ir17_kekka();
    public void realmSet$ir17_kekka(int value);
    public String realmGet$ir17_etc();
    public void realmSet$ir17_etc(String value);
}
