/*
 * Holds one building's item-14 inspection attributes as a Realm record, keyed by an int primary
 * key and linked to a building through buildingid. It holds two int selections, each with four
 * booleans named for east, west, south and north, plus an int result and a free-text remark. Each
 * field is reached only through its getter and setter. The constructor fills every field with
 * zero, false or an empty string, so a new object starts unselected.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 木造建物の調査項目14の属性.
 */
public class Wood14Attrib extends RealmObject {
    /**
     * The constructor leaves id at 0, so a caller must assign a distinct id before storing a new
     * object; Realm's copy-with-update overwrites a stored row that has the same key.
     */
    @PrimaryKey
    private int id;     // 固有のid

    private int buildingid;     // 対応する建物のid(Building table)
	private int iw14_kekka;
	private int iw14_01;
	/**
	 * The four direction flags are stored separately, so any combination of them, including none
	 * or all four, can be true at once.
	 */
	private boolean iw14_01_01_e;
	private boolean iw14_01_01_w;
	private boolean iw14_01_01_s;
	private boolean iw14_01_01_n;
	private int iw14_02;
	private boolean iw14_02_01_e;
	private boolean iw14_02_01_w;
	private boolean iw14_02_01_s;
	private boolean iw14_02_01_n;
	private String iw14_etc;

    /**
     * Realm needs a public no-argument constructor to build objects when it reads them. Setting
     * each field here gives unsaved objects known starting values.
     */
    public Wood14Attrib() {
        setId(0);

        setBuildingid(0);
		setIw14_kekka(0);
		setIw14_01(0);
		setIw14_01_01_e(false);
		setIw14_01_01_w(false);
		setIw14_01_01_s(false);
		setIw14_01_01_n(false);
		setIw14_02(0);
		setIw14_02_01_e(false);
		setIw14_02_01_w(false);
		setIw14_02_01_s(false);
		setIw14_02_01_n(false);
        // An empty string rather than null means getIw14_etc returns non-null text until a caller
        // passes null to the setter.
        setIw14_etc("");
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


   public int getIw14_kekka() {return iw14_kekka;}
    public void setIw14_kekka(int iw14_kekka) {
		this.iw14_kekka = iw14_kekka;
	}
	
    public int getIw14_01() {return iw14_01;}
    public void setIw14_01(int iw14_01) {
		this.iw14_01 = iw14_01;
	}
	
    public boolean isIw14_01_01_e() {return iw14_01_01_e;}
    public void setIw14_01_01_e(boolean iw14_01_01_e) {
		this.iw14_01_01_e = iw14_01_01_e;
	}
	
    public boolean isIw14_01_01_w() {return iw14_01_01_w;}
    public void setIw14_01_01_w(boolean iw14_01_01_w) {
		this.iw14_01_01_w = iw14_01_01_w;
	}
	
    public boolean isIw14_01_01_s() {return iw14_01_01_s;}
    public void setIw14_01_01_s(boolean iw14_01_01_s) {
		this.iw14_01_01_s = iw14_01_01_s;
	}
	
    public boolean isIw14_01_01_n() {return iw14_01_01_n;}
    public void setIw14_01_01_n(boolean iw14_01_01_n) {
		this.iw14_01_01_n = iw14_01_01_n;
	}
	
    public boolean isIw14_02_01_e() {return iw14_02_01_e;}
    public void setIw14_02_01_e(boolean iw14_02_01_e) {
		this.iw14_02_01_e = iw14_02_01_e;
	}
	
    public boolean isIw14_02_01_w() {return iw14_02_01_w;}
    public void setIw14_02_01_w(boolean iw14_02_01_w) {
		this.iw14_02_01_w = iw14_02_01_w;
	}
	
    public boolean isIw14_02_01_s() {return iw14_02_01_s;}
    public void setIw14_02_01_s(boolean iw14_02_01_s) {
		this.iw14_02_01_s = iw14_02_01_s;
	}
	
    public boolean isIw14_02_01_n() {return iw14_02_01_n;}
    public void setIw14_02_01_n(boolean iw14_02_01_n) {
		this.iw14_02_01_n = iw14_02_01_n;
	}
	
    public int getIw14_02() {return iw14_02;}
    public void setIw14_02(int iw14_02) {
		this.iw14_02 = iw14_02;
	}
	
   public String getIw14_etc() {
        return iw14_etc;
    }

    public void setIw14_etc(String iw14_etc) {
        this.iw14_etc = iw14_etc;
    }
}
