package com.bm.ltlq.revision.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.R;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;
import com.rennolix.xun.ChatManager;

/**
 * Top bar of a tab page: a search box that opens the content search page, and the message icon
 * with its red point that opens the consultation records (login first). The page decides when the
 * red point shows through setRedPointMsgVisible.
 */
public class SearchBar extends LinearLayout {

    private View redPointMsgTV;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_search_bar, this, true);
        redPointMsgTV = findViewById(R.id.redPointMsgTV);

        findViewById(R.id.searchLL).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/search-content/search-content")
                        .navigation();
            }
        });
        findViewById(R.id.msgRL).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                ChatManager.getInstance().startConversationActivity(getContext(), "咨询记录");
            }
        });
    }

    public void setRedPointMsgVisible(boolean visible) {
        redPointMsgTV.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
