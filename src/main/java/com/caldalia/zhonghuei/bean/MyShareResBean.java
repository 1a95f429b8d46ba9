/*
 * Holds one resource the user shared: id, resource text, type, area, relation and status. All are
 * strings with getters only, and no value is given a meaning here.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 我分享的资源
 */
public class MyShareResBean implements Serializable {

    private String id;
    private String resource;
    private String type;
    private String area;
    private String relation;
    private String status;

    public String getId() {
        return id;
    }

    public String getResource() {
        return resource;
    }

    public String getType() {
        return type;
    }

    public String getArea() {
        return area;
    }

    public String getRelation() {
        return relation;
    }

    public String getStatus() {
        return status;
    }
}
