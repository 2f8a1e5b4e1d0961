/*
 * Rebar08Attrib is a Realm model that stores one record per int id: a building id, a naigaiid
 * code, a photo folder string, four int codes, eight numbered slots (01 to 08) and a free-text
 * field. Each slot holds an _ichi string, an int and an _01 string. As in the other models, public
 * getters and setters forward to realmGet$/realmSet$ methods, and only those methods touch the
 * private fields, so a proxy that overrides them sees every access. The constructor sets each int
 * to 0 and each string to "" through those setters, after injecting the proxy's object context.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.Rebar08AttribRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * The class supplies a realmGet$/realmSet$ pair for every declared field; adding a column means
 * adding a pair, a public getter and setter, and a default in the constructor.
 */
public class Rebar08Attrib extends RealmObject implements Rebar08AttribRealmProxyInterface {

	/**
	 * The id is not generated here and starts at 0, so the caller must give each object a distinct
	 * id before storing it; Realm allows only one stored object of this class per key value.
	 */
	@PrimaryKey
	private int id;  //ID
	private int  buildingid;  //建物ID
	/**
	 * A plain int column with default 0; no setter checks its range, so any int value is accepted
	 * and stored.
	 */
	private int  naigaiid;  //内外の区分判定値
	private String PhotoFolder;  //写真フォルダ
	private int ir08_kekka;  //検査結果
	/**
	 * These three ints are independent of the slots below; each defaults to 0 and is never derived
	 * from other fields.
	 */
	private int ir08_jyuko_jyuto;
	private int ir08_kofujiki;
	private int ir08_yh_youfuyou;

	/**
	 * The eight slots are separate named columns, not a list, so code that walks them must address
	 * each slot by name, for example getIr08_03_ichi, getIr08_03 and getIr08_03_01 for slot 3. The
	 * 01 to 08 order exists only in the names.
	 */
	private String     ir08_01_ichi;  //1 位置
	private int        ir08_01;
	private String       ir08_01_01;

	private String     ir08_02_ichi;  //2 位置
	private int        ir08_02;
	private String       ir08_02_01;

	private String     ir08_03_ichi;  //3 位置
	private int        ir08_03;
	private String       ir08_03_01;

	private String     ir08_04_ichi;  //4 位置
	private int        ir08_04;
	private String       ir08_04_01;
	private String     ir08_05_ichi;  //5 位置
	private int        ir08_05;
	private String       ir08_05_01;
	private String     ir08_06_ichi;  //6 位置
	private int        ir08_06;
	private String       ir08_06_01;
	private String     ir08_07_ichi;  //7 位置
	private int        ir08_07;
	private String       ir08_07_01;
	private String     ir08_08_ichi;  //8 位置
	private int        ir08_08;
	private String       ir08_08_01;

	/**
	 * Defaults to ""; its setter stores whatever string it is given, null included.
	 */
	private String ir08_etc;  //報告事項等

	//各Getter・Setter
	public int getId() {
		// Reads through realmGet$id, not the field, so a proxy override supplies the value when
		// the object is managed.
		return realmGet$id();
	}
	public void setId(final int id) {
		this.realmSet$id(id);
	}

	public int getBuildingid() {
		return realmGet$buildingid();
	}
	public void setBuildingid(final int buildingid) {
		this.realmSet$buildingid(buildingid);
	}

