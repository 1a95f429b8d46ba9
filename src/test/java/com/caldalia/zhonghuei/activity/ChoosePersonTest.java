/*
 * Before each test, logs in as the lawyer, opens the new-project screen through its ARouter path
 * and then opens the client picker from its client entry. The helper shown waits until the
 * picker's adapter holds a given number of rows and reads the names off the laid-out rows, so
 * tests can compare the whole list as one string. Picking a row and confirming closes the picker
 * and puts the chosen name on the new-project screen. Confirming with nothing picked keeps the
 * picker open and shows a toast.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuei.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/** The new project's client picker: the users holding the client range, searched by name, the pick handed back. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePersonTest {
    private StubServer server;
    private Activity newProject;
    private Activity chooser;
    private RecyclerView people;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // ARouter navigation has to run with this test's application, so this comes before the
        // login and the navigation.
        Router.useThisTestsApplication();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        ARouter.getInstance().build("/app/NewProjectActivity").navigation(RuntimeEnvironment.getApplication());
        newProject = Screen.next();
        newProject.findViewById(R.id.entrustUserUV).performClick();
        chooser = Screen.next();
        people = chooser.findViewById(R.id.choose_person_rv);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The names the list shows, once it shows the count. */
    private String shown(int count) {
        Backend.await(() -> people.getAdapter().getItemCount() == count);
        // Advancing the main looper lets the RecyclerView lay out rows for the new adapter count.
        // The loop below reads only children already laid out, not the adapter's items.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < people.getChildCount(); i++) {
            names.append(((TextView) people.getChildAt(i).findViewById(R.id.choose_person_name)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void thePickedClientShowsOnTheNewProject() {
        assertEquals(ChoosePersonActivity.class, chooser.getClass());
        assertTrue(Screen.texts(chooser).contains("选择委托人"));
        assertEquals("张律师;李用户;", shown(2));

        ((EditText) chooser.findViewById(R.id.choose_person_edit)).setText("李");
        assertEquals("李用户;", shown(1));
        people.getChildAt(0).performClick();
        chooser.findViewById(R.id.rightTV).performClick();
        // Lets the pick reach the new-project screen before that screen is inspected.
        ShadowLooper.idleMainLooper();

        assertTrue(chooser.isFinishing());
        assertTrue(Screen.texts(newProject).toString(), Screen.texts(newProject).contains("李用户"));
    }

    @Test
    public void confirmingWithoutAPickAsksForOne() {
        // Waits for both rows first, so the confirm runs against a loaded list.
        shown(2);
        chooser.findViewById(R.id.rightTV).performClick();
        assertEquals("请选择委托人", Toasts.latest());
        assertTrue(!chooser.isFinishing());
    }
}
