/*
 * Converts the payload's string form into a UserDetailInfo through JsonUtils.resolveToObject,
 * returning whatever that call yields without further checks.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.UserDetailInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class UserDetailInfoParser extends BaseParser<UserDetailInfo>{
    @Override
    protected UserDetailInfo parserData(Object jsonObject) {

        return JsonUtils.resolveToObject(jsonObject.toString(), UserDetailInfo.class);

    }
}
