package com.bm.law.office.open.model.vo;

/**
 * 文件夹模块（业务类型）
 * Only the type of the response is used; no caller reads its fields.
 */
public class BusinessTypeVo {
}
