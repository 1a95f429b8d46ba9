/*
 * Pays a pre-signed order string with Alipay. doPay rejects an empty string at once; otherwise it
 * starts a new thread that blocks in payV2 and then posts the result map to a main-looper handler.
 * There, deliver maps resultStatus to exactly one callback method. Each doPay call starts its own
 * thread and its own payment.
 */
package com.caldalia.zhonghuei.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: pays the signed order string (from the billing service) with the Alipay SDK on a
 * worker thread and reports the result on the main thread.
 */
public class Alipay {

    /**
     * 支付结果解析错误
     */
    public static final int ERROR_RESULT = 1;
    /**
     * 支付码支付失败
     */
    public static final int ERROR_PAY = 2;
    /**
     * 网络连接错误
     */
    public static final int ERROR_NETWORK = 3;

    private final Context context;
    private final String params;
    private final AlipayResultCallBack callback;
    /**
     * Bound to the main looper, so every callback runs on the UI thread even though payV2 returns
     * on the worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param params 签名后的订单信息
     */
    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.context = context;
        this.params = params;
        this.callback = callback;
    }

    /**
     * 发起支付
     */
    public void doPay() {
        // An empty or null order string never reaches the SDK, and the error is reported at once
        // on the calling thread.
        if (TextUtils.isEmpty(params)) {
            callback.onError(ERROR_PAY);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The context must be an Activity because it is cast for PayTask. payV2 blocks
                // until the payment screen closes, which is why it runs off the main thread.
                final Map<String, String> result = new PayTask((Activity) context).payV2(params, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result);
                    }
                });
            }
        }).start();
    }

    private void deliver(Map<String, String> result) {
        // A null map gives a null status, and that is handled the same way as a missing status: as
        // a parse error.
        String resultStatus = result == null ? null : result.get("resultStatus");
        if (TextUtils.isEmpty(resultStatus)) {
            callback.onError(ERROR_RESULT);
        } else if ("9000".equals(resultStatus)) {// 支付成功
            callback.onSuccess();
        } else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {// 处理中, 结果未知
            callback.onDealing();
        } else if ("6001".equals(resultStatus)) {// 用户取消
            callback.onCancel();
        } else if ("6002".equals(resultStatus)) {// 网络连接出错
            callback.onError(ERROR_NETWORK);
        } else {// 支付失败
            callback.onError(ERROR_PAY);
        }
    }

    /**
     * 支付结果回调 (main thread)
     */
    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
