/*
 * Provides one shared RequestParameterFactory; getInstance is synchronized, so concurrent first
 * calls still create only one instance.
 */
package com.caldalia.zhonghuei.util;

/**
 * des ：请求参数工厂，专门设置请求参数
 */

public class RequestParameterFactory {

    private static RequestParameterFactory instance;

    private RequestParameterFactory() {
    }

    public static synchronized RequestParameterFactory getInstance() {
        return instance == null ? (instance = new RequestParameterFactory()) : instance;
    }

}
