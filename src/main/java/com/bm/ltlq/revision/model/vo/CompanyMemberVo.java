package com.bm.ltlq.revision.model.vo;

/**
 * 公司会员
 * Only the type of the response is used; no caller reads its fields.
 */
public class CompanyMemberVo {
}
