package com.caldalia.zhonghuei.newapp.model.vo;

/**
 * 动态详情 (AppApi.getDynamicDetail). Nothing reads its fields.
 */
public class AppDynamicVo {
}
