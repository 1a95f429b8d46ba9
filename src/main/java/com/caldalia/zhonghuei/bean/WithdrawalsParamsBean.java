/*
 * Mutable parameter holder for a withdrawal request: type picks points or balance, and firm, bank,
 * account and amount are strings set and read back unchanged.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 提现参数
 */
public class WithdrawalsParamsBean implements Serializable {

    /**
     * 1 积分, 2 余额
     */
    private int type;
    /**
     * 律所名称
     */
    private String firm;
    /**
     * 开户银行
     */
    private String bank;
    /**
     * 银行账号
     */
    private String bankAccount;
    /**
     * 提现金额或积分
     */
    private String amount;

    public int getType() {
        return type;
    }

    /**
     * Any int is stored; nothing here limits it to 1 or 2.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * How the amount is read depends on type: type 1 with "100" asks for 100 points, while type 2
     * with "100" asks for a balance amount of 100.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }
}
