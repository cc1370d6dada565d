/*
 * Binds NewCardListActivity's rvCard from the root view and throws if that view is missing. unbind
 * clears the field and throws if it is called twice.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewCardListActivity_ViewBinding<T extends NewCardListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewCardListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCard = null;

    // Clearing target is what makes a second unbind hit the check above.
    this.target = null;
  }
}
