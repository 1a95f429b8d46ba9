/*
 * Starts each of two detail screens directly and clicks their entries. It checks the class name of
 * the intent each entry fires and that the close icon finishes the screen.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.caldalia.zhonghuei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screen;

/** The renvazo detail screens beside InviteDetailsActivity: their entries open the screens the code names, the icon closes. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    private static Activity start(Class<?> screen) {
        return Screen.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void achieveDetailsNamesTheAddWorkLogAndLawyerInformationScreens() {
        Activity details = start(AchieveDetailsActivity.class);
        assertTrue(Screen.texts(details).contains("添加工作日志"));
        details.findViewById(R.id.ll_achieve_addlog).performClick();
        // The next started intent is checked only by its component's class name string.
        assertEquals("com.caldalia.zhonghuei.activity.AddWorkLogActivity",
                Screen.nextIntent().getComponent().getClassName());

        details.findViewById(R.id.ll_achieve_infor).performClick();
        assertEquals("com.caldalia.zhonghuei.activity.LawyerInformationActivity",
                Screen.nextIntent().getComponent().getClassName());

        details.findViewById(R.id.iv_achieve_finish).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void anotherDetailsNamesTheAuditResultScreen() {
        Activity details = start(AnotherDetailsActivity.class);
        // Clicks the view that shows this text rather than one found by id, so the check follows
        // the label the screen displays.
        Screen.click(details, "查看审核结果");
        assertEquals("com.caldalia.zhonghuei.activity.AuditResultActivity",
                Screen.nextIntent().getComponent().getClassName());

        details.findViewById(R.id.iv_another_finish).performClick();
        assertTrue(details.isFinishing());
    }
}
