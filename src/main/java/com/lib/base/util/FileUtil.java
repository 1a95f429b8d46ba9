package com.lib.base.util;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;

/**
 * 文件工具
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * A size in bytes as text: 512 → "512B", 2048 → "2.00KB", 3145728 → "3.00MB".
     */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * The same for a size given as text; text that is not a number gives "0B".
     */
    public static String formatFileSize(String size) {
        long bytes;
        try {
            bytes = (long) Double.parseDouble(size.trim());
        } catch (Exception e) {
            bytes = 0;
        }
        return formatFileSize(bytes);
    }

    /**
     * 保存图片到相册. Below Android 10 the storage permission is asked for first; from Android 10 on
     * the album needs no permission.
     */
    public static void checkPermissionAndSaveBitmapToPhotos(Context context, final Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveBitmapToPhotos(bitmap);
            return;
        }
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        saveBitmapToPhotos(bitmap);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("请开启存储权限后再保存");
                    }
                })
                .request();
    }

    private static void saveBitmapToPhotos(Bitmap bitmap) {
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
            ToastUtils.showShort("已保存到相册");
        } else {
            ToastUtils.showShort("保存失败");
        }
    }
}
