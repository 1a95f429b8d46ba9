/*
 * Read-only data of a service-engine or online-consultation message: a sign, a template text and
 * its key/value parameters.
 */
package com.tencent.qcloud.tuicore.extra.vo;

import java.util.List;

/**
 * 服务引擎/在线咨询消息 (SERVICE_ENGINE, ONlINE_CONSULTATION) 的数据，text 中的 {key} 由 param 的值替换
 */
public class ServiceEngine {

    private String sign;

    private String text;

    /**
     * For example, the text "fee {price}" with a Desc of key "price" and value "100" reads "fee
     * 100".
     */
    private List<Desc> param;

    public String getSign() {
        return sign;
    }

    public String getText() {
        return text;
    }

    public List<Desc> getParam() {
        return param;
    }

    public static class Desc {

        private String key;

        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
