/*
 * Binds ExerciseGradeActivity's views with Butter Knife. The constructor finds the grade list and
 * four grade labels inside a source view, stores the list in the activity, and sends each label's
 * click to the activity's onViewClicked. unbind undoes this work. The four View fields keep the
 * labels so unbind can detach their listeners, and a second unbind throws because target is
 * already null by then.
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

public class ExerciseGradeActivity_ViewBinding<T extends ExerciseGradeActivity> implements Unbinder {
  protected T target;

  private View viewBeginner;

  private View viewProficient;

  private View viewSkilled;

  private View viewPrimary;

  @UiThread
  public ExerciseGradeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks rv_exercise_grade or the view is not a
    // RecyclerView, so a bad layout fails here at bind time rather than at first use.
    target.rvExerciseGrade = Utils.findRequiredViewAsType(source, R.id.rv_exercise_grade, "field 'rvExerciseGrade'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_beginner, "method 'onViewClicked'");
    viewBeginner = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proficient, "method 'onViewClicked'");
    viewProficient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled, "method 'onViewClicked'");
    viewSkilled = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_primary, "method 'onViewClicked'");
    viewPrimary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows this binder was already unbound; the check stops a second call from
    // touching the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's field is cleared first; listeners are removed through the private copies,
    // which still hold the views.
    target.rvExerciseGrade = null;

    viewBeginner.setOnClickListener(null);
    viewBeginner = null;
    viewProficient.setOnClickListener(null);
    viewProficient = null;
    viewSkilled.setOnClickListener(null);
    viewSkilled = null;
    viewPrimary.setOnClickListener(null);
    viewPrimary = null;

    this.target = null;
  }
}
