/*
 * Launches the camera, the gallery picker and a crop activity for a result, each with its own
 * request code that the caller's onActivityResult must tell apart. The camera and crop outputs are
 * new MediaStore rows created just before launch and kept in static fields. A later launch of the
 * same kind therefore replaces the earlier Uri, so each result must be read before the next
 * launch.
 */
package com.caldalia.zhonghuei.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 说明 拍照, 相册, 裁剪: the results come back to the activity's onActivityResult with the request
 * codes below; the camera and crop pictures are at imageUriFromCamera and cropImageUri.
 */
public class ImageUtils {

    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;
    public static final int CROP_IMAGE = 5003;

    /**
     * Set on each camera launch to a newly inserted row; null before the first launch.
     */
    public static Uri imageUriFromCamera;
    public static Uri cropImageUri;

    /**
     * 拍照
     */
    public static void openCameraImage(Activity activity) {
        imageUriFromCamera = createImagePathUri(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    /**
     * 相册选图
     */
    public static void openLocalImage(Activity activity) {
        // Picks from the external images; the chosen image's content Uri comes back as the result
        // intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }

    /**
     * 裁剪图片 (正方形), 结果写到 cropImageUri
     */
    public static void cropImage(Activity activity, Uri srcUri) {
        cropImageUri = createImagePathUri(activity);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Asks the crop activity for a square 300 x 300 picture, written to cropImageUri rather
        // than returned inside the intent.
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        // Each activity that can handle the crop intent gets read and write access to the output
        // Uri, because the crop app, not this app, writes to it.
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            activity.grantUriPermission(info.activityInfo.packageName, cropImageUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        activity.startActivityForResult(intent, CROP_IMAGE);
    }

    /**
     * 媒体库 Uri 转成文件 Uri (上传要文件); 已是文件 Uri 时原样返回
     */
    public static Uri parseUri2Target(Context context, Uri uri) {
        File file = FileUtils.getFileByUri(uri, context);
        // Null when the Uri cannot be resolved to a path, for example a content Uri with no DATA
        // value.
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * 在媒体库中新建一张图片, 返回它的 Uri
     */
    private static Uri createImagePathUri(Context context) {
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds; insert returns null if the row
        // cannot be created.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
