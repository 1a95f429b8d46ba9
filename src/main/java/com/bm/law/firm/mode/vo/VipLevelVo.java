/*
 * Membership level answer with a single read-only field.
 */
package com.bm.law.firm.mode.vo;

import com.lib.base.vo.TypeDescVo;

/**
 * 会员等级，memberType 为空表示不是会员
 */
public class VipLevelVo {

    private TypeDescVo memberType;

    public TypeDescVo getMemberType() {
        return memberType;
    }
}
