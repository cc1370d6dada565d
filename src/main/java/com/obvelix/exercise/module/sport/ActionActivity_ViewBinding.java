/*
 * Connects an ActionActivity to its layout. The constructor looks up each required view, stores it
 * in the activity's fields and attaches debounced click listeners that all forward to the
 * activity's onViewClicked. The activity calls ButterKnife.bind(this) after setContentView, which
 * reaches this constructor with the activity's window view as the source, so the layout must
 * already be set. unbind reverses the work: it clears the view fields, detaches the listeners and
 * marks the binding as used up. Calling unbind a second time throws.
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

public class ActionActivity_ViewBinding<T extends ActionActivity> implements Unbinder {
  /**
   * Set to null by unbind. That null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept here only so that unbind can remove its listener later.
   */
  private View forthClickView;

  private View backClickView;

  private View closeClickView;

  private View closeTextClickView;

  private View finishClickView;

  @UiThread
  public ActionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has the wrong type. The quoted
    // description names the field in that error message.
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", ImageView.class);
    target.tvActionStep = Utils.findRequiredViewAsType(source, R.id.tv_action_step, "field 'tvActionStep'", TextView.class);
    target.tvActionBreath = Utils.findRequiredViewAsType(source, R.id.tv_action_breath, "field 'tvActionBreath'", TextView.class);
    target.tvActionFeel = Utils.findRequiredViewAsType(source, R.id.tv_action_feel, "field 'tvActionFeel'", TextView.class);
    target.rvExercisePosition = Utils.findRequiredViewAsType(source, R.id.rv_exercise_position, "field 'rvExercisePosition'", RecyclerView.class);
    target.tvActionWrong = Utils.findRequiredViewAsType(source, R.id.tv_action_wrong, "field 'tvActionWrong'", TextView.class);
    target.tvActionMethod = Utils.findRequiredViewAsType(source, R.id.tv_action_method, "field 'tvActionMethod'", TextView.class);
    target.rvExerciseDetail = Utils.findRequiredViewAsType(source, R.id.rv_exercise_detail, "field 'rvExerciseDetail'", RecyclerView.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    target.tvLocationNow = Utils.findRequiredViewAsType(source, R.id.tv_location_now, "field 'tvLocationNow'", TextView.class);
    target.tvLocationAll = Utils.findRequiredViewAsType(source, R.id.tv_location_all, "field 'tvLocationAll'", TextView.class);
    // tv_forth is both a field and a click target, so it is looked up once, then cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_forth, "field 'tvForth' and method 'onViewClicked'");
    target.tvForth = Utils.castView(view, R.id.tv_forth, "field 'tvForth'", TextView.class);
    forthClickView = view;
    // The debouncing listener drops rapid repeat taps before it forwards the click, which keeps a
    // double tap from moving two steps at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActionStepTxt = Utils.findRequiredViewAsType(source, R.id.tv_action_step_txt, "field 'tvActionStepTxt'", TextView.class);
    target.tvActionBreathTxt = Utils.findRequiredViewAsType(source, R.id.tv_action_breath_txt, "field 'tvActionBreathTxt'", TextView.class);
    target.tvActionFeelTxt = Utils.findRequiredViewAsType(source, R.id.tv_action_feel_txt, "field 'tvActionFeelTxt'", TextView.class);
    target.tvActionWrongTxt = Utils.findRequiredViewAsType(source, R.id.tv_action_wrong_txt, "field 'tvActionWrongTxt'", TextView.class);
    target.tvActionMethodTxt = Utils.findRequiredViewAsType(source, R.id.tv_action_method_txt, "field 'tvActionMethodTxt'", TextView.class);
    target.tvActionDetailTxt = Utils.findRequiredViewAsType(source, R.id.tv_action_detail_txt, "field 'tvActionDetailTxt'", TextView.class);
    // iv_close, tv_close and iv_status_bar_bg are only click targets, with no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    closeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status_bar_bg, "method 'onViewClicked'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first call proceeds. Any call after that fails fast instead of running on cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from keeping references to views that are being
    // released.
    target.ivHeadimg = null;
    target.tvActionStep = null;
    target.tvActionBreath = null;
    target.tvActionFeel = null;
    target.rvExercisePosition = null;
    target.tvActionWrong = null;
    target.tvActionMethod = null;
    target.rvExerciseDetail = null;
    target.tvActionName = null;
    target.tvLocationNow = null;
    target.tvLocationAll = null;
    target.tvForth = null;
    target.tvBack = null;
    target.tvActionStepTxt = null;
    target.tvActionBreathTxt = null;
    target.tvActionFeelTxt = null;
    target.tvActionWrongTxt = null;
    target.tvActionMethodTxt = null;
    target.tvActionDetailTxt = null;

    // The listeners are removed before the references are dropped, so a click arriving late cannot
    // reach an unbound activity.
    forthClickView.setOnClickListener(null);
    forthClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    closeTextClickView.setOnClickListener(null);
    closeTextClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;

    this.target = null;
  }
}
