/*
 * Declares get/set pairs for eleven fields, three of them int and eight String. Every name and
 * type also appears in both building interfaces above, so values can be copied field by field
 * under the same accessor names.
 */
package io.realm;

public interface MasterInspectorInfoAttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$officename();
    public void realmSet$officename(String value);
    public String realmGet$officeregistname();
    public void realmSet$officeregistname(String value);
    public String realmGet$officeregistno();
    public void realmSet$officeregistno(String value);
    public String realmGet$engineer();
    public void realmSet$engineer(String value);
    public int realmGet$engineer_type();
    public void realmSet$engineer_type(int value);
    public String realmGet$engineerregistname();
    public void realmSet$engineerregistname(String value);
    public String realmGet$engineerregistno();
    public void realmSet$engineerregistno(String value);
    public String realmGet$lectureinstitution();
    public void realmSet$lectureinstitution(String value);
    public String realmGet$certificateno();
    public void realmSet$certificateno(String value);
    /**
     * Declared last, which matches its position in the rebar building interface rather than the
     * wood one.
     */
    public int realmGet$engineer_registtype();
    public void realmSet$engineer_registtype(int value);
}
