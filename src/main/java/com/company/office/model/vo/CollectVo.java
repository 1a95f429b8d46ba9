package com.company.office.model.vo;

/**
 * 我点赞/收藏的内容
 * Only the type of the response is used; no caller reads its fields.
 */
public class CollectVo {
}
