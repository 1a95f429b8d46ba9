package com.caldalia.zhonghuei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalia.zhonghuei.newapp.model.vo.PayVo;
import com.lib.base.util.AppManager;
import com.lib.base.util.JsonParseUtil;
import com.lib.config.EnvConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页: WeChat opens it with the result of the payment that CloudJsBridge started. The
 * result goes to the paying H5 page (payVo, webView) the same way the Alipay result does: a toast,
 * the page closed when payVo asks, the success or error page opened, and callJsPaySuccess /
 * callJsPayFailed on the page. Then this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 当前支付 (set by CloudJsBridge before the pay request is sent)
     */
    public static PayVo payVo;
    /**
     * 发起支付的H5页面
     */
    public static WebView webView;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payVo != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showShort("支付成功");
                payFinished(payVo.getUrl(), "callJsPaySuccess");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showShort("支付取消");
                payVo.setErrorCode(9999);
                payFinished(payVo.getErrorUrl(), "callJsPayFailed");
            } else {
                ToastUtils.showShort("支付错误:支付错误");
                payVo.setErrorCode(resp.errCode);
                payFinished(payVo.getErrorUrl(), "callJsPayFailed");
            }
        }
        finish();
    }

    private void payFinished(String nextUrl, String jsFunction) {
        final PayVo vo = payVo;
        final WebView page = webView;
        payVo = null;
        webView = null;
        if (vo.isCloseCurrentPage()) {
            AppManager.getAppManager().finishActivity();
        }
        if (!StringUtils.isTrimEmpty(nextUrl)) {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + nextUrl)
                    .navigation();
        }
        if (page != null) {
            page.loadUrl("javascript: " + jsFunction + "('" + JsonParseUtil.objToJson(vo) + "')");
        }
    }
}
