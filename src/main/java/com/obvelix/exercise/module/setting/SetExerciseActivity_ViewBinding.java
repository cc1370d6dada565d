/*
 * Attaches a SetExerciseClickListener to SetExerciseActivity's one clickable view, found by
 * numeric id, and detaches it again on unbind.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SetExerciseActivity_ViewBinding<T extends SetExerciseActivity> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public SetExerciseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296919, "method 'onViewClicked'");
    // Kept so unbind can remove the listener. No view field of the activity is set.
    clickView = view;
    view.setOnClickListener(new SetExerciseClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
