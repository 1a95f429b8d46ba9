/*
 * Converts a response payload into an InvalidateLawyerInfo by passing the payload's text and the
 * target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.InvalidateLawyerInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class InvalidateLawyerParser extends BaseParser<InvalidateLawyerInfo> {
    @Override
    protected InvalidateLawyerInfo parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),InvalidateLawyerInfo.class);
    }
}
