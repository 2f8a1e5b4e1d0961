/*
 * Declares get/set pairs for an item record keyed by an int id. It has int naigaiid and
 * buildingid, int fields ir01_01 to ir01_05 plus shiage and kekka, and String detail fields.
 * Rebar0401 declares the same layout under the ir0401 prefix but without naigaiid.
 */
package io.realm;

public interface Rebar01AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir01_01();
    public void realmSet$ir01_01(int value);
    public int realmGet$ir01_02();
    public void realmSet$ir01_02(int value);
    public int realmGet$ir01_03();
    public void realmSet$ir01_03(int value);
    public int realmGet$ir01_04();
    public void realmSet$ir01_04(int value);
    public int realmGet$ir01_05();
    public void realmSet$ir01_05(int value);
    public int realmGet$ir01_shiage();
    public void realmSet$ir01_shiage(int value);
    public int realmGet$ir01_kekka();
    public void realmSet$ir01_kekka(int value);
    /**
     * ir01_etc is the only String field without a numeric suffix.
     */
    public String realmGet$ir01_etc();
    public void realmSet$ir01_etc(String value);
    /**
     * The suffixed fields are Strings except ir01_03_02 and ir01_03_03, which are int, so callers
     * must use the matching type.
     */
    public String realmGet$ir01_01_01();
    public void realmSet$ir01_01_01(String value);
    public String realmGet$ir01_03_01();
    public void realmSet$ir01_03_01(String value);
    public String realmGet$ir01_04_01();
    public void realmSet$ir01_04_01(String value);
    public String realmGet$ir01_05_01();
    public void realmSet$ir01_05_01(String value);
    public String realmGet$ir01_01_02();
    public void realmSet$ir01_01_02(String value);
    public String realmGet$ir01_02_01();
    public void realmSet$ir01_02_01(String value);
    public String realmGet$ir01_02_02();
    public void realmSet$ir01_02_02(String value);
    public int realmGet$ir01_03_02();
    public void realmSet$ir01_03_02(int value);
    public int realmGet$ir01_03_03();
    public void realmSet$ir01_03_03(int value);
    /**
     * PhotoFolder is capitalised here, unlike photofolder in the building interfaces, so the
     * accessor names differ.
     */
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
