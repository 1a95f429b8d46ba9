package com.bm.ltlq.revision.presenter;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bm.ltlq.revision.model.vo.IconInfoVo;
import com.lib.config.EnvConfig;
import com.lib.presenter.BasePresenter;
import com.lib.provider.user.UserManager;

/**
 * 生活/事业权益图标的跳转
 * An icon without a menuId is a generic service type and opens its icon page by id and name; an
 * icon with a menuId opens the second-level list of that menu. label is the rights label the icon
 * row was loaded with.
 */
public class LifeCauseServicePresenter extends BasePresenter {

    public LifeCauseServicePresenter(Context context) {
        super(context);
    }

    public void navigationToPageByMenuId(IconInfoVo vo, int label) {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity();
            return;
        }
        String url;
        if (StringUtils.isTrimEmpty(vo.getMenuId())) {
            url = "/#/pages/life-cause-help/life-icon-page?serviceTypeId=" + Uri.encode(String.valueOf(vo.getId()))
                    + "&serviceTypeName=" + Uri.encode(vo.getName()) + "&label=" + label;
        } else {
            url = "/#/pages/life-cause-help/life-icon-secondPage?title=" + Uri.encode(vo.getName())
                    + "&type=" + Uri.encode(vo.getMenuId()) + "&label=" + label;
        }
        ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + url)
                .navigation();
    }
}
