/*
 * Converts a response payload into a LawyerOfficeBean by passing the payload's text and the target
 * class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.LawyerOfficeBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class LawyerOfficeParser extends BaseParser<LawyerOfficeBean> {
    @Override
    protected LawyerOfficeBean parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),LawyerOfficeBean.class);
    }
}
