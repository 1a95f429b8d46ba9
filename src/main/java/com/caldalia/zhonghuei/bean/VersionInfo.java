/*
 * Holds only the Android entry of a version response, whose version name and download url are
 * strings; getAndroid returns null when that entry was never set.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 版本信息 (getVersionInfo)
 */
public class VersionInfo implements Serializable {

    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    /**
     * Read-only; versionName is text and is not compared or parsed here.
     */
    public static class AndroidBean implements Serializable {

        private String versionName;
        private String downloadUrl;

        public String getVersionName() {
            return versionName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
