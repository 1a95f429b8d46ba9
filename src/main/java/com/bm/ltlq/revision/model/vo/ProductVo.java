package com.bm.ltlq.revision.model.vo;

/**
 * 企业/生活服务产品
 * Only the type of the response is used; no caller reads its fields.
 */
public class ProductVo {
}
