/*
 * Edits one profile field chosen by the UPDATE_KEY extra. onCreate reads the key, the title and
 * the current value, and setUpdateContent shows the matching row filled with that value. Tapping
 * commit runs updateComplate, which reads and checks the field for that key. With IS_PRACTICE set,
 * the value goes straight back to the caller; otherwise it is sent through
 * RequestNetManager.updateUserInfo and the reply arrives in onSuccess. Both paths return result
 * code 10001 with UPDATE_KEY and UPDATE_VALUE extras and then finish. upDatecontent carries the
 * checked value from updateComplate to onSuccess.
 */
package com.caldalia.zhonghuei.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.caldalia.zhonghuei.bean.LawyerPracticeInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.utils.StringUtils;
import com.caldalia.zhonghuei.weight.SelectCityView;

public class UpdatePersonInfoActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private Activity activity;
    private RequestNetManager netManager;
    private TextView  tv_Title,tv_Commite,tv_LawyerCity;
    private ImageView img_back;
    private  RelativeLayout rl_Name,rl_WorkYear, rl_WorkNums,rl_LawyerOffice, rl_email,rl_LawyerJob,rl_LawyerCity;//名字 工作年限 证件号 律所 邮箱 社会职务 所在城市
    private   EditText et_inputName,et_InputWorkTime,et_CertificateNum,et_WorkOffice,et_InputEmail,et_LawyerJob;
    private String update_title;//标题
    /**
     * Chooses the visible row and the check that runs, and is sent back with the result; the
     * handled values are real_name, exp, license_number, firm, email, sociale and address.
     */
    private String update_Key;//key
    private String update_Value;//原值
    /**
     * Written by updateComplate and read back in onSuccess; it stays null until the first commit.
     */
    private String upDatecontent;//更新内容
    private SelectCityView selectCityView;//城市选择
    private LawyerPracticeInfo lawyerInfo;
    /**
     * When true, the edited value goes back to the caller without any network request.
     */
    private boolean IS_PRACTICE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_prace_info);
        activity = this;
        netManager  =  RequestNetManager.getInstance();

        update_title = getIntent().getStringExtra("UPDATE_TITLE");
        update_Key = getIntent().getStringExtra("UPDATE_KEY");
        // A missing extra becomes an empty string, so the length() and replaceAll calls in
        // setUpdateContent cannot throw on a missing extra.
        update_Value = getIntent().getStringExtra("UPDATE_VALUE") == null ? "" : getIntent().getStringExtra("UPDATE_VALUE");
        IS_PRACTICE = getIntent().getBooleanExtra("IS_PRACTICE",false);
        initUI();
        // Must run after initUI, because it uses the rows and fields bound there.
        setUpdateContent(update_Key,update_Value);
        if (!TextUtils.isEmpty(update_title)){
            tv_Title.setText(update_title);
        }
    }

    /***
     * 初始化相关界面
     */
    private void initUI(){
        // The city picker is created once here and used each time the city row is tapped.
        selectCityView = new SelectCityView();
        tv_Title = (TextView) findViewById(R.id.tv_Title);
        tv_Commite = (TextView) findViewById(R.id.tv_Commite);
        img_back = (ImageView) findViewById(R.id.img_back);
        rl_Name = (RelativeLayout) findViewById(R.id.rl_Names);

        rl_WorkYear = (RelativeLayout) findViewById(R.id.rl_WorkYear);
        rl_WorkNums = (RelativeLayout) findViewById(R.id.rl_WorkNums);
        rl_LawyerOffice = (RelativeLayout) findViewById(R.id.rl_LawyerOffice);
        rl_email = (RelativeLayout) findViewById(R.id.rl_email);
        rl_LawyerJob = (RelativeLayout) findViewById(R.id.rl_LawyerJob);
        rl_LawyerCity = (RelativeLayout) findViewById(R.id.rl_LawyerCity);

        et_inputName = (EditText) findViewById(R.id.et_inputName);
        et_InputWorkTime = (EditText) findViewById(R.id.et_InputWorkTime);
        et_CertificateNum = (EditText) findViewById(R.id.et_CertificateNum);
        et_WorkOffice = (EditText) findViewById(R.id.et_WorkOffice);
        et_InputEmail = (EditText) findViewById(R.id.et_InputEmail);
        et_LawyerJob = (EditText) findViewById(R.id.et_LawyerJob);
        tv_LawyerCity = (TextView) findViewById(R.id.tv_LawyerCity);

        img_back.setOnClickListener(this);
        tv_Commite.setOnClickListener(this);
        rl_LawyerCity.setOnClickListener(this);

        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);

    }


    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int  code  = result.getCode();
        String msg = result.getMsg();
        // 10000 is the only success code; any other code shows a non-empty message and leaves the
        // screen open.
        if (code == 10000){
            if (requestCode == 1081){
                Toast.makeText(activity,"更新成功",Toast.LENGTH_SHORT).show();
                Intent  intent = new Intent();
                intent.putExtra("UPDATE_KEY",update_Key);
                intent.putExtra("UPDATE_VALUE",upDatecontent);
                // Gives the caller result code 10001 with the key and the value checked in
                // updateComplate, the same extras that the IS_PRACTICE path returns.
                setResult(10001,intent);
                finish();
            }
        }else{
            if (!TextUtils.isEmpty(msg)){
                Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_Commite:
                updateComplate();
                break;
            case R.id.rl_LawyerCity:
                // The picked text replaces the city label only when it is non-empty, so an empty
                // pick keeps the old text, including the 选择 placeholder that updateComplate
                // rejects.
                selectCityView.selectProvinceCityAddress(activity, new SelectCityView.ISelectedWithProvince() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        if (!TextUtils.isEmpty(selectedItems)){
                            tv_LawyerCity.setText(selectedItems+"");
                        }
                    }
                });
                break;
        }
    }

    /***
     * 设置更新内容
     * @param update_key
     * @param update_value
     */
    private void setUpdateContent(String update_key, String update_value) {
        if (!TextUtils.isEmpty(update_key)){
            // Any key not listed here shows no row; a null or empty key shows nothing, and
            // updateComplate then does nothing either.
            switch (update_key){
                case "real_name"://真实姓名
                    rl_Name.setVisibility(View.VISIBLE);
                    // For the non-null value that onCreate guarantees, ""+ leaves the text
                    // unchanged, so setSelection(length) puts the cursor right at its end.
                    et_inputName.setText(""+update_value);
                    et_inputName.setSelection(update_value.length());
                    setTextEmptyHint(update_value,et_inputName);
                    break;
                case "exp"://工作年限
                    rl_WorkYear.setVisibility(View.VISIBLE);
                    // Removes characters in the CJK range U+4E00 to U+9FA5, so a stored 5年 shows
                    // as 5; a value made only of such characters becomes empty and gets the 暂无
                    // hint.
                    String replace = update_value.replaceAll("[\\u4e00-\\u9fa5]", "");
                    et_InputWorkTime.setText(""+replace);
                    et_InputWorkTime.setSelection(replace.length());
                    setTextEmptyHint(replace,et_InputWorkTime);
                    break;
                case "license_number"://执业证号
                    rl_WorkNums.setVisibility(View.VISIBLE);
                    et_CertificateNum.setText(""+update_value);
                    et_CertificateNum.setSelection(update_value.length());
                    setTextEmptyHint(update_value,et_CertificateNum);
                    break;
                case "firm"://律所
                    rl_LawyerOffice.setVisibility(View.VISIBLE);
                    et_WorkOffice.setText(""+update_value);
                    et_WorkOffice.setSelection(update_value.length());
                    setTextEmptyHint(update_value,et_WorkOffice);
                    break;
                case "email"://邮件
                    rl_email.setVisibility(View.VISIBLE);
                    et_InputEmail.setText(""+update_value);
                    setTextEmptyHint(update_value,et_InputEmail);
                    et_InputEmail.setSelection(update_value.length());
                    break;
                case "sociale"://社会职务
                    rl_LawyerJob.setVisibility(View.VISIBLE);
                    et_LawyerJob.setText(""+update_value);
                    et_LawyerJob.setSelection(update_value.length());
                    setTextEmptyHint(update_value,et_LawyerJob);
                    break;
                case "address"://所在城市
                    rl_LawyerCity.setVisibility(View.VISIBLE);
                    // With no value, the label shows the grey 选择 placeholder, which updateComplate
                    // tests for before it accepts a city.
                    if (TextUtils.isEmpty(update_value)){
                        tv_LawyerCity.setText("选择");
                        tv_LawyerCity.setTextColor(Color.parseColor("#7f7f7f"));
                    }else{
                        tv_LawyerCity.setText(update_value);
                    }
                    break;

            }
        }
    }


    /***
     * 更新资料完成
     */
    private void updateComplate() {
        // Reset on every commit, so a key with no branch below sends an empty string instead of a
        // value left from an earlier commit.
        upDatecontent = "";
        if (!TextUtils.isEmpty(update_Key)){
            if (update_Key.equals("email")){
                upDatecontent = et_InputEmail.getText().toString();
                // An empty email passes this first check; only a non-empty email must satisfy
                // checkEmail.
                if (!TextUtils.isEmpty(upDatecontent)){
                    if (!StringUtils.checkEmail(upDatecontent)) {
                        Toast.makeText(activity,"邮箱格式错误，请检查",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }else if (update_Key.equals("firm")){
                upDatecontent = et_WorkOffice.getText().toString();
                if (TextUtils.isEmpty(upDatecontent)){
                    Toast.makeText(activity,"请填写律师事务所",Toast.LENGTH_SHORT).show();
                    return;
                }
            }else if (update_Key.equals("license_number")){
                upDatecontent = et_CertificateNum.getText().toString();
                if (!TextUtils.isEmpty(upDatecontent)){
                    int length = upDatecontent.length();
                    // Accepts exactly 14 or 17 characters; for example, 15 characters are
                    // rejected, while an empty value passes this first check.
                    if (length != 14 && length !=17){
                        Toast.makeText(activity,"执业证号错误，请检查",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

            }else if (update_Key.equals("exp")){
                upDatecontent = et_InputWorkTime.getText().toString();
                if (TextUtils.isEmpty(upDatecontent)){
                    Toast.makeText(activity,"请填写工作年限",Toast.LENGTH_SHORT).show();
                    return;
                }

            }else if (update_Key.equals("real_name")){
                upDatecontent = et_inputName.getText().toString();
                if (TextUtils.isEmpty(upDatecontent)){
                    Toast.makeText(activity,"请填写姓名",Toast.LENGTH_SHORT).show();
                    return;
                }
            }else if (update_Key.equals("sociale")){
                upDatecontent = et_LawyerJob.getText().toString();
                if (TextUtils.isEmpty(upDatecontent)){
                    Toast.makeText(activity,"请填写社会职务",Toast.LENGTH_SHORT).show();
                    return;
                }
            }else if (update_Key.equals("address")){
                upDatecontent = tv_LawyerCity.getText().toString();
                // Compares against the placeholder set in setUpdateContent; once the picker has
                // returned a city, that city text replaces the placeholder.
                if (upDatecontent.equals("选择")){
                    Toast.makeText(activity,"请选择所在城市",Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // In practice mode, email and license number, which may be empty above, become
            // required; reading the fields again gives the same text as the first check.
            if (IS_PRACTICE){
                if (update_Key.equals("email")){
                    upDatecontent = et_InputEmail.getText().toString();
                    if (TextUtils.isEmpty(upDatecontent)){
                        Toast.makeText(activity,"请输入邮箱账号",Toast.LENGTH_SHORT).show();
                        return;
                    }

                }else if (update_Key.equals("license_number")){
                    upDatecontent = et_CertificateNum.getText().toString();
                    if (TextUtils.isEmpty(upDatecontent)){
                        Toast.makeText(activity,"请输入执业证号",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Returns the value directly with the same result code and extras that onSuccess
                // uses, with no server call.
                Intent  intent = new Intent();
                intent.putExtra("UPDATE_KEY",update_Key);
                intent.putExtra("UPDATE_VALUE",upDatecontent);
                setResult(10001,intent);
                finish();
            }else{
                // The reply arrives in onSuccess, which finishes the screen only for request code
                // 1081; it reads upDatecontent, so that field holds the value sent here.
                netManager.updateUserInfo(update_Key,upDatecontent, this);
            }
        }

    }

    /***
     * 设置为空显示hint
     */
    private void setTextEmptyHint(String text,EditText editText) {
        // An empty value gets the hint 暂无 in grey; otherwise only the hint colour changes and the
        // layout's own hint text stays.
        if (TextUtils.isEmpty(text)){
            editText.setHint("暂无");
            editText.setHintTextColor(Color.parseColor("#7f7f7f"));
        }else{
            editText.setHintTextColor(Color.parseColor("#D7D7D7"));
        }
    }

}
