/*
 * Declares get/set pairs for an int id, an int SyubetsuId, a String name and an int DispOrder.
 */
package io.realm;

public interface MasterItemAttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$SyubetsuId();
    public void realmSet$SyubetsuId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$DispOrder();
    public void realmSet$DispOrder(int value);
}
