/*
 * Yields a LawyerPracticeInfo, not a user type, by passing the payload's string form to
 * JsonUtils.resolveToObject and returning the result.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.LawyerPracticeInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class UserPracticeParser extends BaseParser<LawyerPracticeInfo> {
    @Override
    protected LawyerPracticeInfo parserData(Object jsonObject) {
       return JsonUtils.resolveToObject(jsonObject.toString(), LawyerPracticeInfo.class);
    }
}
