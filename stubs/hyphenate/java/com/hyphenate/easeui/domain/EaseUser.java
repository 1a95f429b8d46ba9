/* Stand-in for the Easemob EaseIMKit (not served): a chat user known by name. */
package com.hyphenate.easeui.domain;

public class EaseUser {

    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
