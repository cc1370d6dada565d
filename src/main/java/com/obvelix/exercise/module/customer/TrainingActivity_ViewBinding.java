/*
 * Wires TrainingActivity's four view fields from the given root View and clears them again on
 * unbind, following ButterKnife's Unbinder contract. Construct it once per bind, and call unbind
 * once at most.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class TrainingActivity_ViewBinding<T extends TrainingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.rvTraining = Utils.findRequiredViewAsType(source, R.id.rv_training, "field 'rvTraining'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null. The view fields are
    // cleared before that, so the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivShop = null;
    target.tvShopname = null;
    target.rvTraining = null;
    target.tvNoData = null;

    this.target = null;
  }
}
