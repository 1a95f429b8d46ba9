package com.bm.ltlq.revision.model.vo;

/**
 * 人才共享的一项
 * Only the type of the response is used; no caller reads its fields.
 */
public class TalentShareVo {
}
