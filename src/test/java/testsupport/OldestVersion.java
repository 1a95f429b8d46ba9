package testsupport;

import android.app.Activity;

import com.caldalia.zhonghuei.network.requestGolble.GlobalHttpManager;
import com.caldalia.zhonghuei.util.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** For the oldest version's screens: the session its login stores and its requests send. */
public final class OldestVersion {
    private OldestVersion() {
    }

    /**
     * Logs the user in as the oldest version's login stores it: the session token under "sso_cookie", which
     * LeTuAsyncHttpClient sends as the sso_cookie header of every RequestNetManager call.
     */
    public static String logIn(String phone, String password) throws Exception {
        useThisTestsApplication();
        String token = Backend.loginToken(phone, password);
        SPUtils.put(RuntimeEnvironment.getApplication(), "sso_cookie", token);
        return token;
    }

    /**
     * GlobalHttpManager keeps the application of its first use in a static (one per process on a
     * device); a later test of the same JVM has its own application, whose stored session the
     * requests must read.
     */
    public static void useThisTestsApplication() throws Exception {
        Field context = GlobalHttpManager.class.getDeclaredField("appContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Waits for the screen to close; the oldest version's commit dialog shows its result a while before it closes it. */
    public static void awaitFinish(Activity activity) {
        Backend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return activity.isFinishing();
        });
    }
}
