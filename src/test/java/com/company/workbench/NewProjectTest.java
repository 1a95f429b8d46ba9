/*
 * Drives the new-project screen end to end against the local backend. setUp starts the server,
 * clears stored users, points routing at this test's application and logs in with the lawyer
 * account, so the test begins logged in. The test opens a blank form, fills the name and two
 * targets, answers the three person pickers over the event bus, picks a delivery time and saves.
 * It then reads the body the server recorded and reopens the screen with the stored id to change
 * the client. tearDown stops the server so the next test can start its own.
 */
package com.company.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.workbench.view.activity.NewProjectActivity;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.taltarex.view.widget.UniversalView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Popups;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/** A new project: name, targets, the three people, the delivery time, saved; then changed from its id. */
@RunWith(RobolectricTestRunner.class)
public class NewProjectTest {
    /**
     * Started before each test and stopped after it; recorded() returns the request bodies the
     * screens sent under a given name.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Removes any user an earlier test left, so the login below starts from no stored user.
        UserManager.getInstance().deleteAllUser();
        Router.useThisTestsApplication();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Navigates by route with the project id as an extra and takes the next started activity. An
     * empty id gives a blank form; a stored id gives the change form that the detail fills.
     */
    private static Activity open(String projectId) {
        ARouter.getInstance().build(AppRoute.NewProjectActivity).withString("projectId", projectId)
                .navigation(RuntimeEnvironment.getApplication());
        Activity activity = Screen.next();
        assertEquals(NewProjectActivity.class, activity.getClass());
        return activity;
    }

    /** What the person list answers for a picker (ChoosePersonActivity): the title, then {id, name}. */
    private static void choose(String title, String userId, String name) {
        // Idling the main looper after posting lets any main-thread delivery reach the screen
        // before the next step runs.
        EventBus.getDefault().post(new EventBusVo<>(title, new String[]{userId, name}));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void savesANewProjectAndChangesIt() throws Exception {
        Activity activity = open("");
        ((UniversalView) activity.findViewById(R.id.projectNameUV)).setContentText("并购尽调");
        EditText target = activity.findViewById(R.id.targetContentET);
        target.setText("完成尽调报告");
        // Each click adds the field's current text as a target, so reusing the field with two
        // texts gives two rows in the target list.
        activity.findViewById(R.id.addTargetTV).performClick();
        target.setText("出具法律意见");
        activity.findViewById(R.id.addTargetTV).performClick();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.targetRV)).getAdapter().getItemCount());

        // Saving before any person is chosen only shows a toast asking for the client, so nothing
        // is sent yet.
        activity.findViewById(R.id.newProjectBtn).performClick();
        assertEquals("请选择委托人", Toasts.latest());
        choose("选择委托人", "10002", "李用户");
        choose("选择负责人", "10001", "张律师");
        choose("选择审核人", "10001", "张律师");
        // Opens the time picker and confirms its preset value; the text the field then shows is
        // what the stored endTime must equal.
        activity.findViewById(R.id.endTimeUV).performClick();
        Popups.click("确定");
        String endTime = ((UniversalView) activity.findViewById(R.id.endTimeUV)).getContentText();
        activity.findViewById(R.id.newProjectBtn).performClick();
        // Saving finishes the screen, so waiting for that also waits for the request to be
        // recorded.
        Backend.await(activity::isFinishing);
        assertEquals("保存成功", Toasts.latest());

        List<String> stored = server.recorded("workbenchProjects");
        assertEquals(1, stored.size());
        JSONObject project = new JSONObject(stored.get(0));
        assertEquals("并购尽调", project.getString("name"));
        // Targets are stored as one JSON array string, in the order they were added.
        assertEquals("[\"完成尽调报告\",\"出具法律意见\"]", project.getString("projectDescribe"));
        assertEquals("10002", project.getString("entrustUserId"));
        assertEquals(endTime, project.getString("endTime"));

        // changing it: the detail fills the form, the saved change replaces the stored project
        Activity change = open(project.getString("id"));
        // The detail arrives asynchronously, so the test waits for the client's name before
        // checking the title, the name and a target.
        Backend.await(() -> Screen.texts(change).contains("李用户"));
        assertTrue(Screen.texts(change).toString(), Screen.texts(change).containsAll(List.of("变更项目", "并购尽调", "出具法律意见")));
        choose("选择委托人", "10001", "张律师");
        change.findViewById(R.id.newProjectBtn).performClick();
        Backend.await(change::isFinishing);
        // Record 0 now carries the newly chosen client's id, so the change was written to the
        // first stored project.
        assertEquals("10001", new JSONObject(server.recorded("workbenchProjects").get(0)).getString("entrustUserId"));
    }
}
