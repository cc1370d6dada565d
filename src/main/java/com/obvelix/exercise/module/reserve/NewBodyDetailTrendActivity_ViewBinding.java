/*
 * Butter Knife view binding for NewBodyDetailTrendActivity: the constructor looks up the time
 * label and the list by id and stores them in the activity. unbind() sets them back to null. A
 * missing id makes its lookup throw.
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

public class NewBodyDetailTrendActivity_ViewBinding<T extends NewBodyDetailTrendActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewBodyDetailTrendActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled last, calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.rv = null;

    this.target = null;
  }
}
