/* Stand-in for TUIKit TUIConversation (not served): a conversation avatar. No pictures are served, so it
   shows the first character of the conversation's title (or id) on a round background. */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationIconView extends TextView {

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.LTGRAY);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setConversation(ConversationInfo conversationInfo) {
        String name = null;
        if (conversationInfo != null) {
            name = conversationInfo.getTitle();
            if (name == null || name.isEmpty()) {
                name = conversationInfo.getId();
            }
        }
        if (name == null || name.isEmpty()) {
            setText("");
        } else {
            setText(name.substring(0, name.offsetByCodePoints(0, 1)));
        }
    }
}
