/*
 * Shows the details of one help entry using only values passed in the launching Intent. initData
 * reads six string extras into fields and writes them to the bound views: msg fills two views,
 * price fills two views, and the avatar address is loaded into the round image with Glide.
 * onCreate binds the views with ButterKnife, and the back text view closes the screen through
 * onClick.
 */
package com.caldalia.zhonghuei.office.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.util.MyUtils;
import de.hdodenhof.circleimageview.CircleImageView;

public class HelpDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    @BindView(R.id.tv_help_name)
    TextView tvHelpName;
    @BindView(R.id.tv_help_qianming)
    TextView tvHelpQianming;
    @BindView(R.id.tv_help_msg)
    TextView tvHelpMsg;
    @BindView(R.id.tv_help_price)
    TextView tvHelpPrice;
    @BindView(R.id.cri_help_view)
    CircleImageView criHelpView;
    @BindView(R.id.tv_context_view)
    TextView tvContextView;
    @BindView(R.id.tv_zongqin_view)
    TextView tvZongqinView;
    /**
     * These six fields hold the Intent extras read in initData; getStringExtra gives null for any
     * key the caller did not put.
     */
    private String time;
    private String avatar;
    private String title;
    private String price;
    private String msg;
    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_details;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        // Back is the only view given a click listener, so onClick needs to handle only that id.
        headTvBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
         time = intent.getStringExtra("time");
         avatar = intent.getStringExtra("avatar");
          title = intent.getStringExtra("title");
          price = intent.getStringExtra("price");
          msg= intent.getStringExtra("msg");
          name=intent.getStringExtra("name");
        // The screen title is fixed and does not come from the Intent.
        headTvTitle.setText("帮助详情");
        tvHelpMsg.setText(msg);
        tvContextView.setText(msg);
        // Glide loads the avatar address asynchronously and places the image into criHelpView once
        // it is ready.
        Glide.with(this).load(avatar).into(criHelpView);
        tvHelpName.setText(name);
        tvZongqinView.setText(price);
        tvHelpPrice.setText(price);
        tvHelpQianming.setText(title);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_tv_back:
                // The activity finishes only when MyUtils.isFastClick() returns true; when it
                // returns false, the tap is ignored.
                if (MyUtils.isFastClick()){
                    finish();
                }

                break;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated HelpDetailsActivity_ViewBinding looks the views up in the activity's
        // current content, so binding has to come after super.onCreate.
        ButterKnife.bind(this);
    }
}
