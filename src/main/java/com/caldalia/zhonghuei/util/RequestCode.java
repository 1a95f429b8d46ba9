/*
 * Defines integer codes used with requests: one for a phone call, one for adding a platform work
 * resource, and one for requesting all permissions.
 */
package com.caldalia.zhonghuei.util;

/**
 * des : 定义接口请求的Code值
 */

public class RequestCode {
    public static final int CALL_PHONE = 1075;

    //------------------------------Platform
    //添加工作台资源
    public static final int PLATFORM_WORK_ADD_MYRES = 1049;
    //------------------------------Platform

    public static final int REQUEST_ALL_PERMISSION = 1076;	//请求所有权限
}
