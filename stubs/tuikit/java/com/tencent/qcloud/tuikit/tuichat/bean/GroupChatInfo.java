/* Stand-in for TUIKit TUIChat (not served): a group chat. */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupChatInfo extends ChatInfo {

    public GroupChatInfo() {
        setType(TYPE_GROUP);
    }
}
