/*
 * Produces a UserOfficeInfo from the payload's string form using JsonUtils.resolveToObject; the
 * parsed object is returned as is.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.UserOfficeInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class UserOfficeParser extends BaseParser<UserOfficeInfo>{
    @Override
    protected UserOfficeInfo parserData(Object jsonObject) {

        return JsonUtils.resolveToObject(jsonObject.toString(),UserOfficeInfo.class);
    }
}
