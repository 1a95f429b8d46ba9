/*
 * Callbacks for call events: hang-up with a type code, audio request and acceptance, and request
 * timeout.
 */
package com.caldalia.zhonghuei.network.requestInner;

/**
 * Description: Nim基本的请求回调处理
 */

public interface INimCallingListener {

    /**
     * @Description: 挂断
     */

    void callHang(int type);


    void agreeLetuAudioRequest();

    void letuRequestAudio();

    /**
     * @Description: 请求超时
     */
    void requestTimeout();
}
