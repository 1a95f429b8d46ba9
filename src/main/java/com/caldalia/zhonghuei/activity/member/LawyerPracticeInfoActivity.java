/*
 * Shows a lawyer's practice record (name, firm, licence number, years of practice, email, head
 * image) and lets it be edited and resubmitted while it is not approved. onCreate binds the views
 * and requests the record. onSuccess with request 1076 stores it in lawyerInfo, and
 * showPracticeView fills the screen and sets IS_CAN_EDITE from the status. Field edits go to
 * UpdatePersonInfoActivity and return through onActivityResult; head images pass through the
 * camera, gallery and crop results in selectHeadIcon, are uploaded on a worker thread and reach
 * the main thread through handler. Both paths end with tv_Commite.performClick(), which submits
 * lawyerInfo as request 1077 and then reloads it.
 */
package com.caldalia.zhonghuei.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.LawyerPracticeInfo;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.utils.FileUtils;
import com.caldalia.zhonghuei.utils.ImageUtils;
import com.caldalia.zhonghuei.utils.StringUtils;
import com.caldalia.zhonghuei.utils.UploadUtil;
import com.caldalia.zhonghuei.weight.SelectLocalImgDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执业信息页面
 */
public class LawyerPracticeInfoActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {
    private Activity activity;
    private ImageView img_back;
    private ImageLoader imageLoader;
    private ImageView img_LawyerHead;
    private RelativeLayout rl_LawyerName;
    private RelativeLayout rl_LawyerOffice;
    private RelativeLayout rl_WorkNums;
    private RelativeLayout rl_WorkYears;
    private RelativeLayout rl_Email;
    private DisplayImageOptions options;
    private TextView tv_Commite;
    private RequestNetManager netManager;
    private TextView tv_Name;
    private TextView tv_WorkYears;
    private TextView tv_WorkNums;
    private TextView tv_LawyerOffice;
    /**
     * Raw upload response. It is written on the upload thread before the handler message is sent,
     * and read by getUserHeadImg on the main thread.
     */
    private String uploadResult;
    private TextView tv_Title;

