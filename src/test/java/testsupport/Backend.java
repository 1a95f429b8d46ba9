package testsupport;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import com.caldalia.zhonghuei.pan.bean.YZMLoginBean;
import com.google.gson.Gson;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.tencent.imsdk.v2.V2TIMManager;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.Shadows;

import stubserver.StubServer;

/** The stand-in backend on the port the app's settings name, and waiting for the app's answers. */
public final class Backend {
    public static final String LAWYER_PHONE = "13800000001";
    public static final String LAWYER_PASSWORD = "123456";

    private Backend() {
    }

    /** Started with the app's IM stand-in as its IM service (as the IM service delivers the backend's messages). */
    public static StubServer start() {
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT);
        server.useIm(V2TIMManager::sendC2CTextAs);
        return server;
    }

    /** A session token as the password login hands it to the app. */
    public static String loginToken(String phone, String password) throws IOException, org.json.JSONException {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Home/pasdLogin")
                .post(new FormBody.Builder().add("mobile", phone).add("password", password).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getString("token");
        }
    }

    /** Logs the user in as the password login screen does: the session token and the user are stored. */
    public static void logIn(String phone, String password) throws IOException {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Home/pasdLogin")
                .post(new FormBody.Builder().add("mobile", phone).add("password", password).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            YZMLoginBean login = new Gson().fromJson(response.body().string(), YZMLoginBean.class);
            TokenManager.getInstance().setToken(login.getData().getToken());
            UserManager.getInstance().insertOrReplace(login.getData().getUser());
        }
    }

    /** A gateway GET with the token, its JSON answer. */
    public static JSONObject get(String pathAndQuery, String token) throws IOException, org.json.JSONException {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + pathAndQuery)
                .header("token", token)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** Runs the main looper until the condition holds (the app's requests answer on it). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
