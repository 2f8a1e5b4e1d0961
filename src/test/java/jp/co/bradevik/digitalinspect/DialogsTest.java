/*
 * Checks single app components on a bare FragmentActivity without starting the app:
 * OkCancelDialog, DatePick, SensorFilter and TrialDialog. Each dialog test shows the dialog and
 * idles the main looper so the dialog is created. It then reads or clicks the dialog's views and
 * checks what the listener received or what the getter returns. SensorFilter is fed by hand with
 * one reused array.
 */
package jp.co.bradevik.digitalinspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        // A new plain host for each test; dialogs attach to its support or framework fragment
        // manager.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okCancelDialogShowsMessageAndReportsButton() {
        final OkCancelDialog dialog = OkCancelDialog.newInstance();
        final List<Integer> pressed = new ArrayList<>();
        dialog.setButtonClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressed.add(v.getId());
            }
        });
        Bundle args = new Bundle();
        args.putString("message", "本当によろしいですか？");
        dialog.setArguments(args);
        // The shown text comes from the message argument, which has to be set before show.
        dialog.show(activity.getSupportFragmentManager(), "ok_cancel_dialog");
        idle();

        assertEquals("本当によろしいですか？",
                ((TextView) dialog.getDialog().findViewById(R.id.ok_cancel_message)).getText().toString());
        // The back key must not close it (the trial message would be skipped).
        dialog.getDialog().onBackPressed();
        idle();
        assertTrue(dialog.getDialog().isShowing());

        // Cancel, then OK: the listener gets both clicks in order, each with its view id, so one
        // listener serves both buttons.
        dialog.getDialog().findViewById(R.id.ok_cancel_cancel).performClick();
        dialog.getDialog().findViewById(R.id.ok_cancel_ok).performClick();
        assertEquals(2, pressed.size());
        assertEquals(R.id.ok_cancel_cancel, (int) pressed.get(0));
        assertEquals(R.id.ok_cancel_ok, (int) pressed.get(1));
    }

    @Test
    public void datePickSeedsAndReturnsDate() {
        final DatePick dialog = DatePick.newInstance();
        final int[] result = new int[3];
        // The seed text 2019年03月15日 puts the picker on 2019, month index 2, day 15.
        dialog.setDateStr("2019年03月15日");
        dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                result[0] = year;
                result[1] = month;
                result[2] = day;
            }
        });
        dialog.show(activity.getFragmentManager(), "datepicker");
        // show only commits a fragment transaction; running it now makes getDialog return the
        // dialog.
        activity.getFragmentManager().executePendingTransactions();
        idle();

        DatePickerDialog picker = (DatePickerDialog) dialog.getDialog();
        assertEquals(2019, picker.getDatePicker().getYear());
        assertEquals(2, picker.getDatePicker().getMonth()); // 0始まり
        assertEquals(15, picker.getDatePicker().getDayOfMonth());

        // Month 11 is December; the listener receives it unchanged, zero-based as the picker gives
        // it.
        picker.updateDate(2020, 11, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2020, result[0]);
        assertEquals(11, result[1]);
        assertEquals(31, result[2]);
    }

    @Test
    public void sensorFilterAveragesCopiesOfReusedArray() {
        SensorFilter filter = new SensorFilter();
        float[] values = new float[3]; // ZokuseiActivity reuses one array
        // Nine samples with y alternating between 0.1 and 0.3 give five of 0.1 (even i) and four
        // of 0.3, still too few to enable the filter.
        for (int i = 0; i < 9; i++) {
            values[0] = 0f; values[1] = (i % 2 == 0) ? 0.1f : 0.3f; values[2] = 1f;
            filter.addSample(values);
        }
        assertFalse(filter.isSampleEnable());
        values[1] = 0.3f;
        // The tenth sample, 0.3, makes five of each, a mean of 0.2. Had the filter kept the array
        // itself, every sample would read 0.3 and the mean would be 0.3.
        filter.addSample(values);
        assertTrue(filter.isSampleEnable());
        assertEquals(0.2f, filter.getParam()[1], 1e-6f);
        assertEquals(1f, filter.getParam()[2], 1e-6f);

        // Older samples leave the window.
        values[1] = 0.5f;
        // Ten more samples at 0.5 give a mean of exactly 0.5, so the window holds at most ten
        // samples.
        for (int i = 0; i < 10; i++) filter.addSample(values);
        assertEquals(0.5f, filter.getParam()[1], 1e-6f);
    }

    @Test
    public void trialDialogGetsNoDateForAnyLicenceKey() {
        TrialDialog dialog = TrialDialog.newInstance();
        Bundle args = new Bundle();
        args.putBoolean("inputcode", true);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "trial");
        idle();

        ((TextView) dialog.getDialog().findViewById(R.id.input_single_license_contents)).setText("20301231");
        // The licence field was given an eight-digit key above, and the test expects getLicenseDay
        // to return null for it.
        assertNull(dialog.getLicenseDay());
    }
}
