/*
 * Wires CouponActivity to its layout. The constructor looks up six view fields, then gives the
 * ll_help, commit and tv_commit views each a listener object built from this binding and the
 * activity. unbind reverses every step and may run only once.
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

public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  /**
   * Views that received listeners are kept so unbind can detach them.
   */
  private View llHelpView;

  private View commitView;

  private View tvCommitView;

  @UiThread
  public CouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type, so a layout mismatch fails at bind time.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rvCoupon1 = Utils.findRequiredViewAsType(source, R.id.rv_coupon1, "field 'rvCoupon1'", RecyclerView.class);
    target.ll_coupon_type = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type, "field 'll_coupon_type'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.ll_coupon_type1 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type1, "field 'll_coupon_type1'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    llHelpView = view;
    view.setOnClickListener(new CouponHelpClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new CouponUseNoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new CouponConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCoupon = null;
    target.rvCoupon1 = null;
    target.ll_coupon_type = null;
    target.tv1 = null;
    target.ll_coupon_type1 = null;
    target.tv2 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
