/*
 * Screen with a list, a close image and a send text. Tapping the image finishes the activity, and
 * tapping the text opens PublishDynamicActivity. The listeners are attached in setListener instead
 * of through @OnClick, so the binding class only assigns the fields. initLayout and initData do
 * nothing, and rvDynamicView gets no adapter or layout manager here.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;

public class MyDynamicsActivity extends BaseActivity {

    @BindView(R.id.rv_dynamic_view)
    RecyclerView rvDynamicView;
    @BindView(R.id.tv_dynamic_send)
    TextView tvDynamicSend;

    @BindView(R.id.iv_dynamic_finish)
    ImageView ivDynamicFinish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dynamics;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        ivDynamicFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvDynamicSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PublishDynamicActivity is named by its full package because it lives in the
                // operation subpackage and is not imported.
                Intent intent = new Intent(MyDynamicsActivity.this, com.caldalia.zhonghuei.activity.operation.PublishDynamicActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {

    }
}
