/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): result callback without a value. */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
