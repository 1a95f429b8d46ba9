package com.caldalia.zhonghuei.activity.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.caldalia.zhonghuei.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.G1;
import testsupport.Screen;

/** G1 knowledge management: a column's newest articles, six a page. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {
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
    public void knowledgeManagementShowsTheColumnsNewestPage() {
        Activity knowledge = Screen.start(new Intent(RuntimeEnvironment.getApplication(), KnowlageManageActivity.class)
                .putExtra("KNOWLAGE_CAT_ID", "12"));
        Backend.await(() -> Screen.texts(knowledge).contains("刑事辩护阅卷方法"));
        assertTrue(Screen.texts(knowledge).contains("知识管理"));
        // six of the column's eight articles: the two oldest come with the next page
        ListView list = ((PullToRefreshListView) knowledge.findViewById(R.id.knowlageManage_list)).getRefreshableView();
        assertEquals(6, list.getAdapter().getCount());
    }
}
