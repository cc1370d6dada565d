/*
 * Wires SportDayActivity's annotated fields to the views of its layout and attaches click
 * listeners to the three tab layouts, following ButterKnife's binding pattern. The constructor
 * fills the activity's fields, so it must run before the activity reads them. unbind reverses
 * every step and clears the target.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.obvelix.exercise.R;

public class SportDayActivity_ViewBinding<T extends SportDayActivity> implements Unbinder {
  protected T target;

  /**
   * The three tab views are kept so unbind can detach their click listeners.
   */
  private View view2131296964;

  private View view2131296966;

  private View view2131296965;

  @UiThread
  public SportDayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing from
    // source or the view has another type.
    target.tvWalkTime = Utils.findRequiredViewAsType(source, R.id.tv_walk_time, "field 'tvWalkTime'", TextView.class);
    target.tvWalkConsume = Utils.findRequiredViewAsType(source, R.id.tv_walk_consume, "field 'tvWalkConsume'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
    target.tvAllConsume = Utils.findRequiredViewAsType(source, R.id.tv_all_consume, "field 'tvAllConsume'", TextView.class);
    target.tvPlanOne = Utils.findRequiredViewAsType(source, R.id.tv_plan_one, "field 'tvPlanOne'", TextView.class);
    target.tvPlanTwo = Utils.findRequiredViewAsType(source, R.id.tv_plan_two, "field 'tvPlanTwo'", TextView.class);
    target.tvPlanThree = Utils.findRequiredViewAsType(source, R.id.tv_plan_three, "field 'tvPlanThree'", TextView.class);
    target.sport_linchartDay = Utils.findRequiredViewAsType(source, R.id.sport_linchartDay, "field 'sport_linchartDay'", LineChart.class);
    // Each tab layout is looked up once as a plain view, cast for the field, stored for unbind and
    // given a listener built with this binding and the target.
    view = Utils.findRequiredView(source, R.id.ll_plan_one, "field 'llPlanOne' and method 'onViewClicked'");
    target.llPlanOne = Utils.castView(view, R.id.ll_plan_one, "field 'llPlanOne'", LinearLayout.class);
    view2131296964 = view;
    view.setOnClickListener(new SportDayActivityDayTabClick(this, target));
    view = Utils.findRequiredView(source, R.id.ll_plan_two, "field 'llPlanTwo' and method 'onViewClicked'");
    target.llPlanTwo = Utils.castView(view, R.id.ll_plan_two, "field 'llPlanTwo'", LinearLayout.class);
    view2131296966 = view;
    view.setOnClickListener(new SportDayActivityWeekTabClick(this, target));
    view = Utils.findRequiredView(source, R.id.ll_plan_three, "field 'llPlanThree' and method 'onViewClicked'");
    target.llPlanThree = Utils.castView(view, R.id.ll_plan_three, "field 'llPlanThree'", LinearLayout.class);
    view2131296965 = view;
    view.setOnClickListener(new SportDayActivityMonthTabClick(this, target));
    target.sportLinchartWeek = Utils.findRequiredViewAsType(source, R.id.sport_linchartWeek, "field 'sportLinchartWeek'", LineChart.class);
    target.sportLinchartMonth = Utils.findRequiredViewAsType(source, R.id.sport_linchartMonth, "field 'sportLinchartMonth'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWalkTime = null;
    target.tvWalkConsume = null;
    target.tvAllTime = null;
    target.tvAllConsume = null;
    target.tvPlanOne = null;
    target.tvPlanTwo = null;
    target.tvPlanThree = null;
    target.sport_linchartDay = null;
    target.llPlanOne = null;
    target.llPlanTwo = null;
    target.llPlanThree = null;
    target.sportLinchartWeek = null;
    target.sportLinchartMonth = null;

    // Listeners are removed before the stored views are dropped, so the tab layouts no longer hold
    // the listener objects built with the target.
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;

    this.target = null;
  }
}
