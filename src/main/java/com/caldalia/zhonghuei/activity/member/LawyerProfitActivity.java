/*
 * Shows the user's account: two score views, two income views and a list of pay records. initUI
 * binds the views and sends the account request. The reply reaches onSuccess as request 1075 and
 * is drawn by showUserAccountInfo. The back image is the only click target.
 */
package com.caldalia.zhonghuei.activity.member;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.UserAccountInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.FullLinearLayoutListView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class LawyerProfitActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {
    private Activity activity;
    private ImageView img_back;
    private RequestNetManager netManager;
    private TextView tv_letuScore;
    private TextView tv_wealScore;
    private TextView tv_cash;
    private TextView tv_withdrawCash;
    /**
     * List that shows one row per pay record.
     */
    private FullLinearLayoutListView ll_InCome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_account);
        activity = this;
        netManager = RequestNetManager.getInstance();
        initUI();
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        ll_InCome = (FullLinearLayoutListView) findViewById(R.id.ll_InCome);
        tv_letuScore = (TextView) findViewById(R.id.tv_letuScore);
        tv_wealScore = (TextView) findViewById(R.id.tv_wealScore);
        tv_cash = (TextView) findViewById(R.id.tv_cash);
        tv_withdrawCash = (TextView) findViewById(R.id.tv_withdrawCash);
        img_back.setOnClickListener(this);
        // The request is sent only after every view is found, so showUserAccountInfo can fill them
        // whenever the reply arrives.
        netManager.getUserAccount((IRequestResultCallBack) activity);

        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                activity.finish();
                break;

        }

    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // Only success code 10000 is handled. Other codes show the server message, and success
        // replies for other request codes are ignored.
        if (code == 10000) {
            switch (requestCode) {
                case 1075://获取个人账户收益
                    UserAccountInfo accountInfo = (UserAccountInfo) result.getData();
                    showUserAccountInfo(accountInfo);
                    break;

            }
        } else {
            Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    /**
     * The account holds two sums: the income (yuan, all of it can be withdrawn) and the points
     * (wealScore, the only score it holds); the income and points records are listed below.
     */
    private void showUserAccountInfo(UserAccountInfo accountInfo) {
        if (accountInfo != null) {
            // Both score views are set from getWealScore, so they always show the same number.
            tv_letuScore.setText("" + accountInfo.getWealScore());
            tv_wealScore.setText("" + accountInfo.getWealScore());
            // Both cash views are set from getIncome; for example, an income of 120.5 appears in
            // both.
            tv_cash.setText("" + accountInfo.getIncome());
            tv_withdrawCash.setText("" + accountInfo.getIncome());
            // Each item_balance_recorder row shows one pay record's content and creation time. Its
            // text views are found by id through the row's convert view.
            ll_InCome.setAdapter(new CommonAdapter<UserAccountInfo.PayListBean>(activity, R.layout.item_balance_recorder, accountInfo.getPayList()) {
                @Override
                protected void convert(ViewHolder viewHolder, UserAccountInfo.PayListBean item, int position) {
                    ((TextView) viewHolder.getConvertView().findViewById(R.id.tv_BalanceType)).setText(item.getContent());
                    ((TextView) viewHolder.getConvertView().findViewById(R.id.tv_BalanceDate)).setText(item.getCreateTime());
                }
            });
        }
    }
}
