/*
 * Receives HMS push callbacks as a messaging service. Each new token overwrites the huaWeiRegId
 * preference that HuaWeiPushManager.getToken also writes, so the stored value is whichever token
 * was written last. Incoming messages are logged, and a non-empty data payload is passed to
 * handleDataMessage, which only logs it.
 */
package com.bm.push.huawei;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * 华为推送消息接收服务
 * 接收华为推送发送的消息和Token更新
 */
public class HuaWeiPushReceiver extends HmsMessageService {

    /**
     * 当华为推送Token更新时调用
     * 
     * @param token 新的Token
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.d("华为推送新token：" + token);
        // 保存到本地
        SPUtils.getInstance().put("huaWeiRegId", token);
    }

    /**
     * 当收到华为推送消息时调用
     * 
     * @param remoteMessage 推送消息
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogUtils.d("华为推送消息：" + remoteMessage.getData());
        
        // 处理数据消息
        String data = remoteMessage.getData();
        // A null or empty data string skips the handler; the notification part is checked
        // separately, so one message may go through both branches, one of them or neither.
        if (data != null && !data.isEmpty()) {
            handleDataMessage(data);
        }
        
        if (remoteMessage.getNotification() != null) {
            LogUtils.d("华为推送通知：" + remoteMessage.getNotification().getBody());
        }
    }
    
    /**
     * 处理数据消息
     * @param data 消息内容
     */
    private void handleDataMessage(String data) {
        // 在这里处理自定义消息逻辑
        LogUtils.d("处理华为推送数据：" + data);
    }
}
