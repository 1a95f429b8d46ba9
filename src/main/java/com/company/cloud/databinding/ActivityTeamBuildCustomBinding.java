/*
 * Binds the activity_team_build_custom layout, whose root is a LinearLayout, to sixteen public
 * final fields: a set of text input fields plus a back image, a banner image, a scroll container,
 * a title container, a submit view and a RecyclerView. Both inflate overloads create the tree from
 * that layout and hand it to bind, while bind alone can also wrap a tree that was inflated
 * elsewhere. bind resolves each ID once, in the order the fields are declared, and stops at the
 * first one missing from the tree, so an object of this class always holds a non-null reference in
 * every field.
 */
package com.company.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.company.cloud.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class ActivityTeamBuildCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final EditText contactET;

  @NonNull
  public final EditText orgNameET;

  @NonNull
  public final EditText otherNeedET;

  @NonNull
  public final EditText perCapitaBudgetET;

  @NonNull
  public final EditText personFormET;

  /**
   * Declared as TextView rather than EditText, so code using this field sees only TextView methods
   * whatever subclass the layout places there.
   */
  @NonNull
  public final TextView planDateET;

  @NonNull
  public final EditText planDaysET;

  @NonNull
  public final EditText planPersonET;

  @NonNull
  public final EditText planPlaceET;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView submitTV;

  @NonNull
  public final EditText telephoneET;

  @NonNull
  public final RelativeLayout titleContainerLL;

  @NonNull
  public final ImageView topBannerIV;

  @NonNull
  public final RecyclerView typeRV;

  /**
   * Private; the only caller is bind, after each of the seventeen views has been found or cast.
   */
  private ActivityTeamBuildCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull EditText contactET, @NonNull EditText orgNameET, @NonNull EditText otherNeedET,
      @NonNull EditText perCapitaBudgetET, @NonNull EditText personFormET,
      @NonNull TextView planDateET, @NonNull EditText planDaysET, @NonNull EditText planPersonET,
      @NonNull EditText planPlaceET, @NonNull NestedScrollView scrollView,
      @NonNull ShapeTextView submitTV, @NonNull EditText telephoneET,
      @NonNull RelativeLayout titleContainerLL, @NonNull ImageView topBannerIV,
      @NonNull RecyclerView typeRV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.contactET = contactET;
    this.orgNameET = orgNameET;
    this.otherNeedET = otherNeedET;
    this.perCapitaBudgetET = perCapitaBudgetET;
    this.personFormET = personFormET;
    this.planDateET = planDateET;
    this.planDaysET = planDaysET;
    this.planPersonET = planPersonET;
    this.planPlaceET = planPlaceET;
    this.scrollView = scrollView;
    this.submitTV = submitTV;
    this.telephoneET = telephoneET;
    this.titleContainerLL = titleContainerLL;
    this.topBannerIV = topBannerIV;
    this.typeRV = typeRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBuildCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller then places getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBuildCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attachment is
    // done with addView so the returned binding wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_team_build_custom, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call with nothing to add to, so
      // callers wanting attachment must supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBuildCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the ID that could not be
    // found so the code after the block can name it.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = rootView.findViewById(id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.contactET;
      EditText contactET = rootView.findViewById(id);
      if (contactET == null) {
        break missingId;
      }

      id = R.id.orgNameET;
      EditText orgNameET = rootView.findViewById(id);
      if (orgNameET == null) {
        break missingId;
      }

      id = R.id.otherNeedET;
      EditText otherNeedET = rootView.findViewById(id);
      if (otherNeedET == null) {
        break missingId;
      }

      id = R.id.perCapitaBudgetET;
      EditText perCapitaBudgetET = rootView.findViewById(id);
      if (perCapitaBudgetET == null) {
        break missingId;
      }

      id = R.id.personFormET;
      EditText personFormET = rootView.findViewById(id);
      if (personFormET == null) {
        break missingId;
      }

      id = R.id.planDateET;
      // Example: a layout with an EditText under planDateET still binds, because the result is
      // assigned to a TextView variable.
      TextView planDateET = rootView.findViewById(id);
      if (planDateET == null) {
        break missingId;
      }

      id = R.id.planDaysET;
      EditText planDaysET = rootView.findViewById(id);
      if (planDaysET == null) {
        break missingId;
      }

      id = R.id.planPersonET;
      EditText planPersonET = rootView.findViewById(id);
      if (planPersonET == null) {
        break missingId;
      }

      id = R.id.planPlaceET;
      EditText planPlaceET = rootView.findViewById(id);
      if (planPlaceET == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child, so the layout must give the
      // NestedScrollView this ID explicitly.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitTV;
      ShapeTextView submitTV = rootView.findViewById(id);
      if (submitTV == null) {
        break missingId;
      }

      id = R.id.telephoneET;
      EditText telephoneET = rootView.findViewById(id);
      if (telephoneET == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      RelativeLayout titleContainerLL = rootView.findViewById(id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.topBannerIV;
      ImageView topBannerIV = rootView.findViewById(id);
      if (topBannerIV == null) {
        break missingId;
      }

      id = R.id.typeRV;
      RecyclerView typeRV = rootView.findViewById(id);
      if (typeRV == null) {
        break missingId;
      }

      // Runs only when none of the sixteen lookups broke out; casting the root throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityTeamBuildCustomBinding((LinearLayout) rootView, backIV, contactET,
          orgNameET, otherNeedET, perCapitaBudgetET, personFormET, planDateET, planDaysET,
          planPersonET, planPlaceET, scrollView, submitTV, telephoneET, titleContainerLL, topBannerIV,
          typeRV);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; example: a layout
    // without telephoneET fails after twelve lookups succeed, and the thrown message names
    // telephoneET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
