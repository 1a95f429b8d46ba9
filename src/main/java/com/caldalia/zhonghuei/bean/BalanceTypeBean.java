/*
 * Mutable card model with a string type code, a display name and an integer amount, set and read
 * through plain accessors.
 */
package com.caldalia.zhonghuei.bean;

/**
 * 余额卡片: 类型 ("0" 现金红包, "1" 公益积分), 名称, 金额
 */
public class BalanceTypeBean {

    private String balanceType;
    private String balanceName;
    /**
     * An int, so a fractional amount cannot be held; it stays 0 when never set.
     */
    private int balanceAmount;

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getBalanceName() {
        return balanceName;
    }

    public void setBalanceName(String balanceName) {
        this.balanceName = balanceName;
    }

    public int getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(int balanceAmount) {
        this.balanceAmount = balanceAmount;
    }
}
