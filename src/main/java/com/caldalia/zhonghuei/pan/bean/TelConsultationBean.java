/*
 * Holds phone consultation records. Each DataBean item gives the client's name, avatar, creation
 * time, amount and content as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 电话咨询记录 (telephoneCounseling)
 */
public class TelConsultationBean implements Serializable {

    /**
     * Null when unset, since only a getter exists.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private String avatar;
        private String create_time;
        /**
         * The amount is text; parse it before summing records.
         */
        private String total;
        private String content;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTotal() {
            return total;
        }

        public String getContent() {
            return content;
        }
    }
}
