/*
 * Wires SetDataActivity's one clickable view, found by numeric id, to a
 * SetDataManageDataClickListener, and removes that listener on unbind.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SetDataActivity_ViewBinding<T extends SetDataActivity> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public SetDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296913, "method 'onViewClicked'");
    // Kept so unbind can detach the listener. No field of the activity is bound.
    clickView = view;
    view.setOnClickListener(new SetDataManageDataClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call nulls target, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
