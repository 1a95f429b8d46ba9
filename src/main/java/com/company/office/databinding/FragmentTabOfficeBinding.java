/*
 * Holds references to the root FrameLayout and 40 named child views of the fragment_tab_office
 * layout, so callers can reach them without repeated lookups. inflate inflates the layout and
 * passes it to bind; bind can also be called directly on a view that was already inflated. bind
 * looks up every child by id in a fixed order and builds the object only if all of them are
 * present. Otherwise it throws a NullPointerException that names the first missing id. Once an
 * instance exists, every field is final and non-null, and getRoot returns the view that was bound.
 */
package com.company.office.databinding;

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

import com.company.office.R;
import com.custom.banner.Banner;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.tencent.liteav.audiosettingkit.CircleImageView;

@SuppressWarnings("all")
public final class FragmentTabOfficeBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a FrameLayout because bind casts it. Unlike the other fields,
   * it is not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appShareLL;

  @NonNull
  public final LinearLayout capitalOperationLL;

  @NonNull
  public final LinearLayout consultRecordsLL;

  @NonNull
  public final LinearLayout enterOfficeLL;

  @NonNull
  public final ImageView evaluateLawIV;

  @NonNull
  public final LinearLayout exitLoginLL;

  /**
   * Declared with its full name, which is the same class as the imported CircleImageView. If the
   * view at headerIV is of another class, bind throws ClassCastException.
   */
  @NonNull
  public final com.tencent.liteav.audiosettingkit.CircleImageView headerIV;

  @NonNull
  public final RelativeLayout lawSecurityEvaluateRL;

  @NonNull
  public final LinearLayout lawSecurityLL;

  /**
   * One of two fields of the imported Banner class. This binding only locates them and leaves
   * their adapters and data to the caller.
   */
  @NonNull
  public final Banner lawyerBanner;

  @NonNull
  public final LinearLayout lectureAllInfoLL;

  @NonNull
  public final Banner lectureBanner;

  @NonNull
  public final RelativeLayout lectureBannerRL;

  @NonNull
  public final LinearLayout lectureInfoLL;

  /**
   * No adapter or layout manager is set on it here; that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView lectureRV;

  @NonNull
  public final LinearLayout marketExpandLL;

  @NonNull
  public final TextView mobileTV;

  @NonNull
  public final LinearLayout moreLectureLL;

  @NonNull
  public final LinearLayout myCollectLL;

  @NonNull
  public final LinearLayout myEvaluateLL;

  @NonNull
  public final LinearLayout myFocusLL;

  @NonNull
  public final LinearLayout myLawyerLL;

  @NonNull
  public final LinearLayout mySecurityOverviewLL;

  @NonNull
  public final TextView mySecurityOverviewNumTV;

  @NonNull
  public final RecyclerView mySecurityOverviewRV;

  @NonNull
  public final LinearLayout peopleShareLL;

  @NonNull
  public final ImageView readPointIV;

  @NonNull
  public final LinearLayout scoreCenterLL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout serviceRecordsLL;

  @NonNull
  public final ImageView settingIV;

  @NonNull
  public final LinearLayout settingLL;

  /**
   * Both ShapeLinearLayout fields are required. The second is bound from its own id
   * startEvaluateLL2, so the layout must contain both.
   */
  @NonNull
  public final ShapeLinearLayout startEvaluateLL;

  @NonNull
  public final ShapeLinearLayout startEvaluateLL2;

  @NonNull
  public final LinearLayout studyPromotionLL;

  /**
   * Bound from R.id.teamBuildRecords as a LinearLayout. A view of another class there makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout teamBuildRecords;

  @NonNull
  public final RelativeLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView totalFeeTV;

  @NonNull
  public final TextView userNameTV;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the same order as the fields.
   */
  private FragmentTabOfficeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appShareLL, @NonNull LinearLayout capitalOperationLL,
      @NonNull LinearLayout consultRecordsLL, @NonNull LinearLayout enterOfficeLL,
      @NonNull ImageView evaluateLawIV, @NonNull LinearLayout exitLoginLL,
      @NonNull com.tencent.liteav.audiosettingkit.CircleImageView headerIV,
      @NonNull RelativeLayout lawSecurityEvaluateRL, @NonNull LinearLayout lawSecurityLL,
      @NonNull Banner lawyerBanner, @NonNull LinearLayout lectureAllInfoLL,
      @NonNull Banner lectureBanner, @NonNull RelativeLayout lectureBannerRL,
      @NonNull LinearLayout lectureInfoLL, @NonNull RecyclerView lectureRV,
      @NonNull LinearLayout marketExpandLL, @NonNull TextView mobileTV,
      @NonNull LinearLayout moreLectureLL, @NonNull LinearLayout myCollectLL,
      @NonNull LinearLayout myEvaluateLL, @NonNull LinearLayout myFocusLL,
      @NonNull LinearLayout myLawyerLL, @NonNull LinearLayout mySecurityOverviewLL,
      @NonNull TextView mySecurityOverviewNumTV, @NonNull RecyclerView mySecurityOverviewRV,
      @NonNull LinearLayout peopleShareLL, @NonNull ImageView readPointIV,
      @NonNull LinearLayout scoreCenterLL, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout serviceRecordsLL, @NonNull ImageView settingIV,
      @NonNull LinearLayout settingLL, @NonNull ShapeLinearLayout startEvaluateLL,
      @NonNull ShapeLinearLayout startEvaluateLL2, @NonNull LinearLayout studyPromotionLL,
      @NonNull LinearLayout teamBuildRecords, @NonNull RelativeLayout titleContainerLL,
      @NonNull TextView titleTV, @NonNull TextView totalFeeTV, @NonNull TextView userNameTV) {
    // Each reference is stored as is. The views remain part of the hierarchy under rootView; this
    // object only points at them.
    this.rootView = rootView;
    this.appShareLL = appShareLL;
    this.capitalOperationLL = capitalOperationLL;
    this.consultRecordsLL = consultRecordsLL;
    this.enterOfficeLL = enterOfficeLL;
    this.evaluateLawIV = evaluateLawIV;
    this.exitLoginLL = exitLoginLL;
    this.headerIV = headerIV;
    this.lawSecurityEvaluateRL = lawSecurityEvaluateRL;
    this.lawSecurityLL = lawSecurityLL;
    this.lawyerBanner = lawyerBanner;
    this.lectureAllInfoLL = lectureAllInfoLL;
    this.lectureBanner = lectureBanner;
    this.lectureBannerRL = lectureBannerRL;
    this.lectureInfoLL = lectureInfoLL;
    this.lectureRV = lectureRV;
    this.marketExpandLL = marketExpandLL;
    this.mobileTV = mobileTV;
    this.moreLectureLL = moreLectureLL;
    this.myCollectLL = myCollectLL;
    this.myEvaluateLL = myEvaluateLL;
    this.myFocusLL = myFocusLL;
    this.myLawyerLL = myLawyerLL;
    this.mySecurityOverviewLL = mySecurityOverviewLL;
    this.mySecurityOverviewNumTV = mySecurityOverviewNumTV;
    this.mySecurityOverviewRV = mySecurityOverviewRV;
    this.peopleShareLL = peopleShareLL;
    this.readPointIV = readPointIV;
    this.scoreCenterLL = scoreCenterLL;
    this.scrollView = scrollView;
    this.serviceRecordsLL = serviceRecordsLL;
    this.settingIV = settingIV;
    this.settingLL = settingLL;
    this.startEvaluateLL = startEvaluateLL;
    this.startEvaluateLL2 = startEvaluateLL2;
    this.studyPromotionLL = studyPromotionLL;
    this.teamBuildRecords = teamBuildRecords;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
    this.totalFeeTV = totalFeeTV;
    this.userNameTV = userNameTV;
  }

  /**
   * Returns the same FrameLayout that was given to bind. After inflate(inflater, parent, true),
   * that view has already been added to parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * layout params for the root, so the caller must add the root to a view group.
   */
  @NonNull
  public static FragmentTabOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params come from it, but never lets the inflater
   * attach the root. Attaching is done below, so the root that is added is the one bind receives.
   */
  @NonNull
  public static FragmentTabOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_office, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is checked like any other view, so a layout that lacks a required id fails
    // right after inflation.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate. The view must be a FrameLayout that holds a view
   * for each of the 40 ids. It does no inflation and keeps no state beyond the new instance.
   */
  @NonNull
  public static FragmentTabOfficeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // Control cannot fall off the end of this block, because its last statement returns. Reaching
    // the code after the block therefore means some lookup returned null.
    missingId: {
      id = R.id.appShareLL;
      // findViewById searches rootView itself and its descendants. The generic return type casts
      // the result to the declared type, so a view of the wrong class throws ClassCastException
      // instead of reaching the missing-view message.
      LinearLayout appShareLL = rootView.findViewById(id);
      if (appShareLL == null) {
        break missingId;
      }

      id = R.id.capitalOperationLL;
      LinearLayout capitalOperationLL = rootView.findViewById(id);
      if (capitalOperationLL == null) {
        break missingId;
      }

      id = R.id.consultRecordsLL;
      LinearLayout consultRecordsLL = rootView.findViewById(id);
      if (consultRecordsLL == null) {
        break missingId;
      }

      id = R.id.enterOfficeLL;
      LinearLayout enterOfficeLL = rootView.findViewById(id);
      if (enterOfficeLL == null) {
        break missingId;
      }

      id = R.id.evaluateLawIV;
      ImageView evaluateLawIV = rootView.findViewById(id);
      if (evaluateLawIV == null) {
        break missingId;
      }

      id = R.id.exitLoginLL;
      LinearLayout exitLoginLL = rootView.findViewById(id);
      if (exitLoginLL == null) {
        break missingId;
      }

      id = R.id.headerIV;
      com.tencent.liteav.audiosettingkit.CircleImageView headerIV = rootView.findViewById(id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.lawSecurityEvaluateRL;
      RelativeLayout lawSecurityEvaluateRL = rootView.findViewById(id);
      if (lawSecurityEvaluateRL == null) {
        break missingId;
      }

      id = R.id.lawSecurityLL;
      LinearLayout lawSecurityLL = rootView.findViewById(id);
      if (lawSecurityLL == null) {
        break missingId;
      }

      id = R.id.lawyerBanner;
      Banner lawyerBanner = rootView.findViewById(id);
      if (lawyerBanner == null) {
        break missingId;
      }

      id = R.id.lectureAllInfoLL;
      LinearLayout lectureAllInfoLL = rootView.findViewById(id);
      if (lectureAllInfoLL == null) {
        break missingId;
      }

      id = R.id.lectureBanner;
      Banner lectureBanner = rootView.findViewById(id);
      if (lectureBanner == null) {
        break missingId;
      }

      id = R.id.lectureBannerRL;
      RelativeLayout lectureBannerRL = rootView.findViewById(id);
      if (lectureBannerRL == null) {
        break missingId;
      }

      id = R.id.lectureInfoLL;
      LinearLayout lectureInfoLL = rootView.findViewById(id);
      if (lectureInfoLL == null) {
        break missingId;
      }

      id = R.id.lectureRV;
      RecyclerView lectureRV = rootView.findViewById(id);
      // Worked case: if the layout lacks R.id.lectureRV, the fourteen earlier lookups succeed, id
      // stays R.id.lectureRV, and this break skips straight to the resource-name lookup.
      if (lectureRV == null) {
        break missingId;
      }

      id = R.id.marketExpandLL;
      LinearLayout marketExpandLL = rootView.findViewById(id);
      if (marketExpandLL == null) {
        break missingId;
      }

      id = R.id.mobileTV;
      TextView mobileTV = rootView.findViewById(id);
      if (mobileTV == null) {
        break missingId;
      }

      id = R.id.moreLectureLL;
      LinearLayout moreLectureLL = rootView.findViewById(id);
      if (moreLectureLL == null) {
        break missingId;
      }

      id = R.id.myCollectLL;
      LinearLayout myCollectLL = rootView.findViewById(id);
      if (myCollectLL == null) {
        break missingId;
      }

      id = R.id.myEvaluateLL;
      LinearLayout myEvaluateLL = rootView.findViewById(id);
      if (myEvaluateLL == null) {
        break missingId;
      }

      id = R.id.myFocusLL;
      LinearLayout myFocusLL = rootView.findViewById(id);
      if (myFocusLL == null) {
        break missingId;
      }

      id = R.id.myLawyerLL;
      LinearLayout myLawyerLL = rootView.findViewById(id);
      if (myLawyerLL == null) {
        break missingId;
      }

      id = R.id.mySecurityOverviewLL;
      LinearLayout mySecurityOverviewLL = rootView.findViewById(id);
      if (mySecurityOverviewLL == null) {
        break missingId;
      }

      id = R.id.mySecurityOverviewNumTV;
      TextView mySecurityOverviewNumTV = rootView.findViewById(id);
      if (mySecurityOverviewNumTV == null) {
        break missingId;
      }

      id = R.id.mySecurityOverviewRV;
      RecyclerView mySecurityOverviewRV = rootView.findViewById(id);
      if (mySecurityOverviewRV == null) {
        break missingId;
      }

      id = R.id.peopleShareLL;
      LinearLayout peopleShareLL = rootView.findViewById(id);
      if (peopleShareLL == null) {
        break missingId;
      }

      id = R.id.readPointIV;
      ImageView readPointIV = rootView.findViewById(id);
      if (readPointIV == null) {
        break missingId;
      }

      id = R.id.scoreCenterLL;
      LinearLayout scoreCenterLL = rootView.findViewById(id);
      if (scoreCenterLL == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceRecordsLL;
      LinearLayout serviceRecordsLL = rootView.findViewById(id);
      if (serviceRecordsLL == null) {
        break missingId;
      }

      id = R.id.settingIV;
      ImageView settingIV = rootView.findViewById(id);
      if (settingIV == null) {
        break missingId;
      }

      id = R.id.settingLL;
      LinearLayout settingLL = rootView.findViewById(id);
      if (settingLL == null) {
        break missingId;
      }

      id = R.id.startEvaluateLL;
      ShapeLinearLayout startEvaluateLL = rootView.findViewById(id);
      if (startEvaluateLL == null) {
        break missingId;
      }

      id = R.id.startEvaluateLL2;
      ShapeLinearLayout startEvaluateLL2 = rootView.findViewById(id);
      if (startEvaluateLL2 == null) {
        break missingId;
      }

      id = R.id.studyPromotionLL;
      LinearLayout studyPromotionLL = rootView.findViewById(id);
      if (studyPromotionLL == null) {
        break missingId;
      }

      id = R.id.teamBuildRecords;
      LinearLayout teamBuildRecords = rootView.findViewById(id);
      if (teamBuildRecords == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      RelativeLayout titleContainerLL = rootView.findViewById(id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.totalFeeTV;
      TextView totalFeeTV = rootView.findViewById(id);
      if (totalFeeTV == null) {
        break missingId;
      }

      // Last of the 40 lookups. Control reaches the constructor call only when this one succeeds.
      id = R.id.userNameTV;
      TextView userNameTV = rootView.findViewById(id);
      if (userNameTV == null) {
        break missingId;
      }

      // The root's FrameLayout cast is not checked until here. A root of another class passes
      // every lookup and then fails with ClassCastException.
      return new FragmentTabOfficeBinding((FrameLayout) rootView, appShareLL, capitalOperationLL,
          consultRecordsLL, enterOfficeLL, evaluateLawIV, exitLoginLL, headerIV,
          lawSecurityEvaluateRL, lawSecurityLL, lawyerBanner, lectureAllInfoLL, lectureBanner,
          lectureBannerRL, lectureInfoLL, lectureRV, marketExpandLL, mobileTV, moreLectureLL,
          myCollectLL, myEvaluateLL, myFocusLL, myLawyerLL, mySecurityOverviewLL,
          mySecurityOverviewNumTV, mySecurityOverviewRV, peopleShareLL, readPointIV, scoreCenterLL,
          scrollView, serviceRecordsLL, settingIV, settingLL, startEvaluateLL, startEvaluateLL2,
          studyPromotionLL, teamBuildRecords, titleContainerLL, titleTV, totalFeeTV, userNameTV);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the lectureRV
    // case gives a message ending in id/lectureRV.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
