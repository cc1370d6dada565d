/*
 * Fills and clears Relevance8Activity's tv field for ButterKnife. The constructor finds the
 * required TextView in source and stores it on target. unbind nulls that field and then the target
 * reference, so a second unbind call finds target null and throws IllegalStateException.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Relevance8Activity_ViewBinding<T extends Relevance8Activity> implements Unbinder {
  protected T target;

  @UiThread
  public Relevance8Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, 2131297493, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv = null;

    this.target = null;
  }
}
