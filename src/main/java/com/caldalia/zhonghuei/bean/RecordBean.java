/*
 * Wraps a list of resource application records, each DataBean carrying title, score, reason and
 * status as strings. getData returns the stored list directly, so it is null when no list was set.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 资源申请记录 (boolinfo)
 */
public class RecordBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Has getters only; a score such as "10" is text and must be parsed before any sum.
     */
    public static class DataBean implements Serializable {

        private String resources_title;
        private String get_score;
        private String get_reason;
        private String status;

        public String getResources_title() {
            return resources_title;
        }

        public String getGet_score() {
            return get_score;
        }

        public String getGet_reason() {
            return get_reason;
        }

        public String getStatus() {
            return status;
        }
    }
}
