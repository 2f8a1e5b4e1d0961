/*
 * Realm model for the answers Rebar10Activity edits: one overall result code, two sub-item codes,
 * three name texts and a free note, linked to a building through buildingid.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Rebar10Attrib extends RealmObject {

    /**
     * Primary key; Rebar10Activity uses it only as the photo parent id and finds records by
     * buildingid instead.
     */
    @PrimaryKey
    private int id;

    private int buildingid;

    /**
     * ir10_kekka holds 1 to 4 for the result buttons, and ir10_01 and ir10_02 hold 1 or 2; 0
     * always means nothing chosen.
     */
    private int ir10_kekka;
    private int ir10_01;
    private String ir10_01_01;
    private String ir10_01_02;
    private int ir10_02;
    private String ir10_02_01;
    private String ir10_etc;

    /**
     * Realm needs a public no-argument constructor; this one also sets every code to 0 and every
     * text to an empty string, so new records hold no nulls.
     */
    public Rebar10Attrib(){
        setId(0);
        setBuildingid(0);
        setIr10_kekka(0);
        setIr10_01(0);
        setIr10_01_01("");
        setIr10_01_02("");
        setIr10_02(0);
        setIr10_02_01("");
        setIr10_etc("");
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

    public int getIr10_kekka() {
        return ir10_kekka;
    }

    public void setIr10_kekka(int ir10_kekka) {
        this.ir10_kekka = ir10_kekka;
    }

    public int getIr10_01() {
        return ir10_01;
    }

    public void setIr10_01(int ir10_01) {
        this.ir10_01 = ir10_01;
    }

    public String getIr10_01_01() {
        return ir10_01_01;
    }

    public void setIr10_01_01(String ir10_01_01) {
        this.ir10_01_01 = ir10_01_01;
    }

    public String getIr10_01_02() {
        return ir10_01_02;
    }

    public void setIr10_01_02(String ir10_01_02) {
        this.ir10_01_02 = ir10_01_02;
    }

    public int getIr10_02() {
        return ir10_02;
    }

    public void setIr10_02(int ir10_02) {
        this.ir10_02 = ir10_02;
    }

    public String getIr10_02_01() {
        return ir10_02_01;
    }

    public void setIr10_02_01(String ir10_02_01) {
        this.ir10_02_01 = ir10_02_01;
    }

    public String getIr10_etc() {
        return ir10_etc;
    }

    public void setIr10_etc(String ir10_etc) {
        this.ir10_etc = ir10_etc;
    }
}
