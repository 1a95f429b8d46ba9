/*
 * Converts a response payload into a LearningExchangeBean by passing the payload's text and the
 * target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.LearningExchangeBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class LearnExchangeBeanParser extends BaseParser<LearningExchangeBean> {
    @Override
    protected LearningExchangeBean parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),LearningExchangeBean.class);
    }
}
