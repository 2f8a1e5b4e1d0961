/*
 * Stand-in for Realm (io.realm is not served here and its core is native): sort order for
 * RealmResults.sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
