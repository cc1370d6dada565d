/*
 * Binds ExchangeDetailActivity's list, empty-state layout and label by id on construction and
 * nulls all three in unbind; no click wiring happens here.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ExchangeDetailActivity_ViewBinding<T extends ExchangeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExchangeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvIntegraldetail = Utils.findRequiredViewAsType(source, R.id.rv_integraldetail, "field 'rvIntegraldetail'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    // Each lookup throws IllegalStateException if the id is absent or of another type.
    target.tvReservie = Utils.findRequiredViewAsType(source, R.id.tv_reservie, "field 'tvReservie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvIntegraldetail = null;
    target.llNodata = null;
    target.tvReservie = null;

    // After this, the binding holds no reference to the activity.
    this.target = null;
  }
}
