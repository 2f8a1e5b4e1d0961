package jp.co.bradevik.digitalinspect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Runs the program from its start under Robolectric and follows it from screen to screen. */
final class AppRun {
    private AppRun() {
    }

    /** What the host gives: external storage mounted and the permissions granted. */
    static void host() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Starts MainActivity, answers OK to the trial message and returns the top screen. */
    static TopActivity start() {
        host();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        OkCancelDialog dialog = (OkCancelDialog) main.getSupportFragmentManager().findFragmentByTag("");
        dialog.getDialog().findViewById(R.id.ok_cancel_ok).performClick();
        return next(main, TopActivity.class);
    }

    /** Opens the screen that from started last, which must be of the class expected. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return controller(from, expected).get();
    }

    static <T extends Activity> ActivityController<T> controller(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        idle();
        return controller;
    }

    /** Clicks the view with id on the screen. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
