/*
 * Describes one guarantee product of the user: its name, status code, validity start and end
 * strings, the number of services and how many are used, and the insured person's name and mobile,
 * all read through getters.
 */
package com.bm.ltlq.revision.model.vo;

/**
 * 我的保障（标的商品）
 */
public class MyGuaranteeVo {

    private String productName;
    /**
     * 状态（0：已失效，1：保障中，其他：未生效）
     */
    private Integer status;
    private String startTime;
    private String endTime;
    /**
     * Both counts are boxed Integer, so they may be null; unboxing one into int arithmetic would
     * then throw NullPointerException.
     */
    private Integer serviceTimes;
    private Integer serviceUseTimes;
    /**
     * 被保人及手机号
     */
    private String receiverName;
    private String mobile;

    public String getProductName() {
        return productName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getServiceTimes() {
        return serviceTimes;
    }

    public Integer getServiceUseTimes() {
        return serviceUseTimes;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getMobile() {
        return mobile;
    }
}
