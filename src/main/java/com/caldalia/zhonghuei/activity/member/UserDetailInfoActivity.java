/*
 * Shows the user's full profile fetched from the server and lets the user change the avatar, open
 * the basic-info and job-info editors, or preview the profile page. onCreate binds the views and
 * calls getPersonalInfo. The reply reaches onSuccess, which stores the UserDetailInfo and fills
 * the screen through showUserDetailInfo, also saving the preview and edit URLs that later clicks
 * use. Returning from either editor fetches the profile again. An avatar change flows through
 * onActivityResult: a camera or gallery result, then a crop, then a background upload whose JSON
 * reply goes to the main thread through handler and is parsed by getUserHeadImg.
 */
package com.caldalia.zhonghuei.activity.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.WebActivity;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.UserDetailInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.utils.FileUtils;
import com.caldalia.zhonghuei.utils.ImageUtils;
import com.caldalia.zhonghuei.utils.StringUtils;
import com.caldalia.zhonghuei.utils.UploadUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.caldalia.zhonghuei.weight.FullLinearLayoutGridView;
import com.caldalia.zhonghuei.weight.SelectLocalImgDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：个人资料详情，可进入个人资料编辑和工作信息编辑
 * 个人中心--个人资料
 */

public class UserDetailInfoActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {
    private RequestNetManager netManager;
    private ImageLoader imageLoader;
    private TextView tv_UserName, tv_UserTel, tv_LawyerJob, tv_LawyerExp,
            tv_LawyerNo, tv_Email, tv_LawyerCity, tv_LawyerIntro, tv_LawyerOffice,
            tv_achieve, tv_major, tv_LawyerResume, tv_preview, tv_EditBaseInfo,
            tv_EditJobInfo; // 用户信息中的对应属性，编辑跳转对应页面
    private ImageView img_back;
    private CircleImageView img_Head; // 用户头像
    private Context context;
    private FullLinearLayoutGridView gv_Major; // 领域标签
    private UserDetailInfo detailInfo;
    /**
     * Message code the upload thread posts to handler so the reply is processed on the main
     * thread.
     */
    private static final int UPLOAD_RESULT = 0;
    /**
     * Written on the upload thread just before the message is sent; handler reads it back on the
     * main thread.
     */
    private String uploadResult;
    /**
     * Both URLs are taken from the latest profile reply and stay null until the first reply
     * arrives.
     */
    private String PREVERVIEW_URL, EDIT_URL;
    /**
     * One request code serves both editors, so returning from either one triggers a refetch in
     * onActivityResult.
     */
    private int INTENT_CODE = 1000;
    private Activity activity;
    /**
     * Set by the image dialog callback; onRequestPermissionsResult treats 0 as camera and 1 as
     * gallery.
     */
    private int SELECT_FILE_TYPE;
    /**
     * Picture id from the last successful avatar upload, sent to the server as the new "avatar"
     * value.
     */
    private int head_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        context = this;
        activity = this;
        initUI();
        // Called after initUI because the reply is written straight into the views bound there.
        netManager.getPersonalInfo(this);
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_Head = (CircleImageView) findViewById(R.id.img_Head);
        tv_EditBaseInfo = (TextView) findViewById(R.id.tv_EditBaseInfo);
        tv_UserName = (TextView) findViewById(R.id.tv_UserName);
        tv_UserTel = (TextView) findViewById(R.id.tv_UserTel);
        tv_LawyerJob = (TextView) findViewById(R.id.tv_LawyerJob);
        tv_LawyerExp = (TextView) findViewById(R.id.tv_LawyerExp);
        tv_LawyerNo = (TextView) findViewById(R.id.tv_LawyerNo);
        tv_Email = (TextView) findViewById(R.id.tv_Email);
        tv_LawyerCity = (TextView) findViewById(R.id.tv_LawyerCity);
        tv_LawyerIntro = (TextView) findViewById(R.id.tv_LawyerIntro);
        tv_LawyerOffice = (TextView) findViewById(R.id.tv_LawyerOffice);
        tv_EditJobInfo = (TextView) findViewById(R.id.tv_EditJobInfo);
        tv_achieve = (TextView) findViewById(R.id.tv_achieve);
        tv_major = (TextView) findViewById(R.id.tv_major);
        tv_LawyerResume = (TextView) findViewById(R.id.tv_LawyerResume);
        tv_preview = (TextView) findViewById(R.id.tv_preview);
        gv_Major = (FullLinearLayoutGridView) findViewById(R.id.gv_Major);

