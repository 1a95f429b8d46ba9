package com.lib.provider.vo;

/**
 * @Description: 标签
 * Only named as a payload type of OfficeApi; no caller reads a field of it yet.
 */
public class TagVo {
}
