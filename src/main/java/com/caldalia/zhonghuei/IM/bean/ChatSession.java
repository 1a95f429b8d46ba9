package com.caldalia.zhonghuei.IM.bean;

/**
 * 会话: one chat partner of the local list, by number ("from"), with the last message's body and
 * time.
 */
public class ChatSession {

    private String from;
    private String body;
    private String time;

    public String getFrom() {
        return from;
    }

    public String getBody() {
        return body;
    }

    public String getTime() {
        return time;
    }

    public ChatSession(String from, String body, String time) {
        this.from = from;
        this.body = body;
        this.time = time;
    }
}
