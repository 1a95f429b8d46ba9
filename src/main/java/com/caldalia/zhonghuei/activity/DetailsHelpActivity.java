/*
 * Views are bound in onCreate and the two click listeners are attached in setListener; initLayout
 * and initData do nothing.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;

/**
 * Help detail page of the help request in the "business_id" extra. The button opens
 * ProvideResourcesActivity for that request; the close icon finishes this page.
 */
public class DetailsHelpActivity extends BaseActivity {


    @BindView(R.id.iv_help_details_finish)
    ImageView ivHelpDetailsFinish;
    @BindView(R.id.ll_help_details_view)
    LinearLayout llHelpDetailsView;
    @BindView(R.id.btn_help_details_view)
    Button btnHelpDetailsView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_help;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

        btnHelpDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailsHelpActivity.this, ProvideResourcesActivity.class);
                // The id is copied from this page's own launching intent at click time; if that
                // intent has no "business_id" extra, null is passed on.
                intent.putExtra("business_id", getIntent().getStringExtra("business_id"));
                startActivity(intent);
            }
        });
        ivHelpDetailsFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this page and returns to the screen that opened it.
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields from the inflated layout.
        ButterKnife.bind(this);

    }
}
