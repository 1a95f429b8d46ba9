/*
 * Lets the user write a text post and optionally attach one uploaded picture. showSelectDialog
 * stores the chosen picture source, and onRequestPermissionsResult opens the camera or the gallery
 * to match it. onActivityResult then passes the result through selectHeadIcon to upLoadUri, which
 * uploads on a worker thread and hands the server's reply to handler. getLocalImgInfo parses that
 * reply, keeps pictureId and shows the uploaded image. publishDynmic posts the text with pictureId
 * through postFeed, and onSuccess closes the screen when request 1087 succeeds.
 */
package com.caldalia.zhonghuei.activity.operation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.utils.FileUtils;
import com.caldalia.zhonghuei.utils.ImageUtils;
import com.caldalia.zhonghuei.utils.StringUtils;
import com.caldalia.zhonghuei.utils.UploadUtil;
import com.caldalia.zhonghuei.weight.SelectLocalImgDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布动态
 */
public class PublishDynamicActivity extends BaseActivity implements View.OnClickListener, IRequestResultCallBack {
    private EditText et_InputDynamic;
    private TextView textCount, tv_PublishDynamic;
    private Activity activity;
    private RequestNetManager netManager;
    private ImageView img_SelectPic, img_back;
    /**
     * Keeps its default of 0 until an upload reply is parsed, so a post without a picture sends 0.
     */
    private int pictureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_dynamic);
        activity = this;
        netManager = RequestNetManager.getInstance();
        initUI();
    }

    private void initUI() {
        textCount = (TextView) findViewById(R.id.textCount);
        tv_PublishDynamic = (TextView) findViewById(R.id.tv_PublishDynamic);
        textCount = (TextView) findViewById(R.id.textCount);
        img_SelectPic = (ImageView) findViewById(R.id.img_SelectPic);
        img_back = (ImageView) findViewById(R.id.img_back);
        et_InputDynamic = (EditText)findViewById(R.id.et_InputDynamic);
        tv_PublishDynamic.setOnClickListener(this);
        img_SelectPic.setOnClickListener(this);
        img_back.setOnClickListener(this);
        et_InputDynamic.requestFocus();
        et_InputDynamic.addTextChangedListener(textWatcher);
        // Widens the back icon's touch area by 20 on each side, making it easier to hit.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_SelectPic:
                showSelectDialog();
                break;
            case R.id.tv_PublishDynamic:
                publishDynmic();
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        switch (code) {
            case 10000://成功
                // 1087 is the postFeed response: success shows a toast and closes the activity,
                // and other request codes are ignored on success.
                if (requestCode == 1087) {
                    Toast.makeText(activity, "发布成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
                break;
            default:
                // An empty or null server message produces no toast.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        selectHeadIcon(requestCode, resultCode, data);

    }

    /**
     * 弹出选择对话框
     */
    private void showSelectDialog() {
        SelectLocalImgDialog.show(activity, new SelectLocalImgDialog.ISelectedFileTypeCallBack() {
            @Override
            public void selectedType(int type) {
                // The type chosen here is read back in onRequestPermissionsResult, where 0 opens
                // the camera and 1 opens local photos.
                SELECT_FILE_TYPE = type;
            }
        });
    }


    private int SELECT_FILE_TYPE;//选择图片的来源类型

    private void selectHeadIcon(int requestCode, int resultCode, Intent data) {
        // A cancelled pick stops here; any other result code goes on to the request code switch.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        } else {

            switch (requestCode) {
                // 5001 is the camera result: the image URI comes from the static
                // ImageUtils.imageUriFromCamera, not from the returned intent, while 5002 takes it
                // from data.getData().
                case 5001:
                    if (ImageUtils.imageUriFromCamera != null) {
                        upLoadUri(ImageUtils.imageUriFromCamera);
                    }
                    break;
                case 5002:
                    if (data != null) {
                        if (data.getData() != null) {
                            Uri uri = data.getData();
                            upLoadUri(uri);
                        }
                    }
                    break;
                case 5003:
                    if (ImageUtils.cropImageUri != null) {
                    }
                    break;
            }
        }
    }

    /**
     * 发表
     */
    private void publishDynmic() {
        String dynmicDesc = et_InputDynamic.getText().toString();
        // Text is required and a picture alone cannot be posted; the length is not checked here.
        if (TextUtils.isEmpty(dynmicDesc)) {
            Toast.makeText(activity, "您还未添加动态", Toast.LENGTH_SHORT).show();
        } else {
            netManager.postFeed(dynmicDesc, pictureId, this);
        }
    }

    /**
     * 注册输入字符监听器
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = et_InputDynamic.getText().toString();
            int length = text.length();
            // Shows the current length against 200, for example "37/200" after 37 characters; the
            // count is only displayed and does not limit typing.
            textCount.setText("" + length + "/200");
        }
    };


    /**
     * 处理上传后的图片信息
     *
     * @param info
     */
    private void getLocalImgInfo(String info) {
        // An empty reply is ignored and triggers no toast.
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                // The reply must hold a "data" object carrying pictureId and feedImgUrl; without
                // it a toast appears and pictureId keeps its old value.
                JSONObject jsonData = jsonObject.optJSONObject("data");
                if (jsonData == null) {
                    Toast.makeText(activity, "图片读取错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // optInt gives 0 when pictureId is missing or not a number.
                pictureId = jsonData.optInt("pictureId");
                String feedImgUrl = jsonData.optString("feedImgUrl");
                ImageLoader.getInstance().displayImage(feedImgUrl, img_SelectPic, ImageLoaderConfig.getDefaultOption(R.mipmap.img_placeholder_gongyi));
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, "图片读取错误", Toast.LENGTH_SHORT).show();
            }
        }

    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            if (bundle != null) {
                // The only sender is the upload callback in upLoadUri, and it puts a non-empty
                // ImgInfo string into every message it sends.
                String info = bundle.get("ImgInfo").toString();
                getLocalImgInfo(info);
            }
        }
    };


    /**
     * 重写请求权限的回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission result is checked; if it is denied, nothing opens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (SELECT_FILE_TYPE == 0) {
                SelectLocalImgDialog.showCamera(activity);
            } else if (SELECT_FILE_TYPE == 1) {
                SelectLocalImgDialog.showLocalPhoto(activity);
            }
        }
    }

    /**
     * 文件上传
     *
     * @param uri
     */
    private void upLoadUri(Uri uri) {
        final String url = GlobleConstant.getAbstractUrl("/App/Office/uploadFeedImg");

        if (uri != null) {
            File mFile = FileUtils.getFileByUri(uri, activity);
            // The file uploaded is the one behind the converted URI from parseUri2Target, not the
            // URI that was picked.
            Uri uri2 = ImageUtils.parseUri2Target(activity, uri);
            final File mFile2 = FileUtils.getFileByUri(uri2, activity);
            // The upload runs off the main thread, and the reply goes through handler, which was
            // created at field initialization on the main thread, so getLocalImgInfo updates views
            // there.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    UploadUtil.uploadFeedImg(mFile2, url, new UploadUtil.IUploadResultCallBack() {
                        @Override
                        public void updateResult(String result) {
                            if (!StringUtils.isEmpty(result)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ImgInfo", result);
                                Message msg = Message.obtain();
                                msg.setData(bundle);
                                handler.sendMessage(msg);
                                // The uploaded file is deleted only after a non-empty reply; an
                                // empty reply leaves it in place.
                                mFile2.delete();
                            }

                        }
                    });
                }
            });
            t.start();
        } else {
            Toast.makeText(activity, "图片读取错误", Toast.LENGTH_SHORT).show();
        }
    }


}
