/*
 * Binds the collaboration panel layout: a title and description, a category row, a search field
 * with its button, a result list, a publish action and a footer. bind searches only below the view
 * it is given. Binding each inclusion's root therefore yields a separate binding, and same-named
 * children of the two copies never mix. bind checks all ten children in declaration order and
 * returns a binding only if every one is found.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;

/**
 * Holds the views of R.layout.lt_cm_panel_collab, the collaboration panel the community tab
 * includes twice (life demand, business collaboration). When included under another id, the root
 * keeps that id; the children are looked up inside this panel only.
 */
public final class LtCmPanelCollabBinding implements ViewBinding {
  /**
   * This is the panel's own root. For an inclusion it is the view passed to bind, so its id may be
   * the including layout's id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collabPanelCatLL;

  @NonNull
  public final TextView collabPanelDecorTV;

  @NonNull
  public final TextView collabPanelDescTV;

  @NonNull
  public final TextView collabPanelFooterTV;

  @NonNull
  public final TextView collabPanelPublishTV;

  @NonNull
  public final RecyclerView collabPanelRV;

  @NonNull
  public final FrameLayout collabPanelSearchBtnFL;

  @NonNull
  public final EditText collabPanelSearchET;

  @NonNull
  public final ImageView collabPanelSearchIV;

  @NonNull
  public final TextView collabPanelTitleTV;

  /**
   * The constructor is private, so every binding comes from bind with all ten children already
   * checked non-null.
   */
  private LtCmPanelCollabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collabPanelCatLL, @NonNull TextView collabPanelDecorTV,
      @NonNull TextView collabPanelDescTV, @NonNull TextView collabPanelFooterTV,
      @NonNull TextView collabPanelPublishTV, @NonNull RecyclerView collabPanelRV,
      @NonNull FrameLayout collabPanelSearchBtnFL, @NonNull EditText collabPanelSearchET,
      @NonNull ImageView collabPanelSearchIV, @NonNull TextView collabPanelTitleTV) {
    this.rootView = rootView;
    this.collabPanelCatLL = collabPanelCatLL;
    this.collabPanelDecorTV = collabPanelDecorTV;
    this.collabPanelDescTV = collabPanelDescTV;
    this.collabPanelFooterTV = collabPanelFooterTV;
    this.collabPanelPublishTV = collabPanelPublishTV;
    this.collabPanelRV = collabPanelRV;
    this.collabPanelSearchBtnFL = collabPanelSearchBtnFL;
    this.collabPanelSearchET = collabPanelSearchET;
    this.collabPanelSearchIV = collabPanelSearchIV;
    this.collabPanelTitleTV = collabPanelTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtCmPanelCollabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtCmPanelCollabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The returned view therefore stays the
    // panel's LinearLayout root, which bind casts, while parent only supplies layout params.
    View root = inflater.inflate(R.layout.lt_cm_panel_collab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtCmPanelCollabBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so the id still held after a break is the first missing
    // view. For a layout lacking only collabPanelSearchET and collabPanelTitleTV, id is
    // R.id.collabPanelSearchET when the block exits, and that name is reported.
    missingId: {
      id = R.id.collabPanelCatLL;
      // findChildViewById returns null when the root is not a ViewGroup, so binding a plain view
      // fails at this first lookup with collabPanelCatLL named.
      LinearLayout collabPanelCatLL = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelCatLL == null) {
        break missingId;
      }

      id = R.id.collabPanelDecorTV;
      TextView collabPanelDecorTV = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelDecorTV == null) {
        break missingId;
      }

      id = R.id.collabPanelDescTV;
      TextView collabPanelDescTV = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelDescTV == null) {
        break missingId;
      }

      id = R.id.collabPanelFooterTV;
      TextView collabPanelFooterTV = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelFooterTV == null) {
        break missingId;
      }

      id = R.id.collabPanelPublishTV;
      TextView collabPanelPublishTV = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelPublishTV == null) {
        break missingId;
      }

      id = R.id.collabPanelRV;
      RecyclerView collabPanelRV = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelRV == null) {
        break missingId;
      }

      id = R.id.collabPanelSearchBtnFL;
      FrameLayout collabPanelSearchBtnFL = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelSearchBtnFL == null) {
        break missingId;
      }

      id = R.id.collabPanelSearchET;
      EditText collabPanelSearchET = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelSearchET == null) {
        break missingId;
      }

      id = R.id.collabPanelSearchIV;
      ImageView collabPanelSearchIV = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelSearchIV == null) {
        break missingId;
      }

      id = R.id.collabPanelTitleTV;
      TextView collabPanelTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (collabPanelTitleTV == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last step. An included panel whose root has
      // another type passes all ten lookups and then throws ClassCastException.
      return new LtCmPanelCollabBinding((LinearLayout) rootView, collabPanelCatLL,
          collabPanelDecorTV, collabPanelDescTV, collabPanelFooterTV, collabPanelPublishTV,
          collabPanelRV, collabPanelSearchBtnFL, collabPanelSearchET, collabPanelSearchIV,
          collabPanelTitleTV);
    }
    // The message carries the resource name of the missing child, so the inclusion with the broken
    // layout can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
