/*
 * Binds rv and tvTime of a NewBodyDetailFragment1 by id from the inflated view and clears them on
 * unbind. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewBodyDetailFragment1_ViewBinding<T extends NewBodyDetailFragment1> implements Unbinder {
  protected T target;

  @UiThread
  public NewBodyDetailFragment1_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.tvTime = null;

    this.target = null;
  }
}
