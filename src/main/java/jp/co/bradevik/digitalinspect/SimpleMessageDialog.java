/*
 * Shows a text-only dialog with an OK button. onCreateDialog builds a title-less Dialog from the
 * simple_message_dialog layout and fills in the message argument; onActivityCreated runs
 * afterwards and widens that dialog's window. newInstance sets no arguments, so the text stays
 * empty unless setArguments supplies a "message" string.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * 引数 "message" の文字列を表示し、ＯＫボタンで閉じるだけのダイアログ
 */
public class SimpleMessageDialog extends DialogFragment {

    Dialog dialog;

    TextView tvMessage;
    Button btOk;

    public static SimpleMessageDialog newInstance() {
        return new SimpleMessageDialog();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // 画面横幅の95%の幅にする
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // On a screen 1080 pixels wide this gives 1026; the cast drops any fraction.
        lp.width = (int) (metrics.widthPixels * 0.95);
        dialog.getWindow().setAttributes(lp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final View view = getActivity().getLayoutInflater().inflate(R.layout.simple_message_dialog, null, false);

        String message = "";
        try {
            // With no arguments bundle this throws a NullPointerException, which is caught,
            // leaving message as the empty string.
            message = this.getArguments().getString("message");
        }
        catch(Exception e){
            e.printStackTrace();
        }

        tvMessage = (TextView)view.findViewById(R.id.simple_message_message);
        btOk = (Button)view.findViewById(R.id.simple_message_ok);

        tvMessage.setText(message);

        dialog = new Dialog(getActivity());
        // タイトルを非表示に
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        // ＯＫボタンで閉じる
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }
}
