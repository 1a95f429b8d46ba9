package com.caldalia.zhonghuei.newapp.model.vo;

/**
 * H5发起的支付 (payForApp): the order's payment data from the billing service, where to go after
 * paying, and whether to close the paying page. It is sent back to the page as it came, with
 * errorCode set when the payment did not succeed.
 */
public class PayVo {

    private OrderPayResponse orderPayResponse;
    /**
     * 支付完成后是否关闭当前页面
     */
    private boolean closeCurrentPage;
    /**
     * 支付成功后打开的页面 (H5 path)
     */
    private String url;
    /**
     * 支付失败或取消后打开的页面 (H5 path)
     */
    private String errorUrl;
    private int errorCode;

    public OrderPayResponse getOrderPayResponse() {
        return orderPayResponse;
    }

    public boolean isCloseCurrentPage() {
        return closeCurrentPage;
    }

    public String getUrl() {
        return url;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 下单结果: ALI gives the signed order string (bodyString); WeChat gives the prepay fields.
     */
    public static class OrderPayResponse {
        /**
         * ALI 支付宝, otherwise WeChat
         */
        private String orderPaymentType;
        private String bodyString;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private long timeStamp;
        private String paySign;

        public String getOrderPaymentType() {
            return orderPaymentType;
        }

        public String getBodyString() {
            return bodyString;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
