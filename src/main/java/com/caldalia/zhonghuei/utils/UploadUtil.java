package com.caldalia.zhonghuei.utils;

import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.util.SPUtils;
import com.lib.base.app.BaseApplication;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 说明 文件上传: a multipart POST of the file (part "file") with the legacy session in the
 * sso_cookie header. It blocks, so callers run it off the main thread; the answer's body, or "" when
 * none came, goes to the callback.
 */
public class UploadUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 上传头像, 证件照
     */
    public static void uploadFile(File file, String url, IUploadResultCallBack callBack) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder().url(url)
                .addHeader("User-Agent", CommonFun.getSysUser_Agent())
                .addHeader("sso_cookie", SPUtils.get(BaseApplication.getAppContext(), "sso_cookie", "").toString())
                .post(body)
                .build();
        String result = "";
        try (Response response = client.newCall(request).execute()) {
            if (response.body() != null) {
                result = response.body().string();
            }
        } catch (IOException e) {
            LogUtils.e("UploadUtil", "upload failed: " + e.getMessage());
        }
        callBack.updateResult(result);
    }

    /**
     * 上传动态图片
     */
    public static void uploadFeedImg(File file, String url, IUploadResultCallBack callBack) {
        uploadFile(file, url, callBack);
    }

    public interface IUploadResultCallBack {
        void updateResult(String result);
    }
}
