package com.caldalia.zhonghuei.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.base.util.AppManager;
import com.lib.progress.ProgressHUD;

import butterknife.ButterKnife;

/**
 * 说明 Activity基类
 * A screen that names its layout in getLayoutId() gets it as content view, its @BindView fields
 * bound, then initLayout(), setListener() and initData() in that order. A screen that keeps the
 * default 0 builds itself in its own onCreate, and none of these methods is called for it.
 * Like com.lib.base.view.BaseActivity, every screen is held by AppManager while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressHUD progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
            initLayout();
            setListener();
            initData();
        }
    }

    /**
     * 布局id, 0 = 子类自己设置布局
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * 初始化控件
     */
    public void initLayout() {
    }

    /**
     * 设置监听
     */
    public void setListener() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 加载对话框
     */
    public void showProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressHUD(this);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
