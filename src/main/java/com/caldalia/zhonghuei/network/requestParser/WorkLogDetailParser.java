/*
 * Builds a WorkLogDetailInfo from the payload's string form via JsonUtils.resolveToObject and
 * returns the parsed object unchanged.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.WorkLogDetailInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class WorkLogDetailParser extends BaseParser<WorkLogDetailInfo>{
    @Override
    protected WorkLogDetailInfo parserData(Object jsonObject) {
WorkLogDetailInfo workLogDetail=JsonUtils.resolveToObject(jsonObject.toString(),WorkLogDetailInfo.class);

        return workLogDetail;
    }
}
