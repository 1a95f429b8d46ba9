/*
 * Converts a response payload into a CurrentUserInfo by passing the payload's text and the target
 * class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.CurrentUserInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class RegistResultParser extends BaseParser<CurrentUserInfo> {
    @Override
    protected CurrentUserInfo parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(), CurrentUserInfo.class);
    }
}
