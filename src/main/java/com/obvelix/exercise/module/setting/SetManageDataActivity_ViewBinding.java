/*
 * Fills SetManageDataActivity's two size text views and its list from the source view. Two
 * clickable views each get their own listener object: the title-bar action and a view found by
 * numeric id. unbind clears the three fields and detaches both listeners.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class SetManageDataActivity_ViewBinding<T extends SetManageDataActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View titleEditView;

  private View actionView;

  @UiThread
  public SetManageDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvDataSize = Utils.findRequiredViewAsType(source, R.id.tv_data_size, "field 'tvDataSize'", TextView.class);
    target.tvUsedataSize = Utils.findRequiredViewAsType(source, R.id.tv_usedata_size, "field 'tvUsedataSize'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The local view is reused for the second lookup, and each view is stored in its own field.
    view = Utils.findRequiredView(source, R.id.tv_title_edit, "method 'onViewClicked'");
    titleEditView = view;
    view.setOnClickListener(new SetManageDataEditClickListener(this,target));
    view = Utils.findRequiredView(source, 2131296912, "method 'onViewClicked'");
    actionView = view;
    view.setOnClickListener(new SetManageDataManageClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDataSize = null;
    target.tvUsedataSize = null;
    target.rvData = null;

    // Both listeners are removed, so neither view keeps the binding or the activity reachable.
    titleEditView.setOnClickListener(null);
    titleEditView = null;
    actionView.setOnClickListener(null);
    actionView = null;

    this.target = null;
  }
}
