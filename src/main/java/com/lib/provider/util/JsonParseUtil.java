/*
 * Static wrappers around one shared Gson for turning JSON into objects and back.
 */
package com.lib.provider.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @Description: JSON解析 (Gson)
 */
public class JsonParseUtil {

    private static final Gson GSON = new Gson();

    /**
     * An empty string gives null.
     */
    public static <T> T jsonStrToObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String objToJson(Object object) {
        return GSON.toJson(object);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> jsonStrToList(String json, Class<T> clazz) {
        // TypeToken.getParameterized builds List<clazz> at run time, so the elements become clazz
        // objects instead of Gson's generic maps; the cast only restores the static type.
        return (List<T>) GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static List<String> jsonStrToListString(String json) {
        return GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
