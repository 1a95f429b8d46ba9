/*
 * Shows one web page in a WebView. initData joins the H5 base from EnvConfig.getH5Main() with the
 * "/#/contactway" route, stores it in url, and calls loadurl. loadurl loads the address and sets
 * JavaScript, zoom, wide-viewport and overview options on wvLoyaltyView.
 */
package com.caldalia.zhonghuei.office.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;

public class LoyaltyWisdomActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Full page address, written by initData before loadurl reads it.
     */
    private String url;
    @BindView(R.id.wv_loyalty_view)
    WebView wvLoyaltyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loyalty_wisdom;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        // Only the fragment after "#" changes between pages that share the H5 base, and script in
        // the page picks the screen from it.
        url = com.lib.config.EnvConfig.getH5Main() + "/#/contactway";
        loadurl();
    }

    /**
     * Needs wvLoyaltyView bound and url set; it is called only from initData.
     */
    private void loadurl() {
        wvLoyaltyView.loadUrl(url);//加载链接
        wvLoyaltyView.getSettings().setJavaScriptEnabled(true);
        //设置支持缩放
        wvLoyaltyView.getSettings().setSupportZoom(true);
        //设置出现缩放工具
        wvLoyaltyView.getSettings().setBuiltInZoomControls(true);
        //支持viewport宽度
        wvLoyaltyView.getSettings().setUseWideViewPort(true);
        //setLoadWithOverviewMode 和 setUseWideViewPort配合使用，调整到适合webview的大小
        wvLoyaltyView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode fits the wide-viewport layout to the view's width by zooming out.
        wvLoyaltyView.getSettings().setLoadWithOverviewMode(
                true);
    }

    @Override
    public void onClick(View v) {

    }
}
