/*
 * Wraps a list of regulation entries, each DataBean holding a title, time, image and detail url as
 * strings. getData returns the stored list directly, so it is null when none was set.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 规章制度 (Rulescall)
 */
public class RulesRegulationsBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Read-only entry; info_url and bylaw_img are kept as plain strings and are not validated
     * here.
     */
    public static class DataBean implements Serializable {

        private String bylaw_title;
        private String bylaw_time;
        private String bylaw_img;
        private String info_url;

        public String getBylaw_title() {
            return bylaw_title;
        }

        public String getBylaw_time() {
            return bylaw_time;
        }

        public String getBylaw_img() {
            return bylaw_img;
        }

        public String getInfo_url() {
            return info_url;
        }
    }
}
