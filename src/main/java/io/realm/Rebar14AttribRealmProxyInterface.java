/*
 * Realm accessor pairs for an ir14 record, which, unlike its neighbours, is built mostly from
 * boolean flags. The int entries ir14_01, ir14_04 and ir14_07 stand between runs of flags numbered
 * _02_01 to _02_05, _03_01 to _03_05, _05_01 to _05_08 and _06_01 to _06_04. Each flag is its own
 * column, and nothing here makes flags in a run exclusive, so any number can be true at once.
 */
package io.realm;

public interface Rebar14AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$ir14_01();
    public void realmSet$ir14_01(int value);
    /**
     * The first run has five flags, _01 to _05; the ir14_03 run below has the same five. A
     * primitive boolean cannot be null, so each flag reads only true or false.
     */
    public boolean realmGet$ir14_02_01();
    public void realmSet$ir14_02_01(boolean value);
    public boolean realmGet$ir14_02_02();
    public void realmSet$ir14_02_02(boolean value);
    public boolean realmGet$ir14_02_03();
    public void realmSet$ir14_02_03(boolean value);
    public boolean realmGet$ir14_02_04();
    public void realmSet$ir14_02_04(boolean value);
    public boolean realmGet$ir14_02_05();
    public void realmSet$ir14_02_05(boolean value);
    public boolean realmGet$ir14_03_01();
    public void realmSet$ir14_03_01(boolean value);
    public boolean realmGet$ir14_03_02();
    public void realmSet$ir14_03_02(boolean value);
    public boolean realmGet$ir14_03_03();
    public void realmSet$ir14_03_03(boolean value);
    public boolean realmGet$ir14_03_04();
    public void realmSet$ir14_03_04(boolean value);
    public boolean realmGet$ir14_03_05();
    public void realmSet$ir14_03_05(boolean value);
    /**
     * ir14_04 is an int between the second and third flag runs. There is no int named ir14_02,
     * ir14_03, ir14_05 or ir14_06, only their flags.
     */
    public int realmGet$ir14_04();
    public void realmSet$ir14_04(int value);
    /**
     * This is the longest run, eight flags from _05_01 to _05_08.
     */
    public boolean realmGet$ir14_05_01();
    public void realmSet$ir14_05_01(boolean value);
    public boolean realmGet$ir14_05_02();
    public void realmSet$ir14_05_02(boolean value);
    public boolean realmGet$ir14_05_03();
    public void realmSet$ir14_05_03(boolean value);
    public boolean realmGet$ir14_05_04();
    public void realmSet$ir14_05_04(boolean value);
    public boolean realmGet$ir14_05_05();
    public void realmSet$ir14_05_05(boolean value);
    public boolean realmGet$ir14_05_06();
    public void realmSet$ir14_05_06(boolean value);
    public boolean realmGet$ir14_05_07();
    public void realmSet$ir14_05_07(boolean value);
    public boolean realmGet$ir14_05_08();
    public void realmSet$ir14_05_08(boolean value);
    /**
     * The last run has four flags, _06_01 to _06_04.
     */
    public boolean realmGet$ir14_06_01();
    public void realmSet$ir14_06_01(boolean value);
    public boolean realmGet$ir14_06_02();
    public void realmSet$ir14_06_02(boolean value);
    public boolean realmGet$ir14_06_03();
    public void realmSet$ir14_06_03(boolean value);
    public boolean realmGet$ir14_06_04();
    public void realmSet$ir14_06_04(boolean value);
    /**
     * ir14_07, ir14_etc and ir14_kekka close the record, which has no naigaiid or PhotoFolder
     * accessors.
     */
    public int realmGet$ir14_07();
    public void realmSet$ir14_07(int value);
    public String realmGet$ir14_etc();
    public void realmSet$ir14_etc(String value);
    public int realmGet$ir14_kekka();
    public void realmSet$ir14_kekka(int value);
}
