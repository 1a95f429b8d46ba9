/*
 * Shows an editable profile screen for the UserDetailInfo that the caller passes under
 * "USER_BASEINFO". onCreate binds the views in initUI, which also wires the back button and the
 * email, city, social role and years-of-practice rows. initData then fills the text fields and
 * uses the profile status to decide whether the name, phone, licence and firm rows are clickable
 * too. A row click hands its field key and current text to UpdatePersonInfoActivity.
 * onActivityResult writes the returned value into both the matching TextView and the held
 * detailInfo.
 */
package com.caldalia.zhonghuei.activity.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.UserDetailInfo;

/**
 * 类描述：个人中心--个人资料
 */

public class UserBaseInfoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    /**
     * Profile read from the intent, kept so onActivityResult can copy each edited value back into
     * it.
     */
    private UserDetailInfo detailInfo;
    private Context context;
    /**
     * True only when the profile status is 1; in that case the name, phone, licence and firm rows
     * get no click listener and their text is greyed.
     */
    private boolean CAN_EDITE;
    private TextView tv_Name, tv_Tel, tv_LawyerCity, tv_LawyerExp,
            tv_LawyerNo, tv_LawyerOffice, tv_Email, tv_LawyerJob;
    private RelativeLayout rl_LawyerName, rl_LawyerEmail, rl_LawyerOffice,
            rl_LawyerTel, rl_LawyerCity, rl_LawyerJob, rl_LawyerNo, rl_LawyerExp;
    /**
     * Request code shared by updateInfo and onActivityResult; a reply is applied only when it
     * comes back with this code.
     */
    private int UPDATE_INTENT = 100; // 更新个人信息返回数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        context = this;
        // initUI must run first because initData sets listeners and text on the views that initUI
        // looks up.
        initUI();
        initData();
    }

    /**
     * 初始化界面数据
     */
    public void initData() {
        // 基本信息
        detailInfo = (UserDetailInfo) getIntent().getSerializableExtra("USER_BASEINFO");
        // Without the extra, the text views keep their layout defaults and only the rows wired in
        // initUI respond to clicks.
        if (detailInfo != null) {
            // 状态为1时，姓名、电话、执业证、律所不可编辑并置灰
            CAN_EDITE = (detailInfo.getStatus() == 1);
            if (!CAN_EDITE) {
                rl_LawyerName.setOnClickListener(this);
                rl_LawyerTel.setOnClickListener(this);
                rl_LawyerOffice.setOnClickListener(this);
                rl_LawyerNo.setOnClickListener(this);
            } else {
                tv_Name.setTextColor(Color.parseColor("#7f7f7f"));
                tv_Tel.setTextColor(Color.parseColor("#7f7f7f"));
                tv_LawyerNo.setTextColor(Color.parseColor("#7f7f7f"));
                tv_LawyerOffice.setTextColor(Color.parseColor("#7f7f7f"));
            }
            String lawyerName = detailInfo.getLawyerName();
            // The name is only set when non-empty, while every other field below falls back to the
            // "暂无" placeholder.
            if (!TextUtils.isEmpty(lawyerName)) {
                tv_Name.setText(lawyerName);
            }

            String mobile = detailInfo.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                tv_Tel.setText("暂无");
            } else {
                tv_Tel.setText(mobile);
            }
            String email = detailInfo.getEmail();
            if (TextUtils.isEmpty(email)) {
                tv_Email.setText("暂无");
            } else {
                tv_Email.setText(email);
            }
            String exp = detailInfo.getExp();
            if (TextUtils.isEmpty(exp)) {
                tv_LawyerExp.setText("暂无");
            } else {
                tv_LawyerExp.setText(exp);
            }
            String address = detailInfo.getAddress();
            if (TextUtils.isEmpty(address)) {
                tv_LawyerCity.setText("暂无");
            } else {
                tv_LawyerCity.setText(address);
            }
            String firm = detailInfo.getFirm();
            if (TextUtils.isEmpty(firm)) {
                tv_LawyerOffice.setText("暂无");
            } else {
                tv_LawyerOffice.setText(firm);
            }
            String sociale = detailInfo.getSociale();
            if (TextUtils.isEmpty(sociale)) {
                tv_LawyerJob.setText("暂无");
            } else {
                tv_LawyerJob.setText(sociale);
            }
        }
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_Name = (TextView) findViewById(R.id.tv_Name);
        tv_Tel = (TextView) findViewById(R.id.tv_Tel);
        tv_LawyerCity = (TextView) findViewById(R.id.tv_LawyerCity);
        tv_LawyerExp = (TextView) findViewById(R.id.tv_LawyerExp);
        tv_LawyerNo = (TextView) findViewById(R.id.tv_LawyerNo);
        tv_LawyerOffice = (TextView) findViewById(R.id.tv_LawyerOffice);
        tv_Email = (TextView) findViewById(R.id.tv_Email);
        tv_LawyerJob = (TextView) findViewById(R.id.tv_LawyerJob);

        rl_LawyerName = (RelativeLayout) findViewById(R.id.rl_LawyerName);
        rl_LawyerEmail = (RelativeLayout) findViewById(R.id.rl_LawyerEmail);
        rl_LawyerOffice = (RelativeLayout) findViewById(R.id.rl_LawyerOffice);
        rl_LawyerTel = (RelativeLayout) findViewById(R.id.rl_LawyerTel);
        rl_LawyerCity = (RelativeLayout) findViewById(R.id.rl_LawyerCity);
        rl_LawyerJob = (RelativeLayout) findViewById(R.id.rl_LawyerJob);
        rl_LawyerNo = (RelativeLayout) findViewById(R.id.rl_LawyerNo);
        rl_LawyerExp = (RelativeLayout) findViewById(R.id.rl_LawyerExp);

        // These four rows and the back button respond to clicks whatever the profile status is.
        rl_LawyerEmail.setOnClickListener(this);
        rl_LawyerCity.setOnClickListener(this);
        rl_LawyerJob.setOnClickListener(this);
        rl_LawyerExp.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row passes a display title, a field key and the current text; the key strings must
        // match the cases in onActivityResult or the returned value is dropped.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_LawyerCity:
                // The current text is sent as is, so an empty field sends the placeholder "暂无" as
                // its starting value.
                updateInfo("所在城市", "address", tv_LawyerCity.getText().toString());
                break;
            case R.id.rl_LawyerEmail:
                updateInfo("电子邮箱", "email", tv_Email.getText().toString());
                break;
            case R.id.rl_LawyerExp:
                updateInfo("执业年限", "exp", tv_LawyerExp.getText().toString());
                break;
            case R.id.rl_LawyerJob:
                updateInfo("社会职务", "sociale", tv_LawyerJob.getText().toString());
                break;
            // Reachable only when the row got a listener in initData, that is when the status is
            // not 1.
            case R.id.rl_LawyerName:
                updateInfo("姓名", "real_name", tv_Name.getText().toString());
                break;
            case R.id.rl_LawyerNo:
                updateInfo("执业证", "license_number", tv_LawyerNo.getText().toString());
                break;
            case R.id.rl_LawyerOffice:
                updateInfo("律师事务所", "firm", tv_LawyerOffice.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 100 with result code 10001 is applied; other results, including
        // a cancelled editor, leave the screen unchanged.
        if (requestCode == UPDATE_INTENT && resultCode == 10001) {
            String update_Key = data.getStringExtra("UPDATE_KEY");
            String value = data.getStringExtra("UPDATE_VALUE");
            // The key selects both the TextView and the setter, keeping the held profile in step
            // with what is displayed; unknown keys are ignored.
            switch (update_Key) {
                case "email":
                    tv_Email.setText(value);
                    detailInfo.setEmail(value);
                    break;
                case "firm":
                    tv_LawyerOffice.setText(value);
                    detailInfo.setFirm(value);
                    break;
                case "license_number":
                    tv_LawyerNo.setText(value);
                    detailInfo.setLicenseNumber(value);
                    break;
                case "exp":
                    tv_LawyerExp.setText(value);
                    detailInfo.setExp(value);
                    break;
                case "real_name":
                    tv_Name.setText(value);
                    detailInfo.setLawyerName(value);
                    break;
                case "sociale":
                    tv_LawyerJob.setText(value);
                    detailInfo.setSociale(value);
                    break;
                case "address":
                    tv_LawyerCity.setText(value);
                    detailInfo.setAddress(value);
                    break;
            }
        }
    }

    /**
     * 跳转到指定界面更新信息
     *
     * @param title
     * @param key
     * @param value
     */
    private void updateInfo(String title, String key, String value) {
        // The editor receives key, current value and title as extras, and its reply arrives in
        // onActivityResult under UPDATE_INTENT.
        Intent intent = new Intent(context, UpdatePersonInfoActivity.class);
        intent.putExtra("UPDATE_KEY", key);
        intent.putExtra("UPDATE_VALUE", value);
        intent.putExtra("UPDATE_TITLE", title);
        startActivityForResult(intent, UPDATE_INTENT);
    }
}
