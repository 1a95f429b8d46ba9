/*
 * Converts a response payload into a TelAnswerBean by passing the payload's text and the target
 * class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.TelAnswerBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class TelAnswerParser extends BaseParser<TelAnswerBean> {
    @Override
    protected TelAnswerBean parserData(Object jsonObject) {
        // A null payload throws NullPointerException here.
        return JsonUtils.resolveToObject(jsonObject.toString(),TelAnswerBean.class);
    }
}
