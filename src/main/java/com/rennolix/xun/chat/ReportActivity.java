/*
 * Lets the user send a complaint about the current chat partner or group. The submit button in the
 * header takes the trimmed text, refuses an empty entry, and posts it with the IM name from the
 * intent to ChatApi.addComplaint. The screen closes only after the server confirms.
 */
package com.rennolix.xun.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.widget.HeaderBar;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.rennolix.xun.R;
import com.rennolix.xun.network.api.ChatApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 投诉建议：对聊天对象 (extra "userImName"，群聊时为群 id) 提交投诉
 */
public class ReportActivity extends BaseActivity {

    private EditText contentET;

    private String userImName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_report);
        // A white status bar with dark icons, so the icons stay visible on the white background.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
        BarUtils.setStatusBarLightMode(this, true);
        HeaderBar headerBar = findViewById(R.id.headerBar);
        contentET = findViewById(R.id.contentET);

        // getStringExtra gives null when the extra is missing, and the null is then sent as
        // imUserName.
        userImName = getIntent().getStringExtra("userImName");

        headerBar.getTitleTV().setText("投诉建议");
        headerBar.getRightTV().setText("提交");
        headerBar.getRightTV().setVisibility(View.VISIBLE);
        headerBar.getRightTV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before checking, so it is already gone when the toast or
                // the progress view shows.
                KeyboardUtils.hideSoftInput(ReportActivity.this);
                String content = contentET.getText().toString().trim();
                // The text is already trimmed, so input made only of spaces counts as empty and
                // sends nothing.
                if (StringUtils.isTrimEmpty(content)) {
                    ToastUtils.showShort("请填写内容");
                    return;
                }
                addComplaint(content);
            }
        });
    }

    /**
     * 提交投诉
     *
     * @param content 投诉内容
     */
    private void addComplaint(String content) {
        // The request is an anonymous AbstractRequestFunc. RequestServer asks it which API
        // interface to build and which Observable to run.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(this, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                ToastUtils.showShort("提交成功");
                finish();
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                // The body has just two keys: imUserName, the complained-about user or group id,
                // and content, the trimmed text.
                Map<String, Object> map = new HashMap<>(4);
                map.put("imUserName", userImName);
                map.put("content", content);
                return requestService.addComplaint(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        // A progress view shows while the request runs. Rx lifecycle binding is turned off for
        // this request.
        requestFunc.setShowProgress(true);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }
}
