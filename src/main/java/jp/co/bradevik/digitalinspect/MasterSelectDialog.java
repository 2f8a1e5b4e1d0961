/*
 * Full-screen dialog that lists master entries of one category from Realm and lets the user pick
 * or type a name. The caller sets the category with setModeSyubetsu, the starting text with
 * setsName and the OK handler with setOkButtonClickListner before the dialog is created, since
 * onCreateDialog and onActivityCreated read those fields. Tapping a row copies its name into the
 * edit field, and getsName returns whatever that field holds. The Realm opened for the list is
 * closed in onDestroyView.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class MasterSelectDialog extends DialogFragment {

    Dialog dialog;

    EditText eId;
    EditText eLinkId;
    EditText eSyubetsuId;

    EditText eName;
    Button btOk;
    private Realm realm;
    private MasterSelectAdapter adapter;
    private RecyclerView recyclerView;

    private View.OnClickListener okButtonClickListner = null;

    /**
     * sId, sSyubetsuId and sLinkId are only stored and returned through their accessors; sName
     * seeds the edit field once in onActivityCreated.
     */
    String sId = "";
    String sSyubetsuId = "";

    String sLinkId = "";
    String sName = "";

    /**
     * Category value the query filters on; it is read when the dialog is built, so it must be set
     * before showing.
     */
    int modeSyubetsu;


    public static MasterSelectDialog newInstance() {
        return new MasterSelectDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 画面回転しても破棄させない設定
        setRetainInstance(true);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.input_new_select_dialog, null, false);

        // EditTextを取得
        eName = (EditText) view.findViewById(R.id.input_ns_master_name);
        btOk = (Button) view.findViewById(R.id.input_ms_set);
        // データベースを接続する
        realm = Realm.getDefaultInstance();

// マスタから種別で抽出して、表示順で降順にソートする。
        RealmResults<MasterItemAttrib> result = realm.where(MasterItemAttrib.class).equalTo("SyubetsuId", modeSyubetsu).findAll().sort("DispOrder", Sort.DESCENDING);
// リスト一覧のアダプターを設定する
        adapter = new MasterSelectAdapter(result);

        recyclerView = (RecyclerView) view.findViewById(R.id.input_ns_master_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        //requestWindowFeatureはsetContentViewより先にしないとエラーになる
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        dialog.setContentView(view);

        //リストの行をクリック時に、名前を入力欄に設定する。
        adapter.setOnItemClickListner( new View.OnClickListener(){
            // ダイヤログからのクリックの場合。
            @Override
            public void onClick(final View v) {
                final TextView editText;
                String tmp;//取得結果

                //v はカスタムRecycle 内の行レイアウトと想定
                View parentView = (View) v.getParent();
                // The name cell is searched from the parent of the clicked view, so the clicked
                // view must sit inside a row whose subtree holds mst_select_name.
                editText = (TextView) parentView.findViewById(R.id.mst_select_name);
                tmp = editText.getText().toString();//カスタムリスト内のカスタムラベルレイアウトの中の文字列の中身を見る
                eName.setText(tmp) ;
            }

        });

        // The listener is bound once here, so a handler passed to setOkButtonClickListner after
        // creation is not attached.
        btOk.setOnClickListener(okButtonClickListner);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceSate) {

        super.onActivityCreated(savedInstanceSate);
        Dialog dialog = getDialog();

        //DialogのWindowを取得
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        //画面サイズを取得
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        //DialogのサイズをPixelで指定
        int dWidth = (int) (metrics.widthPixels * 0.9);
        // Sizes are 90% of the screen in pixels, truncated; a 1080 by 1920 screen gives 972 by
        // 1728.
        int dHeight = (int) (metrics.heightPixels * 0.9);
        lp.width = dWidth;
        lp.height = dHeight;

        eName.setText(sName);
        // Places the cursor after the preset text.
        eName.setSelection(eName.getText().length());
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * OKボタンを押したときの処理を追加する
     * @param listner
     */
    public void setOkButtonClickListner(View.OnClickListener listner) {

        this.okButtonClickListner = listner;
    }

    public void setsId(String id) {
        this.sId = id;
    }
    public String getsId() {

        return sId;
    }

    public void setsDispOrder(String linkId) {
        this.sLinkId = linkId;
    }
    public String getsLinkId() {

        return sLinkId;
    }

    public void setsSyubetsuId(String syubetsuId) {
        this.sSyubetsuId = syubetsuId;
    }
    public String getsSyubetsuId() {

        return sSyubetsuId;
    }

    public void setsName(String name) {
        this.sName = name;
    }
    public String getsName() {

        // Returns the live contents of the edit field rather than sName, so it reflects row taps
        // and typing; it needs the dialog's view to have been built.
        return eName.getText().toString();
    }

    public void setModeSyubetsu(int syubetsu) {
        this.modeSyubetsu = syubetsu;
    }

}
