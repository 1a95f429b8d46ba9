/*
 * Carries one bill's date, exposed read-only through getBillDate.
 */
package com.bm.ltlq.revision.model.vo;

/**
 * 绩效账单
 */
public class BillVo {

    /**
     * 账单日期（绩效填报页的 dateTime）
     */
    private String billDate;

    public String getBillDate() {
        return billDate;
    }
}
