/*
 * Wraps the adapter_news_article_big layout, whose root LinearLayout doubles as the itemLL field,
 * together with seven required descendants. Callers go through either inflate overload, which both
 * end in bind, or call bind on an existing root. bind looks each child up by ID in turn inside a
 * labeled block. On the first null result it jumps past the return and throws a
 * NullPointerException carrying that ID's resource name. Otherwise it builds an instance whose
 * fields are all non-null.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.CustomRoundAngleImageView;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class AdapterNewsArticleBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView imageView;

  /**
   * This holds the root itself, not a descendant, so itemLL and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final ShapeTextView tagTV1;

  @NonNull
  public final ShapeTextView tagTV2;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and it runs only
   * after every lookup has passed.
   */
  private AdapterNewsArticleBigBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView imageView, @NonNull LinearLayout itemLL, @NonNull View line,
      @NonNull ImageView playIV, @NonNull ShapeTextView tagTV1, @NonNull ShapeTextView tagTV2,
      @NonNull TextView timeTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemLL = itemLL;
    this.line = line;
    this.playIV = playIV;
    this.tagTV1 = tagTV1;
    this.tagTV2 = tagTV2;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsArticleBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsArticleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The parent, when present,
    // only supplies layout params. addView needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_news_article_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsArticleBigBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      // Lookup order decides the reported ID: with tagTV1 and timeTV both missing, tagTV1 is
      // named, because its break fires first.
      CustomRoundAngleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast runs after the imageView check and before the rest. A root of another type throws
      // ClassCastException here rather than the missing-ID exception.
      LinearLayout itemLL = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.tagTV1;
      ShapeTextView tagTV1 = ViewBindings.findChildViewById(rootView, id);
      if (tagTV1 == null) {
        break missingId;
      }

      id = R.id.tagTV2;
      ShapeTextView tagTV2 = ViewBindings.findChildViewById(rootView, id);
      if (tagTV2 == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The second cast of the same root always succeeds once the one for itemLL has passed.
      return new AdapterNewsArticleBigBinding((LinearLayout) rootView, imageView, itemLL, line,
          playIV, tagTV1, tagTV2, timeTV, titleTV);
    }
    // id still holds the value assigned just before the failing lookup, which is the ID of the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
