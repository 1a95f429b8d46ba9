/*
 * Binds the views of the FrameLayout-rooted fragment_lt_home_animation layout into typed final
 * fields for a fragment. The inflate overloads create the tree and pass it to bind. bind looks up
 * each required child by id in a fixed order, stops at the first one that is absent, and reports
 * its resource name in a NullPointerException. One child, logoLayout, is found like the others and
 * then wrapped by LayoutLogoHomeLogoContentBinding.bind, so the result holds a nested binding
 * instead of a raw view. The private constructor runs only after every lookup has succeeded.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.widget.JzvdStdTikTok;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.custom.banner.Banner;
import com.lib.base.view.widget.EmptyViewNew;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and non-null once constructed, so fragment code can use any of them
 * without checks. A layout variant that lacks any of these ids cannot be bound at all.
 */
public final class FragmentLtHomeAnimationBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind rather than by a lookup, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner articleBanner;

  @NonNull
  public final ImageView articleConsultIV;

  @NonNull
  public final LinearLayout articleLL;

  @NonNull
  public final EmptyViewNew articleNoData;

  @NonNull
  public final RecyclerView articleRV;

  @NonNull
  public final ImageView bgBannerIV;

  @NonNull
  public final View bgView;

  /**
   * Looked up separately from header, so each of the two refresh headers must carry its own id in
   * the layout.
   */
  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final LinearLayout dutyLawyerLL;

  @NonNull
  public final RecyclerView dutyLawyerRV;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final LinearLayout featureIconsLL;

  @NonNull
  public final TwoLevelHeader header;

  @NonNull
  public final CircleImageView headerIV;

  /**
   * Its type is a widget from this app's own package, so the view under R.id.jzvdStd must be that
   * class for the lookup's result to be assigned.
   */
  @NonNull
  public final JzvdStdTikTok jzvdStd;

  @NonNull
  public final View littleArticleLine;

  @NonNull
  public final RecyclerView littleArticleRV;

  @NonNull
  public final TextView loginTV;

  /**
   * Holds the binding built from the view found under R.id.logoLayout, not that view itself.
   */
  @NonNull
  public final LayoutLogoHomeLogoContentBinding logoLayout;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final RelativeLayout msgRL;

  @NonNull
  public final TextView nameTV;

  /**
   * The four onlineConsult image views use separate ids and separate fields, and bind requires all
   * four of them.
   */
  @NonNull
  public final ImageView onlineConsultIV1;

  @NonNull
  public final ImageView onlineConsultIV2;

  @NonNull
  public final ImageView onlineConsultIV3;

  @NonNull
  public final ImageView onlineConsultIV4;

  @NonNull
  public final ShapeTextView redPointMsgTV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rightsLL;

  @NonNull
  public final View rightsLineView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIV;

  /**
   * The field names are camelCase while their ids are second_floor and second_floor_content, so
   * renaming either side also means changing the lookups in bind.
   */
  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final FrameLayout secondFloorContent;

  @NonNull
  public final RoundedImageView serviceTypeBannerIV;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private. The parameter order must match the call at the end of bind, where many arguments
   * share the ImageView, LinearLayout, RecyclerView or View type and a swap would still compile.
   */
  private FragmentLtHomeAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull Banner articleBanner, @NonNull ImageView articleConsultIV,
      @NonNull LinearLayout articleLL, @NonNull EmptyViewNew articleNoData,
      @NonNull RecyclerView articleRV, @NonNull ImageView bgBannerIV, @NonNull View bgView,
      @NonNull ClassicsHeader classics, @NonNull FrameLayout contentPanel,
      @NonNull LinearLayout dutyLawyerLL, @NonNull RecyclerView dutyLawyerRV,
      @NonNull ExpandableTextView expandableTextView, @NonNull LinearLayout featureIconsLL,
      @NonNull TwoLevelHeader header, @NonNull CircleImageView headerIV,
      @NonNull JzvdStdTikTok jzvdStd, @NonNull View littleArticleLine,
      @NonNull RecyclerView littleArticleRV, @NonNull TextView loginTV,
      @NonNull LayoutLogoHomeLogoContentBinding logoLayout, @NonNull ImageView msgIV,
      @NonNull RelativeLayout msgRL, @NonNull TextView nameTV, @NonNull ImageView onlineConsultIV1,
      @NonNull ImageView onlineConsultIV2, @NonNull ImageView onlineConsultIV3,
      @NonNull ImageView onlineConsultIV4, @NonNull ShapeTextView redPointMsgTV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rightsLL,
      @NonNull View rightsLineView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchIV, @NonNull ImageView secondFloor,
      @NonNull FrameLayout secondFloorContent, @NonNull RoundedImageView serviceTypeBannerIV,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.articleBanner = articleBanner;
    this.articleConsultIV = articleConsultIV;
    this.articleLL = articleLL;
    this.articleNoData = articleNoData;
    this.articleRV = articleRV;
    this.bgBannerIV = bgBannerIV;
    this.bgView = bgView;
    this.classics = classics;
    this.contentPanel = contentPanel;
    this.dutyLawyerLL = dutyLawyerLL;
    this.dutyLawyerRV = dutyLawyerRV;
    this.expandableTextView = expandableTextView;
    this.featureIconsLL = featureIconsLL;
    this.header = header;
    this.headerIV = headerIV;
    this.jzvdStd = jzvdStd;
    this.littleArticleLine = littleArticleLine;
    this.littleArticleRV = littleArticleRV;
    this.loginTV = loginTV;
    this.logoLayout = logoLayout;
    this.msgIV = msgIV;
    this.msgRL = msgRL;
    this.nameTV = nameTV;
    this.onlineConsultIV1 = onlineConsultIV1;
    this.onlineConsultIV2 = onlineConsultIV2;
    this.onlineConsultIV3 = onlineConsultIV3;
    this.onlineConsultIV4 = onlineConsultIV4;
    this.redPointMsgTV = redPointMsgTV;
    this.refreshLayout = refreshLayout;
    this.rightsLL = rightsLL;
    this.rightsLineView = rightsLineView;
    this.scrollView = scrollView;
    this.searchIV = searchIV;
    this.secondFloor = secondFloor;
    this.secondFloorContent = secondFloorContent;
    this.serviceTypeBannerIV = serviceTypeBannerIV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the returned root has no parent-supplied layout params until
   * the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentLtHomeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtHomeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root rather than the
    // parent. Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_lt_home_animation, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local receives the generic result of ViewBindings.findChildViewById, cast to the
   * declared type. A view of the wrong class under an expected id fails with ClassCastException,
   * while an absent id takes the break path.
   */
  @NonNull
  public static FragmentLtHomeAnimationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Only the first missing id is reported, even if several are absent. Example: with both
    // loginTV and toolbar missing, the break at loginTV leaves id equal to R.id.loginTV, and
    // toolbar is never checked.
    missingId: {
      id = R.id.articleBanner;
      Banner articleBanner = ViewBindings.findChildViewById(rootView, id);
      if (articleBanner == null) {
        break missingId;
      }

      id = R.id.articleConsultIV;
      ImageView articleConsultIV = ViewBindings.findChildViewById(rootView, id);
      if (articleConsultIV == null) {
        break missingId;
      }

      id = R.id.articleLL;
      LinearLayout articleLL = ViewBindings.findChildViewById(rootView, id);
      if (articleLL == null) {
        break missingId;
      }

      id = R.id.articleNoData;
      EmptyViewNew articleNoData = ViewBindings.findChildViewById(rootView, id);
      if (articleNoData == null) {
        break missingId;
      }

      id = R.id.articleRV;
      RecyclerView articleRV = ViewBindings.findChildViewById(rootView, id);
      if (articleRV == null) {
        break missingId;
      }

      id = R.id.bgBannerIV;
      ImageView bgBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (bgBannerIV == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.classics;
      ClassicsHeader classics = ViewBindings.findChildViewById(rootView, id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.dutyLawyerLL;
      LinearLayout dutyLawyerLL = ViewBindings.findChildViewById(rootView, id);
      if (dutyLawyerLL == null) {
        break missingId;
      }

      id = R.id.dutyLawyerRV;
      RecyclerView dutyLawyerRV = ViewBindings.findChildViewById(rootView, id);
      if (dutyLawyerRV == null) {
        break missingId;
      }

      id = R.id.expandableTextView;
      ExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.featureIconsLL;
      LinearLayout featureIconsLL = ViewBindings.findChildViewById(rootView, id);
      if (featureIconsLL == null) {
        break missingId;
      }

      id = R.id.header;
      TwoLevelHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerIV;
      CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      JzvdStdTikTok jzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.littleArticleLine;
      View littleArticleLine = ViewBindings.findChildViewById(rootView, id);
      if (littleArticleLine == null) {
        break missingId;
      }

      id = R.id.littleArticleRV;
      RecyclerView littleArticleRV = ViewBindings.findChildViewById(rootView, id);
      if (littleArticleRV == null) {
        break missingId;
      }

      id = R.id.loginTV;
      TextView loginTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTV == null) {
        break missingId;
      }

      // The included layout is located by the id it carries in this layout, like any other child.
      // A null result here reports logoLayout itself as missing.
      id = R.id.logoLayout;
      View logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }
      // Binding the included layout happens before the remaining lookups. So if this inner bind
      // throws, its exception surfaces first, and the id recorded in this method is not used for
      // the message.
      LayoutLogoHomeLogoContentBinding binding_logoLayout = LayoutLogoHomeLogoContentBinding.bind(logoLayout);

      id = R.id.msgIV;
      ImageView msgIV = ViewBindings.findChildViewById(rootView, id);
      if (msgIV == null) {
        break missingId;
      }

      id = R.id.msgRL;
      RelativeLayout msgRL = ViewBindings.findChildViewById(rootView, id);
      if (msgRL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.onlineConsultIV1;
      ImageView onlineConsultIV1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultIV1 == null) {
        break missingId;
      }

      id = R.id.onlineConsultIV2;
      ImageView onlineConsultIV2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultIV2 == null) {
        break missingId;
      }

      id = R.id.onlineConsultIV3;
      ImageView onlineConsultIV3 = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultIV3 == null) {
        break missingId;
      }

      id = R.id.onlineConsultIV4;
      ImageView onlineConsultIV4 = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultIV4 == null) {
        break missingId;
      }

      id = R.id.redPointMsgTV;
      ShapeTextView redPointMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (redPointMsgTV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightsLL;
      LinearLayout rightsLL = ViewBindings.findChildViewById(rootView, id);
      if (rightsLL == null) {
        break missingId;
      }

      id = R.id.rightsLineView;
      View rightsLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightsLineView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      // The lookup uses the underscored resource id while the local and field keep camelCase
      // names.
      id = R.id.second_floor;
      ImageView secondFloor = ViewBindings.findChildViewById(rootView, id);
      if (secondFloor == null) {
        break missingId;
      }

      id = R.id.second_floor_content;
      FrameLayout secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = R.id.serviceTypeBannerIV;
      RoundedImageView serviceTypeBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeBannerIV == null) {
        break missingId;
      }

      // The last lookup; once it passes, every field in the constructor call below is known to be
      // non-null.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of any other type throws ClassCastException here.
      // binding_logoLayout, not the raw logoLayout view, goes in the logoLayout position.
      return new FragmentLtHomeAnimationBinding((FrameLayout) rootView, articleBanner,
          articleConsultIV, articleLL, articleNoData, articleRV, bgBannerIV, bgView, classics,
          contentPanel, dutyLawyerLL, dutyLawyerRV, expandableTextView, featureIconsLL, header,
          headerIV, jzvdStd, littleArticleLine, littleArticleRV, loginTV, binding_logoLayout,
          msgIV, msgRL, nameTV, onlineConsultIV1, onlineConsultIV2, onlineConsultIV3,
          onlineConsultIV4, redPointMsgTV, refreshLayout, rightsLL, rightsLineView, scrollView,
          searchIV, secondFloor, secondFloorContent, serviceTypeBannerIV, toolbar);
    }
    // Reached only through a break above. It converts the numeric id of the first failed lookup
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
