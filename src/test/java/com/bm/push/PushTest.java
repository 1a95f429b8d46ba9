/*
 * Two checks on PushManager under Robolectric, with no server. With Build.BRAND forced to HUAWEI,
 * asking for an HMS token stores nothing, while HuaWeiPushReceiver.onNewToken stores its token
 * under "huaWeiRegId" in SPUtils. setBadgeNumber sends a BADGE_COUNT_UPDATE broadcast carrying the
 * unread count and the package name.
 */
package com.bm.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.bm.push.huawei.HuaWeiPushReceiver;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Push: the token a Huawei phone hands the receiver is kept, none is made up; the launcher badge shows the unread count. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aHuaweiTokenIsKeptWhenTheServiceHandsItOver() throws Exception {
        // Build.BRAND is final, so it is set by reflection to steer the push code onto its Huawei
        // path.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HUAWEI");
        Application app = RuntimeEnvironment.getApplication();
        // Cleared first, so the empty check below reads what this test left behind.
        SPUtils.getInstance().remove("huaWeiRegId");

        // the app asks HMS for a token: there is none here, so nothing is kept
        PushManager.getInstance().init(app);
        PushManager.getInstance().getHuaWeiToken(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        // Gives the token request time to run before the stored value is read.
        Thread.sleep(300);
        // SPUtils.getString answers "" for a missing key, so "" means no token was kept.
        assertEquals("", SPUtils.getInstance().getString("huaWeiRegId"));

        HuaWeiPushReceiver receiver = Robolectric.buildService(HuaWeiPushReceiver.class).create().get();
        receiver.onNewToken("hms-token-1");
        assertEquals("hms-token-1", SPUtils.getInstance().getString("huaWeiRegId"));
    }

    @Test
    public void theBadgeShowsTheUnreadCountOnOtherLaunchers() {
        Application app = RuntimeEnvironment.getApplication();
        // Logs in to IM with a null callback; no messages exist, so the expected unread count is
        // 0.
        V2TIMManager.getInstance().login("im_10001", "sig_10001", null);
        PushManager.getInstance().setBadgeNumber(app);
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        Intent badge = null;
        for (Intent intent : sent) {
            // Keeps the last matching broadcast if more than one was sent.
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(intent.getAction())) badge = intent;
        }
        // The message lists every broadcast that was sent, shown if none matched.
        assertTrue(String.valueOf(sent), badge != null);
        assertEquals(0, badge.getIntExtra("badge_count", -1));
        assertEquals(app.getPackageName(), badge.getStringExtra("badge_count_package_name"));
    }
}
