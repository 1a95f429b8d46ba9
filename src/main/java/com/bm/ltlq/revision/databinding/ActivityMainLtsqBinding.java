/*
 * Binds the activity_main_ltsq layout, whose root is a DrawerLayout. inflate builds the tree and
 * passes its root to bind, which fetches thirty-six required children by id in alphabetical field
 * order and takes the root itself as drawerLayout. bind then hands all thirty-seven views, with
 * the root, to the private constructor. An instance exists only after every lookup succeeds; the
 * first missing id aborts with a NullPointerException naming it. rootView and drawerLayout end up
 * as the same object, so getRoot and the drawerLayout field reach one view.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.CustomRoundAngleImageView;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainLtsqBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout aboutLL;

  /**
   * causeIV, causeLL and causeTV form an ImageView, LinearLayout and TextView set. lifeIV/LL/TV,
   * managerIV/LL/TV and myIV/LL/TV follow the same pattern, while home has only homeIV and homeLL.
   */
  @NonNull
  public final ImageView causeIV;

  @NonNull
  public final LinearLayout causeLL;

  @NonNull
  public final TextView causeTV;

  @NonNull
  public final LinearLayout changePasswordLL;

  /**
   * companyHeaderIV and drawerHeaderSmallIV are declared as CustomRoundAngleImageView, while
   * drawerHeaderIV is a CircleImageView. Each field's type is the one bind looks up, so these
   * fields are not interchangeable.
   */
  @NonNull
  public final CustomRoundAngleImageView companyHeaderIV;

  @NonNull
  public final LinearLayout companyInfoLL;

  @NonNull
  public final TextView companyNameTV;

  @NonNull
  public final LinearLayout contactUsLL;

  @NonNull
  public final FrameLayout containerFL;

  @NonNull
  public final TextView drawerConceptTV;

  @NonNull
  public final CircleImageView drawerHeaderIV;

  @NonNull
  public final CustomRoundAngleImageView drawerHeaderSmallIV;

  /**
   * Not a nested view: bind fills it from the root rather than by id lookup, so it refers to the
   * same object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView drawerUserNameSmallTV;

  @NonNull
  public final TextView drawerUserNameTV;

  /**
   * Like redNumTV, declared as the base library's ShapeTextView rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView editResST;

  @NonNull
  public final LinearLayout feedbackLL;

  @NonNull
  public final ImageView homeIV;

  @NonNull
  public final LinearLayout homeLL;

  @NonNull
  public final ImageView lifeIV;

  @NonNull
  public final LinearLayout lifeLL;

  @NonNull
  public final TextView lifeTV;

  @NonNull
  public final LinearLayout logoutLL;

  @NonNull
  public final ImageView managerIV;

  @NonNull
  public final LinearLayout managerLL;

  @NonNull
  public final TextView managerTV;

  @NonNull
  public final ImageView myIV;

  @NonNull
  public final LinearLayout myLL;

  @NonNull
  public final TextView myTV;

  @NonNull
  public final LinearLayout noticeSettingLL;

  @NonNull
  public final LinearLayout personSpaceLL;

  @NonNull
  public final ShapeTextView redNumTV;

  @NonNull
  public final LinearLayout tabLL;

  @NonNull
  public final TextView versionTV;

  @NonNull
  public final LinearLayout vipLL;

  @NonNull
  public final TextView vipLevelTV;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   * Parameters follow the alphabetical field order, with drawerLayout in its sorted place even
   * though it is the root.
   */
  private ActivityMainLtsqBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout aboutLL,
      @NonNull ImageView causeIV, @NonNull LinearLayout causeLL, @NonNull TextView causeTV,
      @NonNull LinearLayout changePasswordLL, @NonNull CustomRoundAngleImageView companyHeaderIV,
      @NonNull LinearLayout companyInfoLL, @NonNull TextView companyNameTV,
      @NonNull LinearLayout contactUsLL, @NonNull FrameLayout containerFL,
      @NonNull TextView drawerConceptTV, @NonNull CircleImageView drawerHeaderIV,
      @NonNull CustomRoundAngleImageView drawerHeaderSmallIV, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView drawerUserNameSmallTV, @NonNull TextView drawerUserNameTV,
      @NonNull ShapeTextView editResST, @NonNull LinearLayout feedbackLL, @NonNull ImageView homeIV,
      @NonNull LinearLayout homeLL, @NonNull ImageView lifeIV, @NonNull LinearLayout lifeLL,
      @NonNull TextView lifeTV, @NonNull LinearLayout logoutLL, @NonNull ImageView managerIV,
      @NonNull LinearLayout managerLL, @NonNull TextView managerTV, @NonNull ImageView myIV,
      @NonNull LinearLayout myLL, @NonNull TextView myTV, @NonNull LinearLayout noticeSettingLL,
      @NonNull LinearLayout personSpaceLL, @NonNull ShapeTextView redNumTV,
      @NonNull LinearLayout tabLL, @NonNull TextView versionTV, @NonNull LinearLayout vipLL,
      @NonNull TextView vipLevelTV) {
    this.rootView = rootView;
    this.aboutLL = aboutLL;
    this.causeIV = causeIV;
    this.causeLL = causeLL;
    this.causeTV = causeTV;
    this.changePasswordLL = changePasswordLL;
    this.companyHeaderIV = companyHeaderIV;
    this.companyInfoLL = companyInfoLL;
    this.companyNameTV = companyNameTV;
    this.contactUsLL = contactUsLL;
    this.containerFL = containerFL;
    this.drawerConceptTV = drawerConceptTV;
    this.drawerHeaderIV = drawerHeaderIV;
    this.drawerHeaderSmallIV = drawerHeaderSmallIV;
    this.drawerLayout = drawerLayout;
    this.drawerUserNameSmallTV = drawerUserNameSmallTV;
    this.drawerUserNameTV = drawerUserNameTV;
    this.editResST = editResST;
    this.feedbackLL = feedbackLL;
    this.homeIV = homeIV;
    this.homeLL = homeLL;
    this.lifeIV = lifeIV;
    this.lifeLL = lifeLL;
    this.lifeTV = lifeTV;
    this.logoutLL = logoutLL;
    this.managerIV = managerIV;
    this.managerLL = managerLL;
    this.managerTV = managerTV;
    this.myIV = myIV;
    this.myLL = myLL;
    this.myTV = myTV;
    this.noticeSettingLL = noticeSettingLL;
    this.personSpaceLL = personSpaceLL;
    this.redNumTV = redNumTV;
    this.tabLL = tabLL;
    this.versionTV = versionTV;
    this.vipLL = vipLL;
    this.vipLevelTV = vipLevelTV;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLtsqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLtsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the DrawerLayout itself and not the
    // parent. bind needs that root to cast and to search.
    View root = inflater.inflate(R.layout.activity_main_ltsq, parent, false);
    if (attachToParent) {
      // The parent is added to only on request, so it must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLtsqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either yields a view or breaks out of this block to the throw below it. id is
    // updated before each lookup, so after a break it holds exactly the id that was not found.
    missingId: {
      id = R.id.aboutLL;
      // findChildViewById searches the root's descendants but not the root, so every id here must
      // sit below the DrawerLayout in the layout.
      LinearLayout aboutLL = ViewBindings.findChildViewById(rootView, id);
      if (aboutLL == null) {
        break missingId;
      }

      id = R.id.causeIV;
      ImageView causeIV = ViewBindings.findChildViewById(rootView, id);
      if (causeIV == null) {
        break missingId;
      }

      id = R.id.causeLL;
      LinearLayout causeLL = ViewBindings.findChildViewById(rootView, id);
      if (causeLL == null) {
        break missingId;
      }

      id = R.id.causeTV;
      TextView causeTV = ViewBindings.findChildViewById(rootView, id);
      if (causeTV == null) {
        break missingId;
      }

      id = R.id.changePasswordLL;
      LinearLayout changePasswordLL = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLL == null) {
        break missingId;
      }

      id = R.id.companyHeaderIV;
      CustomRoundAngleImageView companyHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (companyHeaderIV == null) {
        break missingId;
      }

      id = R.id.companyInfoLL;
      LinearLayout companyInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLL == null) {
        break missingId;
      }

      id = R.id.companyNameTV;
      TextView companyNameTV = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTV == null) {
        break missingId;
      }

      id = R.id.contactUsLL;
      LinearLayout contactUsLL = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLL == null) {
        break missingId;
      }

      id = R.id.containerFL;
      FrameLayout containerFL = ViewBindings.findChildViewById(rootView, id);
      if (containerFL == null) {
        break missingId;
      }

      id = R.id.drawerConceptTV;
      TextView drawerConceptTV = ViewBindings.findChildViewById(rootView, id);
      if (drawerConceptTV == null) {
        break missingId;
      }

      id = R.id.drawerHeaderIV;
      CircleImageView drawerHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderIV == null) {
        break missingId;
      }

      id = R.id.drawerHeaderSmallIV;
      CustomRoundAngleImageView drawerHeaderSmallIV = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderSmallIV == null) {
        break missingId;
      }

      // No id lookup here, because findChildViewById never returns the root and the drawer is the
      // root, so it is cast directly. This cast runs after thirteen lookups, so a missing earlier
      // id is reported ahead of a wrong root type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerUserNameSmallTV;
      TextView drawerUserNameSmallTV = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserNameSmallTV == null) {
        break missingId;
      }

      id = R.id.drawerUserNameTV;
      TextView drawerUserNameTV = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserNameTV == null) {
        break missingId;
      }

      id = R.id.editResST;
      ShapeTextView editResST = ViewBindings.findChildViewById(rootView, id);
      if (editResST == null) {
        break missingId;
      }

      id = R.id.feedbackLL;
      LinearLayout feedbackLL = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLL == null) {
        break missingId;
      }

      id = R.id.homeIV;
      ImageView homeIV = ViewBindings.findChildViewById(rootView, id);
      if (homeIV == null) {
        break missingId;
      }

      id = R.id.homeLL;
      LinearLayout homeLL = ViewBindings.findChildViewById(rootView, id);
      if (homeLL == null) {
        break missingId;
      }

      id = R.id.lifeIV;
      ImageView lifeIV = ViewBindings.findChildViewById(rootView, id);
      if (lifeIV == null) {
        break missingId;
      }

      id = R.id.lifeLL;
      LinearLayout lifeLL = ViewBindings.findChildViewById(rootView, id);
      if (lifeLL == null) {
        break missingId;
      }

      id = R.id.lifeTV;
      TextView lifeTV = ViewBindings.findChildViewById(rootView, id);
      if (lifeTV == null) {
        break missingId;
      }

      id = R.id.logoutLL;
      LinearLayout logoutLL = ViewBindings.findChildViewById(rootView, id);
      if (logoutLL == null) {
        break missingId;
      }

      id = R.id.managerIV;
      ImageView managerIV = ViewBindings.findChildViewById(rootView, id);
      if (managerIV == null) {
        break missingId;
      }

      id = R.id.managerLL;
      LinearLayout managerLL = ViewBindings.findChildViewById(rootView, id);
      if (managerLL == null) {
        break missingId;
      }

      id = R.id.managerTV;
      TextView managerTV = ViewBindings.findChildViewById(rootView, id);
      if (managerTV == null) {
        break missingId;
      }

      id = R.id.myIV;
      ImageView myIV = ViewBindings.findChildViewById(rootView, id);
      if (myIV == null) {
        break missingId;
      }

      id = R.id.myLL;
      LinearLayout myLL = ViewBindings.findChildViewById(rootView, id);
      if (myLL == null) {
        break missingId;
      }

      id = R.id.myTV;
      TextView myTV = ViewBindings.findChildViewById(rootView, id);
      if (myTV == null) {
        break missingId;
      }

      id = R.id.noticeSettingLL;
      LinearLayout noticeSettingLL = ViewBindings.findChildViewById(rootView, id);
      if (noticeSettingLL == null) {
        break missingId;
      }

      id = R.id.personSpaceLL;
      LinearLayout personSpaceLL = ViewBindings.findChildViewById(rootView, id);
      if (personSpaceLL == null) {
        break missingId;
      }

      id = R.id.redNumTV;
      ShapeTextView redNumTV = ViewBindings.findChildViewById(rootView, id);
      if (redNumTV == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = ViewBindings.findChildViewById(rootView, id);
      if (tabLL == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      id = R.id.vipLL;
      LinearLayout vipLL = ViewBindings.findChildViewById(rootView, id);
      if (vipLL == null) {
        break missingId;
      }

      // Last lookup: if only vipLevelTV is absent, all thirty-five earlier views are found and
      // then discarded when the exception is thrown.
      id = R.id.vipLevelTV;
      TextView vipLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelTV == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root; it is the object already held in
      // drawerLayout, so both fields of the new instance name one DrawerLayout.
      return new ActivityMainLtsqBinding((DrawerLayout) rootView, aboutLL, causeIV, causeLL, causeTV,
          changePasswordLL, companyHeaderIV, companyInfoLL, companyNameTV, contactUsLL, containerFL,
          drawerConceptTV, drawerHeaderIV, drawerHeaderSmallIV, drawerLayout, drawerUserNameSmallTV,
          drawerUserNameTV, editResST, feedbackLL, homeIV, homeLL, lifeIV, lifeLL, lifeTV, logoutLL,
          managerIV, managerLL, managerTV, myIV, myLL, myTV, noticeSettingLL, personSpaceLL,
          redNumTV, tabLL, versionTV, vipLL, vipLevelTV);
    }
    // getResourceName turns the int id back into its package:type/entry name, e.g. one ending in
    // id/versionTV, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
