/*
 * Supplies only the layout for the points withdrawal screen to the base class; the layout,
 * listener and data hooks are all empty.
 */
package com.caldalia.zhonghuei.activity;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;

/**
 * 积分提现Activity
 */

public class WithdrawIntegralActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_integral;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
    }

}
