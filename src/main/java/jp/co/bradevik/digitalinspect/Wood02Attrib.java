/*
 * Realm model holding one inspection record. id is the primary key, and buildingid is the field
 * the activity searches on to load and save a building's row. iw02_kekka and iw02_01 hold the
 * radio choices as integer codes, with 0 for none. The other strings hold dialog-entered text and
 * are saved as shown. The constructor sets the strings to empty and the codes to 0, so a new row
 * reads as blank fields and no selection.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wood02Attrib extends RealmObject {
    @PrimaryKey
    private int id;
    private int buildingid;
    private String PhotoFolder;
    /**
     * Result code: 1 ari, 2 nasi, 3 fuka, 4 notarget, 0 none.
     */
    private int iw02_kekka;
    /**
     * Finding code: 1 nasi, 2 ari, 0 none.
     */
    private int iw02_01;
    private String iw02_01_01;
    private String iw02_01_02;
    private String iw02_etc;

    public Wood02Attrib(){
        id = 0;
        PhotoFolder = "";
        iw02_kekka = 0;
        iw02_01 = 0;
        iw02_01_01  = "";
        iw02_01_02  = "";
        iw02_etc = "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public String getPhotoFolder() {
        return PhotoFolder;
    }

    public void setPhotoFolder(String photoFolder) {
        PhotoFolder = photoFolder;
    }

    public int getIw02_kekka() {
        return iw02_kekka;
    }

    public void setIw02_kekka(int iw02_kekka) {
        this.iw02_kekka = iw02_kekka;
    }

    public int getIw02_01() {
        return iw02_01;
    }

    public void setIw02_01(int iw02_01) {
        this.iw02_01 = iw02_01;
    }

    public String getIw02_01_01() {
        return iw02_01_01;
    }

    public void setIw02_01_01(String iw02_01_01) {
        this.iw02_01_01 = iw02_01_01;
    }

    public String getIw02_01_02() {
        return iw02_01_02;
    }

    public void setIw02_01_02(String iw02_01_02) {
        this.iw02_01_02 = iw02_01_02;
    }

    public String getIw02_etc() {
        return iw02_etc;
    }

    public void setIw02_etc(String iw02_etc) {
        this.iw02_etc = iw02_etc;
    }
}
