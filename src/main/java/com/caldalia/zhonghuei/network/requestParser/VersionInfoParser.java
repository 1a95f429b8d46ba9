/*
 * Reads a VersionInfo, the type VersionCheckServer takes its version name from, out of the
 * payload's string form via JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.VersionInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class VersionInfoParser extends BaseParser<VersionInfo>{
    @Override
    protected VersionInfo parserData(Object jsonObject) {
        return JsonUtils.resolveToObject(jsonObject.toString(), VersionInfo.class);
    }
}
