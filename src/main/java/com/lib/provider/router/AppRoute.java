/*
 * Holds the path strings that name screens for ARouter. Callers pass one to ARouter.build() and
 * then navigation(), as UserManager and H5NavUtil do. Each value must match the path declared on
 * the target screen, or navigation finds no destination. Most paths share the /app prefix, which
 * ARouter treats as the route group.
 */
package com.lib.provider.router;

public class AppRoute {


    public static final String StartActivity = "/app/StartActivity";

    /**
     * Target of UserManager.goLoginActivity, which always sends the int extra roleType set to 4.
     */
    public static final String UserLoginActivity = "/app/UserLoginActivity";

    public static final String UserRegisterActivity = "/app/UserRegisterActivity";


    /**
     * Target of UserManager.goLaunchActivity, which navigates here with no extras.
     */
    public static final String MainActivity = "/app/MainActivity";


    public static final String CustomTypeActivity = "/app/CustomTypeActivity";

    public static final String SettingPasswordActivity = "/app/SettingPasswordActivity";


    public static final String WorkBussinessActivity = "/app/WorkBussinessActivity";
    public static final String WebActivity = "/app/WebActivity";
    public static final String WebviewActivity = "/app/WebviewActivity";
    public static final String ChoosePersonActivity = "/app/ChoosePersonActivity";


    public static final String MyWorkTypeActivity = "/app/MyWorkTypeActivity";
    public static final String NewProjectActivity = "/app/NewProjectActivity";
    public static final String CloudCauseActivity = "/app/CloudCauseActivity";
    /**
     * Starts with /common, not /app, so ARouter resolves it in a separate group. A change to the
     * prefix must be matched by the path declared on the target screen.
     */
    public static final String SelectTimeActivity = "/common/SelectTimeActivity";

    public static final String CustomNameActivity = "/app/CustomNameActivity";

    public static final String LawyerOfficeActivity = "/app/LawyerOfficeActivity";
    public static final String PlatformResMainActivity="/app/PlatformResMainActivity";

    public static final String ArticleWebActivity="/app/ArticleWebActivity";

    public static final String LookUpDataLogActivity="/app/LookUpDataLogActivity";

    public static final String WebDetailsActivity = "/app/WebDetailsActivity";

    public static final String FeedBackActivity = "/app/FeedBackActivity";


    public static final String BigBoardDetailActivity = "/app/BigBoardDetailActivity";

    public static final String CooperationActivity = "/app/CooperationActivity";
    public static final String FreeCourseActivity = "/app/FreeCourseActivity";
    /**
     * Target of H5NavUtil.openH5, which passes the joined page address as the string extra h5Url.
     */
    public static final String CloudWebViewActivity = "/app/CloudWebViewActivity";
    public static final String FamilyLawyerActivity = "/app/FamilyLawyerActivity";
    public static final String OrderTimeActivity = "/app/OrderTimeActivity";
    /**
     * Keep each string identical to the path declared on its screen, including letter case,
     * because ARouter matches paths as exact text.
     */
    public static final String ZXWTShowActivity = "/app/ZXWTShowActivity";


    public static final String VersionAllServiceActivity = "/app/VersionAllServiceActivity";
    public static final String VersionEnsureActivity = "/app/VersionEnsureActivity";
    public static final String VersionUserSettingActivity = "/app/VersionUserSettingActivity";
    public static final String VersionOfficeIntroduceActivity = "/app/VersionOfficeIntroduceActivity";
    public static final String CallRecordActivity = "/app/CallRecordActivity";
    public static final String NewJobActivity = "/app/NewJobActivity";
    public static final String LpyxDetailActivity = "/app/LpyxDetailActivity";
    public static final String WorkNewDetailActivity = "/app/WorkNewDetailActivity";

}
