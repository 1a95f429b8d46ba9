/*
 * Converts a response payload holding a JSON array into a List of PlatformResApplyInfo through
 * JsonUtils.resolveToList.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.google.gson.reflect.TypeToken;
import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.PlatformResApplyInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PlatformResApplyInfoParser extends BaseParser<List<PlatformResApplyInfo>> {
    @Override
    protected List<PlatformResApplyInfo> parserData(Object jsonObject) {
        // The anonymous TypeToken subclass keeps the element type, which erasure would drop from a
        // plain class literal, so entries stay typed.
        Type type = new TypeToken<ArrayList<PlatformResApplyInfo>>() {
        }.getType();
        return JsonUtils.resolveToList(jsonObject.toString(), type);
    }
}
