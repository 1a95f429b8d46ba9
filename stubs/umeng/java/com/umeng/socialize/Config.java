/* Stand-in for Umeng share (not served; share platforms are not here): share settings. */
package com.umeng.socialize;

public class Config {

    private static boolean miniPreView;

    private Config() {
    }

    /** Mini-program shares go to the preview version. */
    public static void setMiniPreView() {
        miniPreView = true;
    }
}
