/*
 * Builds a web-link share with a title, a description and a thumbnail, and sends it straight to
 * the one platform given, through the Umeng share SDK.
 */
package com.caldalia.zhonghuei.pan.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享: a web link to the chosen platform.
 */
public class ShareUtils {

    /**
     * 网址分享到 platform
     *
     * @param web_image 缩略图地址, 为空时用 web_logo 资源
     */
    public static void shareWeb(Activity activity, String web_url, String web_title, String web_content,
                                String web_image, int web_logo, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(web_url);
        web.setTitle(web_title);
        // An empty or null web_image falls back to the drawable resource web_logo, so the link
        // gets a thumbnail either way.
        web.setThumb(TextUtils.isEmpty(web_image) ? new UMImage(activity, web_logo) : new UMImage(activity, web_image));
        web.setDescription(web_content);
        new ShareAction(activity).withMedia(web).setPlatform(platform).share();
    }
}
