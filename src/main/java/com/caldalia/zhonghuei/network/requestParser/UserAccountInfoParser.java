/*
 * Converts a response payload into a UserAccountInfo by passing the payload's text and the target
 * class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.UserAccountInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class UserAccountInfoParser extends BaseParser<UserAccountInfo> {
    @Override
    protected UserAccountInfo parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(), UserAccountInfo.class);
    }
}
