/*
 * Stand-in for Realm (io.realm is not served here and its core is native): base class of the
 * models. A stored (managed) object is the very instance kept in Realm's in-memory store.
 */
package io.realm;

public abstract class RealmObject {

    /** Removes this stored object; like Realm, only inside a write transaction. */
    public final void deleteFromRealm() {
        Realm.checkInTransaction();
        Realm.table(getClass()).remove(this);
    }
}
