/*
 * Shows one interview's details from text passed in the starting Intent. onCreate binds the views,
 * reads the Intent extras into the String fields and writes them straight into the text views,
 * then loads the avatar into the round image. The header back button, wired in initLayout, is the
 * only control and closes the screen after a fast-click check.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.util.MyUtils;
import de.hdodenhof.circleimageview.CircleImageView;

public class InterviewDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.inter_detail_text_avatar)
    CircleImageView interDetailTextAvatar;
    @BindView(R.id.inter_detail_text_name)
    TextView interDetailTextName;
    @BindView(R.id.inter_detail_text_phone)
    TextView interDetailTextPhone;
    @BindView(R.id.inter_detail_text_content)
    TextView interDetailTextContent;
    @BindView(R.id.inter_detail_text_price)
    TextView interDetailTextPrice;
    @BindView(R.id.inter_detail_text_time)
    TextView interDetailTextTime;
    @BindView(R.id.inter_detail_text_address)
    TextView interDetailTextAddress;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    /**
     * Filled once from the Intent extras in onCreate and never refreshed afterwards.
     */
    private String name, avatar, content, address, price, time, phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_interview_details;
    }

    @Override
    public void initLayout() {
        headTvBack.setOnClickListener(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every line below writes to a bound view, so the bind has to run before them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        avatar = intent.getStringExtra("avatar");
        address = intent.getStringExtra("address");
        phone = intent.getStringExtra("phone");
        price = intent.getStringExtra("price");
        time = intent.getStringExtra("time");
        content = intent.getStringExtra("content");
        headTvTitle.setText("面谈详情");
        interDetailTextAddress.setText(address);
        interDetailTextName.setText(name);
        interDetailTextPhone.setText(phone);
        // The price extra is shown as given with the yuan sign appended, e.g. "200" becomes
        // "200元".
        interDetailTextPrice.setText(price + "元");
        interDetailTextTime.setText(time);
        // Content equal to the literal text "null" is shown as "无" (none); any other value is
        // shown as is.
        if (content.equals("null")) {
            interDetailTextContent.setText("无");
        } else {
            interDetailTextContent.setText(content);
        }
        // If the avatar URL cannot be loaded, Glide shows the touxiang mipmap in its place.
        Glide.with(InterviewDetailsActivity.this).load(avatar).error(R.mipmap.touxiang).into(interDetailTextAvatar);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.head_tv_back:
                // The tap closes the screen only when MyUtils.isFastClick returns true; otherwise
                // it is ignored.
                if (MyUtils.isFastClick()) {
                    InterviewDetailsActivity.this.finish();
                }
                break;
        }
    }
}
