/*
 * Route paths for ARouter under the /CloudBusinessRoute group, used the same way as AppRoute
 * paths.
 */
package com.lib.provider.router;

public class CloudBusinessRoute {
    public static final String TeamBuildActivity="/CloudBusinessRoute/TeamBuildActivity";
    public static final String CustomTeamBuildActivity="/CloudBusinessRoute/CustomTeamBuildActivity";
    public static final String StudyPromotionActivity="/CloudBusinessRoute/StudyPromotionActivity";

}
