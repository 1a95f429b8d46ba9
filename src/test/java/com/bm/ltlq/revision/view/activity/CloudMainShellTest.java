package com.bm.ltlq.revision.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.fragment.CloudHomeFragment;
import com.bm.ltlq.revision.view.widget.ServiceNoticeDialog;
import com.caldalia.zhonghuei.activity.LoginActivity;
import com.lib.provider.vo.EventBusVo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** The company main screen from its route: the centre tab, the service-notice popup, the message badge, login for the business tab. */
@RunWith(RobolectricTestRunner.class)
public class CloudMainShellTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        CloudScreen.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensOnTheCentreHomeWithTheUnreadServiceNotices() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = CloudScreen.open();
        assertTrue(CloudScreen.shown(main) instanceof CloudHomeFragment);

        Backend.await(() -> Screen.dialog() instanceof ServiceNoticeDialog);
        // the user's one unread notice of type 4 (the read one and other types are not counted)
        CloudScreen.awaitTexts(main, "您有1条服务通知", "客户提交了新的服务需求");
    }

    @Test
    public void aNewImMessageShowsTheUnreadCountOnTheMessageTab() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = CloudScreen.open();
        // three messages arrive from a lawyer's IM account (as another device sends them)
        V2TIMManager.getInstance().login("im_30003", "sig_30003", null);
        for (int i = 0; i < 3; i++) V2TIMManager.getInstance().sendC2CTextMessage("您好" + i, "im_10001", null);
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login("im_10001", "sig_10001", null);
        EventBus.getDefault().post(new EventBusVo<Object>("接收新的腾讯消息"));
        ShadowLooper.idleMainLooper();

        TextView badge = main.findViewById(R.id.redNumTV);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void loggedOutItAsksForLoginAndKeepsTheBusinessTabClosed() {
        AppCompatActivity main = CloudScreen.open();
        // the notices and the office's work log ask for login on opening
        Intent asked;
        while ((asked = Screen.nextIntent()) != null) {
            assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        }

        main.findViewById(R.id.tabLL4).performClick();
        assertEquals(LoginActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        assertTrue(CloudScreen.shown(main) instanceof CloudHomeFragment);
    }
}
