package com.caldalia.zhonghuei.util;

/**
 * cookie 服务
 */
public class CookieServer {
}
