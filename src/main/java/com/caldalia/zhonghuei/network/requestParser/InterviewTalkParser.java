/*
 * Converts a response payload into a single InvalidateTalkInfo by passing the payload's text and
 * the target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.InvalidateTalkInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class InterviewTalkParser extends BaseParser<InvalidateTalkInfo> {
    @Override
    protected InvalidateTalkInfo parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),InvalidateTalkInfo.class);
    }
}
