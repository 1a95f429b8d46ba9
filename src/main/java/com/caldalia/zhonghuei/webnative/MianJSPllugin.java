package com.caldalia.zhonghuei.webnative;

import android.content.Context;

/**
 * 说明 the page's requests about the screen around it: ZhongHuiJSPlugin hands it the head style
 * that a page asks for (setWebHeadStyle). It keeps the latest style; no screen of this version
 * reads it back.
 */
public class MianJSPllugin {

    private Context mContext;
    private String webHeadStyle;

    public MianJSPllugin(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 设置webVIew头部样式
     */
    public void setWebHeadStyle(String json) {
        this.webHeadStyle = json;
    }
}
