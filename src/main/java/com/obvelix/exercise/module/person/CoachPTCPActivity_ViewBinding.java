/*
 * Connects the activity's two @BindView fields to views found under the given root view, and
 * clears them again on unbind.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CoachPTCPActivity_ViewBinding<T extends CoachPTCPActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoachPTCPActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that lacks lin or scr fails at bind time.
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.scr = Utils.findRequiredViewAsType(source, R.id.scr, "field 'scr'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.lin = null;
    target.scr = null;

    this.target = null;
  }
}
