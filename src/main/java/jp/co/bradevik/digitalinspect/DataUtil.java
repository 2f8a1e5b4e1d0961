/*
 * Keeps the per-building inspection records in a Realm database for two kinds of building: wood,
 * with tables Wood01 to Wood24, and rebar, with tables Rebar01 to Rebar17, where 04 is split into
 * 0401 and 0402. The two Create methods open the default realm and start one write transaction.
 * They add one or two blank rows per table tied to the building id, commit, and close. The two
 * Delete methods instead run on a realm passed in by a caller that already holds a transaction,
 * and remove that building's rows from the same tables plus its photo rows. setInputToMaster adds
 * a name to a master item table on first use and raises its DispOrder on each repeat. Every new id
 * is the table's highest id plus one.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Holds no fields or instance state, and every method is static. Each method either opens, commits
 * and closes its own default realm (the two Create methods and setInputToMaster) or works inside a
 * write transaction owned by its caller (the two Delete methods).
 */
public class DataUtil {

    /**
     * 木部：建物に紐づくレコード削除
     * @param realm
     * @param bid
     */
    static public void DeleteWoodBuiDb(Realm realm, int bid) {

            // This method uses the caller's realm and opens no transaction of its own. The caller
            // must already be inside a write transaction on that realm, because Realm throws on
            // deletes made outside one. A table with no rows for bid is left as it is, since an
            // empty result deletes nothing. Rows are matched on buildingid (photo rows also on
            // their kind), and tables not listed here keep their rows.
            RealmResults<Wood01Attrib> Wood01Attribres = realm.where(Wood01Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood01Attribres!=null) {
                Wood01Attribres.deleteAllFromRealm();
            }

            // Each table is queried and cleared on its own, so the order of these blocks carries
            // no meaning. Example: with bid 4, a Wood02 row whose buildingid is 4 is removed and
            // one whose buildingid is 5 stays.
            RealmResults<Wood02Attrib> Wood02Attribres = realm.where(Wood02Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood02Attribres!=null) {
                Wood02Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood03Attrib> Wood03Attribres = realm.where(Wood03Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood03Attribres!=null) {
                Wood03Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood04Attrib> Wood04Attribres = realm.where(Wood04Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood04Attribres!=null) {
                Wood04Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood05Attrib> Wood05Attribres = realm.where(Wood05Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood05Attribres!=null) {
                Wood05Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood06Attrib> Wood06Attribres = realm.where(Wood06Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood06Attribres!=null) {
                Wood06Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood07Attrib> Wood07Attribres = realm.where(Wood07Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood07Attribres!=null) {
                Wood07Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood08Attrib> Wood08Attribres = realm.where(Wood08Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood08Attribres!=null) {
                Wood08Attribres.deleteAllFromRealm();
            }

            // Wood01 through Wood24 here are the same tables CreateWoodBuiDb fills. A building
            // made by that method therefore keeps no attribute rows once this has run and the
            // caller commits.
            RealmResults<Wood09Attrib> Wood09Attribres = realm.where(Wood09Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood09Attribres!=null) {
                Wood09Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood10Attrib> Wood10Attribres = realm.where(Wood10Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood10Attribres!=null) {
                Wood10Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood11Attrib> Wood11Attribres = realm.where(Wood11Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood11Attribres!=null) {
                Wood11Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood12Attrib> Wood12Attribres = realm.where(Wood12Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood12Attribres!=null) {
                Wood12Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood13Attrib> Wood13Attribres = realm.where(Wood13Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood13Attribres!=null) {
                Wood13Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood14Attrib> Wood14Attribres = realm.where(Wood14Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood14Attribres!=null) {
                Wood14Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood15Attrib> Wood15Attribres = realm.where(Wood15Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood15Attribres!=null) {
                Wood15Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood16Attrib> Wood16Attribres = realm.where(Wood16Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood16Attribres!=null) {
                Wood16Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood17Attrib> Wood17Attribres = realm.where(Wood17Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood17Attribres!=null) {
                Wood17Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood18Attrib> Wood18Attribres = realm.where(Wood18Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood18Attribres!=null) {
                Wood18Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood19Attrib> Wood19Attribres = realm.where(Wood19Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood19Attribres!=null) {
                Wood19Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood20Attrib> Wood20Attribres = realm.where(Wood20Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood20Attribres!=null) {
                Wood20Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood21Attrib> Wood21Attribres = realm.where(Wood21Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood21Attribres!=null) {
                Wood21Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood22Attrib> Wood22Attribres = realm.where(Wood22Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood22Attribres!=null) {
                Wood22Attribres.deleteAllFromRealm();
            }

            RealmResults<Wood23Attrib> Wood23Attribres = realm.where(Wood23Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood23Attribres!=null) {
                Wood23Attribres.deleteAllFromRealm();
            }

            // Wood24 is the last wood table. A woodNN table added to CreateWoodBuiDb needs its own
            // block here as well, or its rows keep the deleted building's id.
            RealmResults<Wood24Attrib> Wood24Attribres = realm.where(Wood24Attrib.class).equalTo("buildingid", bid).findAll();
            if(Wood24Attribres!=null) {
                Wood24Attribres.deleteAllFromRealm();
            }

            // Only the wood photo rows ("iw" bui_id) of the building: rebar buildings number their
            // ids separately, so a rebar building may have the same buildingid.
            RealmResults<PhotoAttrib> photoAttribs = realm.where(PhotoAttrib.class).equalTo("buildingid", bid).beginsWith("bui_id", "iw").findAll();
            if(photoAttribs!=null) {
                photoAttribs.deleteAllFromRealm();
            }

    }
    /**
     * 鉄筋：建物に紐づくレコード削除
     * @param realm
     * @param bid
     */
    static public void DeleteRevarBuiDb(Realm realm, int bid) {

            // Like DeleteWoodBuiDb, this works on the caller's realm inside the caller's open
            // write transaction and opens or closes nothing itself. A table with no rows for bid
            // is left unchanged.
            RealmResults<Rebar01Attrib> Rebar01Attribres = realm.where(Rebar01Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar01Attribres!=null) {
                Rebar01Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar02Attrib> Rebar02Attribres = realm.where(Rebar02Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar02Attribres!=null) {
                Rebar02Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar03Attrib> Rebar03Attribres = realm.where(Rebar03Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar03Attribres!=null) {
                Rebar03Attribres.deleteAllFromRealm();
            }

            // This section is stored as two tables, Rebar0401 and Rebar0402, and each is cleared
            // by its own block. Removing either block would leave that table's rows behind.
            RealmResults<Rebar0401Attrib> Rebar0401Attribres = realm.where(Rebar0401Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar0401Attribres!=null) {
                Rebar0401Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar0402Attrib> Rebar0402Attribres = realm.where(Rebar0402Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar0402Attribres!=null) {
                Rebar0402Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar05Attrib> Rebar05Attribres = realm.where(Rebar05Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar05Attribres!=null) {
                Rebar05Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar06Attrib> Rebar06Attribres = realm.where(Rebar06Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar06Attribres!=null) {
                Rebar06Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar07Attrib> Rebar07Attribres = realm.where(Rebar07Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar07Attribres!=null) {
                Rebar07Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar08Attrib> Rebar08Attribres = realm.where(Rebar08Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar08Attribres!=null) {
                Rebar08Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar09Attrib> Rebar09Attribres = realm.where(Rebar09Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar09Attribres!=null) {
                Rebar09Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar10Attrib> Rebar10Attribres = realm.where(Rebar10Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar10Attribres!=null) {
                Rebar10Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar11Attrib> Rebar11Attribres = realm.where(Rebar11Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar11Attribres!=null) {
                Rebar11Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar12Attrib> Rebar12Attribres = realm.where(Rebar12Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar12Attribres!=null) {
                Rebar12Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar13Attrib> Rebar13Attribres = realm.where(Rebar13Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar13Attribres!=null) {
                Rebar13Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar14Attrib> Rebar14Attribres = realm.where(Rebar14Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar14Attribres!=null) {
                Rebar14Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar15Attrib> Rebar15Attribres = realm.where(Rebar15Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar15Attribres!=null) {
                Rebar15Attribres.deleteAllFromRealm();
            }

            RealmResults<Rebar16Attrib> Rebar16Attribres = realm.where(Rebar16Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar16Attribres!=null) {
                Rebar16Attribres.deleteAllFromRealm();
            }

            // The 18 tables cleared here (01 to 03, 0401, 0402, 05 to 17) are the same 18 that
            // CreateRebarBuiDb fills. Keep the two lists in step when a table is added or removed.
            RealmResults<Rebar17Attrib> Rebar17Attribres = realm.where(Rebar17Attrib.class).equalTo("buildingid", bid).findAll();
            if(Rebar17Attribres!=null) {
                Rebar17Attribres.deleteAllFromRealm();
            }

            // Only the rebar photo rows ("ir" bui_id) of the building, as DeleteWoodBuiDb keeps to wood.
            RealmResults<PhotoAttrib> photoAttribs = realm.where(PhotoAttrib.class).equalTo("buildingid", bid).beginsWith("bui_id", "ir").findAll();
            if(photoAttribs!=null) {
                photoAttribs.deleteAllFromRealm();
            }

    }

    /**
     * 木部：建物にひも付けられたレコード作成
     * @param bid
     */
    public static void CreateWoodBuiDb(int bid) {

        // The method opens its own instance and closes it at the end, so the caller passes no
        // realm. getDefaultInstance returns the thread's shared instance. If that instance is
        // already in a write transaction, beginTransaction throws, so this must be called outside
        // any transaction, unlike the Delete methods. Nothing checks for existing rows with this
        // bid, so a second call for the same building adds another full set.
        Realm realm = Realm.getDefaultInstance();

        // One transaction covers every insert, so 33 rows in 24 tables become visible together at
        // commitTransaction. Wood01, 04, 06, 10, 11, 12, 15, 21 and 24 each get two rows; the
        // other 15 tables get one each.
        realm.beginTransaction();

        // Create an object
        int maxid;
        // A new id is the table's current highest id plus one, or 1 on an empty table: with ids 3
        // and 7 the new row gets 8. The size check comes first because max on an empty table
        // returns null, and intValue would then throw.
        if(realm.where(Wood01Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood01Attrib.class).max("id").intValue() + 1;
        }
        Wood01Attrib wood01Attrib = new Wood01Attrib();
        wood01Attrib.setId(maxid);
        wood01Attrib.setBuildingid(bid);
        // The two Wood01 rows differ only in naigaiid: 1 for this row and 2 for the next. Every
        // table filled in pairs below keeps that same 1-then-2 order.
        wood01Attrib.setNaigaiid(1);
        // copyToRealmOrUpdate matches on the primary key id. Because maxid is above every stored
        // id, it inserts a new row here rather than replacing one.
        realm.copyToRealmOrUpdate(wood01Attrib);

        // Create an object
        if(realm.where(Wood01Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood01Attrib.class).max("id").intValue() + 1;
        }
        Wood01Attrib wood01Attrib_naibu = new Wood01Attrib();
        wood01Attrib_naibu.setId(maxid);
        wood01Attrib_naibu.setBuildingid(bid);
        wood01Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(wood01Attrib_naibu);

        // Create an object
        if(realm.where(Wood02Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood02Attrib.class).max("id").intValue() + 1;
        }
        Wood02Attrib wood02Attrib = new Wood02Attrib();
        wood02Attrib.setId(maxid);
        wood02Attrib.setBuildingid(bid);
        // Single-row tables such as Wood02 get only an id and buildingid. This method sets nothing
        // else on them, so their other fields keep the model class's initial values.
        realm.copyToRealmOrUpdate(wood02Attrib);

        // Create an object
        if(realm.where(Wood03Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood03Attrib.class).max("id").intValue() + 1;
        }
        Wood03Attrib wood03Attrib = new Wood03Attrib();
        wood03Attrib.setId(maxid);
        wood03Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood03Attrib);

        // Create an object
        if(realm.where(Wood04Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood04Attrib.class).max("id").intValue() + 1;
        }
        // The Wood04 pair follows the same pattern as Wood01: naigaiid 1 first, and the second id
        // is computed only after the first row is stored.
        Wood04Attrib wood04Attrib = new Wood04Attrib();
        wood04Attrib.setId(maxid);
        wood04Attrib.setBuildingid(bid);
        wood04Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(wood04Attrib);

        // Create an object
        if(realm.where(Wood04Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood04Attrib.class).max("id").intValue() + 1;
        }
        Wood04Attrib wood04Attrib_naibu = new Wood04Attrib();
        wood04Attrib_naibu.setId(maxid);
        wood04Attrib_naibu.setBuildingid(bid);
        wood04Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(wood04Attrib_naibu);

        // Create an object
        if(realm.where(Wood05Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood05Attrib.class).max("id").intValue() + 1;
        }
        Wood05Attrib wood05Attrib = new Wood05Attrib();
        wood05Attrib.setId(maxid);
        wood05Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood05Attrib);

        // Create an object
        if(realm.where(Wood06Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood06Attrib.class).max("id").intValue() + 1;
        }
        // Wood06 is another paired table. Its ids are counted apart from Wood04's, so both tables
        // can hold the same id numbers.
        Wood06Attrib wood06Attrib = new Wood06Attrib();
        wood06Attrib.setId(maxid);
        wood06Attrib.setBuildingid(bid);
        wood06Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(wood06Attrib);

        // Create an object
        if(realm.where(Wood06Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood06Attrib.class).max("id").intValue() + 1;
        }
        Wood06Attrib wood06Attrib_naibu = new Wood06Attrib();
        wood06Attrib_naibu.setId(maxid);
        wood06Attrib_naibu.setBuildingid(bid);
        wood06Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(wood06Attrib_naibu);

        // Create an object
        if(realm.where(Wood07Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood07Attrib.class).max("id").intValue() + 1;
        }
        Wood07Attrib wood07Attrib = new Wood07Attrib();
        wood07Attrib.setId(maxid);
        wood07Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood07Attrib);

        // Create an object
        if(realm.where(Wood08Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood08Attrib.class).max("id").intValue() + 1;
        }
        Wood08Attrib wood08Attrib = new Wood08Attrib();
        wood08Attrib.setId(maxid);
        wood08Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood08Attrib);

        // Create an object
        if(realm.where(Wood09Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood09Attrib.class).max("id").intValue() + 1;
        }
        Wood09Attrib wood09Attrib = new Wood09Attrib();
        wood09Attrib.setId(maxid);
        wood09Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood09Attrib);

        // intNaigai is 1 in both branches, so the first Wood10 row always gets naigaiid 1, like
        // the other pairs. datasize only decides between id 1 and the highest id plus one.
        int intNaigai;
        int datasize = realm.where(Wood10Attrib.class).findAll().size();
        // Create an object
        if(datasize == 0){
            intNaigai = 1;
            maxid = 1;
        }else {
            intNaigai = 1;
            maxid = realm.where(Wood10Attrib.class).max("id").intValue() + 1;
        }
        Wood10Attrib wood10Attrib = new Wood10Attrib();
        wood10Attrib.setId(maxid);
        wood10Attrib.setBuildingid(bid);
        wood10Attrib.setNaigaiid(intNaigai);
        realm.copyToRealmOrUpdate(wood10Attrib);

        // Create an object
        int datasize1 = realm.where(Wood10Attrib.class).findAll().size();
        if(datasize1 == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood10Attrib.class).max("id").intValue() + 1;
        }
        Wood10Attrib wood10Attrib_naibu = new Wood10Attrib();
        wood10Attrib_naibu.setId(maxid);
        wood10Attrib_naibu.setBuildingid(bid);
        wood10Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(wood10Attrib_naibu);

        // Create an object
        if(realm.where(Wood11Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood11Attrib.class).max("id").intValue() + 1;
        }
        // Wood11 and Wood12 are filled in pairs exactly like Wood01, with no special handling.
        Wood11Attrib wood11Attrib = new Wood11Attrib();
        wood11Attrib.setId(maxid);
        wood11Attrib.setBuildingid(bid);
        wood11Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(wood11Attrib);

        // Create an object
        if(realm.where(Wood11Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood11Attrib.class).max("id").intValue() + 1;
        }
        Wood11Attrib wood11Attrib_naibu = new Wood11Attrib();
        wood11Attrib_naibu.setId(maxid);
        wood11Attrib_naibu.setBuildingid(bid);
        wood11Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(wood11Attrib_naibu);

        // Create an object
        if(realm.where(Wood12Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood12Attrib.class).max("id").intValue() + 1;
        }
        Wood12Attrib wood12Attrib = new Wood12Attrib();
        wood12Attrib.setId(maxid);
        wood12Attrib.setBuildingid(bid);
        wood12Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(wood12Attrib);

        // Create an object
        if(realm.where(Wood12Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood12Attrib.class).max("id").intValue() + 1;
        }
        Wood12Attrib wood12Attrib_naibu = new Wood12Attrib();
        wood12Attrib_naibu.setId(maxid);
        wood12Attrib_naibu.setBuildingid(bid);
        wood12Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(wood12Attrib_naibu);

        // Create an object
        if(realm.where(Wood13Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood13Attrib.class).max("id").intValue() + 1;
        }
        Wood13Attrib wood13Attrib = new Wood13Attrib();
        wood13Attrib.setId(maxid);
        wood13Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood13Attrib);

        // Create an object
        if(realm.where(Wood14Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood14Attrib.class).max("id").intValue() + 1;
        }
        Wood14Attrib wood14Attrib = new Wood14Attrib();
        wood14Attrib.setId(maxid);
        wood14Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood14Attrib);

        // Create an object
        if(realm.where(Wood15Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood15Attrib.class).max("id").intValue() + 1;
        }
        Wood15Attrib wood15Attrib = new Wood15Attrib();
        wood15Attrib.setId(maxid);
        wood15Attrib.setBuildingid(bid);
        wood15Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(wood15Attrib);

        // Create an object
        if(realm.where(Wood15Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood15Attrib.class).max("id").intValue() + 1;
        }
        Wood15Attrib wood15Attrib_naibu = new Wood15Attrib();
        wood15Attrib_naibu.setId(maxid);
        wood15Attrib_naibu.setBuildingid(bid);
        wood15Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(wood15Attrib_naibu);

        // Create an object
        if(realm.where(Wood16Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood16Attrib.class).max("id").intValue() + 1;
        }
        Wood16Attrib wood16Attrib = new Wood16Attrib();
        wood16Attrib.setId(maxid);
        wood16Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood16Attrib);

        // Create an object
        if(realm.where(Wood17Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood17Attrib.class).max("id").intValue() + 1;
        }
        Wood17Attrib wood17Attrib = new Wood17Attrib();
        wood17Attrib.setId(maxid);
        wood17Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood17Attrib);

        // Create an object
        if(realm.where(Wood18Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood18Attrib.class).max("id").intValue() + 1;
        }
        Wood18Attrib wood18Attrib = new Wood18Attrib();
        wood18Attrib.setId(maxid);
        wood18Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood18Attrib);

        // Wood19 gets a single row. Each table computes its ids from its own rows only, so the
        // same number can be an id in Wood18 and in Wood19 at once.
        if(realm.where(Wood19Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood19Attrib.class).max("id").intValue() + 1;
        }
        Wood19Attrib wood19Attrib = new Wood19Attrib();
        wood19Attrib.setId(maxid);
        wood19Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood19Attrib);

        // Create an object
        if(realm.where(Wood20Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood20Attrib.class).max("id").intValue() + 1;
        }
        Wood20Attrib wood20Attrib = new Wood20Attrib();
        wood20Attrib.setId(maxid);
        wood20Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood20Attrib);

        // Create an object
        if(realm.where(Wood21Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood21Attrib.class).max("id").intValue() + 1;
        }
        // Wood21 is the second to last paired table. Its naigaiid 2 row below again takes the id
        // one above this row's.
        Wood21Attrib wood21Attrib = new Wood21Attrib();
        wood21Attrib.setId(maxid);
        wood21Attrib.setBuildingid(bid);
        wood21Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(wood21Attrib);

        // Create an object
        if(realm.where(Wood21Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood21Attrib.class).max("id").intValue() + 1;
        }
        Wood21Attrib wood21Attrib_naibu = new Wood21Attrib();
        wood21Attrib_naibu.setId(maxid);
        wood21Attrib_naibu.setBuildingid(bid);
        wood21Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(wood21Attrib_naibu);

        // Create an object
        if(realm.where(Wood22Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood22Attrib.class).max("id").intValue() + 1;
        }
        Wood22Attrib wood22Attrib = new Wood22Attrib();
        wood22Attrib.setId(maxid);
        wood22Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood22Attrib);

        // Create an object
        if(realm.where(Wood23Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood23Attrib.class).max("id").intValue() + 1;
        }
        Wood23Attrib wood23Attrib = new Wood23Attrib();
        wood23Attrib.setId(maxid);
        wood23Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(wood23Attrib);

        // Create an object
        if(realm.where(Wood24Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood24Attrib.class).max("id").intValue() + 1;
        }
        Wood24Attrib wood24Attrib = new Wood24Attrib();
        wood24Attrib.setId(maxid);
        wood24Attrib.setBuildingid(bid);
        wood24Attrib.setNaigaiid(1);
        // Wood24 is the last pair. Once its naigaiid 2 row is stored, all 24 wood tables hold rows
        // for bid.
        realm.copyToRealmOrUpdate(wood24Attrib);

        // Create an object
        if(realm.where(Wood24Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Wood24Attrib.class).max("id").intValue() + 1;
        }
        Wood24Attrib wood24Attrib_naibu = new Wood24Attrib();
        wood24Attrib_naibu.setId(maxid);
        wood24Attrib_naibu.setBuildingid(bid);
        wood24Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(wood24Attrib_naibu);


        // Commit makes all rows from this call visible at once. close then releases the instance
        // obtained at the start of the method.
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 鉄筋：建物にひも付けられたレコード作成
     * @param bid
     */
    public static void CreateRebarBuiDb(int bid) {

        // Uses the same open, begin, commit and close pattern as CreateWoodBuiDb. The same rule
        // applies: do not call it while this thread's default realm is in a write transaction.
        // Repeated calls for one bid add another full set.
        Realm realm = Realm.getDefaultInstance();

        // Inserts 24 rows in 18 tables. Rebar01, 03, 05, 08, 09 and 15 each get a pair with
        // naigaiid 1 and 2; the other 12 tables get one row each.
        realm.beginTransaction();

        // Create an object
        int maxid;
        // Uses the same highest-id-plus-one rule as the wood tables. An empty Rebar01 gives its
        // pair ids 1 and 2.
        if(realm.where(Rebar01Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar01Attrib.class).max("id").intValue() + 1;
        }
        Rebar01Attrib rebar01Attrib = new Rebar01Attrib();
        rebar01Attrib.setId(maxid);
        rebar01Attrib.setBuildingid(bid);
        rebar01Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(rebar01Attrib);

        // Create an object
        if(realm.where(Rebar01Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar01Attrib.class).max("id").intValue() + 1;
        }
        Rebar01Attrib rebar01Attrib_naibu = new Rebar01Attrib();
        rebar01Attrib_naibu.setId(maxid);
        rebar01Attrib_naibu.setBuildingid(bid);
        rebar01Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(rebar01Attrib_naibu);

        // Create an object
        if(realm.where(Rebar02Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar02Attrib.class).max("id").intValue() + 1;
        }
        Rebar02Attrib rebar02Attrib = new Rebar02Attrib();
        rebar02Attrib.setId(maxid);
        rebar02Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar02Attrib);

        // Create an object
        if(realm.where(Rebar03Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar03Attrib.class).max("id").intValue() + 1;
        }
        Rebar03Attrib rebar03Attrib = new Rebar03Attrib();
        rebar03Attrib.setId(maxid);
        rebar03Attrib.setBuildingid(bid);
        rebar03Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(rebar03Attrib);

        // Queried again after the naigaiid 1 Rebar03 row is stored, so this row's id is one above
        // it.
        if(realm.where(Rebar03Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar03Attrib.class).max("id").intValue() + 1;
        }
        Rebar03Attrib rebar03Attrib_naibu = new Rebar03Attrib();
        rebar03Attrib_naibu.setId(maxid);
        rebar03Attrib_naibu.setBuildingid(bid);
        rebar03Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(rebar03Attrib_naibu);

        // Create an object
        if(realm.where(Rebar0401Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar0401Attrib.class).max("id").intValue() + 1;
        }
        // Rebar0401 and Rebar0402 each get one row, matching the two separate tables that
        // DeleteRevarBuiDb clears.
        Rebar0401Attrib rebar0401Attrib = new Rebar0401Attrib();
        rebar0401Attrib.setId(maxid);
        rebar0401Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar0401Attrib);

        // Create an object
        if(realm.where(Rebar0402Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar0402Attrib.class).max("id").intValue() + 1;
        }
        Rebar0402Attrib rebar0402Attrib = new Rebar0402Attrib();
        rebar0402Attrib.setId(maxid);
        rebar0402Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar0402Attrib);

        // Create an object
        if(realm.where(Rebar05Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar05Attrib.class).max("id").intValue() + 1;
        }
        Rebar05Attrib rebar05Attrib = new Rebar05Attrib();
        rebar05Attrib.setId(maxid);
        rebar05Attrib.setBuildingid(bid);
        rebar05Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(rebar05Attrib);

        if(realm.where(Rebar05Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar05Attrib.class).max("id").intValue() + 1;
        }
        Rebar05Attrib rebar05Attrib_naibu = new Rebar05Attrib();
        rebar05Attrib_naibu.setId(maxid);
        rebar05Attrib_naibu.setBuildingid(bid);
        rebar05Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(rebar05Attrib_naibu);

        // Create an object
        if(realm.where(Rebar06Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar06Attrib.class).max("id").intValue() + 1;
        }
        Rebar06Attrib rebar06Attrib = new Rebar06Attrib();
        rebar06Attrib.setId(maxid);
        rebar06Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar06Attrib);

        // Create an object
        if(realm.where(Rebar07Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar07Attrib.class).max("id").intValue() + 1;
        }
        Rebar07Attrib rebar07Attrib = new Rebar07Attrib();
        rebar07Attrib.setId(maxid);
        rebar07Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar07Attrib);

        // Create an object
        if(realm.where(Rebar08Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar08Attrib.class).max("id").intValue() + 1;
        }
        Rebar08Attrib rebar08Attrib = new Rebar08Attrib();
        rebar08Attrib.setId(maxid);
        rebar08Attrib.setBuildingid(bid);
        rebar08Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(rebar08Attrib);

        // Create an object
        int datasize = realm.where(Rebar08Attrib.class).findAll().size();
        if(datasize == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar08Attrib.class).max("id").intValue() + 1;
        }
        Rebar08Attrib rebar08Attrib_naibu = new Rebar08Attrib();
        rebar08Attrib_naibu.setId(maxid);
        rebar08Attrib_naibu.setBuildingid(bid);
        rebar08Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(rebar08Attrib_naibu);

        // Create an object
        int datasize1 = realm.where(Rebar09Attrib.class).findAll().size();
        if(datasize1 == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar09Attrib.class).max("id").intValue() + 1;
        }
        Rebar09Attrib rebar09Attrib = new Rebar09Attrib();
        rebar09Attrib.setId(maxid);
        rebar09Attrib.setBuildingid(bid);
        rebar09Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(rebar09Attrib);

        // Create an object
        if(realm.where(Rebar09Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar09Attrib.class).max("id").intValue() + 1;
        }
        // The naigaiid 2 Rebar09 row takes the id one above the naigaiid 1 row stored just before
        // it.
        Rebar09Attrib rebar09Attri_naibu = new Rebar09Attrib();
        rebar09Attri_naibu.setId(maxid);
        rebar09Attri_naibu.setBuildingid(bid);
        rebar09Attri_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(rebar09Attri_naibu);

        // Create an object
        if(realm.where(Rebar10Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar10Attrib.class).max("id").intValue() + 1;
        }
        Rebar10Attrib rebar10Attrib = new Rebar10Attrib();
        rebar10Attrib.setId(maxid);
        rebar10Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar10Attrib);

        // Create an object
        if(realm.where(Rebar11Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar11Attrib.class).max("id").intValue() + 1;
        }
        Rebar11Attrib rebar11Attrib = new Rebar11Attrib();
        rebar11Attrib.setId(maxid);
        rebar11Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar11Attrib);

        // Create an object
        if(realm.where(Rebar12Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar12Attrib.class).max("id").intValue() + 1;
        }
        Rebar12Attrib rebar12Attrib = new Rebar12Attrib();
        rebar12Attrib.setId(maxid);
        rebar12Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar12Attrib);

        // Create an object
        if(realm.where(Rebar13Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar13Attrib.class).max("id").intValue() + 1;
        }
        Rebar13Attrib rebar13Attrib = new Rebar13Attrib();
        rebar13Attrib.setId(maxid);
        rebar13Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar13Attrib);

        // Create an object
        if(realm.where(Rebar14Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar14Attrib.class).max("id").intValue() + 1;
        }
        Rebar14Attrib rebar14Attrib = new Rebar14Attrib();
        rebar14Attrib.setId(maxid);
        rebar14Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar14Attrib);

        // Create an object
        if(realm.where(Rebar15Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar15Attrib.class).max("id").intValue() + 1;
        }
        Rebar15Attrib rebar15Attrib = new Rebar15Attrib();
        rebar15Attrib.setId(maxid);
        rebar15Attrib.setBuildingid(bid);
        rebar15Attrib.setNaigaiid(1);
        realm.copyToRealmOrUpdate(rebar15Attrib);

        // Create an object
        if(realm.where(Rebar15Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar15Attrib.class).max("id").intValue() + 1;
        }
        Rebar15Attrib rebar15Attrib_naibu = new Rebar15Attrib();
        rebar15Attrib_naibu.setId(maxid);
        rebar15Attrib_naibu.setBuildingid(bid);
        rebar15Attrib_naibu.setNaigaiid(2);
        realm.copyToRealmOrUpdate(rebar15Attrib_naibu);

        // Create an object
        if(realm.where(Rebar16Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar16Attrib.class).max("id").intValue() + 1;
        }
        // Rebar16 and Rebar17 are single-row tables, like the other 12 tables filled without a
        // naigaiid.
        Rebar16Attrib rebar16Attrib = new Rebar16Attrib();
        rebar16Attrib.setId(maxid);
        rebar16Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar16Attrib);

        // Create an object
        if(realm.where(Rebar17Attrib.class).findAll().size() == 0){
            maxid = 1;
        }else {
            maxid = realm.where(Rebar17Attrib.class).max("id").intValue() + 1;
        }
        Rebar17Attrib rebar17Attrib = new Rebar17Attrib();
        rebar17Attrib.setId(maxid);
        rebar17Attrib.setBuildingid(bid);
        realm.copyToRealmOrUpdate(rebar17Attrib);

        // Commits all 24 rows at once, then releases the instance opened at the start of the
        // method.
        realm.commitTransaction();
        realm.close();
    }
    /**
     * Records name under category syubetsu in MasterItemAttrib. If no row has both that SyubetsuId
     * and that exact name, it adds one with a new id; otherwise it adds 1 to the first matching
     * row's DispOrder. It opens, commits and closes its own default realm, so like the Create
     * methods it must be called outside a write transaction.
     */
    public static void setInputToMaster(String name, int syubetsu){
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // A match needs both fields equal. The same name under another syubetsu counts as a
        // different item and gets its own row.
        int size = realm.where(MasterItemAttrib.class).equalTo("SyubetsuId", syubetsu).equalTo("name",name).findAll().size();

        MasterItemAttrib mstitem;
        if(size == 0){
            // allsize counts the whole table, not just this category, because ids are taken from
            // one sequence shared by all categories.
            int allsize = realm.where(MasterItemAttrib.class).findAll().size();
            int maxid;
            if(allsize == 0){
                // Here maxid holds the current highest id, and the +1 is added when the id is set.
                // An empty table gives id 1, and a table whose ids reach 12 gives 13. The 0 also
                // keeps max from running on an empty table, where it returns null.
                maxid = 0;
            }else {
                maxid = realm.where(MasterItemAttrib.class).max("id").intValue();
            }
            mstitem = new MasterItemAttrib();
            mstitem.setId(maxid + 1);
            mstitem.setSyubetsuId(syubetsu);
            // Only id, category and name are set. DispOrder keeps the model's initial value until
            // the first repeat of this name.
            mstitem.setName(name);

            realm.copyToRealmOrUpdate(mstitem);
        }else{
            // size is above 0 in this branch, so findFirst returns a row rather than null. If
            // several rows share this category and name, only the first one found has its
            // DispOrder raised.
            mstitem = (MasterItemAttrib)realm.where(MasterItemAttrib.class).equalTo("SyubetsuId",syubetsu).equalTo("name",name).findFirst();
            int dispno = mstitem.getDispOrder();
            // Each repeat raises the stored value by one: a DispOrder of 2 becomes 3.
            dispno ++;
            mstitem.setDispOrder(dispno);
            // mstitem came from the query and is live in this realm, so setDispOrder already wrote
            // the value inside the transaction. copyToRealmOrUpdate then matches it by id to that
            // same row.
            realm.copyToRealmOrUpdate(mstitem);
        }

        // The commit stores either the new row or the raised DispOrder, and close releases the
        // instance opened at the start of the method.
        realm.commitTransaction();
        realm.close();
    }

}
