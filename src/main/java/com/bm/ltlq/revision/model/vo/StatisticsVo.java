package com.bm.ltlq.revision.model.vo;

/**
 * 业务统计的一项
 * Only the type of the response is used; no caller reads its fields.
 */
public class StatisticsVo {
}
