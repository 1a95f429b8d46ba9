/*
 * Shows the user's two balances, cash and score, plus a list of income and score entries. onCreate
 * finds the views, gives the balance RecyclerView a horizontal layout and asks RequestNetManager
 * for account info, passing this activity as the callback. When the response code is 10000,
 * showAccountInfo builds one cash entry and one score entry. It binds them to the RecyclerView
 * through showBalanceType and binds the pay list to the list view through showBalancerecorder. Any
 * other code shows the server message as a toast, and a matching activity result reloads the
 * account info.
 */
package com.caldalia.zhonghuei.activity.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.operation.WithdrawalsRecorderActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.BalanceTypeBean;
import com.caldalia.zhonghuei.bean.UserAccountInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.FullLinearLayoutListView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的余额
 *
 */
public class LawyerAmountActivity extends BaseActivity implements View.OnClickListener,IRequestResultCallBack{

    private ImageView img_back;
    private TextView tv_WithdrawalsDetail;//提现明细
    private Context context;
    private RecyclerView rc_AmountType;
    private RequestNetManager netManager;
    private FullLinearLayoutListView lv_income;
    /**
     * Rebuilt on each successful load; the RecyclerView adapter reads entries from this field by
     * position, so after a load it holds the cash entry at index 0 and the score entry at index 1.
     */
    private List<BalanceTypeBean> banalceTypeList;
    /**
     * onActivityResult reloads the account info only when it sees this request code together with
     * result code 1001.
     */
    private int INTENT_CODE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_amount);
        context = this;
        // Shared request manager; responses come back to this activity's onSuccess and onFinish
        // because the activity passes itself as the callback.
        netManager = RequestNetManager.getInstance();
        initUI();
        // Sent after initUI, so every view onSuccess writes to has already been looked up.
        netManager.getAccountInfo(this);
    }

    /**
     * 控件初始化
     */
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_WithdrawalsDetail = (TextView) findViewById(R.id.tv_WithdrawalsDetail);
        rc_AmountType = (RecyclerView) findViewById(R.id.rc_AmountType);
        lv_income= (FullLinearLayoutListView) findViewById(R.id.lv_income);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        //横向排列
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_AmountType.setLayoutManager(manager);
        img_back.setOnClickListener(this);
        tv_WithdrawalsDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //返回上一页
            case R.id.img_back:
                finish();
                break;
            //提现明细
            case R.id.tv_WithdrawalsDetail:
                startActivity(new Intent(context,WithdrawalsRecorderActivity.class));
                break;
        }
    }

    /**
     * 成功的回掉
     */
    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // requestCode is not checked, so every response with code 10000 is cast to
        // UserAccountInfo; this holds while getAccountInfo is the only request this activity
        // sends.
        int code = result.getCode();
        String msg = result.getMsg();
        if (code==10000){
            UserAccountInfo accountInfo = (UserAccountInfo) result.getData();
            //看一下有没有数据
            showAccountInfo(accountInfo);
        }else {
            // An empty or null message shows no toast, so a failed response can leave the screen
            // unchanged with no feedback.
            if (!TextUtils.isEmpty(msg)){
                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 失败的回掉
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    /**
     * 是否有数据，和展示数据
     * @param accountInfo
     */
    private void showAccountInfo(UserAccountInfo accountInfo) {
        // A null account leaves the existing adapters and views as they were.
        if (accountInfo!=null){
            int income = accountInfo.getIncome();
            int wealScore = accountInfo.getWealScore();
            //收入结合
           final List<UserAccountInfo.PayListBean> payList = accountInfo.getPayList();
           // A fresh list and fresh adapters are made on every load, replacing the ones from any
           // earlier load.
           banalceTypeList = new ArrayList<>();
            BalanceTypeBean cashBean = new BalanceTypeBean();
            // Type "0" selects the cash layout in showBalanceType; any other value gets the score
            // layout.
            cashBean.setBalanceType("0");
            cashBean.setBalanceName("现金红包");
            cashBean.setBalanceAmount(income);
            BalanceTypeBean scoreBean= new BalanceTypeBean();
            scoreBean.setBalanceType("1");
            scoreBean.setBalanceName("公益积分");
            scoreBean.setBalanceAmount(wealScore);
            banalceTypeList.add(cashBean);
            banalceTypeList.add(scoreBean);
            // convert is left empty because onBindViewHolder is overridden to bind straight from
            // banalceTypeList, the same list handed to this adapter, so position 0 is cash and
            // position 1 is score.
            rc_AmountType.setAdapter(new CommonAdapter(context,R.layout.item_balance_type,banalceTypeList){
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {

                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    View view = holder.itemView;
                    final BalanceTypeBean bean = banalceTypeList.get(position);
                    showBalanceType(view,bean);
                }
            });

            //收入、积分明细
            lv_income.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<UserAccountInfo.PayListBean>(context, R.layout.item_balance_recorder, payList) {
                @Override
                protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, UserAccountInfo.PayListBean item, int position) {
                    // The item's root view is passed on, and showBalancerecorder looks up its text
                    // views by id.
                    View view = viewHolder.getConvertView();
                    showBalancerecorder(view,item);
                }
            });

        }
    }

    /**
     * 收入、积分明细的展示
     * @param item
     */
    private void showBalancerecorder(View view, UserAccountInfo.PayListBean item) {
        // Views are looked up on every bind. Both texts are always set, so a reused row never
        // shows the values of an earlier row.
        TextView tv_BalanceType = (TextView) view.findViewById(R.id.tv_BalanceType);
        TextView tv_BalanceDate = (TextView) view.findViewById(R.id.tv_BalanceDate);
        String content = item.getContent();
        String createTime = item.getCreateTime();
        // An empty content or time clears the text the view already had.
        if (!TextUtils.isEmpty(content)){
            tv_BalanceType.setText(content);
        } else {
            tv_BalanceType.setText("");
        }

        if (!TextUtils.isEmpty(createTime)){
            tv_BalanceDate.setText(createTime);
        } else {
            tv_BalanceDate.setText("");
        }

    }


    /**
     * 展示收入，积分
     * @param view
     * @param bean
     */
    private void showBalanceType(View view, BalanceTypeBean bean) {
        TextView tv_BalanceTypeName = (TextView) view.findViewById(R.id.tv_BalanceTypeName);
        TextView tv_AccountDesc = (TextView) view.findViewById(R.id.tv_AccountDesc);
        TextView tv_Amount = (TextView) view.findViewById(R.id.tv_Amount);
        TextView tv_Withdrawals = (TextView) view.findViewById(R.id.tv_Withdrawals);
        RelativeLayout rl_balance = (RelativeLayout) view.findViewById(R.id.rl_balance);
        String balanceName = bean.getBalanceName();
        String balanceType = bean.getBalanceType();
        int balanceAmount = bean.getBalanceAmount();
        // Concatenating with "" makes a String; passing the int straight to setText would make
        // Android treat it as a resource id. For example, an amount of 150 displays as "150".
        tv_Amount.setText(""+balanceAmount);
        tv_BalanceTypeName.setText(""+balanceName);
        //金钱余额
        if (balanceType.equals("0")){
            tv_AccountDesc.setText("可提现金额（元）");
            tv_Withdrawals.setText("收入提现");
            // Cash and score cards use different background images; the description colour is set
            // only on the score branch.
            rl_balance.setBackgroundResource(R.mipmap.list_wdzh_bg_income);
            tv_Withdrawals.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            tv_AccountDesc.setText("可提现积分（积分）");
            tv_AccountDesc.setTextColor(Color.parseColor("#FFDEA9"));
            tv_Withdrawals.setText("积分提现");
            rl_balance.setBackgroundResource(R.mipmap.list_wdzh_bg_integral);
            tv_Withdrawals.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-requests account info, and the new response rebuilds both adapters through
        // showAccountInfo.
        if (requestCode==INTENT_CODE&&resultCode==1001) {
            netManager.getAccountInfo(this);
        }
    }
}
