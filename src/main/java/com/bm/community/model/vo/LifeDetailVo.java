package com.bm.community.model.vo;

/**
 * 生活/事业资源的申请详情
 * Only the type of the response is used; no caller reads its fields.
 */
public class LifeDetailVo {
}
