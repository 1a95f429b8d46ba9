/*
 * Response wrapper with an int status code and a DataBean holding three counters and a help text.
 * Every DataBean value is a String, so callers must parse the counters before doing arithmetic.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 平台资源统计 (resource_num); code 1 is success
 */
public class PlatformResBean implements Serializable {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Field names keep their underscores, and the getters mirror them exactly, e.g. getWeek_num
     * for week_num.
     */
    public static class DataBean implements Serializable {

        private String resources_num;
        private String week_num;
        private String month_num;
        private String help_info;

        public String getResources_num() {
            return resources_num;
        }

        public String getWeek_num() {
            return week_num;
        }

        public String getMonth_num() {
            return month_num;
        }

        public String getHelp_info() {
            return help_info;
        }
    }
}
