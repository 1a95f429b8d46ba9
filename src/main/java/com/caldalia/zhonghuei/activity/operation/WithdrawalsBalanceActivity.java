/*
 * Lets the user request a withdrawal from the balance passed in the "BalanceNum" intent extra.
 * withdrawals() checks the balance, then the firm, bank, account and amount fields in order, and
 * posts a WithdrawalsParamsBean of type 2 through RequestNetManager. The first failed check shows
 * a toast and stops. On code 10000, onSuccess opens WithdrawalsRecorderActivity, sets result 1001
 * and finishes. Any other code shows the server message when one is present, and onFinish has an
 * empty body.
 */
package com.caldalia.zhonghuei.activity.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * 类描述：提现余额
 */

public class WithdrawalsBalanceActivity extends BaseActivity implements View.OnClickListener, IRequestResultCallBack {
    private ImageView img_back;
    private TextView tv_Reflect;
    private EditText et_ReflectBalance;//提现金额
    private EditText et_BankNumber;//银行账号
    private EditText et_OpenBank;//开户银行
    private EditText et_LawyerOffice;//律所
    /**
     * Read from the intent as an int; it defaults to 0 when the extra is missing, which the 800
     * check then rejects.
     */
    private int withdrawalsNum;//可提现金额
    private Context context;
    private RequestNetManager netManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reflect_balance);
        context = this;
        initUI();
        initData();
    }

    private void initUI() {
        et_ReflectBalance = (EditText) findViewById(R.id.et_ReflectBalance);
        et_BankNumber = (EditText) findViewById(R.id.et_BankNumber);
        et_OpenBank = (EditText) findViewById(R.id.et_OpenBank);
        et_LawyerOffice = (EditText) findViewById(R.id.et_LawyerOffice);
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_Reflect = (TextView) findViewById(R.id.tv_Reflect);
        img_back.setOnClickListener(this);
        tv_Reflect.setOnClickListener(this);

    }

    public void initData() {
        // netManager is assigned here, so tv_Reflect clicks depend on initData having run in
        // onCreate.
        netManager = RequestNetManager.getInstance();
        withdrawalsNum = getIntent().getIntExtra("BalanceNum", 0);
        // Example: a BalanceNum of 1200 gives the hint "您可提现1200(最少800元)".
        et_ReflectBalance.setHint("您可提现" + withdrawalsNum + "(最少800元)");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_Reflect:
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
        // requestCode is not checked, so any success reported to this callback counts as a
        // completed withdrawal.
        if (code == 10000) {
            startActivity(new Intent(context, WithdrawalsRecorderActivity.class));
            // Set before finish so that the calling activity receives 1001 as the result code.
            setResult(1001);
            finish();
        } else {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    /**
     * 提现
     */
    private void withdrawals() {
        // The 800 floor is compared with the available balance. The entered amount is
        // compared with that balance and with the same floor further down.
        if (withdrawalsNum < 800) {
            Toast.makeText(context, "可体现金额不足", Toast.LENGTH_SHORT).show();
        } else {
            String amountBank = et_OpenBank.getText().toString();
            String amount = et_ReflectBalance.getText().toString();
            String bankNumber = et_BankNumber.getText().toString();
            String firm = et_LawyerOffice.getText().toString();
            // The empty-field checks run in a fixed order (firm, bank, account, amount), and only
            // the first missing field is reported.
            if (TextUtils.isEmpty(firm)) {
                Toast.makeText(context, "请填写律所名称", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(amountBank)) {
                Toast.makeText(context, "请填写开户银行", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(bankNumber)) {
                Toast.makeText(context, "请填写银行对公账号", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(amount)) {
                Toast.makeText(context, "请填写提现金额", Toast.LENGTH_SHORT).show();

            } else if (amount.length() > 7) {
                // Rejecting more than 7 characters before parseInt keeps the value within int
                // range; seven digits are at most 9999999.
                Toast.makeText(context, "提现金额过大，请从新输入", Toast.LENGTH_SHORT).show();
            } else {
                int withdrawalsAmount = Integer.parseInt(amount);
                // Example with a balance of 1000: 1200 is too large, 500 is below the floor, and
                // 900 is posted.
                if (withdrawalsAmount > withdrawalsNum) {
                    Toast.makeText(context, "提现金额过大，请从新输入", Toast.LENGTH_SHORT).show();
                } else if (withdrawalsAmount < 800) {
                    Toast.makeText(context, "提现金额最少800元", Toast.LENGTH_SHORT).show();
                } else {
                    WithdrawalsParamsBean paramsBean = new WithdrawalsParamsBean();
                    paramsBean.setType(2);
                    // The amount is sent as the entered string rather than the parsed int, so
                    // "0900" goes out as typed even though it was checked as 900.
                    paramsBean.setAmount(amount);
                    paramsBean.setBank(amountBank);
                    paramsBean.setBankAccount(bankNumber);
                    paramsBean.setFirm(firm);
                    netManager.postWithdrawals(paramsBean, this);
                }
            }
        }

    }

}
