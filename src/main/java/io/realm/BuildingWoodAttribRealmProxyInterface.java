/*
 * Declares a realmGet$ and realmSet$ pair for each of thirty int or String fields of a building
 * record, and the getter and setter of a pair share one type. The names and types match the rebar
 * building interface one for one. Only engineer_registtype is declared in a different position,
 * which changes nothing for callers, since Java binds interface methods by name and signature.
 */
package io.realm;

public interface BuildingWoodAttribRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public int realmGet$kouzou();
    public void realmSet$kouzou(int value);
    /**
     * inspectdate, and sakuseibi further down, are Strings, so any date parsing or formatting
     * happens in callers, not in these accessors.
     */
    public String realmGet$inspectdate();
    public void realmSet$inspectdate(String value);
    /**
     * Lowercase photofolder, which is distinct from the PhotoFolder accessors of the Rebar
     * interfaces.
     */
    public String realmGet$photofolder();
    public void realmSet$photofolder(String value);
    public int realmGet$address_type();
    public void realmSet$address_type(int value);
    public int realmGet$documentresult();
    public void realmSet$documentresult(int value);
    public String realmGet$documentname();
    public void realmSet$documentname(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$buildingname();
    public void realmSet$buildingname(String value);
    public String realmGet$officename();
    public void realmSet$officename(String value);
    public String realmGet$officeregistname();
    public void realmSet$officeregistname(String value);
    public String realmGet$officeregistno();
    public void realmSet$officeregistno(String value);
    public String realmGet$engineer();
    public void realmSet$engineer(String value);
    /**
     * engineer_registtype and engineer_type are two separate int fields, each with its own pair.
     */
    public int realmGet$engineer_registtype();
    public void realmSet$engineer_registtype(int value);
    public int realmGet$engineer_type();
    public void realmSet$engineer_type(int value);
    public String realmGet$engineerregistname();
    public void realmSet$engineerregistname(String value);
    public String realmGet$engineerregistno();
    public void realmSet$engineerregistno(String value);
    public String realmGet$sakuseibi();
    public void realmSet$sakuseibi(String value);
    public String realmGet$iraisya();
    public void realmSet$iraisya(String value);
    public int realmGet$ins_kubun1();
    public void realmSet$ins_kubun1(int value);
    public int realmGet$ins_kubun2();
    public void realmSet$ins_kubun2(int value);
    /**
     * upperkaisu, underkaisu and totalarea are Strings too, so the caller must parse the text
     * before doing any arithmetic on them.
     */
    public String realmGet$upperkaisu();
    public void realmSet$upperkaisu(String value);
    public String realmGet$underkaisu();
    public void realmSet$underkaisu(String value);
    public String realmGet$totalarea();
    public void realmSet$totalarea(String value);
    public String realmGet$mansionname();
    public void realmSet$mansionname(String value);
    public String realmGet$roomnumber();
    public void realmSet$roomnumber(String value);
    public String realmGet$tatiaisya();
    public void realmSet$tatiaisya(String value);
    public String realmGet$lectureinstitution();
    public void realmSet$lectureinstitution(String value);
    public String realmGet$certificateno();
    public void realmSet$certificateno(String value);
}
