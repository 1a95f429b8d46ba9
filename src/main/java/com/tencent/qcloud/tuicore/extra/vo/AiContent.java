package com.tencent.qcloud.tuicore.extra.vo;

/**
 * AI 回复消息 (AI_REPLY) 的数据，content 为 Markdown
 */
public class AiContent {

    private String content;

    public String getContent() {
        return content;
    }
}
