/*
 * Stand-in for Realm (io.realm is not served here and its core is native): a query over the
 * in-memory store of one model class. Conditions are checked against the fields by name; an
 * unknown field or a value of the wrong type fails with IllegalArgumentException, as in Realm.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Predicate<RealmObject>> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return match(fieldName, new Object[]{value});
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return match(fieldName, new Object[]{value});
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return match(fieldName, values);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        Field f = field(fieldName, new Object[]{value});
        conditions.add(object -> {
            Object stored = Realm.get(f, object);
            return stored != null && ((String) stored).startsWith(value);
        });
        return this;
    }

    private RealmQuery<E> match(String fieldName, Object[] accepted) {
        Field f = field(fieldName, accepted);
        List<Object> list = Arrays.asList(accepted);
        conditions.add(object -> list.contains(Realm.get(f, object)));
        return this;
    }

    /** The field of that name, checked to hold values of the given kind. */
    private Field field(String fieldName, Object[] given) {
        Field f = Realm.field(clazz, fieldName);
        Class<?> type = f.getType() == int.class ? Integer.class : f.getType();
        for (Object v : given) {
            if (v != null && !type.isInstance(v)) {
                throw new IllegalArgumentException("Field '" + fieldName + "' is " + f.getType().getSimpleName()
                        + ", not " + v.getClass().getSimpleName());
            }
        }
        return f;
    }

    /** Results that run this query again on each access, so they follow later commits. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, Sort.ASCENDING);
    }

    /** The first match, or null when none. */
    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The largest value of the field among the matches, or null when none. */
    public Number max(String fieldName) {
        Field f = Realm.field(clazz, fieldName);
        Number max = null;
        for (E object : run()) {
            Number n = (Number) Realm.get(f, object);
            if (max == null || n.doubleValue() > max.doubleValue()) {
                max = n;
            }
        }
        return max;
    }

    /** The stored objects that match, in the order they were stored. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : Realm.table(clazz)) {
            boolean match = true;
            for (Predicate<RealmObject> condition : conditions) {
                match &= condition.test(object);
            }
            if (match) {
                found.add((E) object);
            }
        }
        return found;
    }

    Class<E> getModelClass() {
        return clazz;
    }
}
