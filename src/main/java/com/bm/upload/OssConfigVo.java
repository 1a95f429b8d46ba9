/*
 * Carries the signed direct-upload settings returned by getOssInfo: the key id, policy, signature
 * and their expiry. It also holds a list of buckets, each with an upload host, a directory, the
 * file types it stores and a default flag. Every field is read-only.
 */
package com.bm.upload;

import java.util.List;

/**
 * OSS 直传的临时签名配置
 * signatureExpire is the expiry in epoch milliseconds; 0 or less never expires.
 */
public class OssConfigVo {

    private String accessKeyId;
    private String policy;
    private String signature;
    private long signatureExpire;
    private List<BucketsBean> buckets;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public long getSignatureExpire() {
        return signatureExpire;
    }

    public List<BucketsBean> getBuckets() {
        return buckets;
    }

    /**
     * 上传地址、目录和该 bucket 存放的文件类型（如 ".jpg,.png"）
     */
    public static class BucketsBean {
        private String host;
        private String fileDir;
        private String storageType;
        /**
         * The flag is read exactly as sent; this class does not check how many buckets carry it.
         */
        private boolean defaultBucket;

        public String getHost() {
            return host;
        }

        public String getFileDir() {
            return fileDir;
        }

        public String getStorageType() {
            return storageType;
        }

        public boolean isDefaultBucket() {
            return defaultBucket;
        }
    }
}
