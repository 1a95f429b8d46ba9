/*
 * Base activity that fixes the startup order for every subclass. It sets the layout named by
 * getContentView, wires the shared toolbar if the layout has one, calls initWidgets, initData and
 * initListeners in that order, and then registers itself with both activity managers; onDestroy
 * undoes that registration. Subclasses also get helpers for reading trimmed text, launching
 * activities with the page animation and colouring the status bar. setStatusBarColor only stores a
 * colour, which setStatusBarStatus later applies.
 */
package com.renvazo.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvazo.R;
import com.renvazo.manager.ActivityCollector;
import com.renvazo.manager.MyActivityManager;
import com.tordevio.util.LogUtil;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected String tag;
    protected Context mContext;

    protected ImageView iv_title_back;
    protected LinearLayout ll_goback;
    protected Toolbar toolbar_header;

    protected TextView tv_allpager_titletext;//	toolbar中中间的文字
    protected TextView tv_allpager_rightbtn;    //	toolbar中的菜单按钮

    private int defaultStatusColor;
    /**
     * Starts as the primary colour resource and reaches the window only when setStatusBarStatus
     * runs.
     */
    private int statusBarColor;//	状态栏的颜色

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getClass().getSimpleName();

        // The layout must be set before initToolBar and initWidgets, because their findViewById
        // calls search it. A value of zero or less only logs a stack trace, and startup continues
        // with no content view.
        if (getContentView() > 0) {
            setContentView(getContentView());
        } else {
            new IllegalArgumentException(tag + " 布局资源未设置").printStackTrace();
        }
        defaultStatusColor = getResources().getColor(R.color.person_color_colorPrimary);
        statusBarColor = defaultStatusColor;
        mContext = this;
        LogUtil.e(tag, "onCreate");
        initToolBar();
        initWidgets(savedInstanceState);
        initData(savedInstanceState);
        initListeners();

        // Registration happens after all init hooks, and onDestroy removes the activity from the
        // same two managers.
        MyActivityManager.getInstance().addActivity(this);
        ActivityCollector.addActivity(BaseActivity.this, getClass());
    }

    private void initToolBar() {
        LinearLayout ll_toolbar = (LinearLayout) findViewById(R.id.ll_toolbar);
        LogUtil.e("BaseActivity","ll_toolbar"+ll_toolbar);
        // Toolbar views are looked up only when the layout includes the ll_toolbar container;
        // otherwise every toolbar field stays null, so subclasses must check them before use.
        if (ll_toolbar != null) {
            ll_goback = (LinearLayout) this.findViewById(R.id.ll_title_back);
            toolbar_header = (Toolbar) findViewById(R.id.toolbar_header);
            iv_title_back = (ImageView) this.findViewById(R.id.iv_title_back);
            tv_allpager_titletext = (TextView) this.findViewById(R.id.tv_toolbar);
            tv_allpager_rightbtn = (TextView) findViewById(R.id.tv_menu);
            // Pressing the back area closes this activity.
            ll_goback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e("BaseActivity","ll_goback");
                    finish();
                }
            });
        }
    }

    /**
     * @param statusBarColor 状态栏的颜色
     */
    protected void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    /**
     * 设置状态栏背景颜色
     */
    protected void setStatusBarStatus() {
        // The flags let content draw under the status and navigation bars. The navigation bar is
        // then made transparent and the stored colour is painted behind the status bar. Below API
        // 21 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initListeners();

    protected abstract int getContentView();

    protected abstract void initWidgets(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e(tag, "onDestroy");
        MyActivityManager.getInstance().removeActivity(this);
        ActivityCollector.removeActivity(BaseActivity.this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns the view's text with leading and trailing whitespace removed; tv must not be null.
     */
    protected String gettxt(TextView tv) {
        return tv.getText().toString().trim();
    }

    protected void goAct(Class<?> c, Bundle b) {
        LogUtil.e(tag, c.toString());
        Intent it = new Intent(this, c);
        // A null bundle starts the activity with no extras.
        if (b != null) {
            it.putExtras(b);
        }
        startActivity(it);
        // Runs right after startActivity, so the custom enter and exit animations replace the
        // default transition.
        overridePendingTransition(R.anim.anim_page_in, R.anim.anim_page_out);
    }

    /**
     * 设置状态栏半透明
     *
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    protected void goAct(Class<?> c) {
        goAct(c, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
