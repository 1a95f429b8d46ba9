/*
 * Keeps the logged-in user for the whole process through one instance from getInstance(). The user
 * is cached in a static field and persisted as JSON under the preference key "user".
 * insertOrReplace writes both copies, queryLoginUser fills the cache lazily from preferences, and
 * each user getter reloads through it and returns a default when no user is stored. deleteAllUser
 * clears the cache, the stored user and the token. The duty and community values are held only in
 * memory.
 */
package com.lib.provider.user;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lib.provider.router.AppRoute;
import com.lib.provider.util.JsonParseUtil;
import com.lib.provider.vo.UserVo;

/**
 * @Description: 用户管理
 */
public class UserManager {

    /**
     * Static, so every caller shares it. Null means either not loaded yet or logged out, and the
     * getters try preferences again in both cases.
     */
    private static UserVo loginUser;//当前登录用户


    private  String dutyImUserName;

    private  String dutyUserId;//值班律师id


    private  String communityUserId;

    private  String communityImUserName;


    private String imUserName;

    /**
     * Holder idiom: INSTANCE is created when getInstance() first touches this class, and class
     * initialization makes that creation run once, even across threads.
     */
    private static class UserManagerHolder {
        @SuppressLint("StaticFieldLeak")
        private static final UserManager INSTANCE = new UserManager();
    }

    private UserManager() {
    }

    public static UserManager getInstance() {
        return UserManagerHolder.INSTANCE;
    }

    /**
     * @Description 查询当前登录用户, 如果保存的用户为空则返回null
     */
    public UserVo queryLoginUser() {
        // Preferences are read only while the cache is empty. Once the cache is set, later direct
        // edits to the stored string are not seen until deleteAllUser or insertOrReplace resets
        // it.
        if (loginUser == null) {
            loginUser = JsonParseUtil.jsonStrToObject(SPUtils.getInstance().getString("user"), UserVo.class);
        }
        return loginUser;
    }


    /**
     * @param userVo 添加用户或者替换
     */
    public void insertOrReplace(UserVo userVo) {
        loginUser = userVo;
        SPUtils.getInstance().put("user", JsonParseUtil.objToJson(userVo));
        // lastMobile is written only for a non-null user, and deleteAllUser does not clear it, so
        // getLastMobile still returns the last number after logout.
        if (userVo != null) SPUtils.getInstance().put("lastMobile", userVo.getMobile());
    }

    /**
     * 删除所有用户信息, 退出登录
     */
    public void deleteAllUser() {
        loginUser = null;
        // Emptying the token here is what makes H5NavUtil.openH5WithAuth send the user to the
        // login screen afterwards.
        TokenManager.getInstance().setToken("");
        SPUtils.getInstance().put("user", "");
        // Writes the string "0" into the separate share_data preference file. This is not the int
        // that getIsLoginValue returns.
        SPUtils.getInstance("share_data").put("IsLogin", "0");
    }

    public String getUserId() {
        if(loginUser==null){
            loginUser=queryLoginUser();
            if(loginUser==null)
            return  "";
            else return loginUser.getUserId();
        }
        return  loginUser.getUserId();
    }

    public int getOrgId() {
        if(loginUser==null){
            loginUser=queryLoginUser();
            if(loginUser==null)
                return  0;
            else return loginUser.getOrgId();
        }
        return  loginUser.getOrgId();
    }

    public String getUsername() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            // A blank or whitespace-only username falls back to the name field. For example,
            // username "  " returns getName() instead.
            if(StringUtils.isTrimEmpty(loginUser.getUsername())){
                return loginUser.getName();
            }else return loginUser.getUsername();

        }
        return "";
    }


    public String getMobile() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            return loginUser.getMobile();
        }
        return "";
    }

    public String getUserHeadImg() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            return loginUser.getAvatar();
        }
        return "";
    }


    /**
     * 未登录时返回 1
     */
    public int getIdentity() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            return loginUser.getIdentity();
        }
        // Default of 1 when no user is stored. In the same case getOrgId and getIsLoginValue
        // return 0 and the String getters return "".
        return 1;
    }

    public int getIsLoginValue() {
        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            return loginUser.getIsLogin();
        }
        return 0;
    }


    /**
     * Looks only at the cached field and never reads preferences. Right after a process start it
     * returns false until queryLoginUser or one of the getters has loaded the stored user.
     */
    public boolean isLogin() {
        return loginUser != null;
    }


    public String getLastMobile() {
        return SPUtils.getInstance().getString("lastMobile", "");
    }

    @SuppressLint("CheckResult")
    public static void goLaunchActivity() {
        ARouter.getInstance()
                .build(AppRoute.MainActivity)
                .navigation();
    }

    public static void goLoginActivity() {
        ARouter.getInstance()
                .build(AppRoute.UserLoginActivity)
                .withInt("roleType", 4)
                .navigation();
    }

    public  String getImUserName() {

        if (loginUser == null) {
            loginUser = queryLoginUser();
        }
        if (loginUser != null) {
            if(StringUtils.isTrimEmpty(loginUser.getImUserName())){
                return loginUser.getImUserName();
            }else return loginUser.getImUserName();

        }
        return "";

    }

    public String getDutyImUserName() {

        return dutyImUserName;
    }

    public void setDutyImUserName(String dutyImUserName) {

        this.dutyImUserName = dutyImUserName;
    }


    public String getDutyUserId() {
        return dutyUserId;
    }

    public void setDutyUserId(String dutyUserId) {
        this.dutyUserId = dutyUserId;
    }

    public String getCommunityUserId() {
        return communityUserId;
    }

    public void setCommunityUserId(String communityUserId) {
        this.communityUserId = communityUserId;
    }

    public String getCommunityImUserName() {
        return communityImUserName;
    }

    public void setCommunityImUserName(String communityImUserName) {
        this.communityImUserName = communityImUserName;
    }
}
