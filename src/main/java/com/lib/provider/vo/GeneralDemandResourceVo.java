/*
 * Declares no members of its own; everything it holds comes from BaseVo.
 */
package com.lib.provider.vo;

public class GeneralDemandResourceVo extends  BaseVo{
}
