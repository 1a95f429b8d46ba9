package com.bm.ltlq.revision.model.vo;

/**
 * 资本（项目）列表的一项
 * Only the type of the response is used; no caller reads its fields.
 */
public class BusinessProjectVo {
}
