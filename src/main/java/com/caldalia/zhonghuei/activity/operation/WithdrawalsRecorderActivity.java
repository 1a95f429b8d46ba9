/*
 * Shows the user's withdrawal records. onCreate builds the views and calls getWithdrawalsList.
 * onSuccess, for code 10000 and request code 1081, passes the data to showList, which shows the
 * empty view for an empty list or binds a new CommonAdapter for a non-empty one. For any other
 * code, onSuccess toasts the server message, and onFinish has an empty body. Each row shows the
 * content, the creation time and a status label whose text and color depend on the status code.
 */
package com.caldalia.zhonghuei.activity.operation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.WithdrawalsDetailInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 类描述：提现记录
 */

public class WithdrawalsRecorderActivity extends BaseActivity implements IRequestResultCallBack {
    private ImageView img_back;
    private ListView lv_Withdrawals;
    private Context context;
    private RequestNetManager netManager;
    private BaseEmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_result);
        context = this;
        netManager = RequestNetManager.getInstance();
        initUI();
        // Sent after initUI, so the list and empty view exist when the response is handled.
        netManager.getWithdrawalsList(this);
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        lv_Withdrawals = (ListView) findViewById(R.id.lv_Withdrawals);
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        // The empty view is added beside the list in its parent, so the list can show it in place
        // once setEmptyView registers it.
        ViewGroup parentView = (ViewGroup) lv_Withdrawals.getParent();
        parentView.addView(emptyView);
        emptyView.setVisibility(View.GONE); // until setEmptyView(): shown only for an empty list
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        if (code == 10000) {
            // Only request code 1081 is handled; a successful response with another request code
            // changes nothing.
            if (requestCode == 1081) {
                WithdrawalsDetailInfo detailInfo = (WithdrawalsDetailInfo) result.getData();
                showList(detailInfo);
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    private void showList(WithdrawalsDetailInfo detailInfo) {
        if (detailInfo != null) {
            List<WithdrawalsDetailInfo.WithdrawalsListBean> withdrawalsList = detailInfo.getWithdrawalsList();
            // A null list shows neither rows nor the empty view.
            if (withdrawalsList != null) {
                if (withdrawalsList.size() == 0) {
                    // No adapter is set on this path, so once registered the empty view is shown
                    // by the ListView itself.
                    setEmptyView();
                } else {
                    // A new adapter wraps the response's list directly on each successful
                    // response.
                    lv_Withdrawals.setAdapter(new CommonAdapter<WithdrawalsDetailInfo.WithdrawalsListBean>(context, R.layout.item_balance_detail, withdrawalsList) {
                        @Override
                        protected void convert(ViewHolder viewHolder, WithdrawalsDetailInfo.WithdrawalsListBean item, int position) {
                            View view = viewHolder.getConvertView();
                            showItemView(view,item);

                        }
                    });

                }
            }

        }

    }

    private void showItemView(View view, WithdrawalsDetailInfo.WithdrawalsListBean item) {
        // A null item leaves the row view unchanged.
        if (item != null) {
            TextView tv_BalanceType = (TextView) view.findViewById(R.id.tv_BalanceType);
            TextView tv_BalanceDate = (TextView) view.findViewById(R.id.tv_BalanceDate);
            TextView tv_BalanceState = (TextView) view.findViewById(R.id.tv_BalanceState);
            String content = item.getContent();
            String createTime = item.getCreateTime();
            String status = item.getStatus();
            if (!TextUtils.isEmpty(content)) {
                tv_BalanceType.setText(content);
            }
            if (!TextUtils.isEmpty(createTime)) {
                tv_BalanceDate.setText(createTime);
            }
            if (!TextUtils.isEmpty(status)) {
                // Status codes "0", "1" and "2" map to the in-progress, success and failure
                // labels, each with its own text color.
                switch (status) {
                    case "0":
                        tv_BalanceState.setText("提现中");
                        tv_BalanceState.setTextColor(Color.parseColor("#FFA900"));
                        break;
                    case "1":
                        tv_BalanceState.setText("成功");
                        tv_BalanceState.setTextColor(Color.parseColor("#455EDE"));
                        break;
                    case "2":
                        tv_BalanceState.setText("失败");
                        tv_BalanceState.setTextColor(Color.parseColor("#9AA0AA"));
                        break;
                    default:
                        break;
                }

            }

        }
    }

    private void setEmptyView() {
        // Registering the view lets the ListView switch it from GONE to visible while the list has
        // no adapter or no rows.
        lv_Withdrawals.setEmptyView(emptyView);
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg("暂无提现信息");
        emptyView.setEmptyImgVisible(true);
    }
}
