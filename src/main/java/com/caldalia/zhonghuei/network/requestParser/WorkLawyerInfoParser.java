/*
 * Resolves the payload's string form into a WorkLawyerInfo through JsonUtils.resolveToObject,
 * holding it in a local before returning it unchanged.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.WorkLawyerInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class WorkLawyerInfoParser extends BaseParser<WorkLawyerInfo> {
    @Override
    protected WorkLawyerInfo parserData(Object jsonObject) {
      WorkLawyerInfo workLawyerInfo=  JsonUtils.resolveToObject(jsonObject.toString(),WorkLawyerInfo.class);




        return workLawyerInfo;
    }
}
