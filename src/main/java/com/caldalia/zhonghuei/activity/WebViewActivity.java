package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.lib.base.util.AppUtil;

/**
 * H5页面: shows the page of the "h5_url" extra under the title of the "h5_title" extra. Back goes
 * back in the page's history first, then closes the screen.
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TextView titleTV = findViewById(R.id.web_view_title);
        webView = findViewById(R.id.web_view_web);
        findViewById(R.id.web_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleTV.setText(getIntent().getStringExtra("h5_title"));
        AppUtil.initWebViewSetting(webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("h5_url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
