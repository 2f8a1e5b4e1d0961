/*
 * Realm model holding the one record edited on the inspector info screen: the engineer's name,
 * type and registration, the lecture institution and certificate number, and the office's name and
 * registration details. The activity reads it with findFirst and saves it through
 * copyToRealmOrUpdate with id 1. Every other member is a plain getter or setter for a single
 * field.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * マスター編集(調査会社情報）の属性
 */
public class MasterInspectorInfoAttrib extends RealmObject {
    /**
     * As the primary key, id decides which stored row copyToRealmOrUpdate replaces.
     */
    @PrimaryKey
    private  int id;               // データベースの行ID（＝１）
    private  String engineer;      // 調査実施者
    private  int engineer_type;    // 調査実施者区分（0:未選択 1〜3:選択した区分）
    private  String engineerregistname;   // 建築士登録名
    /**
     * The activity stores 0 when neither registration button is checked, otherwise 1 or 2.
     */
    private  int engineer_registtype;     // 建築士登録区分
    private  String engineerregistno;     // 建築士登録番号
    private  String lectureinstitution;   // 講習実施機関
    private  String certificateno;        // 修了証明書番号

    private  String officename;           // 事務所名
    private  String officeregistname;     // 事務所登録名
    private  String officeregistno;       // 事務所登録番号


    // ------------------------------------------------------------------------
    // コンストラクタ
    // ------------------------------------------------------------------------
    public MasterInspectorInfoAttrib() {
        // Every String starts as "" and every number as 0, so a new object never carries null text
        // into the form's setText calls. The id of 0 is replaced with 1 by the activity before the
        // first save.
        setId(0);
        setEngineer("");
        setEngineer_type(0);
        setEngineerregistname("");
        setEngineer_registtype(0);
        setEngineerregistno("");
        setLectureinstitution("");
        setCertificateno("");
        setOfficename("");
        setOfficeregistname("");
        setOfficeregistno("");
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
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

    public  String getOfficeregistname() {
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
}
