/*
 * Connects ExerciseDetailActivity's ten view fields and four click targets to the layout when
 * ButterKnife.bind is called with the activity. The click targets use the same four integer ids
 * the activity lists in @OnClick, and each gets a debounced listener that forwards to
 * onViewClicked. unbind nulls the fields, detaches the listeners and clears target, and may be
 * called only once.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ExerciseDetailActivity_ViewBinding<T extends ExerciseDetailActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  protected T target;

  /**
   * None of these four views has a field on the activity. They are kept here only so unbind can
   * remove their listeners.
   */
  private View viewClassClick;

  private View viewQixieClick;

  private View viewIntroClick;

  private View viewGradeClick;

  /**
   * An id missing from the inflated layout, or bound to a view of another class, throws
   * IllegalStateException with the quoted description. The screen therefore fails at bind time
   * instead of later.
   */
  @UiThread
  public ExerciseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'tvExerciseName'", TextView.class);
    target.tvExerciseJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_exercise_join_count, "field 'tvExerciseJoinCount'", TextView.class);
    target.tvExerciseClass = Utils.findRequiredViewAsType(source, R.id.tv_exercise_class, "field 'tvExerciseClass'", TextView.class);
    target.tvExerciseMinute = Utils.findRequiredViewAsType(source, R.id.tv_exercise_minute, "field 'tvExerciseMinute'", TextView.class);
    target.tvExerciseGrade = Utils.findRequiredViewAsType(source, R.id.tv_exercise_grade, "field 'tvExerciseGrade'", TextView.class);
    target.tvExerciseIntro = Utils.findRequiredViewAsType(source, R.id.tv_exercise_intro, "field 'tvExerciseIntro'", TextView.class);
    target.tvExerciseQixie = Utils.findRequiredViewAsType(source, R.id.tv_exercise_qixie, "field 'tvExerciseQixie'", TextView.class);
    target.rvExerciseQixie = Utils.findRequiredViewAsType(source, R.id.rv_exercise_qixie, "field 'rvExerciseQixie'", RecyclerView.class);
    target.rvExerciseAbout = Utils.findRequiredViewAsType(source, R.id.rv_exercise_about, "field 'rvExerciseAbout'", RecyclerView.class);
    // Unlike the fields above, these lookups use integer literals, not R.id names, so renaming a
    // resource does not update them. Each id must still resolve to a view in the layout or binding
    // throws.
    viewClassClick = Utils.findRequiredView(source, 2131297886, "method 'onViewClicked'");
    // Every listener ends in onViewClicked, whose switch in the activity has no cases, so a click
    // stops there.
    viewClassClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewQixieClick = Utils.findRequiredView(source, 2131296917, "method 'onViewClicked'");
    viewQixieClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewIntroClick = Utils.findRequiredView(source, 2131296918, "method 'onViewClicked'");
    viewIntroClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewGradeClick = Utils.findRequiredView(source, 2131296916, "method 'onViewClicked'");
    viewGradeClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are cleared first, then listeners are detached and references dropped, then target is
   * cleared; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBg = null;
    target.tvExerciseName = null;
    target.tvExerciseJoinCount = null;
    target.tvExerciseClass = null;
    target.tvExerciseMinute = null;
    target.tvExerciseGrade = null;
    target.tvExerciseIntro = null;
    target.tvExerciseQixie = null;
    target.rvExerciseQixie = null;
    target.rvExerciseAbout = null;

    viewClassClick.setOnClickListener(null);
    viewClassClick = null;
    viewQixieClick.setOnClickListener(null);
    viewQixieClick = null;
    viewIntroClick.setOnClickListener(null);
    viewIntroClick = null;
    viewGradeClick.setOnClickListener(null);
    viewGradeClick = null;

    this.target = null;
  }
}
