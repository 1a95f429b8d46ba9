/*
 * EaseUser subclass that lowercases the username before the superclass sees it. Passing a null
 * name throws a NullPointerException.
 */
package com.caldalia.zhonghuei.bean;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
