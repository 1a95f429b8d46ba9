/*
 * Point account breakdown for one user: four MoneyBean amounts plus public welfare hours as text,
 * all read through getters.
 */
package com.bm.law.firm.mode.vo;

/**
 * 个人账户（积分）明细
 */
public class PersonAccountVo {

    /**
     * 总积分
     */
    private MoneyBean totalMoney;
    /**
     * 工作报酬
     */
    private MoneyBean salary;
    /**
     * 公益积分
     */
    private MoneyBean publicWelfareMoney;
    /**
     * 其他积分
     */
    private MoneyBean otherMoney;
    /**
     * 公益时长（小时）
     */
    private String publicWelfareDate;

    public MoneyBean getTotalMoney() {
        return totalMoney;
    }

    public MoneyBean getSalary() {
        return salary;
    }

    public MoneyBean getPublicWelfareMoney() {
        return publicWelfareMoney;
    }

    public MoneyBean getOtherMoney() {
        return otherMoney;
    }

    public String getPublicWelfareDate() {
        return publicWelfareDate;
    }

    /**
     * Holds a numeric cent value and a yuan string for one amount. The two are read separately,
     * and nothing here converts one into the other.
     */
    public static class MoneyBean {
        private double cent;
        private String yuan;

        public double getCent() {
            return cent;
        }

        public String getYuan() {
            return yuan;
        }
    }
}
