/*
 * Gives typed access to the views of the community screen layout, so callers can use them without
 * looking each one up. inflate builds the view tree from R.layout.fragment_community and passes
 * its root to bind. bind finds each required child by ID, wraps the two included panels in their
 * own LtCmPanelCollabBinding, and hands everything to the private constructor. The root must be a
 * SwipeRefreshLayout; it is exposed through getRoot and again as swipeRefreshLayout. If any lookup
 * returns null, bind stops and throws, naming the first missing ID, so a binding is either created
 * with every field set or not created at all.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.lib.base.view.widget.NetworkView;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once by the constructor, so an instance always points at the views
 * of one inflated tree. Inflating or binding again gives a new instance rather than updating this
 * one.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Same object as the public swipeRefreshLayout field, because bind casts the one rootView
   * argument for both. It stays private and is reached through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is the first of the views bind looks up in order. The field order here, the constructor's
   * parameter order and the lookup order in bind all follow the same sequence.
   */
  @NonNull
  public final FrameLayout cmAboutCardFL;

  @NonNull
  public final LinearLayout cmAboutLL;

  @NonNull
  public final LinearLayout cmActivityMoreLL;

  @NonNull
  public final RecyclerView cmActivityRV;

  @NonNull
  public final ImageView cmEntryCommitteeIV;

  @NonNull
  public final LinearLayout cmEntryCommitteeLL;

  @NonNull
  public final ImageView cmEntryRuleIV;

  @NonNull
  public final LinearLayout cmEntryRuleLL;

  @NonNull
  public final LinearLayout cmObserveMoreLL;

  @NonNull
  public final RecyclerView cmObserveRV;

  @NonNull
  public final LinearLayout cmRecCatLL;

  @NonNull
  public final TextView cmRecFooterTV;

  @NonNull
  public final RecyclerView cmRecRV;

  /**
   * The four cmTab groups (suffixes 0 to 3) each have three fields: a LinearLayout, a plain View
   * and a TextView. Code that handles one group by index must keep the LL, Line and TV fields of
   * the same index together.
   */
  @NonNull
  public final LinearLayout cmTab0LL;

  /**
   * Declared as plain View, so bind accepts any view type under this ID without a cast failure;
   * only View methods are available on it.
   */
  @NonNull
  public final View cmTab0Line;

  @NonNull
  public final TextView cmTab0TV;

  @NonNull
  public final LinearLayout cmTab1LL;

  @NonNull
  public final View cmTab1Line;

  @NonNull
  public final TextView cmTab1TV;

  @NonNull
  public final LinearLayout cmTab2LL;

  @NonNull
  public final View cmTab2Line;

  @NonNull
  public final TextView cmTab2TV;

  @NonNull
  public final LinearLayout cmTab3LL;

  @NonNull
  public final View cmTab3Line;

  @NonNull
  public final TextView cmTab3TV;

  @NonNull
  public final LinearLayout cmUnderlineTabLL;

  @NonNull
  public final TextView collabFooterTV;

  /**
   * This field is a nested binding, not a View. bind found the included view by ID and passed it
   * to LtCmPanelCollabBinding.bind, so the panel's own children are reached through this object
   * and its root through its getRoot.
   */
  @NonNull
  public final LtCmPanelCollabBinding collabPanelBusiness;

  /**
   * Same binding type as collabPanelBusiness but a separate instance, built from a different
   * included view. The two panels' child fields therefore point into different subtrees.
   */
  @NonNull
  public final LtCmPanelCollabBinding collabPanelLife;

  @NonNull
  public final RecyclerView collabRV;

  /**
   * feedDynamicBanner fields and feedObserveBanner fields form two parallel groups with matching
   * types. Each group has a RoundedImageView, a ShapeTextView, a FrameLayout container, a plain
   * View, and two TextViews.
   */
  @NonNull
  public final RoundedImageView feedDynamicBannerIV;

  @NonNull
  public final ShapeTextView feedDynamicBannerKickerTV;

  /**
   * Typed FrameLayout, whatever its suffix suggests, because bind assigns the found view to a
   * FrameLayout variable. Callers get FrameLayout methods only.
   */
  @NonNull
  public final FrameLayout feedDynamicBannerLL;

  @NonNull
  public final View feedDynamicBannerMask;

  @NonNull
  public final TextView feedDynamicBannerSummaryTV;

  @NonNull
  public final TextView feedDynamicBannerTitleTV;

  @NonNull
  public final TextView feedDynamicFooterTV;

  @NonNull
  public final RecyclerView feedDynamicRV;

  @NonNull
  public final RoundedImageView feedObserveBannerIV;

  @NonNull
  public final ShapeTextView feedObserveBannerKickerTV;

  @NonNull
  public final FrameLayout feedObserveBannerLL;

  @NonNull
  public final View feedObserveBannerMask;

  @NonNull
  public final TextView feedObserveBannerSummaryTV;

  @NonNull
  public final TextView feedObserveBannerTitleTV;

  @NonNull
  public final TextView feedObserveFooterTV;

  @NonNull
  public final RecyclerView feedObserveRV;

  /**
   * filter0TV to filter2TV are three TextViews with no shared container field in this binding.
   */
  @NonNull
  public final TextView filter0TV;

  @NonNull
  public final TextView filter1TV;

  @NonNull
  public final TextView filter2TV;

  /**
   * The hero group mixes ShapeTextView (badge, tag) and plain TextView (title, description) inside
   * the RelativeLayout heroRL. ShapeTextView comes from the shared com.lib.base widget package.
   */
  @NonNull
  public final ShapeTextView heroBadgeTV;

  @NonNull
  public final TextView heroDescTV;

  @NonNull
  public final RelativeLayout heroRL;

  @NonNull
  public final ShapeTextView heroTagTV;

  @NonNull
  public final TextView heroTitleTV;

  @NonNull
  public final LinearLayout hotCollabLL;

  @NonNull
  public final LinearLayout hotCollabMoreLL;

  @NonNull
  public final RecyclerView hotCollabRV;

  /**
   * Custom widget from com.lib.base. bind requires it to exist like any other field.
   */
  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final LinearLayout panelCenterLL;

  @NonNull
  public final LinearLayout panelCollabBusinessLL;

  @NonNull
  public final LinearLayout panelCollabLL;

  @NonNull
  public final LinearLayout panelCollabLifeLL;

  /**
   * A FrameLayout found by ID. The panel LinearLayouts are separate fields, so showing or hiding a
   * panel goes through those fields directly.
   */
  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final LinearLayout panelDynamicLL;

  @NonNull
  public final LinearLayout panelHomeLL;

  @NonNull
  public final LinearLayout panelObserveLL;

  @NonNull
  public final LinearLayout panelRecommendLL;

  /**
   * The horizontal scroller and the LinearLayout pillTabLL are both kept, so code can scroll the
   * strip and also reach the row inside it.
   */
  @NonNull
  public final HorizontalScrollView pillTabHSV;

  @NonNull
  public final LinearLayout pillTabLL;

  /**
   * Both publish entries are ShapeLinearLayout from the shared widget package rather than plain
   * LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout publishEntryCollabLL;

  @NonNull
  public final ShapeLinearLayout publishEntryLL;

  /**
   * A NestedScrollView found by ID under the SwipeRefreshLayout root. It is not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * stat0 to stat2 each pair a Num TextView with a Sub TextView. statsLL, declared below, is a
   * separate field.
   */
  @NonNull
  public final TextView stat0NumTV;

  @NonNull
  public final TextView stat0SubTV;

  @NonNull
  public final TextView stat1NumTV;

  @NonNull
  public final TextView stat1SubTV;

  @NonNull
  public final TextView stat2NumTV;

  @NonNull
  public final TextView stat2SubTV;

  @NonNull
  public final LinearLayout statsLL;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tab0TV to tab3TV are four ShapeTextViews, separate from the cmTab groups, which use plain
   * TextView.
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

  /**
   * Only bind calls this constructor, with views it has already checked for null. Many parameters
   * share a type (TextView, LinearLayout, RecyclerView), so swapping two of them in the call would
   * still compile but wire a field to the wrong view. The argument list in bind must keep this
   * exact order.
   */
  private FragmentCommunityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout cmAboutCardFL, @NonNull LinearLayout cmAboutLL,
      @NonNull LinearLayout cmActivityMoreLL, @NonNull RecyclerView cmActivityRV,
      @NonNull ImageView cmEntryCommitteeIV, @NonNull LinearLayout cmEntryCommitteeLL,
      @NonNull ImageView cmEntryRuleIV, @NonNull LinearLayout cmEntryRuleLL,
      @NonNull LinearLayout cmObserveMoreLL, @NonNull RecyclerView cmObserveRV,
      @NonNull LinearLayout cmRecCatLL, @NonNull TextView cmRecFooterTV,
      @NonNull RecyclerView cmRecRV, @NonNull LinearLayout cmTab0LL, @NonNull View cmTab0Line,
      @NonNull TextView cmTab0TV, @NonNull LinearLayout cmTab1LL, @NonNull View cmTab1Line,
      @NonNull TextView cmTab1TV, @NonNull LinearLayout cmTab2LL, @NonNull View cmTab2Line,
      @NonNull TextView cmTab2TV, @NonNull LinearLayout cmTab3LL, @NonNull View cmTab3Line,
      @NonNull TextView cmTab3TV, @NonNull LinearLayout cmUnderlineTabLL,
      @NonNull TextView collabFooterTV, @NonNull LtCmPanelCollabBinding collabPanelBusiness,
      @NonNull LtCmPanelCollabBinding collabPanelLife, @NonNull RecyclerView collabRV,
      @NonNull RoundedImageView feedDynamicBannerIV,
      @NonNull ShapeTextView feedDynamicBannerKickerTV, @NonNull FrameLayout feedDynamicBannerLL,
      @NonNull View feedDynamicBannerMask, @NonNull TextView feedDynamicBannerSummaryTV,
      @NonNull TextView feedDynamicBannerTitleTV, @NonNull TextView feedDynamicFooterTV,
      @NonNull RecyclerView feedDynamicRV, @NonNull RoundedImageView feedObserveBannerIV,
      @NonNull ShapeTextView feedObserveBannerKickerTV, @NonNull FrameLayout feedObserveBannerLL,
      @NonNull View feedObserveBannerMask, @NonNull TextView feedObserveBannerSummaryTV,
      @NonNull TextView feedObserveBannerTitleTV, @NonNull TextView feedObserveFooterTV,
      @NonNull RecyclerView feedObserveRV, @NonNull TextView filter0TV,
      @NonNull TextView filter1TV, @NonNull TextView filter2TV,
      @NonNull ShapeTextView heroBadgeTV, @NonNull TextView heroDescTV,
      @NonNull RelativeLayout heroRL, @NonNull ShapeTextView heroTagTV,
      @NonNull TextView heroTitleTV, @NonNull LinearLayout hotCollabLL,
      @NonNull LinearLayout hotCollabMoreLL, @NonNull RecyclerView hotCollabRV,
      @NonNull NetworkView networkView, @NonNull LinearLayout panelCenterLL,
      @NonNull LinearLayout panelCollabBusinessLL, @NonNull LinearLayout panelCollabLL,
      @NonNull LinearLayout panelCollabLifeLL, @NonNull FrameLayout panelContainer,
      @NonNull LinearLayout panelDynamicLL, @NonNull LinearLayout panelHomeLL,
      @NonNull LinearLayout panelObserveLL, @NonNull LinearLayout panelRecommendLL,
      @NonNull HorizontalScrollView pillTabHSV, @NonNull LinearLayout pillTabLL,
      @NonNull ShapeLinearLayout publishEntryCollabLL, @NonNull ShapeLinearLayout publishEntryLL,
      @NonNull NestedScrollView scrollView, @NonNull TextView stat0NumTV,
      @NonNull TextView stat0SubTV, @NonNull TextView stat1NumTV, @NonNull TextView stat1SubTV,
      @NonNull TextView stat2NumTV, @NonNull TextView stat2SubTV, @NonNull LinearLayout statsLL,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ShapeTextView tab0TV,
      @NonNull ShapeTextView tab1TV, @NonNull ShapeTextView tab2TV, @NonNull ShapeTextView tab3TV,
      @NonNull LinearLayout titleContainerLL, @NonNull TextView titleTV) {
    // Plain field-by-field copying with no checks; the non-null guarantee comes entirely from
    // bind's lookups.
    this.rootView = rootView;
    this.cmAboutCardFL = cmAboutCardFL;
    this.cmAboutLL = cmAboutLL;
    this.cmActivityMoreLL = cmActivityMoreLL;
    this.cmActivityRV = cmActivityRV;
    this.cmEntryCommitteeIV = cmEntryCommitteeIV;
    this.cmEntryCommitteeLL = cmEntryCommitteeLL;
    this.cmEntryRuleIV = cmEntryRuleIV;
    this.cmEntryRuleLL = cmEntryRuleLL;
    this.cmObserveMoreLL = cmObserveMoreLL;
    this.cmObserveRV = cmObserveRV;
    this.cmRecCatLL = cmRecCatLL;
    this.cmRecFooterTV = cmRecFooterTV;
    this.cmRecRV = cmRecRV;
    this.cmTab0LL = cmTab0LL;
    this.cmTab0Line = cmTab0Line;
    this.cmTab0TV = cmTab0TV;
    this.cmTab1LL = cmTab1LL;
    this.cmTab1Line = cmTab1Line;
    this.cmTab1TV = cmTab1TV;
    this.cmTab2LL = cmTab2LL;
    this.cmTab2Line = cmTab2Line;
    this.cmTab2TV = cmTab2TV;
    this.cmTab3LL = cmTab3LL;
    this.cmTab3Line = cmTab3Line;
    this.cmTab3TV = cmTab3TV;
    this.cmUnderlineTabLL = cmUnderlineTabLL;
    this.collabFooterTV = collabFooterTV;
    this.collabPanelBusiness = collabPanelBusiness;
    this.collabPanelLife = collabPanelLife;
    this.collabRV = collabRV;
    this.feedDynamicBannerIV = feedDynamicBannerIV;
    this.feedDynamicBannerKickerTV = feedDynamicBannerKickerTV;
    this.feedDynamicBannerLL = feedDynamicBannerLL;
    this.feedDynamicBannerMask = feedDynamicBannerMask;
    this.feedDynamicBannerSummaryTV = feedDynamicBannerSummaryTV;
    this.feedDynamicBannerTitleTV = feedDynamicBannerTitleTV;
    this.feedDynamicFooterTV = feedDynamicFooterTV;
    this.feedDynamicRV = feedDynamicRV;
    this.feedObserveBannerIV = feedObserveBannerIV;
    this.feedObserveBannerKickerTV = feedObserveBannerKickerTV;
    this.feedObserveBannerLL = feedObserveBannerLL;
    this.feedObserveBannerMask = feedObserveBannerMask;
    this.feedObserveBannerSummaryTV = feedObserveBannerSummaryTV;
    this.feedObserveBannerTitleTV = feedObserveBannerTitleTV;
    this.feedObserveFooterTV = feedObserveFooterTV;
    this.feedObserveRV = feedObserveRV;
    this.filter0TV = filter0TV;
    this.filter1TV = filter1TV;
    this.filter2TV = filter2TV;
    this.heroBadgeTV = heroBadgeTV;
    this.heroDescTV = heroDescTV;
    this.heroRL = heroRL;
    this.heroTagTV = heroTagTV;
    this.heroTitleTV = heroTitleTV;
    this.hotCollabLL = hotCollabLL;
    this.hotCollabMoreLL = hotCollabMoreLL;
    this.hotCollabRV = hotCollabRV;
    this.networkView = networkView;
    this.panelCenterLL = panelCenterLL;
    this.panelCollabBusinessLL = panelCollabBusinessLL;
    this.panelCollabLL = panelCollabLL;
    this.panelCollabLifeLL = panelCollabLifeLL;
    this.panelContainer = panelContainer;
    this.panelDynamicLL = panelDynamicLL;
    this.panelHomeLL = panelHomeLL;
    this.panelObserveLL = panelObserveLL;
    this.panelRecommendLL = panelRecommendLL;
    this.pillTabHSV = pillTabHSV;
    this.pillTabLL = pillTabLL;
    this.publishEntryCollabLL = publishEntryCollabLL;
    this.publishEntryLL = publishEntryLL;
    this.scrollView = scrollView;
    this.stat0NumTV = stat0NumTV;
    this.stat0SubTV = stat0SubTV;
    this.stat1NumTV = stat1NumTV;
    this.stat1SubTV = stat1SubTV;
    this.stat2NumTV = stat2NumTV;
    this.stat2SubTV = stat2SubTV;
    this.statsLL = statsLL;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tab0TV = tab0TV;
    this.tab1TV = tab1TV;
    this.tab2TV = tab2TV;
    this.tab3TV = tab3TV;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
  }

  /**
   * Narrows the ViewBinding return type from View to SwipeRefreshLayout, so callers can use
   * refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater cannot create layout
   * params for the root, so the root element's layout attributes wait until a caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView directly. With a parent but attachToParent false, the parent only supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here. LayoutInflater then returns the inflated
    // root itself, not the parent, and that root is what bind needs. Attaching is done by hand on
    // the next lines instead.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required ID is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not just one made by inflate.
   * Lookups run in a fixed order, and the first null ends the search. The local id always holds
   * the ID of the lookup being tried, which is how the error can name the failing view.
   */
  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the last ID tried.
    int id;
    // A labeled block used as a jump target. Each "break missingId" skips the return at the end of
    // the block and lands on the throw below. The throw is reached only through such a break.
    missingId: {
      id = R.id.cmAboutCardFL;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // the ID. The generic result is cast to the variable's type at the assignment, so a view
      // with the right ID but an unrelated type causes a ClassCastException, not the missing-ID
      // path.
      FrameLayout cmAboutCardFL = ViewBindings.findChildViewById(rootView, id);
      if (cmAboutCardFL == null) {
        break missingId;
      }

      // Example: if cmAboutCardFL is found but no view has cmAboutLL, id is R.id.cmAboutLL when
      // the break runs, and the exception message names that resource.
      id = R.id.cmAboutLL;
      LinearLayout cmAboutLL = ViewBindings.findChildViewById(rootView, id);
      if (cmAboutLL == null) {
        break missingId;
      }

      id = R.id.cmActivityMoreLL;
      LinearLayout cmActivityMoreLL = ViewBindings.findChildViewById(rootView, id);
      if (cmActivityMoreLL == null) {
        break missingId;
      }

      id = R.id.cmActivityRV;
      RecyclerView cmActivityRV = ViewBindings.findChildViewById(rootView, id);
      if (cmActivityRV == null) {
        break missingId;
      }

      id = R.id.cmEntryCommitteeIV;
      ImageView cmEntryCommitteeIV = ViewBindings.findChildViewById(rootView, id);
      if (cmEntryCommitteeIV == null) {
        break missingId;
      }

      id = R.id.cmEntryCommitteeLL;
      LinearLayout cmEntryCommitteeLL = ViewBindings.findChildViewById(rootView, id);
      if (cmEntryCommitteeLL == null) {
        break missingId;
      }

      id = R.id.cmEntryRuleIV;
      ImageView cmEntryRuleIV = ViewBindings.findChildViewById(rootView, id);
      if (cmEntryRuleIV == null) {
        break missingId;
      }

      id = R.id.cmEntryRuleLL;
      LinearLayout cmEntryRuleLL = ViewBindings.findChildViewById(rootView, id);
      if (cmEntryRuleLL == null) {
        break missingId;
      }

      id = R.id.cmObserveMoreLL;
      LinearLayout cmObserveMoreLL = ViewBindings.findChildViewById(rootView, id);
      if (cmObserveMoreLL == null) {
        break missingId;
      }

      id = R.id.cmObserveRV;
      RecyclerView cmObserveRV = ViewBindings.findChildViewById(rootView, id);
      if (cmObserveRV == null) {
        break missingId;
      }

      id = R.id.cmRecCatLL;
      LinearLayout cmRecCatLL = ViewBindings.findChildViewById(rootView, id);
      if (cmRecCatLL == null) {
        break missingId;
      }

      id = R.id.cmRecFooterTV;
      TextView cmRecFooterTV = ViewBindings.findChildViewById(rootView, id);
      if (cmRecFooterTV == null) {
        break missingId;
      }

      id = R.id.cmRecRV;
      RecyclerView cmRecRV = ViewBindings.findChildViewById(rootView, id);
      if (cmRecRV == null) {
        break missingId;
      }

      id = R.id.cmTab0LL;
      LinearLayout cmTab0LL = ViewBindings.findChildViewById(rootView, id);
      if (cmTab0LL == null) {
        break missingId;
      }

      // Assigned to a View variable, so any view class under this ID passes. Only its absence
      // stops binding.
      id = R.id.cmTab0Line;
      View cmTab0Line = ViewBindings.findChildViewById(rootView, id);
      if (cmTab0Line == null) {
        break missingId;
      }

      id = R.id.cmTab0TV;
      TextView cmTab0TV = ViewBindings.findChildViewById(rootView, id);
      if (cmTab0TV == null) {
        break missingId;
      }

      id = R.id.cmTab1LL;
      LinearLayout cmTab1LL = ViewBindings.findChildViewById(rootView, id);
      if (cmTab1LL == null) {
        break missingId;
      }

      id = R.id.cmTab1Line;
      View cmTab1Line = ViewBindings.findChildViewById(rootView, id);
      if (cmTab1Line == null) {
        break missingId;
      }

      id = R.id.cmTab1TV;
      TextView cmTab1TV = ViewBindings.findChildViewById(rootView, id);
      if (cmTab1TV == null) {
        break missingId;
      }

      id = R.id.cmTab2LL;
      LinearLayout cmTab2LL = ViewBindings.findChildViewById(rootView, id);
      if (cmTab2LL == null) {
        break missingId;
      }

      id = R.id.cmTab2Line;
      View cmTab2Line = ViewBindings.findChildViewById(rootView, id);
      if (cmTab2Line == null) {
        break missingId;
      }

      id = R.id.cmTab2TV;
      TextView cmTab2TV = ViewBindings.findChildViewById(rootView, id);
      if (cmTab2TV == null) {
        break missingId;
      }

      id = R.id.cmTab3LL;
      LinearLayout cmTab3LL = ViewBindings.findChildViewById(rootView, id);
      if (cmTab3LL == null) {
        break missingId;
      }

      id = R.id.cmTab3Line;
      View cmTab3Line = ViewBindings.findChildViewById(rootView, id);
      if (cmTab3Line == null) {
        break missingId;
      }

      id = R.id.cmTab3TV;
      TextView cmTab3TV = ViewBindings.findChildViewById(rootView, id);
      if (cmTab3TV == null) {
        break missingId;
      }

      id = R.id.cmUnderlineTabLL;
      LinearLayout cmUnderlineTabLL = ViewBindings.findChildViewById(rootView, id);
      if (cmUnderlineTabLL == null) {
        break missingId;
      }

      id = R.id.collabFooterTV;
      TextView collabFooterTV = ViewBindings.findChildViewById(rootView, id);
      if (collabFooterTV == null) {
        break missingId;
      }

      // Looked up as plain View because it is the root of an included layout, not a single widget.
      // The null check covers only the include itself.
      id = R.id.collabPanelBusiness;
      View collabPanelBusiness = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelBusiness == null) {
        break missingId;
      }
      // Runs only after the include is known to exist. Any checks on the panel's own children
      // happen inside LtCmPanelCollabBinding.bind, not in this labeled block.
      LtCmPanelCollabBinding binding_collabPanelBusiness = LtCmPanelCollabBinding.bind(collabPanelBusiness);

      id = R.id.collabPanelLife;
      View collabPanelLife = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelLife == null) {
        break missingId;
      }
      // Binding each panel from its own included view keeps the two LtCmPanelCollabBinding
      // instances separate, even though they share one binding type.
      LtCmPanelCollabBinding binding_collabPanelLife = LtCmPanelCollabBinding.bind(collabPanelLife);

      id = R.id.collabRV;
      RecyclerView collabRV = ViewBindings.findChildViewById(rootView, id);
      if (collabRV == null) {
        break missingId;
      }

      id = R.id.feedDynamicBannerIV;
      RoundedImageView feedDynamicBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (feedDynamicBannerIV == null) {
        break missingId;
      }

      id = R.id.feedDynamicBannerKickerTV;
      ShapeTextView feedDynamicBannerKickerTV = ViewBindings.findChildViewById(rootView, id);
      if (feedDynamicBannerKickerTV == null) {
        break missingId;
      }

      id = R.id.feedDynamicBannerLL;
      FrameLayout feedDynamicBannerLL = ViewBindings.findChildViewById(rootView, id);
      if (feedDynamicBannerLL == null) {
        break missingId;
      }

      id = R.id.feedDynamicBannerMask;
      View feedDynamicBannerMask = ViewBindings.findChildViewById(rootView, id);
      if (feedDynamicBannerMask == null) {
        break missingId;
      }

      id = R.id.feedDynamicBannerSummaryTV;
      TextView feedDynamicBannerSummaryTV = ViewBindings.findChildViewById(rootView, id);
      if (feedDynamicBannerSummaryTV == null) {
        break missingId;
      }

      id = R.id.feedDynamicBannerTitleTV;
      TextView feedDynamicBannerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (feedDynamicBannerTitleTV == null) {
        break missingId;
      }

      id = R.id.feedDynamicFooterTV;
      TextView feedDynamicFooterTV = ViewBindings.findChildViewById(rootView, id);
      if (feedDynamicFooterTV == null) {
        break missingId;
      }

      id = R.id.feedDynamicRV;
      RecyclerView feedDynamicRV = ViewBindings.findChildViewById(rootView, id);
      if (feedDynamicRV == null) {
        break missingId;
      }

      id = R.id.feedObserveBannerIV;
      RoundedImageView feedObserveBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (feedObserveBannerIV == null) {
        break missingId;
      }

      id = R.id.feedObserveBannerKickerTV;
      ShapeTextView feedObserveBannerKickerTV = ViewBindings.findChildViewById(rootView, id);
      if (feedObserveBannerKickerTV == null) {
        break missingId;
      }

      id = R.id.feedObserveBannerLL;
      FrameLayout feedObserveBannerLL = ViewBindings.findChildViewById(rootView, id);
      if (feedObserveBannerLL == null) {
        break missingId;
      }

      id = R.id.feedObserveBannerMask;
      View feedObserveBannerMask = ViewBindings.findChildViewById(rootView, id);
      if (feedObserveBannerMask == null) {
        break missingId;
      }

      id = R.id.feedObserveBannerSummaryTV;
      TextView feedObserveBannerSummaryTV = ViewBindings.findChildViewById(rootView, id);
      if (feedObserveBannerSummaryTV == null) {
        break missingId;
      }

      id = R.id.feedObserveBannerTitleTV;
      TextView feedObserveBannerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (feedObserveBannerTitleTV == null) {
        break missingId;
      }

      id = R.id.feedObserveFooterTV;
      TextView feedObserveFooterTV = ViewBindings.findChildViewById(rootView, id);
      if (feedObserveFooterTV == null) {
        break missingId;
      }

      id = R.id.feedObserveRV;
      RecyclerView feedObserveRV = ViewBindings.findChildViewById(rootView, id);
      if (feedObserveRV == null) {
        break missingId;
      }

      id = R.id.filter0TV;
      TextView filter0TV = ViewBindings.findChildViewById(rootView, id);
      if (filter0TV == null) {
        break missingId;
      }

      id = R.id.filter1TV;
      TextView filter1TV = ViewBindings.findChildViewById(rootView, id);
      if (filter1TV == null) {
        break missingId;
      }

      id = R.id.filter2TV;
      TextView filter2TV = ViewBindings.findChildViewById(rootView, id);
      if (filter2TV == null) {
        break missingId;
      }

      id = R.id.heroBadgeTV;
      ShapeTextView heroBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (heroBadgeTV == null) {
        break missingId;
      }

      id = R.id.heroDescTV;
      TextView heroDescTV = ViewBindings.findChildViewById(rootView, id);
      if (heroDescTV == null) {
        break missingId;
      }

      id = R.id.heroRL;
      RelativeLayout heroRL = ViewBindings.findChildViewById(rootView, id);
      if (heroRL == null) {
        break missingId;
      }

      id = R.id.heroTagTV;
      ShapeTextView heroTagTV = ViewBindings.findChildViewById(rootView, id);
      if (heroTagTV == null) {
        break missingId;
      }

      id = R.id.heroTitleTV;
      TextView heroTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (heroTitleTV == null) {
        break missingId;
      }

      id = R.id.hotCollabLL;
      LinearLayout hotCollabLL = ViewBindings.findChildViewById(rootView, id);
      if (hotCollabLL == null) {
        break missingId;
      }

      id = R.id.hotCollabMoreLL;
      LinearLayout hotCollabMoreLL = ViewBindings.findChildViewById(rootView, id);
      if (hotCollabMoreLL == null) {
        break missingId;
      }

      id = R.id.hotCollabRV;
      RecyclerView hotCollabRV = ViewBindings.findChildViewById(rootView, id);
      if (hotCollabRV == null) {
        break missingId;
      }

      id = R.id.networkView;
      NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.panelCenterLL;
      LinearLayout panelCenterLL = ViewBindings.findChildViewById(rootView, id);
      if (panelCenterLL == null) {
        break missingId;
      }

      id = R.id.panelCollabBusinessLL;
      LinearLayout panelCollabBusinessLL = ViewBindings.findChildViewById(rootView, id);
      if (panelCollabBusinessLL == null) {
        break missingId;
      }

      id = R.id.panelCollabLL;
      LinearLayout panelCollabLL = ViewBindings.findChildViewById(rootView, id);
      if (panelCollabLL == null) {
        break missingId;
      }

      id = R.id.panelCollabLifeLL;
      LinearLayout panelCollabLifeLL = ViewBindings.findChildViewById(rootView, id);
      if (panelCollabLifeLL == null) {
        break missingId;
      }

      id = R.id.panelContainer;
      FrameLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panelDynamicLL;
      LinearLayout panelDynamicLL = ViewBindings.findChildViewById(rootView, id);
      if (panelDynamicLL == null) {
        break missingId;
      }

      id = R.id.panelHomeLL;
      LinearLayout panelHomeLL = ViewBindings.findChildViewById(rootView, id);
      if (panelHomeLL == null) {
        break missingId;
      }

      id = R.id.panelObserveLL;
      LinearLayout panelObserveLL = ViewBindings.findChildViewById(rootView, id);
      if (panelObserveLL == null) {
        break missingId;
      }

      id = R.id.panelRecommendLL;
      LinearLayout panelRecommendLL = ViewBindings.findChildViewById(rootView, id);
      if (panelRecommendLL == null) {
        break missingId;
      }

      id = R.id.pillTabHSV;
      HorizontalScrollView pillTabHSV = ViewBindings.findChildViewById(rootView, id);
      if (pillTabHSV == null) {
        break missingId;
      }

      id = R.id.pillTabLL;
      LinearLayout pillTabLL = ViewBindings.findChildViewById(rootView, id);
      if (pillTabLL == null) {
        break missingId;
      }

      id = R.id.publishEntryCollabLL;
      ShapeLinearLayout publishEntryCollabLL = ViewBindings.findChildViewById(rootView, id);
      if (publishEntryCollabLL == null) {
        break missingId;
      }

      id = R.id.publishEntryLL;
      ShapeLinearLayout publishEntryLL = ViewBindings.findChildViewById(rootView, id);
      if (publishEntryLL == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stat0NumTV;
      TextView stat0NumTV = ViewBindings.findChildViewById(rootView, id);
      if (stat0NumTV == null) {
        break missingId;
      }

      id = R.id.stat0SubTV;
      TextView stat0SubTV = ViewBindings.findChildViewById(rootView, id);
      if (stat0SubTV == null) {
        break missingId;
      }

      id = R.id.stat1NumTV;
      TextView stat1NumTV = ViewBindings.findChildViewById(rootView, id);
      if (stat1NumTV == null) {
        break missingId;
      }

      id = R.id.stat1SubTV;
      TextView stat1SubTV = ViewBindings.findChildViewById(rootView, id);
      if (stat1SubTV == null) {
        break missingId;
      }

      id = R.id.stat2NumTV;
      TextView stat2NumTV = ViewBindings.findChildViewById(rootView, id);
      if (stat2NumTV == null) {
        break missingId;
      }

      id = R.id.stat2SubTV;
      TextView stat2SubTV = ViewBindings.findChildViewById(rootView, id);
      if (stat2SubTV == null) {
        break missingId;
      }

      id = R.id.statsLL;
      LinearLayout statsLL = ViewBindings.findChildViewById(rootView, id);
      if (statsLL == null) {
        break missingId;
      }

      // The root is not searched for by ID: it is cast directly, so this line has no null check.
      // If the root is not a SwipeRefreshLayout, the cast throws ClassCastException here, after
      // all earlier lookups have passed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, and the arguments follow the constructor's order one for one; the two panel
      // slots take the nested bindings, not the raw include views.
      return new FragmentCommunityBinding((SwipeRefreshLayout) rootView, cmAboutCardFL, cmAboutLL,
          cmActivityMoreLL, cmActivityRV, cmEntryCommitteeIV, cmEntryCommitteeLL, cmEntryRuleIV,
          cmEntryRuleLL, cmObserveMoreLL, cmObserveRV, cmRecCatLL, cmRecFooterTV, cmRecRV,
          cmTab0LL, cmTab0Line, cmTab0TV, cmTab1LL, cmTab1Line, cmTab1TV, cmTab2LL, cmTab2Line,
          cmTab2TV, cmTab3LL, cmTab3Line, cmTab3TV, cmUnderlineTabLL, collabFooterTV,
          binding_collabPanelBusiness, binding_collabPanelLife, collabRV, feedDynamicBannerIV,
          feedDynamicBannerKickerTV, feedDynamicBannerLL, feedDynamicBannerMask,
          feedDynamicBannerSummaryTV, feedDynamicBannerTitleTV, feedDynamicFooterTV, feedDynamicRV,
          feedObserveBannerIV, feedObserveBannerKickerTV, feedObserveBannerLL, feedObserveBannerMask,
          feedObserveBannerSummaryTV, feedObserveBannerTitleTV, feedObserveFooterTV, feedObserveRV,
          filter0TV, filter1TV, filter2TV, heroBadgeTV, heroDescTV, heroRL, heroTagTV, heroTitleTV,
          hotCollabLL, hotCollabMoreLL, hotCollabRV, networkView, panelCenterLL,
          panelCollabBusinessLL, panelCollabLL, panelCollabLifeLL, panelContainer, panelDynamicLL,
          panelHomeLL, panelObserveLL, panelRecommendLL, pillTabHSV, pillTabLL, publishEntryCollabLL,
          publishEntryLL, scrollView, stat0NumTV, stat0SubTV, stat1NumTV, stat1SubTV, stat2NumTV,
          stat2SubTV, statsLL, swipeRefreshLayout, tab0TV, tab1TV, tab2TV, tab3TV, titleContainerLL,
          titleTV);
    }
    // Reached only through a break, with id holding the ID of the first view not found.
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows the layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with a NullPointerException. Example: if only titleTV is
    // absent, all earlier lookups pass, id is R.id.titleTV at the break, and the message is
    // "Missing required view with ID: " followed by that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
