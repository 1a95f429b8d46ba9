/*
 * Shows one application's details: initData titles the header and copies the "prices" and "titles"
 * string extras of the launching Intent into the price and content text views, and the back view
 * closes the screen.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.util.MyUtils;

public class ApplicationDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.tv_app_detail_zhuangtai)
    TextView tvAppDetailZhuangtai;
    @BindView(R.id.tv_app_detail_price)
    TextView tvAppDetailPrice;
    @BindView(R.id.tv_app_detail_neirong)
    TextView tvAppDetailNeirong;

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_detail;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        // Only the back view gets a listener, so onClick handles that one id.
        headTvBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        headTvTitle.setText("申请信息");
        Intent in = getIntent();
        String prices = in.getStringExtra("prices");
        String titles = in.getStringExtra("titles");
        tvAppDetailPrice.setText(prices);
        tvAppDetailNeirong.setText(titles);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_tv_back:
                // finish runs only when MyUtils.isFastClick() returns true, so a click it rejects
                // leaves the screen open.
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
        }
    }
}
