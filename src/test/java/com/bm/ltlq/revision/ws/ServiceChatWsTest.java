/*
 * Checks the service chat socket's life cycle end to end. After login, opening the main activity
 * through ARouter makes the app connect to the StubServer, and a frame pushed to the user comes
 * back on EventBus as a WsFrameEvent carrying the holder's source tag. Posting the expired-account
 * event then closes the connection. The test subscribes itself before logging in and unsubscribes
 * before stopping the server.
 */
package com.bm.ltlq.revision.ws;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.network.ws.WsFrameEvent;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** The service chat web socket: the main screen opens it for the logged-in user, logout closes it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceChatWsTest {
    private StubServer server;
    /**
     * CopyOnWriteArrayList, because onFrame can be called from the socket's thread while the test
     * reads the list.
     */
    private final List<WsFrameEvent> frames = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onFrame(WsFrameEvent event) {
        frames.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Registered before login and before the main screen opens, so no frame that arrives early
        // is missed.
        EventBus.getDefault().register(this);
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void mainScreenConnectsHandsOnFramesAndLogoutCloses() {
        ARouter.getInstance().build(AppRoute.MainActivity).navigation(RuntimeEnvironment.getApplication());
        Screen.next();
        String userId = UserManager.getInstance().getUserId();
        String notice = "{\"type\":\"notice\",\"content\":\"您有新的客服消息\"}";
        // pushChat's result is read as the number of the user's open connections reached; waiting
        // for 1 covers the time the socket takes to open.
        Backend.await(() -> server.pushChat(userId, notice) == 1);
        Backend.await(() -> !frames.isEmpty());
        assertEquals(ServiceChatWsHolder.SOURCE_TAG, frames.get(0).getSourceTag());
        assertEquals(notice, frames.get(0).getPayload());

        // This EventBusVo message stands for the logout, and waiting for a push to reach 0
        // connections shows the socket was closed.
        EventBus.getDefault().post(new EventBusVo<Object>("帐号已过期"));
        Backend.await(() -> server.pushChat(userId, notice) == 0);
    }
}
