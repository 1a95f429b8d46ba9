/*
 * Converts a response payload holding a JSON array into a List of MyPublishSeekInfo through
 * JsonUtils.resolveToList.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.google.gson.reflect.TypeToken;
import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.MyPublishSeekInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyPublishSeekParser extends BaseParser<List<MyPublishSeekInfo>> {
    @Override
    protected List<MyPublishSeekInfo> parserData(Object jsonObject) {
        // The anonymous TypeToken subclass keeps the element type, which erasure would drop from a
        // plain class literal.
        Type type = new TypeToken<ArrayList<MyPublishSeekInfo>>() {
        }.getType();
        return JsonUtils.resolveToList(jsonObject.toString(), type);
    }
}
