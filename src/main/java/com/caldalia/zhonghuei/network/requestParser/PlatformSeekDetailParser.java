/*
 * Converts a response payload into a PlatformResSeekDetailInfo by passing the payload's text and
 * the target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.PlatformResSeekDetailInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class PlatformSeekDetailParser extends BaseParser<PlatformResSeekDetailInfo> {
    @Override
    protected PlatformResSeekDetailInfo parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(), PlatformResSeekDetailInfo.class);
    }
}
