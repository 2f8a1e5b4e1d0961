/*
 * Defines the Realm table that stores one wooden building's inspection header, keyed by an int id.
 * Each column is a private field reached through a plain getter and setter, and the no-argument
 * constructor fills every string with an empty string and every int with zero. The list screen
 * queries it by the "id" field name, shows buildingname and address in its rows, and reads
 * photofolder to remove the photo directory before deleting the record, so renaming these fields
 * breaks those queries and changes the stored schema.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 建物情報保存テーブル（木造）。BuildingRebarAttrib と同じ列を持つ。
 */
public class BuildingWoodAttrib extends RealmObject {
    /**
     * Realm keeps primary keys unique, so each stored building needs its own id; the list screen
     * finds records with equalTo on this field's name.
     */
    @PrimaryKey
    private int id;
    private int order;                      // 順番
    /**
     * Directory of the building's photos; the delete path on the list screen removes this
     * directory before it removes the record, and keeps the record if that removal throws.
     */
    private String photofolder;
    private String address;                 // 住所
    /**
     * Held as an int code, as are kouzou, ins_kubun1, ins_kubun2, engineer_type,
     * engineer_registtype and documentresult; this class gives no meaning to their values.
     */
    private int address_type;               // 都道府県情報
    private int kouzou;                     // 構造
    /**
     * Area, floor counts and dates are stored as text, not numbers, so this class checks no format
     * or range.
     */
    private String totalarea;               // 延べ面積
    private String iraisya;                 // 依頼者
    private String tatiaisya;               // 立会者
    private String sakuseibi;               // 作成日
    private String mansionname;             // マンション名
    private String buildingname;            // 建物名
    private String roomnumber;              // 号室
    private String upperkaisu;              // 地上階数
    private String underkaisu;              // 地下階数
    private String inspectdate;             // 検査日
    private int ins_kubun1;                 // 検査区分１
    private int ins_kubun2;                 // 検査区分２
    private String engineer;                // 検査者
    private int engineer_type;              // 検査者種類
    private String engineerregistname;      // 検査者資格種別
    private int engineer_registtype;        // 検査者資格
    private String engineerregistno;        // 検査者資格登録番号
    private String lectureinstitution;      // 講習機関
    private String certificateno;           // 修了証明番号
    private String officename;              // 事務所名
    private String officeregistname;        // 事務所登録種別
    private String officeregistno;          // 事務所登録番号
    private int documentresult;             // 書類等検査結果
    private String documentname;            // 書類等検査の場合氏名

    /**
     * Strings start empty rather than null; ints start at 0 and booleans at false.
     */
    public BuildingWoodAttrib() {
        // Starts at 0, so a caller must assign a distinct id before storing; two new records both
        // left at 0 would collide on the primary key.
        id = 0;
        order = 0;
        // Empty strings mean a fresh object shows blank text, not null, when the adapter puts its
        // name and address into the list rows.
        photofolder = "";
        address = "";
        address_type = 0;
        kouzou = 0;
        totalarea = "";
        iraisya = "";
        tatiaisya = "";
        sakuseibi = "";
        mansionname = "";
        buildingname = "";
        roomnumber = "";
        upperkaisu = "";
        underkaisu = "";
        inspectdate = "";
        ins_kubun1 = 0;
        ins_kubun2 = 0;
        engineer = "";
        engineer_type = 0;
        engineerregistname = "";
        engineer_registtype = 0;
        engineerregistno = "";
        lectureinstitution = "";
        certificateno = "";
        officename = "";
        officeregistname = "";
        officeregistno = "";
        documentresult = 0;
        documentname = "";
    }

    /**
     * On an object already stored in Realm, getters read the database directly, so the Realm that
     * owns it must still be open.
     */
    public int getId() {
        return id;
    }

