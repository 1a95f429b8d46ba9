/*
 * Resolves a file or content Uri to a File, and removes a deleted image's row from the MediaStore
 * images table.
 */
package com.caldalia.zhonghuei.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 说明 文件工具
 */
public class FileUtils {

    /**
     * Uri 对应的文件: file:// 直接取路径, content:// 查媒体库的路径
     */
    public static File getFileByUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Reads the DATA column of the first row. A null cursor, an empty result or a null
            // path gives null, and the cursor is closed once it has been opened.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String path = cursor.getString(0);
                        return path == null ? null : new File(path);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        // Any other scheme, such as http, gives null.
        return null;
    }

    /**
     * 删除文件后同步媒体库, 不再列出该文件
     */
    public static void updateFileFromDatabase(Context context, File file) {
        // Deletes the row by absolute path; the file itself is not touched here.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.ImageColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
    }
}
