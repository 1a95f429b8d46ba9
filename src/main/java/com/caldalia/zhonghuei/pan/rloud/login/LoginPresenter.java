/*
 * Declares the login presenter: it checks user and room names and stream settings, and builds
 * login parameters for a session of VideoType P2P or MULTYPLE.
 */
package com.caldalia.zhonghuei.pan.rloud.login;

import android.app.Activity;

public interface LoginPresenter {

    enum VideoType {
        P2P,
        MULTYPLE;
    }

    void getPermission(Activity activity);
    void initLoginParam(String roomName, String myUserName, boolean isPublish, boolean isReceive);
    void initLoginParam(String roomName, String myUserName, boolean isPublish, boolean isReceive, VideoType videoType);
    boolean validUserName(String myUserName);
    boolean validRoomName(String roomName);
    boolean validReceiveStream();
    boolean validCallSteam();
}
