package com.lib.base.util;

/**
 * 平台标识
 */
public class PlatformUtil {

    /**
     * webType of this client: "1" is the mini program, "2" the APP.
     */
    private static final String PLATFORM_APP = "2";

    private PlatformUtil() {
    }

    public static String getPlatformType() {
        return PLATFORM_APP;
    }

    /**
     * The parameters an H5 page of the app is opened with so that it knows it runs inside the APP;
     * appended after the page's own query ("&webType=2").
     */
    public static String getWebViewPublicParam() {
        return "&webType=" + getPlatformType();
    }
}
