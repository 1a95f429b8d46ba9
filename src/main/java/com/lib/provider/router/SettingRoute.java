/*
 * Route paths for ARouter in the /setting group, passed to ARouter.build() to open a screen. Every
 * string here starts with /setting, so ARouter groups them together. A path added to this class
 * should keep that prefix and match the target screen's declared path exactly, since a mismatch
 * leaves the route unresolved at navigation time.
 */
package com.lib.provider.router;

public class SettingRoute {
    /**
     * This path is distinct from AppRoute.UserLoginActivity, and the two name different routes.
     * UserManager.goLoginActivity uses the AppRoute one, not this one.
     */
    public static final String LaunchLoginActivity = "/setting/LaunchLoginActivity";
    public static final String VerifyCodeActivity = "/setting/VerifyCodeActivity";
    public static final String CheckPhoneActivity = "/setting/CheckPhoneActivity";
    public static final String BindPhoneActivity = "/setting/BindPhoneActivity";
    public static final String NoticeSettingActivity = "/setting/NoticeSettingActivity";
    public static final String AboutActivity = "/setting/AboutActivity";
    public static final String ChangePasswordActivity = "/setting/ChangePasswordActivity";
    public static final String UnregisterActivity = "/setting/UnregisterActivity";
    public static final String UnregisterSuccessActivity = "/setting/UnregisterSuccessActivity";
    public static final String UpdatePhoneSuccessActivity = "/setting/UpdatePhoneSuccessActivity";
    public static final String LectureListActivity = "/setting/LectureListActivity";
    public static final String SelectIdentityActivity = "/setting/SelectIdentityActivity";
    public static final String ServiceRecordsActivity = "/setting/ServiceRecordsActivity";
    public static final String MyCollectsActivity="/setting/MyCollectsActivity";

    public static final String ScanLoginActivity="/setting/ScanLoginActivity";

    public static final String CollectDetailActivity="/setting/CollectDetailActivity";

    public static final String CollectSearchActivity="/setting/CollectSearchActivity";

    public static final String CreateCollectActivity="/setting/CreateCollectActivity";



}
