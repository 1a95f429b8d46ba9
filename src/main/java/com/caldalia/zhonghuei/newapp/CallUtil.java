/*
 * Dials the user's virtual number. call() picks the user id, asks AppPresenter for the number and,
 * on an answer, opens the dialer; every other outcome only shows a toast.
 */
package com.caldalia.zhonghuei.newapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalia.zhonghuei.newapp.presenter.AppPresenter;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;

/**
 * 说明 电话咨询: asks the backend for the user's virtual number (api/virtual/phone/{userId}; a null
 * userId is the logged-in user) and opens the dialer with it.
 */
public final class CallUtil {

    private CallUtil() {
    }

    public static void call(Context context, String userId) {
        // A null, empty or whitespace-only userId falls back to the logged-in user's id.
        String id = StringUtils.isTrimEmpty(userId) ? UserManager.getInstance().getUserId() : userId;
        new AppPresenter(context).getVirtualPhone(id, new RequestListener<String>() {
            @Override
            public void onRequestSuccess(RequestResult<String> result) {
                // A blank number means no dial; the server message is shown instead.
                if (StringUtils.isTrimEmpty(result.getData())) {
                    ToastUtils.showShort(result.getMsg());
                    return;
                }
                // ACTION_DIAL only fills in the dialer and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.getData()));
                // Needed because the caller may pass a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
