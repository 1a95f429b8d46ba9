/* Stand-in for TUIKit TIMCommon (not served): a chat message shown by a message holder. The message is given
   with setV2TIMMessage, which hands it to onProcessMessage. */
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {

    private V2TIMMessage v2TIMMessage;
    private String extra;

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The text of a text message. */
    public String getExtra() {
        return extra;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    /** Message time in seconds. */
    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }
}
