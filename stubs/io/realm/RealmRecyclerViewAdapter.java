/*
 * Stand-in for Realm's RecyclerView adapter (Realm's adapter library is not served here). With
 * autoUpdate the adapter calls notifyDataSetChanged after every commit; its data, being live
 * RealmResults, then shows the committed objects. A commit made on another thread notifies on the
 * main thread, as Realm notifies on the adapter's looper.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class RealmRecyclerViewAdapter<T extends RealmObject, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private static final Set<RealmRecyclerViewAdapter<?, ?>> autoUpdating =
            Collections.newSetFromMap(new WeakHashMap<RealmRecyclerViewAdapter<?, ?>, Boolean>());
    private final OrderedRealmCollection<T> adapterData;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        if (autoUpdate) {
            autoUpdating.add(this);
        }
    }

    /** Called by Realm after each commit. */
    static void refreshAll() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    refreshAll();
                }
            });
            return;
        }
        for (RealmRecyclerViewAdapter<?, ?> adapter : autoUpdating.toArray(new RealmRecyclerViewAdapter<?, ?>[0])) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    public T getItem(int index) {
        return adapterData == null ? null : adapterData.get(index);
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }
}
