/* Stand-in for TUIKit TUICore (not served): result callback of TUIKit calls. */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {

    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