	public int getNaigaiid() {
		return realmGet$naigaiid();
	}
	public void setNaigaiid(final int naigaiid) {
		// Passes the value straight to realmSet$naigaiid; nothing here validates it against other
		// fields.
		this.realmSet$naigaiid(naigaiid);
	}
	public String getPhotoFolder() {
		return realmGet$PhotoFolder();
	}
	public void setPhotoFolder(final String photoFolder) {
		this.realmSet$PhotoFolder(photoFolder);
	}
	public int getIr08_kekka() {
		return realmGet$ir08_kekka();
	}
	public void setIr08_kekka(final int ir08_kekka) {
		this.realmSet$ir08_kekka(ir08_kekka);
	}
	public int getIr08_jyuko_jyuto() {
		return realmGet$ir08_jyuko_jyuto();
	}
	public void setIr08_jyuko_jyuto(final int ir08_jyuko_jyuto) {
		this.realmSet$ir08_jyuko_jyuto(ir08_jyuko_jyuto);
	}
	public int getIr08_kofujiki() {
		return realmGet$ir08_kofujiki();
	}
	public void setIr08_kofujiki(final int ir08_kofujiki) {
		this.realmSet$ir08_kofujiki(ir08_kofujiki);
	}
	public int getIr08_yh_youfuyou() {
		return realmGet$ir08_yh_youfuyou();
	}
	public void setIr08_yh_youfuyou(final int ir08_yh_youfuyou) {
		this.realmSet$ir08_yh_youfuyou(ir08_yh_youfuyou);
	}

	/**
	 * The one-line form behaves exactly like the multi-line accessors; the trailing semicolon is
	 * an empty declaration with no effect.
	 */
	public String getIr08_01_ichi() {return realmGet$ir08_01_ichi();};
	public void setIr08_01_ichi(final String ir08_01_ichi) {this.realmSet$ir08_01_ichi(ir08_01_ichi);};
	public int getIr08_01() {
		return realmGet$ir08_01();
	}
	public void setIr08_01(final int ir08_01) {
		// Changing a slot's int leaves that slot's _ichi and _01 strings as they were; callers
		// that reset a slot must clear all three.
		this.realmSet$ir08_01(ir08_01);
	}
	public String getIr08_01_01() {
		return realmGet$ir08_01_01();
	}
	public void setIr08_01_01(final String ir08_01_01) {
		// No null check: null is stored as given and replaces the "" default.
		this.realmSet$ir08_01_01(ir08_01_01);
	}

	public String getIr08_02_ichi() {return realmGet$ir08_02_ichi();};
	public void setIr08_02_ichi(final String ir08_02_ichi) {this.realmSet$ir08_02_ichi(ir08_02_ichi);};
	public int getIr08_02() {
		return realmGet$ir08_02();
	}
	public void setIr08_02(final int ir08_02) {
		this.realmSet$ir08_02(ir08_02);
	}
	public String getIr08_02_01() {
		return realmGet$ir08_02_01();
	}
	public void setIr08_02_01(final String ir08_02_01) {
		this.realmSet$ir08_02_01(ir08_02_01);
	}

	public String getIr08_03_ichi() {return realmGet$ir08_03_ichi();};
	public void setIr08_03_ichi(final String ir08_03_ichi) {this.realmSet$ir08_03_ichi(ir08_03_ichi);};
	public int getIr08_03() {
		return realmGet$ir08_03();
	}
	public void setIr08_03(final int ir08_03) {
		this.realmSet$ir08_03(ir08_03);
	}
	public String getIr08_03_01() {
		return realmGet$ir08_03_01();
	}
	public void setIr08_03_01(final String ir08_03_01) {
		this.realmSet$ir08_03_01(ir08_03_01);
	}

	public String getIr08_04_ichi() {return realmGet$ir08_04_ichi();};
	public void setIr08_04_ichi(final String ir08_04_ichi) {this.realmSet$ir08_04_ichi(ir08_04_ichi);};
	public int getIr08_04() {
		return realmGet$ir08_04();
	}
	public void setIr08_04(final int ir08_04) {
		this.realmSet$ir08_04(ir08_04);
	}
	public String getIr08_04_01() {
		return realmGet$ir08_04_01();
	}
	public void setIr08_04_01(final String ir08_04_01) {
		this.realmSet$ir08_04_01(ir08_04_01);
	}

