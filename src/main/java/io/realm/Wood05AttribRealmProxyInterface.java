/*
 * Realm accessor pairs for an iw05 record: six int entries, iw05_01 to iw05_06, each with four
 * boolean flags suffixed _n, _e, _s and _w, then iw05_shiage, iw05_kekka and iw05_etc. It
 * resembles the iw01 interface but has six blocks, no naigaiid, no PhotoFolder and no int
 * sub-fields. Each flag is its own column, so the four in a block are set independently and any
 * combination is possible.
 */
package io.realm;

public interface Wood05AttribRealmProxyInterface {
    /**
     * Accessor names are realmGet$ or realmSet$ plus the exact field name, so renaming or retyping
     * a field changes the Realm schema and affects data already stored.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw05_01();
    public void realmSet$iw05_01(int value);
    /**
     * A primitive boolean cannot hold null, so each flag reads only true or false.
     */
    public boolean realmGet$iw05_01_01_n();
    public void realmSet$iw05_01_01_n(boolean value);
    public boolean realmGet$iw05_01_01_e();
    public void realmSet$iw05_01_01_e(boolean value);
    public boolean realmGet$iw05_01_01_s();
    public void realmSet$iw05_01_01_s(boolean value);
    public boolean realmGet$iw05_01_01_w();
    public void realmSet$iw05_01_01_w(boolean value);
    /**
     * A String sub-field _02 follows the flags only in blocks 01, 02 and 04.
     */
    public String realmGet$iw05_01_02();
    public void realmSet$iw05_01_02(String value);
    public int realmGet$iw05_02();
    public void realmSet$iw05_02(int value);
    public boolean realmGet$iw05_02_01_n();
    public void realmSet$iw05_02_01_n(boolean value);
    public boolean realmGet$iw05_02_01_e();
    public void realmSet$iw05_02_01_e(boolean value);
    public boolean realmGet$iw05_02_01_s();
    public void realmSet$iw05_02_01_s(boolean value);
    public boolean realmGet$iw05_02_01_w();
    public void realmSet$iw05_02_01_w(boolean value);
    public String realmGet$iw05_02_02();
    public void realmSet$iw05_02_02(String value);
    /**
     * Block 03 has its four flags but no String sub-field.
     */
    public int realmGet$iw05_03();
    public void realmSet$iw05_03(int value);
    public boolean realmGet$iw05_03_01_n();
    public void realmSet$iw05_03_01_n(boolean value);
    public boolean realmGet$iw05_03_01_e();
    public void realmSet$iw05_03_01_e(boolean value);
    public boolean realmGet$iw05_03_01_s();
    public void realmSet$iw05_03_01_s(boolean value);
    public boolean realmGet$iw05_03_01_w();
    public void realmSet$iw05_03_01_w(boolean value);
    public int realmGet$iw05_04();
    public void realmSet$iw05_04(int value);
    public boolean realmGet$iw05_04_01_n();
    public void realmSet$iw05_04_01_n(boolean value);
    public boolean realmGet$iw05_04_01_e();
    public void realmSet$iw05_04_01_e(boolean value);
    public boolean realmGet$iw05_04_01_s();
    public void realmSet$iw05_04_01_s(boolean value);
    public boolean realmGet$iw05_04_01_w();
    public void realmSet$iw05_04_01_w(boolean value);
    /**
     * Block 04 again carries a String sub-field after its flags.
     */
    public String realmGet$iw05_04_02();
    public void realmSet$iw05_04_02(String value);
    /**
     * Blocks 05 and 06 hold only the int entry and its four flags.
     */
    public int realmGet$iw05_05();
    public void realmSet$iw05_05(int value);
    public boolean realmGet$iw05_05_01_n();
    public void realmSet$iw05_05_01_n(boolean value);
    public boolean realmGet$iw05_05_01_e();
    public void realmSet$iw05_05_01_e(boolean value);
    public boolean realmGet$iw05_05_01_s();
    public void realmSet$iw05_05_01_s(boolean value);
    public boolean realmGet$iw05_05_01_w();
    public void realmSet$iw05_05_01_w(boolean value);
    public int realmGet$iw05_06();
    public void realmSet$iw05_06(int value);
    public boolean realmGet$iw05_06_01_n();
    public void realmSet$iw05_06_01_n(boolean value);
    public boolean realmGet$iw05_06_01_e();
    public void realmSet$iw05_06_01_e(boolean value);
    public boolean realmGet$iw05_06_01_s();
    public void realmSet$iw05_06_01_s(boolean value);
    public boolean realmGet$iw05_06_01_w();
    public void realmSet$iw05_06_01_w(boolean value);
    /**
     * iw05_shiage and iw05_kekka are ints outside the numbered blocks; iw05_etc is a String.
     */
    public int realmGet$iw05_shiage();
    public void realmSet$iw05_shiage(int value);
    public int realmGet$iw05_kekka();
    public void realmSet$iw05_kekka(int value);
    public String realmGet$iw05_etc();
    public void realmSet$iw05_etc(String value);
}
