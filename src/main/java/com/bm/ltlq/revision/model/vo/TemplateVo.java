/*
 * Holds a deliverable template's id, name and icon address; TemplateAdapter shows the name and
 * icon and passes the id as templateId.
 */
package com.bm.ltlq.revision.model.vo;

/**
 * 交付物模板
 */
public class TemplateVo {

    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
