/*
 * Result of a version check: callers read code, then data.isUpdate, then number, address and desc.
 * Unlike most beans in this package it does not implement Serializable.
 */
package com.caldalia.zhonghuei.bean;

import java.util.List;

/**
 * 版本检查返回 (/api/sys/version/version): code 0 = 成功; data.isUpdate 1 = 强制更新, 0 = 可选更新,
 * 其他 = 已是最新
 */
public class UpdateInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * isUpdate is an int, so an unset value reads 0, which by the class comment means an optional
     * update, not already up to date.
     */
    public static class DataBean {
        /**
         * 1 强制更新, 0 可选更新
         */
        private int isUpdate;
        /**
         * 新版本号
         */
        private String number;
        /**
         * 安装包下载地址
         */
        private String address;
        /**
         * 更新说明, 一条一行
         */
        private List<String> desc;

        public int getIsUpdate() {
            return isUpdate;
        }

        public String getNumber() {
            return number;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Returned directly, so null if the response had no list; each element is one line of
         * text.
         */
        public List<String> getDesc() {
            return desc;
        }
    }
}
