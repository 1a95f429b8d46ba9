/*
 * Binds the adapter_recommend_user_list layout to typed references for a user entry with an
 * avatar, name and position text, two shaped labels for follow and already-followed states, and a
 * nested RecyclerView for tags. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up all six children by ID in a fixed order and constructs the binding only when
 * every lookup succeeds. Otherwise it reports the first missing ID through a NullPointerException.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterRecommendUserListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the layout root must be a LinearLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView alreadyFocusTV;

  @NonNull
  public final ShapeTextView focusTV;

  @NonNull
  public final CircleImageView headerIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView positionTV;

  /**
   * Nested list for tags; it is only located here, and its adapter and layout manager must be set
   * elsewhere before it shows items.
   */
  @NonNull
  public final RecyclerView tagRV;

  private AdapterRecommendUserListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView alreadyFocusTV, @NonNull ShapeTextView focusTV,
      @NonNull CircleImageView headerIV, @NonNull TextView nameTV, @NonNull TextView positionTV,
      @NonNull RecyclerView tagRV) {
    this.rootView = rootView;
    this.alreadyFocusTV = alreadyFocusTV;
    this.focusTV = focusTV;
    this.headerIV = headerIV;
    this.nameTV = nameTV;
    this.positionTV = positionTV;
    this.tagRV = tagRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params are taken from a parent and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.adapter_recommend_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendUserListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the code after the block sees the ID of
    // the first view not found.
    missingId: {
      id = R.id.alreadyFocusTV;
      ShapeTextView alreadyFocusTV = ViewBindings.findChildViewById(rootView, id);
      if (alreadyFocusTV == null) {
        break missingId;
      }

      id = R.id.focusTV;
      ShapeTextView focusTV = ViewBindings.findChildViewById(rootView, id);
      if (focusTV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.positionTV;
      TextView positionTV = ViewBindings.findChildViewById(rootView, id);
      if (positionTV == null) {
        break missingId;
      }

      id = R.id.tagRV;
      RecyclerView tagRV = ViewBindings.findChildViewById(rootView, id);
      if (tagRV == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups pass, so a missing child is reported
      // before any root-type mismatch.
      return new AdapterRecommendUserListBinding((LinearLayout) rootView, alreadyFocusTV, focusTV,
          headerIV, nameTV, positionTV, tagRV);
    }
    // Example: a layout without tagRV passes the five text and image checks, id equals R.id.tagRV,
    // and the message carries a resource name ending in id/tagRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
