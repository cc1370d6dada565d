/*
 * Sets rv and tvChoicetypeNext on a ChoiceTypeActivity from source, throwing if either id is
 * missing from the layout; unbind clears both fields and then the target.
 */
package com.obvelix.exercise.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ChoiceTypeActivity_ViewBinding<T extends ChoiceTypeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChoiceTypeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvChoicetypeNext = Utils.findRequiredViewAsType(source, R.id.tv_choicetype_next, "field 'tvChoicetypeNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.tvChoicetypeNext = null;

    this.target = null;
  }
}
