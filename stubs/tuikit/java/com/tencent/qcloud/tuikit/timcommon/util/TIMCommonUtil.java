/* Stand-in for TUIKit TIMCommon (not served): IM conversation ids, "group_<id>" or "c2c_<id>". */
package com.tencent.qcloud.tuikit.timcommon.util;

public class TIMCommonUtil {

    private TIMCommonUtil() {
    }

    public static String getConversationIdByID(String id, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + id;
    }
}
