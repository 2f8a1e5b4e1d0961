/*
 * Declares realmGet$/realmSet$ accessor pairs for one record: int id and buildingid, the int
 * iw09_01 followed by two String fields under its prefix, a String iw09_etc and an int iw09_kekka.
 */
package io.realm;

public interface Wood09AttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingid();
    public void realmSet$buildingid(int value);
    public int realmGet$iw09_01();
    public void realmSet$iw09_01(int value);
    public String realmGet$iw09_01_01();
    public void realmSet$iw09_01_01(String value);
    public String realmGet$iw09_01_02();
    public void realmSet$iw09_01_02(String value);
    public String realmGet$iw09_etc();
    public void realmSet$iw09_etc(String value);
    public int realmGet$iw09_kekka();
    public void realmSet$iw09_kekka(int value);
}
