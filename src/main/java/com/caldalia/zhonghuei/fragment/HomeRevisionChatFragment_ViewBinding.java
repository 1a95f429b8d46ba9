/*
 * Wires a HomeRevisionChatFragment to its inflated layout with ButterKnife. The constructor looks
 * up each view by resource id under the given root and stores many of them in the fragment's
 * fields. It also attaches debounced click listeners that forward to the fragment's handler
 * methods. Views that carry a listener are also kept in this object's private fields so the
 * listeners can be detached later. unbind() reverses the work: it clears the fragment's view
 * fields, removes every listener it set and drops its own references, and it throws if called a
 * second time.
 */
package com.caldalia.zhonghuei.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.utils.HoverScrollView;
import com.caldalia.zhonghuei.view.BannerView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Implements Unbinder so the fragment can hold this object and release every binding through one
 * unbind() call.
 */
public class HomeRevisionChatFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and nulled by unbind(), which treats null as
   * the sign that the bindings were already cleared.
   */
  private HomeRevisionChatFragment target;

  /**
   * Each private View field below holds a view that got a click listener, so unbind() can call
   * setOnClickListener(null) on it. For net_load, img_home_phone, img_home_order and the baozhang,
   * weituo, weiquan, yuyue and all layouts, no fragment field is set, so these fields are the only
   * reference this class keeps to them.
   */
  private View frChatIvPersonView;

  private View frChatIvKefuDialogView;

  private View versionHomeTopZixunIconView;

  private View versionHomeTopVoiceIconView;

  private View versionHomeTopVideoIconView;

  private View versionHomeTopYuyueIconView;

  private View frChatIvXiaoxiView;

  private View white1View;

  private View white2View;

  private View white3View;

  private View white4View;

  private View versionHomeChatVideoLayoutView;

  private View versionHomeChatZixuLayoutView;

  private View dynamicMoreView;

  private View homeVideoView;

  private View versionHomeChatVoiceLayoutView;

  private View homeSixZhlsView;

  private View homeSixFwlyView;

  private View homeSixJjfaView;

  private View homeSixFlbzView;

  private View homeSixZxwtView;

  private View homeSixGywqView;

  private View versionHomeLoginView;

  private View netLoadView;

  private View versionHomeChatBaozhangLayoutView;

  private View versionHomeChatWeituoLayoutView;

  private View versionHomeChatWeiquanLayoutView;

  private View imgHomePhoneView;

  private View imgHomeOrderView;

  private View versionHomeChatYuyueLayoutView;

  private View versionHomeChatAllLayoutView;

  /**
   * source is the root every lookup searches, so it must be the inflated hierarchy that contains
   * all these ids.
   */
  public HomeRevisionChatFragment_ViewBinding(final HomeRevisionChatFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: the view is found, cast into a fragment field where
    // one exists, remembered in a private field, then given its listener.
    View view;
    // Optional lookups assign null instead of failing when the id is absent under source, so the
    // fragment must null-check fields bound this way. The quoted text only names the field in
    // error messages, such as when the found view has the wrong type.
    target.home_zxdt_linear = Utils.findOptionalViewAsType(source, R.id.home_zxdt_linear, "field 'home_zxdt_linear'", LinearLayout.class);
    target.home_banner = Utils.findOptionalViewAsType(source, R.id.home_banner, "field 'home_banner'", BannerView.class);
    target.frChatIvBgImg = Utils.findOptionalViewAsType(source, R.id.fr_chat_iv_bgImg, "field 'frChatIvBgImg'", ImageView.class);
    target.tvStatusBar = Utils.findOptionalViewAsType(source, R.id.tv_StatusBar, "field 'tvStatusBar'", TextView.class);
    // A required lookup stops binding with an exception if the id is missing, so every view that
    // gets a listener is non-null afterwards. unbind() relies on this when it detaches listeners
    // without null checks.
    view = Utils.findRequiredView(source, R.id.fr_chat_iv_person, "method 'onFrChatIvPersonClicked'");
    // castView converts the found View to the field's declared type, so a layout that uses a
    // different widget for this id fails here rather than at first use.
    target.frChatIvPerson = Utils.castView(view, R.id.fr_chat_iv_person, "field 'frChatIvPerson'", QMUIRadiusImageView.class);
    // Stored here as well as on the fragment because unbind() clears the fragment field before it
    // detaches the listener.
    frChatIvPersonView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches the handler once; doClick runs only for the accepted
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call goes through the final constructor parameter, not this.target, so the handler
        // still reaches the fragment after unbind() nulls the field; only removing the listener in
        // unbind() stops it.
        target.onFrChatIvPersonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_chat_iv_kefuDialog, "method 'onFrChatIvKefuDialogClicked'");
    target.frChatIvKefuDialog = Utils.castView(view, R.id.fr_chat_iv_kefuDialog, "field 'frChatIvKefuDialog'", ImageView.class);
    frChatIvKefuDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatIvKefuDialogClicked();
      }
    });
    // Bound optionally and given no listener here, so any click handling for the search icon has
    // to be set up by the fragment itself.
    target.version_chat_iv_search = Utils.findOptionalViewAsType(source, R.id.version_chat_iv_search, "field 'version_chat_iv_search'", ImageView.class);
    // chatOnline is wired to two views, this top icon and version_home_chat_zixu_layout, so a
    // change to it affects both entry points.
    view = Utils.findRequiredView(source, R.id.version_home_top_zixun_icon, "method 'chatOnline'");
    target.version_home_top_zixun_icon = Utils.castView(view, R.id.version_home_top_zixun_icon, "field 'version_home_top_zixun_icon'", ImageView.class);
    versionHomeTopZixunIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatOnline();
      }
    });
    // callPhone is wired to three views: this top voice icon, version_home_chat_voice_layout and
    // img_home_phone.
    view = Utils.findRequiredView(source, R.id.version_home_top_voice_icon, "method 'callPhone'");
    target.version_home_top_voice_icon = Utils.castView(view, R.id.version_home_top_voice_icon, "field 'version_home_top_voice_icon'", ImageView.class);
    versionHomeTopVoiceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    // videoCall is wired to three views: this top video icon, version_home_chat_video_layout and
    // home_video.
    view = Utils.findRequiredView(source, R.id.version_home_top_video_icon, "method 'videoCall'");
    target.version_home_top_video_icon = Utils.castView(view, R.id.version_home_top_video_icon, "field 'version_home_top_video_icon'", ImageView.class);
    versionHomeTopVideoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoCall();
      }
    });
    // interView is wired to three views: this top icon, img_home_order and
    // version_home_chat_yuyue_layout.
    view = Utils.findRequiredView(source, R.id.version_home_top_yuyue_icon, "method 'interView'");
    target.version_home_top_yuyue_icon = Utils.castView(view, R.id.version_home_top_yuyue_icon, "field 'version_home_top_yuyue_icon'", ImageView.class);
    versionHomeTopYuyueIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interView();
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_chat_iv_xiaoxi, "method 'onFrChatIvXiaoxiClicked'");
    target.frChatIvXiaoxi = Utils.castView(view, R.id.fr_chat_iv_xiaoxi, "field 'frChatIvXiaoxi'", ImageView.class);
    frChatIvXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatIvXiaoxiClicked();
      }
    });
    target.frChatRlTitleBar = Utils.findOptionalViewAsType(source, R.id.fr_chat_rl_titleBar, "field 'frChatRlTitleBar'", RelativeLayout.class);
    target.frChatTvHeight = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_height, "field 'frChatTvHeight'", TextView.class);
    target.frChatLlHeight = Utils.findOptionalViewAsType(source, R.id.fr_chat_ll_height, "field 'frChatLlHeight'", LinearLayout.class);
    target.frChatRlZhlsImg = Utils.findOptionalViewAsType(source, R.id.fr_chat_rl_zhlsImg, "field 'frChatRlZhlsImg'", RelativeLayout.class);
    target.version_home_top_icon_layout = Utils.findOptionalViewAsType(source, R.id.version_home_top_icon_layout, "field 'version_home_top_icon_layout'", LinearLayout.class);
    // white_1 to white_4 each call their own handler, onWhite1Clicked through onWhite4Clicked,
    // rather than one shared method that is passed the view.
    view = Utils.findRequiredView(source, R.id.white_1, "method 'onWhite1Clicked'");
    target.white1 = Utils.castView(view, R.id.white_1, "field 'white1'", QMUIRadiusImageView.class);
    white1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhite1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.white_2, "method 'onWhite2Clicked'");
    target.white2 = Utils.castView(view, R.id.white_2, "field 'white2'", QMUIRadiusImageView.class);
    white2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhite2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.white_3, "method 'onWhite3Clicked'");
    target.white3 = Utils.castView(view, R.id.white_3, "field 'white3'", QMUIRadiusImageView.class);
    white3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhite3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.white_4, "method 'onWhite4Clicked'");
    target.white4 = Utils.castView(view, R.id.white_4, "field 'white4'", QMUIRadiusImageView.class);
    white4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhite4Clicked();
      }
    });
    // Optional and required lookups are interleaved, but each lookup is independent of the others,
    // so their order has no effect on the result.
    target.frChatLlCanaddayout = Utils.findOptionalViewAsType(source, R.id.fr_chat_ll_canaddayout, "field 'frChatLlCanaddayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.version_home_chat_video_layout, "method 'videoCall'");
    target.version_home_chat_video_layout = Utils.castView(view, R.id.version_home_chat_video_layout, "field 'version_home_chat_video_layout'", LinearLayout.class);
    versionHomeChatVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoCall();
      }
    });
    target.frChatLlScrolllayout = Utils.findOptionalViewAsType(source, R.id.fr_chat_ll_scrolllayout, "field 'frChatLlScrolllayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.version_home_chat_zixu_layout, "method 'chatOnline'");
    target.version_home_chat_zixu_layout = Utils.castView(view, R.id.version_home_chat_zixu_layout, "field 'version_home_chat_zixu_layout'", LinearLayout.class);
    versionHomeChatZixuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatOnline();
      }
    });
    target.frChatTvZhls = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_zhls, "field 'frChatTvZhls'", TextView.class);
    target.frChatTvFlgl = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_flgl, "field 'frChatTvFlgl'", TextView.class);
    target.frChatTvFlbz = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_flbz, "field 'frChatTvFlbz'", TextView.class);
    target.frChatTvZxzx = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_zxzx, "field 'frChatTvZxzx'", TextView.class);
    target.frChatTvCpfw = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_cpfw, "field 'frChatTvCpfw'", TextView.class);
    target.frChatTvJjfa = Utils.findOptionalViewAsType(source, R.id.fr_chat_tv_jjfa, "field 'frChatTvJjfa'", TextView.class);
    target.frChatLlSix = Utils.findOptionalViewAsType(source, R.id.fr_chat_ll_six, "field 'frChatLlSix'", LinearLayout.class);
    // The list and the scroll view below are bound optionally, so a layout without them leaves
    // these fields null instead of failing.
    target.home_chat_rv = Utils.findOptionalViewAsType(source, R.id.home_chat_rv, "field 'home_chat_rv'", RecyclerView.class);
    target.frChatSvScrollView = Utils.findOptionalViewAsType(source, R.id.fr_chat_sv_scrollView, "field 'frChatSvScrollView'", HoverScrollView.class);
    target.contentView = Utils.findOptionalViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
    target.badNetSec = Utils.findOptionalViewAsType(source, R.id.bad_net_sec, "field 'badNetSec'", FrameLayout.class);
    target.netImage = Utils.findOptionalViewAsType(source, R.id.net_image, "field 'netImage'", ImageView.class);
    // The field name and resource id differ here: home_enter_office is bound to
    // R.id.home_enter_office_new. The same applies to home_chat_head, home_chat_name,
    // home_chat_organization and home_field, so renaming an id means editing the R.id reference,
    // not the field.
    target.home_enter_office = Utils.findOptionalViewAsType(source, R.id.home_enter_office_new, "field 'home_enter_office'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_more, "method 'onDynamicMoreClicked'");
    target.dynamic_more = Utils.castView(view, R.id.dynamic_more, "field 'dynamic_more'", TextView.class);
    dynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDynamicMoreClicked();
      }
    });
    target.home_chat_phone = Utils.findOptionalViewAsType(source, R.id.home_chat_phone, "field 'home_chat_phone'", LinearLayout.class);
    target.home_interview = Utils.findOptionalViewAsType(source, R.id.home_interview, "field 'home_interview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_video, "method 'videoCall'");
    target.home_video = Utils.castView(view, R.id.home_video, "field 'home_video'", LinearLayout.class);
    homeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoCall();
      }
    });
    target.home_online = Utils.findOptionalViewAsType(source, R.id.home_online, "field 'home_online'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.version_home_chat_voice_layout, "method 'callPhone'");
    target.version_home_chat_voice_layout = Utils.castView(view, R.id.version_home_chat_voice_layout, "field 'version_home_chat_voice_layout'", LinearLayout.class);
    versionHomeChatVoiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    target.home_chat_head = Utils.findOptionalViewAsType(source, R.id.home_chat_head_new, "field 'home_chat_head'", CircleImageView.class);
    target.home_chat_name = Utils.findOptionalViewAsType(source, R.id.home_chat_name_new, "field 'home_chat_name'", TextView.class);
    target.home_chat_organization = Utils.findOptionalViewAsType(source, R.id.home_chat_organization_new, "field 'home_chat_organization'", TextView.class);
    target.home_field = Utils.findOptionalViewAsType(source, R.id.home_chat_field_new, "field 'home_field'", TextView.class);
    target.home_chat_work = Utils.findOptionalViewAsType(source, R.id.home_chat_work, "field 'home_chat_work'", TextView.class);
    target.home_chat_agent = Utils.findOptionalViewAsType(source, R.id.home_chat_agent, "field 'home_chat_agent'", TextView.class);
    target.home_chat_service = Utils.findOptionalViewAsType(source, R.id.home_chat_service, "field 'home_chat_service'", TextView.class);
    target.home_chat_iscompy_new = Utils.findOptionalViewAsType(source, R.id.home_chat_iscompy_new, "field 'home_chat_iscompy_new'", TextView.class);
    target.home_lawyer_lineicon = Utils.findOptionalViewAsType(source, R.id.home_lawyer_lineicon, "field 'home_lawyer_lineicon'", ImageView.class);
    target.home_lawyer_linestatus = Utils.findOptionalViewAsType(source, R.id.home_lawyer_linestatus, "field 'home_lawyer_linestatus'", TextView.class);
    // Each of the six grid icons runs two handlers per accepted click. The specific handler runs
    // first, then onSixViewClick receives the clicked view, so the shared handler can tell which
    // icon was pressed and sees the specific handler's effects.
    view = Utils.findRequiredView(source, R.id.home_six_zhls, "method 'onFrChatTvZhlsClicked' and method 'onSixViewClick'");
    target.home_six_zhls = Utils.castView(view, R.id.home_six_zhls, "field 'home_six_zhls'", ImageView.class);
    homeSixZhlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvZhlsClicked();
        // p0 is the clicked view itself, the same object kept in homeSixZhlsView, so
        // onSixViewClick can compare it or read its id.
        target.onSixViewClick(p0);
      }
    });
    // The icon-to-handler pairing is fixed here. home_six_fwly calls onFrChatTvFlglClicked,
    // home_six_jjfa calls onFrChatTvFlbzClicked, home_six_flbz calls onFrChatTvZxzxClicked,
    // home_six_zxwt calls onFrChatTvCpfwClicked and home_six_gywq calls onFrChatTvJjfaClicked.
    view = Utils.findRequiredView(source, R.id.home_six_fwly, "method 'onFrChatTvFlglClicked' and method 'onSixViewClick'");
    target.home_six_fwly = Utils.castView(view, R.id.home_six_fwly, "field 'home_six_fwly'", ImageView.class);
    homeSixFwlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvFlglClicked();
        target.onSixViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_six_jjfa, "method 'onFrChatTvFlbzClicked' and method 'onSixViewClick'");
    target.home_six_jjfa = Utils.castView(view, R.id.home_six_jjfa, "field 'home_six_jjfa'", ImageView.class);
    homeSixJjfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvFlbzClicked();
        target.onSixViewClick(p0);
      }
    });
    // onFrChatTvZxzxClicked is also reached from version_home_chat_baozhang_layout without the
    // onSixViewClick call, so logic that must run for both entry points belongs in the specific
    // handler.
    view = Utils.findRequiredView(source, R.id.home_six_flbz, "method 'onFrChatTvZxzxClicked' and method 'onSixViewClick'");
    target.home_six_flbz = Utils.castView(view, R.id.home_six_flbz, "field 'home_six_flbz'", ImageView.class);
    homeSixFlbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvZxzxClicked();
        target.onSixViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_six_zxwt, "method 'onFrChatTvCpfwClicked' and method 'onSixViewClick'");
    target.home_six_zxwt = Utils.castView(view, R.id.home_six_zxwt, "field 'home_six_zxwt'", ImageView.class);
    homeSixZxwtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvCpfwClicked();
        target.onSixViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_six_gywq, "method 'onFrChatTvJjfaClicked' and method 'onSixViewClick'");
    target.home_six_gywq = Utils.castView(view, R.id.home_six_gywq, "field 'home_six_gywq'", ImageView.class);
    homeSixGywqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvJjfaClicked();
        target.onSixViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_home_login, "method 'onLoginClick'");
    target.version_home_login = Utils.castView(view, R.id.version_home_login, "field 'version_home_login'", TextView.class);
    versionHomeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.card_linear = Utils.findOptionalViewAsType(source, R.id.card_linear, "field 'card_linear'", RelativeLayout.class);
    target.zbls_linear = Utils.findOptionalViewAsType(source, R.id.zbls_linear, "field 'zbls_linear'", LinearLayout.class);
    // net_load is required and clickable but is not stored on the fragment; netLoadView is the
    // only reference, used by unbind() to detach reloadData.
    view = Utils.findRequiredView(source, R.id.net_load, "method 'reloadData'");
    netLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
    // This layout and the next two reuse the grid's specific handlers (Zxzx, Cpfw, Jjfa) but call
    // only that handler, not onSixViewClick.
    view = Utils.findRequiredView(source, R.id.version_home_chat_baozhang_layout, "method 'onFrChatTvZxzxClicked'");
    versionHomeChatBaozhangLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvZxzxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_home_chat_weituo_layout, "method 'onFrChatTvCpfwClicked'");
    versionHomeChatWeituoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvCpfwClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_home_chat_weiquan_layout, "method 'onFrChatTvJjfaClicked'");
    versionHomeChatWeiquanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrChatTvJjfaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home_phone, "method 'callPhone'");
    imgHomePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    // img_home_order and version_home_chat_yuyue_layout have no fragment field, so the fragment
    // cannot reach these views through this binding; their only connection is to interView.
    view = Utils.findRequiredView(source, R.id.img_home_order, "method 'interView'");
    imgHomeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interView();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_home_chat_yuyue_layout, "method 'interView'");
    versionHomeChatYuyueLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interView();
      }
    });
    // Calls the fragment's no-argument onClick(), which receives no view and so cannot tell which
    // view triggered it; in this binding only this layout calls it.
    view = Utils.findRequiredView(source, R.id.version_home_chat_all_layout, "method 'onClick'");
    versionHomeChatAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Releases the bindings: the fragment's fields are cleared first, then the listeners are removed
   * from the privately held views.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    HomeRevisionChatFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so this object stops keeping the fragment reachable
    // and any repeated call fails at the check above.
    this.target = null;

    // Every fragment field assigned in the constructor is reset here, including optional ones that
    // may already be null. A field added to the constructor must also be added here, or it keeps
    // pointing at the old view.
    target.home_zxdt_linear = null;
    target.home_banner = null;
    target.frChatIvBgImg = null;
    target.tvStatusBar = null;
    target.frChatIvPerson = null;
    target.frChatIvKefuDialog = null;
    target.version_chat_iv_search = null;
    target.version_home_top_zixun_icon = null;
    target.version_home_top_voice_icon = null;
    target.version_home_top_video_icon = null;
    target.version_home_top_yuyue_icon = null;
    target.frChatIvXiaoxi = null;
    target.frChatRlTitleBar = null;
    target.frChatTvHeight = null;
    target.frChatLlHeight = null;
    target.frChatRlZhlsImg = null;
    target.version_home_top_icon_layout = null;
    target.white1 = null;
    target.white2 = null;
    target.white3 = null;
    target.white4 = null;
    target.frChatLlCanaddayout = null;
    target.version_home_chat_video_layout = null;
    target.frChatLlScrolllayout = null;
    target.version_home_chat_zixu_layout = null;
    target.frChatTvZhls = null;
    target.frChatTvFlgl = null;
    target.frChatTvFlbz = null;
    target.frChatTvZxzx = null;
    target.frChatTvCpfw = null;
    target.frChatTvJjfa = null;
    target.frChatLlSix = null;
    target.home_chat_rv = null;
    target.frChatSvScrollView = null;
    target.contentView = null;
    target.badNetSec = null;
    target.netImage = null;
    target.home_enter_office = null;
    target.dynamic_more = null;
    target.home_chat_phone = null;
    target.home_interview = null;
    target.home_video = null;
    target.home_online = null;
    target.version_home_chat_voice_layout = null;
    target.home_chat_head = null;
    target.home_chat_name = null;
    target.home_chat_organization = null;
    target.home_field = null;
    target.home_chat_work = null;
    target.home_chat_agent = null;
    target.home_chat_service = null;
    target.home_chat_iscompy_new = null;
    target.home_lawyer_lineicon = null;
    target.home_lawyer_linestatus = null;
    target.home_six_zhls = null;
    target.home_six_fwly = null;
    target.home_six_jjfa = null;
    target.home_six_flbz = null;
    target.home_six_zxwt = null;
    target.home_six_gywq = null;
    target.version_home_login = null;
    target.card_linear = null;
    target.zbls_linear = null;

    // Listeners are detached through the private references because the fragment fields are
    // already null here and some views never had one. Each reference is non-null because a missing
    // required view would have thrown during construction.
    frChatIvPersonView.setOnClickListener(null);
    frChatIvPersonView = null;
    frChatIvKefuDialogView.setOnClickListener(null);
    frChatIvKefuDialogView = null;
    versionHomeTopZixunIconView.setOnClickListener(null);
    versionHomeTopZixunIconView = null;
    versionHomeTopVoiceIconView.setOnClickListener(null);
    versionHomeTopVoiceIconView = null;
    versionHomeTopVideoIconView.setOnClickListener(null);
    versionHomeTopVideoIconView = null;
    versionHomeTopYuyueIconView.setOnClickListener(null);
    versionHomeTopYuyueIconView = null;
    frChatIvXiaoxiView.setOnClickListener(null);
    frChatIvXiaoxiView = null;
    white1View.setOnClickListener(null);
    white1View = null;
    white2View.setOnClickListener(null);
    white2View = null;
    white3View.setOnClickListener(null);
    white3View = null;
    white4View.setOnClickListener(null);
    white4View = null;
    versionHomeChatVideoLayoutView.setOnClickListener(null);
    versionHomeChatVideoLayoutView = null;
    versionHomeChatZixuLayoutView.setOnClickListener(null);
    versionHomeChatZixuLayoutView = null;
    dynamicMoreView.setOnClickListener(null);
    dynamicMoreView = null;
    homeVideoView.setOnClickListener(null);
    homeVideoView = null;
    versionHomeChatVoiceLayoutView.setOnClickListener(null);
    versionHomeChatVoiceLayoutView = null;
    homeSixZhlsView.setOnClickListener(null);
    homeSixZhlsView = null;
    homeSixFwlyView.setOnClickListener(null);
    homeSixFwlyView = null;
    homeSixJjfaView.setOnClickListener(null);
    homeSixJjfaView = null;
    homeSixFlbzView.setOnClickListener(null);
    homeSixFlbzView = null;
    homeSixZxwtView.setOnClickListener(null);
    homeSixZxwtView = null;
    homeSixGywqView.setOnClickListener(null);
    homeSixGywqView = null;
    versionHomeLoginView.setOnClickListener(null);
    versionHomeLoginView = null;
    netLoadView.setOnClickListener(null);
    netLoadView = null;
    versionHomeChatBaozhangLayoutView.setOnClickListener(null);
    versionHomeChatBaozhangLayoutView = null;
    versionHomeChatWeituoLayoutView.setOnClickListener(null);
    versionHomeChatWeituoLayoutView = null;
    versionHomeChatWeiquanLayoutView.setOnClickListener(null);
    versionHomeChatWeiquanLayoutView = null;
    imgHomePhoneView.setOnClickListener(null);
    imgHomePhoneView = null;
    imgHomeOrderView.setOnClickListener(null);
    imgHomeOrderView = null;
    versionHomeChatYuyueLayoutView.setOnClickListener(null);
    versionHomeChatYuyueLayoutView = null;
    // The last listener is removed, and the object now holds no views and no fragment. Binding
    // again needs a new instance, since unbind() cannot be repeated on this one.
    versionHomeChatAllLayoutView.setOnClickListener(null);
    versionHomeChatAllLayoutView = null;
  }
}
