/*
 * Screen that only gives BaseActivity the activity_submission layout; its initLayout, setListener
 * and initData hooks do nothing.
 */
package com.caldalia.zhonghuei.activity;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;

public class SubmissionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_submission;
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
