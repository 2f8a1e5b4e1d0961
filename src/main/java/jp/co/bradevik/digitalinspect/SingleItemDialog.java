/*
 * Dialog fragment that shows a title and one text field, then hands the typed text to a listener
 * supplied by the caller. Callers pass "title", "defvalue" and "ime_mode" as arguments and set the
 * OK listener before showing it; onCreateDialog reads these once to build the view, and
 * onActivityCreated then widens the window. The caller's OK handler reads the text with getName()
 * and must dismiss the dialog itself, while Cancel dismisses it directly.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class SingleItemDialog extends DialogFragment {

    /* ボタン */
    Button btOk;
    Button btCalcel;
    /* タイトル */
    TextView eTitle;
    /* ダイアログ */
    Dialog dialog;
    /* 名前入力 */
    EditText eName;
    /**
     * Stays null unless setOkButtonClickListner is called before the dialog is built; with null,
     * pressing OK does nothing.
     */
    private View.OnClickListener okButtonClickListner = null;


    public static SingleItemDialog newInstance() {
        SingleItemDialog frag = new SingleItemDialog();
        return frag;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 画面回転しても、インスタンスを維持するセッティング
        setRetainInstance(true);
    }
    /**
     * Resizes the window after super has set up the dialog created in onCreateDialog.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dialogの取得
        Dialog dialog = getDialog();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // 画面横幅の95%の幅にする
        int dialogWidth = (int) (metrics.widthPixels * 0.95);

        lp.width = dialogWidth;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Each argument read is wrapped on its own, so when getArguments() is null the exception is
     * printed and the value stays "".
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity()
                .getLayoutInflater()
                .inflate(R.layout.input_singleitem_dialog, null,
                        false);
        String ime_mode = "";
        try{
            ime_mode = this.getArguments().getString("ime_mode");
        } catch(Exception e) {
            e.printStackTrace();
        }
        String title = "";

        try{
            title = this.getArguments().getString("title");
        } catch(Exception e) {
            e.printStackTrace();
        }
        String defvalue = "";
        try{
            defvalue = this.getArguments().getString("defvalue");
        } catch(Exception e) {
            e.printStackTrace();
        }


        /*------------------------------------------------------------------
            UIパーツを変数に紐付け
        ------------------------------------------------------------------*/

        btOk = (Button) v.findViewById(R.id.input_singleitem_ok);
        btCalcel = (Button) v.findViewById(R.id.input_singleitem_cancel);

        eTitle = (TextView) v.findViewById(R.id.input_singleitem_title);
        // getString returns null for a missing key, hence these null checks before using the
        // values.
        if(title!=null) {
            eTitle.setText(title);
        }

        eName = (EditText) v.findViewById(R.id.input_singleitem_name);

        if(defvalue!=null) {
            eName.setText(defvalue);
            // Places the cursor after the prefilled text so typing appends to it.
            eName.setSelection(eName.length()); // カーソルを最後に当てる
        }

        if(ime_mode!=null) {
            // Only the exact value "alnum" changes input handling; any other mode leaves the field
            // as the layout defines it.
            if(ime_mode.equals("alnum")) {

                InputFilter inputFilter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Each inserted chunk must match the pattern as a whole, or none of it is
                        // kept; pasting "ab#" inserts nothing. Deletions pass an empty source, and
                        // returning "" still lets them through.
                        if (source.toString().matches("^[0-9a-zA-Z@\u00a5.\u00a5_\u00a5\u00a5-]+$")) { // 半角英数字と一部の記号だけ
                            return source;
                        }
                        return "";
                    }
                };
                InputFilter[] filters = new InputFilter[]{inputFilter};

                // The visible-password variation asks the keyboard for plain ASCII input while
                // keeping the characters visible.
                eName.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // setFilters replaces any filters already on the field, including ones from the
                // layout.
                eName.setFilters(filters);
            }
        }

        /*------------------------------------------------------------------
            Dialogの表示とキーボード
        ------------------------------------------------------------------*/

        dialog = new Dialog(getActivity());

        dialog.setContentView(v);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                // Called on show because the soft keyboard can only attach once the field is on
                // screen.
                InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.showSoftInput(eName, 0);
            }
        });

        btCalcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the OK listener, so nothing is saved.
                dialog.dismiss();
            }
        });

        // Reads the listener only now, so setting it after the dialog is built has no effect on
        // this button.
        btOk.setOnClickListener(this.okButtonClickListner);

        return dialog;

    }

    public void setOkButtonClickListner(View.OnClickListener listner){
        okButtonClickListner = listner;
    }
    /**
     * Valid only after onCreateDialog has created eName; the OK listener is the intended caller.
     */
    public String getName(){
        return eName.getText().toString();
    }


}
