/*
 * Downloads a URL into a file on a background thread and reports progress, success or failure on
 * the main thread. checkPermissionAndDownloadFile picks the folder and file name and then starts a
 * thread that runs download. download streams the response body into the file in 8 KB chunks and
 * posts progress through the same main-thread Handler. When any step throws, the partly written
 * file is deleted before onError is posted. All downloads share one OkHttpClient.
 */
package com.lib.base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载
 * <p>
 * Files are saved in the app's own download folder, which needs no storage permission; the
 * callback is told on the main thread.
 */
public class FileDownloadUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private FileDownloadUtils() {
    }

    public interface DownloadCallback {
        /**
         * percent 0–100, sent only when the server gives the length of the file.
         */
        void onProgress(int progress);

        void onSuccess(DownloadResult result);

        void onError(Exception e);
    }

    public static class DownloadResult {
        /**
         * The downloaded file.
         */
        public final File file;

        public DownloadResult(File file) {
            this.file = file;
        }
    }

    public static void checkPermissionAndDownloadFile(Context context, final String url, final DownloadCallback callback) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the file then
        // goes to a Downloads folder under the internal files dir.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // FileOutputStream truncates an existing file, so a second download with the same name
        // overwrites the first.
        final File target = new File(dir, fileNameOf(url));
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, target, main, callback);
                    // download only returns after its try-with-resources has closed the output
                    // stream, so the file is complete when onSuccess runs.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new DownloadResult(target));
                        }
                    });
                } catch (final Exception e) {
                    target.delete();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        }, "file-download").start();
    }

    private static void download(String url, File target, Handler main, final DownloadCallback callback) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status becomes an IOException carrying the code, which reaches the
            // callback through onError.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // contentLength is -1 when the length is unknown; the total > 0 guard then skips
            // progress and also avoids dividing by zero for an empty body.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Multiplying before dividing, in long, keeps precision: done 8192 of
                        // total 20000 gives 819200 / 20000 = 40.
                        final int percent = (int) (done * 100 / total);
                        // A post is made only when the whole percent changes, so there are at most
                        // 101 progress posts however many chunks arrive.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(percent);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * The last part of the address's path, or a name made from the time when it has none.
     */
    private static String fileNameOf(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            // The decoded segment can contain '/' from an encoded %2F, so only the text after the
            // last '/' is kept, e.g. "a%2Fb.pdf" gives "b.pdf".
            name = name.substring(name.lastIndexOf('/') + 1);
        }
        // An empty name, "." or ".." would name the folder itself or its parent, so a time-based
        // name is used instead.
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = "download_" + System.currentTimeMillis();
        }
        return name;
    }
}
