/*
 * Holds an installed app's package name, version name and code, display name and size as plain
 * public fields.
 */
package com.caldalia.zhonghuei.system;

public class AppVersionInfo {
    /**应用程序的包名*/
    public String PackageName = "";
    /**应用程序版本号*/
    public String Version = "";
    /**应用程序版本代码*/
    public int Code = 0;
    /**应用程序名称*/
    public String AppName = "";
    /**应用程序大小*/
    public long Size = 0;
}
