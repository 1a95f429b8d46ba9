package com.caldalia.zhonghuei.okHttp;

import com.lib.config.EnvConfig;

/**
 * 说明 接口地址, all from the settings (EnvConfig). Callers append "/api/...", "/App/..." or
 * "/#/...", so the bases end without '/'; h5ZhongHeiUrl is followed by a page id ("#/...").
 */
public class MyHttpUrl {

    /**
     * 新版java接口 (网关)
     */
    public static final String newJavaInterface = trimSlash(EnvConfig.getServerAddress());

    /**
     * 旧版接口 (/App/...)
     */
    public static final String ltsq = trimSlash(EnvConfig.getLegacyAddress());

    /**
     * H5页面
     */
    public static final String h5Url = EnvConfig.getH5Main();

    /**
     * 中汇H5页面 (+ "#/..." + "Phone")
     */
    public static final String h5ZhongHeiUrl = EnvConfig.getH5Main() + "/";

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
