/*
 * Produces a WithdrawalsDetailInfo from the payload by converting it to a string and handing it to
 * JsonUtils.resolveToObject.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.WithdrawalsDetailInfo;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class WiehdrawalsDetaiParser extends BaseParser<WithdrawalsDetailInfo>{


    @Override
    protected WithdrawalsDetailInfo parserData(Object jsonObject) {

       return JsonUtils.resolveToObject(jsonObject.toString(),WithdrawalsDetailInfo.class);
    }
}
