/*
 * Holds the JSON reply that the fragments parse with Gson: a top-level code and msg, plus a data
 * object carrying two lists of records with identical fields. Gson fills each field by matching a
 * JSON key to the field's exact name, which is why names such as wait_ing and learn_id keep their
 * underscores. Renaming a field quietly stops it from being filled, and the field then keeps its
 * default value. Two fragments request the same endpoint and each parses its own copy, one reading
 * wait_ing and the other reading end.
 */
package com.caldalia.zhonghuei.office.bean;

import java.util.List;

public class ToBeInvolvedBean {

    /**
     * Filled from the JSON key code; as an int it stays 0 when that key is absent, so a 0 cannot
     * be told apart from a missing value.
     */
    private int code;
    /**
     * Filled from key msg, and null when the reply has no msg key.
     */
    private String msg;
    /**
     * Null when the reply has no data key; both fragments call getData() and then a list getter
     * with no check, so their success paths need the reply to carry a data object.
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

    /**
     * Returns the stored object itself, not a copy, so changes to its lists are seen by every
     * holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps the two record lists and is built only when the reply has a data key; being static, it
     * can be created without an enclosing ToBeInvolvedBean.
     */
    public static class DataBean {
        /**
         * Records from the wait_ing key; FinishedFragment uses this list's size to choose between
         * its list and its placeholder.
         */
        private List<WaitIngBean> wait_ing;
        /**
         * Records from the end key; ToBeInvolvedFragment uses this size to choose its state, and
         * FinishedFragment only logs the first entry's name.
         */
        private List<EndBean> end;

        /**
         * Returns the field directly: null when the key was absent, an empty list when the reply
         * sent [], so only the second case gives size() == 0.
         */
        public List<WaitIngBean> getWait_ing() {
            return wait_ing;
        }

        public void setWait_ing(List<WaitIngBean> wait_ing) {
            this.wait_ing = wait_ing;
        }

        public List<EndBean> getEnd() {
            return end;
        }

        public void setEnd(List<EndBean> end) {
            this.end = end;
        }

        /**
         * One record from wait_ing; every learn_* value and is_push is held as a String, so any
         * conversion to numbers or times is left to the code that reads them.
         */
        public static class WaitIngBean {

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
            private String is_push;
            /**
             * The only numeric field in the record; it defaults to 0 when a record omits it.
             */
            private int status;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * One record from end, with the same fields as WaitIngBean but a distinct type, so a list
         * of one cannot be passed where a list of the other is expected without copying each
         * record.
         */
        public static class EndBean {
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
            private String is_push;
            /**
             * Same default as WaitIngBean.status: 0 when the record lacks the key.
             */
            private int status;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
