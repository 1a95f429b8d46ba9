package com.caldalia.zhonghuei.util;

/**
 * 软件版本信息
 */
public class AppVersionInfo {
    public String PackageName = "";  // 包名
    public String Version = "";// 版本名称
    public int Code = 0;// 版本代号
    public String AppName = ""; // 应用名称
    public long Size = 0L;//安装包大小
}
