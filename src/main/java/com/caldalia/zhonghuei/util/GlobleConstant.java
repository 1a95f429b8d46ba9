/*
 * Holds app-wide settings: root URLs for the API, H5 pages and updates, shared-preference keys,
 * storage paths and permission request codes, plus helpers that build full URLs from relative
 * ones. The URL roots are writable statics that setDebug reassigns at runtime, so the helpers read
 * whatever roots are current when called. Abstract and SheQu URLs first ask DomainHelper for a
 * host stored under the path, falling back to ROOT_URL; root-web and H5 URLs prepend a fixed root
 * unless a scheme separator is present.
 */
package com.caldalia.zhonghuei.util;

import android.os.Environment;
import android.text.TextUtils;

import com.caldalia.zhonghuei.okHttp.MyHttpUrl;

import java.io.File;

/**
 * des : 全局常量
 */
public class GlobleConstant {
    /**
     * 是否开发环境
     **/
    public static boolean IS_DEBUG = false;
    /**
     * These roots are not final, so the URL helpers below pick up any change made by setDebug or
     * other code.
     */
    public static String ROOT_WEB_URL = MyHttpUrl.ltsq;//h5根目录
    public static String UPDATE_DOMAIN = MyHttpUrl.ltsq;
    public static String ROOT_URL = MyHttpUrl.ltsq;//接口根目录
    public static String H5_WEB_URL = MyHttpUrl.h5Url;//H5根目录
    public static String AFFAIR_URL = MyHttpUrl.h5Url;//事务根目录
    public static final String APP_EXIT_MSG = "再按一次退出程序";
    public static boolean AllowAppCache = true;//允许app缓存

    //UserName,Token;
    public static final String NIM_ACCOUNT = "NIM_COUNT";
    public static final String NIM_TOKEN = "NIM_TOKEN";

    //CookiesKey
    public static final String SSO_COOKIE = "sso_cookie";

    //XMPush
    public static final String XIAOMI_PUSH_APPID = "YOUR_XIAOMI_PUSH_APPID";
    public static final String XIAOMI_PUSH_APPKEY = "YOUR_XIAOMI_PUSH_APPKEY";
    public static final String XIAOMI_PUSH_KEYSTORE = "ZhongHuiKeyStore";
    public static final String DEVICE_TOKEN = "device_token";
    //AVChatIncomingCallObserver
    public static final String s_AVChatIncomingCallObserver = "s_AVChatIncomingCallObserver";
    //UmengNotificationClickInf
    public static final String s_UmengNotificationClick = "s_UmengNotificationClick";

    public static boolean IS_PERSONAL = true;
    // 编码
    public static final String EncodingName = "utf-8";

    //JS插件
    public static final String LETU_PLUGIN = "ZhongHuiJSPlugin";

    //当前用户信息
    public static final String CURRECT_USERINGO = "CURRENT_USERINFO";

    //当前律师状态
    public static final String LAWYER_STATE = "LAWYER_STATE";

    //域名
    public static final String API_DOMAIN = "API_DOMAIN";

    // 存放本地下载路径
    public final static String LOCAL_PATH = Environment
            .getExternalStorageDirectory().getPath()
            + File.separatorChar
            + "zhonghui";
    /**
     * Computed once at class load from the external storage path; a storage path of /sdcard gives
     * /sdcard/zhonghui/app.
     */
    public final static String SAVE_PATH = LOCAL_PATH + File.separatorChar
            + "app";

    /**
     * 权限处理Request请求码
     */
    public static final int PERMISSION_CALL_PHONE = 103;
    public static final int PERMISSION_RECORD_AUDIO = 100;
    public static final int REQUEST_CEMARA = 102;
    public static final int REQUEST_FILE_PERMISSION = 101;
    public static final int REQUEST_PHONE_STATE = 103;
    public static final int REQUEST_SYS_LOCALPHOTO = 102;

    /**
     * Stores the flag and reassigns ROOT_WEB_URL, AFFAIR_URL, ROOT_URL and H5_WEB_URL from
     * MyHttpUrl; UPDATE_DOMAIN keeps its value.
     */
    public static void setDebug(boolean Debug) {
        IS_DEBUG = Debug;
        if (IS_DEBUG) {
            ROOT_WEB_URL = MyHttpUrl.ltsq;
            AFFAIR_URL = MyHttpUrl.h5Url;
            ROOT_URL = MyHttpUrl.ltsq;
            H5_WEB_URL = MyHttpUrl.h5Url;
        } else {
            ROOT_WEB_URL = MyHttpUrl.ltsq;
            AFFAIR_URL = MyHttpUrl.h5Url;
            ROOT_URL = MyHttpUrl.ltsq;
            H5_WEB_URL = MyHttpUrl.h5Url;
        }
    }

    /**
     * 拼接摘要请求地址
     *
     * @param url
     * @return
     */
    public static String getAbstractUrl(String url) {

        return getDomainUrl(url);
    }

    /**
     * 拼接请求登录注册地址
     *
     * @param url
     * @return
     */
    public static String getLoginRegistUrl(String url) {
        // Plain concatenation with no trimming and no scheme check, so url is appended to
        // UPDATE_DOMAIN as given.
        return UPDATE_DOMAIN + url;
    }

    /**
     * 拼接请求更新地址
     *
     * @param url
     * @return
     */
    public static String getUpdateUrl(String url) {
        return UPDATE_DOMAIN + url;
    }

    /**
     * 拼接H5根地址
     *
     * @param urlPage
     * @return
     */
    public static String getRootWebUrl(String urlPage) {
        if (urlPage != null) {
            if (urlPage.indexOf("://") <= 0) {
                urlPage = ROOT_WEB_URL + urlPage.trim();
            }
        } else {
            urlPage = null;
        }
        return urlPage;
    }

    /**
     * 拼接事务H5根地址
     *
     * @param urlPage
     * @return
     */
    public static String getSheQuWebUrl(String urlPage) {
        return getDomainUrl(urlPage);
    }

    /**
     * 拼接首页根地址
     * @param urlPage
     * @return
     */
    public static String getH5WebUrl(String urlPage) {
        if (urlPage != null) {
            // Same rule as getRootWebUrl but with H5_WEB_URL as the prefix; null comes back as
            // null.
            if (urlPage.indexOf("://") <= 0) {
                urlPage = H5_WEB_URL + urlPage.trim();
            }
        } else {
            urlPage = null;
        }
        return urlPage;
    }

    /**
     * 拼接事务权重接口域名
     *
     * @param url
     * @return
     */
    private static String getDomainUrl(String url) {
        // The url itself is the key into the stored domain JSON, with the application instance as
        // the Context.
        String domain = DomainHelper.getDomain(ZHApplication.getInstance(), url);
        return TextUtils.isEmpty(domain) ? ROOT_URL + url : "http://" + domain + url.trim();
    }

}
