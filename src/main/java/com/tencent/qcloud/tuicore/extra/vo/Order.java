/*
 * Read-only unpaid-order message data: order id, type, lawyer name, a duration as separate hour
 * and minute counts, and two amounts, the price and the amount really paid, each held as a Money.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 待支付订单消息 (LATER_PAY_ORDER) 的数据
 */
public class Order {

    private String orderId;

    private String type;

    private String lawyerName;

    private int hour;

    private int minute;

    private Money price;

    private Money realMoney;

    public String getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public Money getPrice() {
        return price;
    }

    public Money getRealMoney() {
        return realMoney;
    }

    /**
     * 金额
     */
    public static class Money {

        /**
         * The amount in yuan as text, which nothing here parses.
         */
        private String yuan;

        public String getYuan() {
            return yuan;
        }
    }
}
