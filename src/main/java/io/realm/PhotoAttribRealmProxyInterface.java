/*
 * Declares get/set pairs for the fields of a photo record. These are int ids, four boolean flags,
 * and Strings for comments, picture paths and names, and check values. The record has an int
 * buildingid alongside the String fields bui_id and bui_small_id.
 */
package io.realm;

public interface PhotoAttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$naigaiid();
    public void realmSet$naigaiid(int value);
    public int realmGet$parentid();
    public void realmSet$parentid(int value);
    /**
     * check_s, check_e, check_n and check_w are primitive booleans, so each holds only true or
     * false and has no unset state.
     */
    public boolean realmGet$check_s();
    public void realmSet$check_s(boolean value);
    public boolean realmGet$check_e();
    public void realmSet$check_e(boolean value);
    public boolean realmGet$check_n();
    public void realmSet$check_n(boolean value);
    public boolean realmGet$check_w();
    public void realmSet$check_w(boolean value);
    public String realmGet$datacomment();
    public void realmSet$datacomment(String value);
    /**
     * The path and the file name are separate fields, for the full picture and for the thumbnail
     * alike.
     */
    public String realmGet$photopicturepath();
    public void realmSet$photopicturepath(String value);
    public String realmGet$photopicturename();
    public void realmSet$photopicturename(String value);
    public String realmGet$thumbpicturepath();
    public void realmSet$thumbpicturepath(String value);
    public String realmGet$thumbpicturename();
    public void realmSet$thumbpicturename(String value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public String realmGet$bui_id();
    public void realmSet$bui_id(String value);
    public String realmGet$bui_small_id();
    public void realmSet$bui_small_id(String value);
    /**
     * check_state and check_1 to check_5 are Strings, unlike the four boolean check_ fields above,
     * even though they share the prefix.
     */
    public String realmGet$check_state();
    public void realmSet$check_state(String value);
    public String realmGet$check_1();
    public void realmSet$check_1(String value);
    public String realmGet$check_2();
    public void realmSet$check_2(String value);
    public String realmGet$check_3();
    public void realmSet$check_3(String value);
    public String realmGet$check_4();
    public void realmSet$check_4(String value);
    public String realmGet$check_5();
    public void realmSet$check_5(String value);
    public String realmGet$inputcomment();
    public void realmSet$inputcomment(String value);
}
