package testsupport;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application it was first initialised with (the first test's of the JVM) and
 * starts the activities of a navigation() without a context from it; this points it at the
 * application of the running test, so the started activities can be read from it.
 */
public final class Router {
    private Router() {
    }

    public static void useThisTestsApplication() {
        ARouter.getInstance(); // initialised by the application's onCreate
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
