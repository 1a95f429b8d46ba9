/*
 * Looks up a per-feature host name in the API_DOMAIN JSON saved in shared preferences, returning
 * an empty string when nothing is stored or the lookup fails.
 */
package com.caldalia.zhonghuei.util;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理域名工具类
 */
public class DomainHelper {
    /**
     * 返回某个功能模块的域名
     *
     * @param context
     * @param domainKey
     * @return
     */
    public static String getDomain(Context context, String domainKey) {
        String domain = "";
        String API_Domain = MyUtils.getSPData(context, GlobleConstant.API_DOMAIN);
        if (!TextUtils.isEmpty(API_Domain)) {
            try {
                JSONObject jsonObject = new JSONObject(API_Domain);
                int code = jsonObject.getInt("code");
                JSONObject jsonData = jsonObject.getJSONObject("data");
                // Only code 10000 counts as a usable stored reply. A missing code, data or key
                // throws JSONException, which is caught, so the result stays empty.
                if (code == 10000 && jsonData != null) {
                    domain = jsonData.getString(domainKey);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return domain;
    }
}
