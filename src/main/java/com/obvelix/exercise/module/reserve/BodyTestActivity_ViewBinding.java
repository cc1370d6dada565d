/*
 * Binds the list, no-data view, refresh layout and test button of a BodyTestActivity, and sends
 * debounced clicks on the test button to its no-argument onViewClicked. Each lookup is required,
 * so a missing id throws in the constructor. unbind may run once: it nulls the four fields,
 * removes the button's listener and drops the target; a second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BodyTestActivity_ViewBinding<T extends BodyTestActivity> implements Unbinder {
  protected T target;

  private View view;

  @UiThread
  public BodyTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rvBody'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ptrTest = Utils.findRequiredViewAsType(source, R.id.ptr_test, "field 'ptrTest'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onViewClicked'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    this.view = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBody = null;
    target.llNoData = null;
    target.ptrTest = null;
    target.tvTest = null;

    // Here view is the field, since unbind declares no local of that name; clearing the listener
    // drops its captured reference to target.
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
