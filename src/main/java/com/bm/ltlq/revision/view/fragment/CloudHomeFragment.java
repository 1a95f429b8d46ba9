package com.bm.ltlq.revision.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.databinding.FragmentLtHomeAnimationBinding;
import com.bm.ltlq.revision.presenter.LtHomeLogoPresenter;
import com.bm.ltlq.revision.view.adapter.LogoLawyerAdapter;
import com.company.office.presenter.OfficePresenter;
import com.lib.base.util.AppUtil;
import com.lib.base.view.BaseFragment;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.rennolix.xun.ChatManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 of the company main screen (the lawyer logo home): the logo tiles with the logo banner, the
 * service-type banner, the column-article banner and the duty lawyers, under a bar with the user,
 * search and messages. The tiles, banners and lawyer list are run by LtHomeLogoPresenter (banner
 * codes LAWYER_*). Loads on resume, pull-to-refresh and the tab's refresh event.
 */
public class CloudHomeFragment extends BaseFragment<FragmentLtHomeAnimationBinding> implements View.OnClickListener {

    private LawFirmPresenter lawFirmPresenter;
    private OfficePresenter officePresenter;
    private LtHomeLogoPresenter logoPresenter;
    private LogoLawyerAdapter logoLawyerAdapter;

    @Override
    public void initViewAndData() {
        viewBinding.toolbar.setPadding(viewBinding.toolbar.getPaddingLeft(),
                BarUtils.getStatusBarHeight() + viewBinding.toolbar.getPaddingTop(),
                viewBinding.toolbar.getPaddingRight(), viewBinding.toolbar.getPaddingBottom());

        lawFirmPresenter = new LawFirmPresenter(context);
        officePresenter = new OfficePresenter(context);
        logoPresenter = new LtHomeLogoPresenter(context);
        viewBinding.loginTV.setText("登录");

        logoLawyerAdapter = new LogoLawyerAdapter();
        viewBinding.dutyLawyerRV.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.dutyLawyerRV.setNestedScrollingEnabled(false);
        viewBinding.dutyLawyerRV.setAdapter(logoLawyerAdapter);

        initClick();

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page has no further pages; the footer only slides back.
                refreshLayout.finishLoadMore();
            }
        });

        EventBus.getDefault().register(this);
    }

    private void initClick() {
        viewBinding.logoLayout.logoLL1.setOnClickListener(this);
        viewBinding.logoLayout.logoLL2.setOnClickListener(this);
        viewBinding.logoLayout.logoLL3.setOnClickListener(this);
        viewBinding.logoLayout.logoLL4.setOnClickListener(this);
        viewBinding.logoLayout.logoLL5.setOnClickListener(this);
        viewBinding.logoLayout.logoLL6.setOnClickListener(this);
        viewBinding.logoLayout.logoLL7.setOnClickListener(this);
        viewBinding.logoLayout.logoLL8.setOnClickListener(this);
        viewBinding.logoLayout.logoBannerIV.setOnClickListener(this);
        viewBinding.serviceTypeBannerIV.setOnClickListener(this);
        viewBinding.articleConsultIV.setOnClickListener(this);
        viewBinding.headerIV.setOnClickListener(this);
        viewBinding.loginTV.setOnClickListener(this);
        viewBinding.searchIV.setOnClickListener(this);
        viewBinding.msgRL.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        showUser();
        showMsgCircle();
        logoPresenter.showLogoBanner(lawFirmPresenter, viewBinding.logoLayout.logoBannerIV);
        logoPresenter.showServiceTypeBanner(lawFirmPresenter, viewBinding.serviceTypeBannerIV);
        logoPresenter.showArticleBanner(lawFirmPresenter, viewBinding.articleConsultIV);
        logoPresenter.getDutyLawyer(lawFirmPresenter, logoLawyerAdapter, viewBinding.dutyLawyerLL);
    }

    /**
     * Logged in: the stored user's avatar and name, refreshed from the user data; logged out: the
     * default avatar and the login button.
     */
    private void showUser() {
        if (!UserManager.getInstance().isLogin()) {
            viewBinding.headerIV.setImageResource(R.drawable.icon_user_header_default);
            viewBinding.nameTV.setVisibility(View.GONE);
            viewBinding.loginTV.setVisibility(View.VISIBLE);
            return;
        }
        viewBinding.loginTV.setVisibility(View.GONE);
        viewBinding.nameTV.setVisibility(View.VISIBLE);
        UserVo loginUser = UserManager.getInstance().queryLoginUser();
        viewBinding.nameTV.setText(loginUser.getName());
        AppUtil.loadHeadImage(context, loginUser.getAvatar(), viewBinding.headerIV);
        officePresenter.getUserInfo(false, UserManager.getInstance().getUserId(), false, new RequestListener<UserVo>() {
            @Override
            public void onRequestSuccess(RequestResult<UserVo> result) {
                UserVo userVo = result.getData();
                if (userVo != null && viewBinding != null) {
                    viewBinding.nameTV.setText(userVo.getName());
                    AppUtil.loadHeadImage(context, userVo.getAvatar(), viewBinding.headerIV);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
            }
        });
    }

    /**
     * The red point shows while the IM has unread messages; logged out it is hidden.
     */
    private void showMsgCircle() {
        if (!UserManager.getInstance().isLogin()) {
            viewBinding.redPointMsgTV.setVisibility(View.INVISIBLE);
            return;
        }
        ChatManager.getInstance().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                viewBinding.redPointMsgTV.setVisibility(count != null && count > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.logoLL1 || id == R.id.logoLL2 || id == R.id.logoLL3 || id == R.id.logoLL4
                || id == R.id.logoLL5 || id == R.id.logoLL6 || id == R.id.logoLL7 || id == R.id.logoLL8) {
            logoPresenter.clickLogo(v);
        } else if (id == R.id.logoBannerIV) {
            logoPresenter.clickLogoBanner();
        } else if (id == R.id.serviceTypeBannerIV) {
            logoPresenter.clickServiceTypeBanner();
        } else if (id == R.id.articleConsultIV) {
            logoPresenter.clickArticleBanner();
        } else if (id == R.id.headerIV) {
            AppUtil.openEditPersonInfo();
        } else if (id == R.id.loginTV) {
            UserManager.goLoginActivity();
        } else if (id == R.id.searchIV) {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/search-content/search-content")
                    .navigation();
        } else if (id == R.id.msgRL) {
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity();
                return;
            }
            ChatManager.getInstance().startConversationActivity(context, "咨询记录");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        String tag = eventBusVo.getTag();
        if ("刷新tab首页".equals(tag) || "登录成功".equals(tag) || "侧边栏退出登录".equals(tag)
                || "您的帐号已在其它终端登录".equals(tag)) {
            loadData();
        } else if ("接收新的腾讯消息".equals(tag)) {
            showMsgCircle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
