/*
 * Wires CoachMakeClassActivity's views and click handlers from a root view, and undoes that in
 * unbind. The constructor fills the target's view fields and gives the ok and back views debounced
 * listeners that both call the target's onViewClicked. unbind clears those fields and listeners,
 * so the binding no longer holds the views or the target.
 */
package com.obvelix.exercise.module.neworder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CoachMakeClassActivity_ViewBinding<T extends CoachMakeClassActivity> implements Unbinder {
  protected T target;

  private View viewOk;

  private View viewBack;

  @UiThread
  public CoachMakeClassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here at bind time.
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'editText'", TextView.class);
    target.linLeft = Utils.findRequiredViewAsType(source, R.id.lin_left, "field 'linLeft'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // The clickable views are kept in fields so that unbind can remove their listeners later.
    viewOk = view;
    view.setOnClickListener(new CoachMakeClassSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new CoachMakeClassBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTime = null;
    target.rvClass = null;
    target.editText = null;
    target.linLeft = null;
    target.ivEmpty = null;
    target.tvOk = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