        img_back.setOnClickListener(this);
        img_Head.setOnClickListener(this);
        tv_EditJobInfo.setOnClickListener(this);
        tv_EditBaseInfo.setOnClickListener(this);
        tv_preview.setOnClickListener(this);

        // 扩大返回按钮的点击区域
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Head:
                // 选择图片
                showSelectDialog();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_EditBaseInfo:
                // 个人资料编辑
                Intent intent = new Intent(context, UserBaseInfoActivity.class);
                // Passes the last fetched profile, which UserBaseInfoActivity reads back under the
                // same "USER_BASEINFO" key.
                intent.putExtra("USER_BASEINFO", detailInfo);
                startActivityForResult(intent, INTENT_CODE);
                break;
            case R.id.tv_EditJobInfo:
                // 工作信息编辑，打开服务器返回的编辑页面
                Intent intent2 = new Intent(context, WebActivity.class);
                // EDIT_URL comes from the last profile reply.
                intent2.putExtra("WEB_URL", EDIT_URL);
                startActivityForResult(intent2, INTENT_CODE);
                break;
            case R.id.tv_preview:
                // 预览web 页面
                CommonFun.showIntentWeb(context, PREVERVIEW_URL);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Only a server code of 10000 leads to any action; other codes are ignored, and onFinish
        // is empty, so failures change nothing on screen.
        int code = result.getCode();
        result.getMsg();
        if (code == 10000) {
            if (requestCode == 1088) {
                // For request 1088 the data is cast to UserDetailInfo and kept, so later clicks
                // pass the freshest profile.
                detailInfo = (UserDetailInfo) result.getData();
                showUserDetailInfo(detailInfo);
            } else if (requestCode == 1081) {
                // 修改个人头像成功
                Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refetch ignores resultCode, so even a cancelled editor reloads the profile.
        if (requestCode == INTENT_CODE) {
            // 返回更新个人资料界面
            netManager.getPersonalInfo(this);
        }
        // Every result is also passed on; selectHeadIcon acts only on 5001 to 5003 and skips
        // cancelled results, and 1000 does not clash with those codes.
        selectHeadIcon(requestCode, resultCode, data);
    }

    /**
     * 根据服务器返回数据显示界面
     *
     * @param detailInfo
     */
    private void showUserDetailInfo(UserDetailInfo detailInfo) {
        if (detailInfo != null) {
            // The URLs are refreshed on every fetch, so the preview and edit clicks use the values
            // from the latest reply.
            PREVERVIEW_URL = detailInfo.getPreviewUrl();
            EDIT_URL = detailInfo.getEditUrl();
            // 界面数据

            // 姓名
            tv_UserName.setText(detailInfo.getLawyerName() + "");
            // 电话
            String mobile = detailInfo.getMobile();
            // Each field sets both colours, grey "#9aa0aa" for the placeholder and black for a
            // real value, so a field that is filled in after an edit turns from grey to black on
            // refetch.
            if (TextUtils.isEmpty(mobile)) {
                tv_UserTel.setText("暂无");
                tv_UserTel.setTextColor(Color.parseColor("#9aa0aa"));
            } else {
                tv_UserTel.setText(mobile);
                tv_UserTel.setTextColor(Color.parseColor("#000000"));
            }
            // 邮箱
            String email = detailInfo.getEmail();
            if (TextUtils.isEmpty(email)) {
                tv_Email.setText("暂无");
                tv_Email.setTextColor(Color.parseColor("#9aa0aa"));
            } else {
                tv_Email.setText(email);
                tv_Email.setTextColor(Color.parseColor("#000000"));
            }
            // 执业年限
            String exp = detailInfo.getExp();
            if (TextUtils.isEmpty(exp)) {
                tv_LawyerExp.setText("暂无");
                tv_LawyerExp.setTextColor(Color.parseColor("#9aa0aa"));
            } else {
                tv_LawyerExp.setText(exp);
                tv_LawyerExp.setTextColor(Color.parseColor("#000000"));
            }
            // 所在城市
            String address = detailInfo.getAddress();
            if (TextUtils.isEmpty(address)) {
                tv_LawyerCity.setText("暂无");
                tv_LawyerCity.setTextColor(Color.parseColor("#9aa0aa"));
            } else {
                tv_LawyerCity.setText(address);
                tv_LawyerCity.setTextColor(Color.parseColor("#000000"));
            }
            // 律所事务所
            String firm = detailInfo.getFirm();
            if (TextUtils.isEmpty(firm)) {
                tv_LawyerOffice.setText("暂无");
                tv_LawyerOffice.setTextColor(Color.parseColor("#9aa0aa"));
            } else {
                tv_LawyerOffice.setText(firm);
                tv_LawyerOffice.setTextColor(Color.parseColor("#000000"));
            }
            // 执业成就
            String historic = detailInfo.getHistoric();
            if (TextUtils.isEmpty(historic)) {
                tv_achieve.setText("暂无");
                tv_achieve.setTextColor(Color.parseColor("#9aa0aa"));
            } else {
                tv_achieve.setText(historic);
                tv_achieve.setTextColor(Color.parseColor("#000000"));
            }
            // 律师简介
            String intro = detailInfo.getIntro();
            if (TextUtils.isEmpty(intro)) {
                tv_LawyerIntro.setText("暂无");
                tv_LawyerIntro.setTextColor(Color.parseColor("#9aa0aa"));
            } else {
                tv_LawyerIntro.setText(intro);
                tv_LawyerIntro.setTextColor(Color.parseColor("#000000"));
            }
            // 用户头像
            String lawyerHeadImgUrl = detailInfo.getLawyerHeadImgUrl();
            // The default option supplies the lawyer head icon, used when the URL yields no image.
            imageLoader.displayImage(lawyerHeadImgUrl, img_Head, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));

            // 执业证-证件号
            String licenseNumber = detailInfo.getLicenseNumber();
            // The licence number is shown without a placeholder or colour change.
            tv_LawyerNo.setText("" + licenseNumber);

            // 领域标签
            String major = detailInfo.getMajor();
            // An empty major hides the label grid and shows the placeholder text; otherwise the
            // text is hidden and the grid is filled.
            if (TextUtils.isEmpty(major)) {
                tv_major.setText("暂无");
                tv_major.setTextColor(Color.parseColor("#9aa0aa"));
                gv_Major.setVisibility(View.GONE);
                tv_major.setVisibility(View.VISIBLE);
            } else {
                tv_major.setVisibility(View.GONE);
                gv_Major.setVisibility(View.VISIBLE);
                // The split uses the full-width comma "，"; for example "婚姻，刑事" gives two labels,
                // while an ASCII comma would not split the text.
                String[] splitMajor = major.split("，");
                setMajorAdapter(splitMajor);
            }

            // 律师履历
            String resume = detailInfo.getResume();
            if (TextUtils.isEmpty(resume)) {
                tv_LawyerResume.setText("暂无");
                tv_LawyerResume.setTextColor(Color.parseColor("#9aa0aa"));
            } else {
                tv_LawyerResume.setText(resume);
                tv_LawyerResume.setTextColor(Color.parseColor("#000000"));
            }

            // 社会职务
            String sociale = detailInfo.getSociale();
            if (!TextUtils.isEmpty(sociale)) {
                tv_LawyerJob.setText(sociale);
                tv_LawyerJob.setTextColor(Color.parseColor("#000000"));
            } else {
                tv_LawyerJob.setText("暂无");
                tv_LawyerJob.setTextColor(Color.parseColor("#9aa0aa"));
            }
        }
    }

