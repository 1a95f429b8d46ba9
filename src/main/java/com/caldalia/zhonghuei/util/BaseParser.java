/*
 * Turns a JSON response string into a BaseRequestData by copying the top-level code and msg and
 * handing the data field, tokenised into an object, array, string, number or boolean, to the
 * subclass's parserData. Empty input or a body that yields no JSONObject returns a request object
 * with nothing set.
 */
package com.caldalia.zhonghuei.util;

import android.text.TextUtils;

import com.caldalia.zhonghuei.view.IParser;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * des : 通用的解析器
 */

public abstract class BaseParser<T> implements IParser<BaseRequestData<T>> {

    @Override
    public BaseRequestData<T> parse(String responseData) {
        BaseRequestData<T> requestData = new BaseRequestData<>();
        if(!TextUtils.isEmpty(responseData)) {
            JSONObject jsonObject = JsonUtils.createJsonObject(responseData);
            if (jsonObject != null) {
                // optInt gives 0 when code is absent or not numeric.
                requestData.setCode(jsonObject.optInt("code"));
                requestData.setMsg(JsonUtils.getString(jsonObject, "msg"));
                String jsonData = JsonUtils.getString(jsonObject, "data");
                try {
                    Object json = new JSONTokener(jsonData).nextValue();
                    requestData.setData(parserData(json));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return requestData;
    }

    /**
     * 子类解析人员实现方法，解析完成后返回
     * @param jsonObject 返回的Json内的Data数据
     * @return 返回想要得到的数据
     */
    protected abstract T  parserData(Object jsonObject);
}
