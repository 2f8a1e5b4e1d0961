/*
 * Shows a simple alert whose title and message come from the fragment arguments.
 */
package jp.co.bradevik.digitalinspect;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class CustomAlertDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Arguments holding "title" and "message" must be set before the dialog is shown; the null
        // listener means OK just closes it.
        String mtitle = getArguments().getString("title");
        String mmessage = getArguments().getString("message");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mtitle)
                .setMessage(mmessage)
                .setPositiveButton("ok",null);

        return builder.create();
    }

}
