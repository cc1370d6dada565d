/*
 * Assigns the required rv RecyclerView of a NewCommunityMessActivity in the constructor and sets
 * it back to null in unbind. A second unbind finds the target already cleared and throws
 * IllegalStateException.
 */
package com.obvelix.exercise.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewCommunityMessActivity_ViewBinding<T extends NewCommunityMessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewCommunityMessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;

    this.target = null;
  }
}
