/*
 * Wraps org.json and one shared Gson instance: createJsonObject and getString read raw JSON field
 * by field, while resolveToObject and resolveToList map JSON text straight onto Java types.
 */
package com.caldalia.zhonghuei.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 说明 json解析工具
 */
public class JsonUtils {

    /**
     * One Gson serves every call; a Gson instance can be shared across threads.
     */
    private static final Gson gson = new Gson();

    /**
     * 字符串转JSONObject, 不是合法json时返回null
     */
    public static JSONObject createJsonObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            // Malformed input only prints the stack trace, so callers must check the result for
            // null before reading fields.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 取字段的字符串值 (对象或数组时为其json文本), 没有该字段时返回""
     */
    public static String getString(JSONObject jsonObject, String key) {
        return jsonObject.optString(key);
    }

    /**
     * json转对象
     */
    public static <T> T resolveToObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * json数组转列表, type 如 new TypeToken&lt;ArrayList&lt;T&gt;&gt;(){}.getType()
     */
    public static <T> List<T> resolveToList(String json, Type type) {
        // The type must carry the element type, as a TypeToken does; given a bare List class, Gson
        // cannot know which class to build for each element.
        return gson.fromJson(json, type);
    }
}
