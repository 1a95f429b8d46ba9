package com.bm.ltlq.revision.view.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.PersonAccountVo;
import com.bm.law.firm.mode.vo.ResourceVo;
import com.bm.law.firm.mode.vo.VipLevelVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.databinding.FragmentMyLtBinding;
import com.bm.ltlq.revision.databinding.LayoutMyLawyerBinding;
import com.bm.ltlq.revision.presenter.MyLtPresenter;
import com.bm.ltlq.revision.view.adapter.MyBannerAdapter;
import com.bm.tencent.meeting.MeetingManager;
import com.company.office.presenter.OfficePresenter;
import com.custom.banner.indicator.CircleIndicator;
import com.lib.base.util.AppUtil;
import com.lib.base.util.NumberUtil;
import com.lib.base.view.BaseFragment;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.lib.scan.qrcode.ScanUtil;
import com.rennolix.xun.ChatManager;
import com.taltarex.presenter.SettingPresenter;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 tab of the personal main screen: the user card (avatar, name, balance, favourites, follows),
 * the member card, the banner, my lawyer (LayoutMyLawyerBinding in lastServiceContainerLL, filled
 * by MyLtPresenter) and the entries of the page. Logged out, the login guide replaces the user
 * card and the counts show "-". Loads on resume, pull-to-refresh and the tab's refresh event.
 */
public class MyLtFragment extends BaseFragment<FragmentMyLtBinding> implements View.OnClickListener {

    /**
     * Banner position of this page, named like the other tab banners (ZhongHuiAPP-HOME-*-BANNER).
     */
    private static final String BANNER_CODE = "ZhongHuiAPP-HOME-MY-BANNER";

    private LawFirmPresenter lawFirmPresenter;
    private OfficePresenter officePresenter;
    private SettingPresenter settingPresenter;
    private MyLtPresenter myLtPresenter;
    private LayoutMyLawyerBinding myLawyerBinding;

    @Override
    public void initViewAndData() {
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The cards of the earlier page stay out of sight; their values are still kept up to date.
        viewBinding.ltOldUserCard.setVisibility(View.GONE);
        viewBinding.ltOldOtherGrid.setVisibility(View.GONE);
        viewBinding.ltOldPermissionCenterCard.setVisibility(View.GONE);
        viewBinding.ltMyGuideTitleTv.setText("您还未登录");
        viewBinding.ltMyGuideDescTv.setText("登录后查看您的会员权益、收藏与服务");
        viewBinding.ltMyGuideLoginBtn.setText("立即登录");
        viewBinding.clickLoginTV.setText("点击登录");

        lawFirmPresenter = new LawFirmPresenter(context);
        officePresenter = new OfficePresenter(context);
        settingPresenter = new SettingPresenter(context);
        myLtPresenter = new MyLtPresenter(context);

        myLawyerBinding = LayoutMyLawyerBinding.inflate(getLayoutInflater(), viewBinding.lastServiceContainerLL, true);

        viewBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new MyBannerAdapter(context, new ArrayList<ResourceVo.DetailBean>()))
                .setIndicator(new CircleIndicator(context));

