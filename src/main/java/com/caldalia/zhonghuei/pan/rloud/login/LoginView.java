/*
 * Callbacks the login presenter uses to report name, room and dialog errors and to start login.
 */
package com.caldalia.zhonghuei.pan.rloud.login;

import com.caldalia.zhonghuei.pan.rloud.bean.LoginParam;

public interface LoginView {

    void nameError(String msg);
    void roomError(String msg);
    void showValidateUrlDialog(String url,CharSequence title);
    void login(LoginParam loginParam, LoginPresenter.VideoType videoType);
}
