package testsupport;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The README's start command (not part of the test suite): starts the launcher activity from the
 * manifest with the stand-in backend running, follows the screens it opens for the seconds given
 * by -Dstart.seconds (default 5), and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        StubServer server = Backend.start();
        try {
            Activity screen = Screen.start(Screen.launcherIntent());
            System.out.println("screen: " + Screen.describe(screen));
            long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 5);
            while (System.currentTimeMillis() < end) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Activity next = Screen.next();
                if (next != null) {
                    screen = next;
                    System.out.println("screen: " + Screen.describe(screen));
                }
                Thread.sleep(20);
            }
        } finally {
            server.stop();
        }
    }
}
