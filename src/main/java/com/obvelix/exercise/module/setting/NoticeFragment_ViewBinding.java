/*
 * Fills the fragment's RecyclerView field from the root passed in and clears it on unbind. A
 * second unbind throws because target is null by then.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NoticeFragment_ViewBinding<T extends NoticeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source has no RecyclerView with id rv.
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
