/*
 * Holds direct references to the views of the activity_chat_history_list layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind, which looks up eighteen child views by id and stops at the first absent one with a
 * NullPointerException naming it. A successful bind hands the root LinearLayout and every found
 * child to the private constructor, so an instance exists only with all its references set.
 * Callers that already have the inflated tree can call bind directly instead of inflate.
 */
package com.rennolix.xun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.EmptyViewNew;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.rennolix.xun.R;

public final class ActivityChatHistoryListBinding implements ViewBinding {
  /**
   * Root of the tree, private and reached only through getRoot; bind casts it to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView allTabIndicator;

  @NonNull
  public final LinearLayout allTabLL;

  @NonNull
  public final TextView allTabTV;

  @NonNull
  public final FrameLayout clearDateFL;

  @NonNull
  public final TextView dateRangeTV;

  @NonNull
  public final LinearLayout dateTabLL;

  @NonNull
  public final LinearLayout dateTabLL2;

  @NonNull
  public final ShapeTextView fileTabIndicator;

  @NonNull
  public final LinearLayout fileTabLL;

  @NonNull
  public final TextView fileTabTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ShapeLinearLayout historyChatSearchLL;

  @NonNull
  public final ShapeTextView imageTabIndicator;

  @NonNull
  public final LinearLayout imageTabLL;

  @NonNull
  public final TextView imageTabTV;

  @NonNull
  public final EditText keywordET;

  @NonNull
  public final EmptyViewNew noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityChatHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView allTabIndicator, @NonNull LinearLayout allTabLL,
      @NonNull TextView allTabTV, @NonNull FrameLayout clearDateFL, @NonNull TextView dateRangeTV,
      @NonNull LinearLayout dateTabLL, @NonNull LinearLayout dateTabLL2,
      @NonNull ShapeTextView fileTabIndicator, @NonNull LinearLayout fileTabLL,
      @NonNull TextView fileTabTV, @NonNull HeaderBar headerBar,
      @NonNull ShapeLinearLayout historyChatSearchLL, @NonNull ShapeTextView imageTabIndicator,
      @NonNull LinearLayout imageTabLL, @NonNull TextView imageTabTV, @NonNull EditText keywordET,
      @NonNull EmptyViewNew noDataView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allTabIndicator = allTabIndicator;
    this.allTabLL = allTabLL;
    this.allTabTV = allTabTV;
    this.clearDateFL = clearDateFL;
    this.dateRangeTV = dateRangeTV;
    this.dateTabLL = dateTabLL;
    this.dateTabLL2 = dateTabLL2;
    this.fileTabIndicator = fileTabIndicator;
    this.fileTabLL = fileTabLL;
    this.fileTabTV = fileTabTV;
    this.headerBar = headerBar;
    this.historyChatSearchLL = historyChatSearchLL;
    this.imageTabIndicator = imageTabIndicator;
    this.imageTabLL = imageTabLL;
    this.imageTabTV = imageTabTV;
    this.keywordET = keywordET;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root given at construction, the same object on every call; every public field is a
   * view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching, so the root's layout attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityChatHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attaching stays
    // false because the inflater would then return the parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_chat_history_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so only the first absent view is reported: if both dateTabLL and
   * noDataView are missing, id last holds R.id.dateTabLL and the message names only that one. A
   * root that is not a LinearLayout fails with ClassCastException at the final cast, after all
   * lookups pass.
   */
  @NonNull
  public static ActivityChatHistoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a break, id holds exactly the id that
      // failed.
      id = R.id.allTabIndicator;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ShapeTextView allTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (allTabIndicator == null) {
        break missingId;
      }

      id = R.id.allTabLL;
      LinearLayout allTabLL = ViewBindings.findChildViewById(rootView, id);
      if (allTabLL == null) {
        break missingId;
      }

      id = R.id.allTabTV;
      TextView allTabTV = ViewBindings.findChildViewById(rootView, id);
      if (allTabTV == null) {
        break missingId;
      }

      id = R.id.clearDateFL;
      FrameLayout clearDateFL = ViewBindings.findChildViewById(rootView, id);
      if (clearDateFL == null) {
        break missingId;
      }

      id = R.id.dateRangeTV;
      TextView dateRangeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTV == null) {
        break missingId;
      }

      id = R.id.dateTabLL;
      LinearLayout dateTabLL = ViewBindings.findChildViewById(rootView, id);
      if (dateTabLL == null) {
        break missingId;
      }

      id = R.id.dateTabLL2;
      LinearLayout dateTabLL2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTabLL2 == null) {
        break missingId;
      }

      id = R.id.fileTabIndicator;
      ShapeTextView fileTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fileTabIndicator == null) {
        break missingId;
      }

      id = R.id.fileTabLL;
      LinearLayout fileTabLL = ViewBindings.findChildViewById(rootView, id);
      if (fileTabLL == null) {
        break missingId;
      }

      id = R.id.fileTabTV;
      TextView fileTabTV = ViewBindings.findChildViewById(rootView, id);
      if (fileTabTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.historyChatSearchLL;
      ShapeLinearLayout historyChatSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (historyChatSearchLL == null) {
        break missingId;
      }

      id = R.id.imageTabIndicator;
      ShapeTextView imageTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageTabIndicator == null) {
        break missingId;
      }

      id = R.id.imageTabLL;
      LinearLayout imageTabLL = ViewBindings.findChildViewById(rootView, id);
      if (imageTabLL == null) {
        break missingId;
      }

      id = R.id.imageTabTV;
      TextView imageTabTV = ViewBindings.findChildViewById(rootView, id);
      if (imageTabTV == null) {
        break missingId;
      }

      id = R.id.keywordET;
      EditText keywordET = ViewBindings.findChildViewById(rootView, id);
      if (keywordET == null) {
        break missingId;
      }

      id = R.id.noDataView;
      EmptyViewNew noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast is the last point that can
      // fail.
      return new ActivityChatHistoryListBinding((LinearLayout) rootView, allTabIndicator, allTabLL,
          allTabTV, clearDateFL, dateRangeTV, dateTabLL, dateTabLL2, fileTabIndicator, fileTabLL,
          fileTabTV, headerBar, historyChatSearchLL, imageTabIndicator, imageTabLL, imageTabTV,
          keywordET, noDataView, recyclerView);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
