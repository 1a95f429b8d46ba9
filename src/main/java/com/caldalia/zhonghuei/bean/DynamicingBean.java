/*
 * Serializable reply wrapper whose data holds one list of news entries. Each entry has a title,
 * image, start time, introduction and link, all strings. Reading an entry goes through getData and
 * then getDynamic, and either returns null when that level is missing from the reply.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 中汇动态 (donftai)
 */
public class DynamicingBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<DynamicBean> dynamic;

        public List<DynamicBean> getDynamic() {
            return dynamic;
        }

        public static class DynamicBean implements Serializable {

            /**
             * Field names keep the reply's underscore form, such as dynamic_title, unlike the
             * camel case used by the other beans.
             */
            private String dynamic_title;
            private String dynamic_img;
            private String start_time;
            private String introduction;
            private String info_url;

            public String getDynamic_title() {
                return dynamic_title;
            }

            public String getDynamic_img() {
                return dynamic_img;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getInfo_url() {
                return info_url;
            }
        }
    }
}
