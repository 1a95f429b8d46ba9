/*
 * Shows one web page in a WebView. initData builds the address from the H5 base returned by
 * EnvConfig.getH5Main() plus the "/#/aboutzh" route and stores it in url. It then calls loadurl,
 * which loads that address and sets JavaScript, zoom and viewport options on the same view.
 */
package com.caldalia.zhonghuei.office.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;

public class ContactInformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Full page address, set in initData and read only by loadurl, so initData must run before
     * loadurl.
     */
    private String url;
    @BindView(R.id.wv_contact_view)
    WebView wvContactView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_information;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

        // The part after "#" is a URL fragment, which is not sent to the server; script in the
        // page reads it to pick which screen to show.
        url = com.lib.config.EnvConfig.getH5Main() + "/#/aboutzh";
        loadurl();

    }

    /**
     * Needs wvContactView bound and url already set.
     */
    private void loadurl() {
        wvContactView.loadUrl(url);//加载链接
        wvContactView.getSettings().setJavaScriptEnabled(true);
        //设置支持缩放
        wvContactView.getSettings().setSupportZoom(true);
        //设置出现缩放工具
        wvContactView.getSettings().setBuiltInZoomControls(true);
        //支持viewport宽度
        wvContactView.getSettings().setUseWideViewPort(true);
        // setLoadWithOverviewMode 和 setUseWideViewPort配合使用，调整到适合webview的大小
        wvContactView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode zooms out so that a page laid out on the wide viewport fits the view's
        // width.
        wvContactView.getSettings().setLoadWithOverviewMode(
                true);
    }

    @Override
    public void onClick(View v) {

    }


}
