/*
 * Binds the smart-contract fragment layout, whose root is itself a SwipeRefreshLayout, to typed
 * final fields for its title bar, banner, contract-type list, scene images, article list and
 * scroll container. inflate builds the tree and passes it to bind. bind looks up each required
 * child by id in field order and hands the results to the private constructor. The swipe-refresh
 * field is not looked up at all; it is the root cast to its type. An instance keeps only these
 * view references and shares no other state.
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
import com.bm.ltlq.revision.view.widget.ArticleListView;
import com.custom.banner.Banner;
import com.lib.base.view.widget.NetworkView;

public final class FragmentSmartContractBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout below. Both are filled from the one view given to bind, so
   * getRoot() == swipeRefreshLayout holds for every instance.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as this app's ArticleListView. bind fails unless the view with this id can be assigned
   * to that type.
   */
  @NonNull
  public final ArticleListView articleListView;

  /**
   * Typed as the Banner class from the imported banner library; the binding only stores it and
   * sets up nothing on it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout contractTypeListLL;

  /**
   * The binding attaches no adapter or layout manager here; whoever owns the binding must set them
   * before the list shows rows.
   */
  @NonNull
  public final RecyclerView contractTypeRV;

  @NonNull
  public final TextView contractTypeTitleTV;

  @NonNull
  public final ImageView delegateBgIV;

  @NonNull
  public final RelativeLayout delegateRL;

  /**
   * Required like every other field here: a layout without this id makes bind throw rather than
   * leave the field null.
   */
  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final ImageView planeIV;

  /**
   * The five scene image fields are separate views with separate ids. bind checks each on its own,
   * so a layout missing any single one of them fails.
   */
  @NonNull
  public final ImageView sceneCultureCreativeIV;

  @NonNull
  public final ImageView sceneEntityShopIV;

  @NonNull
  public final ImageView sceneMediaEcommerceIV;

  @NonNull
  public final ImageView scenePetEconomyIV;

  @NonNull
  public final ImageView sceneTechRdIV;

  @NonNull
  public final TextView sceneTitleTV;

  /**
   * Bound by id like the others, even though it lies inside the root. Code that scrolls the
   * content uses this view, not the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIV;

  /**
   * Not found by id: bind takes it straight from the root view, so the layout needs no child with
   * this id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  /**
   * Private so that only bind, after its presence checks, can build an instance. The two
   * SwipeRefreshLayout arguments receive the same object.
   */
  private FragmentSmartContractBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ArticleListView articleListView, @NonNull Banner banner,
      @NonNull LinearLayout contractTypeListLL, @NonNull RecyclerView contractTypeRV,
      @NonNull TextView contractTypeTitleTV, @NonNull ImageView delegateBgIV,
      @NonNull RelativeLayout delegateRL, @NonNull NetworkView networkView,
      @NonNull ImageView planeIV, @NonNull ImageView sceneCultureCreativeIV,
      @NonNull ImageView sceneEntityShopIV, @NonNull ImageView sceneMediaEcommerceIV,
      @NonNull ImageView scenePetEconomyIV, @NonNull ImageView sceneTechRdIV,
      @NonNull TextView sceneTitleTV, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchIV, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleContainerLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.articleListView = articleListView;
    this.banner = banner;
    this.contractTypeListLL = contractTypeListLL;
    this.contractTypeRV = contractTypeRV;
    this.contractTypeTitleTV = contractTypeTitleTV;
    this.delegateBgIV = delegateBgIV;
    this.delegateRL = delegateRL;
    this.networkView = networkView;
    this.planeIV = planeIV;
    this.sceneCultureCreativeIV = sceneCultureCreativeIV;
    this.sceneEntityShopIV = sceneEntityShopIV;
    this.sceneMediaEcommerceIV = sceneMediaEcommerceIV;
    this.scenePetEconomyIV = scenePetEconomyIV;
    this.sceneTechRdIV = sceneTechRdIV;
    this.sceneTitleTV = sceneTitleTV;
    this.scrollView = scrollView;
    this.searchIV = searchIV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
  }

  /**
   * Returns the SwipeRefreshLayout that wraps the whole layout. This is the view a fragment
   * returns as its content.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets default layout params and is not attached, so the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static FragmentSmartContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the root's layout params.
    // Attaching afterwards with addView keeps the inflated root as the view that bind receives.
    View root = inflater.inflate(R.layout.fragment_smart_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The first missing id in field order is the
   * one reported; for example, if both banner and titleTV are absent, the error names banner.
   */
  @NonNull
  public static FragmentSmartContractBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it still holds the id that failed.
      id = R.id.articleListView;
      ArticleListView articleListView = ViewBindings.findChildViewById(rootView, id);
      if (articleListView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contractTypeListLL;
      LinearLayout contractTypeListLL = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeListLL == null) {
        break missingId;
      }

      id = R.id.contractTypeRV;
      RecyclerView contractTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeRV == null) {
        break missingId;
      }

      id = R.id.contractTypeTitleTV;
      TextView contractTypeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTitleTV == null) {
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

      // networkView is checked in its alphabetical place among the other ids; only the order of
      // the checks changes which missing view gets reported.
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

      id = R.id.sceneCultureCreativeIV;
      ImageView sceneCultureCreativeIV = ViewBindings.findChildViewById(rootView, id);
      if (sceneCultureCreativeIV == null) {
        break missingId;
      }

      id = R.id.sceneEntityShopIV;
      ImageView sceneEntityShopIV = ViewBindings.findChildViewById(rootView, id);
      if (sceneEntityShopIV == null) {
        break missingId;
      }

      id = R.id.sceneMediaEcommerceIV;
      ImageView sceneMediaEcommerceIV = ViewBindings.findChildViewById(rootView, id);
      if (sceneMediaEcommerceIV == null) {
        break missingId;
      }

      id = R.id.scenePetEconomyIV;
      ImageView scenePetEconomyIV = ViewBindings.findChildViewById(rootView, id);
      if (scenePetEconomyIV == null) {
        break missingId;
      }

      id = R.id.sceneTechRdIV;
      ImageView sceneTechRdIV = ViewBindings.findChildViewById(rootView, id);
      if (sceneTechRdIV == null) {
        break missingId;
      }

      id = R.id.sceneTitleTV;
      TextView sceneTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sceneTitleTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is the last id checked before the root step. After it passes, id keeps this value
      // until titleContainerLL is looked up.
      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      // A plain cast with no null check and no break: a root that is not a SwipeRefreshLayout
      // throws ClassCastException here, not the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The title bar views are checked after the root cast, so a wrong root type is reported
      // before a missing title view.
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

      // The root is cast again here, so the same object fills both the root and the
      // swipeRefreshLayout parameters.
      return new FragmentSmartContractBinding((SwipeRefreshLayout) rootView, articleListView, banner,
          contractTypeListLL, contractTypeRV, contractTypeTitleTV, delegateBgIV, delegateRL,
          networkView, planeIV, sceneCultureCreativeIV, sceneEntityShopIV, sceneMediaEcommerceIV,
          scenePetEconomyIV, sceneTechRdIV, sceneTitleTV, scrollView, searchIV, swipeRefreshLayout,
          titleContainerLL, titleTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example <package>:id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
