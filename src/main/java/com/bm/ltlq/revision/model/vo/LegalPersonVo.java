/*
 * Carries an organization's id, name, logo and web type, all read only through getters.
 */
package com.bm.ltlq.revision.model.vo;

import com.lib.base.vo.TypeDescVo;

/**
 * 律所（社会组织），orgId 小于 0 表示个人身份
 */
public class LegalPersonVo {

    private int orgId;
    private String orgName;
    private String logo;
    /**
     * TypeDescVo comes from the shared base library; this class only hands it out unchanged.
     */
    private TypeDescVo webType;

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getLogo() {
        return logo;
    }

    public TypeDescVo getWebType() {
        return webType;
    }
}
