/*
 * Builds a date picker dialog whose start date comes from a string set before showing and whose
 * result goes to a listener set the same way.
 */
package jp.co.bradevik.digitalinspect;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日付選択ダイアログ。setDateStr の「yyyy年MM月dd日」を初期値とし（読めなければ今日）、
 * 選択結果は setOnDateSetListener のリスナーに渡します（月は0始まり）。
 */
public class DatePick extends DialogFragment {

    private DatePickerDialog.OnDateSetListener dateSetListener = null;
    private String dateStr = "";

    public static DatePick newInstance() {
        return new DatePick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment across configuration changes, so dateStr and the listener survive a
        // rotation.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        try {
            // SimpleDateFormat is lenient by default, so a day past the month's end rolls into the
            // next month instead of failing.
            calendar.setTime(new SimpleDateFormat("yyyy年MM月dd日").parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.MONTH is already zero-based, matching what the dialog expects.
        return new DatePickerDialog(getActivity(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setDateStr(String v) {
        this.dateStr = v;
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        this.dateSetListener = listener;
    }
}
