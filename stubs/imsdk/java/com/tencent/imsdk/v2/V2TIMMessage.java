/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): a message with its sender, time
   (seconds) and a text or custom element. Each side of a chat keeps its own copy, so isSelf is the side's view. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final String sender;
    private final boolean self;
    private final long timestamp;
    private final V2TIMCustomElem customElem;
    private final V2TIMTextElem textElem;

    public V2TIMMessage(String sender, boolean self, long timestamp, V2TIMCustomElem customElem) {
        this(sender, self, timestamp, customElem, null);
    }

    V2TIMMessage(String sender, boolean self, long timestamp, V2TIMCustomElem customElem, V2TIMTextElem textElem) {
        this.sender = sender;
        this.self = self;
        this.timestamp = timestamp;
        this.customElem = customElem;
        this.textElem = textElem;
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

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
