/*
 * String constants used as keys; fields of an interface are implicitly public, static and final.
 */
package com.caldalia.zhonghuei.bean;

public interface Extras {
    String EXTRA_ACCOUNT = "account";
    String EXTRA_FROM = "from";
    String EXTRA_DATA = "data";
    String EXTRA_FROM_NOTIFICATION = "from_notification";

    String EXTRA_JUMP_P2P = "EXTRA_JUMP_P2P";
}
