/*
 * Connects ExerciseGoalActivity to its layout. ButterKnife.bind constructs this class with the
 * activity and its root view, and unbind later undoes every assignment and listener.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 * Binds the goal list and four click targets. All of them forward to onViewClicked, which acts
 * on ll_left3 (back) and ll_gym3.
 */
public class ExerciseGoalActivity_ViewBinding<T extends ExerciseGoalActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the listeners off; none of these four views is exposed as a field
   * on the activity.
   */
  private View viewLeft3;

  private View viewLingluo3;

  private View viewQixie3;

  private View viewGym3;

  /**
   * A missing rv_exercise_goal or click view throws IllegalStateException at bind time with the
   * quoted description. Each listener is debounced, so a double tap invokes onViewClicked once.
   */
  @UiThread
  public ExerciseGoalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvExerciseGoal = Utils.findRequiredViewAsType(source, R.id.rv_exercise_goal, "field 'rvExerciseGoal'", RecyclerView.class);
    viewLeft3 = Utils.findRequiredView(source, R.id.ll_left3, "method 'onViewClicked'");
    viewLeft3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewLingluo3 = Utils.findRequiredView(source, R.id.ll_lingluo3, "method 'onViewClicked'");
    viewLingluo3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewQixie3 = Utils.findRequiredView(source, R.id.ll_qixie3, "method 'onViewClicked'");
    viewQixie3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewGym3 = Utils.findRequiredView(source, R.id.ll_gym3, "method 'onViewClicked'");
    viewGym3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Listeners are removed before their views
   * are dropped, so the views stop referencing the activity through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvExerciseGoal = null;

    viewLeft3.setOnClickListener(null);
    viewLeft3 = null;
    viewLingluo3.setOnClickListener(null);
    viewLingluo3 = null;
    viewQixie3.setOnClickListener(null);
    viewQixie3 = null;
    viewGym3.setOnClickListener(null);
    viewGym3 = null;

    this.target = null;
  }
}
