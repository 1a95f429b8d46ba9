package com.bm.upload;

import com.lib.network.RequestResult;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * 上传配置接口
 */
public interface OssApi {

    /**
     * 获取 OSS 直传签名配置
     */
    @GET("api/sys/oss/policy")
    Observable<RequestResult<OssConfigVo>> getOssInfo();
}
