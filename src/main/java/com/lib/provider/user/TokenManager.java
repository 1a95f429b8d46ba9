package com.lib.provider.user;

import com.blankj.utilcode.util.SPUtils;

/**
 * @Description: 登录token管理
 * The token is kept in the default preferences under "token", so it survives a restart.
 */
public class TokenManager {

    private static final String KEY_TOKEN = "token";

    /**
     * Loaded from preferences on first read.
     */
    private String token;

    private static class TokenManagerHolder {
        private static final TokenManager INSTANCE = new TokenManager();
    }

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        return TokenManagerHolder.INSTANCE;
    }

    public String getToken() {
        if (token == null) {
            token = SPUtils.getInstance().getString(KEY_TOKEN, "");
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SPUtils.getInstance().put(KEY_TOKEN, token);
    }
}
