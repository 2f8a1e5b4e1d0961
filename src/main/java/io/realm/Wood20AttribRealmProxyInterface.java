/*
 * Declares realmGet$/realmSet$ accessor pairs for one record made mostly of boolean flags. After
 * int id and buildingid come int iw20_01, boolean runs iw20_02_01 to 05 and iw20_03_01 to 05, int
 * iw20_04, boolean runs iw20_05_01 to 08 and iw20_06_01 to 04, and int iw20_07. The record ends
 * with String iw20_etc and int iw20_kekka.
 */
package io.realm;

public interface Wood20AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw20_01();
    public void realmSet$iw20_01(int value);
    /**
     * The iw20_02 run has no int iw20_02 of its own and consists of five primitive flags, 01
     * through 05, each true or false with no null state.
     */
    public boolean realmGet$iw20_02_01();
    public void realmSet$iw20_02_01(boolean value);
    public boolean realmGet$iw20_02_02();
    public void realmSet$iw20_02_02(boolean value);
    public boolean realmGet$iw20_02_03();
    public void realmSet$iw20_02_03(boolean value);
    public boolean realmGet$iw20_02_04();
    public void realmSet$iw20_02_04(boolean value);
    public boolean realmGet$iw20_02_05();
    public void realmSet$iw20_02_05(boolean value);
    /**
     * iw20_03 repeats the five-flag run of iw20_02, also without an int field of its own.
     */
    public boolean realmGet$iw20_03_01();
    public void realmSet$iw20_03_01(boolean value);
    public boolean realmGet$iw20_03_02();
    public void realmSet$iw20_03_02(boolean value);
    public boolean realmGet$iw20_03_03();
    public void realmSet$iw20_03_03(boolean value);
    public boolean realmGet$iw20_03_04();
    public void realmSet$iw20_03_04(boolean value);
    public boolean realmGet$iw20_03_05();
    public void realmSet$iw20_03_05(boolean value);
    public int realmGet$iw20_04();
    public void realmSet$iw20_04(int value);
    /**
     * The iw20_05 run, which follows the int iw20_04, is the longest at eight flags, 01 to 08.
     */
    public boolean realmGet$iw20_05_01();
    public void realmSet$iw20_05_01(boolean value);
    public boolean realmGet$iw20_05_02();
    public void realmSet$iw20_05_02(boolean value);
    public boolean realmGet$iw20_05_03();
    public void realmSet$iw20_05_03(boolean value);
    public boolean realmGet$iw20_05_04();
    public void realmSet$iw20_05_04(boolean value);
    public boolean realmGet$iw20_05_05();
    public void realmSet$iw20_05_05(boolean value);
    public boolean realmGet$iw20_05_06();
    public void realmSet$iw20_05_06(boolean value);
    public boolean realmGet$iw20_05_07();
    public void realmSet$iw20_05_07(boolean value);
    public boolean realmGet$iw20_05_08();
    public void realmSet$iw20_05_08(boolean value);
    /**
     * iw20_06 has four flags, 01 to 04, which brings the boolean total across the four runs to 5 +
     * 5 + 8 + 4 = 22 fields.
     */
    public boolean realmGet$iw20_06_01();
    public void realmSet$iw20_06_01(boolean value);
    public boolean realmGet$iw20_06_02();
    public void realmSet$iw20_06_02(boolean value);
    public boolean realmGet$iw20_06_03();
    public void realmSet$iw20_06_03(boolean value);
    public boolean realmGet$iw20_06_04();
    public void realmSet$iw20_06_04(boolean value);
    public int realmGet$iw20_07();
    public void realmSet$iw20_07(int value);
    public String realmGet$iw20_etc();
    public void realmSet$iw20_etc(String value);
    public int realmGet$iw20_kekka();
    public void realmSet$iw20_kekka(int value);
}
