/*
 * Connects ChoosePersonActivity's annotated fields to views found under a root view and forwards
 * clicks on rightTV to onViewClick through a debouncing listener. unbind clears those fields and
 * the listener and can be called only once.
 */
package com.caldalia.zhonghuei.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.lib.base.view.widget.HeaderBar;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
  private ChoosePersonActivity target;

  private View view7f0912ec;

  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePersonActivity_ViewBinding(final ChoosePersonActivity target, View source) {
    this.target = target;

    View view;
    // The edit box and list are optional and may stay null; headerBar and rightTV are required, so
    // a missing id fails here.
    target.choose_person_edit = Utils.findOptionalViewAsType(source, R.id.choose_person_edit, "field 'choose_person_edit'", EditText.class);
    target.choose_person_rv = Utils.findOptionalViewAsType(source, R.id.choose_person_rv, "field 'choose_person_rv'", RecyclerView.class);
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    view = Utils.findRequiredView(source, R.id.rightTV, "method 'onViewClick'");
    view7f0912ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePersonActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_person_edit = null;
    target.choose_person_rv = null;
    target.headerBar = null;

    view7f0912ec.setOnClickListener(null);
    view7f0912ec = null;
  }
}
