/*
 * Stand-in for Realm (io.realm is not served here and its core is native): the ordered collection
 * that RealmResults is and RealmRecyclerViewAdapter takes.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
