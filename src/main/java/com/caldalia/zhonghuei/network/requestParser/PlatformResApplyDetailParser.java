/*
 * Converts a response payload into a single PlatformResApplyInfo by passing the payload's text and
 * the target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.PlatformResApplyInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class PlatformResApplyDetailParser extends BaseParser<PlatformResApplyInfo> {
    @Override
    protected PlatformResApplyInfo parserData(Object jsonObject) {
        // A null payload throws NullPointerException here.
        return JsonUtils.resolveToObject(jsonObject.toString(), PlatformResApplyInfo.class);
    }
}
