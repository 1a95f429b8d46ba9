/*
 * Holds a withdrawal log: a status code plus a list of entries. Each entry gives a status, content
 * text and creation time.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现明细 (App/Home/getLawyerWithdrawLog); code 10000 is success
 */
public class WithdrawBean implements Serializable {

    /**
     * An int, so a missing code reads as 0.
     */
    private int code;
    /**
     * May be null even when the code is set, so check the list separately.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * 0 提现中, 1 成功, 2 失败
         */
        private String status;
        private String content;
        private String create_time;

        /**
         * Returns the text form, so compare it with "0", "1" or "2", not with ints.
         */
        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
