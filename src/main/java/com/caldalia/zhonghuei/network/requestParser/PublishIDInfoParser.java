/*
 * Converts a response payload into a PublishIDInfo by passing the payload's text and the target
 * class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.PublishIDInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class PublishIDInfoParser extends BaseParser<PublishIDInfo> {
    @Override
    protected PublishIDInfo parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(), PublishIDInfo.class);
    }
}