    /**
     * Realm rejects a change of primary key on a stored object, so set the id only before the
     * object is added.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    /**
     * order is kept apart from id; the list screen's query uses findAll with no sort, so this
     * value does not set the row order there.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public String getPhotofolder() {
        return photofolder;
    }

    /**
     * Setters store whatever is passed, null included, so the empty-string defaults hold only
     * until a setter replaces them.
     */
    public void setPhotofolder(String photofolder) {
        this.photofolder = photofolder;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Calling any setter on a stored object needs an open write transaction on its Realm; on an
     * unstored object it just sets the field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public int getAddress_type() {
        return address_type;
    }

    public void setAddress_type(int address_type) {
        this.address_type = address_type;
    }

    public int getKouzou() {
        return kouzou;
    }

    public void setKouzou(int kouzou) {
        this.kouzou = kouzou;
    }

    public String getTotalarea() {
        return totalarea;
    }

    public void setTotalarea(String totalarea) {
        this.totalarea = totalarea;
    }

    public String getIraisya() {
        return iraisya;
    }

    public void setIraisya(String iraisya) {
        this.iraisya = iraisya;
    }

    public String getTatiaisya() {
        return tatiaisya;
    }

    public void setTatiaisya(String tatiaisya) {
        this.tatiaisya = tatiaisya;
    }

    public String getSakuseibi() {
        return sakuseibi;
    }

    public void setSakuseibi(String sakuseibi) {
        this.sakuseibi = sakuseibi;
    }

    public String getMansionname() {
        return mansionname;
    }

    public void setMansionname(String mansionname) {
        this.mansionname = mansionname;
    }

    /**
     * Shown as the row title in the building list, next to the address.
     */
    public String getBuildingname() {
        return buildingname;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public String getUpperkaisu() {
        return upperkaisu;
    }

    public void setUpperkaisu(String upperkaisu) {
        this.upperkaisu = upperkaisu;
    }

    public String getUnderkaisu() {
        return underkaisu;
    }

    public void setUnderkaisu(String underkaisu) {
        this.underkaisu = underkaisu;
    }

    public String getInspectdate() {
        return inspectdate;
    }

    public void setInspectdate(String inspectdate) {
        this.inspectdate = inspectdate;
    }

    public int getIns_kubun1() {
        return ins_kubun1;
    }

    public void setIns_kubun1(int ins_kubun1) {
        this.ins_kubun1 = ins_kubun1;
    }

    public int getIns_kubun2() {
        return ins_kubun2;
    }

    public void setIns_kubun2(int ins_kubun2) {
        this.ins_kubun2 = ins_kubun2;
    }

    public String getEngineer() {
        return engineer;
    }

    public void setEngineer(String engineer) {
        this.engineer = engineer;
    }

    public int getEngineer_type() {
        return engineer_type;
    }

    public void setEngineer_type(int engineer_type) {
        this.engineer_type = engineer_type;
    }

    public String getEngineerregistname() {
        return engineerregistname;
    }

    public void setEngineerregistname(String engineerregistname) {
        this.engineerregistname = engineerregistname;
    }

    public int getEngineer_registtype() {
        return engineer_registtype;
    }

    public void setEngineer_registtype(int engineer_registtype) {
        this.engineer_registtype = engineer_registtype;
    }

    public String getEngineerregistno() {
        return engineerregistno;
    }

    public void setEngineerregistno(String engineerregistno) {
        this.engineerregistno = engineerregistno;
    }

    public String getLectureinstitution() {
        return lectureinstitution;
    }

    public void setLectureinstitution(String lectureinstitution) {
        this.lectureinstitution = lectureinstitution;
    }

    public String getCertificateno() {
        return certificateno;
    }

    public void setCertificateno(String certificateno) {
        this.certificateno = certificateno;
    }

    public String getOfficename() {
        return officename;
    }

    public void setOfficename(String officename) {
        this.officename = officename;
    }

    public String getOfficeregistname() {
        return officeregistname;
    }

    public void setOfficeregistname(String officeregistname) {
        this.officeregistname = officeregistname;
    }

    public String getOfficeregistno() {
        return officeregistno;
    }

    public void setOfficeregistno(String officeregistno) {
        this.officeregistno = officeregistno;
    }

    public int getDocumentresult() {
        return documentresult;
    }

    public void setDocumentresult(int documentresult) {
        this.documentresult = documentresult;
    }

    public String getDocumentname() {
        return documentname;
    }

    /**
     * documentname is the last column; adding a field after it changes the Realm schema like any
     * other field change.
     */
    public void setDocumentname(String documentname) {
        this.documentname = documentname;
    }
}
