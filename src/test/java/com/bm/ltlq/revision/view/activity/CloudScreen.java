package com.bm.ltlq.revision.view.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.R;
import com.lib.provider.router.LtsqNewRoute;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

import testsupport.Screen;

/** The company main screen for the tests: a logged-in user, the screen from its route, its tabs and texts. */
final class CloudScreen {
    private CloudScreen() {
    }

    /**
     * A fresh test: nobody logged in (UserManager is a static of the JVM), and ARouter's
     * context-less navigations going to this test's application (ARouter keeps the first one).
     */
    static void reset() throws ReflectiveOperationException {
        UserManager.getInstance().deleteAllUser();
        TokenManager.getInstance().setToken("");
        testsupport.Router.useThisTestsApplication();
    }

    /** A gateway GET with the app's token, the answer's "data". */
    static Object get(String path) throws Exception {
        return testsupport.Backend.get(path, TokenManager.getInstance().getToken()).get("data");
    }

    /** The company main screen, opened from its route. */
    static AppCompatActivity open() {
        ARouter.getInstance().build(LtsqNewRoute.CloudMainActivity).navigation(RuntimeEnvironment.getApplication());
        Activity activity = Screen.next();
        if (!(activity instanceof CloudMainActivity)) {
            throw new AssertionError("the route opened " + activity);
        }
        return (AppCompatActivity) activity;
    }

    /** The tab fragment of the container that shows (Glide adds fragments of its own). */
    static Fragment shown(AppCompatActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.containerFL && !f.isHidden()) {
                if (shown != null) {
                    throw new AssertionError("two tabs show");
                }
                shown = f;
            }
        }
        return shown;
    }

    /** Runs the main looper (letting its clock move, so lists lay out) until the screen shows every text. */
    static List<String> awaitTexts(Activity activity, String... texts) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            List<String> shown = Screen.texts(activity);
            if (shown.containsAll(List.of(texts))) {
                return shown;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited for " + List.of(texts) + " on " + shown);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The visible view showing the text, on the activity's screen; null when none. */
    static View viewWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row (the parent) of the visible text on the activity's screen. */
    static void clickRowOf(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        ((View) view.getParent()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets the activities started so far. */
    static void forgetStarted() {
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }
}