	public String getIr08_05_ichi() {return realmGet$ir08_05_ichi();};
	public void setIr08_05_ichi(final String ir08_05_ichi) {this.realmSet$ir08_05_ichi(ir08_05_ichi);};
	public int getIr08_05() {
		return realmGet$ir08_05();
	}
	public void setIr08_05(final int ir08_05) {
		this.realmSet$ir08_05(ir08_05);
	}
	public String getIr08_05_01() {
		return realmGet$ir08_05_01();
	}
	public void setIr08_05_01(final String ir08_05_01) {
		this.realmSet$ir08_05_01(ir08_05_01);
	}

	public String getIr08_06_ichi() {return realmGet$ir08_06_ichi();};
	public void setIr08_06_ichi(final String ir08_06_ichi) {this.realmSet$ir08_06_ichi(ir08_06_ichi);};
	public int getIr08_06() {
		return realmGet$ir08_06();
	}
	public void setIr08_06(final int ir08_06) {
		this.realmSet$ir08_06(ir08_06);
	}
	public String getIr08_06_01() {
		return realmGet$ir08_06_01();
	}
	public void setIr08_06_01(final String ir08_06_01) {
		this.realmSet$ir08_06_01(ir08_06_01);
	}

	public String getIr08_07_ichi() {return realmGet$ir08_07_ichi();};
	public void setIr08_07_ichi(final String ir08_07_ichi) {this.realmSet$ir08_07_ichi(ir08_07_ichi);};
	public int getIr08_07() {
		return realmGet$ir08_07();
	}
	public void setIr08_07(final int ir08_07) {
		this.realmSet$ir08_07(ir08_07);
	}
	public String getIr08_07_01() {
		return realmGet$ir08_07_01();
	}
	public void setIr08_07_01(final String ir08_07_01) {
		this.realmSet$ir08_07_01(ir08_07_01);
	}

	/**
	 * Slot 8 is the last slot; a ninth would need a new field, accessors, a realmGet$/realmSet$
	 * pair and a constructor default.
	 */
	public String getIr08_08_ichi() {return realmGet$ir08_08_ichi();};
	public void setIr08_08_ichi(final String ir08_08_ichi) {this.realmSet$ir08_08_ichi(ir08_08_ichi);};
	public int getIr08_08() {
		return realmGet$ir08_08();
	}
	public void setIr08_08(final int ir08_08) {
		this.realmSet$ir08_08(ir08_08);
	}
	public String getIr08_08_01() {
		return realmGet$ir08_08_01();
	}
	public void setIr08_08_01(final String ir08_08_01) {
		this.realmSet$ir08_08_01(ir08_08_01);
	}

	public String getIr08_etc() {
		return realmGet$ir08_etc();
	}
	public void setIr08_etc(final String ir08_etc) {
		// Stores the argument unchanged, so null or an empty string both pass through.
		this.realmSet$ir08_etc(ir08_etc);
	}

	public Rebar08Attrib() {
		// Realm proxies need their object context before any field is set
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Defaults are set through realmSet$ so a proxy's overrides receive them; two objects
		// built this way share id 0 until one is reassigned.
		this.realmSet$id(0);
		this.realmSet$buildingid(0);
		this.realmSet$naigaiid(0);
		this.realmSet$PhotoFolder("");
		this.realmSet$ir08_kekka(0);
		this.realmSet$ir08_jyuko_jyuto(0);
		this.realmSet$ir08_kofujiki(0);
		this.realmSet$ir08_yh_youfuyou(0);

		// Each slot is reset as a group of three: _ichi to "", the int to 0 and _01 to "",
		// matching the declaration order above.
		this.realmSet$ir08_01_ichi("");
		this.realmSet$ir08_01(0);
		this.realmSet$ir08_01_01("");

		this.realmSet$ir08_02_ichi("");
		this.realmSet$ir08_02(0);
		this.realmSet$ir08_02_01("");

		this.realmSet$ir08_03_ichi("");
		this.realmSet$ir08_03(0);
		this.realmSet$ir08_03_01("");

		this.realmSet$ir08_04_ichi("");
		this.realmSet$ir08_04(0);
		this.realmSet$ir08_04_01("");

		this.realmSet$ir08_05_ichi("");
		this.realmSet$ir08_05(0);
		this.realmSet$ir08_05_01("");

		this.realmSet$ir08_06_ichi("");
		this.realmSet$ir08_06(0);
		this.realmSet$ir08_06_01("");

		this.realmSet$ir08_07_ichi("");
		this.realmSet$ir08_07(0);
		this.realmSet$ir08_07_01("");

		this.realmSet$ir08_08_ichi("");
		this.realmSet$ir08_08(0);
		this.realmSet$ir08_08_01("");

		// After this line no field of a new object holds null; only a later setter call can put
		// one there.
		this.realmSet$ir08_etc("");
	}

