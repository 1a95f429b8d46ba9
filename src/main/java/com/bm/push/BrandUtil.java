/*
 * Tells push-vendor families apart by the device's brand strings, and each check groups related
 * brand names.
 */
package com.bm.push;

import android.os.Build;

/**
 * 手机品牌判断（决定使用哪家的推送）
 */
public class BrandUtil {

    private BrandUtil() {
    }

    public static boolean isBrandHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi") || isBrand("redmi");
    }

    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }

    public static boolean isBrandOppo() {
        return isBrand("oppo") || isBrand("realme") || isBrand("oneplus");
    }

    /**
     * Exact, case-insensitive match against brand or manufacturer, so "HONOR" matches "honor" but
     * "honor2" does not.
     */
    private static boolean isBrand(String brand) {
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
