/*
 * Binds SportDetailActivity's views and its start button for ButterKnife. The constructor looks up
 * each view in source by id, checks its type and stores it in the activity's field. It then hooks
 * the start button to onViewClicked through a debouncing listener. unbind reverses this: it clears
 * every field, detaches the listener and drops the target, so it can succeed only once.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.PileLayout;

public class SportDetailActivity_ViewBinding<T extends SportDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewStartExercise;

  @UiThread
  public SportDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing from source or the view has another type. Because of that, the layout must contain
    // every id listed here.
    target.tvExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'tvExerciseName'", TextView.class);
    target.tvExerciseIntro = Utils.findRequiredViewAsType(source, R.id.tv_exercise_intro, "field 'tvExerciseIntro'", TextView.class);
    target.tvExerciseMachine = Utils.findRequiredViewAsType(source, R.id.tv_exercise_munchine, "field 'tvExerciseMachine'", TextView.class);
    target.tvExerciseManCounting = Utils.findRequiredViewAsType(source, R.id.tv_exercise_man_counting, "field 'tvExerciseManCounting'", TextView.class);
    target.tvExerciseManCounted = Utils.findRequiredViewAsType(source, R.id.tv_exercise_man_counted, "field 'tvExerciseManCounted'", TextView.class);
    target.tvExerciseFatKcal = Utils.findRequiredViewAsType(source, R.id.tv_exercise_fat_kcal, "field 'tvExerciseFatKcal'", TextView.class);
    target.tvExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time, "field 'tvExerciseTime'", TextView.class);
    target.tvExerciseGrade = Utils.findRequiredViewAsType(source, R.id.tv_exercise_grade, "field 'tvExerciseGrade'", TextView.class);
    target.tvExerciseActionCount = Utils.findRequiredViewAsType(source, R.id.tv_exercise_action_count, "field 'tvExerciseActionCount'", TextView.class);
    target.tvExerciseMore = Utils.findRequiredViewAsType(source, R.id.tv_exercise_more, "field 'tvExerciseMore'", TextView.class);
    target.tvExerciseAbout = Utils.findRequiredViewAsType(source, R.id.tv_exercise_about, "field 'tvExerciseAbout'", TextView.class);
    target.rvExerciseAbout = Utils.findRequiredViewAsType(source, R.id.rv_exercise_about, "field 'rvExerciseAbout'", RecyclerView.class);
    target.ivSportHeader = Utils.findRequiredViewAsType(source, R.id.iv_sport_header, "field 'ivSportHeader'", ImageView.class);
    target.pile = Utils.findRequiredViewAsType(source, R.id.pile, "field 'pile'", PileLayout.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.ll_relative, "field 'llRelative'", LinearLayout.class);
    target.llAllAction = Utils.findRequiredViewAsType(source, R.id.ll_all_action, "field 'llAllAction'", LinearLayout.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", Switch.class);
    target.rvExercise = Utils.findRequiredViewAsType(source, R.id.rv_exercise, "field 'rvExercise'", RecyclerView.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'lin_top'", LinearLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // The start button is looked up only as a View, since only its click listener is needed; the
    // quoted text names the method in a missing-view error.
    viewStartExercise = Utils.findRequiredView(source, R.id.id_start_exercise, "method 'onViewClicked'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    viewStartExercise.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and checking it first makes a second unbind fail with an
    // exception before any field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExerciseName = null;
    target.tvExerciseIntro = null;
    target.tvExerciseMachine = null;
    target.tvExerciseManCounting = null;
    target.tvExerciseManCounted = null;
    target.tvExerciseFatKcal = null;
    target.tvExerciseTime = null;
    target.tvExerciseGrade = null;
    target.tvExerciseActionCount = null;
    target.tvExerciseMore = null;
    target.tvExerciseAbout = null;
    target.rvExerciseAbout = null;
    target.ivSportHeader = null;
    target.pile = null;
    target.llRelative = null;
    target.llAllAction = null;
    target.switchBtn = null;
    target.rvExercise = null;
    target.lin_top = null;
    target.tvPoint = null;

    // The listener is removed because it holds a reference to target.
    viewStartExercise.setOnClickListener(null);
    viewStartExercise = null;

    this.target = null;
  }
}
