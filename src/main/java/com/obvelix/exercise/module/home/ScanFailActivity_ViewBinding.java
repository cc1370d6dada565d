/*
 * Binds a ScanFailActivity's four TextViews by id and sends clicks on cancel and submit to its
 * onViewClicked. The clicks go through DebouncingOnClickListener, which drops rapid repeat clicks.
 * The two clickable views are kept in view2131297628 and view2131298147 so unbind can remove their
 * listeners. unbind nulls the target's fields and the kept views. A second call finds target null
 * and throws IllegalStateException.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ScanFailActivity_ViewBinding<T extends ScanFailActivity> implements Unbinder {
  protected T target;
  private View view2131297628;
  private View view2131298147;

  @UiThread
  public ScanFailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw when source has no view with the id,
    // naming the field in the message.
    target.tvScanNomember = Utils.findRequiredViewAsType(source, R.id.tv_scan_nomember, "field 'tvScanNomember'", TextView.class);
    target.tvScanManEnough = Utils.findRequiredViewAsType(source, R.id.tv_scan_man_enough, "field 'tvScanManEnough'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScanNomember = null;
    target.tvScanManEnough = null;
    target.tvCancel = null;
    target.tvSubmit = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the target.
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131298147.setOnClickListener(null);
    view2131298147 = null;

    this.target = null;
  }
}
