/*
 * Loads an asset into memory: getData opens the given asset path, sizes a buffer from the stream's
 * available count, reads into it and closes the stream. When opening or reading throws, it logs
 * the message and returns null.
 */
package com.caldalia.zhonghuei.pan.rloud.Util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class FUUtil {

    /**
     * These paths are relative to the app's assets folder, since getData hands them to
     * AssetManager.open.
     */
    public static final String FU_BEAUTY = "Faceunity/face_beautification.mp3";
    public static final String FU_PROP_DEER = "Faceunity/item0204.mp3";

    public static final String FU_PROP_SETUP = "Faceunity/v3.mp3";


    public static byte[] getData(Context ctx , String path) {
        InputStream in;
        byte[] buffer =null;
        try {

            in = ctx.getAssets().open(path);

            int length = in.available();
            buffer = new byte[length];
            in.read(buffer);
            in.close();
        } catch (IOException e) {
            Log.d("io erro" , e.getMessage());
            buffer = null;
        }

        return buffer;
    }
}
