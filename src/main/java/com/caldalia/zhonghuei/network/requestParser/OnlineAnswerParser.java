/*
 * Converts a response payload into an OnlineAnswerBean by passing the payload's text and the
 * target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.OnlineAnswerBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class OnlineAnswerParser extends BaseParser<OnlineAnswerBean> {
    @Override
    protected OnlineAnswerBean parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),OnlineAnswerBean.class);
    }
}
