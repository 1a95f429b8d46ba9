/*
 * Converts a response payload into a PlatformResInfo by passing the payload's text and the target
 * class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.PlatformResInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class PlatformResParser extends BaseParser<PlatformResInfo> {
    @Override
    protected PlatformResInfo parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(), PlatformResInfo.class);
    }
}
