/*
 * Displays a web page whose address, title, image and text arrive as Intent extras, and lets the
 * user share that page from a dialog of four share buttons. onCreate sets the status bar, copies
 * the extras into fields, puts the title in the header and calls initDate. initDate loads the page
 * only when NetWorkUtil reports a connection; otherwise it shows the no-network dialog. The share
 * icon opens Share, whose buttons pass the same stored fields to ShareUtils.shareWeb, each with a
 * different SHARE_MEDIA target.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.utils.ShareUtils;
import com.caldalia.zhonghuei.util.NetWorkUtil;
import com.lib.provider.router.AppRoute;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Registers this screen under the AppRoute.WebviewActivity path, so the router can open it by
 * path.
 */
@Route(path = AppRoute.WebviewActivity)
public class WebviewActivity extends AppCompatActivity {

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.webview_wv_webview)
    WebView webviewWvWebview;
    private String TAG = "panjg_WebviewActivity";
    @BindView(R.id.head_iv_share)
    ImageView headIvShare;
    private String web_url;
    private String web_title;
    /**
     * The empty default is overwritten in onCreate by the "web_image" extra, which becomes null
     * when the Intent lacks it.
     */
    private String web_image = "";
    private String web_content;
    private String introduction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_webview);
        // Views are bound here, before the window flags are set, because the title and share icon
        // below need them.
        ButterKnife.bind(this);
        /*设置全透明式状态栏*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        /*SDK版本大于23时使用*/
        if (Build.VERSION.SDK_INT > 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Same status bar handling as the other screens: above API 23 the translucent flag is
            // swapped for a transparent status bar under a full-screen layout.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Intent intent = getIntent();
        web_url = intent.getStringExtra("web_url");
        web_title = intent.getStringExtra("web_title");
        web_image = intent.getStringExtra("web_image");
        web_content = intent.getStringExtra("web_content");
        headTvTitle.setText(web_title);
        // The URL comes from the "web_url" extra and is passed straight through, with no check
        // before loading.
        initDate(web_url);
        // Only the back item is wired through the binding class; the share icon's listener is
        // attached here by hand.
        headIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Share();
            }
        });
    }

    private void initDate(String web_url) {
        // With a connection, the page loads and the WebView gets JavaScript, zoom with built-in
        // controls, wide viewport and overview mode. Without one, nothing is loaded and only the
        // no-network dialog appears.
        if (NetWorkUtil.isConn(this)) {
            webviewWvWebview.loadUrl(web_url);

            //支持javascript
            webviewWvWebview.getSettings().setJavaScriptEnabled(true);
            // 设置可以支持缩放
            webviewWvWebview.getSettings().setSupportZoom(true);
            // 设置出现缩放工具
            webviewWvWebview.getSettings().setBuiltInZoomControls(true);

            //支持viewport宽度
            webviewWvWebview.getSettings().setUseWideViewPort(true);

            //自适应屏幕
            webviewWvWebview.setHorizontalScrollBarEnabled(false);
            webviewWvWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webviewWvWebview.getSettings().setLoadWithOverviewMode(true);
        } else {
            NetWorkUtil.showNoNetWorkDlg(this);
        }
    }

    @OnClick(R.id.head_tv_back)
    public void onViewClicked() {
        Log.e(TAG, "onClick: ");
        finish();
    }

    /**
     * 分享
     */
    private void Share() {
        // Each tap on the share icon inflates a new dialog_um_share layout and a new dialog. The
        // four icons all call shareWeb with the same url, title, content, image and R.mipmap.app
        // icon, and differ only in their SHARE_MEDIA target.
        introduction = "示例律师业务活动";
        View nameView = LayoutInflater.from(this).inflate(R.layout.dialog_um_share, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(nameView);
        TextView cancle = (TextView) nameView.findViewById(R.id.dialog_um_share_cancle);
        ImageView qq_share = (ImageView) nameView.findViewById(R.id.dialog_um_share_qq);
        ImageView qq_kj_share = (ImageView) nameView.findViewById(R.id.dialog_um_share_qq_kj);
        ImageView wx_share = (ImageView) nameView.findViewById(R.id.dialog_um_share_wx);
        ImageView wx_pyq_share = (ImageView) nameView.findViewById(R.id.dialog_um_share_wx_pyq);

        // A share tap leaves the dialog open; only the cancel text dismisses it.
        qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWeb(WebviewActivity.this, web_url, web_title, web_content, web_image, R.mipmap.app, SHARE_MEDIA.QQ);
            }
        });
        qq_kj_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWeb(WebviewActivity.this, web_url, web_title, web_content, web_image, R.mipmap.app, SHARE_MEDIA.QZONE);
            }
        });
        wx_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWeb(WebviewActivity.this, web_url, web_title, web_content, web_image, R.mipmap.app, SHARE_MEDIA.WEIXIN);
            }
        });
        wx_pyq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWeb(WebviewActivity.this, web_url, web_title, web_content, web_image, R.mipmap.app, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        // The dialog is created before the cancel listener is set because that listener needs a
        // final reference to dismiss.
        final AlertDialog dialog = alertDialogBuilder.create();
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
