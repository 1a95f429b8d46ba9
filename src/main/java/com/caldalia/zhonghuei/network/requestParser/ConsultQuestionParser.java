/*
 * Converts a response payload into a ConsultQuestionBean by passing the payload's text and the
 * target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.ConsultQuestionBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class ConsultQuestionParser extends BaseParser<ConsultQuestionBean> {
    @Override
    protected ConsultQuestionBean parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(), ConsultQuestionBean.class);
    }
}
