package com.tordevio.util;

import android.os.Environment;

/**
 * Whether the external storage (the "SD card") is mounted for reading and writing.
 */
public class SDcardUtil {
    private SDcardUtil() {
    }

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
