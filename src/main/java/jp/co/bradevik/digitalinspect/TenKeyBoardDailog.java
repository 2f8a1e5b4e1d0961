/*
 * Shows an on-screen numeric keypad in a dialog that also works as a simple calculator and,
 * optionally, as a picker of master item names. onCreateDialog inflates the layout, wires the
 * keys, and reads title, mastermode, view_id and defvalue from the arguments. In master mode it
 * also builds one button per stored MasterItemAttrib row. The digit listener and
 * buttonOperatorListener share setData, result, recentOperator and isOperatorKeyPushed to evaluate
 * entries left to right. The OK listener must be passed to setOkButtonClickListner before the
 * dialog is created, because it is attached only then; the caller reads the entry through getName.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class TenKeyBoardDailog extends DialogFragment {

    /**
     * Entry field holding the digits being typed and, after an operator key, the running result.
     */
    EditText setData;
    /**
     * Shows the label of the last operator key; the clear key empties it.
     */
    TextView setOperator;

    String defvalue;

    /**
     * Set by an operator key so that the next digit replaces the displayed result instead of being
     * appended to it; every digit key resets it.
     */
    boolean isOperatorKeyPushed;
    /**
     * Id of the operator waiting for its right operand; the equal key's id means nothing is
     * pending, so the next operator key just loads the entry into result.
     */
    int recentOperator = R.id.calc_button_equal;
    /**
     * Running left operand carried from one operator press to the next.
     */
    double result;

    Dialog dialog;
    private View.OnClickListener okButtonClickListner = null;

    int view_id = 0;
    /**
     * 画面を生成します。
     *
     * @return 新しいTenKeyBoardDailogのインスタンス
     */
    public static TenKeyBoardDailog newInstance() {
        final TenKeyBoardDailog fragment = new TenKeyBoardDailog();
        return fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Keeps the soft keyboard hidden, so the EditText is filled only through the dialog's own
        // keys.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final View view = getActivity().getLayoutInflater().inflate(R.layout.ten_key_board, null, false);

        dialog = new Dialog(getActivity());
        dialog.setContentView(view);

        setData = (EditText) view.findViewById(R.id.ten_key_setData);
        setOperator = (TextView) view.findViewById(R.id.ten_key_operator);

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

        // The dot key goes through the digit listener, so it is appended as text; a lone dot is
        // later rejected by parseDouble in the operator listener.
        view.findViewById(R.id.calc_button_dot).setOnClickListener(buttonNumberListener);
        view.findViewById(R.id.calc_button_add).setOnClickListener(buttonOperatorListener);
        view.findViewById(R.id.calc_button_subtract).setOnClickListener(buttonOperatorListener);
        view.findViewById(R.id.calc_button_multiply).setOnClickListener(buttonOperatorListener);
        view.findViewById(R.id.calc_button_divide).setOnClickListener(buttonOperatorListener);
        view.findViewById(R.id.calc_button_equal).setOnClickListener(buttonOperatorListener);

        view.findViewById(R.id.calc_button_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOperator.setText("");
                // Putting recentOperator back to the equal id makes the next operator key start a
                // fresh calculation; result and isOperatorKeyPushed are left as they are.
                recentOperator = R.id.calc_button_equal;
                setData.setText("");
            }}
        );

        view.findViewById(R.id.calc_button_bs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = setData.getText().toString();
                // Removes one trailing character; on empty text nothing happens.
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

        final Button btOk = (Button)view.findViewById(R.id.ten_key_ok);
        // The listener is read at this point, so setting it after the dialog is created does not
        // reach the button; a null value leaves OK with no click handler.
        btOk.setOnClickListener(okButtonClickListner);

        String title = "";
        // getArguments() returns null when no Bundle was supplied; the exception is caught and the
        // title stays empty. The same pattern guards mastermode, view_id and defvalue, whose
        // defaults are 0, 0 and empty text.
        try {
            title = this.getArguments().getString("title");
        }
        catch(Exception e){
            e.printStackTrace();
        }
        TextView tv_title = ((TextView)view.findViewById((R.id.calc_input_message)));
        tv_title.setText(title);

        int mastermode = 0;
        try {
            mastermode = this.getArguments().getInt("mastermode");
        }
        catch(Exception e){
            e.printStackTrace();
        }

        try {
            view_id = this.getArguments().getInt("view_id");
        }
        catch(Exception e){
            e.printStackTrace();
        }

        defvalue = "";
        try {
            defvalue = this.getArguments().getString("defvalue");
        }
        catch(Exception e){
            defvalue = "";
        }
        setData.setText(defvalue);

        // Master buttons are built only when both a master kind and a target view id are given;
        // otherwise the whole master area is hidden.
        if(mastermode != 0 && view_id != 0) {
            LinearLayout llMaster = (LinearLayout) view.findViewById(R.id.ten_key_master);

            // Converts dp to pixels: at density 2.0 each button is 400 px wide with 10 px margins.
            final float scale = getResources().getDisplayMetrics().density;

            int width = (int)(200 * scale);
            // One LayoutParams object and one GradientDrawable are shared by every master button
            // created below.
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(width,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = (int)(5 * scale);
            lparams.setMargins(margin,margin,margin,margin);

            GradientDrawable shape = new GradientDrawable();
            shape.mutate();
            shape.setShape(GradientDrawable.RECTANGLE);

            // 角丸にする場合
            shape.setCornerRadius( 10 );

            // 色を変更する場合
            shape.setColor(Color.parseColor("#DDDDDD"));


            //リアルムから読み込み
            Realm realm = Realm.getDefaultInstance();

            // Loads the rows whose SyubetsuId equals mastermode, ordered by DispOrder from highest
            // to lowest, so the buttons are added in that order.
            RealmResults<MasterItemAttrib> attribs = realm.where(MasterItemAttrib.class)
                    .equalTo("SyubetsuId", mastermode)
                    .findAll()
                    .sort("DispOrder", Sort.DESCENDING);

            for(int i = 0; i < attribs.size(); i++) {
                MasterItemAttrib attrib = attribs.get(i);

                Button button = new Button(getContext(), null, R.attr.actionButtonStyle);
                button.setLayoutParams(lparams);
                button.setBackground(shape);

                String title2 = attrib.getName();

                // The name is copied into the button text here, so the click handler works from
                // the label alone after the Realm is closed.
                button.setText(title2);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Writes the tapped label into the host activity's TextView whose id is
                        // view_id, then closes the dialog without calling the OK listener.
                        String title1 = ((Button) view).getText().toString();
                        ((TextView)(getActivity().findViewById(view_id))).setText(title1);
                        dismiss();
                    }
                });

                llMaster.addView(button);
            }
            // Closed once all buttons are built; nothing after this reads from the Realm.
            realm.close();
        }else{
            LinearLayout llMasterBase = (LinearLayout) view.findViewById(R.id.ten_key_master_base);
            llMasterBase.setVisibility(View.GONE);

        }
        return dialog;
    }

    public void setOkButtonClickListner(final View.OnClickListener listner) {
        this.okButtonClickListner = listner;
    }

    //Number button Listener
    View.OnClickListener buttonNumberListener = new View.OnClickListener() {
        public void onClick(View v) {
            Button numberButton = (Button) v;
            // After an operator key, the new digit replaces the displayed result; otherwise digits
            // accumulate, e.g. 1 then 2 gives 12.
            if(isOperatorKeyPushed) {
                setData.setText(numberButton.getText());
            } else {
                setData.append(numberButton.getText());
            }
            isOperatorKeyPushed = false;
        }
    };

    //Operator button Listener
    View.OnClickListener buttonOperatorListener = new View.OnClickListener() {
        public void onClick(View v) {

            Button operatorButton = (Button) v;
            // Double.parseDouble throws NumberFormatException on empty text or on text such as "."
            // alone; the key is then ignored.
            double inputData;
            try {
                inputData = Double.parseDouble(setData.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }

            // Applies the pending operation left to right. For 3 + 4 × 2 =, the + key stores 3,
            // the × key computes 3+4 and shows 7.0, and = computes 7.0×2 and shows 14.0. With
            // nothing pending, the entry just becomes the left operand.
            if (recentOperator == R.id.calc_button_equal) {
                result = inputData;
            } else {
                result = calc(recentOperator, result, inputData);
                // String.valueOf on a double always shows a decimal part, and division by zero
                // shows Infinity or NaN; parseDouble accepts these texts again on the next
                // operator key.
                setData.setText(String.valueOf(result));
            }
            // The pressed key becomes the pending operator; pressing equal stores the equal id, so
            // a following operator key starts over from the displayed value.
            recentOperator = operatorButton.getId();

            setOperator.setText(operatorButton.getText());

            isOperatorKeyPushed = true;
        }
    };



    /**
     * Maps an operator button id to its arithmetic on two doubles; any other id, including the
     * equal key's, returns the left operand unchanged.
     */
    double calc(int calcOperator, double data1, double data2) {
        switch (calcOperator) {
            case R.id.calc_button_add:
                return (data1 + data2);
            case R.id.calc_button_subtract:
                return (data1 - data2);
            case R.id.calc_button_multiply:
                return (data1 * data2);
            case R.id.calc_button_divide:
                return (data1 / data2);
        }

        return data1;
    }

    /**
     * Returns the current entry text, which may be a typed number or a computed result such as
     * 14.0.
     */
    public String getName(){
        return setData.getText().toString();
    }

}
