/*
 * Builds WeChat share content through the Umeng share SDK and launches WeChat mini programs.
 * shareLink shares a link from the values passed in. shareDynamicWithId and shareArticleWithId
 * first take the "id" query parameter from the URL, fetch the item's detail through
 * SharePresenter, and build the card only when that request succeeds. When sharing starts they
 * report the share back to the server. Every share URL passes through dealWithAppType to get the
 * appType and wx parameters, and the id-based shares also remove any token parameter with
 * removeParam. Each share method casts the Context to Activity, so callers must pass an Activity.
 */
package com.lib.umeng;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.umeng.net.SharePresenter;
import com.lib.umeng.vo.ResourceVo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public class UmengShareUtils {

    /**
     * 分享链接
     */
    public static void shareLink(Context context, String url, String title, String content, String pictureUrl) {
        // A blank or whitespace-only URL shares nothing. The link gets the appType/wx parameters
        // before the UMWeb is built from it.
        if (StringUtils.isTrimEmpty(url)) {
            return;
        }
        url = UmengShareUtils.dealWithAppType(url);
        UMWeb web = new UMWeb(url);
        // A missing summary becomes two spaces, so the card never gets a null or empty
        // description.
        if (content == null || content.equals("") || content.length() == 0) {
            content = "  ";//如果摘要为空，就传入固定字符
        }
        // With no title, the summary moves into the title slot and the description is set to two
        // spaces. For example, title null with content "abc" gives title "abc" and description "
        // ".
        if (title == null || title.equals("") || title.length() == 0) {
            title = content;
            web.setDescription("  ");
        } else {
            web.setDescription(content);
        }
        web.setTitle(title);
        // If no picture URL is given, the bundled icon_logo drawable is used as the thumbnail.
        if (StringUtils.isTrimEmpty(pictureUrl)) {
            web.setThumb(new UMImage(context, R.drawable.icon_logo));
        } else {
            web.setThumb(new UMImage(context, pictureUrl));
        }
        // Opens the share panel with only WeChat chat and Moments as targets. No callback is set,
        // so nothing is reported after the share.
        new ShareAction((Activity) context).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();
    }


    /**
     * 分享动态
     */
    public static void shareDynamicWithId(Context context, String url) {
        String id = null;
        try {
            if (StringUtils.isEmpty(url)) {
                return;
            }
            if (!url.contains("id")) {
                return;
            }
            String[] split = url.split("\\?");
            if (split.length != 2) {
                return;
            }
            String param = split[1];
            if (StringUtils.isTrimEmpty(param)) {
                return;
            }
            String[] pairs = param.split("\\&");
            if (pairs.length == 0) {
                return;
            }
            id = "";
            for (String s : pairs) {
                String[] keyValue = s.split("\\=");
                if ("id".equals(keyValue[0])) {
                    id = keyValue[1];
                    break;
                }
            }
            // The share stops when no pair's key is exactly "id", or when its value is blank.
            if (StringUtils.isTrimEmpty(id)) {
                return;
            }
        } catch (Exception e) {
            // A parsing exception is printed and the share stops.
            e.printStackTrace();
            return;
        }
        String webUrl = dealWithAppType(url);
        // Here appType/wx are added first and then the token parameter is removed from the whole
        // URL, so the card link never carries the token.
        final String finalWebUrl = webUrl.contains("token") ? removeParam(webUrl, "token") : webUrl;
        final String finalId = id;
        // The card is built only after the dynamic's detail request succeeds. On failure, the
        // server's message is shown as a toast and no panel opens.
        new SharePresenter(context).getDynamicDetail(id, new RequestListener<ResourceVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ResourceVo> result) {
                UMWeb web = new UMWeb(finalWebUrl);
                ResourceVo vo = result.getData();
                // The summary becomes the description, and the first image in the list, if there
                // is one, becomes the thumbnail. The empty-value rules match shareLink.
                String content = vo.getSummary();
                String title = vo.getTitle();
                if (content == null || content.equals("") || content.length() == 0) {
                    content = "  ";//如果摘要为空，就传入固定字符
                }
                if (title == null || title.equals("") || title.length() == 0) {
                    title = content;
                    web.setDescription("  ");
                } else {
                    web.setDescription(content);
                }
                web.setTitle(title);
                String pictureUrl = "";
                if (vo.getImages() != null && vo.getImages().size() > 0) {
                    pictureUrl = vo.getImages().get(0);
                }
                if (StringUtils.isTrimEmpty(pictureUrl)) {
                    web.setThumb(new UMImage(context, R.drawable.icon_logo));
                } else {
                    web.setThumb(new UMImage(context, pictureUrl));
                }
                new ShareAction((Activity) context).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                try {
                                    // The share is reported to the server at onStart, when sharing
                                    // begins, so it is counted even if the user then cancels.
                                    // Errors from the report are only printed.
                                    new SharePresenter(context).shareDynamic(finalId, new RequestListener<Object>() {
                                        @Override
                                        public void onRequestSuccess(RequestResult<Object> result) {
                                            // A successful report posts an EventBusVo on the
                                            // default bus so that subscribers can reload the
                                            // dynamics.
                                            EventBus.getDefault().post(new EventBusVo<>("刷新动态"));
                                        }

                                        @Override
                                        public void onRequestFailure(String msg, Throwable throwable) {

                                        }
                                    });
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

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                // The detail request failed: its message is shown and no share panel opens.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 分享文章
     */
    public static void shareArticleWithId(Context context, String url) {
        String id = null;
        try {
            if (StringUtils.isEmpty(url)) {
                return;
            }
            if (!url.contains("id")) {
                return;
            }
            String[] split = url.split("\\?");
            if (split.length != 2) {
                return;
            }
            String param = split[1];
            if (StringUtils.isTrimEmpty(param)) {
                return;
            }
            String[] pairs = param.split("\\&");
            if (pairs.length == 0) {
                return;
            }
            id = "";
            for (String s : pairs) {
                String[] keyValue = s.split("\\=");
                if ("id".equals(keyValue[0])) {
                    id = keyValue[1];
                    break;
                }
            }
            if (StringUtils.isTrimEmpty(id)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Unlike shareDynamicWithId, the token is removed from the original URL before
        // dealWithAppType adds appType/wx.
        final String finalWebUrl = dealWithAppType(url.contains("token") ? removeParam(url, "token") : url);
        final String finalId = id;
        new SharePresenter(context).getArticleDetail(id, new RequestListener<ResourceVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ResourceVo> result) {
                UMWeb web = new UMWeb(finalWebUrl);
                ResourceVo vo = result.getData();
                // Articles use their classify value as the description text and their own
                // pictureUrl as the thumbnail. The same empty-value fallbacks apply.
                String content = vo.getClassify();
                String title = vo.getTitle();
                if (content == null || content.equals("") || content.length() == 0) {
                    content = "  ";//如果分类为空，就传入固定字符
                }
                if (title == null || title.equals("") || title.length() == 0) {
                    title = content;
                    web.setDescription("  ");
                } else {
                    web.setDescription(content);
                }
                web.setTitle(title);
                String pictureUrl = vo.getPictureUrl();
                if (StringUtils.isTrimEmpty(pictureUrl)) {
                    web.setThumb(new UMImage(context, R.drawable.icon_logo));
                } else {
                    web.setThumb(new UMImage(context, pictureUrl));
                }
                new ShareAction((Activity) context).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                try {
                                    // Reports the article share at onStart without a listener, so
                                    // no refresh event is posted and the result is ignored.
                                    new SharePresenter(context).shareArticle(finalId);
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

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 分享小程序
     */
    public static void shareWechatAppletsForCloud(Context context, String url, String title, Bitmap bitmap, String path) {
        // Builds a mini-program card with the given bitmap thumbnail, title and page path, and the
        // fixed mini-program id set as its user name.
        UMMin umMin = new UMMin(url);
        umMin.setThumb(new UMImage(context, bitmap));
        umMin.setTitle(title);
        umMin.setPath(path);
        umMin.setUserName("YOUR_SHARE_MINI_PROGRAM_ID");
        // Outside the production environment, the SDK's mini-program preview mode is switched on
        // before sharing.
        if(!EnvConfig.isProEnv()) {
            Config.setMiniPreView();
        }
        // Calls share() with WEIXIN as the platform, which sends straight to WeChat chat without
        // showing a target panel. The callbacks do nothing.
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umMin)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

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
                .share();
    }

    /**
     * 分享小程序
     */
    public static void shareWechatApplets(Context context, String url, String title, Bitmap bitmap, String path) {
        // Builds the same card in the same way as shareWechatAppletsForCloud, including the
        // preview switch outside production.
        UMMin umMin = new UMMin(url);
        umMin.setThumb(new UMImage(context, bitmap));
        umMin.setTitle(title);
        umMin.setPath(path);
        umMin.setUserName("YOUR_SHARE_MINI_PROGRAM_ID");
        if(!EnvConfig.isProEnv()) {
            Config.setMiniPreView();
        }
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umMin)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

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
                .share();
    }


    /**
     * 打开小程序
     *
     * @param path 小程序页面路径
     */
    public static void openWechat(Context context, String path) {
        // Launches a mini program in the WeChat app directly through the WeChat open SDK, not
        // through Umeng. The program version depends on EnvConfig.isProEnv().
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_LAUNCH_MINI_PROGRAM_ID";
        req.path = path;
        if(EnvConfig.isProEnv()) {
            // 正式版
            req.miniprogramType = 0;
        }else{
            // 体验版
            req.miniprogramType = 2;
        }
        // The return value of sendReq is not checked, so the caller is not told whether WeChat was
        // launched.
        api.sendReq(req);
    }


    /**
     * Removes each named parameter from the query string. With no '?', the URL is returned
     * unchanged. The branch is chosen by whether the query holds more than one parameter.
     */
    private static String removeParam(String url, String... paramName) {
        String[] split = url.split("\\?");
        if (split.length < 2) {
            return url;
        }
        String param = split[1];
        String resultUrl;
        if (param.contains("&")) {
            resultUrl = url;
            for (String s : paramName) {
                // Handles a parameter that comes first: "a?token=x&id=5" becomes "a?id=5".
                resultUrl = resultUrl.replaceAll("\\?" + s + "=[^&]*&?", "?");
                // Handles a later parameter: "a?id=5&token=x" becomes "a?id=5".
                resultUrl = resultUrl.replaceAll("&" + s + "=[^&]*", "");
            }
        } else {
            resultUrl = url;
            for (String s : paramName) {
                // With a single parameter, the '?' goes with it: "a?token=x" becomes "a".
                resultUrl = resultUrl.replaceAll("\\?" + s + "=[^&]*&?", "");
            }
        }
        return resultUrl;
    }

    private static String dealWithAppType(String webUrl) {
        if (StringUtils.isTrimEmpty(webUrl)) {
            return webUrl;
        }
        String fianlWeburl = webUrl;
        if (!fianlWeburl.contains("appType=zhls")) {
            if (fianlWeburl.contains("?")) {
                fianlWeburl += "&appType=zhls";
            } else {
                fianlWeburl += "?appType=zhls";
            }
        }
        // The wx check is separate from the appType check, so a URL that already contains
        // appType=zhls still gets "&wx=2" added.
        if (!fianlWeburl.contains("wx=2")) {
            fianlWeburl += "&wx=2";
        }
        return fianlWeburl;
    }
}
