/*
 * Defines request method names, custom status values and a translator from HTTP status codes to
 * display messages. getHttpErrorMsg replaces the passed message for each listed status in the
 * 200–206, 300–305, 400–415 and 500–505 ranges, and returns the caller's errorMsg unchanged for
 * any other code, such as 418 or -1.
 */
package com.caldalia.zhonghuei.util;

/**
 * Description :定义网络请求返回码
 */

public class NetRequestContent {

    public static final String GET = "get";
    public static final String POST = "post";
    public static final String DEFAULT = "default";

    //自定义状态
    public static int REQUEST_SUCCESS = 0;
    /**
     * These status values are plain statics rather than constants, so any code can reassign them
     * at runtime.
     */
    public static int REQUEST_FAIL = 1;
    public static int NET_WORK_ERROR = 2;
    /**
     * errorMsg acts as the default and is replaced only when httpError matches a case; 200 gets a
     * message too, so a non-null result does not by itself signal an error.
     */
    public static String getHttpErrorMsg(int httpError, String errorMsg) {

        switch (httpError) {
            case 200:
                errorMsg = "200: OK";
                break;
            case 201:
                errorMsg = "201: 已建立！";
                break;
            case 202:
                errorMsg = "202: 已接受！";
                break;
            case 203:
                errorMsg = "203: 不权威！";
                break;
            case 204:
                errorMsg = "204: 无连接！";
                break;
            case 205:
                errorMsg = "205: 复位！";
                break;
            case 206:
                errorMsg = "206: 部分！";
                break;
            case 300:
                errorMsg = "300: 多重选择！";
                break;
            case 301:
                errorMsg = "301：永久移除！";
                break;
            case 302:
                errorMsg = "302: 暂时移除！";
                break;
            case 303:
                errorMsg = "303: 看到其他！";
                break;
            case 304:
                errorMsg = "304: 未修改！";
                break;
            case 305:
                errorMsg = "305: 使用代理！";
                break;
            case 400:
                errorMsg = "400: 请求错误！";
                break;
            case 401:
                errorMsg = "401: 未认证！";
                break;
            case 402:
                errorMsg = "402: 付款要求！";
                break;
            case 403:
                errorMsg = "403: 禁止访问！";
                break;
            case 404:
                errorMsg = "404:网址错误或网址不存在！";
                break;
            case 405:
                errorMsg = "405: 方法错误！";
                break;
            case 406:
                errorMsg = "406: 不能接受！";
                break;
            case 407:
                errorMsg = "407: 需要代理验证！";
                break;
            case 408:
                errorMsg = "408: 网络未连接或服务器不可访问！";
                break;
            case 409:
                errorMsg = "409: 发生冲突！";
                break;
            case 410:
                errorMsg = "410: 结束！";
                break;
            case 411:
                errorMsg = "411: 需要指定长度！";
                break;
            case 412:
                errorMsg = "412: 先决条件失败！";
                break;
            case 413:
                errorMsg = "413: 数据太大！";
                break;
            case 414:
                errorMsg = "414: 请求太长！";
                break;
            case 415:
                errorMsg = "415: 不支持的类型！";
                break;
            case 500:
                errorMsg = "500: 内部错误！";
                break;
            case 501:
                errorMsg = "501: 未生效！";
                break;
            case 502:
                errorMsg = "502: 网关错误！";
                break;
            case 503:
                errorMsg = "503: 非活动！";
                break;
            case 504:
                errorMsg = "504: 网关超时！";
                break;
            case 505:
                errorMsg = "505: 不支持的版本!";
                break;
            // Unlisted codes end up here and keep the incoming errorMsg, which may be null.
            default:
                break;
        }
        return errorMsg;
    }

}
