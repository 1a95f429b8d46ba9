/*
 * Shows one resource's details taken from the starting Intent. initData reads the title, address,
 * leixing and jinmi string extras and puts each into its TextView. The back header closes the
 * screen through onClick when MyUtils.isFastClick allows it. No network request is made;
 * everything shown comes from the extras.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.util.MyUtils;

public class NewResDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.tv_new_detail_leixing)
    TextView tvNewDetailLeixing;
    @BindView(R.id.tv_new_detail_jinmi)
    TextView tvNewDetailJinmi;
    @BindView(R.id.tv_new_detail_address)
    TextView tvNewDetailAddress;
    @BindView(R.id.tv_new_detail_title)
    TextView tvNewDetailTitle;
    /**
     * Copies of the Intent extras. Each is null when the caller did not supply that extra, and
     * setText then shows empty text.
     */
    private String title, address, leixing, jinmi;
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_res_details;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        headTvBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        address = intent.getStringExtra("address");
        leixing = intent.getStringExtra("leixing");
        jinmi = intent.getStringExtra("jinmi");


        headTvTitle.setText("资源详情");
        tvNewDetailAddress.setText(address);
        tvNewDetailJinmi.setText(jinmi);
        tvNewDetailLeixing.setText(leixing);
        tvNewDetailTitle.setText(title);



    }


    @Override
    public void onClick(View v) {
        // Only the back header is registered in setListener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.head_tv_back:
                if (MyUtils.isFastClick()) {
                    finish();
                }

                break;
        }
    }
}
