/*
 * Reads the custom element of an IM message and stores its extension bytes as the bean's extra.
 * The bytes are decoded to a string with the platform default charset.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Messages without a custom element leave the bean untouched.
        if (v2TIMMessage.getCustomElem() != null) {
            V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
            //扩展字段
            if (v2TIMCustomElem.getExtension() != null) {
                setExtra(new String(v2TIMCustomElem.getExtension()));
            }
            //data字段
            if (v2TIMCustomElem.getData() != null) {
                String data = new String(v2TIMCustomElem.getData());
            }
        }
    }
}
