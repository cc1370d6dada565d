/*
 * Binds the RecyclerView with id recy into FriendAddListActivity.recy and clears it in unbind. The
 * lookup throws if the id is absent or is not a RecyclerView, and a second unbind throws because
 * target is already null.
 */
package com.obvelix.exercise.module.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class FriendAddListActivity_ViewBinding<T extends FriendAddListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FriendAddListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy = null;

    this.target = null;
  }
}
