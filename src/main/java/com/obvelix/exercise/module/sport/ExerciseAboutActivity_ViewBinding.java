/*
 * Binds rv_exercise_about into ExerciseAboutActivity's field when constructed and clears it in
 * unbind. No click listeners are set.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ExerciseAboutActivity_ViewBinding<T extends ExerciseAboutActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExerciseAboutActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvExerciseAbout = Utils.findRequiredViewAsType(source, R.id.rv_exercise_about, "field 'rvExerciseAbout'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null below, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvExerciseAbout = null;

    this.target = null;
  }
}
