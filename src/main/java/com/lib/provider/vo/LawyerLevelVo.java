package com.lib.provider.vo;

/**
 * @Description: 律师等级
 * Only named as a payload type of OfficeApi; no caller reads a field of it yet.
 */
public class LawyerLevelVo {
}
