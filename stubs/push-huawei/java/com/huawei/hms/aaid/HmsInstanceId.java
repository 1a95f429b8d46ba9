/* Stand-in for Huawei HMS push (not served; HMS Core is not here): no push token can be had, so getToken
   throws ApiException "not available". */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(-1, "not available");
    }
}
