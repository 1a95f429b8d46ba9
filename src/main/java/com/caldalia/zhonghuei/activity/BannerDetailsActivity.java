/*
 * Shows a web page in a WebView: initData reads the "h5url" string extra into url and loadurl
 * loads it. It then turns on JavaScript, zoom with built-in controls, a wide viewport,
 * single-column layout and overview mode. These settings are changed only after loadUrl has been
 * called.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;

public class BannerDetailsActivity extends BaseActivity {

    @BindView(R.id.wv_details_view)
    WebView wvDetailsView;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_details;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        Intent in = getIntent();
        // The address comes only from the launching Intent; it is kept in url for loadurl to read.
        url = in.getStringExtra("h5url");
        loadurl();
    }

    private void loadurl(){
        wvDetailsView.loadUrl(url);
        wvDetailsView.getSettings().setJavaScriptEnabled(true);
        wvDetailsView.getSettings().setSupportZoom(true);
        wvDetailsView.getSettings().setBuiltInZoomControls(true);
        wvDetailsView.getSettings().setUseWideViewPort(true);
        wvDetailsView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvDetailsView.getSettings().setLoadWithOverviewMode(true);
    }
}
