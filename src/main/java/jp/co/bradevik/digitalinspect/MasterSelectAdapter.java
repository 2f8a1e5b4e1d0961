/*
 * Binds a live Realm collection of MasterItemAttrib rows to a RecyclerView, filling four text
 * cells per row from the record's fields. Row taps are not handled here: each row's layout
 * forwards its click to the single listener given through setOnItemClickListner, which
 * MasterSelectDialog sets to copy the tapped name into its input field.
 */
package jp.co.bradevik.digitalinspect;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public  class MasterSelectAdapter extends RealmRecyclerViewAdapter<MasterItemAttrib, MasterSelectAdapter.MasterSelectViewHolder> {

    private OrderedRealmCollection<MasterItemAttrib> objects;
    private View.OnClickListener listener;
    MasterSelectAdapter(OrderedRealmCollection<MasterItemAttrib> MasterItemAttribs) {
        // Passing true makes the base adapter watch the collection and refresh rows when the Realm
        // data changes, so the list follows edits made elsewhere.
        super(MasterItemAttribs, true);
        this.objects = MasterItemAttribs;
        setHasStableIds(true);
    }

    @Override
    public MasterSelectAdapter.MasterSelectViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.master_select_row, parent, false);
        return new MasterSelectAdapter.MasterSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MasterSelectAdapter.MasterSelectViewHolder holder, int position) {
        MasterItemAttrib obj = getItem(position);
        // Integers are turned into strings first because TextView.setText with an int would be
        // taken as a string resource id.
        holder.id.setText( String.valueOf(obj.getId()));
        holder.syubetsuid.setText( String.valueOf(obj.getSyubetsuId()));
        holder.DispOrder.setText( String.valueOf(obj.getDispOrder()));
        holder.name.setText(obj.getName());

        //クリックリスナーを過去生成オブジェクトに設定してやる。
        holder.linearLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( final View v) {
                listener.onClick(v);
            }
        });
    }
    //リスナー登録メソッドを生成
    public void setOnItemClickListner(View.OnClickListener  listner){
        this.listener=listner;
    }
    @Override
    public int getItemCount() {
        return objects.size();
    }

    static class MasterSelectViewHolder extends RecyclerView.ViewHolder {

        TextView id;
        TextView DispOrder; //いろいろ利用
        TextView syubetsuid; //いろいろ利用
        TextView name;
        final LinearLayout linearLayout;

        MasterSelectViewHolder(View view) {
            super(view);

            id = (TextView) view.findViewById(R.id.mst_select_id);
            DispOrder = (TextView) view.findViewById(R.id.mst_select_link_id);
            syubetsuid = (TextView) view.findViewById(R.id.mst_select_syubetsu_id);
            name = (TextView) view.findViewById(R.id.mst_select_name);
            linearLayout = (LinearLayout) view.findViewById(R.id.mst_select_layout);
        }
    }

}
