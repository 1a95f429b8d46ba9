/* Stand-in for TUIKit TIMCommon (not served): emoji text. No emoji images are here, so emoji codes such as
   "[TUIEmoji_Smile]" stay as text. */
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.TextView;

public class FaceManager {

    private FaceManager() {
    }

    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        textView.setText(text);
    }
}