    private LinearLayout ll_LawyerPassState;
    private TextView tv_Email;
    private TextView tv_unPassReason;
    /**
     * Starts false, so until the record loads any edit attempt shows the "already approved" toast.
     * showPracticeView sets it to false for status 1 and to true for statuses 2 and 3.
     */
    private boolean IS_CAN_EDITE;
    /**
     * Request code for the field editor. onActivityResult switches on the literal 100, so the two
     * values must stay equal.
     */
    private int UPDATE_INTENT = 100;
    private LawyerPracticeInfo lawyerInfo;
    private int head_ID;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on the
     * main thread's looper. Message 0 means uploadResult holds a new upload response to parse.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                getUserHeadImg(uploadResult);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_practice_info);
        activity = this;
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        initUI();
        // The record arrives later in onSuccess under request code 1076. Until then lawyerInfo is
        // null and taps on the rows do nothing.
        netManager.getPracticeInfo((IRequestResultCallBack) activity);
    }

    private void initUI() {
        tv_Commite = (TextView) findViewById(R.id.tv_Commite);
        tv_Title = (TextView) findViewById(R.id.tv_Title);
        tv_unPassReason = (TextView) findViewById(R.id.tv_unPassReason);

        tv_Email = (TextView) findViewById(R.id.tv_Email);
        tv_Name = (TextView) findViewById(R.id.tv_Name);
        tv_WorkYears = (TextView) findViewById(R.id.tv_WorkYears);
        tv_WorkNums = (TextView) findViewById(R.id.tv_WorkNums);
        tv_LawyerOffice = (TextView) findViewById(R.id.tv_LawyerOffice);

        rl_Email = (RelativeLayout) findViewById(R.id.rl_Email);
        rl_LawyerOffice = (RelativeLayout) findViewById(R.id.rl_LawyerOffice);
        rl_WorkNums = (RelativeLayout) findViewById(R.id.rl_WorkNums);
        rl_WorkYears = (RelativeLayout) findViewById(R.id.rl_WorkYears);
        rl_LawyerName = (RelativeLayout) findViewById(R.id.rl_LawyerName);

        ll_LawyerPassState = (LinearLayout) findViewById(R.id.ll_LawyerPassState);

        img_back = (ImageView) findViewById(R.id.img_back);
        img_LawyerHead = (ImageView) findViewById(R.id.img_LawyerHead);
        img_back.setOnClickListener(this);

        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);

        // The stub, empty-URI and failure images are all the lawyer head icon, so a missing or
        // broken head URL still shows a placeholder. Images are cached in memory and on disk and
        // drawn with rounded corners of radius 8.
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.icon_head_lawyer)
                .showImageForEmptyUri(R.mipmap.icon_head_lawyer)
                .showImageOnFail(R.mipmap.icon_head_lawyer)
                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).displayer(new RoundedBitmapDisplayer(8)).build();

        // Sets this activity as click listener for the submit button, every editable row and the
        // head image, so they already respond before the record loads.
        setOnClick();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                LawyerPracticeInfoActivity.this.finish();
                break;

            case R.id.tv_Commite:
                commitLawyerInfo();
                break;
            case R.id.img_LawyerHead:
                if (IS_CAN_EDITE) {
                    showSelectDialog();
                } else {
                    Toast.makeText(activity, "执业资料已通过审核，无法修改", Toast.LENGTH_SHORT).show();
                }
                break;
            // Each row opens the editor with a display title, the server field key and the current
            // value. A tap before the record loads is ignored.
            case R.id.rl_LawyerName:
                if (lawyerInfo != null) {
                    updateInfo("姓名", "real_name", lawyerInfo.getLawyerName());
                }
                break;
            case R.id.rl_LawyerOffice:
                if (lawyerInfo != null) {
                    updateInfo("律师事务所", "firm", lawyerInfo.getFirm());
                }
                break;
            case R.id.rl_WorkNums:
                if (lawyerInfo != null) {
                    updateInfo("执业证", "license_number", lawyerInfo.getLicenseNumber());
                }
                break;
            case R.id.rl_WorkYears:
                if (lawyerInfo != null) {
                    updateInfo("执业年限", "exp", lawyerInfo.getExp());
                }
                break;
            case R.id.rl_Email:
                if (lawyerInfo != null) {
                    updateInfo("电子邮箱", "email", lawyerInfo.getEmail());
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // 10000 is the success code. For either request, any other code only shows the server
        // message.
        if (code == 10000) {
            switch (requestCode) {
                case 1076://获取执业信息
                    // This object is the one later edits change in place and the one
                    // commitLawyerInfo submits.
                    lawyerInfo = (LawyerPracticeInfo) result.getData();
                    showPracticeView(lawyerInfo);
                    break;
                case 1077://更新执业信息
                    Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                    // Reloading after a successful save refreshes the title, the reason block and
                    // IS_CAN_EDITE from the new status.
                    netManager.getPracticeInfo((IRequestResultCallBack) activity);
                    break;
                default:
                    break;
            }

        } else {
            Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    private void showPracticeView(LawyerPracticeInfo lawyerInfo) {
        if (lawyerInfo != null) {
            String email = lawyerInfo.getEmail();
            String exp = lawyerInfo.getExp();
            String firm = lawyerInfo.getFirm();
            String lawyerHeadImgUrl = lawyerInfo.getLawyerHeadImgUrl();
            String lawyerName = lawyerInfo.getLawyerName();
            String licenseNumber = lawyerInfo.getLicenseNumber();
            String status = lawyerInfo.getStatus();
            String audit = lawyerInfo.getAudit();

            // Null or empty fields show "暂无" instead of blank text.
            tv_Email.setText(TextUtils.isEmpty(email) ? "暂无" : email);
            tv_LawyerOffice.setText(TextUtils.isEmpty(firm) ? "暂无" : firm);
            tv_Name.setText(TextUtils.isEmpty(lawyerName) ? "暂无" : lawyerName);
            tv_WorkNums.setText(TextUtils.isEmpty(licenseNumber) ? "暂无" : licenseNumber);
            tv_WorkYears.setText(TextUtils.isEmpty(exp) ? "暂无" : exp);
            tv_Email.setText(TextUtils.isEmpty(email) ? "暂无" : email);
            tv_unPassReason.setText(audit + "");
            // Status 1 locks editing and hides the reason block. Status 2 keeps editing open.
            // Status 3 also shows the reason block, which holds audit. Any other status leaves the
            // title, the visibility and IS_CAN_EDITE as they were. The submit button is hidden in
            // all three cases, because saving is triggered by performClick after each edit.
            if (status.equals("1")) {//审核通过
                tv_Title.setText("执业资料");
                ll_LawyerPassState.setVisibility(View.GONE);
                IS_CAN_EDITE = false;
                tv_Commite.setVisibility(View.GONE);
            } else if (status.equals("2")) {//等待审核
                tv_Title.setText("执业资料(待审核)");
                ll_LawyerPassState.setVisibility(View.GONE);
                tv_Commite.setVisibility(View.GONE);
                setOnClick();
                IS_CAN_EDITE = true;
            } else if (status.equals("3")) {//已驳回
                tv_Title.setText("执业资料(已驳回)");
                IS_CAN_EDITE = true;
                ll_LawyerPassState.setVisibility(View.VISIBLE);
                tv_Commite.setVisibility(View.GONE);
            }

            // The head image is loaded again on every refresh. With a null or failing URL, the
            // placeholder from options is shown.
            imageLoader.displayImage(lawyerHeadImgUrl, img_LawyerHead, options);

        }
    }

    private void setOnClick() {
        tv_Commite.setOnClickListener(this);
        rl_Email.setOnClickListener(this);
        rl_LawyerOffice.setOnClickListener(this);
        rl_WorkNums.setOnClickListener(this);
        rl_WorkYears.setOnClickListener(this);
        rl_LawyerName.setOnClickListener(this);
        img_LawyerHead.setOnClickListener(this);
    }

    /**
     * Only when editing is allowed, starts the editor for one field. It passes the field key, the
     * current value, the title, a practice flag and the whole record, and waits for the result
     * under UPDATE_INTENT.
     */
    private void updateInfo(String title, String key, String value) {
        if (IS_CAN_EDITE) {
            Intent intent = new Intent(activity, UpdatePersonInfoActivity.class);
            intent.putExtra("UPDATE_KEY", key);
            intent.putExtra("UPDATE_VALUE", value);
            intent.putExtra("UPDATE_TITLE", title);
            intent.putExtra("IS_PRACTICE", true);
            intent.putExtra("LAWYER_INFO", lawyerInfo);
            startActivityForResult(intent, UPDATE_INTENT);
        } else {
            Toast.makeText(activity, "执业资料已通过审核，无法修改", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result passes through selectHeadIcon first, which acts only on request codes 5001
        // to 5003, so image results and field edits share this callback.
        selectHeadIcon(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (requestCode == UPDATE_INTENT) {
                    // Only result code 10001 with non-null data counts as a saved edit. Any other
                    // result leaves the screen and the record unchanged.
                    if (resultCode == 10001) {
                        if (data != null) {
                            String update_key = data.getStringExtra("UPDATE_KEY");
                            String update_value = data.getStringExtra("UPDATE_VALUE");
                            switch (update_key) {
                                case "exp":
                                    // Years get the "年" suffix here, while showPracticeView shows
                                    // exp without it, so the text changes back on the next reload.
                                    tv_WorkYears.setText(update_value + "年");
                                    lawyerInfo.setExp(update_value);
                                    break;
                                case "email":
                                    tv_Email.setText("" + update_value);
                                    lawyerInfo.setEmail(update_value);
                                    break;
                                case "firm":
                                    tv_LawyerOffice.setText("" + update_value);
                                    lawyerInfo.setFirm(update_value);
                                    break;
                                case "license_number":
                                    tv_WorkNums.setText("" + update_value);
                                    lawyerInfo.setLicenseNumber(update_value);
                                    break;
                                case "real_name":
                                    tv_Name.setText("" + update_value);
                                    lawyerInfo.setLawyerName(update_value);
                                    break;
                            }
                            // Submits the updated record at once. performClick runs the listener
                            // even though the button is hidden, so this reaches commitLawyerInfo.
                            tv_Commite.performClick();
                        }

                    }
                }
                break;
        }
    }

    /**
     * Checks name, licence number and firm in that order, and stops at the first empty one with a
     * toast. Email and years are not required. It reads lawyerInfo directly, so the record must
     * already be loaded.
     */
    private void commitLawyerInfo() {
        String lawyerName = lawyerInfo.getLawyerName();
        if (TextUtils.isEmpty(lawyerName)) {
            Toast.makeText(activity, "请填写律师姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String licenseNumber = lawyerInfo.getLicenseNumber();
        if (TextUtils.isEmpty(licenseNumber)) {
            Toast.makeText(activity, "请填写执业证", Toast.LENGTH_SHORT).show();
            return;
        }
        String firm = lawyerInfo.getFirm();
        if (TextUtils.isEmpty(firm)) {
            Toast.makeText(activity, "请填写律师事务所", Toast.LENGTH_SHORT).show();
            return;
        }
        // The reply comes back in onSuccess as request 1077, which shows a toast and reloads the
        // record.
        netManager.updatePracticeInfo(lawyerInfo, (IRequestResultCallBack) activity);
    }

    private void showSelectDialog() {
        // Dismissing the dialog triggers no action here.
        SelectLocalImgDialog.show(activity, new SelectLocalImgDialog.IDialogCancelCallBack() {
            @Override
            public void dialogDismiss() {

            }
        });
    }

    /**
     * Chains the head-image steps: a camera result (5001) or gallery result (5002) is sent to
     * cropping, and the crop result (5003) is uploaded. Cancelled results are ignored for all
     * three codes.
     */
    private void selectHeadIcon(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_CANCELED)
            switch (requestCode) {
                case 5001://拍照
                    // The intent data is not read for a camera result. The photo location comes
                    // from the static ImageUtils.imageUriFromCamera.
                    if (ImageUtils.imageUriFromCamera != null) {
                        ImageUtils.cropImage(this, ImageUtils.imageUriFromCamera);
                    }
                    break;
                case 5002://相册
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        ImageUtils.cropImage(this, uri);
                    }
                    break;
                case 5003://裁剪完成，上传头像
                    if (ImageUtils.cropImageUri != null) {
                        // The crop output URI is also static. It is converted with parseUri2Target
                        // before being turned into a file.
                        Uri uri = ImageUtils.parseUri2Target(activity, ImageUtils.cropImageUri);
                        if (uri != null) {
                            final String url = GlobleConstant.getAbstractUrl("/App/Zhonghui/uploadHeadImg");
                            final File file = FileUtils.getFileByUri(uri, activity);
                            // The upload is started on a separate thread, and its result is handed
                            // to the main thread through handler rather than used here.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    UploadUtil.uploadFile(file, url, new UploadUtil.IUploadResultCallBack() {
                                        @Override
                                        public void updateResult(String result) {
                                            // An empty response is dropped silently: no message is
                                            // sent, no toast appears and the local file is kept.
                                            if (!StringUtils.isEmpty(result)) {
                                                uploadResult = result;
                                                Message message = Message.obtain();
                                                message.what = 0;
                                                handler.sendMessage(message);
                                                // The cropped file is deleted only after a non-empty
                                                // response has been queued.
                                                file.delete();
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
     * Parses the upload response. With code 10000 and a data object, it stores pictureId on the
     * record, shows headImgUrl and submits the record. With another code it shows msg. Malformed
     * JSON only prints a stack trace.
     */
    private void getUserHeadImg(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 10000) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null && lawyerInfo != null) {
                    String headImgUrl = data.optString("headImgUrl");
                    // optInt gives 0 when pictureId is missing, so the record would then carry
                    // "0".
                    head_ID = data.optInt("pictureId");
                    lawyerInfo.setPictureId(head_ID + "");
                    imageLoader.displayImage(headImgUrl, img_LawyerHead, options);
                    // Submitting here saves the new picture id by the same path that a field edit
                    // uses.
                    tv_Commite.performClick();


                }
            } else {
                Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
