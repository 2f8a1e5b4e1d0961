/*
 * Realm accessor pairs for an iw01 record carrying id, buildingid and naigaiid. Five int entries,
 * iw01_01 to iw01_05, each come with four boolean flags suffixed _n, _e, _s and _w, and some
 * blocks add further int or String sub-fields. After the blocks come iw01_shiage, iw01_kekka,
 * iw01_etc and PhotoFolder. Every flag is its own column, so a block can have none, some or all
 * four set.
 */
package io.realm;

public interface Wood01AttribRealmProxyInterface {
    /**
     * Accessor names are realmGet$ or realmSet$ plus the exact field name, so renaming or retyping
     * a field here changes the Realm schema for data already stored.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    public int realmGet$iw01_01();
    public void realmSet$iw01_01(int value);
    /**
     * Only the iw01_01 block has an int named iw01_01_01, the same stem its four flags use; in the
     * other blocks that stem names flags alone.
     */
    public int realmGet$iw01_01_01();
    public void realmSet$iw01_01_01(int value);
    /**
     * A primitive boolean cannot hold null, so each flag reads only true or false.
     */
    public boolean realmGet$iw01_01_01_n();
    public void realmSet$iw01_01_01_n(boolean value);
    public boolean realmGet$iw01_01_01_e();
    public void realmSet$iw01_01_01_e(boolean value);
    public boolean realmGet$iw01_01_01_s();
    public void realmSet$iw01_01_01_s(boolean value);
    public boolean realmGet$iw01_01_01_w();
    public void realmSet$iw01_01_01_w(boolean value);
    /**
     * A String sub-field closes blocks 01 and 02; blocks 03 to 05 have none.
     */
    public String realmGet$iw01_01_02();
    public void realmSet$iw01_01_02(String value);
    public int realmGet$iw01_02();
    public void realmSet$iw01_02(int value);
    public boolean realmGet$iw01_02_01_n();
    public void realmSet$iw01_02_01_n(boolean value);
    public boolean realmGet$iw01_02_01_e();
    public void realmSet$iw01_02_01_e(boolean value);
    public boolean realmGet$iw01_02_01_s();
    public void realmSet$iw01_02_01_s(boolean value);
    public boolean realmGet$iw01_02_01_w();
    public void realmSet$iw01_02_01_w(boolean value);
    public String realmGet$iw01_02_02();
    public void realmSet$iw01_02_02(String value);
    public int realmGet$iw01_03();
    public void realmSet$iw01_03(int value);
    public boolean realmGet$iw01_03_01_n();
    public void realmSet$iw01_03_01_n(boolean value);
    public boolean realmGet$iw01_03_01_e();
    public void realmSet$iw01_03_01_e(boolean value);
    public boolean realmGet$iw01_03_01_s();
    public void realmSet$iw01_03_01_s(boolean value);
    public boolean realmGet$iw01_03_01_w();
    public void realmSet$iw01_03_01_w(boolean value);
    /**
     * Block 03 ends in two int sub-fields, iw01_03_02 and iw01_03_03, rather than a String.
     */
    public int realmGet$iw01_03_02();
    public void realmSet$iw01_03_02(int value);
    public int realmGet$iw01_03_03();
    public void realmSet$iw01_03_03(int value);
    /**
     * Blocks 04 and 05 hold only the int entry and its four flags.
     */
    public int realmGet$iw01_04();
    public void realmSet$iw01_04(int value);
    public boolean realmGet$iw01_04_01_n();
    public void realmSet$iw01_04_01_n(boolean value);
    public boolean realmGet$iw01_04_01_e();
    public void realmSet$iw01_04_01_e(boolean value);
    public boolean realmGet$iw01_04_01_s();
    public void realmSet$iw01_04_01_s(boolean value);
    public boolean realmGet$iw01_04_01_w();
    public void realmSet$iw01_04_01_w(boolean value);
    public int realmGet$iw01_05();
    public void realmSet$iw01_05(int value);
    public boolean realmGet$iw01_05_01_n();
    public void realmSet$iw01_05_01_n(boolean value);
    public boolean realmGet$iw01_05_01_e();
    public void realmSet$iw01_05_01_e(boolean value);
    public boolean realmGet$iw01_05_01_s();
    public void realmSet$iw01_05_01_s(boolean value);
    public boolean realmGet$iw01_05_01_w();
    public void realmSet$iw01_05_01_w(boolean value);
    /**
     * iw01_shiage and iw01_kekka are ints outside the numbered blocks; iw01_etc is a String.
     */
    public int realmGet$iw01_shiage();
    public void realmSet$iw01_shiage(int value);
    public int realmGet$iw01_kekka();
    public void realmSet$iw01_kekka(int value);
    public String realmGet$iw01_etc();
    public void realmSet$iw01_etc(String value);
    /**
     * PhotoFolder has neither the iw01 prefix nor a lower-case start, and its accessors must keep
     * this exact spelling.
     */
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
