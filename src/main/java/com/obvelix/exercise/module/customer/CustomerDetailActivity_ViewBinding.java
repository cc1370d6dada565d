/*
 * Connects a CustomerDetailActivity to its layout. The constructor finds each view by id under the
 * given root, casts it, and stores it in the matching field of the activity. It also wires the
 * plan and body-data labels to the activity's onViewClicked. unbind reverses this by nulling the
 * same fields and removing both click listeners. unbind may run only once, because a second call
 * finds target null and throws.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CustomerDetailActivity_ViewBinding<T extends CustomerDetailActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the plan label; the activity's own
   * tvPlan field is nulled separately.
   */
  private View tvPlanView;

  private View tvBodyDataView;

  @UiThread
  public CustomerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is missing from source or
    // the view is not of the given class, so the layout must contain every one of these ids.
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enter_time, "field 'tvEnterTime'", TextView.class);
    target.tvEnterCount = Utils.findRequiredViewAsType(source, R.id.tv_enter_count, "field 'tvEnterCount'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.llClassName = Utils.findRequiredViewAsType(source, R.id.ll_class_name, "field 'llClassName'", LinearLayout.class);
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_month_time, "field 'tvMonthTime'", TextView.class);
    target.tvLastAction = Utils.findRequiredViewAsType(source, R.id.tv_last_action, "field 'tvLastAction'", TextView.class);
    target.tvLastFeel = Utils.findRequiredViewAsType(source, R.id.tv_last_feel, "field 'tvLastFeel'", TextView.class);
    target.tvTraining = Utils.findRequiredViewAsType(source, R.id.tv_training, "field 'tvTraining'", TextView.class);
    target.llLast = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'llLast'", LinearLayout.class);
    target.llTraining = Utils.findRequiredViewAsType(source, R.id.ll_training, "field 'llTraining'", LinearLayout.class);
    // Looked up untyped first because the same view both fills the tvPlan field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_plan, "field 'tvPlan' and method 'onViewClicked'");
    target.tvPlan = Utils.castView(view, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    tvPlanView = view;
    // The debouncing listener drops further taps until the current one has been dispatched, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable labels share this handler, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_data, "field 'tvBodyData' and method 'onViewClicked'");
    target.tvBodyData = Utils.castView(view, R.id.tv_body_data, "field 'tvBodyData'", TextView.class);
    tvBodyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadimg = null;
    target.tvName = null;
    target.tvAge = null;
    target.ivSex = null;
    target.tvCardType = null;
    target.tvEndTime = null;
    target.tvEnterTime = null;
    target.tvEnterCount = null;
    target.tvClassName = null;
    target.llClassName = null;
    target.tvMonthTime = null;
    target.tvLastAction = null;
    target.tvLastFeel = null;
    target.tvTraining = null;
    target.llLast = null;
    target.llTraining = null;
    target.tvPlan = null;
    target.tvBodyData = null;
    target.llContent = null;
    target.tvNodata = null;

    // Listeners are removed before the references are dropped, so these views stop holding the
    // anonymous listeners that capture target.
    tvPlanView.setOnClickListener(null);
    tvPlanView = null;
    tvBodyDataView.setOnClickListener(null);
    tvBodyDataView = null;

    this.target = null;
  }
}
