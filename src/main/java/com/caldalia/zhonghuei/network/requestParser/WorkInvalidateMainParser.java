/*
 * Maps a response payload to a WorkInvalidateMainInfo by passing its toString output to
 * JsonUtils.resolveToObject, returning the result without validation.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.WorkInvalidateMainInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class WorkInvalidateMainParser extends BaseParser<WorkInvalidateMainInfo>{
    @Override
    protected WorkInvalidateMainInfo parserData(Object jsonObject) {


        return JsonUtils.resolveToObject(jsonObject.toString(),WorkInvalidateMainInfo.class);
    }
}
