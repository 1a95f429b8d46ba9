package testsupport;

import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * utilcode's SPUtils keeps every preference file it opened in a static map, opened from the
 * Application of the JVM's first test; this drops them, so that it opens the running test's files,
 * the ones the context's readers (util.SPUtils) read.
 */
public final class UtilPrefs {
    private UtilPrefs() {
    }

    public static void useThisTestsApplication() {
        try {
            Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            map.setAccessible(true);
            ((Map<?, ?>) map.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
