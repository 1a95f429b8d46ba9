/*
 * Converts a response payload into a BookTalkAnswerBean by passing the payload's text and the
 * target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.BookTalkAnswerBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class BookTalkAnswerParser extends BaseParser<BookTalkAnswerBean> {
    @Override
    protected BookTalkAnswerBean parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),BookTalkAnswerBean.class);
    }
}
