/*
 * Connects CoachCusmoerDetailActivity's view fields and click areas to its layout. The constructor
 * looks up each view by id with ButterKnife's required-view helpers, which throw if a view is
 * missing or has another type, and it attaches listeners to tv_plan, tv_body_data and
 * tab_layout_right_tv5. unbind reverses all of this, and a binding can be unbound only once.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class CoachCusmoerDetailActivity_ViewBinding<T extends CoachCusmoerDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind, so a null value marks a binding that has
   * already been released.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. tv_plan and
   * tv_body_data are also stored in target fields.
   */
  private View planView;

  private View bodyDataView;

  private View tabRightView;

  @UiThread
  public CoachCusmoerDetailActivity_ViewBinding(final T target, final View source) {
    this.target = target;

    // Reused for the three clickable views. Each one is found, cast where a field needs it,
    // stored, and given a listener built from this binding and the target.
    View view;
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rvTitle, "field 'rvTitle'", RelativeLayout.class);
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_month_time, "field 'tvMonthTime'", TextView.class);
    target.llLast = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'llLast'", LinearLayout.class);
    target.tvEnterCount = Utils.findRequiredViewAsType(source, R.id.tv_enter_count, "field 'tvEnterCount'", TextView.class);
    // The description names both the field and the method, and it appears in the exception thrown
    // when tv_plan is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_plan, "field 'tvPlan' and method 'onViewClicked'");
    target.tvPlan = Utils.castView(view, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    this.planView = view;
    view.setOnClickListener(new CoachDetailPlanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_body_data, "field 'tvBodyData' and method 'onViewClicked'");
    target.tvBodyData = Utils.castView(view, R.id.tv_body_data, "field 'tvBodyData'", TextView.class);
    this.bodyDataView = view;
    view.setOnClickListener(new CoachDetailBodyDataClickListener(this, target));
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // This view has no field on the target; it is looked up only so a listener can be attached.
    view = Utils.findRequiredView(source, R.id.tab_layout_right_tv5, "method 'onViewClicked'");
    this.tabRightView = view;
    view.setOnClickListener(new CoachDetailTabClickListener(this, target));
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target at its end.
   */
  @Override
  @CallSuper
  public void unbind() {
    final T target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

    // Target fields are cleared first, then the listeners, and target itself last, so the guard
    // above only trips on a later call.
    target.tvTitleBack = null;
    target.tvTitle = null;
    target.tvTitleEdit = null;
    target.rvTitle = null;
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvAge = null;
    target.ivSex = null;
    target.tvCardType = null;
    target.tvEndTime = null;
    target.tvType = null;
    target.tvMonthTime = null;
    target.llLast = null;
    target.tvEnterCount = null;
    target.tvPlan = null;
    target.tvBodyData = null;
    target.llContent = null;

    // Removing the listeners drops the views' references to the listeners, and so to this binding
    // and the target they were built with.
    planView.setOnClickListener(null);
    this.planView = null;
    bodyDataView.setOnClickListener(null);
    this.bodyDataView = null;
    tabRightView.setOnClickListener(null);
    this.tabRightView = null;

    this.target = null;
  }
}
