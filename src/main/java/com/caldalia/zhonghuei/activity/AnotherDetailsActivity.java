/*
 * Detail screen with a finish icon that closes it and a button that opens another activity by its
 * fully qualified class name. Views, listeners and the layout come through the base class hooks,
 * and the activity itself is the click listener.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.caldalia.zhonghuei.R;
import com.renvazo.base.BaseActivity;

public class AnotherDetailsActivity extends BaseActivity {
    private ImageView iv_finish;
    private Button btn_examine;

    @Override
    protected void initWidgets(Bundle bundle) {
        iv_finish = (ImageView) findViewById(R.id.iv_another_finish);
        btn_examine = (Button) findViewById(R.id.btn_another_view);
    }

    @Override
    protected void initListeners() {
        iv_finish.setOnClickListener(this);
        btn_examine.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids not listed do nothing beyond super.onClick. If the target name matches no declared
        // activity, startActivity throws ActivityNotFoundException.
        switch (v.getId()) {
            case R.id.iv_another_finish:
                finish();
                break;
            case R.id.btn_another_view:
                Intent intent = new Intent().setClassName(this, "com.caldalia.zhonghuei.activity.AuditResultActivity");
                startActivity(intent);
                break;

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_another_details;
    }
}
