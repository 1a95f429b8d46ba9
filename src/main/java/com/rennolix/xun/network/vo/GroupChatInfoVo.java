/*
 * Holds the group settings reply: the group name, the caller's own membership and the member list.
 * Member roles are the string codes "1", "2" and "3". ChatGroupRolePopup reads a member's id,
 * orgId, webType code and type value to set that member's role.
 */
package com.rennolix.xun.network.vo;

import java.util.List;

/**
 * 群聊设置详情。成员类型 type.value: "1" 群主, "2" 管理员, "3" 成员
 */
public class GroupChatInfoVo {

    private String groupName;

    /**
     * 我在群里的信息
     */
    private OwnUserInfoBean ownUserInfo;

    /**
     * Each entry carries the ids that a role change sends back to the server.
     */
    private List<GroupUserListBean> groupUserList;

    public String getGroupName() {
        return groupName;
    }

    public OwnUserInfoBean getOwnUserInfo() {
        return ownUserInfo;
    }

    public List<GroupUserListBean> getGroupUserList() {
        return groupUserList;
    }

    public static class OwnUserInfoBean {

        /**
         * 我在群里的昵称
         */
        private String name;

        /**
         * Compared as a string: "2" checks the manager row and "3" the member row. Null or any
         * other value leaves both rows unchecked.
         */
        private TypeBean type;

        public String getName() {
            return name;
        }

        public TypeBean getType() {
            return type;
        }
    }

    /**
     * id, orgId and webType.code are sent as userId, orgId and webType when this member's role is
     * changed.
     */
    public static class GroupUserListBean {

        private String id;

        private String orgId;

        private String name;

        private String avatar;

        private TypeBean type;

        private WebTypeBean webType;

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

        public TypeBean getType() {
            return type;
        }

        public WebTypeBean getWebType() {
            return webType;
        }
    }

    /**
     * 群成员类型
     */
    public static class TypeBean {

        private String value;

        public String getValue() {
            return value;
        }
    }

    /**
     * 用户端类型
     */
    public static class WebTypeBean {

        /**
         * Sent as-is in the role-change request. A missing WebTypeBean sends null instead.
         */
        private String code;

        public String getCode() {
            return code;
        }
    }
}
