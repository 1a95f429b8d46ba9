/*
 * Stand-in for the video SDK's Logging (no native library here): the trace levels and severities
 * the app turns on; enableTracing only records the choice.
 */
package com.sohu.rloud;

import java.util.EnumSet;

public class Logging {

    public enum TraceLevel { TRACE_ALL }

    public enum Severity { LS_INFO }

    public static void enableTracing(String path, EnumSet<TraceLevel> levels, Severity severity) {
        android.util.Log.i("rloud", "tracing " + levels + " " + severity + " to " + path);
    }
}
