package com.lib.network.ws;

/**
 * WS 收到一条已通过过滤的帧后，通过 EventBus post 这个事件。
 *
 * 过滤规则：
 *   - 文本 "pong" → 作为心跳处理，不 post 事件
 *   - 非 JSON（首字符不是 '{'） → 整帧丢弃，不 post 事件
 *   - 其余 (JSON) → 原样 post 出去
 */
public class WsFrameEvent {
    /** 来源标识，对应当初 new WsClient(sourceTag) 传入的值，用于订阅者区分连接 */
    private final String sourceTag;
    /** 完整的原始 JSON 字符串，交由订阅者自己解析 */
    private final String payload;

    /**
     * As posted by WsClient, payload is never null or empty and always starts with '{'.
     */
    public WsFrameEvent(String sourceTag, String payload) {
        this.sourceTag = sourceTag;
        this.payload = payload;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        // Logs only the payload length, never its content.
        return "WsFrameEvent{sourceTag='" + sourceTag + "', payloadLength="
                + (payload == null ? 0 : payload.length()) + '}';
    }
}
