/*
 * Shows the details of one of the user's postings. initData copies the "title", "money" and
 * "content" intent extras into three labels, and the back button closes the screen.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.util.MyUtils;

public class MyPostingDetailsActivity extends BaseActivity {
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.tv_myposting_title)
    TextView tvMypostingTitle;
    @BindView(R.id.tv_myposting_msg)
    TextView tvMypostingMsg;
    @BindView(R.id.tv_myposting_money)
    TextView tvMypostingMoney;
    private String title;
    private String money;
    private String content;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_posting_details;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        // A missing extra yields null, which TextView displays as empty text.
        headTvTitle.setText("我发布的详情");
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        money = intent.getStringExtra("money");
        content = intent.getStringExtra("content");
        tvMypostingTitle.setText(title);
        tvMypostingMoney.setText(money);
        tvMypostingMsg.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.head_tv_back)
    public void onViewClicked() {
        // Finishes only when MyUtils.isFastClick() returns true; otherwise the tap is ignored.
        if(MyUtils.isFastClick()){
            finish();
        }
    }
}
