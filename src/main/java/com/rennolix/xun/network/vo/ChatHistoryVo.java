/*
 * Holds one group chat history message as the server sends it; msgType decides how its other
 * fields should be read.
 */
package com.rennolix.xun.network.vo;

/**
 * 群聊历史消息
 * msgType: 1 文本, 2 图片, 3 文件, 6 自定义消息 (customExt 为类型, customData 为其 JSON), 7 语音
 */
public class ChatHistoryVo {

    private String senderUserName;

    private String senderUserAvatar;

    private String msgTime;

    private int msgType;

    private String content;

    private String attachmentUrl;

    private String attachmentName;

    /**
     * A long, so attachment sizes above the int range still fit.
     */
    private long attachmentSize;

    /**
     * Filled only for msgType 6; customData must then be parsed as the type named here.
     */
    private String customExt;

    private String customData;

    public String getSenderUserName() {
        return senderUserName;
    }

    public String getSenderUserAvatar() {
        return senderUserAvatar;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public long getAttachmentSize() {
        return attachmentSize;
    }

    public String getCustomExt() {
        return customExt;
    }

    public String getCustomData() {
        return customData;
    }
}
