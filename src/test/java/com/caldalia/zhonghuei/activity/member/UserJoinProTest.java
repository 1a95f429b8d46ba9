package com.caldalia.zhonghuei.activity.member;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.caldalia.zhonghuei.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import testsupport.Backend;
import testsupport.G1;
import testsupport.Screen;
import testsupport.Toasts;

/** G1 joined programmes: a sign-up not yet started is cancelled and the stand-in lists it as cancelled. */
@RunWith(RobolectricTestRunner.class)
public class UserJoinProTest {
    private StubServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        token = G1.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSignUpIsCancelled() throws Exception {
        Activity joined = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserJoinProActivity.class));
        Backend.await(() -> Screen.texts(joined).contains("合同纠纷实务沙龙"));

        joined.findViewById(R.id.tv_CancelJoin).performClick();
        Backend.await(() -> "取消成功".equals(Toasts.latest()));
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Sws/myActivityList")
                .header("sso_cookie", token).post(new FormBody.Builder().add("status", "2").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject done = new JSONObject(response.body().string()).getJSONArray("data").getJSONObject(0);
            assertEquals("701", done.getString("id"));
            assertEquals("3", done.getString("status"));
        }
    }
}
