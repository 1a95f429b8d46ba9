package com.caldalia.zhonghuei.pan.utils;

/**
 * 说明 聊天状态: whether the user is online (set at login) and the chat last opened from the
 * session list (its "from"), so that the list clears that chat's unread count.
 */
public class ChatUtils {

    private static boolean online;

    private static String intentFrom = "";

    public static boolean getOnline() {
        return online;
    }

    public static void setOnline(boolean isOnline) {
        online = isOnline;
    }

    /**
     * @return the "from" of the chat last opened, "" when none
     */
    public static String getIntentFrom() {
        return intentFrom;
    }

    public static void setInttentFrom(String from) {
        intentFrom = from;
    }
}
