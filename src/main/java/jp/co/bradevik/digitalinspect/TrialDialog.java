/*
 * Shows a non-cancelable dialog with the device's product key and, when asked, a field for a
 * license code, then converts that code into a date. onCreateDialog reads the inputcode argument
 * and fills the product key from ManagementLicense. It gives both OK and Cancel the listener
 * passed to setButtonClickListner, which must therefore be set first. getLicenseDay relies on
 * onCreateDialog having created mManagementLicense and the license field.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrialDialog extends DialogFragment {

    Dialog dialog;

    TextView tvProduct;
    TextView tvLicense;
    LinearLayout llLicense;
    Button btOk;
    Button btCancel;

    ManagementLicense mManagementLicense;

    private View.OnClickListener buttonClickListner = null;

    /**
     * 画面を生成します。
     *
     * @return 新しいTrialDialogのインスタンス
     */
    public static TrialDialog newInstance() {
        final TrialDialog fragment = new TrialDialog();
        // Back presses and taps outside the dialog do not dismiss it.
        fragment.setCancelable(false);

        return fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Widens the dialog to 95% of the screen width, e.g. 1080 px becomes 1026 px. This is done
        // here because the dialog window exists only after onCreateDialog.
        final int width = (int) (metrics.widthPixels * 0.95);
        lp.width = width;
        dialog.getWindow().setAttributes(lp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        mManagementLicense = new ManagementLicense(this.getContext());

        final View view = getActivity().getLayoutInflater().inflate(R.layout.trial_dialog, null, false);

        // Defaults to true, so without arguments the license field is shown.
        boolean inputcode = true;
        try {
            inputcode = this.getArguments().getBoolean("inputcode");
        }
        catch(Exception e){
            e.printStackTrace();
        }

        btOk = (Button)view.findViewById(R.id.ok_cancel_ok);
        btCancel = (Button)view.findViewById(R.id.ok_cancel_cancel);

        tvProduct = (TextView)view.findViewById(R.id.input_single_product_contents);
        tvLicense = (TextView)view.findViewById(R.id.input_single_license_contents);
        llLicense = (LinearLayout)view.findViewById(R.id.llLicense);

        if(inputcode){
            llLicense.setVisibility(View.VISIBLE);
        }else{
            llLicense.setVisibility(View.GONE);
        }

        tvProduct.setText(String.valueOf(mManagementLicense.GetProductKey()));
        tvLicense.setText("");

        dialog = new Dialog(getActivity());
        dialog.setContentView(view);

        // Both buttons get the same listener, which receives the pressed Button and must tell OK
        // from Cancel itself; a null value leaves both without handlers.
        btOk.setOnClickListener(buttonClickListner);
        btCancel.setOnClickListener(buttonClickListner);

        return dialog;
    }

    public void setButtonClickListner(final View.OnClickListener listner) {
        this.buttonClickListner = listner;
    }

    public Date getLicenseDay() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

        // The license text must be a decimal number that fits in a long; empty or other text
        // throws NumberFormatException, which is not caught here.
        final String dstr = mManagementLicense.GetDateFromKey(Long.parseLong(tvLicense.getText().toString()));
        try {
            // The date string derived from the key is parsed as yyyy/MM/dd; text in any other form
            // makes the method return null.
            return format.parse(dstr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }



}
