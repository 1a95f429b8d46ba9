package com.caldalia.zhonghuei.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.operation.KnowlageManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.G1;
import testsupport.Screen;

/**
 * The G1 office home (WorkAffairOfficeFragment, in a plain host: its G1 main screen is missing):
 * its columns from the stand-in, and "more" opens knowledge management on the column.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkAffairOfficeTest {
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
    public void theOfficeHomeShowsItsColumnsAndOpensKnowledge() {
        WorkAffairOfficeFragment home = FragmentHost.show(new WorkAffairOfficeFragment());
        TextView resources = home.getView().findViewById(R.id.tv_ResourceCount);
        // the platform resources that passed review
        Backend.await(() -> "2".contentEquals(resources.getText()));
        List<String> texts = Screen.texts(home.getActivity());
        assertTrue(texts.toString(), texts.contains("合同纠纷实务沙龙"));

        home.getView().findViewById(R.id.tv_MoreKnowlage).performClick();
        Intent knowledge = Screen.nextIntent();
        assertEquals(KnowlageManageActivity.class.getName(), knowledge.getComponent().getClassName());
        assertEquals("12", knowledge.getStringExtra("KNOWLAGE_CAT_ID"));
    }
}
