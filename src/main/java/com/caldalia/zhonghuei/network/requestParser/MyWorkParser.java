/*
 * Converts a response payload into a MyWorkBean by passing the payload's text and the target class
 * to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.MyWorkBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class MyWorkParser extends BaseParser<MyWorkBean> {
    @Override
    protected MyWorkBean parserData(Object jsonObject) {
        // A null payload throws NullPointerException here.
        return JsonUtils.resolveToObject(jsonObject.toString(), MyWorkBean.class);
    }
}
