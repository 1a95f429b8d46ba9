package com.caldalia.zhonghuei.app;

import android.content.Context;

import com.caldalia.zhonghuei.bean.CurrentUserInfo;
import com.caldalia.zhonghuei.util.SPUtils;

/**
 * 说明 当前登录用户: the user of the last login, and the summary of the login answer kept in
 * SharedPreferences ("CURRENT_USER_INFO") until logout.
 */
public class UserHelper {

    private static final String KEY_USER_INFO = "CURRENT_USER_INFO";
    private static UserHelper instance;
    private final Context context;
    private CurrentUserInfo currentUser;

    private UserHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UserHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UserHelper(context);
        }
        return instance;
    }

    public void setCurrentUser(CurrentUserInfo currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * 保存用户信息的摘要 (登录返回的 data)
     */
    public void setCurrentUserInfo(String userInfo) {
        SPUtils.setSPData(context, KEY_USER_INFO, userInfo);
    }

    /**
     * 退出登录: 清除用户信息
     */
    public void clearCurrentUserInfo() {
        currentUser = null;
        SPUtils.remove(context, KEY_USER_INFO);
    }
}