	/**
	 * The base accessors below read and write the plain fields, which is what an unmanaged object
	 * made with new uses.
	 */
	@Override
	public int realmGet$id() {
		return id;
	}

	@Override
	public void realmSet$id(int value) {
		this.id = value;
	}

	@Override
	public int realmGet$buildingid() {
		return buildingid;
	}

	@Override
	public void realmSet$buildingid(int value) {
		this.buildingid = value;
	}

	@Override
	public int realmGet$naigaiid() { return naigaiid; }

	@Override
	public void realmSet$naigaiid(int value) {
		this.naigaiid = value;
	}

	@Override
	public String realmGet$PhotoFolder() {
		return PhotoFolder;
	}

	@Override
	public void realmSet$PhotoFolder(String value) {
		this.PhotoFolder = value;
	}

	@Override
	public int realmGet$ir08_kekka() {
		return ir08_kekka;
	}

	@Override
	public void realmSet$ir08_kekka(int value) {
		this.ir08_kekka = value;
	}

	@Override
	public int realmGet$ir08_jyuko_jyuto() {
		return ir08_jyuko_jyuto;
	}

	@Override
	public void realmSet$ir08_jyuko_jyuto(int value) {
		this.ir08_jyuko_jyuto = value;
	}

	@Override
	public int realmGet$ir08_kofujiki() {
		return ir08_kofujiki;
	}

	@Override
	public void realmSet$ir08_kofujiki(int value) {
		this.ir08_kofujiki = value;
	}

	@Override
	public int realmGet$ir08_yh_youfuyou() {
		return ir08_yh_youfuyou;
	}

	@Override
	public void realmSet$ir08_yh_youfuyou(int value) {
		this.ir08_yh_youfuyou = value;
	}

	@Override
	public int realmGet$ir08_01() {
		return ir08_01;
	}

	@Override
	public void realmSet$ir08_01(int value) {
		this.ir08_01 = value;
	}

	/**
	 * The slot accessors below come in mixed order, string before int for some slots, but each
	 * method maps only to its own field, so the order has no effect on behaviour.
	 */
	@Override
	public String realmGet$ir08_01_01() {return ir08_01_01;}

	@Override
	public void realmSet$ir08_01_01(String value) {
		this.ir08_01_01 = value;
	}

	@Override
	public String realmGet$ir08_02_01() {return ir08_02_01;}

	@Override
	public void realmSet$ir08_02_01(String value) {
		this.ir08_02_01 = value;
	}

	@Override
	public int realmGet$ir08_02() {return ir08_02;}

	@Override
	public void realmSet$ir08_02(int value) {
		this.ir08_02 = value;
	}
	/**
	 * Slot 3's _01 string; as with the other slots, it is independent of ir08_03 and of
	 * ir08_03_ichi.
	 */
	@Override
	public String realmGet$ir08_03_01() {return ir08_03_01;}
	@Override
	public void realmSet$ir08_03_01(String value) {
		this.ir08_03_01 = value;
	}

	@Override
	public int realmGet$ir08_03() {
		return ir08_03;
	}
	@Override
	public void realmSet$ir08_03(int value) {
		this.ir08_03 = value;
	}

	@Override
	public String realmGet$ir08_04_01() {
		return ir08_04_01;
	}
	@Override
	public void realmSet$ir08_04_01(String value) {
		this.ir08_04_01 = value;
	}

