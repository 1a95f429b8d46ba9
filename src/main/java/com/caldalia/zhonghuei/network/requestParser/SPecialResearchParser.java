/*
 * Converts a response payload into a SpecialResearchBean by passing the payload's text and the
 * target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.SpecialResearchBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class SPecialResearchParser extends BaseParser<SpecialResearchBean> {
    @Override
    protected SpecialResearchBean parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),SpecialResearchBean.class);
    }
}
