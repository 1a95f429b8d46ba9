/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): a message with its sender, time
   (seconds) and custom element. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    private final String sender;
    private final boolean self;
    private final long timestamp;
    private final V2TIMCustomElem customElem;

    public V2TIMMessage(String sender, boolean self, long timestamp, V2TIMCustomElem customElem) {
        this.sender = sender;
        this.self = self;
        this.timestamp = timestamp;
        this.customElem = customElem;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
