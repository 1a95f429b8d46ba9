/* Stand-in for the Hyphenate/Easemob IM SDK (not served; the IM service is not here): result callback. */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
