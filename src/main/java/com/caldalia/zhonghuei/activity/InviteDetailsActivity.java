/*
 * A screen with a details list and a close icon, built on a different BaseActivity from the other
 * screens here. initWidgets looks up both views, and initListeners routes the icon's taps to this
 * activity's onClick, which finishes the activity. No data is loaded and no adapter is set on the
 * list.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.caldalia.zhonghuei.R;
import com.renvazo.base.BaseActivity;

/**
 * Built on the renvazo BaseActivity, which calls initWidgets, initListeners and initData
 * and takes its layout from getContentView.
 */
public class InviteDetailsActivity extends BaseActivity {


    private RecyclerView recyclerView;
    private ImageView iv_finish;

    @Override
    protected void initWidgets(Bundle bundle) {
        recyclerView = (RecyclerView) findViewById(R.id.rv_details_view);
        iv_finish = (ImageView) findViewById(R.id.iv_details_finish);
    }

    @Override
    protected void initListeners() {
        iv_finish.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so the base class's own click handling still happens before
        // the close check.
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_details_finish:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_invite_details;
    }
}
