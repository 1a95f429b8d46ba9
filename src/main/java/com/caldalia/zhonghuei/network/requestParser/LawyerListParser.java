/*
 * Converts a response payload holding a JSON array into a List of LawyrtInfo through
 * JsonUtils.resolveToList.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.google.gson.reflect.TypeToken;
import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.LawyrtInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LawyerListParser extends BaseParser<List<LawyrtInfo>> {
    @Override
    protected List<LawyrtInfo> parserData(Object jsonObject) {
        // The anonymous TypeToken subclass keeps the element type, which erasure would drop from a
        // class literal.
        Type type = new TypeToken<ArrayList<LawyrtInfo>>(){}.getType();
        return JsonUtils.resolveToList(jsonObject.toString(),type);
    }
}
