/*
 * Converts a response payload holding a JSON array into a List of MyPublishInvalidateInfo through
 * JsonUtils.resolveToList.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.google.gson.reflect.TypeToken;
import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.MyPublishInvalidateInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyPubishInvalidateParser extends BaseParser<List<MyPublishInvalidateInfo>> {
    @Override
    protected List<MyPublishInvalidateInfo> parserData(Object jsonObject) {
        // The anonymous TypeToken subclass keeps the element type, which erasure would drop from a
        // plain class literal, so the list holds typed entries.
        Type type = new TypeToken<ArrayList<MyPublishInvalidateInfo>>() {
        }.getType();
        return JsonUtils.resolveToList(jsonObject.toString(), type);
    }
}
