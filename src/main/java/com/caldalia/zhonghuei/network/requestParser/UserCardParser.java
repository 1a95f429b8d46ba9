/*
 * Turns a response payload into a UserCardInfo by passing its string form to
 * JsonUtils.resolveToObject; a null payload throws NullPointerException at toString.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.UserCardInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class UserCardParser extends BaseParser<UserCardInfo>{
    @Override
    protected UserCardInfo parserData(Object jsonObject) {
UserCardInfo userCardInfo = JsonUtils.resolveToObject(jsonObject.toString(), UserCardInfo.class);

        return userCardInfo;
    }
}
