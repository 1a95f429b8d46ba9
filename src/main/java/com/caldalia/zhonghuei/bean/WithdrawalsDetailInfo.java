/*
 * Wraps a list of withdrawal records, each with content, creation time and status strings.
 * getWithdrawalsList returns the stored list directly, so it is null when none was set.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalsDetailInfo implements Serializable {

    private List<WithdrawalsListBean> withdrawalsList;

    public List<WithdrawalsListBean> getWithdrawalsList() {
        return withdrawalsList;
    }

    public static class WithdrawalsListBean implements Serializable {

        private String content;
        private String createTime;
        /**
         * Status is text with no meaning assigned here.
         */
        private String status;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
