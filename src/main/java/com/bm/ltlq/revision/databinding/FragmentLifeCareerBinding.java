/*
 * Holds typed references to the views of the fragment_life_career layout, whose root is a
 * SwipeRefreshLayout, so callers reach each view through a final field instead of repeated ID
 * lookups. Both inflate methods build the view tree and pass its root to bind. bind finds 45 child
 * views by ID in a fixed order and calls the private constructor only after every one of them has
 * been found. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing ID, so an instance never exists with an unset field. An instance holds no state beyond
 * these references and never changes them after construction.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.lib.base.view.widget.NetworkView;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

/**
 * Implements ViewBinding, whose only contract is getRoot; every other member serves callers that
 * use this class directly.
 */
public final class FragmentLifeCareerBinding implements ViewBinding {
  /**
   * Refers to the same object as swipeRefreshLayout. It stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView communityArrowIV;

  @NonNull
  public final ShapeLinearLayout communityCardLL;

  @NonNull
  public final ImageView featuredActionArrowIV;

  @NonNull
  public final TextView featuredActionTV;

  @NonNull
  public final ShapeLinearLayout featuredLL;

  @NonNull
  public final ShapeTextView featuredLabelTV;

  @NonNull
  public final TextView featuredMetaTV;

  @NonNull
  public final TextView featuredSummaryTV;

  @NonNull
  public final TextView featuredTitleTV;

  @NonNull
  public final ShapeLinearLayout heroBtnLL;

  @NonNull
  public final TextView heroBtnTV;

  @NonNull
  public final LinearLayout heroRL;

  @NonNull
  public final TextView heroSubTitleTV;

  @NonNull
  public final TextView heroTitleTV;

  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final LinearLayout panelGuideLL;

  @NonNull
  public final LinearLayout panelProtectionLL;

  @NonNull
  public final LinearLayout panelRecommendLL;

  @NonNull
  public final LinearLayout panelTopicLL;

  @NonNull
  public final LinearLayout pillTabLL;

  @NonNull
  public final ShapeTextView promoIconTV;

  @NonNull
  public final ShapeTextView promoKickerTV;

  @NonNull
  public final TextView promoTitleTV;

  @NonNull
  public final RecyclerView protectionRV;

  @NonNull
  public final TextView recommendFooterTV;

  @NonNull
  public final RecyclerView recommendRV;

  @NonNull
  public final HorizontalScrollView recommendTabHSV;

  @NonNull
  public final LinearLayout recommendTabLL;

  @NonNull
  public final LinearLayout rightsLL;

  @NonNull
  public final RecyclerView rightsMainRV;

  @NonNull
  public final RecyclerView rightsRV;

  @NonNull
  public final TextView rightsTitleTV;

  @NonNull
  public final LinearLayout scenarioLL;

  @NonNull
  public final LinearLayout scenarioMoreLL;

  @NonNull
  public final RecyclerView scenarioRV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout shopEntryCard;

  @NonNull
  public final LinearLayout shopEntryLL;

  /**
   * Not found by lookup: bind assigns it by casting the root, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tab0TV through tab3TV are four separate fields, one per ID, with no array or list grouping
   * them, so code that treats them as a set must name each one.
   */
  @NonNull
  public final ShapeTextView tab0TV;

  @NonNull
  public final ShapeTextView tab1TV;

  @NonNull
  public final ShapeTextView tab2TV;

  @NonNull
  public final ShapeTextView tab3TV;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final RecyclerView topicRV;

