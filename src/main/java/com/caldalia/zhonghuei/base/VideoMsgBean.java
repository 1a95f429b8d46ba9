/*
 * Serializable pair of plain strings with getters and setters, so an instance can be built in code
 * or written out and restored whole.
 */
package com.caldalia.zhonghuei.base;

import java.io.Serializable;

/**
 * 视频通话消息: 发起人及其电话
 */
public class VideoMsgBean implements Serializable {

    private String owner;
    private String telephone;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
