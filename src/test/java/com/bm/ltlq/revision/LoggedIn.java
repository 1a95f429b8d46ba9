/*
 * Posts the phone and password form straight to the stub server's password-login path. It then
 * stores the reply's token in TokenManager and the parsed user in UserManager, and returns that
 * user.
 */
package com.bm.ltlq.revision;

import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.util.JsonParseUtil;
import com.lib.provider.vo.UserVo;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import stubserver.StubServer;

/** Leaves the program logged in as the password login does: the login answer's token and user stored. */
public final class LoggedIn {
    private LoggedIn() {
    }

    public static UserVo as(String phone, String password) throws IOException, JSONException {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Home/pasdLogin")
                .post(new FormBody.Builder().add("mobile", phone).add("password", password).build())
                .build();
        // try-with-resources closes the response even when parsing throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A reply without a data object, token or user throws JSONException, while a failed
            // connection throws IOException before this point.
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            TokenManager.getInstance().setToken(data.getString("token"));
            UserVo user = JsonParseUtil.jsonStrToObject(data.getJSONObject("user").toString(), UserVo.class);
            UserManager.getInstance().insertOrReplace(user);
            return user;
        }
    }
}
