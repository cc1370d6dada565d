/*
 * Binds the two views of ShopCoachResultFragment from its root view and clears them on unbind.
 * findRequiredViewAsType fails if either id is missing or has the wrong type. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ShopCoachResultFragment_ViewBinding<T extends ShopCoachResultFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCoachResultFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShopName = null;
    target.rv = null;

    this.target = null;
  }
}
