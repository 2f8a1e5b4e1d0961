/*
 * Rebar07Attrib is a Realm model that stores one record per int id: a building id, a photo folder
 * string, a set of int codes and several text fields. Each public getter and setter forwards to
 * the matching realmGet$ or realmSet$ method, and only those methods touch the private fields, so
 * a Realm proxy subclass that overrides them sees every read and write. The constructor fills each
 * field with 0 or "" through those same setters.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.Rebar07AttribRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * The class supplies a realmGet$/realmSet$ pair for every field declared below, and the public
 * accessors call only these; a new column follows the same pattern and also needs a default in the
 * constructor.
 */
public class Rebar07Attrib extends RealmObject implements Rebar07AttribRealmProxyInterface {

	/**
	 * The key is not generated here: the constructor sets it to 0, so the caller must assign a
	 * distinct id before storing, since Realm allows only one stored object of this class per key
	 * value.
	 */
	@PrimaryKey
	private int id;  //ID
	private int  buildingid;  //建物ID
	private String PhotoFolder;  //写真フォルダ
	private int ir07_kekka;  //検査結果
	/**
	 * ir07_01 and its _01 to _03 sub-fields are separate columns; nothing in this class links them
	 * or clears the sub-fields when ir07_01 changes.
	 */
	private int        ir07_01;
	private String     ir07_01_01;
	private int        ir07_01_02;
	private int        ir07_01_03;

	private int ir07_02;
	private String    ir07_02_01;
	private int ir07_03;
	private String    ir07_03_01;

	private String ir07_etc;  //報告事項等

	//各Getter・Setter
	public int getId() {
		// Reads through realmGet$id rather than the field, so on a proxy the overriding accessor
		// supplies the value.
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
	public String getPhotoFolder() {
		return realmGet$PhotoFolder();
	}
	public void setPhotoFolder(final String photoFolder) {
		// No null check: a null argument is stored as given and replaces the "" default, so
		// readers of this field must handle null after such a call.
		this.realmSet$PhotoFolder(photoFolder);
	}
	public int getIr07_kekka() {
		return realmGet$ir07_kekka();
	}
	public void setIr07_kekka(final int ir07_kekka) {
		this.realmSet$ir07_kekka(ir07_kekka);
	}

	public int getIr07_01() {
		return realmGet$ir07_01();
	}
	public void setIr07_01(final int ir07_01) {
		this.realmSet$ir07_01(ir07_01);
	}
	public String getIr07_01_01() {
		return realmGet$ir07_01_01();
	}
	public void setIr07_01_01(final String ir07_01_01) {
		this.realmSet$ir07_01_01(ir07_01_01);
	}
	public int getIr07_01_02() {
		return realmGet$ir07_01_02();
	}
	public void setIr07_01_02(final int ir07_01_02) {
		this.realmSet$ir07_01_02(ir07_01_02);
	}
	public int getIr07_01_03() {
		return realmGet$ir07_01_03();
	}
	public void setIr07_01_03(final int ir07_01_03) {
		this.realmSet$ir07_01_03(ir07_01_03);
	}
	public int getIr07_02() {
		return realmGet$ir07_02();
	}
	public void setIr07_02(final int ir07_02) {
		this.realmSet$ir07_02(ir07_02);
	}
	public String getIr07_02_01() {
		return realmGet$ir07_02_01();
	}
	public void setIr07_02_01(final String ir07_02_01) {
		this.realmSet$ir07_02_01(ir07_02_01);
	}
	public int getIr07_03() {
		return realmGet$ir07_03();
	}
	public void setIr07_03(final int ir07_03) {
		this.realmSet$ir07_03(ir07_03);
	}
	public String getIr07_03_01() {
		return realmGet$ir07_03_01();
	}
	public void setIr07_03_01(final String ir07_03_01) {
		this.realmSet$ir07_03_01(ir07_03_01);
	}
	public String getIr07_etc() {
		return realmGet$ir07_etc();
	}
	public void setIr07_etc(final String ir07_etc) {
		this.realmSet$ir07_etc(ir07_etc);
	}

	public Rebar07Attrib() {
		// Realm proxies need their object context before any field is set
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Defaults go through realmSet$ instead of direct assignment so a proxy's overrides
		// receive them; ints start at 0 and strings at "", so a fresh object returns no null until
		// a setter stores one.
		this.realmSet$id(0);
		this.realmSet$buildingid(0);
		this.realmSet$PhotoFolder("");
		this.realmSet$ir07_kekka(0);
		this.realmSet$ir07_01(0);
		this.realmSet$ir07_01_01("");
		this.realmSet$ir07_01_02(0);
		this.realmSet$ir07_01_03(0);
		this.realmSet$ir07_02(0);
		this.realmSet$ir07_02_01("");
		this.realmSet$ir07_03(0);
		this.realmSet$ir07_03_01("");
		this.realmSet$ir07_etc("");
	}

	/**
	 * These base accessors read and write the plain field, which is what an unmanaged object
	 * created with new uses.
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
	public String realmGet$PhotoFolder() {
		return PhotoFolder;
	}

	@Override
	public void realmSet$PhotoFolder(String value) {
		this.PhotoFolder = value;
	}

	@Override
	public int realmGet$ir07_kekka() {
		return ir07_kekka;
	}

	@Override
	public void realmSet$ir07_kekka(int value) {
		this.ir07_kekka = value;
	}

	@Override
	public int realmGet$ir07_01() {
		return ir07_01;
	}

	@Override
	public void realmSet$ir07_01(int value) {
		this.ir07_01 = value;
	}

	@Override
	public String realmGet$ir07_01_01() {
		return ir07_01_01;
	}

	@Override
	public void realmSet$ir07_01_01(String value) {
		this.ir07_01_01 = value;
	}

	@Override
	public int realmGet$ir07_01_02() {
		return ir07_01_02;
	}

	@Override
	public void realmSet$ir07_01_02(int value) {
		this.ir07_01_02 = value;
	}

	@Override
	public int realmGet$ir07_01_03() {
		return ir07_01_03;
	}

	@Override
	public void realmSet$ir07_01_03(int value) {
		this.ir07_01_03 = value;
	}

	@Override
	public int realmGet$ir07_02() {
		return ir07_02;
	}

	@Override
	public void realmSet$ir07_02(int value) {
		this.ir07_02 = value;
	}

	@Override
	public String realmGet$ir07_02_01() {
		return ir07_02_01;
	}

	@Override
	public void realmSet$ir07_02_01(String value) {
		this.ir07_02_01 = value;
	}

	@Override
	public int realmGet$ir07_03() {
		return ir07_03;
	}

	@Override
	public void realmSet$ir07_03(int value) {
		this.ir07_03 = value;
	}

	@Override
	public String realmGet$ir07_03_01() {
		return ir07_03_01;
	}

	@Override
	public void realmSet$ir07_03_01(String value) {
		this.ir07_03_01 = value;
	}

	@Override
	public String realmGet$ir07_etc() {
		return ir07_etc;
	}

	@Override
	public void realmSet$ir07_etc(String value) {
		this.ir07_etc = value;
	}
}
