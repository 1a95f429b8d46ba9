/*
 * Read-only record of one resource application: all five fields have getters and no setters, so
 * values come in only through construction or deserialization; score is an int and the rest are
 * strings.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 资源申请记录
 */
public class PlatformResApplyInfo implements Serializable {

    private String id;
    private String resource;
    private String reason;
    /**
     * An int, so an unset score reads as 0, not null.
     */
    private int score;
    private String status;

    public String getId() {
        return id;
    }

    public String getResource() {
        return resource;
    }

    public String getReason() {
        return reason;
    }

    public int getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }
}
