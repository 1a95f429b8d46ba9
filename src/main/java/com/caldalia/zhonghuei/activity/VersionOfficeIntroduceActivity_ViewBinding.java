/*
 * Binds the views of the office-introduction screen to fields of a VersionOfficeIntroduceActivity
 * and wires seven clickable views to its single onViewClick handler. The constructor looks up each
 * view by resource id under a source view and writes the found view into the activity's fields.
 * The click views are also kept in this object's own fields. unbind reverses this work: it drops
 * the activity reference, nulls every bound field and detaches each listener, so it can run only
 * once.
 */
package com.caldalia.zhonghuei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.view.CustomViewPager;

public class VersionOfficeIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. It is null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private VersionOfficeIntroduceActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The other six view fields
   * below serve the same purpose.
   */
  private View introduceFollowView;

  private View homeOnlineView;

  private View homeVideoView;

  private View homeInterviewView;

  private View homeChatPhoneView;

  private View backIvView;

  private View introduceShareView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs; otherwise the required lookups throw.
   */
  public VersionOfficeIntroduceActivity_ViewBinding(VersionOfficeIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionOfficeIntroduceActivity_ViewBinding(final VersionOfficeIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is absent from the layout. Each of these activity
    // fields may therefore be null afterwards, and code using them must allow for that.
    target.introduce_office_name = Utils.findOptionalViewAsType(source, R.id.introduce_office_name, "field 'introduce_office_name'", TextView.class);
    target.introduce_title_view = Utils.findOptionalViewAsType(source, R.id.introduce_title_view, "field 'introduce_title_view'", TextView.class);
    target.introduce_title = Utils.findOptionalViewAsType(source, R.id.introduce_title, "field 'introduce_title'", RelativeLayout.class);
    // The field name and the resource id differ here and in the next two lines; the id decides
    // which view is bound.
    target.introduce_head = Utils.findOptionalViewAsType(source, R.id.home_chat_head, "field 'introduce_head'", ImageView.class);
    target.introduce_name = Utils.findOptionalViewAsType(source, R.id.home_chat_name, "field 'introduce_name'", TextView.class);
    target.introduce_organization = Utils.findOptionalViewAsType(source, R.id.home_chat_organization, "field 'introduce_organization'", TextView.class);
    // A required lookup throws if the id is missing, because a click handler must be attached. The
    // same view is then cast to TextView for the field, and the cast throws if the layout uses
    // another type.
    view = Utils.findRequiredView(source, R.id.introduce_follow, "method 'onViewClick'");
    target.introduce_follow = Utils.castView(view, R.id.introduce_follow, "field 'introduce_follow'", TextView.class);
    introduceFollowView = view;
    // The debouncing listener ignores further clicks on any debounced view until a runnable posted
    // on the clicked view has run, so a rapid double tap reaches onViewClick only once. Each
    // listener captures the activity, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this one handler, which must tell the views apart by the id of
        // the view it receives.
        target.onViewClick(p0);
      }
    });
    target.introduce_tab = Utils.findOptionalViewAsType(source, R.id.introduce_tab, "field 'introduce_tab'", TabLayout.class);
    target.introduce_viewpage = Utils.findOptionalViewAsType(source, R.id.introduce_viewpage, "field 'introduce_viewpage'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_online, "method 'onViewClick'");
    target.office_online = Utils.castView(view, R.id.home_online, "field 'office_online'", LinearLayout.class);
    homeOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_video, "method 'onViewClick'");
    target.office_video = Utils.castView(view, R.id.home_video, "field 'office_video'", LinearLayout.class);
    homeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_interview, "method 'onViewClick'");
    target.office_interview = Utils.castView(view, R.id.home_interview, "field 'office_interview'", LinearLayout.class);
    homeInterviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_chat_phone, "method 'onViewClick'");
    target.office_phone = Utils.castView(view, R.id.home_chat_phone, "field 'office_phone'", LinearLayout.class);
    homeChatPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.online_card_checkVal = Utils.findOptionalViewAsType(source, R.id.online_card_checkVal, "field 'online_card_checkVal'", TextView.class);
    target.online_card_work = Utils.findOptionalViewAsType(source, R.id.online_card_work, "field 'online_card_work'", TextView.class);
    target.online_card_agent = Utils.findOptionalViewAsType(source, R.id.online_card_agent, "field 'online_card_agent'", TextView.class);
    target.online_card_service = Utils.findOptionalViewAsType(source, R.id.online_card_service, "field 'online_card_service'", TextView.class);
    target.introduce_compend = Utils.findOptionalViewAsType(source, R.id.introduce_compend, "field 'introduce_compend'", TextView.class);
    target.home_chat_iscompany = Utils.findOptionalViewAsType(source, R.id.home_chat_iscompany, "field 'home_chat_iscompany'", TextView.class);
    target.online_major_tv1 = Utils.findOptionalViewAsType(source, R.id.online_major_tv1, "field 'online_major_tv1'", TextView.class);
    target.online_major_tv2 = Utils.findOptionalViewAsType(source, R.id.online_major_tv2, "field 'online_major_tv2'", TextView.class);
    target.online_major_tv3 = Utils.findOptionalViewAsType(source, R.id.online_major_tv3, "field 'online_major_tv3'", TextView.class);
    target.online_major_tv4 = Utils.findOptionalViewAsType(source, R.id.online_major_tv4, "field 'online_major_tv4'", TextView.class);
    target.online_major_tv5 = Utils.findOptionalViewAsType(source, R.id.online_major_tv5, "field 'online_major_tv5'", TextView.class);
    target.online_major_linear2 = Utils.findOptionalViewAsType(source, R.id.online_major_linear2, "field 'online_major_linear2'", LinearLayout.class);
    target.home_lawyer_lineicon = Utils.findOptionalViewAsType(source, R.id.home_lawyer_lineicon, "field 'home_lawyer_lineicon'", ImageView.class);
    target.home_lawyer_linestatus = Utils.findOptionalViewAsType(source, R.id.home_lawyer_linestatus, "field 'home_lawyer_linestatus'", TextView.class);
    target.introduce_bottom = Utils.findOptionalViewAsType(source, R.id.introduce_bottom, "field 'introduce_bottom'", LinearLayout.class);
    // The back and share views are bound for clicks only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_share, "method 'onViewClick'");
    introduceShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VersionOfficeIntroduceActivity target = this.target;
    // Guards against a second call: after the first call, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the activity stop holding the view tree once the
    // screen is torn down.
    target.introduce_office_name = null;
    target.introduce_title_view = null;
    target.introduce_title = null;
    target.introduce_head = null;
    target.introduce_name = null;
    target.introduce_organization = null;
    target.introduce_follow = null;
    target.introduce_tab = null;
    target.introduce_viewpage = null;
    target.office_online = null;
    target.office_video = null;
    target.office_interview = null;
    target.office_phone = null;
    target.online_card_checkVal = null;
    target.online_card_work = null;
    target.online_card_agent = null;
    target.online_card_service = null;
    target.introduce_compend = null;
    target.home_chat_iscompany = null;
    target.online_major_tv1 = null;
    target.online_major_tv2 = null;
    target.online_major_tv3 = null;
    target.online_major_tv4 = null;
    target.online_major_tv5 = null;
    target.online_major_linear2 = null;
    target.home_lawyer_lineicon = null;
    target.home_lawyer_linestatus = null;
    target.introduce_bottom = null;

    // Removing each listener breaks the reference from the view back to the activity that the
    // anonymous listener holds. The view fields are then nulled, so this object holds no views
    // either.
    introduceFollowView.setOnClickListener(null);
    introduceFollowView = null;
    homeOnlineView.setOnClickListener(null);
    homeOnlineView = null;
    homeVideoView.setOnClickListener(null);
    homeVideoView = null;
    homeInterviewView.setOnClickListener(null);
    homeInterviewView = null;
    homeChatPhoneView.setOnClickListener(null);
    homeChatPhoneView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    introduceShareView.setOnClickListener(null);
    introduceShareView = null;
  }
}
