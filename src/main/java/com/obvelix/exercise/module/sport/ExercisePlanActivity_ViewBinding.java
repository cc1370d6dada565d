/*
 * Binds ExercisePlanActivity with Butter Knife. The constructor finds the title, the seven weekday
 * labels, the hint and the message view and assigns them to the activity's fields. It also wires
 * the seven labels and the confirm button to onViewClicked. unbind clears those fields, detaches
 * the eight listeners and nulls target, so calling it again throws.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ExercisePlanActivity_ViewBinding<T extends ExercisePlanActivity> implements Unbinder {
  protected T target;

  private View viewPlanOne;

  private View viewPlanTwo;

  private View viewPlanThree;

  private View viewPlanFour;

  private View viewPlanFive;

  private View viewPlanSix;

  private View viewPlanSeven;

  private View viewConfirm;

  @UiThread
  public ExercisePlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not a
    // TextView.
    target.tvExerciseStr = Utils.findRequiredViewAsType(source, R.id.tv_exercise_str, "field 'tvExerciseStr'", TextView.class);
    // Each label that is both a field and a click source is found once and then cast with
    // castView; the description string names both uses so that an error message points to either.
    view = Utils.findRequiredView(source, R.id.tv_plan_one, "field 'tvPlanOne' and method 'onViewClicked'");
    target.tvPlanOne = Utils.castView(view, R.id.tv_plan_one, "field 'tvPlanOne'", TextView.class);
    // A private copy is kept because unbind nulls the activity's field before it removes the
    // listener.
    viewPlanOne = view;
    // The anonymous listener captures target, so the view refers to the activity until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_two, "field 'tvPlanTwo' and method 'onViewClicked'");
    target.tvPlanTwo = Utils.castView(view, R.id.tv_plan_two, "field 'tvPlanTwo'", TextView.class);
    viewPlanTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_three, "field 'tvPlanThree' and method 'onViewClicked'");
    target.tvPlanThree = Utils.castView(view, R.id.tv_plan_three, "field 'tvPlanThree'", TextView.class);
    viewPlanThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_four, "field 'tvPlanFour' and method 'onViewClicked'");
    target.tvPlanFour = Utils.castView(view, R.id.tv_plan_four, "field 'tvPlanFour'", TextView.class);
    viewPlanFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_five, "field 'tvPlanFive' and method 'onViewClicked'");
    target.tvPlanFive = Utils.castView(view, R.id.tv_plan_five, "field 'tvPlanFive'", TextView.class);
    viewPlanFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_six, "field 'tvPlanSix' and method 'onViewClicked'");
    target.tvPlanSix = Utils.castView(view, R.id.tv_plan_six, "field 'tvPlanSix'", TextView.class);
    viewPlanSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_seven, "field 'tvPlanSeven' and method 'onViewClicked'");
    target.tvPlanSeven = Utils.castView(view, R.id.tv_plan_seven, "field 'tvPlanSeven'", TextView.class);
    viewPlanSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvHint and tv_mes are fields only and get no click handler.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tv_mes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'tv_mes'", TextView.class);
    // btn_confirm is only a click source; the activity has no field for it, so only the private
    // copy holds it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewConfirm = view;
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
    // target doubles as the bound flag: once nulled at the end, any further unbind call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first; the listener removal below goes through the private copies, which
    // still hold the views.
    target.tvExerciseStr = null;
    target.tvPlanOne = null;
    target.tvPlanTwo = null;
    target.tvPlanThree = null;
    target.tvPlanFour = null;
    target.tvPlanFive = null;
    target.tvPlanSix = null;
    target.tvPlanSeven = null;
    target.tvHint = null;
    target.tv_mes = null;

    // Detaching each listener drops the captured target, so the views no longer keep the activity
    // reachable.
    viewPlanOne.setOnClickListener(null);
    viewPlanOne = null;
    viewPlanTwo.setOnClickListener(null);
    viewPlanTwo = null;
    viewPlanThree.setOnClickListener(null);
    viewPlanThree = null;
    viewPlanFour.setOnClickListener(null);
    viewPlanFour = null;
    viewPlanFive.setOnClickListener(null);
    viewPlanFive = null;
    viewPlanSix.setOnClickListener(null);
    viewPlanSix = null;
    viewPlanSeven.setOnClickListener(null);
    viewPlanSeven = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    this.target = null;
  }
}
