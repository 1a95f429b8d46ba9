package com.caldalia.zhonghuei.utils;

import android.app.Activity;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色和文字颜色
     *
     * @param darkText true = 深色文字/图标 (for a light bar colour)
     * @param color    状态栏颜色资源
     */
    public static void setStatusBarMode(Activity activity, boolean darkText, @ColorRes int color) {
        BarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, color));
        BarUtils.setStatusBarLightMode(activity, darkText);
    }
}
