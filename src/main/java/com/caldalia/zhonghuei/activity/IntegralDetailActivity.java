/*
 * Shows the activity_integral_detail layout through the com.renvazo.base.BaseActivity hooks; its
 * widget, listener and data hooks are empty, so the screen adds no behaviour beyond that layout.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;

import com.caldalia.zhonghuei.R;
import com.renvazo.base.BaseActivity;

/**
 * 积分详情页面
 */
public class IntegralDetailActivity extends BaseActivity {
    @Override
    protected void initWidgets(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_detail;
    }
}
