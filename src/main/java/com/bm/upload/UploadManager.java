/*
 * Uploads single files straight to Alibaba Cloud OSS with a signed form POST, using temporary
 * signing parameters fetched from the server. The parameters are cached in a volatile field.
 * uploadSingleFile uses the cache when it is valid and more than 5 seconds from expiry; otherwise
 * it fetches fresh parameters via OssPresenter and uploads from that callback. doUploadWithConfig
 * picks a bucket by file extension, builds a timestamped object key, posts the form and reports
 * host plus key as the file address. An invalid or failed fetch and a 403 answer both clear the
 * cache, so the next upload fetches again.
 */
package com.bm.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lib.base.app.BaseApplication;
import com.lib.base.util.JsonParseUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 阿里云OSS上传管理器（OkHttp直传版）
 * <p>
 * 该类通过 OssPresenter 动态获取临时签名信息，使用 OkHttp 直传 OSS。
 * 对外提供单文件上传能力，并通过回调返回附件模型。
 */
public class UploadManager {

    /**
     * 日志标签
     */
    private static final String TAG = "TAG";
    /**
     * 兜底文件类型
     */
    private static final MediaType MEDIA_TYPE_FILE = MediaType.parse("application/octet-stream");
    /**
     * OSS 临时签名过期前刷新缓冲，避免请求刚好打到过期瞬间。
     */
    private static final long OSS_CONFIG_REFRESH_BUFFER = 5 * 1000;
    /**
     * OSS 上传专用超时时长（秒）
     */
    private static final int OSS_UPLOAD_CONNECT_TIMEOUT = 30;
    /**
     * Read and write limits are 30 seconds, like connect, and they apply only to calls made
     * through uploadHttpClient.
     */
    private static final int OSS_UPLOAD_READ_TIMEOUT = 30;
    private static final int OSS_UPLOAD_WRITE_TIMEOUT = 30;

    /**
     * 专用于 OSS 直传的 OkHttp 客户端。
     */
    private final OkHttpClient uploadHttpClient;
    /**
     * OSS 临时上传参数缓存。
     */
    private volatile OssConfigVo ossConfigVo;

