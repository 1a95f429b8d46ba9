package com.bm.ltlq.revision.model.vo;

/**
 * 立项（项目）: a project in a folder's list
 */
public class ProjectVo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
