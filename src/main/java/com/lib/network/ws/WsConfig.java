package com.lib.network.ws;

/**
 * 单个 WS 连接的配置：URL、心跳 / 重连策略、路由标签。
 * 调用方按需覆盖默认值后传入 {@link WsClient#connect(WsConfig)}。
 */
public class WsConfig {
    /** 完整 ws(s):// 地址 */
    public final String url;
    /** 上报事件时携带的标签，订阅者靠它区分连接来源 */
    public final String sourceTag;

    public long heartbeatIntervalMs = 30_000L;
    /** 连续 maxMiss 次 ping 未收到 pong 视作心跳超时 */
    public int heartbeatMaxMiss = 2;

    /**
     * WsClient keeps this instance and rereads these fields on every tick. With the defaults,
     * attempts six to ten all wait 30 s.
     */
    public long reconnectBaseDelayMs = 1_000L;
    public long reconnectMaxDelayMs = 30_000L;
    /** 最多自动重连次数，超过后停止（等待外部显式 connect 触发下一轮） */
    public int reconnectMaxAttempts = 10;

    public WsConfig(String url, String sourceTag) {
        this.url = url;
        this.sourceTag = sourceTag;
    }
}
