/*
 * Butter Knife view binding for NewBodyDetailFragment4: the constructor finds four text views and
 * a frame layout by id in the source view and stores them in the fragment's fields. unbind() sets
 * them back to null. A missing id makes its lookup throw instead of leaving a null field.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewBodyDetailFragment4_ViewBinding<T extends NewBodyDetailFragment4> implements Unbinder {
  protected T target;

  @UiThread
  public NewBodyDetailFragment4_ViewBinding(T target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.frag = Utils.findRequiredViewAsType(source, R.id.frag, "field 'frag'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The binding can be cleared only once, because target is set to null last and a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.frag = null;

    this.target = null;
  }
}
