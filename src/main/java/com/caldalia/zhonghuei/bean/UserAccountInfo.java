/*
 * Account summary holding income and welfare score as ints and a list of payment records, each
 * with content and creation time strings. All members are read-only.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 账户: 收入, 积分, 收支记录
 */
public class UserAccountInfo implements Serializable {

    private int income;
    private int wealScore;
    /**
     * Returned directly by getPayList, so it is null when no records were set.
     */
    private List<PayListBean> payList;

    public int getIncome() {
        return income;
    }

    public int getWealScore() {
        return wealScore;
    }

    public List<PayListBean> getPayList() {
        return payList;
    }

    public static class PayListBean implements Serializable {

        private String content;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
