/*
 * Binds LessonDetailActivity's list. The constructor looks up rv_exercise in the source view as a
 * PinnedHeaderRecyclerView and stores it on the target, failing if it is absent. unbind nulls that
 * field and the target, so a second unbind throws IllegalStateException.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.PinnedHeaderRecyclerView;

public class LessonDetailActivity_ViewBinding<T extends LessonDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LessonDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvExercise = Utils.findRequiredViewAsType(source, R.id.rv_exercise, "field 'rvExercise'", PinnedHeaderRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvExercise = null;

    this.target = null;
  }
}
