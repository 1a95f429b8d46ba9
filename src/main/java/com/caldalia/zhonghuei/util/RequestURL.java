package com.caldalia.zhonghuei.util;

/**
 * des : 请求的URL
 */

public class RequestURL {
    //------------------------------PlatForm
    //添加工作台资源
    public static final String PLATFORM_WORK_ADD_MYRES = "/App/Zhonghui/createSharedResource";
    //------------------------------PlatForm
}
