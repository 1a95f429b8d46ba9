/*
 * Converts a response payload holding a JSON array into a List of LawyerCallInfo through
 * JsonUtils.resolveToList.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.google.gson.reflect.TypeToken;
import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.LawyerCallInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LawyerCallListParser extends BaseParser<List<LawyerCallInfo>> {
    @Override
    protected List<LawyerCallInfo> parserData(Object jsonObject) {
        // The anonymous TypeToken subclass keeps the element type, which erasure would drop from a
        // plain class literal.
        Type type = new TypeToken<ArrayList<LawyerCallInfo>>() {
        }.getType();
        return JsonUtils.resolveToList(jsonObject.toString(), type);
    }
}
