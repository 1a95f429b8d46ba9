/*
 * Holds a lawyer's income reply. Its data carries the withdrawable balance and a log of income
 * entries, each with a description, a time and an amount. Amounts and the balance are strings, so
 * sums or comparisons need parsing to a number first.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的账户 (App/Home/getLawyerIncomeInfo)
 */
public class MyAccountBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * 可提现余额
         */
        private String surplusIncome;
        private List<IncomeLogBean> incomeLog;

        public String getSurplusIncome() {
            return surplusIncome;
        }

        public List<IncomeLogBean> getIncomeLog() {
            return incomeLog;
        }

        public static class IncomeLogBean implements Serializable {

            private String content;
            /**
             * create_time keeps the payload's snake_case key name, unlike createTime in sibling
             * beans.
             */
            private String create_time;
            private String money;

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