    // ----------------------------选择图片，上传图片-----------------------------
    private void selectHeadIcon(int requestCode, int resultCode, Intent data) {
        // A cancelled camera, gallery or crop step stops here, so nothing is uploaded.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 5001:// 返回拍照数据
                // Both camera and gallery images go through cropImage; only the crop stage (5003)
                // leads to an upload.
                if (ImageUtils.imageUriFromCamera != null) {// 裁图
                    ImageUtils.cropImage(this, ImageUtils.imageUriFromCamera);
                }
                break;
            case 5002:// 返回相册数据
                if (data != null && data.getData() != null) {// 裁图
                    ImageUtils.cropImage(this, data.getData());
                }
                break;
            case 5003:// 返回裁切结果
                if (ImageUtils.cropImageUri != null) {
                    Uri result = ImageUtils.parseUri2Target(activity,
                            ImageUtils.cropImageUri);
                    // The upload goes ahead only when the cropped image can be resolved to a
                    // target URI.
                    if (result != null) {
                        final String url = GlobleConstant.getAbstractUrl("/App/Zhonghui/uploadHeadImg");
                        final File file = FileUtils.getFileByUri(result, activity);

                        // The network upload runs on a new thread; any view work has to go back
                        // through handler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                UploadUtil.uploadFile(file, url, new UploadUtil.IUploadResultCallBack() {
                                    @Override
                                    public void updateResult(String result) {
                                        // An empty response sends no message and leaves the
                                        // cropped file in place.
                                        if (!StringUtils.isEmpty(result)) {
                                            // The field is assigned before the message is sent, so
                                            // handler sees this response when it runs.
                                            uploadResult = result;
                                            Message message = Message.obtain();
                                            message.what = UPLOAD_RESULT;
                                            handler.sendMessage(message);
                                            // The uploaded file is removed after the result has
                                            // been posted.
                                            deleteFile(file);
                                        }
                                    }
                                });
                            }
                        }).start();
                    }

                }
                break;
        }
    }

    /**
     * 删除对应文件
     *
     * @param file
     */
    private void deleteFile(File file) {
        // After deleting, updateFileFromDatabase is called with the same file.
        if (file.exists()) {
            file.delete();
            FileUtils.updateFileFromDatabase(context, file);
        }
    }

    /**
     * 修改头像成功
     *
     * @param uploadResult
     */

    private void getUserHeadImg(String uploadResult) {
        try {
            JSONObject jsonObject = new JSONObject(uploadResult);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            // A code of 10000 counts as a successful upload; any other code shows the server's msg
            // in a toast.
            if (code == 10000) {
                // 上传成功
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    String headImgUrl = data.optString("headImgUrl");
                    head_ID = data.optInt("pictureId");
                    // The picture id is sent as a string, for example pictureId 37 becomes "37".
                    netManager.updateUserInfo("avatar", head_ID + "", this);

                    // The new image is displayed right away, without waiting for the reply to
                    // updateUserInfo.
                    imageLoader.displayImage(headImgUrl, img_Head, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
                }
            } else {
                // 上传失败
                Toast.makeText(activity, msg + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示弹出对话框，进行选择图片操作
     */
    private void showSelectDialog() {
        SelectLocalImgDialog.show(activity, new SelectLocalImgDialog.ISelectedFileTypeCallBack() {

            @Override
            public void selectedType(int type) {
                // Only the choice is stored here; nothing is opened until a permission result
                // arrives.
                SELECT_FILE_TYPE = type;
            }
        });
    }

    /**
     * The handler is created while the activity is built on the main thread, so handleMessage runs
     * there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPLOAD_RESULT) {
                getUserHeadImg(uploadResult);
            }
        }
    };

    /**
     * 设置领域标签
     *
     * @param splitMajor
     */
    private void setMajorAdapter(String[] splitMajor) {
        // The array is copied into a list for the adapter; an empty array leaves the grid's
        // previous adapter in place.
        if (splitMajor != null && splitMajor.length > 0) {
            List<String> labelList = new ArrayList<>();
            for (int i = 0; i < splitMajor.length; i++) {
                labelList.add(splitMajor[i]);
            }
            gv_Major.setAdapter(new CommonAdapter<String>(context, R.layout.item_lawyer_major, labelList) {
                @Override
                protected void convert(ViewHolder viewHolder, String item, int position) {
                    TextView tv_Major = (TextView) viewHolder.getConvertView().findViewById(R.id.tv_Major);
                    // Empty items are skipped, so their label keeps whatever text the item layout
                    // or recycled view already holds.
                    if (!TextUtils.isEmpty(item)) {
                        tv_Major.setText(item);
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; type 0 opens the camera, type 1 the gallery, and
        // any other type does nothing.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (SELECT_FILE_TYPE == 0) {
                SelectLocalImgDialog.showCamera(activity);
            } else if (SELECT_FILE_TYPE == 1) {
                SelectLocalImgDialog.showLocalPhoto(activity);
            }

        }
    }
}
