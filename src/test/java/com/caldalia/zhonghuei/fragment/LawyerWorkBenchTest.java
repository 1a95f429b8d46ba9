package com.caldalia.zhonghuei.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.member.LawyerTalkRecorderActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.G1;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * The G1 lawyer workbench (LawyerWorkBenchFragment, in a plain host: its G1 main screen is
 * missing): the online state is read, set to busy after the confirmation and kept by the stand-in;
 * a tile opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LawyerWorkBenchTest {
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
    public void theLawyerGoesBusyAndATileOpensItsScreen() throws Exception {
        LawyerWorkBenchFragment bench = FragmentHost.show(new LawyerWorkBenchFragment());
        TextView state = bench.getView().findViewById(R.id.tv_setuserbusy);
        Backend.await(() -> "在线".contentEquals(state.getText()));

        state.performClick();
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        Backend.await(() -> "忙碌".contentEquals(state.getText()));
        assertEquals("更新成功", Toasts.latest());
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Lawyer/getLawyerStatus")
                .header("sso_cookie", token).post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals("2", new JSONObject(response.body().string()).getJSONObject("data").getString("status"));
        }

        bench.getView().findViewById(R.id.rl_BookTalk).performClick();
        Intent talks = Screen.nextIntent();
        assertEquals(LawyerTalkRecorderActivity.class.getName(), talks.getComponent().getClassName());
    }
}
