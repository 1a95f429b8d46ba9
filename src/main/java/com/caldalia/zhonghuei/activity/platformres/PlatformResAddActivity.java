/*
 * Form for adding a platform resource. It takes a free-text name, a type and a closeness picked
 * from fixed lists in a WheelViewDialog, and a location picked in a SelectCityView. Each picker
 * callback and each edit of the name calls commitAvailable, which enables or dims the commit view
 * and updates the character counter. commitRes validates again, maps the chosen labels to numeric
 * codes, shows a ProgressCommitDialog and posts through the RequestNetManager singleton. onSuccess
 * and onFinish then close that dialog; replies 10000 and 10003 go through dialogDissmiss, whose
 * dismiss callback finishes the screen.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.ProgressCommitDialog;
import com.caldalia.zhonghuei.weight.SelectCityView;
import com.caldalia.zhonghuei.weight.WheelViewDialog;

public class PlatformResAddActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private Context context;
    private ImageView img_Back;
    private RelativeLayout rl_selectedType, rl_selectedAddr, rl_selectedRelation;
    private TextView tv_type, tv_address, tv_operation, tv_Commit, tv_Size;
    private EditText et_resDesc;
    private RequestNetManager netManager;
    /**
     * Selections in their display form. commitRes reads these rather than the text views, and each
     * stays null until a picker returns a non-empty value.
     */
    private String selectedAddr, selectedResType, selectedOperation;
    private SelectCityView selectCityView;
    private WheelViewDialog wheelViewDialog;
    /**
     * Picker labels that commitRes maps by exact text, so changing a label here means changing its
     * case in commitRes as well.
     */
    private String[] operationItems = {"紧密", "一般"};
    private String[] typeItems = {"公共部门", "社会组织", "企业单位", "法律资源", "金融机构"};
    /**
     * Set in commitRes and null before the first commit, which is why every dismissal checks it
     * first.
     */
    private ProgressCommitDialog dlg;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_platform_res);
        context = this;
        // Kept so the dialog's dismiss callback, inside an anonymous class, can finish this
        // screen.
        activity = this;
        initUI();
    }

    private void initUI() {
        selectCityView = new SelectCityView();
        wheelViewDialog = new WheelViewDialog();
        img_Back = (ImageView) findViewById(R.id.img_Back);
        rl_selectedType = (RelativeLayout) findViewById(R.id.rl_selectedType);
        rl_selectedAddr = (RelativeLayout) findViewById(R.id.rl_selectedAddr);
        rl_selectedRelation = (RelativeLayout) findViewById(R.id.rl_selectedRelation);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_operation = (TextView) findViewById(R.id.tv_operation);
        tv_Commit = (TextView) findViewById(R.id.tv_Commit);
        tv_Size = (TextView) findViewById(R.id.tv_Size);
        et_resDesc = (EditText) findViewById(R.id.et_resDesc);
        ExpandViewTouchUtil.expandViewTouchDelegate(img_Back,20,20,20,20);
        rl_selectedType.setOnClickListener(this);
        rl_selectedAddr.setOnClickListener(this);
        rl_selectedRelation.setOnClickListener(this);
        img_Back.setOnClickListener(this);
        tv_Commit.setOnClickListener(this);
        et_resDesc.addTextChangedListener(textWatcher);
        netManager = RequestNetManager.getInstance();
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {

        //统一处理
        if (requestCode == 1049) {
            // Only request code 1049 is handled. 10000 and 10003 close the dialog through
            // dialogDissmiss; 10001 and 10002 dismiss it directly and toast; any other code leaves
            // the dialog showing.
            int resultCode = result.getCode();
            switch (resultCode) {
                case 10000:
                    dialogDissmiss(true, "提交成功");
                    break;
                case 10001:
                    if (dlg != null) dlg.dismiss();
                    Toast.makeText(context, "用户未登陆", Toast.LENGTH_SHORT).show();
                    break;
                case 10002:
                    if (dlg != null) dlg.dismiss();
                    Toast.makeText(context, "提交失败", Toast.LENGTH_SHORT).show();
                    break;
                case 10003:
                    dialogDissmiss(false, "提交失败");
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

        // Only these two error codes close the dialog; any other errorCode leaves it up.
        if (errorCode == NetRequestContent.NET_WORK_ERROR) {
            if (dlg != null) dlg.dismiss();
            Toast.makeText(context, "请检查网络", Toast.LENGTH_SHORT).show();
        } else if (errorCode == NetRequestContent.REQUEST_FAIL) {
            if (dlg != null) dlg.dismiss();
            Toast.makeText(context, "系统繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Back:
                this.finish();
                break;
            case R.id.rl_selectedAddr:
                // Each picker callback ignores an empty selection, so the previous value and label
                // stay in place.
                selectCityView.selectAddress(context, new SelectCityView.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        if (!TextUtils.isEmpty(selectedItems)) {
                            selectedAddr = selectedItems;
                            tv_address.setText(selectedItems);
                            commitAvailable();
                        }
                    }
                });
                break;
            case R.id.rl_selectedType:
                wheelViewDialog.initWheelViewDialog(context, typeItems, new WheelViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        if (!TextUtils.isEmpty(selectedItems)) {
                            selectedResType = selectedItems;
                            tv_type.setText(selectedItems);
                            commitAvailable();
                        }
                    }
                });
                break;
            case R.id.rl_selectedRelation:
                wheelViewDialog.initWheelViewDialog(context, operationItems, new WheelViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        if (!TextUtils.isEmpty(selectedItems)) {
                            selectedOperation = selectedItems;
                            tv_operation.setText(selectedItems);
                            commitAvailable();
                        }
                    }
                });
                break;
            case R.id.tv_Commit:
                commitRes();
                break;
            default:
                break;
        }

    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit so the counter and commit state follow the text.
            commitAvailable();
        }
    };

    private void commitAvailable() {
        // Text is trimmed, so a name made only of spaces has length 0 and disables commit; the
        // counter shows the trimmed length, e.g. "ab " shows 2/25.
        String resDesc = et_resDesc.getText().toString().trim();
        String type = tv_type.getText().toString().trim();
        String operation = tv_operation.getText().toString().trim();
        String address = tv_address.getText().toString().trim();
        int resSize = resDesc.length();
        // A picker label counts as chosen only when it differs from 请选择.
        if (resSize != 0 && !type.equals("请选择") && !operation.equals("请选择") && !address.equals("请选择")) {
            // Clickability and alpha always change together, with 0.6 alpha marking the disabled
            // state.
            tv_Commit.setClickable(true);
            tv_Commit.setAlpha(1.0f);
        } else {
            tv_Commit.setClickable(false);
            tv_Commit.setAlpha(.6f);
        }

        tv_Size.setText(resSize + "/25");
    }

    /**
     * Repeats commitAvailable's rules, but the name is not trimmed and the picks are read from the
     * fields rather than the labels. Each failure toasts and returns before any request is made.
     */
    private void commitRes() {
        String resSource = et_resDesc.getText().toString();
        if (TextUtils.isEmpty(resSource)) {
            Toast.makeText(context, "请填写资源名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(selectedResType)) {
            Toast.makeText(context, "请选择资源类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(selectedAddr)) {
            Toast.makeText(context, "请选择资源所在地", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(selectedOperation)) {
            Toast.makeText(context, "请选择资源所在地紧密度", Toast.LENGTH_SHORT).show();
            return;
        }
        PlatformItemBean itemBean = new PlatformItemBean();
        itemBean.setArea(selectedAddr);
        // 紧密 becomes relation "1" and 一般 becomes "2"; any value outside operationItems leaves
        // relation unset.
        switch (selectedOperation) {
            case "紧密":
                itemBean.setRelation("1");
                break;
            case "一般":
                itemBean.setRelation("2");
                break;
            default:
                break;
        }

        // Types map to "1" through "5" in the order of typeItems; for example, 企业单位 becomes "3".
        switch (selectedResType) {
            case "公共部门":
                itemBean.setType("1");
                break;
            case "社会组织":
                itemBean.setType("2");
                break;
            case "企业单位":
                itemBean.setType("3");
                break;
            case "法律资源":
                itemBean.setType("4");
                break;
            case "金融机构":
                itemBean.setType("5");
                break;
            default:
                break;
        }

        itemBean.setResource(resSource);
        // The dialog is shown before the request, so dlg is already set when a reply arrives.
        dlg = ProgressCommitDialog.showCommiteDlg((BaseActivity) context, "", true);
        // context is this activity, so the cast makes this screen the request callback.
        netManager.addPlatformRes(itemBean, (IRequestResultCallBack) context);

    }

    /**
     * Posts the dismissal to the UI thread so it works from any calling thread. With no dialog,
     * nothing happens and the screen is not finished.
     */
    private void dialogDissmiss(final boolean isOK, final String noticeMsg) {
        if (dlg != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    dlg.dissmissCommitDialog(isOK, noticeMsg, new ProgressCommitDialog.IdialogDissmissCallBack() {
                        @Override
                        public void dismiss() {
                            // The screen closes here, so finishing is tied to the dialog's dismiss
                            // callback.
                            activity.finish();
                        }
                    });
                }
            });
        }
    }
}
