/*
 * Stand-in for the video SDK's RldLog (no native library here): its tracing switch only records
 * the choice.
 */
package com.sohu.rloud;

import java.util.EnumSet;

public class RldLog {

    public static void enableTracing(String path, EnumSet<Logging.TraceLevel> levels, Logging.Severity severity) {
        android.util.Log.i("rloud", "rld tracing " + levels + " " + severity + " to " + path);
    }
}
