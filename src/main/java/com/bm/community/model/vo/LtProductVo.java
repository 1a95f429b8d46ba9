package com.bm.community.model.vo;

/**
 * 服务产品
 * Only the type of the response is used; no caller reads its fields.
 */
public class LtProductVo {
}
