/*
 * Checks starting and leaving the program under Robolectric. It covers the trial days counted from
 * the trial XML file, the message MainActivity shows in its OK/Cancel dialog, exit from the top
 * screen, and the options-menu route from a list to data, settings and back to top. Trial state is
 * written directly with Utility.CreateLicenseXML and read with Utility.CheckTrialXML, so each
 * assertion depends on which file exists when the call runs.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reads the message text of the OkCancelDialog shown by MainActivity.
     */
    private static String trialMessage(MainActivity main) {
        OkCancelDialog dialog = (OkCancelDialog) main.getSupportFragmentManager().findFragmentByTag("");
        return ((TextView) dialog.getDialog().findViewById(R.id.ok_cancel_message)).getText().toString();
    }

    @Test
    public void startShowsTheRemainingTrialDaysThenTopAndExits() {
        TopActivity top = AppRun.start();
        // no trial file yet: the whole period remains
        Context context = RuntimeEnvironment.getApplication();
        // trial_period is a string resource, so it is parsed to an int before comparing with
        // CheckTrialXML.
        assertEquals(Integer.parseInt(context.getString(R.string.trial_period)), Utility.CheckTrialXML(context));

        AppRun.click(top, R.id.btn_top_exit);
        assertTrue(top.isFinishing());
    }

    @Test
    public void trialDaysCountFromTheFileWrittenAtTheFirstEnd() {
        // MainActivity is built directly here after AppRun.host, so its trial dialog is still open
        // to read.
        AppRun.host();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle();
        assertEquals("試用期間は、残り30 日です。", trialMessage(main));
        Context context = RuntimeEnvironment.getApplication();
        String trialFile = context.getString(R.string.trial_xmlfile);

        // the first run writes today's date; a later run keeps it
        Utility.CreateLicenseXML(context, trialFile, new Date(), false);
        // 40L * 86400000 ms is 40 days. Because the flag is false, the date written first stays,
        // so at least 29 days remain, which allows for a day boundary.
        Utility.CreateLicenseXML(context, trialFile, new Date(System.currentTimeMillis() - 40L * 86400000), false);
        assertTrue(Utility.CheckTrialXML(context) >= 29);

        // a trial begun more than the period ago has expired, and OK ends the app
        Utility.CreateLicenseXML(context, trialFile, new Date(System.currentTimeMillis() - 40L * 86400000), true);
        assertTrue(Utility.CheckTrialXML(context) <= 0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle();
        assertEquals("試用期間は、残り0日です。システムを終了します。", trialMessage(main));
        OkCancelDialog dialog = (OkCancelDialog) main.getSupportFragmentManager().findFragmentByTag("");
        dialog.getDialog().findViewById(R.id.ok_cancel_ok).performClick();
        assertTrue(main.isFinishing());
        // OK finishes MainActivity without starting any next screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void menuLeadsToTopDataAndSettings() {
        TopActivity top = AppRun.start();
        AppRun.click(top, R.id.btn_top_r_inspect);
        Activity list = AppRun.next(top, BuildingRebarListActivity.class);

        // clickMenuItem on the shadow invokes the options item without opening the menu.
        shadowOf(list).clickMenuItem(R.id.action_data);
        Activity data = AppRun.next(list, DataActivity.class);
        shadowOf(data).clickMenuItem(R.id.action_settings);
        Activity settings = AppRun.next(data, SettingActiviry.class);
        shadowOf(settings).clickMenuItem(R.id.action_top);
        AppRun.next(settings, TopActivity.class);
        // Both the list and the settings screen are finishing once top is reached.
        assertTrue(list.isFinishing() && settings.isFinishing());
    }
}
