/*
 * Converts a response payload into an AffairOfficeBean by passing the payload's text and the
 * target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.AffairOfficeBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class AffairOfficeParser extends BaseParser<AffairOfficeBean> {
    @Override
    protected AffairOfficeBean parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),AffairOfficeBean.class);
    }
}
