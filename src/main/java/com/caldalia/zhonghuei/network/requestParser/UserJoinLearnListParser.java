/*
 * Parses a JSON array payload into a list of UserJoinLearnBean entries through
 * JsonUtils.resolveToList.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.google.gson.reflect.TypeToken;
import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.bean.UserJoinLearnBean;
import com.caldalia.zhonghuei.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserJoinLearnListParser extends BaseParser<List<UserJoinLearnBean>>  {
    @Override
    protected List<UserJoinLearnBean> parserData(Object jsonObject) {
        //转化类型
        Type type = new TypeToken<ArrayList<UserJoinLearnBean>>() {
        }.getType();

        return JsonUtils.resolveToList(jsonObject.toString(), type);
    }
}
