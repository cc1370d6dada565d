/*
 * Binds tv1 and iv of a NewBodyDetailFragment2 by id from the inflated view and clears them on
 * unbind. A missing or wrongly typed view throws during binding, and a second unbind throws
 * IllegalStateException.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewBodyDetailFragment2_ViewBinding<T extends NewBodyDetailFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public NewBodyDetailFragment2_ViewBinding(T target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.iv = null;

    this.target = null;
  }
}
