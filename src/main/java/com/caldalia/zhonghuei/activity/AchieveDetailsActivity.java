/*
 * Detail screen with three tappable areas: the finish icon closes it, and each of two rows opens
 * another activity looked up by its fully qualified class name. Widgets, listeners and the layout
 * are handed to the base class through its overridden hooks, and the activity itself is the click
 * listener for all three views.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldalia.zhonghuei.R;
import com.renvazo.base.BaseActivity;

public class AchieveDetailsActivity extends BaseActivity {
    private LinearLayout ll_infor,ll_addlog;
    private ImageView iv_finish;

    @Override
    protected void initWidgets(Bundle bundle) {
        ll_infor = (LinearLayout) findViewById(R.id.ll_achieve_infor);
        ll_addlog = (LinearLayout) findViewById(R.id.ll_achieve_addlog);
        iv_finish = (ImageView) findViewById(R.id.iv_achieve_finish);
    }

    @Override
    protected void initListeners() {
        ll_infor.setOnClickListener(this);
        ll_addlog.setOnClickListener(this);
        iv_finish.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The targets are plain strings, so renaming a target class is not caught at compile time.
        // If no declared activity matches the name, startActivity throws
        // ActivityNotFoundException. Ids not listed here do nothing beyond super.onClick.
        switch(v.getId()){
            case R.id.iv_achieve_finish:
                finish();
                break;
            case R.id.ll_achieve_addlog:
                Intent addintent = new Intent().setClassName(mContext, "com.caldalia.zhonghuei.activity.AddWorkLogActivity");
                startActivity(addintent);
                break;
            case R.id.ll_achieve_infor:
                Intent intentinfor = new Intent().setClassName(mContext, "com.caldalia.zhonghuei.activity.LawyerInformationActivity");
                startActivity(intentinfor);
                break;

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_achieve_details;
    }
}
