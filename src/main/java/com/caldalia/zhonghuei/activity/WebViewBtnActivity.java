/*
 * Shows a web page inside a WebView under a title bar. initData reads the address and title from
 * the launching intent's web_url and web_title extras, shows the title, and calls loadurl, which
 * loads the page and sets JavaScript, zoom and layout options. The class is registered as an
 * ARouter route, and the back text closes it.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.util.MyUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.provider.router.AppRoute;

@Route(path = AppRoute.WebActivity)
public class WebViewBtnActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    /**
     * Both values come only from intent extras; a missing extra gives null, which passes straight
     * to setText or loadUrl.
     */
    private String url;
    private String title;
    @BindView(R.id.webview_web)
    WebView webviewWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_btn;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        headTvBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        url = intent.getStringExtra("web_url");
        title = intent.getStringExtra("web_title");
        headTvTitle.setText(title);

        loadurl();
    }


    private void loadurl() {
        webviewWeb.loadUrl(url);
        WebSettings webSettings = webviewWeb.getSettings();
//如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);  //设置支持缩放
        webviewWeb.getSettings().setSupportZoom(true);
        webviewWeb.getSettings().setBuiltInZoomControls(true);
        webviewWeb.getSettings().setUseWideViewPort(true);
        webviewWeb.setHorizontalScrollBarEnabled(false);
        // SINGLE_COLUMN, together with the wide viewport and overview mode, fits page content to
        // the screen width.
        webviewWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webviewWeb.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_tv_back:
                // The back press closes the activity only when MyUtils.isFastClick returns true;
                // otherwise the click is ignored.
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
        }
    }

}
