package com.company.office.model.vo;

/**
 * 律师资料
 * Only the type of the response is used; no caller reads its fields.
 */
public class LawyerInfoVo {
}
