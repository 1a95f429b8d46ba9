/*
 * Converts a response payload holding a JSON array into a List of InvalidateTalkInfo through
 * JsonUtils.resolveToList.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.google.gson.reflect.TypeToken;
import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.InvalidateTalkInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InvalidateTalkListParser extends BaseParser<List<InvalidateTalkInfo>> {
    @Override
    protected List<InvalidateTalkInfo> parserData(Object jsonObject) {
        // The anonymous TypeToken subclass keeps the element type, which erasure would drop from a
        // plain class literal.
        Type type = new TypeToken<ArrayList<InvalidateTalkInfo>>() {
        }.getType();
        return JsonUtils.resolveToList(jsonObject.toString(), type);
    }
}
