/*
 * Binds the logo home content layout, whose root is a LinearLayout, to typed final fields: one
 * RoundedImageView and eight LinearLayout containers. inflate creates the tree and passes it to
 * bind. bind checks every child by id and builds the binding only when all nine are present. The
 * containers are held as separately named fields, not as an array, so code that treats them alike
 * must name each one.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutLogoHomeLogoContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout after the nine lookups, so a
   * root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one image field, typed as RoundedImageView from the imported library; the binding sets no
   * image or rounding on it.
   */
  @NonNull
  public final RoundedImageView logoBannerIV;

  /**
   * logoLL1 to logoLL8 are independent fields with their own ids. bind checks them in numeric
   * order, so a layout missing both logoLL3 and logoLL6 reports logoLL3.
   */
  @NonNull
  public final LinearLayout logoLL1;

  @NonNull
  public final LinearLayout logoLL2;

  @NonNull
  public final LinearLayout logoLL3;

  @NonNull
  public final LinearLayout logoLL4;

  @NonNull
  public final LinearLayout logoLL5;

  @NonNull
  public final LinearLayout logoLL6;

  @NonNull
  public final LinearLayout logoLL7;

  @NonNull
  public final LinearLayout logoLL8;

  /**
   * Private so that bind, after checking all nine children, is the only way to build an instance.
   */
  private LayoutLogoHomeLogoContentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView logoBannerIV, @NonNull LinearLayout logoLL1,
      @NonNull LinearLayout logoLL2, @NonNull LinearLayout logoLL3, @NonNull LinearLayout logoLL4,
      @NonNull LinearLayout logoLL5, @NonNull LinearLayout logoLL6, @NonNull LinearLayout logoLL7,
      @NonNull LinearLayout logoLL8) {
    this.rootView = rootView;
    this.logoBannerIV = logoBannerIV;
    this.logoLL1 = logoLL1;
    this.logoLL2 = logoLL2;
    this.logoLL3 = logoLL3;
    this.logoLL4 = logoLL4;
    this.logoLL5 = logoLL5;
    this.logoLL6 = logoLL6;
    this.logoLL7 = logoLL7;
    this.logoLL8 = logoLL8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets default layout params and is not attached to any view.
   */
  @NonNull
  public static LayoutLogoHomeLogoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoHomeLogoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params. Attaching with addView
    // afterwards keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.layout_logo_home_logo_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The banner image is checked first, then the
   * eight containers, and the first one missing aborts the whole binding.
   */
  @NonNull
  public static LayoutLogoHomeLogoContentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.logoBannerIV;
      RoundedImageView logoBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (logoBannerIV == null) {
        break missingId;
      }

      id = R.id.logoLL1;
      LinearLayout logoLL1 = ViewBindings.findChildViewById(rootView, id);
      if (logoLL1 == null) {
        break missingId;
      }

      id = R.id.logoLL2;
      LinearLayout logoLL2 = ViewBindings.findChildViewById(rootView, id);
      if (logoLL2 == null) {
        break missingId;
      }

      id = R.id.logoLL3;
      LinearLayout logoLL3 = ViewBindings.findChildViewById(rootView, id);
      if (logoLL3 == null) {
        break missingId;
      }

      id = R.id.logoLL4;
      LinearLayout logoLL4 = ViewBindings.findChildViewById(rootView, id);
      if (logoLL4 == null) {
        break missingId;
      }

      id = R.id.logoLL5;
      LinearLayout logoLL5 = ViewBindings.findChildViewById(rootView, id);
      if (logoLL5 == null) {
        break missingId;
      }

      id = R.id.logoLL6;
      LinearLayout logoLL6 = ViewBindings.findChildViewById(rootView, id);
      if (logoLL6 == null) {
        break missingId;
      }

      id = R.id.logoLL7;
      LinearLayout logoLL7 = ViewBindings.findChildViewById(rootView, id);
      if (logoLL7 == null) {
        break missingId;
      }

      // Last check: reaching the return below means all nine ids resolved to views of the expected
      // types.
      id = R.id.logoLL8;
      LinearLayout logoLL8 = ViewBindings.findChildViewById(rootView, id);
      if (logoLL8 == null) {
        break missingId;
      }

      return new LayoutLogoHomeLogoContentBinding((LinearLayout) rootView, logoBannerIV, logoLL1,
          logoLL2, logoLL3, logoLL4, logoLL5, logoLL6, logoLL7, logoLL8);
    }
    // Converts the failed id into its package:type/entry name for the exception message, for
    // example <package>:id/logoLL8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
