/*
 * Holds device and app version details. Only two fields can be read back, the SDK level and the
 * version name; the others are set and never read here.
 */
package com.caldalia.zhonghuei.system;

/**
 * 手机系统及应用版本信息
 */
public class SysVersionInfo {
    /**手机型号*/
    private String phoneType;
    /**SDK Level*/
    private int androidSDK;
    /**系统版本*/
    private String androidRelease;
    /**应用版本号*/
    private int appCode;
    /**应用版本名*/
    private String appVersion;
    /**应用包名*/
    private String appPackName;

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    /**
     * Returns the SDK level as set, or 0 until setAndroidSDK has been called.
     */
    public int getAndroidSDK() {
        return androidSDK;
    }

    public void setAndroidSDK(int androidSDK) {
        this.androidSDK = androidSDK;
    }

    public void setAndroidRelease(String androidRelease) {
        this.androidRelease = androidRelease;
    }

    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }

    /**
     * Null until setAppVersion is called.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppPackName(String appPackName) {
        this.appPackName = appPackName;
    }
}
