/*
 * Maps a response payload to a UserCenterManageBean by handing the payload's string form to
 * JsonUtils.resolveToObject and returning that result unchanged.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.UserCenterManageBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

public class UserCenterManageParser extends BaseParser<UserCenterManageBean>{
    @Override
    protected UserCenterManageBean parserData(Object jsonObject) {

        return JsonUtils.resolveToObject(jsonObject.toString(), UserCenterManageBean.class);
    }
}
