/*
 * Realm-stored record for one inspection photo. It holds integer keys tying it to a building, a
 * parent, a naigai value and a bui/bui_small pair, the names and file paths of the full picture
 * and its thumbnail, two free-text comments, and a group of check fields. The class has only plain
 * getters and setters. PhotoListActivity filters these records by buildingid, bui_id and naigaiid,
 * sorts them by bui_small_id and looks single ones up by id. It then edits their comments or
 * deletes their files through the stored paths.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PhotoAttrib extends RealmObject {
    /**
     * Primary key: copyToRealmOrUpdate in the list screen matches the stored row by this value,
     * and Realm will not hold two records with the same id.
     */
    @PrimaryKey
    private int id;
    /**
     * buildingid, bui_id and naigaiid are the list screen's filter keys, compared with myApp.b_id,
     * myApp.p_bui_id and myApp.b_naigaiid; naigaiid is ignored in panoramic mode.
     */
    private int buildingid;
    private int parentid;
    private int naigaiid;
    private String bui_id;
    /**
     * Sort key for the photo list; being a String it sorts lexically, so "10" comes before "2".
     */
    private String bui_small_id;

	private String photopicturename;
	/**
	 * An empty path means there is no file: the list screen then skips both the file delete and
	 * the photo dialog.
	 */
	private String photopicturepath;
	private String thumbpicturename;
	private String thumbpicturepath;
	/**
	 * The list screen overwrites inputcomment and datacomment with the text of the row's views
	 * when Save is pressed.
	 */
	private String inputcomment;
	private String datacomment;
    /**
     * check_state, the four direction flags and check_1..check_5 are plain stored values with no
     * logic here.
     */
    private String check_state;
    private boolean check_e;
    private boolean check_w;
    private boolean check_s;
    private boolean check_n;
    private String check_1;
    private String check_2;
    private String check_3;
    private String check_4;
    private String check_5;

    /**
     * Realm needs this public no-argument constructor. Strings start as "" rather than null so
     * callers can run getPhotopicturepath().equals("") without a null check.
     */
    public PhotoAttrib() {
        this.id = 0;
        this.buildingid = 0;
        this.parentid = 0;
        this.naigaiid = 0;
        this.bui_id = "";
        this.bui_small_id = "";
        this.photopicturename = "";
        this.photopicturepath = "";
        this.thumbpicturename = "";
        this.thumbpicturepath = "";
        this.inputcomment = "";
        this.datacomment = "";
        this.check_state = "";
        this.check_e = false;
        this.check_w = false;
        this.check_w = false;
        this.check_n = false;
        this.check_1 = "";
        this.check_2 = "";
        this.check_3 = "";
        this.check_4 = "";
        this.check_5 = "";
    }


    public int getId() {
        return id;
    }

    /**
     * On a Realm-managed instance these setters write straight to the database, so they must run
     * inside a write transaction, as the list screen's save handler does.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public int getNaigaiid() {
        return naigaiid;
    }

    public void setNaigaiid(int naigaiid) {
        this.naigaiid = naigaiid;
    }

    public String getBui_id() {
        return bui_id;
    }

    public void setBui_id(String bui_id) {
        this.bui_id = bui_id;
    }

    public String getBui_small_id() {
        return bui_small_id;
    }

    public void setBui_small_id(String bui_small_id) {
        this.bui_small_id = bui_small_id;
    }

    public String getPhotopicturename() {
        return photopicturename;
    }

    public void setPhotopicturename(String photopicturename) {
        this.photopicturename = photopicturename;
    }

    public String getPhotopicturepath() {
        return photopicturepath;
    }

    public void setPhotopicturepath(String photopicturepath) {
        this.photopicturepath = photopicturepath;
    }

    public String getThumbpicturename() {
        return thumbpicturename;
    }

    public void setThumbpicturename(String thumbpicturename) {
        this.thumbpicturename = thumbpicturename;
    }

    public String getThumbpicturepath() {
        return thumbpicturepath;
    }

    public void setThumbpicturepath(String thumbpicturepath) {
        this.thumbpicturepath = thumbpicturepath;
    }

    public String getInputcomment() {
        return inputcomment;
    }

    public void setInputcomment(String inputcomment) {
        this.inputcomment = inputcomment;
    }

    public String getDatacomment() {
        return datacomment;
    }

    public void setDatacomment(String datacomment) {
        this.datacomment = datacomment;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public boolean isCheck_e() {
        return check_e;
    }

    public void setCheck_e(boolean check_e) {
        this.check_e = check_e;
    }

    public boolean isCheck_w() {
        return check_w;
    }

    public void setCheck_w(boolean check_w) {
        this.check_w = check_w;
    }

    public boolean isCheck_s() {
        return check_s;
    }

    public void setCheck_s(boolean check_s) {
        this.check_s = check_s;
    }

    public boolean isCheck_n() {
        return check_n;
    }

    public void setCheck_n(boolean check_n) {
        this.check_n = check_n;
    }

    public String getCheck_1() {
        return check_1;
    }

    public void setCheck_1(String check_1) {
        this.check_1 = check_1;
    }

    public String getCheck_2() {
        return check_2;
    }

    public void setCheck_2(String check_2) {
        this.check_2 = check_2;
    }

    public String getCheck_3() {
        return check_3;
    }

    public void setCheck_3(String check_3) {
        this.check_3 = check_3;
    }

    public String getCheck_4() {
        return check_4;
    }

    public void setCheck_4(String check_4) {
        this.check_4 = check_4;
    }

    public String getCheck_5() {
        return check_5;
    }

    public void setCheck_5(String check_5) {
        this.check_5 = check_5;
    }

}
