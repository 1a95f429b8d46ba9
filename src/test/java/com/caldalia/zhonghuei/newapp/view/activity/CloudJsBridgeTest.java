/*
 * Drives the cloud web screen's JavaScript bridge the way an H5 page would. setUp starts the
 * server, logs in and routes to CloudWebViewActivity through ARouter with an h5Url. It then takes
 * the bridge from the WebView's registered "LeTuJSPlugin" interface. Each test calls bridge
 * methods with JSON strings and checks the result: the started Intent, the next Activity, a toast,
 * the permission decision, or the "javascript:" URL the screen loads to answer the page. The web,
 * webView and bridge fields are set once per test in setUp and shared by the helpers.
 */
package com.caldalia.zhonghuei.newapp.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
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
import org.robolectric.shadows.ShadowWifiInfo;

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
        // Router.useThisTestsApplication is called before the first ARouter navigation in this
        // class.
        Router.useThisTestsApplication();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // Routes to the screen by path with an h5Url on the cloud host; the first test checks that
        // the screen appends the login token to it.
        ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/order/detail")
                .navigation(RuntimeEnvironment.getApplication());
        web = Screen.next();
        webView = web.findViewById(R.id.webView);
        bridge = bridgeOf(web);
    }

    /** The object the web screen's page reaches as window.LeTuJSPlugin. */
    private static CloudJsBridge bridgeOf(Activity page) {
        // Goes through the shadow WebView because the bridge is reached only as a registered
        // JavaScript interface, under the same name the page uses.
        return (CloudJsBridge) Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("LeTuJSPlugin");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Answers to the page arrive as loaded "javascript: callJs...(" URLs, so the last loaded URL
     * is where each reply is checked.
     */
    private String lastLoaded() {
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void thePageOpensAnotherPageAndDialsAPhone() {
        // The screen loads the given address with "?token=" added, so the page starts logged in.
        assertTrue(lastLoaded(), lastLoaded().startsWith(EnvConfig.getH5MainCloud() + "/#/pages/order/detail?token="));

        // The JSON carries a title and an absolute url; the bridge opens a new web screen with
        // that url as its h5Url.
        bridge.goOtherWebPage("{\"title\":\"合同\",\"url\":\"" + EnvConfig.getH5MainCloud() + "/#/pages/contract\"}");
        Intent page = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/contract", page.getStringExtra("h5Url"));

        // callForApp only prepares the dialer (ACTION_DIAL) with a tel: URI, so it needs no
        // permission.
        bridge.callForApp("{\"mobilePhone\":\"13800000002\"}");
        Intent dial = Screen.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void withThePermissionsGrantedThePageCallsDirectlyAndReadsTheWifi() {
        // CALL_PHONE lets callDirectPhoneForApp start ACTION_CALL, and the location permission
        // lets the screen read the Wi-Fi name and BSSID.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION);
        bridge.callDirectPhoneForApp("{\"mobilePhone\":\"13800000002\"}");
        Intent call = Screen.nextIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());

        // A fake connection with a known SSID and BSSID is set on the shadow WifiManager, so the
        // reply can be matched field by field.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(wifi).setSSID("zhonghui-office");
        Shadows.shadowOf(wifi).setBSSID("a4:5e:60:11:22:33");
        Shadows.shadowOf((WifiManager) web.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        bridge.callAppForWifiInfo("{}");
        assertTrue(lastLoaded(), lastLoaded().startsWith("javascript: callJsForWifiInfo("));
        assertTrue(lastLoaded(), lastLoaded().contains("\"wifiName\":\"zhonghui-office\""));
        assertTrue(lastLoaded(), lastLoaded().contains("\"wifiBssid\":\"a4:5e:60:11:22:33\""));
    }

    @Test
    public void thePageClosesItselfAndNotTheScreenUnderIt() {
        // a web page opened from a screen of the program (the about screen)
        ARouter.getInstance().build("/setting/AboutActivity").navigation(RuntimeEnvironment.getApplication());
        Activity under = Screen.next();
        ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/order/pay")
                .navigation(RuntimeEnvironment.getApplication());
        Activity page = Screen.next();

        // the page is replaced by the next one
        bridgeOf(page).callAppForNewPage("{\"url\":\"/#/pages/order/result\",\"finishPrePage\":true}");
        assertTrue(page.isFinishing());
        Activity next = Screen.next();
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/order/result", next.getIntent().getStringExtra("h5Url"));
        // the next page goes back
        bridgeOf(next).goBackForApp("{}");
        assertTrue(next.isFinishing());
        assertFalse(under.isFinishing());
    }

    @Test
    public void thePageStartsAChatAndJoinsAMeeting() {
        // The "id" becomes the ChatInfo id handed to ChatActivity in the "chatInfo" extra.
        bridge.startChat("{\"id\":\"im_10002\"}");
        Intent chat = Screen.nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im_10002", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        // Camera and audio permissions are granted first, so joining opens the meeting room page
        // instead of asking for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        bridge.callAppJoinTheMeeting("{\"meetingNum\":\"8001\",\"meetingPassword\":\"2468\"}");
        Intent room = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), room.getComponent().getClassName());
        // The room address carries the meeting number and password as roomId and password,
        // followed by further parameters after "&".
        assertTrue(room.getStringExtra("h5Url"), room.getStringExtra("h5Url").contains("/#/room?roomId=8001&password=2468&"));
    }

    @Test
    public void onlyThePagesOwnSiteGetsTheCameraAndMicrophone() {
        // The chrome client the screen installed decides web permission requests; a request from
        // the cloud host's origin gets every resource it asks for.
        WebChromeClient chrome = Shadows.shadowOf(webView).getWebChromeClient();
        MediaRequest own = new MediaRequest(EnvConfig.getH5MainCloud());
        chrome.onPermissionRequest(own);
        assertArrayEquals(own.getResources(), own.granted);
        MediaRequest other = new MediaRequest("https://other.example");
        chrome.onPermissionRequest(other);
        // A foreign origin must be refused through deny() and never through grant().
        assertNull(other.granted);
        assertTrue(other.denied);
    }

    /** A site's ask for the camera and microphone, as the web view hands it to the screen. */
    private static class MediaRequest extends PermissionRequest {
        private final Uri origin;
        String[] granted;
        boolean denied;

        MediaRequest(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            // Builds a new array on each call; the test compares contents with assertArrayEquals,
            // so the separate arrays still match.
            return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }

    @Test
    public void anAlipayOrderIsAnsweredUnpaidAndThePageIsTold() {
        // An ALI order with its bodyString and an errorUrl; in this run the payment ends as
        // failed, and the page is told three ways.
        bridge.payForApp("{\"orderPayResponse\":{\"orderPaymentType\":\"ALI\",\"bodyString\":\"app_id=1&biz_content=order-77\"},"
                + "\"errorUrl\":\"/#/pages/pay/failed\"}");
        Backend.await(() -> lastLoaded().startsWith("javascript: callJsPayFailed("));
        // The failure callback must carry errorCode 2, alongside a toast and a new web screen on
        // the errorUrl put after the cloud host.
        assertTrue(lastLoaded(), lastLoaded().contains("\"errorCode\":2"));
        assertEquals("支付错误:支付码支付失败", Toasts.latest());
        Intent failed = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/pay/failed", failed.getStringExtra("h5Url"));
    }

    @Test
    public void aPickedFileIsUploadedAndHandedToThePage() throws Exception {
        // A small temp file with known UTF-8 content, so the uploaded copy can be compared byte
        // for byte.
        File file = File.createTempFile("evidence", ".txt");
        Files.write(file.toPath(), "证据清单".getBytes(StandardCharsets.UTF_8));

        // Selecting a file starts a chooser for a result; the chosen file's Uri is fed back
        // through the shadow activity's receiveResult.
        bridge.callAppForSelectFile("{\"type\":\"file\"}");
        ShadowActivity shadow = Shadows.shadowOf(web);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Backend.await(() -> lastLoaded().startsWith("javascript: callJsForGetFile("));
        // The reply wraps its JSON in single quotes, so the text between the first and last quote
        // is parsed.
        String json = lastLoaded().substring(lastLoaded().indexOf('\'') + 1, lastLoaded().lastIndexOf('\''));
        String url = new JSONObject(json).getJSONArray("files").getJSONObject(0).getString("src");
        // The first file's src is an address on the server; downloading it must return the same
        // bytes, which proves the file was uploaded.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), response.body().bytes());
        }
    }

    @Test
    public void anExpiredTokenLogsOutToTheLoginScreen() {
        // An expired token clears the stored user and opens the login screen with fromSource "h5".
        bridge.userTokenInvalid("{}");
        assertNull(UserManager.getInstance().queryLoginUser());
        Intent login = Screen.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("h5", login.getStringExtra("fromSource"));
    }
}
