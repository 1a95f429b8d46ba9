package com.lib.config;

import com.lib.base.app.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * @Description: 环境配置
 * Every address comes from the asset settings.properties (keys server, legacy, h5), read once.
 * The H5 addresses are returned without a trailing '/', since callers append "/#/pages/...".
 */
public class EnvConfig {

    private static final String SETTINGS_FILE = "settings.properties";

    private static Properties settings;

    private static synchronized Properties getSettings() {
        if (settings == null) {
            Properties properties = new Properties();
            try (InputStream in = BaseApplication.getAppContext().getAssets().open(SETTINGS_FILE)) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read assets/" + SETTINGS_FILE, e);
            }
            settings = properties;
        }
        return settings;
    }

    private static String getH5Address() {
        String h5 = getSettings().getProperty("h5");
        return h5.endsWith("/") ? h5.substring(0, h5.length() - 1) : h5;
    }

    /**
     * 网关地址 (Retrofit base, ends with '/')
     */
    public static String getServerAddress() {
        return getSettings().getProperty("server");
    }

    /**
     * 旧版接口地址 (/App/...)
     */
    public static String getLegacyAddress() {
        return getSettings().getProperty("legacy");
    }

    /**
     * 个人端H5地址
     */
    public static String getH5Main() {
        return getH5Address();
    }

    /**
     * 企业端(云)H5地址
     */
    public static String getH5MainCloud() {
        return getH5Address();
    }

    /**
     * 会议H5地址
     */
    public static String getH5Meeting() {
        return getH5Address();
    }

    /**
     * 是否正式环境: only when the settings say env=pro; the shipped settings point at the
     * stand-in backend, so this is false.
     */
    public static boolean isProEnv() {
        return "pro".equals(getSettings().getProperty("env"));
    }
}
