/*
 * Connects CustomerUserTimeDetailActivity to its inflated layout for ButterKnife. The constructor
 * looks up each view by id in source, checks its type and stores it in the activity's field. It
 * throws with the quoted field or method text when a view is missing or has the wrong type. It
 * also attaches click listeners, built with this binding and the activity, to six views. unbind
 * reverses that: it nulls every field it set, removes the six listeners and clears target, so it
 * can run only once.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;

public class CustomerUserTimeDetailActivity_ViewBinding<T extends CustomerUserTimeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The six clickable views are kept only so that unbind can detach their listeners.
   */
  private View arrowLeftView;

  private View arrowRightView;

  private View tv1View;

  private View tv2View;

  private View backView;

  private View confirmView;

  @UiThread
  public CustomerUserTimeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it untyped, castView checks the
    // type for views that also fill a field, and then the listener is set.
    View view;
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
    target.tvExerciseWeek = Utils.findRequiredViewAsType(source, R.id.tv_exercise_week, "field 'tvExerciseWeek'", TextView.class);
    target.tvExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time, "field 'tvExerciseTime'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.rvTimetable = Utils.findRequiredViewAsType(source, R.id.rv_timetable, "field 'rvTimetable'", RecyclerView.class);
    target.swicth = Utils.findRequiredViewAsType(source, R.id.swicth, "field 'swicth'", Switch.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_left_c, "field 'ivArrowLeftC' and method 'onViewClicked'");
    target.ivArrowLeftC = Utils.castView(view, R.id.iv_arrow_left_c, "field 'ivArrowLeftC'", ImageView.class);
    arrowLeftView = view;
    view.setOnClickListener(new UserTimeDetailPrevMonthClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_arrow_right_c, "field 'ivArrowRightC' and method 'onViewClicked'");
    target.ivArrowRightC = Utils.castView(view, R.id.iv_arrow_right_c, "field 'ivArrowRightC'", ImageView.class);
    arrowRightView = view;
    view.setOnClickListener(new UserTimeDetailNextMonthClick(this, target));
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshScrollView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new UserTimeDetailCloseClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new UserTimeDetailSendClick(this, target));
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    // iv_back and confirm_bt get a listener but fill no field, so only the method is named in the
    // error text.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new UserTimeDetailBackClick(this, target));
    view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new UserTimeDetailConfirmClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these lets the views be collected even while the activity object is still
    // referenced.
    target.tvClassName = null;
    target.tvClassContent = null;
    target.tvExerciseWeek = null;
    target.tvExerciseTime = null;
    target.tvMonth = null;
    target.calendarView = null;
    target.rvTimetable = null;
    target.swicth = null;
    target.tvNoticeTime = null;
    target.ivArrowLeftC = null;
    target.ivArrowRightC = null;
    target.listview = null;
    target.tvContext = null;
    target.tv1 = null;
    target.tv2 = null;
    target.linearLayout = null;

    // Clearing the listeners drops the views' hold on the listener objects, which were built with
    // this binding and the activity.
    arrowLeftView.setOnClickListener(null);
    arrowLeftView = null;
    arrowRightView.setOnClickListener(null);
    arrowRightView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
