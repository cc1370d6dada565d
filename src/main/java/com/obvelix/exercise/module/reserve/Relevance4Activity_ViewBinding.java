/*
 * Assigns relevance4Tv from the layout when ButterKnife.bind runs on Relevance4Activity, and
 * clears it on unbind. The lookup throws if relevance4_tv is missing or is not a TextView.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class Relevance4Activity_ViewBinding<T extends Relevance4Activity>
  implements Unbinder {
  protected T target;

  @UiThread public Relevance4Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.relevance4Tv = Utils.findRequiredViewAsType(source,
      R.id.relevance4_tv, "field 'relevance4Tv'", TextView.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException(
      "Bindings already cleared.");

    target.relevance4Tv = null;

    this.target = null;
  }
}
