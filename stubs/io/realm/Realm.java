/*
 * Stand-in for Realm (io.realm is not served here and its core is native). It keeps the objects of
 * each model class in memory for the life of the process: a stored object is the instance in the
 * store, so setters called on it inside a transaction persist. Fields are read by name through
 * reflection; copyToRealmOrUpdate matches on the @PrimaryKey field. After each commit, adapters
 * made with autoUpdate refresh. cancelTransaction ends the transaction without rolling back.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Map<Class<?>, List<RealmObject>> store = new HashMap<>();
    private static boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The store lives from here for the process; there is no file to open. */
    public static void init(Context context) {
        store.clear();
        inTransaction = false;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        RealmRecyclerViewAdapter.refreshAll();
    }

    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** Runs at once on this thread, then calls onSuccess, or onError after cancelling. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                       Transaction.OnError onError) {
        beginTransaction();
        try {
            transaction.execute(new Realm());
        } catch (Throwable e) {
            cancelTransaction();
            onError.onError(e);
            return;
        }
        commitTransaction();
        onSuccess.onSuccess();
    }

    /**
     * Stores the values of object under its primary key: an object already stored with that key
     * takes the values, otherwise a new stored copy is added. Returns the stored object; the
     * argument itself stays unmanaged, as with Realm.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        try {
            Field key = null;
            for (Field f : object.getClass().getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    key = f;
                }
            }
            if (key == null) {
                throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key");
            }
            key.setAccessible(true);
            List<RealmObject> table = table(object.getClass());
            E stored = null;
            for (RealmObject o : table) {
                if (key.get(o).equals(key.get(object))) {
                    stored = (E) o;
                }
            }
            if (stored == null) {
                stored = (E) object.getClass().getDeclaredConstructor().newInstance();
                table.add(stored);
            }
            for (Field f : object.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(stored, f.get(object));
                }
            }
            return stored;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    static List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = store.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.put(clazz, table);
        }
        return table;
    }

    /** The named field of clazz, readable; an unknown name fails as in Realm. */
    static Field field(Class<?> clazz, String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
