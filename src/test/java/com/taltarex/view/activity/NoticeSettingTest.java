/*
 * Checks the new-message switch. open() reaches the screen through ARouter, and switchImage reads
 * which drawable the switch ImageView was created from. pushEnabled reads MiPushClient's static
 * pushEnabled field by reflection. Tapping the switch must flip the image to unselected, store
 * closeNotice as true in SPUtils and turn push off. Reopening the screen must then show the stored
 * off state.
 */
package com.taltarex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.lib.provider.router.SettingRoute;
import com.taltarex.R;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Screen;

/** The new-message switch (drawer route): stored, and handed to the phone's push service. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSettingTest {

    private static Activity open() {
        ARouter.getInstance().build(SettingRoute.NoticeSettingActivity).navigation(RuntimeEnvironment.getApplication());
        return Screen.next();
    }

    private static int switchImage(Activity screen) {
        // Robolectric's shadow of the drawable reports the resource id it was inflated from, which
        // lets the test compare the result with R.drawable ids.
        return Shadows.shadowOf(((ImageView) screen.findViewById(R.id.switchIV)).getDrawable()).getCreatedFromResId();
    }

    private static boolean pushEnabled() {
        // The field is read by reflection, and the boolean type comes from the method's return
        // type.
        return ReflectionHelpers.getStaticField(MiPushClient.class, "pushEnabled");
    }

    @Test
    public void switchingOffIsStoredAndTurnsThePushOff() {
        // Set before the screen opens, because the push assertions below rely on the device
        // reporting itself as Xiaomi.
        ShadowBuild.setManufacturer("Xiaomi");
        Activity screen = open();
        // The switch starts on with push enabled, so the tap below is a real change.
        assertEquals(R.drawable.icon_switch_select, switchImage(screen));
        assertTrue(pushEnabled());

        screen.findViewById(R.id.switchIV).performClick();
        assertEquals(R.drawable.icon_switch_unselect, switchImage(screen));
        assertTrue(SPUtils.getInstance().getBoolean("closeNotice"));
        assertFalse(pushEnabled());

        // A second screen opened afresh reads the stored value, so a state held only by the first
        // screen would fail here.
        assertEquals(R.drawable.icon_switch_unselect, switchImage(open()));
    }
}
