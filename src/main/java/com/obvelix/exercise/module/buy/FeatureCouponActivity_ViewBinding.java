/*
 * Connects FeatureCouponActivity to its layout. The constructor finds each required view under
 * source, stores it in the activity's field, and gives tv_help, back and tv_sure a click listener
 * built from this binding and the activity. unbind reverses all of this and works only once.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class FeatureCouponActivity_ViewBinding<T extends FeatureCouponActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View helpView;

  private View backView;

  private View sureView;

  @UiThread
  public FeatureCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is missing or the view has another type.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rvCoupon1 = Utils.findRequiredViewAsType(source, R.id.rv_coupon1, "field 'rvCoupon1'", RecyclerView.class);
    target.ll_coupon_type = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type, "field 'll_coupon_type'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.ll_coupon_type1 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type1, "field 'll_coupon_type1'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new FeatureCouponHelpClick(
            this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new FeatureCouponBackClick(
            this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new FeatureCouponConfirmClick(
            this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCoupon = null;
    target.rvCoupon1 = null;
    target.ll_coupon_type = null;
    target.tv1 = null;
    target.ll_coupon_type1 = null;
    target.tv2 = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // listeners that point back at the activity.
    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
