package com.lib.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.R;
import com.lib.base.app.BaseApplication;
import com.lib.glide.GlideUtil;
import com.lib.provider.constant.H5Const;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.UserManager;
import com.lib.provider.util.H5NavUtil;
import com.lib.provider.vo.UserVo;

/**
 * App 通用工具: the current role, the shared navigations (articles, banners, products, spaces,
 * work and project details) and the shared image / web view settings.
 */
public class AppUtil {

    /**
     * Role of the personal side (LtsqMainActivity); "2" is the company side (CloudMainActivity).
     */
    private static final String APP_TYPE_PERSON = "4";

    /**
     * 客服电话
     */
    private static final String CONSULT_PHONE = "400 000 0000";

    private static final String H5_WORK_DETAIL = "/#/pages/work/company-work-details";
    private static final String H5_PROJECT_DETAIL = "/#/pages/project/company-project-details";

    private static final String LAWYER_SPACE_ROUTE = "/CloudOfficeRoute/LawyerSpaceActivity";

    private AppUtil() {
    }

    /**
     * The role the logged-in user is in: "4" person, "2" company (the type of the stored user, as
     * a login or role switch stores it). "4" when nobody is logged in or the user has no type (0).
     */
    public static String getAppType() {
        UserVo user = UserManager.getInstance().queryLoginUser();
        if (user == null || user.getType() <= 0) {
            return APP_TYPE_PERSON;
        }
        return String.valueOf(user.getType());
    }

    // ---------------------------------------------------------------- articles, banners, products

    /**
     * 打开文章详情 (H5 content page of the article id)
     */
    public static void startArticleWithArticleId(String title, String articleId) {
        H5NavUtil.openH5(H5Const.H5_ARTICLE_DETAIL + "?id=" + articleId);
    }

    /**
     * 打开文章详情, within the article menu menuId
     */
    public static void startArticleWithArticleId(String title, String articleId, int menuId) {
        H5NavUtil.openH5(H5Const.H5_ARTICLE_DETAIL + "?id=" + articleId + "&menuId=" + menuId);
    }

    /**
     * 打开文章详情; showRecommend true also lists the recommended articles under it.
     */
    public static void startArticleWithArticleId(String title, String articleId, boolean showRecommend) {
        String url = H5Const.H5_ARTICLE_DETAIL + "?id=" + articleId;
        if (showRecommend) {
            url += "&isShowRecommend=1";
        }
        H5NavUtil.openH5(url);
    }

    /**
     * 打开文章链接: a full address ("http...") opens as it is, a path ("/...") opens on the H5 host.
     * A blank url opens nothing.
     */
    public static void startArticleWithUrl(String title, String url) {
        if (StringUtils.isTrimEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            ARouter.getInstance().build(AppRoute.CloudWebViewActivity)
                    .withString("h5Url", url)
                    .navigation();
        } else {
            H5NavUtil.openH5(url);
        }
    }

    /**
     * Banner 点击: opens the banner's action like an article link; a banner without action opens
     * nothing.
     */
    public static void startBannerWithUrl(String title, String action) {
        startArticleWithUrl(title, action);
    }

    /**
     * 打开产品详情; params, when given, is appended to the page's query as it is ("a=1&b=2").
     */
    public static void openProductDetail(String productNo, String params) {
        String url = H5Const.H5_PRODUCT_DETAIL + "?productNo=" + productNo;
        if (!StringUtils.isTrimEmpty(params)) {
            url += "&" + params;
        }
        H5NavUtil.openH5(url);
    }

    // ---------------------------------------------------------------- people, work, projects

    /**
     * 编辑个人资料. The profile editor is a part of the larger program that is not in this build:
     * a logged-out user goes to login, a logged-in one is told it is not available.
     */
    public static void openEditPersonInfo() {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity();
            return;
        }
        ToastUtils.showShort("编辑资料暂不可用");
    }

    /**
     * 律师空间 of the lawyer (user) id
     */
    public static void goSpacePage(String lawyerId) {
        ARouter.getInstance().build(LAWYER_SPACE_ROUTE)
                .withString("userId", lawyerId)
                .navigation();
    }

    /**
     * 工作详情; external is a work of an EXTERNAL project.
     */
    public static void goWorkDetail(boolean external, String workId) {
        String url = H5_WORK_DETAIL + "?id=" + workId;
        if (external) {
            url += "&projectType=EXTERNAL";
        }
        H5NavUtil.openH5(url);
    }

    /**
     * 项目详情; external is an EXTERNAL project.
     */
    public static void goProjectDetail(boolean external, String projectId) {
        String url = H5_PROJECT_DETAIL + "?id=" + projectId;
        if (external) {
            url += "&projectType=EXTERNAL";
        }
        H5NavUtil.openH5(url);
    }

    /**
     * 联系客服: opens the dialer with the service number filled in (no call permission needed).
     */
    public static void callConsult(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CONSULT_PHONE));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 手机号中间四位隐藏: "13812345678" → "138****5678". Numbers shorter than 11 digits are
     * returned as they are, null as "".
     */
    public static String replacePhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    // ---------------------------------------------------------------- images, web view

    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideUtil.loadImage(context, url, imageView, R.drawable.lib_util_image_default);
    }

    public static void loadImageSquare(Context context, String url, ImageView imageView) {
        GlideUtil.loadImage(context, url, imageView, R.drawable.lib_util_image_square_default);
    }

    /**
     * 头像, with a round placeholder (the head views round the picture themselves)
     */
    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        GlideUtil.loadImage(context, url, imageView, R.drawable.lib_util_head_default);
    }

    /**
     * The settings every H5 page of the app needs (scripts and local storage for the pages and
     * their JS bridge, pages fitted to the screen, http content inside the pages). The first H5
     * page of a run starts from an empty web cache.
     */
    public static void initWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (BaseApplication.isFirstLoadH5) {
            webView.clearCache(true);
            BaseApplication.isFirstLoadH5 = false;
        }
    }
}
