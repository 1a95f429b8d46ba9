/*
 * Turns a server JSON reply into a BaseRequestData holding its code, msg and data fields. The data
 * value is handed to parserData, where each subclass converts it into its own type.
 */
package com.caldalia.zhonghuei.base;

import android.text.TextUtils;

import com.caldalia.zhonghuei.network.requestInner.IParser;
import com.caldalia.zhonghuei.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 说明 处理解析
 */
public abstract class BaseParser<T> implements IParser<BaseRequestData<T>> {

    @Override
    public BaseRequestData<T> parse(String response) {
        BaseRequestData<T> requestData = new BaseRequestData<>();
        // 判断返回的数据是否为合法json
        if (!TextUtils.isEmpty(response)) {
            JSONObject jsonObject = JsonUtils.createJsonObject(response);

            if (jsonObject != null) {
                // optInt gives 0 when code is missing, and an empty or unparsed response returns
                // the object with nothing set.
                requestData.setCode(jsonObject.optInt("code"));

                requestData.setMsg(JsonUtils.getString(jsonObject,"msg"));

                String data = JsonUtils.getString(jsonObject,"data");

                try {
                    // nextValue yields a JSONObject, JSONArray, string, number or boolean, so
                    // parserData must check which one it received; on JSONException the data stays
                    // unset while code and msg are kept.
                    Object json = new JSONTokener(data).nextValue();
                    requestData.setData(parserData(json));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        return requestData;
    }

    /**
     * data数据对应类型，每个类可以自定义
     * @param data
     * @return
     */
    protected abstract T parserData(Object data);


}