        initClick();

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                checkNetworkAndLoadData();
            }
        });
        viewBinding.networkView.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("网络不可用，请检查网络状态");
                    return;
                }
                checkNetworkAndLoadData();
            }
        });

        EventBus.getDefault().register(this);
    }

    private void initClick() {
        View[] clickViews = {
                viewBinding.scanIV, viewBinding.settingIV, viewBinding.msgRL, viewBinding.personPageLL,
                viewBinding.ltMyProfileCard, viewBinding.ltMyAvatarFl, viewBinding.headerIV,
                viewBinding.ltMyGuideLoginBtn, viewBinding.ltMyLoginGuideCard, viewBinding.clickLoginTV,
                viewBinding.ltMyBalanceColumn,
                viewBinding.ltMyCollectColumn, viewBinding.collectNumLL,
                viewBinding.ltMyFollowColumn, viewBinding.focusNumLL,
                viewBinding.ltMyMemberCard, viewBinding.memberCenterLL,
                viewBinding.ltMyOtherOrders, viewBinding.myOrderLL,
                viewBinding.ltMyOtherServiceRecord, viewBinding.helpCenterLL,
                viewBinding.videoMeetingLL, viewBinding.contactRecordsLL
        };
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNetworkAndLoadData();
    }

    /**
     * Online the page is shown and loaded; offline the network view takes its place and nothing is
     * asked.
     */
    private void checkNetworkAndLoadData() {
        if (NetworkUtils.isConnected()) {
            viewBinding.networkView.setVisibility(View.GONE);
            viewBinding.scrollView.setVisibility(View.VISIBLE);
            loadData();
        } else {
            viewBinding.swipeRefreshLayout.setRefreshing(false);
            viewBinding.networkView.setVisibility(View.VISIBLE);
            viewBinding.scrollView.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        getBanner();
        myLtPresenter.getMyLawyer(officePresenter, myLawyerBinding.lawyerCardNoData, myLawyerBinding.lawyerCard);
        showMsgCircle();
        if (UserManager.getInstance().isLogin()) {
            viewBinding.ltMyLoggedContainer.setVisibility(View.VISIBLE);
            viewBinding.ltMyLoginGuideContainer.setVisibility(View.GONE);
            viewBinding.clickLoginTV.setVisibility(View.GONE);
            viewBinding.userInfoLL.setVisibility(View.VISIBLE);
            String userId = UserManager.getInstance().getUserId();
            getUserInfo(userId);
            getScore(userId);
            getCollectCount(userId);
            getVipLevel();
        } else {
            viewBinding.swipeRefreshLayout.setRefreshing(false);
            viewBinding.ltMyLoggedContainer.setVisibility(View.GONE);
            viewBinding.ltMyLoginGuideContainer.setVisibility(View.VISIBLE);
            viewBinding.clickLoginTV.setVisibility(View.VISIBLE);
            viewBinding.userInfoLL.setVisibility(View.GONE);
            showUser(null);
            viewBinding.ltMyBalanceValueTv.setText("-");
            viewBinding.totalScoreTV.setText("-");
            viewBinding.ltMyCollectValueTv.setText("-");
            viewBinding.collectNumTV.setText("-");
            viewBinding.ltMyMemberTitleTv.setText("开通会员");
            viewBinding.levelVipTV.setText("");
            viewBinding.ltMyMemberActionTv.setText("立即开通");
        }
    }

    private void getBanner() {
        lawFirmPresenter.getBannerList(BANNER_CODE, new RequestListener<ResourceVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ResourceVo> result) {
                List<ResourceVo.DetailBean> detail = result.getData() == null ? null : result.getData().getDetail();
                if (detail != null && !detail.isEmpty()) {
                    viewBinding.banner.setVisibility(View.VISIBLE);
                    viewBinding.banner.setDatas(detail);
                } else {
                    viewBinding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                viewBinding.banner.setVisibility(View.GONE);
            }
        });
    }

    private void getUserInfo(String userId) {
        showUser(UserManager.getInstance().queryLoginUser());
        officePresenter.getUserInfo(false, userId, false, new RequestListener<UserVo>() {
            @Override
            public void onRequestSuccess(RequestResult<UserVo> result) {
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                if (result.getData() != null) {
                    showUser(result.getData());
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The user card in both its forms; null shows the defaults of a logged-out page.
     */
    private void showUser(UserVo userVo) {
        if (userVo == null) {
            viewBinding.ltMyAvatarIv.setImageResource(R.drawable.icon_user_header_default);
            viewBinding.headerIV.setImageResource(R.drawable.icon_user_header_default);
            viewBinding.ltMyNameTv.setText("");
            viewBinding.nameTV.setText("");
            viewBinding.conceptTV.setText("");
            viewBinding.ltMyFollowValueTv.setText("-");
            viewBinding.focusNumTV.setText("-");
            return;
        }
        AppUtil.loadHeadImage(context, userVo.getAvatar(), viewBinding.ltMyAvatarIv);
        AppUtil.loadHeadImage(context, userVo.getAvatar(), viewBinding.headerIV);
        viewBinding.ltMyNameTv.setText(userVo.getName());
        viewBinding.nameTV.setText(userVo.getName());
        viewBinding.conceptTV.setText(userVo.getIntroduction());
        String followNum = userVo.getFollowNum() == null ? "0" : userVo.getFollowNum();
        viewBinding.ltMyFollowValueTv.setText(followNum);
        viewBinding.focusNumTV.setText(followNum);
    }

    private void getScore(String userId) {
        lawFirmPresenter.getPersonalAccountDetail(false, userId, new RequestListener<PersonAccountVo>() {
            @Override
            public void onRequestSuccess(RequestResult<PersonAccountVo> result) {
                PersonAccountVo account = result.getData();
                if (account != null && account.getTotalMoney() != null) {
                    String money = NumberUtil.convertDoubleToMoney(account.getTotalMoney().getCent());
                    viewBinding.ltMyBalanceValueTv.setText(money);
                    viewBinding.totalScoreTV.setText(money);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The number of the user's favourite folders (open and private alike, isOpen -1).
     */
    private void getCollectCount(String userId) {
        settingPresenter.getCollectList(false, userId, -1, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                int size = result.getData() instanceof List ? ((List<?>) result.getData()).size() : 0;
                viewBinding.ltMyCollectValueTv.setText(String.valueOf(size));
                viewBinding.collectNumTV.setText(String.valueOf(size));
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * A member sees the name of the member level; anyone else the invitation to join.
     */
    private void getVipLevel() {
        lawFirmPresenter.getVipLevelNew(new RequestListener<VipLevelVo>() {
            @Override
            public void onRequestSuccess(RequestResult<VipLevelVo> result) {
                VipLevelVo info = result.getData();
                if (info != null && info.getMemberType() != null) {
                    viewBinding.ltMyMemberTitleTv.setText(info.getMemberType().getDesc());
                    viewBinding.levelVipTV.setText(info.getMemberType().getDesc());
                    viewBinding.ltMyMemberActionTv.setText("查看权益");
                } else {
                    viewBinding.ltMyMemberTitleTv.setText("开通会员");
                    viewBinding.levelVipTV.setText("");
                    viewBinding.ltMyMemberActionTv.setText("立即开通");
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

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
        // The settings page and the login buttons are open to everyone; every other entry asks a
        // logged-out user to log in first.
        if (id == R.id.settingIV) {
            ARouter.getInstance().build("/app/VersionUserSettingActivity").navigation();
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity();
            return;
        }
        String userId = UserManager.getInstance().getUserId();
        if (id == R.id.scanIV) {
            ScanUtil.startScanWithPermission(context);
        } else if (id == R.id.msgRL || id == R.id.contactRecordsLL) {
            ChatManager.getInstance().startConversationActivity(context, "咨询记录");
        } else if (id == R.id.personPageLL || id == R.id.lt_my_profile_card) {
            ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                    .withString("userId", userId)
                    .withInt("userIdentity", 2)
                    .navigation();
        } else if (id == R.id.lt_my_avatar_fl || id == R.id.headerIV) {
            AppUtil.openEditPersonInfo();
        } else if (id == R.id.lt_my_balance_column) {
            openH5("/#/pages/office/integral-center?userId=" + userId + "&roleType=4");
        } else if (id == R.id.lt_my_collect_column || id == R.id.collectNumLL) {
            ARouter.getInstance().build("/setting/MyCollectsActivity")
                    .withString("userId", userId)
                    .withInt("isOpen", -1)
                    .navigation();
        } else if (id == R.id.lt_my_follow_column || id == R.id.focusNumLL) {
            openH5("/#/pages/office/followList?userId=" + userId + "&userRole=personal");
        } else if (id == R.id.lt_my_member_card || id == R.id.memberCenterLL) {
            openH5("/#/pages/memberCenter/memberCenter");
        } else if (id == R.id.lt_my_other_orders || id == R.id.myOrderLL) {
            ARouter.getInstance().build("/ltsqNew/LTMyOrderActivity").navigation();
        } else if (id == R.id.lt_my_other_service_record) {
            ARouter.getInstance().build("/setting/ServiceRecordsActivity").navigation();
        } else if (id == R.id.helpCenterLL) {
            ARouter.getInstance().build("/ltsqNew/HelpCenterActivity").navigation();
        } else if (id == R.id.videoMeetingLL) {
            MeetingManager.getInstance().enterMainMeetingActivity(context);
        }
    }

    private void openH5(String path) {
        ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + path)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        String tag = eventBusVo.getTag();
        if ("刷新tab法治家园".equals(tag) || "登录成功".equals(tag) || "侧边栏退出登录".equals(tag)
                || "您的帐号已在其它终端登录".equals(tag) || "network_state".equals(tag)) {
            checkNetworkAndLoadData();
        } else if ("滚动tab法治家园顶部".equals(tag)) {
            viewBinding.scrollView.smoothScrollTo(0, 0);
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
