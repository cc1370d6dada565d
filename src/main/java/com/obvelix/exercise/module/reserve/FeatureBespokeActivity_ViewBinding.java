/*
 * Binds the three annotated views of FeatureBespokeActivity by id when constructed, and nulls them
 * again on unbind.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class FeatureBespokeActivity_ViewBinding<T extends FeatureBespokeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeatureBespokeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so the layout
    // must contain rv, reservie_tv and ll_noData.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.reservieTv = Utils.findRequiredViewAsType(source, R.id.reservie_tv, "field 'reservieTv'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.reservieTv = null;
    target.llNoData = null;

    this.target = null;
  }
}