  private FragmentLifeCareerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView communityArrowIV, @NonNull ShapeLinearLayout communityCardLL,
      @NonNull ImageView featuredActionArrowIV, @NonNull TextView featuredActionTV,
      @NonNull ShapeLinearLayout featuredLL, @NonNull ShapeTextView featuredLabelTV,
      @NonNull TextView featuredMetaTV, @NonNull TextView featuredSummaryTV,
      @NonNull TextView featuredTitleTV, @NonNull ShapeLinearLayout heroBtnLL,
      @NonNull TextView heroBtnTV, @NonNull LinearLayout heroRL, @NonNull TextView heroSubTitleTV,
      @NonNull TextView heroTitleTV, @NonNull NetworkView networkView,
      @NonNull LinearLayout panelGuideLL, @NonNull LinearLayout panelProtectionLL,
      @NonNull LinearLayout panelRecommendLL, @NonNull LinearLayout panelTopicLL,
      @NonNull LinearLayout pillTabLL, @NonNull ShapeTextView promoIconTV,
      @NonNull ShapeTextView promoKickerTV, @NonNull TextView promoTitleTV,
      @NonNull RecyclerView protectionRV, @NonNull TextView recommendFooterTV,
      @NonNull RecyclerView recommendRV, @NonNull HorizontalScrollView recommendTabHSV,
      @NonNull LinearLayout recommendTabLL, @NonNull LinearLayout rightsLL,
      @NonNull RecyclerView rightsMainRV, @NonNull RecyclerView rightsRV,
      @NonNull TextView rightsTitleTV, @NonNull LinearLayout scenarioLL,
      @NonNull LinearLayout scenarioMoreLL, @NonNull RecyclerView scenarioRV,
      @NonNull NestedScrollView scrollView, @NonNull ShapeLinearLayout shopEntryCard,
      @NonNull LinearLayout shopEntryLL, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ShapeTextView tab0TV, @NonNull ShapeTextView tab1TV, @NonNull ShapeTextView tab2TV,
      @NonNull ShapeTextView tab3TV, @NonNull LinearLayout titleContainerLL,
      @NonNull TextView titleTV, @NonNull RecyclerView topicRV) {
    this.rootView = rootView;
    this.communityArrowIV = communityArrowIV;
    this.communityCardLL = communityCardLL;
    this.featuredActionArrowIV = featuredActionArrowIV;
    this.featuredActionTV = featuredActionTV;
    this.featuredLL = featuredLL;
    this.featuredLabelTV = featuredLabelTV;
    this.featuredMetaTV = featuredMetaTV;
    this.featuredSummaryTV = featuredSummaryTV;
    this.featuredTitleTV = featuredTitleTV;
    this.heroBtnLL = heroBtnLL;
    this.heroBtnTV = heroBtnTV;
    this.heroRL = heroRL;
    this.heroSubTitleTV = heroSubTitleTV;
    this.heroTitleTV = heroTitleTV;
    this.networkView = networkView;
    this.panelGuideLL = panelGuideLL;
    this.panelProtectionLL = panelProtectionLL;
    this.panelRecommendLL = panelRecommendLL;
    this.panelTopicLL = panelTopicLL;
    this.pillTabLL = pillTabLL;
    this.promoIconTV = promoIconTV;
    this.promoKickerTV = promoKickerTV;
    this.promoTitleTV = promoTitleTV;
    this.protectionRV = protectionRV;
    this.recommendFooterTV = recommendFooterTV;
    this.recommendRV = recommendRV;
    this.recommendTabHSV = recommendTabHSV;
    this.recommendTabLL = recommendTabLL;
    this.rightsLL = rightsLL;
    this.rightsMainRV = rightsMainRV;
    this.rightsRV = rightsRV;
    this.rightsTitleTV = rightsTitleTV;
    this.scenarioLL = scenarioLL;
    this.scenarioMoreLL = scenarioMoreLL;
    this.scenarioRV = scenarioRV;
    this.scrollView = scrollView;
    this.shopEntryCard = shopEntryCard;
    this.shopEntryLL = shopEntryLL;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tab0TV = tab0TV;
    this.tab1TV = tab1TV;
    this.tab2TV = tab2TV;
    this.tab3TV = tab3TV;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
    this.topicRV = topicRV;
  }

  /**
   * The return type narrows ViewBinding's View to SwipeRefreshLayout, so callers can use its
   * refresh methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeCareerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off, so the addView branch of the three-argument
    // inflate is never taken. The root gets no layout parameters from a container and is attached
    // nowhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because parent.addView is then
   * called on it. With a parent and attachToParent false, the parent only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static FragmentLifeCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because with true LayoutInflater returns
    // parent instead of the layout's own root. bind would then search the wrong tree and cast
    // parent to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_life_career, parent, false);
    // Adding the root by hand after inflation attaches it as inflating with attachment would,
    // while root stays the value that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every route to an instance ends in bind, so a layout lacking any bound ID fails at inflation
    // rather than at first use of that view.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided rootView is a SwipeRefreshLayout with all
   * these IDs beneath it. findChildViewById searches only rootView's descendants, never rootView
   * itself, which is why the root is taken by a cast further down.
   */
  @NonNull
  public static FragmentLifeCareerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below
    // with one break, without nesting or a flag. Control leaves the block normally only through
    // the return at its end.
    missingId: {
      // Lookups run in name order, so when several IDs are missing the exception reports the
      // earliest in this order. For example, if both heroTitleTV and topicRV are absent,
      // heroTitleTV is named.
      id = R.id.communityArrowIV;
      // The result is cast to the local's declared type. If the view under this ID has a different
      // class, a ClassCastException is thrown here instead of the missing-view exception.
      ImageView communityArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (communityArrowIV == null) {
        // id is read after the block, which is why each ID is stored in it before its lookup
        // rather than passed to the call inline.
        break missingId;
      }

      id = R.id.communityCardLL;
      ShapeLinearLayout communityCardLL = ViewBindings.findChildViewById(rootView, id);
      if (communityCardLL == null) {
        break missingId;
      }

      id = R.id.featuredActionArrowIV;
      ImageView featuredActionArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (featuredActionArrowIV == null) {
        break missingId;
      }

      id = R.id.featuredActionTV;
      TextView featuredActionTV = ViewBindings.findChildViewById(rootView, id);
      if (featuredActionTV == null) {
        break missingId;
      }

      id = R.id.featuredLL;
      ShapeLinearLayout featuredLL = ViewBindings.findChildViewById(rootView, id);
      if (featuredLL == null) {
        break missingId;
      }

      id = R.id.featuredLabelTV;
      ShapeTextView featuredLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (featuredLabelTV == null) {
        break missingId;
      }

      id = R.id.featuredMetaTV;
      TextView featuredMetaTV = ViewBindings.findChildViewById(rootView, id);
      if (featuredMetaTV == null) {
        break missingId;
      }

      id = R.id.featuredSummaryTV;
      TextView featuredSummaryTV = ViewBindings.findChildViewById(rootView, id);
      if (featuredSummaryTV == null) {
        break missingId;
      }

      id = R.id.featuredTitleTV;
      TextView featuredTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (featuredTitleTV == null) {
        break missingId;
      }

      id = R.id.heroBtnLL;
      ShapeLinearLayout heroBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (heroBtnLL == null) {
        break missingId;
      }

      id = R.id.heroBtnTV;
      TextView heroBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (heroBtnTV == null) {
        break missingId;
      }

      id = R.id.heroRL;
      LinearLayout heroRL = ViewBindings.findChildViewById(rootView, id);
      if (heroRL == null) {
        break missingId;
      }

      id = R.id.heroSubTitleTV;
      TextView heroSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (heroSubTitleTV == null) {
        break missingId;
      }

      id = R.id.heroTitleTV;
      TextView heroTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (heroTitleTV == null) {
        break missingId;
      }

      id = R.id.networkView;
      NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.panelGuideLL;
      LinearLayout panelGuideLL = ViewBindings.findChildViewById(rootView, id);
      if (panelGuideLL == null) {
        break missingId;
      }

      id = R.id.panelProtectionLL;
      LinearLayout panelProtectionLL = ViewBindings.findChildViewById(rootView, id);
      if (panelProtectionLL == null) {
        break missingId;
      }

      id = R.id.panelRecommendLL;
      LinearLayout panelRecommendLL = ViewBindings.findChildViewById(rootView, id);
      if (panelRecommendLL == null) {
        break missingId;
      }

      id = R.id.panelTopicLL;
      LinearLayout panelTopicLL = ViewBindings.findChildViewById(rootView, id);
      if (panelTopicLL == null) {
        break missingId;
      }

      id = R.id.pillTabLL;
      LinearLayout pillTabLL = ViewBindings.findChildViewById(rootView, id);
      if (pillTabLL == null) {
        break missingId;
      }

      id = R.id.promoIconTV;
      ShapeTextView promoIconTV = ViewBindings.findChildViewById(rootView, id);
      if (promoIconTV == null) {
        break missingId;
      }

      id = R.id.promoKickerTV;
      ShapeTextView promoKickerTV = ViewBindings.findChildViewById(rootView, id);
      if (promoKickerTV == null) {
        break missingId;
      }

      id = R.id.promoTitleTV;
      TextView promoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (promoTitleTV == null) {
        break missingId;
      }

      id = R.id.protectionRV;
      RecyclerView protectionRV = ViewBindings.findChildViewById(rootView, id);
      if (protectionRV == null) {
        break missingId;
      }

      id = R.id.recommendFooterTV;
      TextView recommendFooterTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendFooterTV == null) {
        break missingId;
      }

      id = R.id.recommendRV;
      RecyclerView recommendRV = ViewBindings.findChildViewById(rootView, id);
      if (recommendRV == null) {
        break missingId;
      }

      id = R.id.recommendTabHSV;
      HorizontalScrollView recommendTabHSV = ViewBindings.findChildViewById(rootView, id);
      if (recommendTabHSV == null) {
        break missingId;
      }

      id = R.id.recommendTabLL;
      LinearLayout recommendTabLL = ViewBindings.findChildViewById(rootView, id);
      if (recommendTabLL == null) {
        break missingId;
      }

      id = R.id.rightsLL;
      LinearLayout rightsLL = ViewBindings.findChildViewById(rootView, id);
      if (rightsLL == null) {
        break missingId;
      }

      id = R.id.rightsMainRV;
      RecyclerView rightsMainRV = ViewBindings.findChildViewById(rootView, id);
      if (rightsMainRV == null) {
        break missingId;
      }

      id = R.id.rightsRV;
      RecyclerView rightsRV = ViewBindings.findChildViewById(rootView, id);
      if (rightsRV == null) {
        break missingId;
      }

      id = R.id.rightsTitleTV;
      TextView rightsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rightsTitleTV == null) {
        break missingId;
      }

      id = R.id.scenarioLL;
      LinearLayout scenarioLL = ViewBindings.findChildViewById(rootView, id);
      if (scenarioLL == null) {
        break missingId;
      }

      id = R.id.scenarioMoreLL;
      LinearLayout scenarioMoreLL = ViewBindings.findChildViewById(rootView, id);
      if (scenarioMoreLL == null) {
        break missingId;
      }

      id = R.id.scenarioRV;
      RecyclerView scenarioRV = ViewBindings.findChildViewById(rootView, id);
      if (scenarioRV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopEntryCard;
      ShapeLinearLayout shopEntryCard = ViewBindings.findChildViewById(rootView, id);
      if (shopEntryCard == null) {
        break missingId;
      }

      id = R.id.shopEntryLL;
      LinearLayout shopEntryLL = ViewBindings.findChildViewById(rootView, id);
      if (shopEntryLL == null) {
        break missingId;
      }

      // The cast uses no ID and leaves id unchanged. If the root is a ViewGroup of another class,
      // a ClassCastException is thrown here, after all the lookups above have succeeded, rather
      // than the missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast; a missing ID from here on still breaks out with id set
      // correctly, since the cast did not touch it.
      id = R.id.tab0TV;
      ShapeTextView tab0TV = ViewBindings.findChildViewById(rootView, id);
      if (tab0TV == null) {
        break missingId;
      }

      id = R.id.tab1TV;
      ShapeTextView tab1TV = ViewBindings.findChildViewById(rootView, id);
      if (tab1TV == null) {
        break missingId;
      }

      id = R.id.tab2TV;
      ShapeTextView tab2TV = ViewBindings.findChildViewById(rootView, id);
      if (tab2TV == null) {
        break missingId;
      }

      id = R.id.tab3TV;
      ShapeTextView tab3TV = ViewBindings.findChildViewById(rootView, id);
      if (tab3TV == null) {
        break missingId;
      }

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

      // Last lookup; if it succeeds, control falls through to the constructor call and the throw
      // below is never reached.
      id = R.id.topicRV;
      RecyclerView topicRV = ViewBindings.findChildViewById(rootView, id);
      if (topicRV == null) {
        break missingId;
      }

      // Reached only when all 45 lookups returned non-null. The root is cast again here, and the
      // earlier cast to swipeRefreshLayout has already shown it succeeds, so rootView and
      // swipeRefreshLayout end up as one instance.
      return new FragmentLifeCareerBinding((SwipeRefreshLayout) rootView, communityArrowIV,
          communityCardLL, featuredActionArrowIV, featuredActionTV, featuredLL, featuredLabelTV,
          featuredMetaTV, featuredSummaryTV, featuredTitleTV, heroBtnLL, heroBtnTV, heroRL,
          heroSubTitleTV, heroTitleTV, networkView, panelGuideLL, panelProtectionLL,
          panelRecommendLL, panelTopicLL, pillTabLL, promoIconTV, promoKickerTV, promoTitleTV,
          protectionRV, recommendFooterTV, recommendRV, recommendTabHSV, recommendTabLL, rightsLL,
          rightsMainRV, rightsRV, rightsTitleTV, scenarioLL, scenarioMoreLL, scenarioRV, scrollView,
          shopEntryCard, shopEntryLL, swipeRefreshLayout, tab0TV, tab1TV, tab2TV, tab3TV,
          titleContainerLL, titleTV, topicRV);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, one
    // ending in :id/topicRV for instance, so the message names the ID to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind need no throws clause, and the exception surfaces from
    // whichever of them the caller used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
