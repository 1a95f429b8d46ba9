package com.caldalia.zhonghuei.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.caldalia.zhonghuei.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import testsupport.Backend;
import testsupport.G1;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * G1 personal info: the details, the base info screen (a certified lawyer's name, phone, licence
 * and firm are not editable) and editing the social position (an empty one refused).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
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
    public void theSocialPositionIsEdited() throws Exception {
        Activity details = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserDetailInfoActivity.class));
        Backend.await(() -> Screen.texts(details).contains("张律师"));

        details.findViewById(R.id.tv_EditBaseInfo).performClick();
        Intent open = shadowOf(details).getNextStartedActivityForResult().intent;
        Activity base = Screen.start(open);
        assertEquals(UserBaseInfoActivity.class, base.getClass());
        assertTrue(Screen.texts(base).contains("示范律师事务所"));
        base.findViewById(R.id.rl_LawyerOffice).performClick();
        assertNull(shadowOf(base).getNextStartedActivityForResult());

        base.findViewById(R.id.rl_LawyerJob).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(base).getNextStartedActivityForResult();
        Activity update = Screen.start(edit.intent);
        EditText position = update.findViewById(R.id.et_LawyerJob);
        assertEquals("社区法律顾问", position.getText().toString());
        position.setText("");
        update.findViewById(R.id.tv_Commite).performClick();
        assertEquals("请填写社会职务", Toasts.latest());

        position.setText("律师协会理事");
        update.findViewById(R.id.tv_Commite).performClick();
        Backend.await(update::isFinishing);
        assertEquals("更新成功", Toasts.latest());
        shadowOf(base).receiveResult(edit.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        assertTrue(Screen.texts(base).contains("律师协会理事"));

        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Office/personalInfo")
                .header("sso_cookie", token).post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals("律师协会理事", new JSONObject(response.body().string()).getJSONObject("data").getString("sociale"));
        }
    }
}
