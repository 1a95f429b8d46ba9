/*
 * Builds a UserEvaluateBean from the payload by calling toString on it and passing the text to
 * JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.UserEvaluateBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class UserEvaluateParser extends BaseParser<UserEvaluateBean>{
    @Override
    protected UserEvaluateBean parserData(Object jsonObject) {

        return JsonUtils.resolveToObject(jsonObject.toString(), UserEvaluateBean.class);
    }
}
