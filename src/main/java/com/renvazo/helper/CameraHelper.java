/*
 * Wraps the legacy android.hardware.Camera API and the system crop, capture and gallery intents.
 * The camera lives in a static field shared by the lazily created singleton and the static
 * helpers. init opens it and binds the preview surface, initParams must follow init because it
 * reads that camera's parameters, and resetCamera releases it so a later init can reopen it.
 * PhotofinishCallback is the picture callback that rotates each shot and writes it to a JPEG file.
 */
package com.renvazo.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.SurfaceHolder;

import com.tordevio.util.SDcardUtil;
import com.tordevio.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CameraHelper {
    private static CameraHelper helper;
    /**
     * Asks the system crop activity for a square 256-by-256 crop returned as data; the result
     * comes back to act with request code 20.
     */
    public static void startPhotoZoom(Activity act,Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri,"image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        // aspectX aspectY 是宽高的比例
        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);
        intent.putExtra("aspectY", 1);
        intent.putExtra("aspectX", 1);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        act.startActivityForResult(intent, 20);
    }
    public static CameraHelper getIns() {
        if (helper == null) {
            synchronized (CameraHelper.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                helper = helper == null ? new CameraHelper() : helper;
            }
        }
        return helper;
    }
    /**
     * Static, so every instance and resetCamera act on the same open camera.
     */
    private static Camera mCamera;
    private Camera.Parameters mParameters;
    private Context ctx;
    private String tag = null;
    private static final int JpegQuality = 85;

    class PhotofinishCallback implements Camera.PictureCallback {
        private Bitmap mBitmap;
        private int bitmapWidth;
        private int bitmapHeight;

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            if (camera != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                Matrix matrix = new Matrix();
                matrix.reset();
                // Rotates the decoded image 90 degrees to match the portrait display orientation
                // set in init.
                matrix.postRotate(90);
                mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(),mBitmap.getHeight(), matrix, true);
                // decodeByteArray fills options, so these are the dimensions before rotation. A
                // 640x480 shot is reported as 640X480, while the saved file is 480 wide and 640
                // high.
                bitmapWidth = options.outWidth;
                bitmapHeight = options.outHeight;
                String savePath = "";
                savePath = "/sdcard/";
                DateFormat df = new DateFormat();
                // The name comes from the current local time to the second, so two shots in the
                // same second write the same file.
                String fileName = savePath + "YY"
                        + df.format("yyyyMMdd_kkmmss",
                        Calendar.getInstance(Locale.getDefault())) + ".jpg";
                File file = new File(fileName);
                try {
                    file.createNewFile();
                    BufferedOutputStream os = new BufferedOutputStream(
                            new FileOutputStream(file));
                    if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, os)) {
                        ToastUtil.show("图片 " + bitmapWidth + "X"
                                + bitmapHeight + " 保存完毕，在存储卡的根目录");
                    } else {
                        ToastUtil.show("保存失败");
                    }
                    // Restarts the preview, which stops after a picture is taken, before the
                    // stream is flushed and closed.
                    camera.startPreview();
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.show("保存失败");
                }
            }
        }

    }

    private CameraHelper() {
    }

    public Camera init(SurfaceHolder holder, Context context) throws IOException {
        ctx = context;
        mCamera = Camera.open();
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewDisplay(holder);
        return mCamera;
    }

    public Camera.Parameters initParams() {
        mParameters = mCamera.getParameters();
        mParameters.setJpegQuality(JpegQuality);
        mParameters.setPictureFormat(ImageFormat.JPEG);
        List<Camera.Size> szs = mParameters.getSupportedPictureSizes();
        // Uses the last entry of the supported size list, whatever size the driver lists there.
        Camera.Size s = szs.get(szs.size() - 1);
        mParameters.setPictureSize(s.width, s.height);
        if (mParameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_AUTO)) {
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        return mParameters;
    }

    public static void resetCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Returns the first camera id whose facing equals position, such as
     * Camera.CameraInfo.CAMERA_FACING_FRONT. Returns 0 when none matches or no camera exists.
     */
    public static int getCameraId(int position) {
        int cameraId = 0;
        int number = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int id = 0; id < number; id++) {
            Camera.getCameraInfo(id, cameraInfo);
            if (cameraInfo.facing == position) {
                cameraId = id;
                break;
            }
        }
        return cameraId;
    }

    protected static int getCameraPixel() {
        int pixels = -1;
        // Opens camera 0 only long enough to read its first listed picture size, then releases it;
        // for 1920 by 1080 the result is 2073600.
        Camera camera = Camera.open(0);
        Camera.Parameters p = camera.getParameters();
        List<Camera.Size> szs = p.getSupportedPictureSizes();
        Camera.Size s = szs.get(0);
        camera.release();
        pixels = s.height * s.width;
        return pixels;
    }

    public static void OpenCaptureforResult(Context ctx, int requestCode, String FileName) {
        final Intent intentForCapture = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // ctx must be an Activity, because it is cast to start the capture for a result. The photo
        // is written to FileName inside getSaveDir.
        intentForCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getSaveDir(), FileName)));
        ((Activity) ctx).startActivityForResult(intentForCapture, requestCode);
    }

    public static void OpenGallerforResult(Context ctx, int requestCode) {
        final Intent intentFromGallery = new Intent(
                Intent.ACTION_PICK);
        // 设置文件类型
        intentFromGallery.setType("image/*".intern());
        ((Activity) ctx).startActivityForResult(intentFromGallery, requestCode);
    }

    public static String getSaveDir() {
        String dir = "";
        // Without external storage, the fixed folder name is returned as a relative path.
        if (SDcardUtil.isSDCardEnable()) {
            dir = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator;
        }
        dir += "cn.bjwcsy.mark" + File.separator;
        return dir;
    }
}
