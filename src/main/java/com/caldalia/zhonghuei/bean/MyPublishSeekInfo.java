/*
 * Holds one help request record: an id, resource text, an int score and a text status, read
 * through getters only.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 我的求助记录
 */
public class MyPublishSeekInfo implements Serializable {

    private String id;
    private String resource;
    private int score;
    private String status;

    public String getId() {
        return id;
    }

    public String getResource() {
        return resource;
    }

    public int getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }
}
