/* Stand-in for TUIKit TUIChat (not served): the camera page. It asks the device camera app for a photo,
   saves the returned picture as a JPEG in the cache folder and reports its path to mCallBack.onSuccess;
   with no camera app, a cancelled shot or a video request (extra "camera_type" other than 257) it reports
   mCallBack.onError. */
package com.tencent.qcloud.tuikit.tuichat.component.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.tencent.qcloud.tuikit.tuichat.component.camera.view.IUIKitCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    public static IUIKitCallBack mCallBack;

    private static final String MODULE = "camera";
    private static final int TYPE_PHOTO = 257;
    private static final int REQUEST_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getIntExtra("camera_type", TYPE_PHOTO) != TYPE_PHOTO) {
            finishWithError("only photos are supported");
            return;
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
        } catch (ActivityNotFoundException e) {
            finishWithError("no camera available");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO) {
            return;
        }
        // With no EXTRA_OUTPUT given, the camera app returns only a small thumbnail bitmap in the
        // "data" extra. The saved JPEG is therefore far smaller than the full-size shot the kit's
        // own camera screen takes.
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap == null) {
            finishWithError("cancelled");
            return;
        }
        File dir = new File(getCacheDir(), "camera");
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            finishWithError(e.getMessage());
            return;
        }
        IUIKitCallBack callBack = mCallBack;
        mCallBack = null;
        if (callBack != null) {
            callBack.onSuccess(file.getAbsolutePath());
        }
        finish();
    }

    private void finishWithError(String message) {
        IUIKitCallBack callBack = mCallBack;
        mCallBack = null;
        if (callBack != null) {
            callBack.onError(MODULE, -1, message);
        }
        finish();
    }
}
