/*
 * Holds invitation counts under data: the total, yesterday, last week and last month, each as
 * text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;

/**
 * 工作邀请统计 (joboffernum)
 */
public class WorkInviteNumBean implements Serializable {

    /**
     * A single object, null when the response had none.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * All four counts are Strings, so parse them before any sum or comparison.
         */
        private String all_num;
        private String yesterday_num;
        private String lastweek_num;
        private String lastmonth_num;

        public String getAll_num() {
            return all_num;
        }

        public String getYesterday_num() {
            return yesterday_num;
        }

        public String getLastweek_num() {
            return lastweek_num;
        }

        public String getLastmonth_num() {
            return lastmonth_num;
        }
    }
}
