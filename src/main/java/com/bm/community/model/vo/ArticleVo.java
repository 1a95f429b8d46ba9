package com.bm.community.model.vo;

/**
 * 菜单对应的文章详情
 * Only the type of the response is used; no caller reads its fields.
 */
public class ArticleVo {
}
