/*
 * Deserializes the payload's string form into a WorkInvalidateDetailInfo with
 * JsonUtils.resolveToObject and returns it; calling toString on a null payload throws.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.WorkInvalidateDetailInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class WorkInvalidateDetailParser extends BaseParser<WorkInvalidateDetailInfo>{
    @Override
    protected WorkInvalidateDetailInfo parserData(Object jsonObject) {
        return JsonUtils.resolveToObject(jsonObject.toString(),WorkInvalidateDetailInfo.class);
    }
}
