package com.company.office.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.config.EnvConfig;
import com.lib.presenter.BasePresenter;
import com.lib.provider.user.UserManager;

/**
 * 律师卡片上的咨询入口
 * The consultation products page has one tab per way of consulting: 0 online, 1 phone, 2 video,
 * 3 appointment (the same tabIndex CheckChatStatusPresenter opens for online consultation).
 */
public class ConsultPresenter extends BasePresenter {

    public ConsultPresenter(Context context) {
        super(context);
    }

    /**
     * 在线咨询：团队成员或咨询中直接进入聊天，否则打开咨询产品页
     */
    public void handlerOnlineConsult(String lawyerId, String imUsername) {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity();
            return;
        }
        new CheckChatStatusPresenter(context).isConsultTeamMember(lawyerId, imUsername, 0);
    }

    /**
     * 下单咨询：打开律师的咨询产品页并选中对应方式
     *
     * @param type 咨询方式（1：电话，2：视频，3：预约）
     */
    public void goConsultOrder(String lawyerId, int type) {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity();
            return;
        }
        ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud()
                        + "/#/pages/consultation-products/index?lawyerId=" + lawyerId + "&tabIndex=" + type)
                .navigation();
    }
}
