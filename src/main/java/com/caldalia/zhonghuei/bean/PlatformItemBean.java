/*
 * Holds one platform resource record. id and canApply have getters only, so they keep whatever
 * value construction or deserialization gave them. resource, type, area and relation can also be
 * changed through setters, and all of them except canApply are strings.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 平台资源
 */
public class PlatformItemBean implements Serializable {

    /**
     * No setter exists for id, so code using this class cannot change it after the object is
     * filled.
     */
    private String id;
    /**
     * 资源描述
     */
    private String resource;
    /**
     * 类型 "1".."5"
     */
    private String type;
    /**
     * 区域
     */
    private String area;
    /**
     * 关系 "1" 紧密, "2" 一般
     */
    private String relation;
    /**
     * 是否可申请
     */
    private int canApply;

    public String getId() {
        return id;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     * canApply is an int, so an instance whose value was never set returns 0 here.
     */
    public int getCanApply() {
        return canApply;
    }
}
