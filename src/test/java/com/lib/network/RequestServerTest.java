/*
 * Sends real presenter requests to the local backend and checks how each outcome reaches the
 * listener. askPermission builds a presenter on the app context, stores the data or the failure
 * message and waits until either callback sets answered. The test object is registered on the
 * event bus, so events posted during a request are collected by tag. Each test first sets a valid
 * or stale token, or stops the server, and then checks the message and the events. Registering in
 * setUp and unregistering in tearDown limits the subscriber to one test.
 */
package com.lib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bm.common.presenter.CommonPresenter;
import com.lib.base.app.BaseApplication;
import com.lib.listener.RequestListener;
import com.lib.provider.user.TokenManager;
import com.lib.provider.vo.EventBusVo;
import com.rennolix.xun.network.presenter.ChatPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;

/** Gateway requests through RequestServer, as a presenter of the app sends them. */
@RunWith(RobolectricTestRunner.class)
public class RequestServerTest {
    private StubServer server;
    /**
     * Tags of the event bus messages posted while this test is registered.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Boxed, so it stays null when no success callback ran.
     */
    private Boolean data;
    private String failure;
    /**
     * Set last in each callback, after data or failure, because the wait returns as soon as it
     * turns true.
     */
    private boolean answered;

    @Subscribe
    public void onEvent(EventBusVo<?> event) {
        events.add(event.getTag());
    }

    @Before
    public void setUp() {
        server = Backend.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private void askPermission(String projectId) {
        // The backend answers by project id: p1 is allowed, and unknown is refused with a message.
        new CommonPresenter(BaseApplication.getAppContext()).checkUserHasProjectPermission(false, projectId,
                new RequestListener<Boolean>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Boolean> result) {
                        data = result.getData();
                        answered = true;
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable e) {
                        failure = msg;
                        answered = true;
                    }
                });
        Backend.await(() -> answered);
    }

    @Test
    public void deliversTheDataOfAnAnswerWithCodeZero() throws Exception {
        TokenManager.getInstance().setToken(Backend.loginToken(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD));
        askPermission("p1");
        // A successful answer hands its data, true here, to the listener unchanged.
        assertEquals(Boolean.TRUE, data);
        assertNull(failure);
    }

    @Test
    public void refusesABusinessFailureWithItsMessage() throws Exception {
        TokenManager.getInstance().setToken(Backend.loginToken(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD));
        askPermission("unknown");
        assertEquals("项目不存在", failure);
        // A business failure only reports its message to the listener and posts no event.
        assertTrue(events.isEmpty());
    }

    @Test
    public void anExpiredTokenFailsAndTellsTheMainScreen() {
        TokenManager.getInstance().setToken("stale");
        askPermission("p1");
        // An expired token both fails the request and posts exactly one event, whose tag is the
        // same message.
        assertEquals("帐号已过期", failure);
        assertEquals(List.of("帐号已过期"), events);
    }

    @Test
    public void anHttpErrorFailsWithItsStatus() {
        // the stand-in serves no duty-date check: HTTP 404
        new ChatPresenter(BaseApplication.getAppContext()).isEffectiveDate(new RequestListener<Boolean>() {
            @Override
            public void onRequestSuccess(RequestResult<Boolean> result) {
                answered = true;
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                failure = msg;
                answered = true;
            }
        });
        Backend.await(() -> answered);
        // The failure message carries the HTTP status, 404 here, because the backend does not
        // serve this check.
        assertEquals("服务器异常(404)", failure);
    }

    @Test
    public void anUnreachableServerFailsAsANetworkError() {
        // With the server stopped before the request, the connection fails and maps to the
        // network-error message, with no status.
        server.stop();
        askPermission("p1");
        assertEquals("网络连接失败，请检查网络", failure);
    }
}
