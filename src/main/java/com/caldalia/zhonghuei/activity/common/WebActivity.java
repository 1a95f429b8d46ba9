package com.caldalia.zhonghuei.activity.common;

import android.os.Bundle;

import com.caldalia.zhonghuei.pan.activity.WebviewActivity;

/**
 * 网页: the page of the extra "WEB_URL", shown by the web screen pan.activity.WebviewActivity
 * (which reads it as "web_url").
 */
public class WebActivity extends WebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("web_url", getIntent().getStringExtra("WEB_URL"));
        super.onCreate(savedInstanceState);
    }
}
