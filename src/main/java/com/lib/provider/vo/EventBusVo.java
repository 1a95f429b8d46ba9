package com.lib.provider.vo;

/**
 * @Description: EventBus事件
 * Subscribers tell events apart by tag; content is the optional payload.
 */
public class EventBusVo<T> {

    private String tag;

    private T content;

    public EventBusVo(String tag) {
        this.tag = tag;
    }

    public EventBusVo(String tag, T content) {
        this.tag = tag;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public T getContent() {
        return content;
    }
}
