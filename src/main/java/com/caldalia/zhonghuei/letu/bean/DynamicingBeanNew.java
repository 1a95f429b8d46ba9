/*
 * Holds no fields of its own; each list row is a nested DynamicBeanNew with three string values.
 */
package com.caldalia.zhonghuei.letu.bean;

import java.io.Serializable;

/**
 * 推荐动态 (the consult home tab's list rows, made from the articles of its menu).
 */
public class DynamicingBeanNew implements Serializable {

    /**
     * One row: an id, a title and banner2. Each value is null until it is set.
     */
    public static class DynamicBeanNew implements Serializable {

        private String id;
        private String dynamic_title;
        private String banner2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDynamic_title() {
            return dynamic_title;
        }

        public void setDynamic_title(String dynamic_title) {
            this.dynamic_title = dynamic_title;
        }

        public String getBanner2() {
            return banner2;
        }

        public void setBanner2(String banner2) {
            this.banner2 = banner2;
        }
    }
}
