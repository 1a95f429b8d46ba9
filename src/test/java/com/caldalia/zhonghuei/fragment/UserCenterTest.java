package com.caldalia.zhonghuei.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.G1;
import testsupport.Screen;
import testsupport.Toasts;

/** The G1 user centre (UserCenterFragment, in a plain host: its G1 main screen is missing): office info, log out. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        G1.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theUserCentreShowsTheOfficeAndLogsOut() {
        UserCenterFragment centre = FragmentHost.show(new UserCenterFragment());
        TextView name = centre.getView().findViewById(R.id.tv_Name);
        Backend.await(() -> "张律师".contentEquals(name.getText()));
        assertEquals("已通过审核", ((TextView) centre.getView().findViewById(R.id.tv_WorkType)).getText().toString());
        assertEquals("已加入专业律师合作计划", ((TextView) centre.getView().findViewById(R.id.tv_LawyerOffice)).getText().toString());

        centre.getView().findViewById(R.id.rl_ExitNum).performClick();
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        Intent login = Screen.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("IS_LOGOUT", false));
        assertEquals("退出成功", Toasts.latest());
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "sso_cookie", "x"));
    }
}
