/*
 * Runs WsClient against an OkHttp MockWebServer that upgrades each queued request to a web socket.
 * socket() sends the given frames on open, queues every text the client sends and answers a close.
 * The test subscribes to WsFrameEvent to see which frames the client passes on. Heartbeat and
 * reconnect run on the Robolectric main looper, so tests advance its clock with idleFor, while
 * socket traffic uses other threads and is awaited by polling. tearDown disconnects before
 * unregistering and shutting the server down.
 */
package com.lib.network.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The chat web socket client: frames it hands on, heartbeat and reconnect. */
@RunWith(RobolectricTestRunner.class)
public class WsClientTest {
    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<String> serverReceived = new LinkedBlockingQueue<>();
    /**
     * Copy-on-write because events may be added from the socket's thread while the test thread
     * reads the list.
     */
    private final List<WsFrameEvent> events = new CopyOnWriteArrayList<>();
    /**
     * Its tag comes back as the source tag of each event it posts.
     */
    private final WsClient client = new WsClient("chat");

    @Subscribe
    public void onFrame(WsFrameEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        client.disconnect();
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    private MockResponse socket(final String... framesOnOpen) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                for (String frame : framesOnOpen) {
                    webSocket.send(frame);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                serverReceived.add(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Replies with the same code, so the close handshake completes.
                webSocket.close(code, null);
            }
        });
    }

    private WsConfig config() {
        // The mock server gives an http URL; replacing that text turns it into the ws URL the
        // client dials.
        return new WsConfig(server.url("/ws/chat").toString().replace("http", "ws"), "chat");
    }

    private void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 5 seconds, then asserts once more, so a timeout fails with
        // the condition still false.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean heartbeatScheduled() {
        // True once the main looper holds a task scheduled after its current time, taken here as
        // the first heartbeat tick.
        return Shadows.shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0;
    }

    @Test
    public void handsOnJsonFramesOnlyWithItsTag() throws Exception {
        // Only the last of the three frames is JSON; the plain "pong" and the other text must be
        // dropped.
        server.enqueue(socket("pong", "not json", "{\"type\":\"notice\"}"));
        client.connect(config());

        waitUntil(() -> events.size() == 1);
        // The extra wait catches a dropped frame that might still arrive late as an event.
        Thread.sleep(200);
        assertEquals(1, events.size());
        assertEquals("chat", events.get(0).getSourceTag());
        assertEquals("{\"type\":\"notice\"}", events.get(0).getPayload());
    }

    @Test
    public void pingsEachIntervalAndReconnectsWhenPongsStayAway() throws Exception {
        server.enqueue(socket());
        server.enqueue(socket());
        WsConfig config = config();
        // One-second ticks and at most two missed pongs keep the looper advances short.
        config.heartbeatIntervalMs = 1000;
        config.heartbeatMaxMiss = 2;
        client.connect(config);
        waitUntil(() -> client.isConnected() && heartbeatScheduled());

        for (int i = 0; i < 2; i++) {
            // Each tick sends one ping; the server never answers with a pong, so the misses add
            // up.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals("ping", serverReceived.poll(5, TimeUnit.SECONDS));
        }
        // the third tick finds two pings unanswered: the client drops the socket and redials
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Advances past the reconnect delay so the scheduled redial runs, and the second queued
        // socket answers it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(config.reconnectBaseDelayMs));
        waitUntil(() -> server.getRequestCount() >= 2 && client.isConnected());
    }

    @Test
    public void disconnectStopsReconnecting() throws Exception {
        server.enqueue(socket());
        client.connect(config());
        waitUntil(client::isConnected);

        client.disconnect();
        // Sixty seconds of looper time plus a short real wait give any scheduled redial time to
        // run; the server still saw only the first request.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Thread.sleep(200);
        assertEquals(1, server.getRequestCount());
        assertTrue(!client.isConnected());
    }
}
