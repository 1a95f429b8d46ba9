/*
 * Holds one group member row for the transfer-owner list, plus a local checked flag that the list
 * toggles.
 */
package com.rennolix.xun.network.vo;

/**
 * 群成员 (转让群主列表)。checked is the list's own selection and is not sent by the server.
 */
public class SearchGroupInfoVo {

    private String id;

    private String orgId;

    private String name;

    private String avatar;

    private WebTypeBean webType;

    /**
     * A Java boolean, so it starts false for every parsed row until the list calls setChecked.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public WebTypeBean getWebType() {
        return webType;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only this local copy; nothing here sends the change or clears the other rows.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 用户端类型
     */
    public static class WebTypeBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
