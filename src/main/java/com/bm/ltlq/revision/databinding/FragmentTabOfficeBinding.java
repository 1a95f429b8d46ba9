/*
 * Binds the views of the fragment_tab_office layout to typed, non-null fields, so callers reach
 * them without repeated findViewById calls. A caller either lets inflate build the view tree from
 * the layout resource or hands an existing tree to bind, and inflate always ends by calling bind.
 * bind looks up each child by its resource ID, casts it to the field's declared type and passes
 * all of them to the private constructor, which only stores them. If any ID is absent from the
 * tree, no binding is built and a NullPointerException names the first ID not found. The root must
 * be a SwipeRefreshLayout; getRoot returns it, and it is also stored as swipeRefreshLayout.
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
import com.lib.base.view.widget.EmptyViewNew;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * this class. Every field is set once in the constructor and never reassigned.
 */
public final class FragmentTabOfficeBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached through getRoot. It holds the same object as
   * swipeRefreshLayout, because bind passes the one rootView into both parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public field below is the child view found under the R.id name of the same spelling,
   * typed as the class bind casts it to. They can be final and non-null because bind never
   * constructs a binding while any lookup returned null.
   */
  @NonNull
  public final LinearLayout arrowLL;

  @NonNull
  public final TextView benefitTimeTV;

  @NonNull
  public final LinearLayout businessManageLL;

  @NonNull
  public final LinearLayout capitalOperationLL;

  @NonNull
  public final ImageView changeRoleIV;

  @NonNull
  public final TextView clickLoginTV;

  @NonNull
  public final LinearLayout collectNumLL;

  @NonNull
  public final TextView collectNumTV;

  @NonNull
  public final LinearLayout companyMemberLL;

  @NonNull
  public final TextView conceptTV;

  @NonNull
  public final ImageView consultIV;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final LinearLayout createMeetingLL;

  @NonNull
  public final LinearLayout createPlanLL;

  @NonNull
  public final LinearLayout createProjectLL;

  @NonNull
  public final LinearLayout createWorkLL;

  @NonNull
  public final LinearLayout dutyLawyerLL;

  @NonNull
  public final ImageView dutyLawyerLine;

  @NonNull
  public final TextView dutyLawyerTV;

  @NonNull
  public final LinearLayout fansNumLL;

  @NonNull
  public final TextView fansNumTV;

  @NonNull
  public final LinearLayout focusNumLL;

  @NonNull
  public final TextView focusNumTV;

  @NonNull
  public final CircleImageView headerIV;

  /**
   * Like tabRV, templateRV, waitCauseRV and workLogRV, this RecyclerView is bound bare: nothing in
   * this class sets an adapter or layout manager, so the owning screen has to supply both before
   * any items appear.
   */
  @NonNull
  public final RecyclerView hireLawRV;

  /**
   * Typed Banner from com.custom.banner. The binding holds only the reference and starts no paging
   * or loading of its own.
   */
  @NonNull
  public final Banner lawBanner;

  @NonNull
  public final ImageView leftArrowIV;

  @NonNull
  public final LinearLayout legalManagementLL;

  /**
   * Declared as LinearLayout, matching the cast in bind, so TextView methods such as setText are
   * not available through this field.
   */
  @NonNull
  public final LinearLayout lookAllTV;

  @NonNull
  public final LinearLayout lookPerformanceBillLL;

  @NonNull
  public final LinearLayout marketExpansionLL;

  @NonNull
  public final ShapeTextView monthTV;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final LinearLayout moreWorkLogLL;

  @NonNull
  public final LinearLayout myLawyerLL;

  @NonNull
  public final ImageView myLawyerLine;

  @NonNull
  public final TextView myLawyerTV;

  @NonNull
  public final LinearLayout myLvSuoLL;

  @NonNull
  public final LinearLayout myOrderLL;

  @NonNull
  public final TextView nameTV;

  /**
   * noDataTemplate and noDataView are both EmptyViewNew under separate IDs. bind checks only each
   * view's class, so if the layout swapped their IDs it would still bind without error, with each
   * field holding the other view.
   */
  @NonNull
  public final EmptyViewNew noDataTemplate;

  @NonNull
  public final EmptyViewNew noDataView;

  @NonNull
  public final TextView officeHintTV;

  @NonNull
  public final TextView otherScoreTV;

  @NonNull
  public final ShapeLinearLayout personPageLL;

  @NonNull
  public final LinearLayout personResourceLL;

  @NonNull
  public final LinearLayout projectTemplateLL;

  @NonNull
  public final TextView publicScoreTV;

  @NonNull
  public final ShapeTextView quarterTV;

  @NonNull
  public final LinearLayout reservationRecordLL;

  @NonNull
  public final ImageView rightArrowIV;

  @NonNull
  public final ImageView scanIV;

  @NonNull
  public final LinearLayout scoreCenterLL;

  /**
   * The search in bind covers every descendant of the root, so this NestedScrollView is found
   * however deep it sits, as long as it is below rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView settingIV;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for a child, so no ID
   * lookup can fail for this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final LinearLayout talentSharingLL;

  @NonNull
  public final RecyclerView templateRV;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final ShapeTextView todayTV;

  @NonNull
  public final TextView totalScoreTV;

  /**
   * Declared as ShapeRelativeLayout, matching the cast in bind, which in turn fixes what class the
   * layout must use for this ID.
   */
  @NonNull
  public final ShapeRelativeLayout userInfoLL;

  @NonNull
  public final RelativeLayout userInfoRL;

  /**
   * The two Shape layout fields, personPageLL and this one, come from the shapeView widget package
   * rather than the platform. The view under each ID must therefore be that class or a subclass of
   * it.
   */
  @NonNull
  public final ShapeLinearLayout waitCauseContainerLL;

  @NonNull
  public final RecyclerView waitCauseRV;

  @NonNull
  public final ShapeTextView weekTV;

  @NonNull
  public final RecyclerView workLogRV;

  @NonNull
  public final LinearLayout workPlanLL;

  @NonNull
  public final TextView workRewardTV;

  @NonNull
  public final LinearLayout workSummaryLL;

  @NonNull
  public final LinearLayout workbenchLL;

  @NonNull
  public final ShapeTextView yearTV;

  /**
   * Private, so the only way to get an instance is through bind, either directly or through
   * inflate, which ensures every argument was found and cast. The constructor itself does no
   * checks and only copies each argument into the field of the same name.
   */
  private FragmentTabOfficeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout arrowLL,
      @NonNull TextView benefitTimeTV, @NonNull LinearLayout businessManageLL,
      @NonNull LinearLayout capitalOperationLL, @NonNull ImageView changeRoleIV,
      @NonNull TextView clickLoginTV, @NonNull LinearLayout collectNumLL,
      @NonNull TextView collectNumTV, @NonNull LinearLayout companyMemberLL,
      @NonNull TextView conceptTV, @NonNull ImageView consultIV, @NonNull LinearLayout contentLL,
      @NonNull LinearLayout createMeetingLL, @NonNull LinearLayout createPlanLL,
      @NonNull LinearLayout createProjectLL, @NonNull LinearLayout createWorkLL,
      @NonNull LinearLayout dutyLawyerLL, @NonNull ImageView dutyLawyerLine,
      @NonNull TextView dutyLawyerTV, @NonNull LinearLayout fansNumLL, @NonNull TextView fansNumTV,
      @NonNull LinearLayout focusNumLL, @NonNull TextView focusNumTV,
      @NonNull CircleImageView headerIV, @NonNull RecyclerView hireLawRV, @NonNull Banner lawBanner,
      @NonNull ImageView leftArrowIV, @NonNull LinearLayout legalManagementLL,
      @NonNull LinearLayout lookAllTV, @NonNull LinearLayout lookPerformanceBillLL,
      @NonNull LinearLayout marketExpansionLL, @NonNull ShapeTextView monthTV,
      @NonNull TextView moreTV, @NonNull LinearLayout moreWorkLogLL, @NonNull LinearLayout myLawyerLL,
      @NonNull ImageView myLawyerLine, @NonNull TextView myLawyerTV, @NonNull LinearLayout myLvSuoLL,
      @NonNull LinearLayout myOrderLL, @NonNull TextView nameTV,
      @NonNull EmptyViewNew noDataTemplate, @NonNull EmptyViewNew noDataView,
      @NonNull TextView officeHintTV, @NonNull TextView otherScoreTV,
      @NonNull ShapeLinearLayout personPageLL, @NonNull LinearLayout personResourceLL,
      @NonNull LinearLayout projectTemplateLL, @NonNull TextView publicScoreTV,
      @NonNull ShapeTextView quarterTV, @NonNull LinearLayout reservationRecordLL,
      @NonNull ImageView rightArrowIV, @NonNull ImageView scanIV,
      @NonNull LinearLayout scoreCenterLL, @NonNull NestedScrollView scrollView,
      @NonNull ImageView settingIV, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView tabRV, @NonNull LinearLayout talentSharingLL,
      @NonNull RecyclerView templateRV, @NonNull LinearLayout titleContainerLL,
      @NonNull ShapeTextView todayTV, @NonNull TextView totalScoreTV,
      @NonNull ShapeRelativeLayout userInfoLL, @NonNull RelativeLayout userInfoRL,
      @NonNull ShapeLinearLayout waitCauseContainerLL, @NonNull RecyclerView waitCauseRV,
      @NonNull ShapeTextView weekTV, @NonNull RecyclerView workLogRV,
      @NonNull LinearLayout workPlanLL, @NonNull TextView workRewardTV,
      @NonNull LinearLayout workSummaryLL, @NonNull LinearLayout workbenchLL,
      @NonNull ShapeTextView yearTV) {
    // rootView and swipeRefreshLayout receive the same reference from bind, so settings applied
    // through either field act on one view.
    this.rootView = rootView;
    this.arrowLL = arrowLL;
    this.benefitTimeTV = benefitTimeTV;
    this.businessManageLL = businessManageLL;
    this.capitalOperationLL = capitalOperationLL;
    this.changeRoleIV = changeRoleIV;
    this.clickLoginTV = clickLoginTV;
    this.collectNumLL = collectNumLL;
    this.collectNumTV = collectNumTV;
    this.companyMemberLL = companyMemberLL;
    this.conceptTV = conceptTV;
    this.consultIV = consultIV;
    this.contentLL = contentLL;
    this.createMeetingLL = createMeetingLL;
    this.createPlanLL = createPlanLL;
    this.createProjectLL = createProjectLL;
    this.createWorkLL = createWorkLL;
    this.dutyLawyerLL = dutyLawyerLL;
    this.dutyLawyerLine = dutyLawyerLine;
    this.dutyLawyerTV = dutyLawyerTV;
    this.fansNumLL = fansNumLL;
    this.fansNumTV = fansNumTV;
    this.focusNumLL = focusNumLL;
    this.focusNumTV = focusNumTV;
    this.headerIV = headerIV;
    this.hireLawRV = hireLawRV;
    this.lawBanner = lawBanner;
    this.leftArrowIV = leftArrowIV;
    this.legalManagementLL = legalManagementLL;
    this.lookAllTV = lookAllTV;
    this.lookPerformanceBillLL = lookPerformanceBillLL;
    this.marketExpansionLL = marketExpansionLL;
    this.monthTV = monthTV;
    this.moreTV = moreTV;
    this.moreWorkLogLL = moreWorkLogLL;
    this.myLawyerLL = myLawyerLL;
    this.myLawyerLine = myLawyerLine;
    this.myLawyerTV = myLawyerTV;
    this.myLvSuoLL = myLvSuoLL;
    this.myOrderLL = myOrderLL;
    this.nameTV = nameTV;
    this.noDataTemplate = noDataTemplate;
    this.noDataView = noDataView;
    this.officeHintTV = officeHintTV;
    this.otherScoreTV = otherScoreTV;
    this.personPageLL = personPageLL;
    this.personResourceLL = personResourceLL;
    this.projectTemplateLL = projectTemplateLL;
    this.publicScoreTV = publicScoreTV;
    this.quarterTV = quarterTV;
    this.reservationRecordLL = reservationRecordLL;
    this.rightArrowIV = rightArrowIV;
    this.scanIV = scanIV;
    this.scoreCenterLL = scoreCenterLL;
    this.scrollView = scrollView;
    this.settingIV = settingIV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRV = tabRV;
    this.talentSharingLL = talentSharingLL;
    this.templateRV = templateRV;
    this.titleContainerLL = titleContainerLL;
    this.todayTV = todayTV;
    this.totalScoreTV = totalScoreTV;
    this.userInfoLL = userInfoLL;
    this.userInfoRL = userInfoRL;
    this.waitCauseContainerLL = waitCauseContainerLL;
    this.waitCauseRV = waitCauseRV;
    this.weekTV = weekTV;
    this.workLogRV = workLogRV;
    this.workPlanLL = workPlanLL;
    this.workRewardTV = workRewardTV;
    this.workSummaryLL = workSummaryLL;
    this.workbenchLL = workbenchLL;
    // Each parameter is stored exactly once, and none is checked for null here, because bind has
    // already rejected a missing view.
    this.yearTV = yearTV;
  }

  /**
   * Returns SwipeRefreshLayout, a narrower type than the View that ViewBinding declares, which
   * Java allows for an overriding method. Callers holding this class get the root without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent yet. With a null parent, no layout parameters are
   * built from a parent for the root, and nothing is attached.
   */
  @NonNull
  public static FragmentTabOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false together with the null parent keeps the other overload from reaching
    // parent.addView, which would throw on null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_tab_office and binds it in one step. attachToParent true requires a non-null
   * parent, because the addView call below would otherwise throw a NullPointerException.
   */
  @NonNull
  public static FragmentTabOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Giving the parent with false lets LayoutInflater build the
    // root's layout parameters from that parent. With attachToRoot true, inflate would return the
    // parent instead of the inflated view, and bind needs the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_tab_office, parent, false);
    // Attaching happens before bind. If bind then throws for a missing ID, the view tree is
    // already sitting in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads IDs only from this freshly inflated tree, so the layout file itself must contain
    // every ID that bind requires.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated. rootView must be a SwipeRefreshLayout
   * with every required ID below it; otherwise a ClassCastException or NullPointerException is
   * thrown and nothing is returned.
   */
  @NonNull
  public static FragmentTabOfficeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with an error.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break. id
    // is assigned before each lookup so that, after a break, it still holds the ID of the view
    // that was not found.
    missingId: {
      // Lookups run in alphabetical order of ID name. This order matters only for errors: when
      // several IDs are missing, the first one in this order is the one reported.
      id = R.id.arrowLL;
      // findChildViewById takes its return type from this variable. So a view that has this ID but
      // a different class fails at this assignment with a ClassCastException, not with the
      // missing-view error.
      LinearLayout arrowLL = ViewBindings.findChildViewById(rootView, id);
      if (arrowLL == null) {
        break missingId;
      }

      // Worked case: if the tree has arrowLL but no benefitTimeTV, id is set to R.id.benefitTimeTV
      // and the lookup returns null. The break then leaves the block with id unchanged, so the
      // final message names benefitTimeTV, and later lookups are never tried.
      id = R.id.benefitTimeTV;
      TextView benefitTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitTimeTV == null) {
        break missingId;
      }

      id = R.id.businessManageLL;
      LinearLayout businessManageLL = ViewBindings.findChildViewById(rootView, id);
      if (businessManageLL == null) {
        break missingId;
      }

      id = R.id.capitalOperationLL;
      LinearLayout capitalOperationLL = ViewBindings.findChildViewById(rootView, id);
      if (capitalOperationLL == null) {
        break missingId;
      }

      id = R.id.changeRoleIV;
      ImageView changeRoleIV = ViewBindings.findChildViewById(rootView, id);
      if (changeRoleIV == null) {
        break missingId;
      }

      id = R.id.clickLoginTV;
      TextView clickLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (clickLoginTV == null) {
        break missingId;
      }

      id = R.id.collectNumLL;
      LinearLayout collectNumLL = ViewBindings.findChildViewById(rootView, id);
      if (collectNumLL == null) {
        break missingId;
      }

      id = R.id.collectNumTV;
      TextView collectNumTV = ViewBindings.findChildViewById(rootView, id);
      if (collectNumTV == null) {
        break missingId;
      }

      id = R.id.companyMemberLL;
      LinearLayout companyMemberLL = ViewBindings.findChildViewById(rootView, id);
      if (companyMemberLL == null) {
        break missingId;
      }

      id = R.id.conceptTV;
      TextView conceptTV = ViewBindings.findChildViewById(rootView, id);
      if (conceptTV == null) {
        break missingId;
      }

      id = R.id.consultIV;
      ImageView consultIV = ViewBindings.findChildViewById(rootView, id);
      if (consultIV == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.createMeetingLL;
      LinearLayout createMeetingLL = ViewBindings.findChildViewById(rootView, id);
      if (createMeetingLL == null) {
        break missingId;
      }

      id = R.id.createPlanLL;
      LinearLayout createPlanLL = ViewBindings.findChildViewById(rootView, id);
      if (createPlanLL == null) {
        break missingId;
      }

      id = R.id.createProjectLL;
      LinearLayout createProjectLL = ViewBindings.findChildViewById(rootView, id);
      if (createProjectLL == null) {
        break missingId;
      }

      id = R.id.createWorkLL;
      LinearLayout createWorkLL = ViewBindings.findChildViewById(rootView, id);
      if (createWorkLL == null) {
        break missingId;
      }

      id = R.id.dutyLawyerLL;
      LinearLayout dutyLawyerLL = ViewBindings.findChildViewById(rootView, id);
      if (dutyLawyerLL == null) {
        break missingId;
      }

      id = R.id.dutyLawyerLine;
      ImageView dutyLawyerLine = ViewBindings.findChildViewById(rootView, id);
      if (dutyLawyerLine == null) {
        break missingId;
      }

      id = R.id.dutyLawyerTV;
      TextView dutyLawyerTV = ViewBindings.findChildViewById(rootView, id);
      if (dutyLawyerTV == null) {
        break missingId;
      }

      id = R.id.fansNumLL;
      LinearLayout fansNumLL = ViewBindings.findChildViewById(rootView, id);
      if (fansNumLL == null) {
        break missingId;
      }

      id = R.id.fansNumTV;
      TextView fansNumTV = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTV == null) {
        break missingId;
      }

      id = R.id.focusNumLL;
      LinearLayout focusNumLL = ViewBindings.findChildViewById(rootView, id);
      if (focusNumLL == null) {
        break missingId;
      }

      id = R.id.focusNumTV;
      TextView focusNumTV = ViewBindings.findChildViewById(rootView, id);
      if (focusNumTV == null) {
        break missingId;
      }

      // The CircleImageView variable requires the layout to use that library class for headerIV. A
      // plain ImageView under this ID would fail this assignment.
      id = R.id.headerIV;
      CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.hireLawRV;
      RecyclerView hireLawRV = ViewBindings.findChildViewById(rootView, id);
      if (hireLawRV == null) {
        break missingId;
      }

      id = R.id.lawBanner;
      Banner lawBanner = ViewBindings.findChildViewById(rootView, id);
      if (lawBanner == null) {
        break missingId;
      }

      id = R.id.leftArrowIV;
      ImageView leftArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowIV == null) {
        break missingId;
      }

      id = R.id.legalManagementLL;
      LinearLayout legalManagementLL = ViewBindings.findChildViewById(rootView, id);
      if (legalManagementLL == null) {
        break missingId;
      }

      // Assigned to a LinearLayout variable, so the view with the lookAllTV ID must be a
      // LinearLayout or a subclass of it.
      id = R.id.lookAllTV;
      LinearLayout lookAllTV = ViewBindings.findChildViewById(rootView, id);
      if (lookAllTV == null) {
        break missingId;
      }

      id = R.id.lookPerformanceBillLL;
      LinearLayout lookPerformanceBillLL = ViewBindings.findChildViewById(rootView, id);
      if (lookPerformanceBillLL == null) {
        break missingId;
      }

      id = R.id.marketExpansionLL;
      LinearLayout marketExpansionLL = ViewBindings.findChildViewById(rootView, id);
      if (marketExpansionLL == null) {
        break missingId;
      }

      id = R.id.monthTV;
      ShapeTextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.moreTV;
      TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.moreWorkLogLL;
      LinearLayout moreWorkLogLL = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkLogLL == null) {
        break missingId;
      }

      id = R.id.myLawyerLL;
      LinearLayout myLawyerLL = ViewBindings.findChildViewById(rootView, id);
      if (myLawyerLL == null) {
        break missingId;
      }

      id = R.id.myLawyerLine;
      ImageView myLawyerLine = ViewBindings.findChildViewById(rootView, id);
      if (myLawyerLine == null) {
        break missingId;
      }

      id = R.id.myLawyerTV;
      TextView myLawyerTV = ViewBindings.findChildViewById(rootView, id);
      if (myLawyerTV == null) {
        break missingId;
      }

      id = R.id.myLvSuoLL;
      LinearLayout myLvSuoLL = ViewBindings.findChildViewById(rootView, id);
      if (myLvSuoLL == null) {
        break missingId;
      }

      id = R.id.myOrderLL;
      LinearLayout myOrderLL = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.noDataTemplate;
      EmptyViewNew noDataTemplate = ViewBindings.findChildViewById(rootView, id);
      if (noDataTemplate == null) {
        break missingId;
      }

      id = R.id.noDataView;
      EmptyViewNew noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.officeHintTV;
      TextView officeHintTV = ViewBindings.findChildViewById(rootView, id);
      if (officeHintTV == null) {
        break missingId;
      }

      id = R.id.otherScoreTV;
      TextView otherScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (otherScoreTV == null) {
        break missingId;
      }

      id = R.id.personPageLL;
      ShapeLinearLayout personPageLL = ViewBindings.findChildViewById(rootView, id);
      if (personPageLL == null) {
        break missingId;
      }

      id = R.id.personResourceLL;
      LinearLayout personResourceLL = ViewBindings.findChildViewById(rootView, id);
      if (personResourceLL == null) {
        break missingId;
      }

      id = R.id.projectTemplateLL;
      LinearLayout projectTemplateLL = ViewBindings.findChildViewById(rootView, id);
      if (projectTemplateLL == null) {
        break missingId;
      }

      id = R.id.publicScoreTV;
      TextView publicScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (publicScoreTV == null) {
        break missingId;
      }

      id = R.id.quarterTV;
      ShapeTextView quarterTV = ViewBindings.findChildViewById(rootView, id);
      if (quarterTV == null) {
        break missingId;
      }

      id = R.id.reservationRecordLL;
      LinearLayout reservationRecordLL = ViewBindings.findChildViewById(rootView, id);
      if (reservationRecordLL == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      id = R.id.scanIV;
      ImageView scanIV = ViewBindings.findChildViewById(rootView, id);
      if (scanIV == null) {
        break missingId;
      }

      id = R.id.scoreCenterLL;
      LinearLayout scoreCenterLL = ViewBindings.findChildViewById(rootView, id);
      if (scoreCenterLL == null) {
        break missingId;
      }

      // The lookup searches the descendants of rootView but not rootView itself. That is why the
      // root is handled by a cast further down rather than by an ID lookup.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingIV;
      ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
      if (settingIV == null) {
        break missingId;
      }

      // The root is cast directly, so a root of another class throws a ClassCastException here.
      // That happens only if every lookup above has already succeeded; a missing earlier ID is
      // reported first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast. tabRV and every later ID are still checked, so a missing
      // one among them is reported even though the root cast passed.
      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
        break missingId;
      }

      id = R.id.talentSharingLL;
      LinearLayout talentSharingLL = ViewBindings.findChildViewById(rootView, id);
      if (talentSharingLL == null) {
        break missingId;
      }

      id = R.id.templateRV;
      RecyclerView templateRV = ViewBindings.findChildViewById(rootView, id);
      if (templateRV == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.todayTV;
      ShapeTextView todayTV = ViewBindings.findChildViewById(rootView, id);
      if (todayTV == null) {
        break missingId;
      }

      id = R.id.totalScoreTV;
      TextView totalScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTV == null) {
        break missingId;
      }

      // The ShapeRelativeLayout variable type, not the ID's spelling, decides what class the
      // layout must provide here.
      id = R.id.userInfoLL;
      ShapeRelativeLayout userInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLL == null) {
        break missingId;
      }

      id = R.id.userInfoRL;
      RelativeLayout userInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRL == null) {
        break missingId;
      }

      id = R.id.waitCauseContainerLL;
      ShapeLinearLayout waitCauseContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (waitCauseContainerLL == null) {
        break missingId;
      }

      id = R.id.waitCauseRV;
      RecyclerView waitCauseRV = ViewBindings.findChildViewById(rootView, id);
      if (waitCauseRV == null) {
        break missingId;
      }

      id = R.id.weekTV;
      ShapeTextView weekTV = ViewBindings.findChildViewById(rootView, id);
      if (weekTV == null) {
        break missingId;
      }

      id = R.id.workLogRV;
      RecyclerView workLogRV = ViewBindings.findChildViewById(rootView, id);
      if (workLogRV == null) {
        break missingId;
      }

      id = R.id.workPlanLL;
      LinearLayout workPlanLL = ViewBindings.findChildViewById(rootView, id);
      if (workPlanLL == null) {
        break missingId;
      }

      id = R.id.workRewardTV;
      TextView workRewardTV = ViewBindings.findChildViewById(rootView, id);
      if (workRewardTV == null) {
        break missingId;
      }

      id = R.id.workSummaryLL;
      LinearLayout workSummaryLL = ViewBindings.findChildViewById(rootView, id);
      if (workSummaryLL == null) {
        break missingId;
      }

      id = R.id.workbenchLL;
      LinearLayout workbenchLL = ViewBindings.findChildViewById(rootView, id);
      if (workbenchLL == null) {
        break missingId;
      }

      // Last lookup. Reaching the statement after this check means every ID was found and every
      // cast succeeded.
      id = R.id.yearTV;
      ShapeTextView yearTV = ViewBindings.findChildViewById(rootView, id);
      if (yearTV == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share a type, so swapping
      // two LinearLayout or TextView arguments would still compile but would bind the wrong views
      // to those fields.
      return new FragmentTabOfficeBinding((SwipeRefreshLayout) rootView, arrowLL, benefitTimeTV,
          businessManageLL, capitalOperationLL, changeRoleIV, clickLoginTV, collectNumLL,
          collectNumTV, companyMemberLL, conceptTV, consultIV, contentLL, createMeetingLL,
          createPlanLL, createProjectLL, createWorkLL, dutyLawyerLL, dutyLawyerLine, dutyLawyerTV,
          fansNumLL, fansNumTV, focusNumLL, focusNumTV, headerIV, hireLawRV, lawBanner, leftArrowIV,
          legalManagementLL, lookAllTV, lookPerformanceBillLL, marketExpansionLL, monthTV, moreTV,
          moreWorkLogLL, myLawyerLL, myLawyerLine, myLawyerTV, myLvSuoLL, myOrderLL, nameTV,
          noDataTemplate, noDataView, officeHintTV, otherScoreTV, personPageLL, personResourceLL,
          projectTemplateLL, publicScoreTV, quarterTV, reservationRecordLL, rightArrowIV, scanIV,
          scoreCenterLL, scrollView, settingIV, swipeRefreshLayout, tabRV, talentSharingLL,
          templateRV, titleContainerLL, todayTV, totalScoreTV, userInfoLL, userInfoRL,
          waitCauseContainerLL, waitCauseRV, weekTV, workLogRV, workPlanLL, workRewardTV,
          workSummaryLL, workbenchLL, yearTV);
    }
    // Reached only through a break, when id holds the first ID not found. getResourceName turns it
    // into the package:type/entry form, for example ending in id/benefitTimeTV, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding. A caller of inflate sees this same exception, raised
    // after any attach to the parent has already happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
