/*
 * One read-only type serves both group project and group work messages: project id, name, type and
 * leader, work id and name, the trustee lawyer, an end time and a link. Any field the message
 * lacks stays null.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 群聊项目/作业消息 (IM_GROUP_PROJECT, IM_GROUP_WORK) 的数据
 */
public class ProjectWork {

    private String projectId;

    private String projectName;

    private String projectType;

    private String leaderName;

    private String workId;

    private String workName;

    private String trusteeLawyerName;

    /**
     * Kept as text, and nothing here parses it into a date.
     */
    private String endTime;

    private String url;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getWorkId() {
        return workId;
    }

    public String getWorkName() {
        return workName;
    }

    public String getTrusteeLawyerName() {
        return trusteeLawyerName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUrl() {
        return url;
    }
}
