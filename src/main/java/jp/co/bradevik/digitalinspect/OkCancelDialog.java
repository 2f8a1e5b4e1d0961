/*
 * Builds a title-less, non-cancelable dialog with a message and two buttons, sized to most of the
 * screen width. The caller sets the click listener and the "message" argument first;
 * onCreateDialog reads both when the dialog is created and onActivityCreated then widens its
 * window.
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
 * ＯＫ・キャンセルの確認ダイアログ。引数 "message" の文字列を表示します。
 * 両ボタンに同じリスナーを設定するので、呼び出し側で view id (ok_cancel_ok / ok_cancel_cancel)
 * を判定し、ダイアログを閉じてください。
 */
public class OkCancelDialog extends DialogFragment {

    Dialog dialog;

    TextView tvMessage;
    Button btOk;
    Button btCancel;

    /**
     * Read only in onCreateDialog, so it has to be set before show; a later call does not reach
     * buttons already built.
     */
    private View.OnClickListener buttonClickListner = null;

    public static OkCancelDialog newInstance() {
        final OkCancelDialog fragment = new OkCancelDialog();
        // 戻るキーや外側タッチでは閉じない（試用期間のメッセージもこのダイアログで出すため）
        fragment.setCancelable(false);

        return fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // 画面横幅の95%の幅にする
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For a 1080-pixel-wide screen this gives 1026 pixels; the cast drops any fraction.
        lp.width = (int) (metrics.widthPixels * 0.95);
        dialog.getWindow().setAttributes(lp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final View view = getActivity().getLayoutInflater().inflate(R.layout.ok_cancel_dialog, null, false);

        String message = "";
        try {
            // Without arguments getArguments returns null, the call throws, and the message stays
            // blank.
            message = this.getArguments().getString("message");
        }
        catch(Exception e){
            e.printStackTrace();
        }

        tvMessage = (TextView)view.findViewById(R.id.ok_cancel_message);
        btOk = (Button)view.findViewById(R.id.ok_cancel_ok);
        btCancel = (Button)view.findViewById(R.id.ok_cancel_cancel);

        tvMessage.setText(message);

        dialog = new Dialog(getActivity());
        // タイトルを非表示に
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Has to follow the requestFeature call above, since window features can't be requested
        // once content is set.
        dialog.setContentView(view);

        // 両ボタン共通のリスナー（アクティビティ側で定義）
        btOk.setOnClickListener(buttonClickListner);
        btCancel.setOnClickListener(buttonClickListner);

        return dialog;
    }

    public void setButtonClickListner(final View.OnClickListener listner) {
        this.buttonClickListner = listner;
    }
}
