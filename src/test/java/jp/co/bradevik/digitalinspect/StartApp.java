package jp.co.bradevik.digitalinspect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as its host does (mvn test -Dtest=StartApp): external storage mounted and
 * the permissions granted, then MainActivity, the launcher. It answers OK to the trial message
 * and prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        TopActivity top = AppRun.start();
        System.out.println("Screen reached: " + top.getClass().getSimpleName());
    }
}
