/*
 * Binds a NewBuyFragment's shop list, pull-to-refresh frame and scroll view from a root view, and
 * sends clicks on the title edit view to the fragment's onViewClicked. The constructor looks up
 * each view by id and throws if one is absent or of the wrong type. unbind clears the fields and
 * the click listener, and it may run only once.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NewBuyFragment_ViewBinding<T extends NewBuyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept because the fragment has no field for this view, and unbind needs it to remove the
   * listener.
   */
  private View viewTitleEdit;

  @UiThread
  public NewBuyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'rvShopList'", RecyclerView.class);
    target.ptrHomeGym = Utils.findRequiredViewAsType(source, R.id.ptr_home_gym, "field 'ptrHomeGym'", PtrClassicFrameLayout.class);
    target.svHomeFirst = Utils.findRequiredViewAsType(source, R.id.sv_home_first, "field 'svHomeFirst'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_edit, "method 'onViewClicked'");
    viewTitleEdit = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws here and does not silently
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShopList = null;
    target.ptrHomeGym = null;
    target.svHomeFirst = null;

    viewTitleEdit.setOnClickListener(null);
    viewTitleEdit = null;

    this.target = null;
  }
}
