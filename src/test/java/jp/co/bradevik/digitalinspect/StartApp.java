package jp.co.bradevik.digitalinspect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as its host does (mvn test -Dtest=StartApp): external storage mounted and
 * the permissions granted, then MainActivity, the launcher. It answers OK to the trial message
 * and prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OkCancelDialog dialog = (OkCancelDialog) main.getSupportFragmentManager().findFragmentByTag("");
        System.out.println("Trial message: " + dialog.getArguments().getString("message"));
        dialog.getDialog().findViewById(R.id.ok_cancel_ok).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity top = Robolectric.buildActivity(TopActivity.class, next).setup().get();
        System.out.println("Screen reached: " + top.getClass().getSimpleName());
    }
}
