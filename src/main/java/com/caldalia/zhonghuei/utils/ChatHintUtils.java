package com.caldalia.zhonghuei.utils;

/**
 * 说明 通话提示: whether a privacy-number (隐私号) binding is in use. StartActivity clears it once
 * the stored binding has been released.
 */
public class ChatHintUtils {

    private static boolean hwh;

    public static void setHWH(boolean isHWH) {
        hwh = isHWH;
    }
}
