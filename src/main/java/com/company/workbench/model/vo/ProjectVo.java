/*
 * Carries a project both ways: the app fills it through setters for a create or update body, and
 * getProjectDetail returns it typed as ProjectVo for display.
 */
package com.company.workbench.model.vo;

/**
 * 立项（新建/变更项目）
 * projectDescribe holds the project targets as a JSON array of strings.
 */
public class ProjectVo {

    /**
     * 项目id，为空表示新建
     */
    private String id;
    /**
     * 提交时的项目名称
     */
    private String name;
    /**
     * 详情返回的项目名称
     */
    private String projectName;
    private String projectDescribe;
    /**
     * Kept as a plain string; no date format is enforced here.
     */
    private String endTime;
    /**
     * 委托人、负责人、审核人
     */
    private String entrustUserId;
    /**
     * entrustUserName, leaderName and auditorName have getters only, so a ProjectVo built through
     * setters holds the ids while the names stay null.
     */
    private String entrustUserName;
    private String leaderUserId;
    private String leaderName;
    private String auditorUserId;
    private String auditorName;

    /**
     * id has no setter, so a ProjectVo made with new keeps it null and saveProject sends it as a
     * create; only an object filled from a response can carry an id for an update.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No setter, so a save sends only what setName holds, never this field.
     */
    public String getProjectName() {
        return projectName;
    }

    public String getProjectDescribe() {
        return projectDescribe;
    }

    public void setProjectDescribe(String projectDescribe) {
        this.projectDescribe = projectDescribe;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEntrustUserId() {
        return entrustUserId;
    }

    public void setEntrustUserId(String entrustUserId) {
        this.entrustUserId = entrustUserId;
    }

    public String getEntrustUserName() {
        return entrustUserName;
    }

    public String getLeaderUserId() {
        return leaderUserId;
    }

    public void setLeaderUserId(String leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getAuditorUserId() {
        return auditorUserId;
    }

    public void setAuditorUserId(String auditorUserId) {
        this.auditorUserId = auditorUserId;
    }

    public String getAuditorName() {
        return auditorName;
    }
}
