/*
 * Binds NewMyLessonActivity's two Round4ImageView entries by id and clears them in unbind, which
 * then nulls the target so a second unbind throws IllegalStateException.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.Round4ImageView;

public class NewMyLessonActivity_ViewBinding<T extends NewMyLessonActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewMyLessonActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or one of another type fails here, with the field name in the message.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", Round4ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", Round4ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv1 = null;
    target.iv2 = null;

    this.target = null;
  }
}
