/* Stand-in for TUIKit TUIChat (not served): result of the camera page. */
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
