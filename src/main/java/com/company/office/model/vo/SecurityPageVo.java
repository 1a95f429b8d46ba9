package com.company.office.model.vo;

/**
 * 保障概览
 * Only the type of the response is used; no caller reads its fields.
 */
public class SecurityPageVo {
}
