/*
 * Hosts a single CloudWebViewFragment, opened through its router path, which shows the page named
 * by the "h5Url" and "isMeeting" intent extras. The activity keeps a reference to the fragment so
 * it can forward activity results to it and let the back key walk the page history before closing.
 */
package com.caldalia.zhonghuei.newapp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.utils.StatusBarUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.provider.router.AppRoute;

@Route(path = AppRoute.CloudWebViewActivity)
public class CloudWebViewActivity extends BaseActivity {

    private CloudWebViewFragment webViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_cloud);
        
        // 设置状态栏
        StatusBarUtil.setStatusBarMode(CloudWebViewActivity.this, true, R.color.white);

        // On recreation the fragment manager has already restored the fragment. A new one is
        // therefore made only on first launch; otherwise the field is pointed at the restored
        // instance.
        if (savedInstanceState == null) {
            // 创建Fragment并传递参数
            webViewFragment = CloudWebViewFragment.newInstance(
                getIntent().getStringExtra("h5Url"),
                getIntent().getBooleanExtra("isMeeting", false)
            );
            
            // 添加Fragment
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, webViewFragment)
                .commit();
        } else {
            // 恢复Fragment
            webViewFragment = (CloudWebViewFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is null if the container held no fragment after a restore.
        if (webViewFragment != null) {
            webViewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first; the activity finishes only when there is
        // no earlier page.
        if (webViewFragment != null && webViewFragment.canGoBack()) {
            webViewFragment.goBack();
        } else {
            finish();
        }
    }
}
