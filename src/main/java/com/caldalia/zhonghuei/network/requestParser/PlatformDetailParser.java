/*
 * Converts a response payload into a single PlatformItemBean by passing the payload's text and the
 * target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class PlatformDetailParser extends BaseParser<PlatformItemBean> {
    @Override
    protected PlatformItemBean parserData(Object jsonObject) {
        // A null payload throws NullPointerException here.
        return JsonUtils.resolveToObject(jsonObject.toString(), PlatformItemBean.class);
    }
}
