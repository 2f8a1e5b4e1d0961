/*
 * Declares get/set pairs for two int fields, Pc_id and id, and for nine String fields whose names
 * all begin with C.
 */
package io.realm;

public interface ConstructAttribRealmProxyInterface {
    /**
     * Pc_id and id are separate int accessors, and nothing here links them.
     */
    public int realmGet$Pc_id();
    public void realmSet$Pc_id(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$CName();
    public void realmSet$CName(String value);
    public String realmGet$CUkeoi();
    public void realmSet$CUkeoi(String value);
    public String realmGet$CKikan();
    public void realmSet$CKikan(String value);
    /**
     * CYear, CJizenDate and CJigoDate are held as Strings, so no date or number checks apply at
     * this level.
     */
    public String realmGet$CYear();
    public void realmSet$CYear(String value);
    public String realmGet$CKoku();
    public void realmSet$CKoku(String value);
    public String realmGet$CNumber();
    public void realmSet$CNumber(String value);
    public String realmGet$CJizenDate();
    public void realmSet$CJizenDate(String value);
    public String realmGet$CJigoDate();
    public void realmSet$CJigoDate(String value);
    public String realmGet$CTantou();
    public void realmSet$CTantou(String value);
}
