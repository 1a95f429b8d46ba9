/*
 * Shows a web page whose address arrives in the intent extra "edit_url". initData reads that
 * extra, and loadurl loads it into the bound WebView, then turns on JavaScript, zooming and
 * fit-to-screen layout.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;

public class EditionActivity extends BaseActivity {


    @BindView(R.id.edition_web)
    WebView editionWeb;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edition;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        // A missing extra leaves url null, and that null is still passed to loadUrl.
        url = getIntent().getStringExtra("edit_url");
        loadurl();

    }

    private void loadurl() {

        editionWeb.loadUrl(url);
        //设置WebView属性，能够执行Javascript脚本
        editionWeb.getSettings().setJavaScriptEnabled(true);
        ///////支持缩放///////
        editionWeb.getSettings().setSupportZoom(true);
        editionWeb.getSettings().setBuiltInZoomControls(true);

        //自适应屏幕
        editionWeb.getSettings().setUseWideViewPort(true);
        editionWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport set above, overview mode lets the page lay out at its
        // own width and open zoomed out to fit the screen.
        editionWeb.getSettings().setLoadWithOverviewMode(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
