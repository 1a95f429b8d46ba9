package com.lib.provider.vo;

/**
 * @Description: 实体基类 (LawyerVo, GeneralDemandResourceVo)
 */
public class BaseVo {
}
