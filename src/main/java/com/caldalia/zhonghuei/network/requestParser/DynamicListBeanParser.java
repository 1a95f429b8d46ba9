package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.DyncmicListBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class DynamicListBeanParser extends BaseParser<DyncmicListBean> {
    @Override
    protected DyncmicListBean parserData(Object jsonObject) {
        // Converts a response payload into a DyncmicListBean by passing the payload's text and the
        // target class to JsonUtils.resolveToObject.
        return JsonUtils.resolveToObject(jsonObject.toString(),DyncmicListBean.class);
    }
}
