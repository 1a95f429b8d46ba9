/*
 * Keeps one OkHttp WebSocket per instance, runs a ping/pong heartbeat and exponential-backoff
 * reconnects on the main Looper, and forwards JSON-looking text frames through EventBus tagged
 * with the constructor's sourceTag. connect and disconnect bump a generation counter. Every
 * listener callback and scheduled reconnect captures the generation it was made for and returns if
 * it no longer matches, so a replaced socket cannot change state. OkHttp callbacks and Handler
 * tasks run on different threads, so shared state is read and written under the instance monitor.
 * A close or failure of the current socket goes through onDisconnectedInner, which schedules a
 * reconnect unless disconnect was called.
 */
package com.lib.network.ws;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 单连接 WS 客户端，业务侧通过 new 出实例即可获得"连接/心跳/重连"一套能力，
 * 每个实例彼此独立（自持 OkHttp client），不依赖全局单例。
 *
 * 心跳约定：
 *   - 每隔 heartbeatIntervalMs 发送一次 "ping"，每次发送时 pongMissCount 自增，收到 "pong" 时清零；
 *     发送前若已连续 heartbeatMaxMiss 次未收到 pong，则判定心跳超时并强制重连
 *
 * 重连策略（指数退避）：
 *   - delay = min(reconnectBaseDelayMs * 2^attempts, reconnectMaxDelayMs)
 *   - 最多尝试 reconnectMaxAttempts 次后放弃，等待下次 connect 显式触发
 *
 * 事件分发：
 *   - 收到 "pong" 按心跳处理；其余文本消息仅允许 JSON，通过后 post {@link WsFrameEvent}，
 *     订阅者按 {@link WsFrameEvent#getSourceTag()} 自行判断来自哪个连接
 *
 * 线程模型：
 *   - 心跳/重连任务都跑在 main Looper（Handler）
 */
public class WsClient {

    private static final String TAG = "WsClient";

    private final String sourceTag;
    /**
     * Heartbeat and reconnect runnables are all posted here, so removeCallbacksAndMessages(null)
     * cancels every pending task of this instance at once.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built lazily on the first dial and reused for every later reconnect of this instance.
     */
    private OkHttpClient client;
    private WebSocket socket;

    private WsConfig config;

    /** 心跳循环：每 intervalMs 发一次 ping，同时检查未收到 pong 的次数是否已超限 */
    private final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            runHeartbeatOnce();
        }
    };

    /** 手动 disconnect 后置 true，保证停止任何自动重连 */
    private volatile boolean manualClosed = false;
    /** 当前是否已和 /ws 服务握手成功 */
    private volatile boolean connected = false;
    /** 是否正在 connect 中（新连接已发起但未握手完成） */
    private volatile boolean connecting = false;
    /** connect 调用计数，连拨前 +1，用于过滤旧 socket 迟到的 close/failure 回调 */
    private int generation = 0;
    /** 当前连续丢失心跳回的次数，收到 pong 后清零，停止心跳时清零 */
    private int pongMissCount = 0;
    /** 当前连续重连尝试次数，连上即清零 */
    private int reconnectAttempts = 0;

    public WsClient(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * 启动或刷新连接。若已连接/连接中会先断开再重拨（再次调用等同于重连）。
     */
    public synchronized void connect(WsConfig config) {
        if (config == null || config.url == null || config.url.length() == 0) {
            return;
        }
        this.config = config;
        this.manualClosed = false;
        // Bumped before closing the old socket, so that socket's late onClosed or onFailure sees a
        // stale gen and cannot start a second reconnect.
        this.generation++;
        closeQuietly();
        mainHandler.removeCallbacksAndMessages(null);
        doConnect(generation);
    }

    /** 业务侧 disconnect 后不再自动重连，除非再次手动 connect。 */
    public synchronized void disconnect() {
        manualClosed = true;
        generation++;
        mainHandler.removeCallbacksAndMessages(null);
        closeQuietly();
        connected = false;
        connecting = false;
        pongMissCount = 0;
        reconnectAttempts = 0;
    }

    /** 当前连接是否处于可发送业务消息的稳定状态（已握手成功）。 */
    public boolean isConnected() {
        return connected;
    }

    /**
     * 发起一次新连接，回调中 gen 与当前 generation 不一致时忽略。
     */
    private void doConnect(final int gen) {
        // Stays true until onOpen or a disconnect path clears it; the reconnect task checks it so
        // two dials cannot overlap.
        connecting = true;
        if (client == null) {
            client = new OkHttpClient.Builder().build();
        }
        Request request = new Request.Builder().url(config.url).build();
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (WsClient.this) {
                    if (gen != generation) {
                        return;
                    }
                    connected = true;
                    connecting = false;
                    reconnectAttempts = 0;
                    pongMissCount = 0;
                    startHeartbeat(gen);
                    log("connected");
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                synchronized (WsClient.this) {
                    if (gen != generation) {
                        return;
                    }
                    // pong 帧清零丢失计数，不上报业务层
                    if ("pong".equals(text)) {
                        pongMissCount = 0;
                        return;
                    }
                }
                // 非 JSON 报文直接丢弃：业务层只接 JSON
                if (text == null || text.isEmpty() || text.charAt(0) != '{') {
                    log("drop non-json frame");
                    return;
                }
                EventBus.getDefault().post(new WsFrameEvent(sourceTag, text));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                synchronized (WsClient.this) {
                    if (gen != generation) {
                        return;
                    }
                    onDisconnectedInner();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                synchronized (WsClient.this) {
                    if (gen != generation) {
                        return;
                    }
                    onDisconnectedInner();
                }
            }
        });
    }

    private void onDisconnectedInner() {
        connected = false;
        connecting = false;
        stopHeartbeat();
        // Nulling the socket leaves runHeartbeatOnce with nothing to send; it returns early anyway
        // because connected is now false.
        socket = null;
        log("closed");
        if (!manualClosed) {
            scheduleReconnect();
        }
    }

    private void closeQuietly() {
        if (socket != null) {
            try {
                // 1000 is the WebSocket normal-closure code; any exception from close is swallowed
                // because the socket is being discarded either way.
                socket.close(1000, null);
            } catch (Exception ignored) {}
            socket = null;
        }
        connected = false;
        connecting = false;
        stopHeartbeat();
    }

    private void startHeartbeat(final int gen) {
        stopHeartbeat();
        mainHandler.postDelayed(heartbeatRunnable, config.heartbeatIntervalMs);
    }

    private synchronized void runHeartbeatOnce() {
        if (!connected) {
            return;
        }
        // pongMissCount 在收到 pong 时被清零；每次发 ping 自增，超阈值就判定连接失效
        if (pongMissCount >= config.heartbeatMaxMiss) {
            log("heartbeat timeout, reconnect");
            // The generation is bumped first so the forced close's own callback is ignored;
            // scheduleReconnect then captures the new value.
            generation++;
            closeQuietly();
            scheduleReconnect();
            return;
        }
        pongMissCount++;
        try {
            socket.send("ping");
        } catch (Exception ignored) {}
        mainHandler.postDelayed(heartbeatRunnable, config.heartbeatIntervalMs);
    }

    private void stopHeartbeat() {
        mainHandler.removeCallbacks(heartbeatRunnable);
        pongMissCount = 0;
    }

    private void scheduleReconnect() {
        if (manualClosed) {
            return;
        }
        // reconnectAttempts is reset only by onOpen and disconnect, so once the limit is hit no
        // further dial happens until connect is called.
        if (reconnectAttempts >= config.reconnectMaxAttempts) {
            log("max reconnect attempts reached, wait for external connect");
            return;
        }
        final int gen = generation;
        // With base 1000 and max 30000: attempts 0..4 give 1000, 2000, 4000, 8000, 16000 ms, and
        // attempt 5 gives min(32000, 30000) = 30000. The shift is on a long, so it does not
        // overflow at 31 attempts.
        long delay = Math.min(
                config.reconnectBaseDelayMs * (1L << reconnectAttempts),
                config.reconnectMaxDelayMs
        );
        reconnectAttempts++;
        log("reconnect in " + delay + "ms (attempt " + reconnectAttempts
                + "/" + config.reconnectMaxAttempts + ")");
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (WsClient.this) {
                    // Skips the dial if connect or disconnect ran meanwhile (generation moved), or
                    // a connection is already open or being opened.
                    if (gen != generation || manualClosed || connected || connecting) {
                        return;
                    }
                    // Reuses the captured generation instead of bumping it, so callbacks of this
                    // new socket match the current value.
                    doConnect(gen);
                }
            }
        }, delay);
    }

    private void log(String msg) {
        LogUtils.d("WsClient[" + sourceTag + "] " + msg);
    }
}
