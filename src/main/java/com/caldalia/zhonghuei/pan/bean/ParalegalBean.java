/*
 * Plain data classes that mirror a JSON reply made of a code, a msg and a data object, where data
 * holds a typed learn list and an untyped dynamic list. Each class only stores fields and exposes
 * getters and setters, with no checks or conversions, so whatever the parser writes is returned as
 * is. The nested classes are static, so a parser can build DataBean and LearnBean without an outer
 * instance.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.util.List;

public class ParalegalBean {
    /**
     * Numeric status of the reply; when the JSON omits it, the int keeps its default of 0.
     */
    private int code;
    private String msg;
    /**
     * Null until something sets it, so callers must check it before reading either list.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload holding the two lists; a list stays null when its key is absent, rather than
     * becoming an empty list.
     */
    public static class DataBean {
        private List<LearnBean> learn;
        /**
         * The element type is a wildcard, so entries cannot be read as a specific class without a
         * cast, and setDynamic accepts a list of any element type.
         */
        private List<?> dynamic;

        public List<LearnBean> getLearn() {
            return learn;
        }

        public void setLearn(List<LearnBean> learn) {
            this.learn = learn;
        }

        public List<?> getDynamic() {
            return dynamic;
        }

        public void setDynamic(List<?> dynamic) {
            this.dynamic = dynamic;
        }

        /**
         * One record of the learn list. Every field is a String except status, so numeric-looking
         * values such as learn_num or num must be parsed before arithmetic or comparison.
         */
        public static class LearnBean {
            private String learn_id;
            private String learn_name;
            private String learn_img;
            private String learn_desc;
            private String learn_time;
            private String learn_address;
            private String learn_num;
            private String learn_content;
            private String learn_start;
            private String learn_way;
            private String learn_end;
            private String learn_mobile;
            /**
             * Held as text rather than a boolean, so it keeps whatever string form the source
             * sends.
             */
            private String is_push;
            private String num;
            /**
             * The only int field in the record; an absent value reads as 0, which cannot be told
             * apart from a 0 that was actually sent.
             */
            private int status;
            /**
             * Stored without any format check; callers get the raw string.
             */
            private String info_url;

            public String getLearn_id() {
                return learn_id;
            }

            public void setLearn_id(String learn_id) {
                this.learn_id = learn_id;
            }

            public String getLearn_name() {
                return learn_name;
            }

            public void setLearn_name(String learn_name) {
                this.learn_name = learn_name;
            }

            public String getLearn_img() {
                return learn_img;
            }

            public void setLearn_img(String learn_img) {
                this.learn_img = learn_img;
            }

            public String getLearn_desc() {
                return learn_desc;
            }

            public void setLearn_desc(String learn_desc) {
                this.learn_desc = learn_desc;
            }

            public String getLearn_time() {
                return learn_time;
            }

            public void setLearn_time(String learn_time) {
                this.learn_time = learn_time;
            }

            public String getLearn_address() {
                return learn_address;
            }

            public void setLearn_address(String learn_address) {
                this.learn_address = learn_address;
            }

            public String getLearn_num() {
                return learn_num;
            }

            public void setLearn_num(String learn_num) {
                this.learn_num = learn_num;
            }

            public String getLearn_content() {
                return learn_content;
            }

            public void setLearn_content(String learn_content) {
                this.learn_content = learn_content;
            }

            public String getLearn_start() {
                return learn_start;
            }

            public void setLearn_start(String learn_start) {
                this.learn_start = learn_start;
            }

            public String getLearn_way() {
                return learn_way;
            }

            public void setLearn_way(String learn_way) {
                this.learn_way = learn_way;
            }

            public String getLearn_end() {
                return learn_end;
            }

            public void setLearn_end(String learn_end) {
                this.learn_end = learn_end;
            }

            public String getLearn_mobile() {
                return learn_mobile;
            }

            public void setLearn_mobile(String learn_mobile) {
                this.learn_mobile = learn_mobile;
            }

            public String getIs_push() {
                return is_push;
            }

            public void setIs_push(String is_push) {
                this.is_push = is_push;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getInfo_url() {
                return info_url;
            }

            public void setInfo_url(String info_url) {
                this.info_url = info_url;
            }
        }
    }
}
