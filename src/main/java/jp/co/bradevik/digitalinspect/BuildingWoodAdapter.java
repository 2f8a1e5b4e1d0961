/*
 * Binds a live Realm collection of wooden-building records to list rows, one row per record
 * showing its id, name and address. Row taps and delete-button taps both go to the one listener
 * set through setOnItemClickListner. The list screen tells the two apart by view id and reads the
 * record id back from the row's id text.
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

/**
 * 建物一覧画面で使用するRecyclerViewAdapter
 */

public class BuildingWoodAdapter extends RealmRecyclerViewAdapter<BuildingWoodAttrib, BuildingWoodAdapter.BuildingWoodViewHolder> {
    // listenerの実態。クリックイベントが発生したタイミングでこのlistenerを呼び出す
    private View.OnClickListener listener;
    /**
     * Same collection passed to the superclass; getItemCount reads its size directly.
     */
    private OrderedRealmCollection<BuildingWoodAttrib> objects;

    static class BuildingWoodViewHolder extends RecyclerView.ViewHolder {
        TextView id;
        TextView buildingname;
        TextView address;
        Button button_delete;
        final LinearLayout linearLayout;

        BuildingWoodViewHolder(View v) {
            super(v);
            id = (TextView) v.findViewById(R.id.building_id);
            linearLayout = (LinearLayout) v.findViewById(R.id.building_item_layout);
            button_delete = (Button) v.findViewById(R.id.building_delete_button);
            buildingname = (TextView) v.findViewById(R.id.building_row_name);
            address = (TextView) v.findViewById(R.id.building_row_address);
        }
    }

    /**
     * Passing true to the superclass makes the adapter follow changes in the Realm results, so
     * rows track records added or deleted elsewhere.
     */
    BuildingWoodAdapter(OrderedRealmCollection<BuildingWoodAttrib> realmResults) {
        super(realmResults, true);
        this.objects = realmResults;
        setHasStableIds(true);
    }

    @Override
    public BuildingWoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v =inflater.inflate(R.layout.building_row, parent, false);
        return new BuildingWoodViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BuildingWoodViewHolder holder, final int position) {
        final BuildingWoodAttrib obj = getItem(position);
        // The id is shown as decimal text, and the list screen parses this same text back with
        // Integer.parseInt to find the record.
        holder.id.setText(String.valueOf(obj.getId()));
        holder.buildingname.setText(obj.getBuildingname());
        holder.address.setText(obj.getAddress());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still applies;
                // both handlers pass the tapped view itself, not the row, to the listener.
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

    public void setOnItemClickListner(View.OnClickListener listner) {
        this.listener = listner;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
