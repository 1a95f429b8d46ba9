/*
 * Holds a meeting's number, subject, password and start and end times as strings for sharing;
 * there are only getters, with no setters or constructor.
 */
package com.bm.tencent.meeting.presenter;

/**
 * 会议（分享会议时的会议号、主题、密码和时间）
 */
public class MeetingVo {

    private String roomNo;
    private String roomName;
    private String password;
    private String startTime;
    private String endTime;

    public String getRoomNo() {
        return roomNo;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getPassword() {
        return password;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
