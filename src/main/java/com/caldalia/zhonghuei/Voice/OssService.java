/*
 * Uploads a local file to a bucket on Alibaba Cloud OSS and reports the outcome only through
 * toasts and log output. The constructor only stores the context, key pair, endpoint and bucket.
 * initOSSClient must run before beginupload, because beginupload calls into the oss field and only
 * initOSSClient fills it. beginupload checks its inputs, starts an asynchronous put whose callback
 * logs success or failure, then blocks until that task ends. A progress callback can be stored and
 * read back through its setter and getter.
 */
package com.caldalia.zhonghuei.Voice;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OssService {
    private  String TAG = "devtag_OssService";
    /**
     * Null until initOSSClient runs; each later call to it replaces the client.
     */
    private OSS oss;
    private Context context;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;

    public OssService(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucketName) {
        this.context = context;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    /**
     * Builds the client from the stored key pair and endpoint. Connection and socket timeouts are
     * 15000 ms each, up to 8 requests may run in parallel, and a failing request gets up to 2
     * retries.
     */
    public void initOSSClient() {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }

    /**
     * The filename is used unchanged as the object key in bucketName, and path names the local
     * file to send. The toasts use the context passed here, not the one the instance holds. A null
     * or empty filename or path shows a toast and returns before any request is sent.
     */
    public void beginupload(Context context, String filename, String path) {
        // 构造上传请求
        String objectname = filename;
        if (objectname == null || objectname.equals("")) {
            Toast.makeText(context, "文件名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        final PutObjectRequest put = new PutObjectRequest(bucketName, objectname, path);
        if (path == null || path.equals("")) {
            Toast.makeText(context, "请选择图片....", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(context, "正在上传中....", Toast.LENGTH_SHORT).show();
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d(TAG, "上传成功: result" + result);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                          ServiceException serviceException) {
                        // 请求异常
                        Log.d(TAG, "UploadFailure:" + (clientExcepion != null ? clientExcepion.getMessage() : null));
                        // The client and service exceptions are checked separately because either
                        // may be null. Which one is set depends on whether the failure happened on
                        // the device side or at the OSS server.
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            Log.d(TAG, "UploadFailure："+ "表示向OSS发送请求或解析来自OSS的响应时发生错误");
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Log.d(TAG, "UploadFailure："+ "表示在OSS服务端发生错误");
                            Log.d(TAG, serviceException.getErrorCode());
                            Log.d(TAG, serviceException.getRequestId());
                            Log.d(TAG, serviceException.getHostId());
                            Log.d(TAG, serviceException.getRawMessage());
                        }

                    }
                });

        // 阻塞等待异步任务执行结束
        task.waitUntilFinished();
        // Reached only after waitUntilFinished returns, so the calling thread stays held for the
        // whole upload, including retries and timeouts.
        Log.e(this.TAG, "finish: ");
    }

    public interface ProgressCallback {
        void onProgressCallback(double d);
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    /**
     * Null until setProgressCallback is called; the getter returns whatever was last set,
     * including null.
     */
    private ProgressCallback progressCallback;
}
