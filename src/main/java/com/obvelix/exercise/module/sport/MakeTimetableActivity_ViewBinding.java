/*
 * Wires two views of MakeTimetableActivity to its onViewClicked through dedicated listener classes
 * and keeps each view so unbind can remove its listener. findRequiredView fails the bind if either
 * id is missing from the layout. unbind clears the listeners, the views and the target, and a
 * second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class MakeTimetableActivity_ViewBinding<T extends MakeTimetableActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener set on tv_make_unavailable.
   */
  private View view2131298004;

  private View view2131297922;

  @UiThread
  public MakeTimetableActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_make_unavailable, "method 'onViewClicked'");
    view2131298004 = view;
    view.setOnClickListener(new MakeTimetableUnavailableClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_exercise_request, "method 'onViewClicked'");
    view2131297922 = view;
    view.setOnClickListener(new MakeTimetableExerciseRequestClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131298004.setOnClickListener(null);
    view2131298004 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;

    this.target = null;
  }
}
