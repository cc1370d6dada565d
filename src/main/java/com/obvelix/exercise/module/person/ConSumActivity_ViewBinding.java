/*
 * Binds ConSumActivity's RecyclerView and pull-to-refresh scroll view by id and nulls them in
 * unbind; it sets no listeners, so the activity wires the refresh itself.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;

public class ConSumActivity_ViewBinding<T extends ConSumActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConSumActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type.
    target.newcfdFragFirPullscrollview = Utils.findRequiredViewAsType(source, R.id.newcfd_frag_fir_pullscrollview, "field 'newcfdFragFirPullscrollview'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvSport = null;
    target.newcfdFragFirPullscrollview = null;

    // Clearing target makes a second unbind throw.
    this.target = null;
  }
}
