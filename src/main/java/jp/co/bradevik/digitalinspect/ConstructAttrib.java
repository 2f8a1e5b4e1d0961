/*
 * Realm record holding one construction project's details: two ids plus year, number, name,
 * location, period, contractor, person in charge, and start and completion dates, all kept as
 * strings. Realm persists the private fields wherever they are declared, and the getters and
 * setters are the only access to them.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ConstructAttrib extends RealmObject {

    /**
     * Primary key, so two stored records cannot share an id.
     */
    @PrimaryKey
    private int id;                 // id

    // Common settings
    public ConstructAttrib(){
        // New objects default to id 1, Pc_id 0 and empty strings, so getters on a fresh object
        // return "" rather than null; saving one without calling setId targets the record whose
        // key is 1.
        this.id = 1;
        this.Pc_id = 0;
        this.CYear = "";
        this.CNumber = "";
        this.CName = "";
        this.CKoku = "";
        this.CKikan = "";
        this.CUkeoi = "";
        this.CTantou = "";
        this.CJizenDate = "";
        this.CJigoDate = "";
    }

    /**
     * ID of the related construction data record; it starts at 0 in a new object.
     */
    private int Pc_id;

    //--------------------------------------------------------------------------
    //      Accessor
    //-------------------------------------------------------------------------
    // 工事詳細ID
    public int getId() {
        return id;
    }
    public void setId(int value) {
        this.id = value;
    }

    // 工事実態データID
    public int getPc_id() {
        return Pc_id;
    }
    public void setPc_id(int value) {
        this.Pc_id = value;
    }

    // 年度
    private String CYear;
    public String getCYear() {
        return CYear;
    }
    public void setCYear(String value) {
        this.CYear = value;
    }

    // 工事番号
    private String CNumber;
    public String getCNumber() {
        return CNumber;
    }
    public void setCNumber(String value) {
        this.CNumber = value;
    }

    // 工事名
    private String CName;
    public String getCName() {
        return CName;
    }
    public void setCName(String value) {
        this.CName = value;
    }

    // 工事場所
    private String CKoku;
    public String getCKoku() {
        return CKoku;
    }
    public void setCKoku(String value) {
        this.CKoku = value;
    }

    // 工期
    private String CKikan;
    public String getCKikan() {
        return CKikan;
    }
    public void setCKikan(String value) {
        this.CKikan = value;
    }

    // 受注者
    private String CUkeoi;
    public String getCUkeoi() {
        return CUkeoi;
    }
    public void setCUkeoi(String value) {
        this.CUkeoi = value;
    }

    // 担当者
    private String CTantou;
    public String getCTantou() {
        return CTantou;
    }
    public void setCTantou(String value) {
        this.CTantou = value;
    }

    // 着工日
    private String CJizenDate;
    /**
     * Dates are kept as plain strings; no format is enforced here.
     */
    public String getCJizenDate() { return CJizenDate; }
    public void setCJizenDate(String value) {
        this.CJizenDate = value;
    }

    // 竣工日
    private String CJigoDate;
    public String getCJigoDate() { return CJigoDate; }
    public void setCJigoDate(String value) {
        this.CJigoDate = value;
    }
}
