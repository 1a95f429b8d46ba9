/*
 * Route paths for ARouter in the /ltsqNew group. Callers hand one to ARouter.build(), and each
 * must equal the path declared on its target screen, or navigation has nowhere to go.
 */
package com.lib.provider.router;

public class LtsqNewRoute {

    public static final String LtsqMainActivity = "/ltsqNew/LtsqMainActivity";
    public static final String RecommendUserListActivity = "/ltsqNew/RecommendUserListActivity";
    public static final String AdvertisingVideoListActivity = "/ltsqNew/AdvertisingVideoListActivity";
    public static final String CompanyMemberActivity = "/ltsqNew/CompanyMemberActivity";
    public static final String CloudMainActivity = "/ltsqNew/CloudMainActivity";
    public static final String HelpCenterActivity = "/ltsqNew/HelpCenterActivity";
    public static final String LTMyOrderActivity = "/ltsqNew/LTMyOrderActivity";
}
