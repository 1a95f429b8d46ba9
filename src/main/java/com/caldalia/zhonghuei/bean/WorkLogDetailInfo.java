/*
 * Read-only work log detail: type, content, start, end, used and creation times, all strings with
 * getters and no setters.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 工作日志详情
 */
public class WorkLogDetailInfo implements Serializable {

    private String type;
    private String content;
    private String startTime;
    private String endTime;
    /**
     * usedTime is stored on its own and is not derived here from startTime and endTime.
     */
    private String usedTime;
    private String createTime;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public String getCreateTime() {
        return createTime;
    }
}
