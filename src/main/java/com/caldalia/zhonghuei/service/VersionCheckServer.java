/*
 * Downloads an update package over HTTP into GlobleConstant.SAVE_PATH, naming it from the version
 * name in the VersionInfo given at construction, and reports progress, completion or failure to a
 * Handler as Messages. downloadFile does blocking network and file I/O on the calling thread and
 * posts each status through sendMsg. A static helper reads the installed app's version name.
 */
package com.caldalia.zhonghuei.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.caldalia.zhonghuei.bean.VersionInfo;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.utils.LogUtils;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VersionCheckServer extends CookieServer {
    private String Tag = "VersionCheckServer";
    /**
     * Receives every status message; it must be set through the two-argument constructor before
     * downloadFile runs, since sendMsg dereferences it.
     */
    private Handler myHandler;
    private VersionInfo versionInfo;

    /**
     * Leaves myHandler and versionInfo null, so downloadFile cannot be used on an instance built
     * this way.
     */
    public VersionCheckServer() {
        super();
    }
    public VersionCheckServer(Handler handler, VersionInfo versionInfo) {
        super();
        this.myHandler = handler;
        this.versionInfo = versionInfo;
    }

    //标记是否已经在下载
    private boolean isdowning = false;

    public void downloadFile(String downLoadURL) {
        float count = 0;
        int old = 0;
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet hppGet = new HttpGet(downLoadURL);//get请求
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            HttpResponse response = httpClient.execute(hppGet);
            HttpEntity httpEntity = response.getEntity();
            float length = httpEntity.getContentLength();
            inputStream = httpEntity.getContent();

            if (inputStream != null) {

                // The version name goes into the file name, so the canonical-path check below
                // rejects any name that would resolve outside SAVE_PATH, for example one
                // containing ../ segments.
                File file = new File(GlobleConstant.SAVE_PATH, "zhonghui_v"+versionInfo.getAndroid().getVersionName()+".apk");
                String baseDir = new File(GlobleConstant.SAVE_PATH).getCanonicalPath();
                if (!file.getCanonicalPath().startsWith(baseDir + File.separator)) {
                    inputStream.close();
                    throw new IOException("invalid file name");
                }
                if (!file.exists()) {
                    LogUtils.e(Tag, "执行");
                    File dir = new File(GlobleConstant.SAVE_PATH);
                    dir.mkdirs();
                }
                fileOutputStream = new FileOutputStream(file);
                byte[] buf = new byte[1024];

                int numread = 0;
                while ((numread = inputStream.read(buf)) > 0) {
                    count += numread;
                    // Progress is an integer percentage; with length 2048, the first 1024-byte
                    // read gives 50, which exceeds old 0, so one message with arg1 50 is sent.
                    if ((int) (count * 100 / length) > old) {//进度有变化
                        sendMsg(1, (int) (count * 100 / length));
                    }
                    old = (int) (count * 100 / length);
                    fileOutputStream.write(buf, 0, numread);
                }

                //下载成功
                fileOutputStream.flush();
                sendMsg(2, 0);
                if (fileOutputStream != null)
                    fileOutputStream.close();
            }
        } catch (Exception io) {
          // Any failure, including the invalid-name IOException, is reported as what -1; if the
          // content stream is null, nothing is sent at all.
          sendMsg(-1, 0);
        } finally {
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) { }
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) { }
            httpClient.getConnectionManager().shutdown();
        }

    }

    /**
     * Builds a Message with what set to the status (1 progress, 2 finished, -1 failed) and arg1
     * set to the percentage.
     */
    private void sendMsg(int flag, int progress) {

        Message msg = new Message();
        msg.what = flag;
        msg.arg1 = progress;
        myHandler.sendMessage(msg);
    }


    /**
     * Returns the installed package's versionName, or an empty string when the lookup throws.
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),0);
            version  = pinfo.versionName;
        } catch (Exception e) { }
        return  version;
    }

    //当前下载的进度
    public int loading_process;

}
