/*
 * Wraps the view tree of the fragment_lt_logo layout in an object with one typed, final field per
 * required view, so calling code reaches each view without its own lookups. Creation runs from
 * either inflate overload into bind, which finds every required id under the root in a fixed order
 * and passes the results to the private constructor. A missing id stops bind at once and throws a
 * NullPointerException naming that id; a found view of the wrong class fails with a
 * ClassCastException instead. The child with id ltHomeValueCard is wrapped in its own
 * LtHomeValueCardBinding rather than stored as a plain view. Instances hold no state beyond these
 * references.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.custom.banner.Banner;
import com.lib.base.view.widget.NetworkView;
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after every lookup has returned a view. Fields are final, so one instance always points at
 * the same views; a newly inflated tree needs a new binding.
 */
public final class FragmentLtLogoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills both this field and
   * swipeRefreshLayout from the same root cast, so the two always hold the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerOld;

  @NonNull
  public final LinearLayout causeArticleLL;

  @NonNull
  public final RecyclerView causeArticleRV;

  @NonNull
  public final LinearLayout causeIV;

  @NonNull
  public final TextView dateTimeTV;

  @NonNull
  public final TextView dateTimeTV2;

  @NonNull
  public final LinearLayout flbzLL;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final TextView headerMottoTV;

  @NonNull
  public final ImageView joinLawSecurityIV;

  @NonNull
  public final Banner lawBanner;

  @NonNull
  public final RelativeLayout lawTabRL1;

  @NonNull
  public final RelativeLayout lawTabRL2;

  @NonNull
  public final ShapeTextView lawyerTabLine1;

  @NonNull
  public final ShapeTextView lawyerTabLine2;

  @NonNull
  public final TextView lawyerTabTV1;

  @NonNull
  public final TextView lawyerTabTV2;

  @NonNull
  public final LinearLayout leWeiQuanIV;

  @NonNull
  public final LinearLayout leYouXuanIV;

  @NonNull
  public final ImageView legalDiagnosisIV;

  @NonNull
  public final LinearLayout lifeArticleLL;

  @NonNull
  public final RecyclerView lifeArticleRV;

  @NonNull
  public final LinearLayout lifeIV;

  @NonNull
  public final FrameLayout ltHomeBannerCardFL;

  @NonNull
  public final RecyclerView ltHomePlanCardRV;

  @NonNull
  public final TextView ltHomePlanCtaTV;

  @NonNull
  public final TextView ltHomePlanNoteTV;

  @NonNull
  public final LinearLayout ltHomePlanOrnLL;

  @NonNull
  public final TextView ltHomePlanPromiseTV;

  @NonNull
  public final LinearLayout ltHomePlanSectionLL;

  @NonNull
  public final RecyclerView ltHomeSvcRV;

  /**
   * A nested binding, not a View. Its root is the view with id ltHomeValueCard, and that card's
   * children are reached through its own fields rather than through this class.
   */
  @NonNull
  public final LtHomeValueCardBinding ltHomeValueCard;

  @NonNull
  public final TextView lunarTimeTV;

  @NonNull
  public final TextView lunarTimeTV2;

  @NonNull
  public final LinearLayout moreCauseShareLL;

  @NonNull
  public final LinearLayout moreLifeShareLL;

  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final RelativeLayout noLawyerRL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView smartContractIV;

  @NonNull
  public final TextView solarTermsTV;

  @NonNull
  public final LinearLayout sqgyLL;

  @NonNull
  public final LinearLayout sqjjLL;

  @NonNull
  public final LinearLayout sqznLL;

  /**
   * Not found by id like the other fields: bind casts the root itself, so this is the same
   * reference as rootView and getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView temperatureTV;

  @NonNull
  public final TextView temperatureTV2;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final ImageView topSearchArticleIV;

  @NonNull
  public final TextView topSearchArticleTV;

  @NonNull
  public final RoundedImageView weatherBbIV;

  @NonNull
  public final LinearLayout weatherLL;

  @NonNull
  public final ShapeRelativeLayout weatherLL2;

  @NonNull
  public final ImageView weatherLogoIV;

  @NonNull
  public final TextView weatherTV;

  @NonNull
  public final TextView weatherTV2;

  /**
   * Private, so instances come only from bind. The parameters follow the same order as the fields.
   * Many share a type, such as the TextViews and LinearLayouts, so a swapped pair of arguments
   * here or in bind's call still compiles and quietly binds the wrong views.
   */
  private FragmentLtLogoBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerOld, @NonNull LinearLayout causeArticleLL,
      @NonNull RecyclerView causeArticleRV, @NonNull LinearLayout causeIV,
      @NonNull TextView dateTimeTV, @NonNull TextView dateTimeTV2, @NonNull LinearLayout flbzLL,
      @NonNull LinearLayout headerLL, @NonNull TextView headerMottoTV,
      @NonNull ImageView joinLawSecurityIV, @NonNull Banner lawBanner,
      @NonNull RelativeLayout lawTabRL1, @NonNull RelativeLayout lawTabRL2,
      @NonNull ShapeTextView lawyerTabLine1, @NonNull ShapeTextView lawyerTabLine2,
      @NonNull TextView lawyerTabTV1, @NonNull TextView lawyerTabTV2,
      @NonNull LinearLayout leWeiQuanIV, @NonNull LinearLayout leYouXuanIV,
      @NonNull ImageView legalDiagnosisIV, @NonNull LinearLayout lifeArticleLL,
      @NonNull RecyclerView lifeArticleRV, @NonNull LinearLayout lifeIV,
      @NonNull FrameLayout ltHomeBannerCardFL, @NonNull RecyclerView ltHomePlanCardRV,
      @NonNull TextView ltHomePlanCtaTV, @NonNull TextView ltHomePlanNoteTV,
      @NonNull LinearLayout ltHomePlanOrnLL, @NonNull TextView ltHomePlanPromiseTV,
      @NonNull LinearLayout ltHomePlanSectionLL, @NonNull RecyclerView ltHomeSvcRV,
      @NonNull LtHomeValueCardBinding ltHomeValueCard, @NonNull TextView lunarTimeTV,
      @NonNull TextView lunarTimeTV2, @NonNull LinearLayout moreCauseShareLL,
      @NonNull LinearLayout moreLifeShareLL, @NonNull NetworkView networkView,
      @NonNull RelativeLayout noLawyerRL, @NonNull NestedScrollView scrollView,
      @NonNull ImageView smartContractIV, @NonNull TextView solarTermsTV,
      @NonNull LinearLayout sqgyLL, @NonNull LinearLayout sqjjLL, @NonNull LinearLayout sqznLL,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView temperatureTV,
      @NonNull TextView temperatureTV2, @NonNull LinearLayout titleContainerLL,
      @NonNull ImageView topSearchArticleIV, @NonNull TextView topSearchArticleTV,
      @NonNull RoundedImageView weatherBbIV, @NonNull LinearLayout weatherLL,
      @NonNull ShapeRelativeLayout weatherLL2, @NonNull ImageView weatherLogoIV,
      @NonNull TextView weatherTV, @NonNull TextView weatherTV2) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerOld = bannerOld;
    this.causeArticleLL = causeArticleLL;
    this.causeArticleRV = causeArticleRV;
    this.causeIV = causeIV;
    this.dateTimeTV = dateTimeTV;
    this.dateTimeTV2 = dateTimeTV2;
    this.flbzLL = flbzLL;
    this.headerLL = headerLL;
    this.headerMottoTV = headerMottoTV;
    this.joinLawSecurityIV = joinLawSecurityIV;
    this.lawBanner = lawBanner;
    this.lawTabRL1 = lawTabRL1;
    this.lawTabRL2 = lawTabRL2;
    this.lawyerTabLine1 = lawyerTabLine1;
    this.lawyerTabLine2 = lawyerTabLine2;
    this.lawyerTabTV1 = lawyerTabTV1;
    this.lawyerTabTV2 = lawyerTabTV2;
    this.leWeiQuanIV = leWeiQuanIV;
    this.leYouXuanIV = leYouXuanIV;
    this.legalDiagnosisIV = legalDiagnosisIV;
    this.lifeArticleLL = lifeArticleLL;
    this.lifeArticleRV = lifeArticleRV;
    this.lifeIV = lifeIV;
    this.ltHomeBannerCardFL = ltHomeBannerCardFL;
    this.ltHomePlanCardRV = ltHomePlanCardRV;
    this.ltHomePlanCtaTV = ltHomePlanCtaTV;
    this.ltHomePlanNoteTV = ltHomePlanNoteTV;
    this.ltHomePlanOrnLL = ltHomePlanOrnLL;
    this.ltHomePlanPromiseTV = ltHomePlanPromiseTV;
    this.ltHomePlanSectionLL = ltHomePlanSectionLL;
    this.ltHomeSvcRV = ltHomeSvcRV;
    this.ltHomeValueCard = ltHomeValueCard;
    this.lunarTimeTV = lunarTimeTV;
    this.lunarTimeTV2 = lunarTimeTV2;
    this.moreCauseShareLL = moreCauseShareLL;
    this.moreLifeShareLL = moreLifeShareLL;
    this.networkView = networkView;
    this.noLawyerRL = noLawyerRL;
    this.scrollView = scrollView;
    this.smartContractIV = smartContractIV;
    this.solarTermsTV = solarTermsTV;
    this.sqgyLL = sqgyLL;
    this.sqjjLL = sqjjLL;
    this.sqznLL = sqznLL;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.temperatureTV = temperatureTV;
    this.temperatureTV2 = temperatureTV2;
    this.titleContainerLL = titleContainerLL;
    this.topSearchArticleIV = topSearchArticleIV;
    this.topSearchArticleTV = topSearchArticleTV;
    this.weatherBbIV = weatherBbIV;
    this.weatherLL = weatherLL;
    this.weatherLL2 = weatherLL2;
    this.weatherLogoIV = weatherLogoIV;
    this.weatherTV = weatherTV;
    this.weatherTV2 = weatherTV2;
  }

  /**
   * Narrows the View return type declared by ViewBinding to SwipeRefreshLayout, so callers can use
   * refresh methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach. With no parent, the
   * inflater has no container to build LayoutParams from, so the root's layout_ attributes are not
   * applied until some later addView supplies params.
   */
  @NonNull
  public static FragmentLtLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then hands the root to bind, whose
   * exception for a missing view passes straight out to the caller.
   */
  @NonNull
  public static FragmentLtLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asks to attach. Passing
    // parent still lets it build the root's LayoutParams from that container, and returning the
    // layout's own root, not the parent, is what lets bind receive the right view.
    View root = inflater.inflate(R.layout.fragment_lt_logo, parent, false);
    // Attaching is done here by hand, after inflation. With attachToParent true and a null parent,
    // addView throws a NullPointerException. With attachToParent false, parent is used only for
    // the LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere, for example one the framework already
   * created. That root must be a SwipeRefreshLayout and must contain every id checked below, or
   * this throws.
   */
  @NonNull
  public static FragmentLtLogoBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up into this variable before the lookup. After a
    // break it therefore still holds the id that failed, which the error path after the labelled
    // block turns into a name.
    int id;
    // A break out of this labelled block skips the return and falls to the throw at the end of the
    // method. Checks run in the order written, so only the first missing id is ever reported, even
    // when several are absent.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants and returns null when nothing has the
      // id. Its generic return is cast to the declared type at this assignment, so a view with
      // this id but another class throws a ClassCastException here rather than taking the
      // missing-id path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerOld;
      Banner bannerOld = ViewBindings.findChildViewById(rootView, id);
      if (bannerOld == null) {
        break missingId;
      }

      id = R.id.causeArticleLL;
      LinearLayout causeArticleLL = ViewBindings.findChildViewById(rootView, id);
      if (causeArticleLL == null) {
        break missingId;
      }

      id = R.id.causeArticleRV;
      RecyclerView causeArticleRV = ViewBindings.findChildViewById(rootView, id);
      if (causeArticleRV == null) {
        break missingId;
      }

      id = R.id.causeIV;
      LinearLayout causeIV = ViewBindings.findChildViewById(rootView, id);
      if (causeIV == null) {
        break missingId;
      }

      id = R.id.dateTimeTV;
      TextView dateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTV == null) {
        break missingId;
      }

      id = R.id.dateTimeTV2;
      TextView dateTimeTV2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTV2 == null) {
        break missingId;
      }

      id = R.id.flbzLL;
      LinearLayout flbzLL = ViewBindings.findChildViewById(rootView, id);
      if (flbzLL == null) {
        // Worked case: if the layout lacks flbzLL, the eight earlier lookups, banner through
        // dateTimeTV2, succeed. The break then leaves id equal to R.id.flbzLL, and the message
        // ends with that resource's full name in package:type/entry form.
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.headerMottoTV;
      TextView headerMottoTV = ViewBindings.findChildViewById(rootView, id);
      if (headerMottoTV == null) {
        break missingId;
      }

      id = R.id.joinLawSecurityIV;
      ImageView joinLawSecurityIV = ViewBindings.findChildViewById(rootView, id);
      if (joinLawSecurityIV == null) {
        break missingId;
      }

      id = R.id.lawBanner;
      Banner lawBanner = ViewBindings.findChildViewById(rootView, id);
      if (lawBanner == null) {
        break missingId;
      }

      id = R.id.lawTabRL1;
      RelativeLayout lawTabRL1 = ViewBindings.findChildViewById(rootView, id);
      if (lawTabRL1 == null) {
        break missingId;
      }

      id = R.id.lawTabRL2;
      RelativeLayout lawTabRL2 = ViewBindings.findChildViewById(rootView, id);
      if (lawTabRL2 == null) {
        break missingId;
      }

      id = R.id.lawyerTabLine1;
      ShapeTextView lawyerTabLine1 = ViewBindings.findChildViewById(rootView, id);
      if (lawyerTabLine1 == null) {
        break missingId;
      }

      id = R.id.lawyerTabLine2;
      ShapeTextView lawyerTabLine2 = ViewBindings.findChildViewById(rootView, id);
      if (lawyerTabLine2 == null) {
        break missingId;
      }

      id = R.id.lawyerTabTV1;
      TextView lawyerTabTV1 = ViewBindings.findChildViewById(rootView, id);
      if (lawyerTabTV1 == null) {
        break missingId;
      }

      id = R.id.lawyerTabTV2;
      TextView lawyerTabTV2 = ViewBindings.findChildViewById(rootView, id);
      if (lawyerTabTV2 == null) {
        break missingId;
      }

      id = R.id.leWeiQuanIV;
      LinearLayout leWeiQuanIV = ViewBindings.findChildViewById(rootView, id);
      if (leWeiQuanIV == null) {
        break missingId;
      }

      id = R.id.leYouXuanIV;
      LinearLayout leYouXuanIV = ViewBindings.findChildViewById(rootView, id);
      if (leYouXuanIV == null) {
        break missingId;
      }

      id = R.id.legalDiagnosisIV;
      ImageView legalDiagnosisIV = ViewBindings.findChildViewById(rootView, id);
      if (legalDiagnosisIV == null) {
        break missingId;
      }

      id = R.id.lifeArticleLL;
      LinearLayout lifeArticleLL = ViewBindings.findChildViewById(rootView, id);
      if (lifeArticleLL == null) {
        break missingId;
      }

      id = R.id.lifeArticleRV;
      RecyclerView lifeArticleRV = ViewBindings.findChildViewById(rootView, id);
      if (lifeArticleRV == null) {
        break missingId;
      }

      id = R.id.lifeIV;
      LinearLayout lifeIV = ViewBindings.findChildViewById(rootView, id);
      if (lifeIV == null) {
        break missingId;
      }

      id = R.id.ltHomeBannerCardFL;
      FrameLayout ltHomeBannerCardFL = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeBannerCardFL == null) {
        break missingId;
      }

      id = R.id.ltHomePlanCardRV;
      RecyclerView ltHomePlanCardRV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomePlanCardRV == null) {
        break missingId;
      }

      id = R.id.ltHomePlanCtaTV;
      TextView ltHomePlanCtaTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomePlanCtaTV == null) {
        break missingId;
      }

      id = R.id.ltHomePlanNoteTV;
      TextView ltHomePlanNoteTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomePlanNoteTV == null) {
        break missingId;
      }

      id = R.id.ltHomePlanOrnLL;
      LinearLayout ltHomePlanOrnLL = ViewBindings.findChildViewById(rootView, id);
      if (ltHomePlanOrnLL == null) {
        break missingId;
      }

      id = R.id.ltHomePlanPromiseTV;
      TextView ltHomePlanPromiseTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomePlanPromiseTV == null) {
        break missingId;
      }

      id = R.id.ltHomePlanSectionLL;
      LinearLayout ltHomePlanSectionLL = ViewBindings.findChildViewById(rootView, id);
      if (ltHomePlanSectionLL == null) {
        break missingId;
      }

      id = R.id.ltHomeSvcRV;
      RecyclerView ltHomeSvcRV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeSvcRV == null) {
        break missingId;
      }

      id = R.id.ltHomeValueCard;
      // Looked up as a plain View, because the type checks for this card's contents happen in
      // LtHomeValueCardBinding.bind rather than here.
      View ltHomeValueCard = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeValueCard == null) {
        break missingId;
      }
      // Runs right away, before the remaining ids are checked. An exception thrown inside the
      // nested bind leaves this method directly, not through the missing-id path, so later ids in
      // this list are never checked in that case.
      LtHomeValueCardBinding binding_ltHomeValueCard = LtHomeValueCardBinding.bind(ltHomeValueCard);

      id = R.id.lunarTimeTV;
      TextView lunarTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (lunarTimeTV == null) {
        break missingId;
      }

      id = R.id.lunarTimeTV2;
      TextView lunarTimeTV2 = ViewBindings.findChildViewById(rootView, id);
      if (lunarTimeTV2 == null) {
        break missingId;
      }

      id = R.id.moreCauseShareLL;
      LinearLayout moreCauseShareLL = ViewBindings.findChildViewById(rootView, id);
      if (moreCauseShareLL == null) {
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

      id = R.id.noLawyerRL;
      RelativeLayout noLawyerRL = ViewBindings.findChildViewById(rootView, id);
      if (noLawyerRL == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartContractIV;
      ImageView smartContractIV = ViewBindings.findChildViewById(rootView, id);
      if (smartContractIV == null) {
        break missingId;
      }

      id = R.id.solarTermsTV;
      TextView solarTermsTV = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsTV == null) {
        break missingId;
      }

      id = R.id.sqgyLL;
      LinearLayout sqgyLL = ViewBindings.findChildViewById(rootView, id);
      if (sqgyLL == null) {
        break missingId;
      }

      id = R.id.sqjjLL;
      LinearLayout sqjjLL = ViewBindings.findChildViewById(rootView, id);
      if (sqjjLL == null) {
        break missingId;
      }

      id = R.id.sqznLL;
      LinearLayout sqznLL = ViewBindings.findChildViewById(rootView, id);
      if (sqznLL == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used. If the root is not a
      // SwipeRefreshLayout, this cast throws a ClassCastException, but only after every earlier id
      // has been found. A missing earlier id is therefore reported first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.temperatureTV;
      TextView temperatureTV = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTV == null) {
        break missingId;
      }

      id = R.id.temperatureTV2;
      TextView temperatureTV2 = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTV2 == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.topSearchArticleIV;
      ImageView topSearchArticleIV = ViewBindings.findChildViewById(rootView, id);
      if (topSearchArticleIV == null) {
        break missingId;
      }

      id = R.id.topSearchArticleTV;
      TextView topSearchArticleTV = ViewBindings.findChildViewById(rootView, id);
      if (topSearchArticleTV == null) {
        break missingId;
      }

      id = R.id.weatherBbIV;
      RoundedImageView weatherBbIV = ViewBindings.findChildViewById(rootView, id);
      if (weatherBbIV == null) {
        break missingId;
      }

      id = R.id.weatherLL;
      LinearLayout weatherLL = ViewBindings.findChildViewById(rootView, id);
      if (weatherLL == null) {
        break missingId;
      }

      id = R.id.weatherLL2;
      ShapeRelativeLayout weatherLL2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherLL2 == null) {
        break missingId;
      }

      id = R.id.weatherLogoIV;
      ImageView weatherLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (weatherLogoIV == null) {
        break missingId;
      }

      id = R.id.weatherTV;
      TextView weatherTV = ViewBindings.findChildViewById(rootView, id);
      if (weatherTV == null) {
        break missingId;
      }

      id = R.id.weatherTV2;
      TextView weatherTV2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherTV2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The argument order must stay in step
      // with the constructor's parameter list. The root is cast again for the first parameter, and
      // that second cast always succeeds because the same cast already passed above.
      return new FragmentLtLogoBinding((SwipeRefreshLayout) rootView, banner, bannerOld,
          causeArticleLL, causeArticleRV, causeIV, dateTimeTV, dateTimeTV2, flbzLL, headerLL,
          headerMottoTV, joinLawSecurityIV, lawBanner, lawTabRL1, lawTabRL2, lawyerTabLine1,
          lawyerTabLine2, lawyerTabTV1, lawyerTabTV2, leWeiQuanIV, leYouXuanIV, legalDiagnosisIV,
          lifeArticleLL, lifeArticleRV, lifeIV, ltHomeBannerCardFL, ltHomePlanCardRV,
          ltHomePlanCtaTV, ltHomePlanNoteTV, ltHomePlanOrnLL, ltHomePlanPromiseTV,
          ltHomePlanSectionLL, ltHomeSvcRV, binding_ltHomeValueCard, lunarTimeTV, lunarTimeTV2,
          moreCauseShareLL, moreLifeShareLL, networkView, noLawyerRL, scrollView, smartContractIV,
          solarTermsTV, sqgyLL, sqjjLL, sqznLL, swipeRefreshLayout, temperatureTV, temperatureTV2,
          titleContainerLL, topSearchArticleIV, topSearchArticleTV, weatherBbIV, weatherLL,
          weatherLL2, weatherLogoIV, weatherTV, weatherTV2);
    }
    // Reached only by a break, so id holds a real R.id constant and getResourceName can resolve
    // it. The name, not the raw integer, goes into the message so the failing view can be
    // identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind with no partial binding returned. Through inflate, it also reaches
    // the caller after the inflated root may already have been added to the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
