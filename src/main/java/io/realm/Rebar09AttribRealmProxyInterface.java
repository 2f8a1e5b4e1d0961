/*
 * Declares the Realm accessor pairs for an ir09 record, one realmGet$/realmSet$ pair per field.
 * Besides id, buildingid and naigaiid, the fields form six numbered blocks, ir09_01 to ir09_06,
 * each an int entry followed by three String entries, and then a few closing fields. The interface
 * holds no state and needs no call order of its own. On a managed Realm object, though, Realm
 * requires every setter to run inside a write transaction.
 */
package io.realm;

public interface Rebar09AttribRealmProxyInterface {
    /**
     * Each accessor name is realmGet$ or realmSet$ followed by the exact field name. Renaming or
     * retyping a pair therefore changes the Realm schema, and data already stored then needs a
     * migration.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * buildingid is a plain int, not a link to another Realm object, so any relation to another
     * record rests on matching values.
     */
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    /**
     * This block shape repeats unchanged for 02 through 06: an int entry, then Strings suffixed
     * _01, _02 and _ichi. Each is its own column, so setting the int leaves its Strings as they
     * were.
     */
    public int realmGet$ir09_01();
    public void realmSet$ir09_01(int value);
    public String realmGet$ir09_01_01();
    public void realmSet$ir09_01_01(String value);
    public String realmGet$ir09_01_02();
    public void realmSet$ir09_01_02(String value);
    public String realmGet$ir09_01_ichi();
    public void realmSet$ir09_01_ichi(String value);
    public int realmGet$ir09_02();
    public void realmSet$ir09_02(int value);
    public String realmGet$ir09_02_01();
    public void realmSet$ir09_02_01(String value);
    public String realmGet$ir09_02_02();
    public void realmSet$ir09_02_02(String value);
    public String realmGet$ir09_02_ichi();
    public void realmSet$ir09_02_ichi(String value);
    public int realmGet$ir09_03();
    public void realmSet$ir09_03(int value);
    public String realmGet$ir09_03_01();
    public void realmSet$ir09_03_01(String value);
    public String realmGet$ir09_03_02();
    public void realmSet$ir09_03_02(String value);
    public String realmGet$ir09_03_ichi();
    public void realmSet$ir09_03_ichi(String value);
    public int realmGet$ir09_04();
    public void realmSet$ir09_04(int value);
    public String realmGet$ir09_04_01();
    public void realmSet$ir09_04_01(String value);
    public String realmGet$ir09_04_02();
    public void realmSet$ir09_04_02(String value);
    public String realmGet$ir09_04_ichi();
    public void realmSet$ir09_04_ichi(String value);
    public int realmGet$ir09_05();
    public void realmSet$ir09_05(int value);
    public String realmGet$ir09_05_01();
    public void realmSet$ir09_05_01(String value);
    public String realmGet$ir09_05_02();
    public void realmSet$ir09_05_02(String value);
    public String realmGet$ir09_05_ichi();
    public void realmSet$ir09_05_ichi(String value);
    public int realmGet$ir09_06();
    public void realmSet$ir09_06(int value);
    public String realmGet$ir09_06_01();
    public void realmSet$ir09_06_01(String value);
    public String realmGet$ir09_06_02();
    public void realmSet$ir09_06_02(String value);
    public String realmGet$ir09_06_ichi();
    public void realmSet$ir09_06_ichi(String value);
    /**
     * ir09_yohi, ir09_etc and ir09_kekka sit outside the numbered blocks. yohi and kekka are
     * primitive ints and cannot be null; etc is a String.
     */
    public int realmGet$ir09_yohi();
    public void realmSet$ir09_yohi(int value);
    public String realmGet$ir09_etc();
    public void realmSet$ir09_etc(String value);
    public int realmGet$ir09_kekka();
    public void realmSet$ir09_kekka(int value);
    /**
     * PhotoFolder is the only field without the ir09 prefix, and its capital P is part of the name
     * the accessors must match.
     */
    public String realmGet$PhotoFolder();
    public void realmSet$PhotoFolder(String value);
}
