/*
 * Builds a web-link share for the UMeng social SDK and opens its share panel limited to the WEIXIN
 * and WEIXIN_CIRCLE targets. Each method fills a UMWeb with the url, title, thumbnail and
 * description, then hands it to a ShareAction. The article variant also attaches a listener. Its
 * onStart pulls the article id out of the url's query string and reports it through AppPresenter,
 * while its other callbacks do nothing.
 */
package com.caldalia.zhonghuei.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.newapp.presenter.AppPresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    /**
     * 网址分享
     *
     * @param web_logo  缩略图地址，为空时使用默认图标
     */
    public static void shareWeb(final Activity activity, final String web_url, final String web_title, final String des, String web_logo) {
        // The two shareWeb overloads differ only in the thumbnail: this one takes a url or path
        // string and falls back to R.drawable.icon_logo when it is null or empty.
        UMWeb web = new UMWeb(web_url);
        web.setTitle(web_title);//标题
        if (TextUtils.isEmpty(web_logo)) {
            web.setThumb(new UMImage(activity, R.drawable.icon_logo));  //缩略图
        } else {
            web.setThumb(new UMImage(activity, web_logo));  //缩略图
        }
        // A null or empty description becomes two spaces, so the description is never set to an
        // empty string; any other text, including blanks, passes through unchanged.
        web.setDescription(des == null || des.equals("") || des.length() == 0 ? "  " : des);

        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();

    }

    /**
     * 网址分享
     *
     * @param web_logo  缩略图资源
     */
    public static void shareWeb(final Activity activity, final String web_url, final String web_title, final String des, int web_logo) {
        UMWeb web = new UMWeb(web_url);
        web.setTitle(web_title);//标题
        // The resource id is used as given, with no default-logo fallback.
        web.setThumb(new UMImage(activity, web_logo));  //缩略图
        web.setDescription(des == null || des.equals("") || des.length() == 0 ? "  " : des);

        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();

    }

    /**
     * 法律文章分享
     */
    public static void shareArticle(final Activity activity, final String web_url, final String web_title, final String des, String web_logo) {
        // The suffix goes only into the shared link; the onStart callback below still parses the
        // unmodified web_url, so appType never affects the id lookup.
        UMWeb web = new UMWeb(web_url+"&appType=zhls");
        web.setTitle(web_title);//标题
        if (TextUtils.isEmpty(web_logo)) {
            web.setThumb(new UMImage(activity, R.drawable.icon_logo));  //缩略图
        } else {
            web.setThumb(new UMImage(activity, web_logo));  //缩略图
        }
        web.setDescription(des == null || des.equals("") || des.length() == 0 ? "  " : des);

        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // Report the share using the "id" query parameter of the article url
                        try {
                            if (StringUtils.isEmpty(web_url)) return;
                            // This is a coarse substring check: "uid=3" passes it and is rejected
                            // later by the exact key match.
                            if (!web_url.contains("id")) return;
                            String[] urls = web_url.split("\\?");
                            // Exactly one "?" is required: "a?b?c" splits into three parts and
                            // "a?" into one, because Java drops trailing empty strings, and both
                            // cases return.
                            if (urls.length!=2) return;
                            String url = urls[1];
                            if (StringUtils.isTrimEmpty(url)) return;
                            String[] split = url.split("\\&");
                            // A query made only of separators, such as "&", splits into zero
                            // parts.
                            if (split.length==0) return;
                            String article_id = "";
                            // The first "id" key wins. If no key is exactly "id" (e.g. only
                            // "uid=3"), nothing is reported. "id" with no value throws
                            // here, the exception is caught below, and nothing is reported.
                            for (String s : split) {
                                String[] split1 = s.split("\\=");
                                // For "id=5=6", split1 is ["id","5","6"], so the id taken is "5".
                                if ("id".equals(split1[0])) {
                                    article_id = split1[1];
                                    break;
                                }
                            }
                            if (StringUtils.isEmpty(article_id)) return;
                            // A new presenter is built from the sharing activity for each report.
                            AppPresenter appPresenter = new AppPresenter(activity);
                            appPresenter.shareArticle(article_id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .open();

    }
}
