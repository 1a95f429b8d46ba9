/*
 * Binds a layout holding one EditText, five TextViews, four LinearLayouts and one FrameLayout to
 * typed, final fields. inflate builds the tree and defers to bind, which resolves all eleven
 * children beneath the root in field order and only then calls the private constructor. A binding
 * is therefore never built with some fields unresolved: a missing child ends bind with a
 * NullPointerException naming its resource.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;

public final class LtHomeSvcGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ltHomeAskCardLL;

  @NonNull
  public final EditText ltHomeAskET;

  @NonNull
  public final LinearLayout ltHomeAskRecordLL;

  @NonNull
  public final FrameLayout ltHomeAskSendFL;

  @NonNull
  public final TextView ltHomeMottoDescTV;

  @NonNull
  public final TextView ltHomeMottoTV;

  @NonNull
  public final LinearLayout ltHomeOrnLL;

  @NonNull
  public final TextView ltHomeQuoteQ1TV;

  @NonNull
  public final TextView ltHomeQuoteQ2TV;

  @NonNull
  public final TextView ltHomeSealTV;

  @NonNull
  public final LinearLayout ltHomeSvcRowsLL;

  private LtHomeSvcGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ltHomeAskCardLL, @NonNull EditText ltHomeAskET,
      @NonNull LinearLayout ltHomeAskRecordLL, @NonNull FrameLayout ltHomeAskSendFL,
      @NonNull TextView ltHomeMottoDescTV, @NonNull TextView ltHomeMottoTV,
      @NonNull LinearLayout ltHomeOrnLL, @NonNull TextView ltHomeQuoteQ1TV,
      @NonNull TextView ltHomeQuoteQ2TV, @NonNull TextView ltHomeSealTV,
      @NonNull LinearLayout ltHomeSvcRowsLL) {
    this.rootView = rootView;
    this.ltHomeAskCardLL = ltHomeAskCardLL;
    this.ltHomeAskET = ltHomeAskET;
    this.ltHomeAskRecordLL = ltHomeAskRecordLL;
    this.ltHomeAskSendFL = ltHomeAskSendFL;
    this.ltHomeMottoDescTV = ltHomeMottoDescTV;
    this.ltHomeMottoTV = ltHomeMottoTV;
    this.ltHomeOrnLL = ltHomeOrnLL;
    this.ltHomeQuoteQ1TV = ltHomeQuoteQ1TV;
    this.ltHomeQuoteQ2TV = ltHomeQuoteQ2TV;
    this.ltHomeSealTV = ltHomeSealTV;
    this.ltHomeSvcRowsLL = ltHomeSvcRowsLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtHomeSvcGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtHomeSvcGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, so it happens once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.lt_home_svc_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtHomeSvcGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break id identifies the first absent
    // child. Example: if the ask card and EditText are found but ltHomeAskRecordLL is not, the
    // block is left with id equal to R.id.ltHomeAskRecordLL and the later views are never
    // searched.
    missingId: {
      // None of these fields is the root, so every one is looked up beneath it; the lookup order
      // decides which id the error reports when several are absent.
      id = R.id.ltHomeAskCardLL;
      LinearLayout ltHomeAskCardLL = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeAskCardLL == null) {
        break missingId;
      }

      id = R.id.ltHomeAskET;
      EditText ltHomeAskET = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeAskET == null) {
        break missingId;
      }

      id = R.id.ltHomeAskRecordLL;
      LinearLayout ltHomeAskRecordLL = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeAskRecordLL == null) {
        break missingId;
      }

      id = R.id.ltHomeAskSendFL;
      FrameLayout ltHomeAskSendFL = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeAskSendFL == null) {
        break missingId;
      }

      id = R.id.ltHomeMottoDescTV;
      TextView ltHomeMottoDescTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeMottoDescTV == null) {
        break missingId;
      }

      id = R.id.ltHomeMottoTV;
      TextView ltHomeMottoTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeMottoTV == null) {
        break missingId;
      }

      id = R.id.ltHomeOrnLL;
      LinearLayout ltHomeOrnLL = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeOrnLL == null) {
        break missingId;
      }

      id = R.id.ltHomeQuoteQ1TV;
      TextView ltHomeQuoteQ1TV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeQuoteQ1TV == null) {
        break missingId;
      }

      id = R.id.ltHomeQuoteQ2TV;
      TextView ltHomeQuoteQ2TV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeQuoteQ2TV == null) {
        break missingId;
      }

      id = R.id.ltHomeSealTV;
      TextView ltHomeSealTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeSealTV == null) {
        break missingId;
      }

      id = R.id.ltHomeSvcRowsLL;
      LinearLayout ltHomeSvcRowsLL = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeSvcRowsLL == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a root that is not a
      // LinearLayout raises ClassCastException at this point instead of the missing-view error.
      return new LtHomeSvcGroupItemBinding((LinearLayout) rootView, ltHomeAskCardLL, ltHomeAskET,
          ltHomeAskRecordLL, ltHomeAskSendFL, ltHomeMottoDescTV, ltHomeMottoTV, ltHomeOrnLL,
          ltHomeQuoteQ1TV, ltHomeQuoteQ2TV, ltHomeSealTV, ltHomeSvcRowsLL);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
