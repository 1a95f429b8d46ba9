/*
 * Shows the app name and version on an about screen and routes two taps: the privacy policy opens
 * in the program's web screen and the unregister item opens the unregister screen. Page start and
 * end are reported to Umeng from onResume and onPause under the same page name.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.lib.base.view.BaseActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.router.AppRoute;
import com.lib.provider.router.SettingRoute;
import com.lib.umeng.UmengManager;
import com.taltarex.R;
import com.taltarex.databinding.ActivityAboutBinding;

/**
 * 关于
 */
@Route(path = SettingRoute.AboutActivity)
public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {

    @Override
    public void initViewAndData() {

        // Title, name and version are read from the installed package at runtime, so only the text
        // prefixes are fixed here.
        viewBinding.headerBar.getTitleTV().setText("关于"+AppUtils.getAppName());
        viewBinding.appNameTV.setText(AppUtils.getAppName());
        viewBinding.versionTV.setText("Version " + AppUtils.getAppVersionName());
        viewBinding.agreeUV.setOnClickListener(this);
        viewBinding.unregisterUV.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must match the name passed to onPageEnd in onPause so each visit is counted as one page
        // span.
        UmengManager.onPageStart("关于");

    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengManager.onPageEnd("关于");
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        //隐私政策
        if (id == R.id.agreeUV) {
            // The privacy policy opens in the program's web screen, which reads the page address
            // from the extra "h5Url" (the page gives its own title).
            ARouter.getInstance().build(AppRoute.CloudWebViewActivity)
                    .withString("title","隐私政策")
                    .withString("h5Url", EnvConfig.getH5Main() + "/privacyAgreement.html")
                    .navigation();

        //注销
        } else if (id == R.id.unregisterUV) {
            ARouter.getInstance().build("/setting/UnregisterActivity").navigation();
        }

    }

}
