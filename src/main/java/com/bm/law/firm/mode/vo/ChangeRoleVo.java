/*
 * Holds the token and the user returned by a role switch; both are read-only.
 */
package com.bm.law.firm.mode.vo;

import com.lib.provider.vo.UserVo;

/**
 * 切换角色的结果：新角色的 token 和用户信息
 */
public class ChangeRoleVo {

    private String token;
    private UserVo user;

    public String getToken() {
        return token;
    }

    public UserVo getUser() {
        return user;
    }
}
