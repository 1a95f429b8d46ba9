/*
 * Downloads one URL to a file using a single shared OkHttp client. get() creates the instance
 * lazily, and download enqueues a GET whose callback runs on an OkHttp worker thread. The body is
 * streamed in 8 KB chunks into the file, and progress is reported only when the whole percent
 * changes; success is reported after that. Any failure before or during writing ends in
 * onDownloadFailed.
 */
package com.caldalia.zhonghuei.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 说明 文件下载: download(url, saveDir, fileName, listener) fetches url into saveDir/fileName.
 * The listener is called on the download thread: onDownloading with the percent done,
 * onDownloadSuccess with the file, or onDownloadFailed (no answer, an HTTP error, or a write error).
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;

    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * Synchronized so that concurrent first calls still create only one client.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx answer becomes an IOException, so it reaches the same failure
                    // callback as a write error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    File dir = new File(saveDir);
                    // An existing directory is reused, and mkdirs also creates any missing parent
                    // directories.
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + saveDir);
                    }
                    File file = new File(dir, fileName);
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    // FileOutputStream truncates an existing file of the same name, so a repeated
                    // download overwrites it.
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // contentLength is -1 when the size is unknown, and progress then
                            // stays 0. For example, 4096 of 8192 bytes gives 4096*100/8192 = 50.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                    // Reached only after both streams are closed, so the file is complete when the
                    // listener receives it.
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度 (0-100)
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
