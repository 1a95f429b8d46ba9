package testsupport;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * A plain activity that shows one fragment, for the program's fragments that no screen of it
 * hosts yet (they are tested through this host).
 */
public final class FragmentHost {
    private FragmentHost() {
    }

    /** A started, resumed and visible plain activity. */
    public static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Adds the fragment to a plain activity's content and runs it to resumed. */
    public static <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = activity();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }
}
