/*
 * Binds the views of the fragment_lt_life_cause layout to typed, final fields so callers reach
 * each widget without their own id lookups. Callers get an instance through inflate, which
 * inflates the layout and passes its root to bind, or call bind directly on a root they already
 * hold. bind resolves the required ids under the root in a fixed order, stops at the first one
 * that is absent and throws with that id's resource name. Only when all are found does it call the
 * private constructor. The result holds references into one view tree whose top is a
 * SwipeRefreshLayout, returned by getRoot.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.custom.banner.Banner;
import com.lib.base.view.widget.NetworkView;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLtLifeCauseBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind passes the same object for this
   * field and for swipeRefreshLayout, so both point at one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RoundedImageView activityBgIV;

  @NonNull
  public final TextView activityDescTV;

  @NonNull
  public final LinearLayout activityInfoLL;

  @NonNull
  public final ShapeRelativeLayout activityLL;

  @NonNull
  public final TextView activityTitleTV;

  @NonNull
  public final TextView articleInfoDescTV;

  @NonNull
  public final CircleImageView articleInfoIV;

  @NonNull
  public final ShapeLinearLayout articleInfoLL;

  @NonNull
  public final ShapeTextView articleInfoLabelTV;

  @NonNull
  public final ImageView articleInfoPlayIV;

  @NonNull
  public final TextView articleInfoTitleTV;

  /**
   * Shares the Banner type with lifeBanner, so the two are told apart only by their ids, and a
   * swapped id in the layout would still pass bind's type checks.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView causeTV;

  @NonNull
  public final TextView digitalRightsTV;

  @NonNull
  public final Banner lifeBanner;

  @NonNull
  public final TextView lifeCauseTitleTV;

  @NonNull
  public final LinearLayout lifeHelpInfoLL;

  /**
   * One of three RecyclerView fields, with serviceEvaluateRV and serviceRV; bind only finds them,
   * so adapters and layout managers are left for the caller to set.
   */
  @NonNull
  public final RecyclerView lifeHelpRV;

  @NonNull
  public final TextView lifeTV;

  @NonNull
  public final LinearLayout moreActivity;

  @NonNull
  public final LinearLayout moreLifeCauseHelpLL;

  @NonNull
  public final LinearLayout moreLifeShareLL;

  /**
   * bind does no setup on this view; it only checks that a view with this id exists under the root
   * and has this type.
   */
  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final ShapeTextView newActivityLabelTV;

  @NonNull
  public final TextView orderCardTV;

  @NonNull
  public final ShapeTextView productNumTV;

  @NonNull
  public final TextView productThemeDigestTV;

  @NonNull
  public final RoundedImageView productThemeIV;

  @NonNull
  public final ShapeRelativeLayout productThemeInfoRL;

  @NonNull
  public final LinearLayout productThemeLL;

  @NonNull
  public final TextView productThemeTV;

  /**
   * A NestedScrollView found by id below the root, unlike swipeRefreshLayout, which is the root
   * itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final ShapeLinearLayout serviceEvaluateLL;

  @NonNull
  public final RecyclerView serviceEvaluateRV;

  @NonNull
  public final RecyclerView serviceRV;

  /**
   * Never looked up by id: bind fills it by casting the root, so it is the same object as rootView
   * and as the value of getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so bind is the only way to create a binding; it assigns each argument to the field of
   * the same name and checks nothing itself, relying on bind to pass only views it has already
   * tested for null.
   */
  private FragmentLtLifeCauseBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RoundedImageView activityBgIV, @NonNull TextView activityDescTV,
      @NonNull LinearLayout activityInfoLL, @NonNull ShapeRelativeLayout activityLL,
      @NonNull TextView activityTitleTV, @NonNull TextView articleInfoDescTV,
      @NonNull CircleImageView articleInfoIV, @NonNull ShapeLinearLayout articleInfoLL,
      @NonNull ShapeTextView articleInfoLabelTV, @NonNull ImageView articleInfoPlayIV,
      @NonNull TextView articleInfoTitleTV, @NonNull Banner banner, @NonNull TextView causeTV,
      @NonNull TextView digitalRightsTV, @NonNull Banner lifeBanner,
      @NonNull TextView lifeCauseTitleTV, @NonNull LinearLayout lifeHelpInfoLL,
      @NonNull RecyclerView lifeHelpRV, @NonNull TextView lifeTV,
      @NonNull LinearLayout moreActivity, @NonNull LinearLayout moreLifeCauseHelpLL,
      @NonNull LinearLayout moreLifeShareLL, @NonNull NetworkView networkView,
      @NonNull ShapeTextView newActivityLabelTV, @NonNull TextView orderCardTV,
      @NonNull ShapeTextView productNumTV, @NonNull TextView productThemeDigestTV,
      @NonNull RoundedImageView productThemeIV, @NonNull ShapeRelativeLayout productThemeInfoRL,
      @NonNull LinearLayout productThemeLL, @NonNull TextView productThemeTV,
      @NonNull NestedScrollView scrollView, @NonNull ImageView searchIV,
      @NonNull ShapeLinearLayout serviceEvaluateLL, @NonNull RecyclerView serviceEvaluateRV,
      @NonNull RecyclerView serviceRV, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleContainerLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.activityBgIV = activityBgIV;
    this.activityDescTV = activityDescTV;
    this.activityInfoLL = activityInfoLL;
    this.activityLL = activityLL;
    this.activityTitleTV = activityTitleTV;
    this.articleInfoDescTV = articleInfoDescTV;
    this.articleInfoIV = articleInfoIV;
    this.articleInfoLL = articleInfoLL;
    this.articleInfoLabelTV = articleInfoLabelTV;
    this.articleInfoPlayIV = articleInfoPlayIV;
    this.articleInfoTitleTV = articleInfoTitleTV;
    this.banner = banner;
    this.causeTV = causeTV;
    this.digitalRightsTV = digitalRightsTV;
    this.lifeBanner = lifeBanner;
    this.lifeCauseTitleTV = lifeCauseTitleTV;
    this.lifeHelpInfoLL = lifeHelpInfoLL;
    this.lifeHelpRV = lifeHelpRV;
    this.lifeTV = lifeTV;
    this.moreActivity = moreActivity;
    this.moreLifeCauseHelpLL = moreLifeCauseHelpLL;
    this.moreLifeShareLL = moreLifeShareLL;
    this.networkView = networkView;
    this.newActivityLabelTV = newActivityLabelTV;
    this.orderCardTV = orderCardTV;
    this.productNumTV = productNumTV;
    this.productThemeDigestTV = productThemeDigestTV;
    this.productThemeIV = productThemeIV;
    this.productThemeInfoRL = productThemeInfoRL;
    this.productThemeLL = productThemeLL;
    this.productThemeTV = productThemeTV;
    this.scrollView = scrollView;
    this.searchIV = searchIV;
    this.serviceEvaluateLL = serviceEvaluateLL;
    this.serviceEvaluateRV = serviceEvaluateRV;
    this.serviceRV = serviceRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the outermost view of the layout, the one to add to a parent or hand to a host; it
    // is the same object as swipeRefreshLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLtLifeCauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): with no parent, no container's layout
    // parameters are applied to the root, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentLtLifeCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. The root still gets layout parameters
    // generated from parent when one is given, yet is added only on request. bind always receives
    // the layout's own root, whereas passing true would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.fragment_lt_life_cause, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, using the layout parameters set
      // during inflation.
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw here, so inflate never
    // returns a partly filled binding.
    return bind(root);
  }

  /**
   * Resolves each field by id in the fixed order written below, each
   * ViewBindings.findChildViewById call searching under rootView; the first null leaves the
   * labelled block and the method throws, so later ids are never tried. A view found under the
   * right id but of another class fails earlier, with ClassCastException at the assignment,
   * because the generic result is cast to the declared local type.
   */
  @NonNull
  public static FragmentLtLifeCauseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed check jump past the return to the shared throw below;
    // the only exit without a break is the return, so reaching the code after the block means id
    // holds the id that was not found.
    missingId: {
      // id is overwritten before every lookup so that, whenever a break happens, it names the view
      // just searched for; for example, if activityBgIV is found but activityDescTV is not, id is
      // R.id.activityDescTV when control leaves the block.
      id = R.id.activityBgIV;
      RoundedImageView activityBgIV = ViewBindings.findChildViewById(rootView, id);
      if (activityBgIV == null) {
        break missingId;
      }

      id = R.id.activityDescTV;
      TextView activityDescTV = ViewBindings.findChildViewById(rootView, id);
      if (activityDescTV == null) {
        break missingId;
      }

      id = R.id.activityInfoLL;
      LinearLayout activityInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (activityInfoLL == null) {
        break missingId;
      }

      id = R.id.activityLL;
      ShapeRelativeLayout activityLL = ViewBindings.findChildViewById(rootView, id);
      if (activityLL == null) {
        break missingId;
      }

      id = R.id.activityTitleTV;
      TextView activityTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTV == null) {
        break missingId;
      }

      id = R.id.articleInfoDescTV;
      TextView articleInfoDescTV = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoDescTV == null) {
        break missingId;
      }

      id = R.id.articleInfoIV;
      CircleImageView articleInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoIV == null) {
        break missingId;
      }

      id = R.id.articleInfoLL;
      ShapeLinearLayout articleInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoLL == null) {
        break missingId;
      }

      id = R.id.articleInfoLabelTV;
      ShapeTextView articleInfoLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoLabelTV == null) {
        break missingId;
      }

      id = R.id.articleInfoPlayIV;
      ImageView articleInfoPlayIV = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoPlayIV == null) {
        break missingId;
      }

      id = R.id.articleInfoTitleTV;
      TextView articleInfoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (articleInfoTitleTV == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.causeTV;
      TextView causeTV = ViewBindings.findChildViewById(rootView, id);
      if (causeTV == null) {
        break missingId;
      }

      id = R.id.digitalRightsTV;
      TextView digitalRightsTV = ViewBindings.findChildViewById(rootView, id);
      if (digitalRightsTV == null) {
        break missingId;
      }

      id = R.id.lifeBanner;
      Banner lifeBanner = ViewBindings.findChildViewById(rootView, id);
      if (lifeBanner == null) {
        break missingId;
      }

      id = R.id.lifeCauseTitleTV;
      TextView lifeCauseTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (lifeCauseTitleTV == null) {
        break missingId;
      }

      id = R.id.lifeHelpInfoLL;
      LinearLayout lifeHelpInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (lifeHelpInfoLL == null) {
        break missingId;
      }

      id = R.id.lifeHelpRV;
      RecyclerView lifeHelpRV = ViewBindings.findChildViewById(rootView, id);
      if (lifeHelpRV == null) {
        break missingId;
      }

      id = R.id.lifeTV;
      TextView lifeTV = ViewBindings.findChildViewById(rootView, id);
      if (lifeTV == null) {
        break missingId;
      }

      id = R.id.moreActivity;
      LinearLayout moreActivity = ViewBindings.findChildViewById(rootView, id);
      if (moreActivity == null) {
        break missingId;
      }

      id = R.id.moreLifeCauseHelpLL;
      LinearLayout moreLifeCauseHelpLL = ViewBindings.findChildViewById(rootView, id);
      if (moreLifeCauseHelpLL == null) {
        break missingId;
      }

      id = R.id.moreLifeShareLL;
      LinearLayout moreLifeShareLL = ViewBindings.findChildViewById(rootView, id);
      if (moreLifeShareLL == null) {
        break missingId;
      }

      id = R.id.networkView;
      NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.newActivityLabelTV;
      ShapeTextView newActivityLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (newActivityLabelTV == null) {
        break missingId;
      }

      id = R.id.orderCardTV;
      TextView orderCardTV = ViewBindings.findChildViewById(rootView, id);
      if (orderCardTV == null) {
        break missingId;
      }

      id = R.id.productNumTV;
      ShapeTextView productNumTV = ViewBindings.findChildViewById(rootView, id);
      if (productNumTV == null) {
        break missingId;
      }

      id = R.id.productThemeDigestTV;
      TextView productThemeDigestTV = ViewBindings.findChildViewById(rootView, id);
      if (productThemeDigestTV == null) {
        break missingId;
      }

      id = R.id.productThemeIV;
      RoundedImageView productThemeIV = ViewBindings.findChildViewById(rootView, id);
      if (productThemeIV == null) {
        break missingId;
      }

      id = R.id.productThemeInfoRL;
      ShapeRelativeLayout productThemeInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (productThemeInfoRL == null) {
        break missingId;
      }

      id = R.id.productThemeLL;
      LinearLayout productThemeLL = ViewBindings.findChildViewById(rootView, id);
      if (productThemeLL == null) {
        break missingId;
      }

      id = R.id.productThemeTV;
      TextView productThemeTV = ViewBindings.findChildViewById(rootView, id);
      if (productThemeTV == null) {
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

      id = R.id.serviceEvaluateLL;
      ShapeLinearLayout serviceEvaluateLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateLL == null) {
        break missingId;
      }

      id = R.id.serviceEvaluateRV;
      RecyclerView serviceEvaluateRV = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateRV == null) {
        break missingId;
      }

      id = R.id.serviceRV;
      RecyclerView serviceRV = ViewBindings.findChildViewById(rootView, id);
      if (serviceRV == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for by id, because findChildViewById looks
      // only among rootView's children and their descendants; the cast throws ClassCastException
      // if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // These two lookups come after the cast, so a missing titleContainerLL or titleTV is
      // reported only once the root has passed the cast.
      id = R.id.titleContainerLL;
      LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // argument, so the constructor receives the same object as both rootView and
      // swipeRefreshLayout.
      return new FragmentLtLifeCauseBinding((SwipeRefreshLayout) rootView, activityBgIV,
          activityDescTV, activityInfoLL, activityLL, activityTitleTV, articleInfoDescTV,
          articleInfoIV, articleInfoLL, articleInfoLabelTV, articleInfoPlayIV, articleInfoTitleTV,
          banner, causeTV, digitalRightsTV, lifeBanner, lifeCauseTitleTV, lifeHelpInfoLL, lifeHelpRV,
          lifeTV, moreActivity, moreLifeCauseHelpLL, moreLifeShareLL, networkView, newActivityLabelTV,
          orderCardTV, productNumTV, productThemeDigestTV, productThemeIV, productThemeInfoRL,
          productThemeLL, productThemeTV, scrollView, searchIV, serviceEvaluateLL, serviceEvaluateRV,
          serviceRV, swipeRefreshLayout, titleContainerLL, titleTV);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of a bare integer; for example, a missing titleTV gives a
    // message ending in :id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either return a
    // complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
