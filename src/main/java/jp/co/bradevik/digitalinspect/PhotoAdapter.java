/*
 * Shows a live Realm collection of PhotoAttrib records as rows with the record id, a thumbnail
 * loaded from its stored path, a data text and a comment, plus save and delete buttons. Five views
 * in each row forward their taps to one listener supplied through setOnItemClickListner, which
 * receives the tapped view itself and so must tell the actions apart from that view. Row contents
 * refresh automatically when the Realm data changes.
 */
package jp.co.bradevik.digitalinspect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public  class PhotoAdapter extends RealmRecyclerViewAdapter<PhotoAttrib, PhotoAdapter.PhotoAttribViewHolder> {

    private OrderedRealmCollection<PhotoAttrib> objects;
    private View.OnClickListener listener;
    PhotoAdapter(OrderedRealmCollection<PhotoAttrib> PhotoAttribs) {
        super(PhotoAttribs, true);
        this.objects = PhotoAttribs;
        setHasStableIds(true);
    }

    @Override
    public PhotoAdapter.PhotoAttribViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_row, parent, false);
        return new PhotoAdapter.PhotoAttribViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoAdapter.PhotoAttribViewHolder holder, int position) {
        PhotoAttrib obj = getItem(position);
        holder.id.setText( String.valueOf(obj.getId()));
        holder.data.setText(obj.getDatacomment());
        holder.comment.setText(obj.getInputcomment());
        // The thumbnail file is decoded on every bind, on the UI thread and at full stored size;
        // if the file cannot be decoded, decodeFile returns null and the image view is cleared,
        // which also removes a bitmap left from a recycled row.
        String imagepath= obj.getThumbpicturepath();
        Bitmap imagebitmap = BitmapFactory.decodeFile(imagepath);
        holder.photo_file.setImageBitmap(imagebitmap);

        //クリックリスナーを過去生成オブジェクトに設定してやる。
        holder.delete.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( final View v) {
                listener.onClick(v);
            }
        });

        holder.save.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( final View v) {
                listener.onClick(v);
            }
        });

        holder.photo_file.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( final View v) {
                listener.onClick(v);
            }
        });

        holder.data.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( final View v) {
                listener.onClick(v);
            }
        });

        holder.comment.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( final View v) {
                listener.onClick(v);
            }
        });
    }
    //リスナー登録メソッドを生成
    public void setOnItemClickListner(View.OnClickListener  listner){
        //保存先は　小さいクラス
        this.listener=listner;//指定オプジェクト（イベントの元で上で登録したリスナを使う。）
    }
    @Override
    public int getItemCount() {
        // Counts the same collection the base adapter holds, given in the constructor.
        return objects.size();
    }

    static class PhotoAttribViewHolder extends RecyclerView.ViewHolder {

        TextView id;
        ImageView photo_file;
        TextView data; //転記
        TextView comment;
        Button save;
        Button delete; //削除ボタン
        final LinearLayout linearLayout;

        PhotoAttribViewHolder(View view) {
            super(view);

            // The view ids here must exist in photo_row; linearLayout is looked up but given no
            // listener in this adapter.
            linearLayout = (LinearLayout) view.findViewById(R.id.photolist_layout);
            id = (TextView) view.findViewById(R.id.photo_row_id);
            photo_file = (ImageView) view.findViewById(R.id.photolist_file);
            data = (TextView) view.findViewById(R.id.photolist_data);
            comment = (TextView) view.findViewById(R.id.photolist_comment);

            delete = (Button) view.findViewById(R.id.photolist_delete_button);
            save = (Button) view.findViewById(R.id.photolist_save_button);
        }
    }

}
