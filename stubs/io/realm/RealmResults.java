/*
 * Stand-in for Realm (io.realm is not served here and its core is native): live results. Each
 * access runs the query and the sort again, so results built once show objects stored or deleted
 * by later commits, as Realm's auto-updating results do.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmQuery<E> query;
    private final Field sortField;
    private final Sort sortOrder;

    RealmResults(RealmQuery<E> query, Field sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private List<E> current() {
        List<E> found = query.run();
        if (sortField != null) {
            Collections.sort(found, new Comparator<E>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(E a, E b) {
                    Comparable<Object> x = (Comparable<Object>) Realm.get(sortField, a);
                    Object y = Realm.get(sortField, b);
                    int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                    return sortOrder == Sort.ASCENDING ? c : -c;
                }
            });
        }
        return found;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, Realm.field(query.getModelClass(), fieldName), sortOrder);
    }

    /** Deletes every object that matches now; like Realm, only inside a write transaction. */
    public boolean deleteAllFromRealm() {
        Realm.checkInTransaction();
        List<E> found = current();
        Realm.table(query.getModelClass()).removeAll(found);
        return !found.isEmpty();
    }
}