	@Override
	public int realmGet$ir08_04() {
		return ir08_04;
	}

	@Override
	public void realmSet$ir08_04(int value) {
		this.ir08_04 = value;
	}

	@Override
	public String realmGet$ir08_05_01() {
		return ir08_05_01;
	}
	@Override
	public void realmSet$ir08_05_01(String value) {
		this.ir08_05_01 = value;
	}
	@Override
	public int realmGet$ir08_05() {
		return ir08_05;
	}
	@Override
	public void realmSet$ir08_05(int value) {
		this.ir08_05 = value;
	}

	@Override
	public String realmGet$ir08_06_01() {
		return ir08_06_01;
	}
	@Override
	public void realmSet$ir08_06_01(String value) {
		this.ir08_06_01 = value;
	}
	@Override
	public int realmGet$ir08_06() {
		return ir08_06;
	}
	@Override
	public void realmSet$ir08_06(int value) {
		this.ir08_06 = value;
	}

	@Override
	public String realmGet$ir08_07_01() {
		return ir08_07_01;
	}
	@Override
	public void realmSet$ir08_07_01(String value) {
		this.ir08_07_01 = value;
	}
	@Override
	public int realmGet$ir08_07() {
		return ir08_07;
	}
	@Override
	public void realmSet$ir08_07(int value) {
		this.ir08_07 = value;
	}

	@Override
	public String realmGet$ir08_08_01() {
		return ir08_08_01;
	}
	@Override
	public void realmSet$ir08_08_01(String value) {
		this.ir08_08_01 = value;
	}
	@Override
	public int realmGet$ir08_08() {
		return ir08_08;
	}
	@Override
	public void realmSet$ir08_08(int value) {
		this.ir08_08 = value;
	}

	/**
	 * The _ichi accessors for all eight slots are grouped here, apart from their slots' other
	 * accessors; method order in the class does not affect which field each one reads or writes.
	 */
	@Override
	public String realmGet$ir08_01_ichi() {
		return ir08_01_ichi;
	}
	@Override
	public void realmSet$ir08_01_ichi(String value) {
		this.ir08_01_ichi = value;
	}
	@Override
	public String realmGet$ir08_02_ichi() {
		return ir08_02_ichi;
	}
	@Override
	public void realmSet$ir08_02_ichi(String value) {
		this.ir08_02_ichi = value;
	}
	@Override
	public String realmGet$ir08_03_ichi() {
		return ir08_03_ichi;
	}
	@Override
	public void realmSet$ir08_03_ichi(String value) {
		this.ir08_03_ichi = value;
	}
	@Override
	public String realmGet$ir08_04_ichi() {
		return ir08_04_ichi;
	}
	@Override
	public void realmSet$ir08_04_ichi(String value) {
		this.ir08_04_ichi = value;
	}
	@Override
	public String realmGet$ir08_05_ichi() {
		return ir08_05_ichi;
	}
	@Override
	public void realmSet$ir08_05_ichi(String value) {
		this.ir08_05_ichi = value;
	}
	@Override
	public String realmGet$ir08_06_ichi() {
		return ir08_06_ichi;
	}
	@Override
	public void realmSet$ir08_06_ichi(String value) {
		this.ir08_06_ichi = value;
	}
	@Override
	public String realmGet$ir08_07_ichi() {
		return ir08_07_ichi;
	}
	@Override
	public void realmSet$ir08_07_ichi(String value) {
		this.ir08_07_ichi = value;
	}
	@Override
	public String realmGet$ir08_08_ichi() {
		return ir08_08_ichi;
	}
	@Override
	public void realmSet$ir08_08_ichi(String value) {
		this.ir08_08_ichi = value;
	}

	/**
	 * Last accessor pair; it reads and writes only ir08_etc, which the constructor sets to "".
	 */
	@Override
	public String realmGet$ir08_etc() {
		return ir08_etc;
	}

	@Override
	public void realmSet$ir08_etc(String value) {
		this.ir08_etc = value;
	}
}
