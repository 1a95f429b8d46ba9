/*
 * Confirmation screen shown after an operator application is finished. The back icon just closes
 * it. tv_ShowDetail opens UserJoinProActivity and then finishes this screen.
 */
package com.caldalia.zhonghuei.activity.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.member.UserJoinProActivity;
import com.caldalia.zhonghuei.base.BaseActivity;

/**
 * 描述: 申请成为运营商完成返回提示界面
 */
public class JoinProResultActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private ImageView img_back;
    private TextView tv_ShowDetail;
    private String RESULT_URL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_pro_result);
        context = this;

        img_back = (ImageView) findViewById(R.id.img_back);
        tv_ShowDetail = (TextView) findViewById(R.id.tv_ShowDetail);

        // Read from the intent extras; it stays null when the extra is absent.
        RESULT_URL = getIntent().getStringExtra("RESULT_URL");

        img_back.setOnClickListener(this);
        tv_ShowDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ShowDetail:
                startActivity(new Intent(context, UserJoinProActivity.class));
                // Finishing after the start keeps this result screen off the back stack, so
                // pressing back from the detail screen skips it.
                finish();
                break;
        }
    }

}
