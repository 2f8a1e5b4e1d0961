/*
 * RecyclerView adapter over a live Realm collection of MasterItemAttrib rows. Each row shows the
 * item's id, syubetsu id, display order and name in the master_row layout. Taps on the row body,
 * the edit button and the delete button all go to the single listener registered through
 * setOnItemClickListner, and that listener receives the view that was tapped.
 */
package jp.co.bradevik.digitalinspect;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class MasterItemAdapter extends RealmRecyclerViewAdapter<MasterItemAttrib, MasterItemAdapter.MasterItemViewHolder> {
    /**
     * Keeps the collection given to the constructor, which getItemCount sizes.
     */
    private OrderedRealmCollection<MasterItemAttrib> objects;
    private View.OnClickListener listener;

    MasterItemAdapter(OrderedRealmCollection<MasterItemAttrib> MasterItemAttribs) {
        // Passing true turns on auto-update, so the list is redrawn when the underlying Realm data
        // changes.
        super(MasterItemAttribs, true);
        objects = MasterItemAttribs;
        setHasStableIds(true);
    }

    @Override
    public MasterItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.master_row, parent, false);
        return new MasterItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MasterItemViewHolder holder, int position) {
        final MasterItemAttrib obj = getItem(position);

        holder.id.setText(String.valueOf(obj.getId()));
        holder.syubetsuid.setText(String.valueOf(obj.getSyubetsuId()));
        // The view named linkid shows the display order, not a link id.
        holder.linkid.setText(String.valueOf(obj.getDispOrder()));

        holder.name.setText(obj.getName());

        // リスナをセット
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        holder.button_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        holder.button_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }


    /**
     * Replaces the one shared listener; it is read at tap time, so a later call also applies to
     * rows already bound.
     */
    public void setOnItemClickListner(View.OnClickListener listner) {
        listener = listner;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }


    static class MasterItemViewHolder extends RecyclerView.ViewHolder {
        TextView id;
        TextView linkid;
        TextView syubetsuid;
        TextView name;
        final LinearLayout linearLayout;
        Button    button_delete;
        Button    button_edit;

        MasterItemViewHolder(View view) {
            super(view);
            id        = (TextView) view.findViewById(R.id.mst_item_id);
            linkid    = (TextView) view.findViewById(R.id.mst_DispOrder);
            syubetsuid = (TextView) view.findViewById(R.id.mst_syubetsu_id);
            name      = (TextView) view.findViewById(R.id.mst_item_name);

            // The row container and the two buttons are the clickable views wired up in
            // onBindViewHolder.
            linearLayout  = (LinearLayout) view.findViewById(R.id.mst_item_layout);
            button_delete = (Button) view.findViewById(R.id.mst_delete_button);
            button_edit   = (Button) view.findViewById(R.id.mst_edit_button);
        }
    }

}
