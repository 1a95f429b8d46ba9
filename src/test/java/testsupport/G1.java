package testsupport;

import com.caldalia.zhonghuei.util.SPUtils;

import org.robolectric.RuntimeEnvironment;

/** For the oldest version's (G1) screens: the session its login stores and its requests send. */
public final class G1 {
    private G1() {
    }

    /**
     * Logs the user in as the G1 login stores it: the session token under "sso_cookie", which
     * LeTuAsyncHttpClient sends as the sso_cookie header of every RequestNetManager call.
     */
    public static String logIn(String phone, String password) throws Exception {
        String token = Backend.loginToken(phone, password);
        SPUtils.put(RuntimeEnvironment.getApplication(), "sso_cookie", token);
        return token;
    }
}
