/*
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served, and the payment service is not here).
 * It pays nothing: every order is answered as not paid (resultStatus 4000, 订单支付失败) with the
 * result map the SDK gives (resultStatus, result, memo). Called members only (pay.Alipay).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string; like the SDK, call it off the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>(4);
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付服务不可用，订单未支付");
        return result;
    }
}
