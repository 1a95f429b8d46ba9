package testsupport;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuei.util.SPUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** For the earlier version's screens: its login's lawyer id, its guarded taps, and a look at the stand-in. */
public final class EarlierVersion {
    private EarlierVersion() {
    }

    /** The lawyer id the earlier version's login stores (SPUtils.setLawyer_id with the user's uid) and its screens send. */
    public static void logIn(String uid) {
        SPUtils.setLawyer_id(RuntimeEnvironment.getApplication(), uid);
    }

    /** A tap past MyUtils.isFastClick (taps less than a second apart are dropped). */
    public static void tap(View view) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the list row (the RecyclerView's child) that shows the text. */
    public static void clickRow(Activity activity, String text) {
        View view = Screen.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + " on " + Screen.describe(activity));
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** POST /App/Home/<method> with the form fields (name, value, ...): the answer's JSON. */
    public static JSONObject call(String method, String... fields) throws IOException, org.json.JSONException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Home/" + method)
                .post(form.build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
