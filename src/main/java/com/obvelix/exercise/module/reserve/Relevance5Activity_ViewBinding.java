/*
 * Binds tvHint for Relevance5Activity when ButterKnife.bind runs, and nulls it on unbind. A
 * missing tv_hint, or one that is not a TextView, makes the constructor throw.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class Relevance5Activity_ViewBinding<T extends Relevance5Activity>
  implements Unbinder {
  protected T target;

  @UiThread public Relevance5Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHint =
      Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'",
        TextView.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException(
      "Bindings already cleared.");

    target.tvHint = null;

    this.target = null;
  }
}
