package com.caldalia.zhonghuei.newapp.model.vo;

/**
 * 渠道分类 (AppApi.getChannelCategory). Nothing reads its fields.
 */
public class EquityBannerVo {
}