    /**
     * Only the holder class calls this, so exactly one client with these timeouts exists per
     * process.
     */
    private UploadManager() {
        uploadHttpClient = new OkHttpClient.Builder()
                .readTimeout(OSS_UPLOAD_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(OSS_UPLOAD_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(OSS_UPLOAD_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 单例入口
     *
     * @return UploadManager 实例
     */
    public static UploadManager getInstance() {
        // The holder class is initialized on the first call here, and JVM class initialization
        // guarantees a single instance even when several threads call at once.
        return UploadManagerHolder.INSTANCE;
    }

    /**
     * 初始化 OSS 配置
     * <p>
     * 提前获取临时上传参数；未登录不请求。
     */
    public void initOSS() {
        // Without a logged-in user nothing is fetched; the first upload then fetches on demand.
        if (UserManager.getInstance().queryLoginUser() == null) {
            return;
        }
        fetchOssConfig(null);
    }

    /**
     * 获取 OSS 配置并缓存
     *
     * @param callback 获取结果回调，可为空
     */
    private void fetchOssConfig(final OssConfigCallback callback) {
        // Each call starts its own request with the application context, so two uploads that both
        // find no usable cache each trigger a fetch.
        OssPresenter presenter = new OssPresenter(BaseApplication.getAppContext());
        presenter.getOssInfo(new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {
                OssConfigVo ossConfig = parseOssConfig(requestResult);
                if (isConfigValid(ossConfig)) {
                    // Only a config that passes isConfigValid is cached; the field is volatile, so
                    // OkHttp callback threads see the new value.
                    ossConfigVo = ossConfig;
                    if (callback != null) {
                        callback.onSuccess(ossConfig);
                    }
                } else {
                    // An unusable answer also drops any config cached earlier, so later uploads
                    // cannot fall back to it.
                    invalidateOssConfig();
                    Log.e(TAG, "阿里云配置获取失败：返回配置无效");
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable throwable) {
                invalidateOssConfig();
                Log.e(TAG, "阿里云配置获取失败：" + errorMsg, throwable);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * 解析接口返回的 OSS 配置
     *
     * @param requestResult 接口返回对象
     * @return OSS 配置对象，解析失败返回 null
     */
    private OssConfigVo parseOssConfig(RequestResult<Object> requestResult) {
        if (requestResult == null || requestResult.getData() == null) {
            return null;
        }
        // Data that is already typed is used as-is; anything else is written to JSON and parsed
        // back as OssConfigVo, so any object whose fields match can be converted.
        if (requestResult.getData() instanceof OssConfigVo) {
            return (OssConfigVo) requestResult.getData();
        }
        try {
            String json = JsonParseUtil.objToJson(requestResult.getData());
            return JsonParseUtil.jsonStrToObject(json, OssConfigVo.class);
        } catch (Exception e) {
            Log.e(TAG, "阿里云配置解析失败", e);
            return null;
        }
    }

    /**
     * 校验 OSS 配置是否可用
     *
     * @param config OSS 配置对象
     * @return true 为可用，false 为不可用
     */
    private boolean isConfigValid(OssConfigVo config) {
        if (config == null) {
            return false;
        }
        // Key id, policy and signature are all posted as form fields, so any one of them being
        // empty makes the config unusable; expiry is checked separately in hasAvailableConfig.
        if (TextUtils.isEmpty(config.getAccessKeyId())
                || TextUtils.isEmpty(config.getPolicy())
                || TextUtils.isEmpty(config.getSignature())) {
            return false;
        }
        List<OssConfigVo.BucketsBean> buckets = config.getBuckets();
        if (buckets == null || buckets.isEmpty()) {
            return false;
        }
        // With a null filename the extension match is skipped, so this checks the host of the
        // default bucket, or of the first bucket when none is marked default.
        OssConfigVo.BucketsBean bucketsBean = getAvailableBucket(buckets, null);
        return bucketsBean != null && !TextUtils.isEmpty(bucketsBean.getHost());
    }

    /**
     * 判断当前 OSS 临时签名是否仍可直接使用
     *
     * @return true 表示可直接上传，false 表示应先刷新配置
     */
    private boolean hasAvailableConfig() {
        // Copies the volatile field once, so the validity and expiry checks both read the same
        // object even if another thread clears the cache meanwhile.
        OssConfigVo config = ossConfigVo;
        if (!isConfigValid(config)) {
            return false;
        }

        // The expiry is compared with currentTimeMillis, so it is epoch milliseconds; zero or less
        // counts as no expiry, and the config stays usable. Example: an expiry of now+4000 fails
        // now+5000 < now+4000, so the config is refreshed first.
        long signatureExpire = config.getSignatureExpire();
        if (signatureExpire <= 0) {
            return true;
        }
        return System.currentTimeMillis() + OSS_CONFIG_REFRESH_BUFFER < signatureExpire;
    }

    /**
     * 上传回调接口
     */
    public interface UploadListener {
        /**
         * 上传成功回调
         *
         * @param attachmentVo 附件对象
         */
        void uploadSuccess(AttachmentVo attachmentVo);

        /**
         * 上传失败回调
         */
        void uploadFailed();
    }

    /**
     * OSS 临时签名获取回调
     */
    private interface OssConfigCallback {
        /**
         * 临时签名获取成功
         *
         * @param config OSS 配置对象
         */
        void onSuccess(OssConfigVo config);

        /**
         * 临时签名获取失败
         */
        void onFailure();
    }

    /**
     * 上传单个文件
     *
     * @param filename       文件名
     * @param filePath       文件路径
     * @param uploadListener 上传回调
     */
    public void uploadSingeFileAndCompress(Context context, final String filename, final String filePath, final UploadListener uploadListener) {
        // Forwards to uploadSingleFile, so all its checks and its config refresh apply here.
        uploadSingleFile(filename, filePath, uploadListener);
    }

    /**
     * 上传单个文件
     *
     * @param filename       文件名
     * @param filePath       文件路径
     * @param uploadListener 上传回调
     */
    public void uploadSingleFile(final String filename, final String filePath, final UploadListener uploadListener) {
        // Without a listener the call returns silently and nothing is uploaded.
        if (uploadListener == null) {
            return;
        }
        // Blank names or paths and missing files fail at once, on the caller's thread, before any
        // network work.
        if (filename == null || filename.trim().isEmpty() || filePath == null || filePath.trim().isEmpty()) {
            Log.e(TAG, "阿里云上传失败：文件名或路径为空，filename=" + filename + "，filepath=" + filePath);
            uploadListener.uploadFailed();
            return;
        }
        final File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            Log.e(TAG, "阿里云上传失败：文件不存在，filepath=" + filePath);
            uploadListener.uploadFailed();
            return;
        }
        // With a usable cache the upload starts immediately; otherwise it waits for the fetch, and
        // a failed fetch reports uploadFailed.
        if (hasAvailableConfig()) {
            doUploadWithConfig(ossConfigVo, filename, file, uploadListener);
            return;
        }
        fetchOssConfig(new OssConfigCallback() {
            @Override
            public void onSuccess(OssConfigVo config) {
                doUploadWithConfig(config, filename, file, uploadListener);
            }

            @Override
            public void onFailure() {
                uploadListener.uploadFailed();
            }
        });
    }

    /**
     * 以指定 OSS 配置直传文件到阿里云
     *
     * @param config         OSS 配置
     * @param filename       文件名
     * @param file           文件对象
     * @param uploadListener 上传回调
     */
    private void doUploadWithConfig(OssConfigVo config, final String filename, final File file, final UploadListener uploadListener) {
        // Checked again because the config comes either from the cache field or from a fresh
        // fetch.
        if (!isConfigValid(config)) {
            Log.e(TAG, "阿里云上传失败：OSS配置无效");
            uploadListener.uploadFailed();
            return;
        }
        // This bucket is chosen with the filename, so it can differ from the bucket that
        // isConfigValid checked; its host is therefore checked again after normalizing.
        OssConfigVo.BucketsBean bucketsBean = getAvailableBucket(config.getBuckets(), filename);
        final String host = normalizeHost(bucketsBean.getHost());
        // The key gets a millisecond prefix, so repeated uploads of the same name get different
        // keys.
        final String objectKey = buildObjectKey(bucketsBean.getFileDir(), filename);
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(objectKey)) {
            Log.e(TAG, "阿里云上传失败：host 或 objectKey 为空");
            uploadListener.uploadFailed();
            return;
        }

        // Signed policy form for OSS. success_action_status makes a successful post answer with
        // 200. OSS form uploads expect the file field last, so new fields belong above it.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", objectKey)
                .addFormDataPart("policy", config.getPolicy())
                .addFormDataPart("OSSAccessKeyId", config.getAccessKeyId())
                .addFormDataPart("signature", config.getSignature())
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("file", filename, RequestBody.create(MEDIA_TYPE_FILE, file))
                .build();

        Request request = new Request.Builder()
                .url(host)
                .post(requestBody)
                .build();

        // Both callbacks run on an OkHttp background thread, so listeners must move to the main
        // thread themselves before touching views.
        uploadHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "阿里云上传异常", e);
                uploadListener.uploadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once up front so it can be logged on failure; reading it
                // consumes it.
                String body = response.body() == null ? "" : response.body().string();
                try {
                    if (response.isSuccessful()) {
                        // The address is derived from host and key, not from the response body.
                        String fileUrl = buildFileUrl(host, objectKey);
                        Log.e(TAG, "阿里云上传成功：" + fileUrl);
                        uploadListener.uploadSuccess(new AttachmentVo(filename, fileUrl));
                    } else {
                        // A 403 clears the cache so the next upload fetches new parameters; this
                        // upload still reports failure.
                        if (response.code() == 403) {
                            invalidateOssConfig();
                        }
                        Log.e(TAG, "阿里云上传失败：httpCode=" + response.code() + "，body=" + body);
                        uploadListener.uploadFailed();
                    }
                } finally {
                    // Closing in finally releases the connection on both the success and failure
                    // paths.
                    response.close();
                }
            }
        });
    }

    /**
     * 规范化 OSS 地址
     *
     * @param host 原始地址
     * @return 规范化地址
     */
    private String normalizeHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        String normalizedHost = host.trim();
        if (!normalizedHost.startsWith("http://") && !normalizedHost.startsWith("https://")) {
            normalizedHost = "https://" + normalizedHost;
        }
        while (normalizedHost.endsWith("/")) {
            normalizedHost = normalizedHost.substring(0, normalizedHost.length() - 1);
        }
        return normalizedHost;
    }

    /**
     * 构建 OSS object key
     *
     * @param fileDir  业务目录
     * @param filename 文件名
     * @return 完整 object key
     */
    private String buildObjectKey(String fileDir, String filename) {
        // Spaces become underscores; an empty name is replaced by the current milliseconds.
        String normalizedName = TextUtils.isEmpty(filename) ? String.valueOf(System.currentTimeMillis()) : filename.replace(" ", "_");
        String dir = TextUtils.isEmpty(fileDir) ? "" : fileDir.trim();
        while (dir.startsWith("/")) {
            dir = dir.substring(1);
        }
        while (dir.endsWith("/")) {
            dir = dir.substring(0, dir.length() - 1);
        }
        // Example: dir "/img/" and name "a b.png" give "img/T_a_b.png", where T is the current
        // milliseconds; an empty dir gives just "T_a_b.png".
        String fileName = System.currentTimeMillis() + "_" + normalizedName;
        if (TextUtils.isEmpty(dir)) {
            return fileName;
        }
        return dir + "/" + fileName;
    }

    /**
     * 构建返回给业务层的文件访问地址
     *
     * @param host      OSS 地址
     * @param objectKey 文件 key
     * @return 文件地址
     */
    private String buildFileUrl(String host, String objectKey) {
        // Exactly one slash joins them, because the host has no trailing slash and the key has no
        // leading slash.
        return host + "/" + objectKey;
    }

    /**
     * 清除 OSS 配置缓存，后续上传时重新拉取
     */
    private void invalidateOssConfig() {
        ossConfigVo = null;
    }

    /**
     * 按文件名选择合适的 bucket 信息
     *
     * @param buckets  bucket 列表
     * @param filename 文件名
     * @return bucket 信息
     */
    private OssConfigVo.BucketsBean getAvailableBucket(List<OssConfigVo.BucketsBean> buckets, String filename) {
        if (buckets == null || buckets.isEmpty()) {
            return null;
        }

        // The extension keeps its dot and is lowercased, for example ".png", so storageType
        // entries must include the dot to match.
        String fileExtension = getFileExtension(filename);
        if (!TextUtils.isEmpty(fileExtension)) {
            for (OssConfigVo.BucketsBean bucket : buckets) {
                if (bucket == null) {
                    continue;
                }
                if (matchStorageType(bucket.getStorageType(), fileExtension)) {
                    return bucket;
                }
            }
        }

        // With no extension match, the first bucket marked default wins, and failing that the
        // first list entry.
        for (OssConfigVo.BucketsBean bucket : buckets) {
            if (bucket != null && bucket.isDefaultBucket()) {
                return bucket;
            }
        }
        return buckets.get(0);
    }

    /**
     * 判断文件扩展名是否命中 bucket 存储类型配置
     *
     * @param storageType 存储类型配置，多个值使用英文逗号分隔
     * @param extension   文件扩展名
     * @return true 表示命中
     */
    private boolean matchStorageType(String storageType, String extension) {
        if (TextUtils.isEmpty(storageType) || TextUtils.isEmpty(extension)) {
            return false;
        }
        // Entries are split on commas, trimmed and compared ignoring case, so " .PNG" matches
        // ".png".
        String[] storageArray = storageType.split(",");
        for (String item : storageArray) {
            String normalizedItem = item == null ? "" : item.trim();
            if (extension.equalsIgnoreCase(normalizedItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取文件扩展名，统一按小写返回
     *
     * @param filename 文件名
     * @return 文件扩展名，包含点号
     */
    private String getFileExtension(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return "";
        }
        int extensionIndex = filename.lastIndexOf(".");
        // No dot, or a dot as the last character, gives ""; "a.tar.gz" gives ".gz", and ".cfg"
        // gives ".cfg" because the dot sits at index 0.
        if (extensionIndex < 0 || extensionIndex >= filename.length() - 1) {
            return "";
        }
        return filename.substring(extensionIndex).toLowerCase(Locale.ROOT);
    }

    /**
     * 单例 Holder，延迟创建实例
     */
    private static class UploadManagerHolder {
        /**
         * 单例实例
         */
        private static final UploadManager INSTANCE = new UploadManager();
    }
}
