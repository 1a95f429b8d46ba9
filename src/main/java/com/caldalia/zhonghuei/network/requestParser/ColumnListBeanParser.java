/*
 * Converts a response payload into a ColumnListBean by passing the payload's text and the target
 * class to JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.ColumnListBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class ColumnListBeanParser extends BaseParser<ColumnListBean> {
    @Override
    protected ColumnListBean parserData(Object jsonObject) {
        // Calling toString on a null payload throws NullPointerException.
        return JsonUtils.resolveToObject(jsonObject.toString(),ColumnListBean.class);
    }
}
