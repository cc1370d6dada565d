/*
 * Binds four views of a shop-list fragment layout into the target's fields, and unbind sets them
 * back to null. Each lookup throws IllegalStateException if its id is missing from the source view
 * or the view has a different type.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NewShopListFragment_ViewBinding<T extends NewShopListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewShopListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'rvShopList'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv, "field 'img'", ImageView.class);
    target.ptrHomeGym = Utils.findRequiredViewAsType(source, R.id.ptr_home_gym, "field 'ptrHomeGym'", PtrClassicFrameLayout.class);
    target.svHomeFirst = Utils.findRequiredViewAsType(source, R.id.sv_home_first, "field 'svHomeFirst'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShopList = null;
    target.img = null;
    target.ptrHomeGym = null;
    target.svHomeFirst = null;

    this.target = null;
  }
}
