/*
 * Lets the user turn part of a points balance into a withdrawal request. The balance comes from
 * the launching intent's "BalanceNum" int extra (0 if absent) and is kept in withdrawalsNum. A
 * text watcher on the points field shows a live cash estimate as the user types. Tapping the
 * submit view runs withdrawals(), which checks the balance, the four fields and the amount range
 * before posting a WithdrawalsParamsBean through the RequestNetManager singleton, with this
 * activity as callback. A 10000 reply to request code 1081 opens the withdrawal record screen,
 * sets result 1001 and closes this screen; other codes toast the server message.
 */
package com.caldalia.zhonghuei.activity.operation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.caldalia.zhonghuei.bean.WithdrawalsParamsBean;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;

import java.text.DecimalFormat;

/**
 * 提现积分
 */

public class WithdrawalsScoreActivity extends BaseActivity implements View.OnClickListener, IRequestResultCallBack {

    private ImageView img_back;
    private TextView tv_Reflect;
    private TextView tv_ReflectAmount;
    private EditText et_ReflectScore;
    private EditText et_BankNumber;
    private EditText et_OpenBank;
    private EditText et_LawyerOffice;
    private Context context;

    private RequestNetManager netManager;
    /**
     * Points available to withdraw, read once from the intent in initUI; both the hint and the
     * upper bound in withdrawals() use it.
     */
    private int withdrawalsNum;
    /**
     * One-decimal pattern for the estimate; created in onCreate before initUI attaches the watcher
     * that uses it.
     */
    private DecimalFormat format;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reflect_score);
        context = this;
        netManager = RequestNetManager.getInstance();
        format = new DecimalFormat("0.0");
        initUI();
    }

    private void initUI() {

        img_back = (ImageView) findViewById(R.id.img_back);
        tv_Reflect = (TextView) findViewById(R.id.tv_Reflect);
        tv_ReflectAmount = (TextView) findViewById(R.id.tv_ReflectAmount);
        et_ReflectScore = (EditText) findViewById(R.id.et_ReflectScore);
        et_BankNumber = (EditText) findViewById(R.id.et_BankNumber);
        et_OpenBank = (EditText) findViewById(R.id.et_OpenBank);
        et_LawyerOffice = (EditText) findViewById(R.id.et_LawyerOffice);

        et_ReflectScore.addTextChangedListener(textWatcher);
        withdrawalsNum = getIntent().getIntExtra("BalanceNum", 0);

        et_ReflectScore.setHint("可提现" + withdrawalsNum + "积分（最少800元）");

        img_back.setOnClickListener(this);
        tv_Reflect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_Reflect:
                //提交申请
                withdrawals();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // Success is code 10000, and only request code 1081 is acted on; replies for other request
        // codes are ignored.
        if (code == 10000) {
            switch (requestCode) {
                case 1081:
                    startActivity(new Intent(context, WithdrawalsRecorderActivity.class));
                    // The result code is set before finish() so the launching activity receives
                    // 1001 in its result callback.
                    setResult(1001);
                    finish();
                    break;
                default:
                    break;
            }
        } else {
            // A failure reply with an empty message shows nothing.
            if (!TextUtils.isEmpty(msg))
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network and transport errors leave no visible sign on this screen.
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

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
            // Reads the field rather than s; both hold the same text because this watcher is
            // attached only to et_ReflectScore.
            String tempReflect = et_ReflectScore.getText().toString();

            if (!TextUtils.isEmpty(tempReflect)) {
                long reflectNum = Long.parseLong(tempReflect);
                // The estimate is points divided by 10, then times 0.8: 8000 points gives 800.0 ×
                // 0.8 = 640.0, shown as 640.0元.
                String toReflecAmount = "" + format.format(reflectNum / 10.0F * 0.8);
                tv_ReflectAmount.setText("实际到账金额" + toReflecAmount + "元");
                tv_ReflectAmount.setTextColor(Color.parseColor("#8B8B8B"));
            } else {
                // An empty field resets the estimate to 0.0 and leaves the text colour as it was.
                tv_ReflectAmount.setText("实际到账金额" + "0.0元");
            }

        }
    };

    /**
     * Checks run in a fixed order, and each failure toasts and returns, so only the first problem
     * is reported: balance below 800, then firm name, bank, account and points text, then points
     * above the balance, then points below 8000.
     */
    private void withdrawals() {
        if (withdrawalsNum < 800) {
            Toast.makeText(context, "可提现金额不足", Toast.LENGTH_SHORT).show();
            return;
        }
        String openBank = et_OpenBank.getText().toString();
        String amount = et_ReflectScore.getText().toString();
        String bankNum = et_BankNumber.getText().toString();
        String lawyerName = et_LawyerOffice.getText().toString();
        if (TextUtils.isEmpty(lawyerName)) {
            Toast.makeText(context, "请填写律所名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(openBank)) {
            Toast.makeText(context, "请填写开户银行", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bankNum)) {
            Toast.makeText(context, "请填写银行对公账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            Toast.makeText(context, "请填写提现积分", Toast.LENGTH_SHORT).show();
            return;
        }

        // amount has passed the empty check, so the parser always receives at least one character.
        long reflectAmount = Long.parseLong(amount);
        if (reflectAmount > withdrawalsNum) {
            Toast.makeText(context, "提现金额过大，请从新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        if (reflectAmount < 8000) {
            Toast.makeText(context, "最少提现8000积分", Toast.LENGTH_SHORT).show();
            return;
        }
        // type is always 1 here, and amount is sent as the entered string, not as the parsed
        // number.
        WithdrawalsParamsBean paramsBean = new WithdrawalsParamsBean();
        paramsBean.setType(1);
        paramsBean.setAmount(amount);//提现积分
        paramsBean.setBank(openBank);//开户银行
        paramsBean.setBankAccount(bankNum);//银行对公账号
        paramsBean.setFirm(lawyerName);//律所名称
        // The reply arrives in this activity's onSuccess or onFinish.
        netManager.postWithdrawals(paramsBean, this);
    }
}
