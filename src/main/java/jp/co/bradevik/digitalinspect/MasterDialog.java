/*
 * Dialog fragment with boxes for ID, type, display order and name, used by the master screen both
 * for adding and for editing items. Callers store the starting values and the Register click
 * handler through the setters before showing it. onCreateDialog copies those values into the boxes
 * and attaches the handler, and the getters read whatever text the boxes hold now. The getters
 * therefore work only after the dialog has been built, and a handler set later is not attached.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

/**
 * 項目新規追加時および編集時に、値を入力するダイアログ
 */
public class MasterDialog extends DialogFragment {

    Dialog dialog;

    Button btOk;
    Button btCalcel;

    EditText eId;
    EditText eSyubetsuId;
    EditText eLinkId;
    EditText eName;
    private View.OnClickListener okButtonClickListner = null; // 登録ボタン押下時の動作を記憶する

    /**
     * Starting values that onCreateDialog reads, so they must be set before show.
     */
    String sId = "";
    String sSyubetsuId = "";
    String sDispOrder = "";
    String sName = "";

    public static MasterDialog newInstance() {
        return new MasterDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps these fields, including the handler, across configuration
        // changes, so a rebuilt dialog gets the same starting values and listener.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // レイアウトを読み込みます。
        View view = getActivity().getLayoutInflater().inflate(R.layout.input_master_dialog, null, false);

        btOk = (Button) view.findViewById(R.id.input_master_ok);
        btCalcel = (Button)view.findViewById(R.id.input_master_cancel);

        eId = (EditText) view.findViewById(R.id.input_master_id);
        eSyubetsuId = (EditText) view.findViewById(R.id.input_master_Syubetsuid);
        eLinkId = (EditText) view.findViewById(R.id.input_master_Linkid);
        eName = (EditText) view.findViewById(R.id.input_master_name);

        // ダイアログ
        dialog = new Dialog(getActivity());
        // タイトルを非表示に
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setContentView(view);

        // キャンセルボタンの押下時
        btCalcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // パラメータより取得した値を表示
        eId.setText(sId);
        eSyubetsuId.setText(sSyubetsuId);
        // An empty display order defaults to 1, which covers the add dialog where no value is
        // passed.
        if (!sDispOrder.equals(""))
            eLinkId.setText(sDispOrder);
        else
            eLinkId.setText("1");
        eName.setText(sName);

        // テキストボックスにカーソルを設定（文字の最後に位置）
        eLinkId.setSelection(eLinkId.getText().length());
        eName.setSelection(eName.getText().length());

        // OKボタンの押下時の処理（アクティビティ側で定義）
        btOk.setOnClickListener(okButtonClickListner);

        return dialog;
    }

    public void setOkButtonClickListner(View.OnClickListener listner) {
        this.okButtonClickListner = listner;
    }

    public void setsId(String v) {
        this.sId = v;
    }

    /**
     * Reads the box directly, so it throws if called before onCreateDialog has assigned eId.
     */
    public String getsId() {
        return eId.getText().toString();
    }

    /**
     * Stores the starting value for the display-order box.
     */
    public void setsLinkId(String v) {this.sDispOrder = v;}

    public String getsLinkId() {
        return eLinkId.getText().toString();
    }

    public void  setsSyubetsuId(String v) {this.sSyubetsuId = v;}

    public String getsSyubetsuId() {
        return eSyubetsuId.getText().toString();
    }

    public void setsName(String v) {
        this.sName = v;
    }

    public String getsName() {
        return eName.getText().toString();
    }
}
