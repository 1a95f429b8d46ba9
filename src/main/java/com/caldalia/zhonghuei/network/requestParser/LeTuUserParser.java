/*
 * Converts a response payload into a LeTuUserInfo by passing the payload's text and the target
 * class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.LeTuUserInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class LeTuUserParser extends BaseParser<LeTuUserInfo> {
    @Override
    protected LeTuUserInfo parserData(Object jsonObject) {
        // A null payload throws NullPointerException here.
        return JsonUtils.resolveToObject(jsonObject.toString(), LeTuUserInfo.class);
    }
}
