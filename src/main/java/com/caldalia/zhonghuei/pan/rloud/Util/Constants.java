/*
 * Gathers shared values: a recording directory under external storage, integer layout values for
 * local and remote video, and two string keys. getRecordPath returns the same directory path as
 * VIDEO_RECORDER_PATH and creates the folder first when it does not exist yet.
 */
package com.caldalia.zhonghuei.pan.rloud.Util;

import android.os.Environment;

import java.io.File;

public class Constants {

    /**
     * Evaluated once when the class loads, while getRecordPath rebuilds the same string on every
     * call.
     */
    public static final String VIDEO_RECORDER_PATH = Environment.getExternalStorageDirectory()+"/lianmai/" ;

    public static final int VIDEO_LOCAL_WIDTH_CONNECTED = 100;
    public static final int VIDEO_LOCAL_HEIGHT_CONNECTED = 100;
    public static final int VIDEO_LOCAL_X_CONNECTED = 0;
    public static final int VIDEO_LOCAL_Y_CONNECTED = 0;

    public static final int VIDEO_REMOTE_X = 70;
    public static final int VIDEO_REMOTE_Y = 70;
    public static final int VIDEO_REMOTE_WIDTH = 30;
    public static final int VIDEO_REMOTE_HEIGHT = 30;

    public static final String LOGIN_PARAM_KEY = "login_param_key";
    public static final String VIDEO_ABLE_KEY = "video_able_key";

    public static String getRecordPath(){
        String path = Environment.getExternalStorageDirectory()+"/lianmai/";
        File file = new File(path);
        if (!file.exists())
            file.mkdir();
        return path;
    }
}
