package com.caldalia.zhonghuei.newapp.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.LoginActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;
import com.rennolix.xun.chat.ChatActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/** An H5 page of the stand-in in the web screen calls the app through the bridge the screen registered. */
@RunWith(RobolectricTestRunner.class)
public class CloudJsBridgeTest {
    private StubServer server;
    private Activity web;
    private WebView webView;
    private CloudJsBridge bridge;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Router.useThisTestsApplication();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/order/detail")
                .navigation(RuntimeEnvironment.getApplication());
        web = Screen.next();
        webView = web.findViewById(R.id.webView);
        // the object a page reaches as window.LeTuJSPlugin
        bridge = (CloudJsBridge) Shadows.shadowOf(webView).getJavascriptInterface("LeTuJSPlugin");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String lastLoaded() {
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void thePageOpensAnotherPageAndDialsAPhone() {
        assertTrue(lastLoaded(), lastLoaded().startsWith(EnvConfig.getH5MainCloud() + "/#/pages/order/detail?token="));

        bridge.goOtherWebPage("{\"title\":\"合同\",\"url\":\"" + EnvConfig.getH5MainCloud() + "/#/pages/contract\"}");
        Intent page = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/contract", page.getStringExtra("h5Url"));

        bridge.callForApp("{\"mobilePhone\":\"13800000002\"}");
        Intent dial = Screen.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void thePageStartsAChatAndJoinsAMeeting() {
        bridge.startChat("{\"id\":\"im_10002\"}");
        Intent chat = Screen.nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im_10002", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        bridge.callAppJoinTheMeeting("{\"meetingNum\":\"8001\",\"meetingPassword\":\"2468\"}");
        Intent room = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(room.getStringExtra("h5Url"), room.getStringExtra("h5Url").contains("/#/room?roomId=8001&password=2468&"));
    }

    @Test
    public void anAlipayOrderIsAnsweredUnpaidAndThePageIsTold() {
        bridge.payForApp("{\"orderPayResponse\":{\"orderPaymentType\":\"ALI\",\"bodyString\":\"app_id=1&biz_content=order-77\"},"
                + "\"errorUrl\":\"/#/pages/pay/failed\"}");
        Backend.await(() -> lastLoaded().startsWith("javascript: callJsPayFailed("));
        assertTrue(lastLoaded(), lastLoaded().contains("\"errorCode\":2"));
        assertEquals("支付错误:支付码支付失败", Toasts.latest());
        Intent failed = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/pay/failed", failed.getStringExtra("h5Url"));
    }

    @Test
    public void aPickedFileIsUploadedAndHandedToThePage() throws Exception {
        File file = File.createTempFile("evidence", ".txt");
        Files.write(file.toPath(), "证据清单".getBytes(StandardCharsets.UTF_8));

        bridge.callAppForSelectFile("{\"type\":\"file\"}");
        ShadowActivity shadow = Shadows.shadowOf(web);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Backend.await(() -> lastLoaded().startsWith("javascript: callJsForGetFile("));
        String json = lastLoaded().substring(lastLoaded().indexOf('\'') + 1, lastLoaded().lastIndexOf('\''));
        String url = new JSONObject(json).getJSONArray("files").getJSONObject(0).getString("src");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), response.body().bytes());
        }
    }

    @Test
    public void anExpiredTokenLogsOutToTheLoginScreen() {
        bridge.userTokenInvalid("{}");
        assertNull(UserManager.getInstance().queryLoginUser());
        Intent login = Screen.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("h5", login.getStringExtra("fromSource"));
    }
}
