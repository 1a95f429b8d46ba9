/*
 * Binds an inflated fragment_law_manage layout whose root is a SwipeRefreshLayout, giving typed
 * access to twenty-two views found by id plus the root. Four numbered entry slots each have a
 * LinearLayout, ImageView and TextView, alongside views such as banner, sectionRV and networkView.
 * Both inflate overloads funnel into bind, which resolves ids in a fixed order and throws a
 * NullPointerException naming the first absent one. The root is held both as rootView for getRoot
 * and as the swipeRefreshLayout field.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class FragmentLawManageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as SwipeRefreshLayout; bind supplies the same object for
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView delegateBgIV;

  @NonNull
  public final RelativeLayout delegateRL;

  /**
   * entryIV1 through entryIV4 pair by number with entryLL1 to entryLL4 and entryTV1 to entryTV4.
   * Each is resolved from its own id across the whole tree, so bind does not check that the three
   * views of one slot are nested together.
   */
  @NonNull
  public final ImageView entryIV1;

  @NonNull
  public final ImageView entryIV2;

  @NonNull
  public final ImageView entryIV3;

  @NonNull
  public final ImageView entryIV4;

  @NonNull
  public final LinearLayout entryLL1;

  @NonNull
  public final LinearLayout entryLL2;

  @NonNull
  public final LinearLayout entryLL3;

  @NonNull
  public final LinearLayout entryLL4;

  @NonNull
  public final TextView entryTV1;

  @NonNull
  public final TextView entryTV2;

  @NonNull
  public final TextView entryTV3;

  @NonNull
  public final TextView entryTV4;

  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final ImageView planeIV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final RecyclerView sectionRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  /**
   * Twenty-four parameters, among them seven ImageViews and five TextViews, so the call in bind
   * must keep exactly this order. Swapping two of the same type would still compile and silently
   * cross the fields.
   */
  private FragmentLawManageBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ImageView delegateBgIV, @NonNull RelativeLayout delegateRL,
      @NonNull ImageView entryIV1, @NonNull ImageView entryIV2, @NonNull ImageView entryIV3,
      @NonNull ImageView entryIV4, @NonNull LinearLayout entryLL1, @NonNull LinearLayout entryLL2,
      @NonNull LinearLayout entryLL3, @NonNull LinearLayout entryLL4, @NonNull TextView entryTV1,
      @NonNull TextView entryTV2, @NonNull TextView entryTV3, @NonNull TextView entryTV4,
      @NonNull NetworkView networkView, @NonNull ImageView planeIV,
      @NonNull NestedScrollView scrollView, @NonNull ImageView searchIV,
      @NonNull RecyclerView sectionRV, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleContainerLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.banner = banner;
    this.delegateBgIV = delegateBgIV;
    this.delegateRL = delegateRL;
    this.entryIV1 = entryIV1;
    this.entryIV2 = entryIV2;
    this.entryIV3 = entryIV3;
    this.entryIV4 = entryIV4;
    this.entryLL1 = entryLL1;
    this.entryLL2 = entryLL2;
    this.entryLL3 = entryLL3;
    this.entryLL4 = entryLL4;
    this.entryTV1 = entryTV1;
    this.entryTV2 = entryTV2;
    this.entryTV3 = entryTV3;
    this.entryTV4 = entryTV4;
    this.networkView = networkView;
    this.planeIV = planeIV;
    this.scrollView = scrollView;
    this.searchIV = searchIV;
    this.sectionRV = sectionRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation; the root's layout attributes have no parent to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, and the parent is used only to
    // build LayoutParams. addView then attaches the root, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_law_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is declaration order, so when several views are absent the exception names the
    // earliest, such as banner before titleTV. id is overwritten before each lookup so the exit
    // path knows which one failed.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.delegateBgIV;
      ImageView delegateBgIV = ViewBindings.findChildViewById(rootView, id);
      if (delegateBgIV == null) {
        break missingId;
      }

      id = R.id.delegateRL;
      RelativeLayout delegateRL = ViewBindings.findChildViewById(rootView, id);
      if (delegateRL == null) {
        break missingId;
      }

      // Like every lookup here, the result is cast to the declared variable type. An entryIV1 id
      // placed on a view that is not an ImageView throws ClassCastException rather than reporting
      // a missing view.
      id = R.id.entryIV1;
      ImageView entryIV1 = ViewBindings.findChildViewById(rootView, id);
      if (entryIV1 == null) {
        break missingId;
      }

      id = R.id.entryIV2;
      ImageView entryIV2 = ViewBindings.findChildViewById(rootView, id);
      if (entryIV2 == null) {
        break missingId;
      }

      id = R.id.entryIV3;
      ImageView entryIV3 = ViewBindings.findChildViewById(rootView, id);
      if (entryIV3 == null) {
        break missingId;
      }

      id = R.id.entryIV4;
      ImageView entryIV4 = ViewBindings.findChildViewById(rootView, id);
      if (entryIV4 == null) {
        break missingId;
      }

      id = R.id.entryLL1;
      LinearLayout entryLL1 = ViewBindings.findChildViewById(rootView, id);
      if (entryLL1 == null) {
        break missingId;
      }

      id = R.id.entryLL2;
      LinearLayout entryLL2 = ViewBindings.findChildViewById(rootView, id);
      if (entryLL2 == null) {
        break missingId;
      }

      id = R.id.entryLL3;
      LinearLayout entryLL3 = ViewBindings.findChildViewById(rootView, id);
      if (entryLL3 == null) {
        break missingId;
      }

      id = R.id.entryLL4;
      LinearLayout entryLL4 = ViewBindings.findChildViewById(rootView, id);
      if (entryLL4 == null) {
        break missingId;
      }

      id = R.id.entryTV1;
      TextView entryTV1 = ViewBindings.findChildViewById(rootView, id);
      if (entryTV1 == null) {
        break missingId;
      }

      id = R.id.entryTV2;
      TextView entryTV2 = ViewBindings.findChildViewById(rootView, id);
      if (entryTV2 == null) {
        break missingId;
      }

      id = R.id.entryTV3;
      TextView entryTV3 = ViewBindings.findChildViewById(rootView, id);
      if (entryTV3 == null) {
        break missingId;
      }

      id = R.id.entryTV4;
      TextView entryTV4 = ViewBindings.findChildViewById(rootView, id);
      if (entryTV4 == null) {
        break missingId;
      }

      id = R.id.networkView;
      NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.planeIV;
      ImageView planeIV = ViewBindings.findChildViewById(rootView, id);
      if (planeIV == null) {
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

      id = R.id.sectionRV;
      RecyclerView sectionRV = ViewBindings.findChildViewById(rootView, id);
      if (sectionRV == null) {
        break missingId;
      }

      // Taken straight from rootView by cast, with no id search. A root that is not a
      // SwipeRefreshLayout fails here with ClassCastException before titleContainerLL and titleTV
      // are looked up.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

      // The same rootView goes in twice, as root and as swipeRefreshLayout; the cast here cannot
      // fail because the one above already succeeded.
      return new FragmentLawManageBinding((SwipeRefreshLayout) rootView, banner, delegateBgIV,
          delegateRL, entryIV1, entryIV2, entryIV3, entryIV4, entryLL1, entryLL2, entryLL3,
          entryLL4, entryTV1, entryTV2, entryTV3, entryTV4, networkView, planeIV, scrollView,
          searchIV, sectionRV, swipeRefreshLayout, titleContainerLL, titleTV);
    }
    // getResourceName yields package, type and entry, e.g. "com.bm.ltlq.revision:id/entryTV3" for
    // a missing entryTV3, which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
