/*
 * Converts a response payload into a MyCustomerListBean by passing the payload's text and the
 * target class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.MyCustomerListBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class MyCustomerParser extends BaseParser<MyCustomerListBean> {
    @Override
    protected MyCustomerListBean parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),MyCustomerListBean.class);
    }
}
