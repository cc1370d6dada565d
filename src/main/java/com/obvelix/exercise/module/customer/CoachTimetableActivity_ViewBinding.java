/*
 * Connects the layout views of a CoachTimetableActivity to its fields and clears them again. The
 * constructor finds each id under source and assigns it to the matching package-visible field.
 * unbind sets those same fields and the stored target to null, so a second unbind throws.
 * Construction must come before unbind, and both are marked for the UI thread.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.PileLayout;

/**
 * The type parameter lets the same binding serve CoachTimetableActivity and its subclasses.
 */
public class CoachTimetableActivity_ViewBinding<T extends CoachTimetableActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoachTimetableActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class; the quoted field name appears in that message.
    target.tvExerciseClassTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_class_time, "field 'tvExerciseClassTime'", TextView.class);
    target.tvExerciseClassName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_class_name, "field 'tvExerciseClassName'", TextView.class);
    target.tvReserveCount = Utils.findRequiredViewAsType(source, R.id.tv_reserve_count, "field 'tvReserveCount'", TextView.class);
    target.tvClasstime1 = Utils.findRequiredViewAsType(source, R.id.tv_classtime1, "field 'tvClasstime1'", TextView.class);
    target.tvClasstime2 = Utils.findRequiredViewAsType(source, R.id.tv_classtime2, "field 'tvClasstime2'", TextView.class);
    target.tvClasstime3 = Utils.findRequiredViewAsType(source, R.id.tv_classtime3, "field 'tvClasstime3'", TextView.class);
    target.llReserveToday = Utils.findRequiredViewAsType(source, R.id.ll_reserve_today, "field 'llReserveToday'", LinearLayout.class);
    target.llTimetable = Utils.findRequiredViewAsType(source, R.id.ll_timetable, "field 'llTimetable'", LinearLayout.class);
    target.tvNoClass = Utils.findRequiredViewAsType(source, R.id.tv_no_class, "field 'tvNoClass'", TextView.class);
    target.pile = Utils.findRequiredViewAsType(source, R.id.pile, "field 'pile'", PileLayout.class);
    target.listClasstime1 = Utils.findRequiredViewAsType(source, R.id.list_classtime1, "field 'listClasstime1'", ListView.class);
    target.listClasstime2 = Utils.findRequiredViewAsType(source, R.id.list_classtime2, "field 'listClasstime2'", ListView.class);
    target.listClasstime3 = Utils.findRequiredViewAsType(source, R.id.list_classtime3, "field 'listClasstime3'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check turns a repeated unbind into an error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExerciseClassTime = null;
    target.tvExerciseClassName = null;
    target.tvReserveCount = null;
    target.tvClasstime1 = null;
    target.tvClasstime2 = null;
    target.tvClasstime3 = null;
    target.llReserveToday = null;
    target.llTimetable = null;
    target.tvNoClass = null;
    target.pile = null;
    target.listClasstime1 = null;
    target.listClasstime2 = null;
    target.listClasstime3 = null;

    this.target = null;
  }
}
