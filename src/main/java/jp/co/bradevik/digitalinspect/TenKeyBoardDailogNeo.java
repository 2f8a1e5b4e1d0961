/*
 * Shows an on-screen keypad in a dialog for free-form entry, without any arithmetic.
 * onCreateDialog inflates ten_key_board_neo and sends the digit, dot and operator keys to one
 * listener that appends each key's label to the entry. It also fills the title and the initial
 * text from the arguments. The OK listener must be supplied through setOkButtonClickListner before
 * the dialog is created, because it is attached only then; the caller reads the result with
 * getName. getTenKeyTitle maps the id of an input view to a fixed prompt string.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class TenKeyBoardDailogNeo extends DialogFragment {

    EditText setData;

    String defvalue;

    Dialog dialog;
    private View.OnClickListener okButtonClickListner = null;

    int view_id = 0;
    /**
     * 画面を生成します。
     *
     * @return 新しいTenKeyBoardDailogNeoのインスタンス
     */
    public static TenKeyBoardDailogNeo newInstance() {
        final TenKeyBoardDailogNeo fragment = new TenKeyBoardDailogNeo();
        return fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Keeps the soft keyboard hidden, so text comes only from the dialog's keys.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final View view = getActivity().getLayoutInflater().inflate(R.layout.ten_key_board_neo, null, false);

        dialog = new Dialog(getActivity());
        dialog.setContentView(view);

        setData = (EditText) view.findViewById(R.id.ten_key_setData);


        // Button
        view.findViewById(R.id.calc_button_1).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_2).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_3).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_4).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_5).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_6).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_7).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_8).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_9).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_0).setOnClickListener(buttonNumberListener);

        view.findViewById(R.id.calc_button_dot).setOnClickListener(buttonNumberListener);
        // The operator and equal keys share the digit listener, so each appends its own label: 1,
        // + and 2 give the text 1+2 rather than a sum.
        view.findViewById(R.id.calc_button_add).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_subtract).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_multiply).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_divide).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_equal).setOnClickListener(buttonNumberListener);

        view.findViewById(R.id.calc_button_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the entry; this dialog has no other state to reset.
                setData.setText("");
            }}
        );

        view.findViewById(R.id.calc_button_bs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = setData.getText().toString();
                // Drops one trailing character; empty text is left unchanged.
                if(str != null && str.length() > 0) {
                    str = str.substring(0, str.length() - 1);
                    setData.setText(str);
                }
            }}
        );


        // 終了ボタンを設定します。
        view.findViewById(R.id.ten_key_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }}
        );

        view.findViewById(R.id.ten_key_setData).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((EditText)view).setCursorVisible(true);
            }}
        );

        final Button btOk = (Button)view.findViewById(R.id.ten_key_ok);
        // Read once here, so the listener must be set before the dialog is created; a null value
        // leaves OK with no handler.
        btOk.setOnClickListener(okButtonClickListner);

        String title = "";
        // A missing argument Bundle makes getArguments() return null; the exception is caught and
        // the title stays empty. defvalue below falls back to empty text the same way.
        try {
            title = this.getArguments().getString("title");
        }
        catch(Exception e){
            e.printStackTrace();
        }

        TextView tv_title = ((TextView)view.findViewById((R.id.calc_input_message)));
        tv_title.setText(title);

        defvalue = "";
        try {
            defvalue = this.getArguments().getString("defvalue");
        }
        catch(Exception e){
            defvalue = "";
        }
        setData.setText(defvalue);

        return dialog;
    }

    public void setOkButtonClickListner(final View.OnClickListener listner) {
        this.okButtonClickListner = listner;
    }

    //Number button Listener
    View.OnClickListener buttonNumberListener = new View.OnClickListener() {
        public void onClick(View v) {
            Button numberButton = (Button) v;
            // Appends the key's label, so every key routed here adds text and none replaces it.
            setData.append(numberButton.getText());
        }
    };


    public String getName(){
        return setData.getText().toString();
    }

    /**
     * Returns the prompt for an input view by its id. Several ids share one string through grouped
     * cases, and an id outside every case gives the empty string.
     */
    public String getTenKeyTitle(View view){

        String title = "";
        switch(view.getId()){
            //最大のひび割れ幅
            case R.id.ir01_01_02:
            case R.id.ir0401_01_02:
            case R.id.ir0402_01_02:
            case R.id.ir0402_02_02:
            case R.id.ir0402_04_02:
            case R.id.ir06_01_02:
            case R.id.iw01_01_02:
            case R.id.iw02_01_02:
            case R.id.iw03_01_02:
            case R.id.iw04_01_02:
            case R.id.iw06_01_02:
                title = "\u6700\u5927\u306e\u3072\u3073\u5272\u308c\u5e45\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044";
                break;

            //最大欠損の深さ
            case R.id.ir01_02_02:
            case R.id.ir0401_02_02:
            case R.id.ir06_02_02:
            case R.id.iw01_02_02:
                title = "\u6700\u5927\u6b20\u640d\u306e\u6df1\u3055\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044";
                break;

            //当該部分の傾斜
            case R.id.ir02_02_02:
            case R.id.iw03_03_02:
            case R.id.iw07_02_02:
                title = "\u5f53\u8a72\u90e8\u5206\u306e\u50be\u659c\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044";
                break;

            //鉄筋の間隔
            case R.id.ir09_01_01:
            case R.id.ir09_02_01:
            case R.id.ir09_03_01:
            case R.id.ir09_04_01:
            case R.id.ir09_05_01:
            case R.id.ir09_06_01:
                title = "\u9244\u7b4b\u306e\u9593\u9694\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044";
                break;

            //最大のひび割れ幅又は最大欠損の深さ
            case R.id.iw04_02_02:
            case R.id.iw04_03_02:
            case R.id.iw05_01_02:
            case R.id.iw05_02_02:
            case R.id.iw05_04_02:
            case R.id.iw07_01_02:
            case R.id.iw09_01_02:
                title = "\u6700\u5927\u306e\u3072\u3073\u5272\u308c\u5e45\u53c8\u306f\u6700\u5927\u6b20\u640d\u306e\u6df1\u3055\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044";
                break;

            case R.id.iw11_03_01:
                title = "\u88dc\u5f37\u7b4b\u9593\u9694\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044";
                break;

            case R.id.iw11_04_01:
                title = "\u4e3b\u7b4b\u9593\u9694\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044";
                break;
        }

        // Empty when the id matched no case, so a caller can test the result for length zero.
        return title;
    }
}
