package com.taltarex;

import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;


import java.io.IOException;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;

/** For the settings tests: a user logged in as the password login leaves the program, and routes opened as the app opens them. */
public final class LoggedIn {
    private LoggedIn() {
    }

    /** Logs the phone in at the stand-in backend and stores token and user as the login screen does; the token. */
    public static String as(String phone, String password) throws Exception {
        Router.useThisTestsApplication();
        UserManager.getInstance().deleteAllUser();
        Backend.logIn(phone, password);
        return TokenManager.getInstance().getToken();
    }

    /** The password login's answer (its code says whether the password is right). */
    public static String post(String path, String phone, String password) throws IOException {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + path)
                .post(new FormBody.Builder().add("mobile", phone).add("password", password).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
