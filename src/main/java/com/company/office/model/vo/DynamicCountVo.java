package com.company.office.model.vo;

/**
 * 各类动态的数量
 * Only the type of the response is used; no caller reads its fields.
 */
public class DynamicCountVo {
}
