/*
 * Carries only the id string returned after publishing, read through its single getter.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 发布结果: 新工作的id
 */
public class PublishIDInfo implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
